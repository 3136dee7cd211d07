package beldaren.auth;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of beldaren.auth.oauth2. */
public final class oauth2$loading__6789__auto____29392 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final AFn coreNs = Symbol.intern((String) null, "clojure.core");

    public static Object invokeStatic() {
        // As with-loading-context: this class's loader is the loader while the ns form runs.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER,
                oauth2$loading__6789__auto____29392.class.getClassLoader()));
        try {
            return ((IFn) refer.getRawRoot()).invoke(coreNs);
        } finally {
            Var.popThreadBindings();
        }
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}

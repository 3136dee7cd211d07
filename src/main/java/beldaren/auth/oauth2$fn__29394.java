/*
 * Adds the symbol beldaren.auth.oauth2 to the set held in the *loaded-libs* ref, so later require
 * calls can treat the namespace as already loaded.
 */
package beldaren.auth;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Records beldaren.auth.oauth2 as loaded; the init runs it in a transaction. */
public final class oauth2$fn__29394 extends AFunction {
    public static final Var commute = RT.var("clojure.core", "commute");
    public static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conj = RT.var("clojure.core", "conj");
    public static final AFn authNs = Symbol.intern((String) null, "beldaren.auth.oauth2");

    public static Object invokeStatic() {
        // commute throws IllegalStateException outside a transaction. Inside one, it applies conj
        // to the ref's value at commit, so concurrent loaders do not conflict. loadedLibs.get()
        // yields the ref itself, not the set.
        return ((IFn) commute.getRawRoot()).invoke(loadedLibs.get(), conj.getRawRoot(), authNs);
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}

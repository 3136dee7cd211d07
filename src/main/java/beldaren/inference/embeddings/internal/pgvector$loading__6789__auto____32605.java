/*
 * Runs the namespace's setup. With Compiler.LOADER bound to this class's loader, it refers
 * clojure.core and then requires clojure.data.json, which makes write-str available to
 * form-to-json.
 */
package beldaren.inference.embeddings.internal;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of beldaren.inference.embeddings.internal.pgvector. */
public final class pgvector$loading__6789__auto____32605 extends AFunction {
  public static final Var refer = RT.var("clojure.core", "refer");
  public static final AFn clojureCoreSymbol = Symbol.intern(null, "clojure.core");
  public static final Var require = RT.var("clojure.core", "require");
  public static final AFn jsonSymbol = Symbol.intern(null, "clojure.data.json");

  public static Object invokeStatic() {
    // As with-loading-context: this class's loader is the loader while the ns form runs.
    Var.pushThreadBindings(
        RT.mapUniqueKeys(
            Compiler.LOADER, pgvector$loading__6789__auto____32605.class.getClassLoader()));
    try {
      ((IFn) refer.getRawRoot()).invoke(clojureCoreSymbol);
      // The require runs after refer, while the binding is still in place, and its result is what
      // invokeStatic returns.
      return ((IFn) require.getRawRoot()).invoke(jsonSymbol);
    } finally {
      // Popping in finally restores the earlier LOADER binding even if refer or require throws.
      // Each push needs exactly one pop on the same thread.
      Var.popThreadBindings();
    }
  }

  @Override
  public Object invoke() {
    return invokeStatic();
  }
}

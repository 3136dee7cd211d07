package beldaren.inference.embeddings.internal;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Records the namespace as loaded; the init runs it in a transaction. */
public final class pgvector$fn__32728 extends AFunction {
  public static final Var commute = RT.var("clojure.core", "commute");
  public static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
  public static final Var conj = RT.var("clojure.core", "conj");
  public static final AFn nsSymbol =
      Symbol.intern(null, "beldaren.inference.embeddings.internal.pgvector");

  public static Object invokeStatic() {
    // loadedLibs.get() yields the ref itself, and commute only works inside a running transaction.
    // Conj onto the set leaves it unchanged when the symbol is already there.
    return ((IFn) commute.getRawRoot()).invoke(loadedLibs.get(), conj.getRawRoot(), nsSymbol);
  }

  @Override
  public Object invoke() {
    return invokeStatic();
  }
}

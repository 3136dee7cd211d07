/*
 * Copies a numeric collection into a float[] with clojure.core/float-array and wraps it in a
 * PGvector, so it can be bound as a vector parameter.
 */
package beldaren.inference.embeddings.internal;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import com.pgvector.PGvector;

public final class pgvector$pg_floats extends AFunction {
  public static final Var floatArray = RT.var("clojure.core", "float-array");

  public static Object invokeStatic(Object float_coll) {
    // float-array narrows each element to float, so double inputs lose precision.
    return new PGvector((float[]) ((IFn) floatArray.getRawRoot()).invoke(float_coll));
  }

  @Override
  public Object invoke(Object float_coll) {
    return invokeStatic(float_coll);
  }
}

/*
 * Builds the planner classname for an app by prefixing "planner-" with str, so app abc gives
 * planner-abc and nil gives just "planner-".
 */
package beldaren.inference.embeddings.internal;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pgvector$get_planner_classname extends AFunction {
  public static final Var str = RT.var("clojure.core", "str");

  public static Object invokeStatic(Object app_uuid) {
    return ((IFn) str.getRawRoot()).invoke("planner-", app_uuid);
  }

  @Override
  public Object invoke(Object app_uuid) {
    return invokeStatic(app_uuid);
  }
}

/*
 * Replaces a planner tool by running delete-planner-tool and then add-planner-tool on the same
 * connection and spec, returning whatever the add returns.
 */
package beldaren.inference.embeddings.internal;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pgvector$update_planner_tool extends AFunction {
  public static final Var deletePlannerTool =
      RT.var("beldaren.inference.embeddings.internal.pgvector", "delete-planner-tool");
  public static final Var addPlannerTool =
      RT.var("beldaren.inference.embeddings.internal.pgvector", "add-planner-tool");

  public static Object invokeStatic(Object db_conn, Object spec) {
    ((IFn) deletePlannerTool.getRawRoot()).invoke(db_conn, spec);
    return ((IFn) addPlannerTool.getRawRoot()).invoke(db_conn, spec);
  }

  @Override
  public Object invoke(Object db_conn, Object spec) {
    return invokeStatic(db_conn, spec);
  }
}

/*
 * Applies one change to the stored planner tools. It sets :type from :tool-name and adds
 * :meta-content as the JSON form-to-json makes from that spec. By the :operation keyword, it hands
 * the result to add-planner-tool, update-planner-tool or delete-planner-tool and returns what that
 * function returns.
 */
package beldaren.inference.embeddings.internal;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pgvector$embed_planner_tool extends AFunction {
  public static final Var formToJson =
      RT.var("beldaren.inference.embeddings.internal.pgvector", "form-to-json");
  public static final Var addPlannerTool =
      RT.var("beldaren.inference.embeddings.internal.pgvector", "add-planner-tool");
  public static final Var updatePlannerTool =
      RT.var("beldaren.inference.embeddings.internal.pgvector", "update-planner-tool");
  public static final Var deletePlannerTool =
      RT.var("beldaren.inference.embeddings.internal.pgvector", "delete-planner-tool");
  public static final Keyword toolName = RT.keyword(null, "tool-name");
  public static final Keyword operation = RT.keyword(null, "operation");
  public static final Keyword type = RT.keyword(null, "type");
  public static final Keyword metaContent = RT.keyword(null, "meta-content");
  public static final Keyword add = RT.keyword(null, "add");
  public static final Keyword update = RT.keyword(null, "update");
  public static final Keyword delete = RT.keyword(null, "delete");

  public static Object invokeStatic(Object db_conn, Object spec) {
    // The tool's type is its name.
    Object typed = RT.assoc(spec, type, RT.get(spec, toolName));
    // form-to-json gets the spec with :type already set. It runs for every operation, delete
    // included, before :operation is examined.
    Object tool = RT.assoc(typed, metaContent, ((IFn) formToJson.getRawRoot()).invoke(typed));
    Object op = RT.get(spec, operation);
    Var target;
    // Keywords are interned, so identity comparison picks the branch; :add, :update and :delete
    // are the only accepted values.
    if (op == add) {
      target = addPlannerTool;
    } else if (op == update) {
      target = updatePlannerTool;
    } else if (op == delete) {
      target = deletePlannerTool;
    } else {
      // Any other operation throws: :upsert gives "No matching clause: :upsert", and a missing one
      // gives "No matching clause: null".
      throw new IllegalArgumentException("No matching clause: " + op);
    }
    // The target receives the enriched map, not the original spec, and db_conn is passed through
    // untouched.
    return ((IFn) target.getRawRoot()).invoke(db_conn, tool);
  }

  @Override
  public Object invoke(Object db_conn, Object spec) {
    return invokeStatic(db_conn, spec);
  }
}

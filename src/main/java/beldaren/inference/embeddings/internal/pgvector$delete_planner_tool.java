/*
 * Removes a planner tool by passing the spec's :app-uuid, :tag and :type to delete-selected and
 * returning its update count.
 */
package beldaren.inference.embeddings.internal;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pgvector$delete_planner_tool extends AFunction {
  public static final Var deleteSelected =
      RT.var("beldaren.inference.embeddings.internal.pgvector", "delete-selected");
  public static final Keyword appUuid = RT.keyword(null, "app-uuid");
  public static final Keyword tag = RT.keyword(null, "tag");
  public static final Keyword type = RT.keyword(null, "type");

  public static Object invokeStatic(Object db_conn, Object spec) {
    // embed-planner-tool calls this for :delete after setting :type to the tool name. A missing
    // :tag or :type reaches delete-selected as nil.
    return ((IFn) deleteSelected.getRawRoot())
        .invoke(db_conn, RT.get(spec, appUuid), RT.get(spec, tag), RT.get(spec, type));
  }

  @Override
  public Object invoke(Object db_conn, Object spec) {
    return invokeStatic(db_conn, spec);
  }
}

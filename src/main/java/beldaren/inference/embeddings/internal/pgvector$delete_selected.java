/*
 * Runs the statement in delete-selected-sql with three parameters, the planner classname derived
 * from app_uuid, the tag and the type. It returns the number of rows affected.
 */
package beldaren.inference.embeddings.internal;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.sql.Connection;
import java.sql.PreparedStatement;

public final class pgvector$delete_selected extends AFunction {
  public static final Var deleteSelectedSql =
      RT.var("beldaren.inference.embeddings.internal.pgvector", "delete-selected-sql");
  public static final Var getPlannerClassname =
      RT.var("beldaren.inference.embeddings.internal.pgvector", "get-planner-classname");

  public static Object invokeStatic(Object db_conn, Object app_uuid, Object tag, Object type) {
    try (PreparedStatement statement =
        ((Connection) db_conn).prepareStatement((String) deleteSelectedSql.getRawRoot())) {
      // The app UUID itself is never bound. get-planner-classname turns it into the classname, the
      // same function add-planner-tool uses, so stored and deleted rows are matched through the
      // same name.
      statement.setObject(1, ((IFn) getPlannerClassname.getRawRoot()).invoke(app_uuid));
      statement.setObject(2, tag);
      statement.setObject(3, type);
      // The parameter order, 1 classname, 2 tag, 3 type, must match the SQL's placeholders. The
      // statement is closed after the update, and SQL errors propagate unchanged.
      return statement.executeUpdate();
    } catch (Exception e) {
      throw Util.sneakyThrow(e);
    }
  }

  @Override
  public Object invoke(Object db_conn, Object app_uuid, Object tag, Object type) {
    return invokeStatic(db_conn, app_uuid, tag, type);
  }
}

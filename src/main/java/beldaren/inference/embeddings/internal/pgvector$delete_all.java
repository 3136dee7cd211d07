/*
 * Runs the statement in delete-all-sql on the given connection, with a classname as its only
 * parameter, and returns the number of affected rows.
 */
package beldaren.inference.embeddings.internal;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.sql.Connection;
import java.sql.PreparedStatement;

public final class pgvector$delete_all extends AFunction {
  public static final Var deleteAllSql =
      RT.var("beldaren.inference.embeddings.internal.pgvector", "delete-all-sql");

  public static Object invokeStatic(Object db_conn, Object classname) {
    try (PreparedStatement statement =
        ((Connection) db_conn).prepareStatement((String) deleteAllSql.getRawRoot())) {
      // The classname is bound unchanged as the one parameter. The statement is closed after the
      // update, and a SQLException propagates as is through sneakyThrow.
      statement.setObject(1, classname);
      return statement.executeUpdate();
    } catch (Exception e) {
      throw Util.sneakyThrow(e);
    }
  }

  @Override
  public Object invoke(Object db_conn, Object classname) {
    return invokeStatic(db_conn, classname);
  }
}

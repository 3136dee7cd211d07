/*
 * Closes a JDBC Connection and returns nil. A SQLException from close is rethrown unchanged
 * through sneakyThrow, and anything but a Connection fails the cast.
 */
package beldaren.inference.embeddings.internal;

import clojure.lang.AFunction;
import clojure.lang.Util;
import java.sql.Connection;

public final class pgvector$close_connection extends AFunction {
  public static Object invokeStatic(Object db_conn) {
    try {
      ((Connection) db_conn).close();
      return null;
    } catch (Exception e) {
      throw Util.sneakyThrow(e);
    }
  }

  @Override
  public Object invoke(Object db_conn) {
    return invokeStatic(db_conn);
  }
}

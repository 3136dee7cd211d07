/*
 * Opens a JDBC connection from a config map. It builds jdbc:<dbtype>://host:port/dbname from the
 * dbtype var and the :host, :port and :dbname keys, then passes :user and :password to
 * DriverManager.
 */
package beldaren.inference.embeddings.internal;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.sql.DriverManager;

public final class pgvector$open_connection extends AFunction {
  public static final Var dbtype =
      RT.var("beldaren.inference.embeddings.internal.pgvector", "dbtype");
  public static final Keyword host = RT.keyword(null, "host");
  public static final Keyword port = RT.keyword(null, "port");
  public static final Keyword dbname = RT.keyword(null, "dbname");
  public static final Keyword user = RT.keyword(null, "user");
  public static final Keyword password = RT.keyword(null, "password");

  public static Object invokeStatic(Object config) {
    String url =
        "jdbc:" + dbtype.getRawRoot() + "://" + RT.get(config, host) + ":"
            + RT.get(config, port) + "/" + RT.get(config, dbname);
    try {
      return DriverManager.getConnection(
          url, (String) RT.get(config, user), (String) RT.get(config, password));
    } catch (Exception e) {
      // A SQLException is rethrown unchanged, and the caller owns the returned Connection and
      // closes it.
      throw Util.sneakyThrow(e);
    }
  }

  @Override
  public Object invoke(Object config) {
    return invokeStatic(config);
  }
}

/*
 * Inserts one embedded object through JDBC. It validates the map with assert-object!, formats the
 * SQL template with the embedding's length, binds five values and runs the update.
 * add-document-chunk and add-planner-tool build the maps it receives, and db_conn must be an open
 * java.sql.Connection.
 */
package beldaren.inference.embeddings.internal;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.sql.Connection;
import java.sql.PreparedStatement;

public final class pgvector$create_object extends AFunction {
  public static final Var assertObjectBang =
      RT.var("beldaren.inference.embeddings.internal.pgvector", "assert-object!");
  public static final Var createObjectSqlTemplate =
      RT.var("beldaren.inference.embeddings.internal.pgvector", "create-object-sql-template");
  public static final Var pgJson =
      RT.var("beldaren.inference.embeddings.internal.pgvector", "pg-json");
  public static final Var pgFloats =
      RT.var("beldaren.inference.embeddings.internal.pgvector", "pg-floats");
  public static final Keyword classname = RT.keyword(null, "classname");
  public static final Keyword textContent = RT.keyword(null, "text-content");
  public static final Keyword metaContent = RT.keyword(null, "meta-content");
  public static final Keyword embedding = RT.keyword(null, "embedding");
  public static final Keyword embeddingModel = RT.keyword(null, "embedding-model");

  public static Object invokeStatic(Object db_conn, Object obj) {
    ((IFn) assertObjectBang.getRawRoot()).invoke(obj);
    Object vector = RT.get(obj, embedding);
    // The embedding's length names its column: 384 values go to embedding_384.
    String sql = String.format((String) createObjectSqlTemplate.getRawRoot(), RT.count(vector));
    // try-with-resources closes the statement even when binding fails, and SQL errors are rethrown
    // as they are.
    try (PreparedStatement statement = ((Connection) db_conn).prepareStatement(sql)) {
      // Positions 1 to 5 are classname, text, metadata JSON, model name and vector, so the
      // template's placeholders must follow that order.
      statement.setObject(1, RT.get(obj, classname));
      statement.setObject(2, RT.get(obj, textContent));
      // Metadata and vector are converted by pg-json and pg-floats before binding; the other three
      // values are bound unchanged.
      statement.setObject(3, ((IFn) pgJson.getRawRoot()).invoke(RT.get(obj, metaContent)));
      statement.setObject(4, RT.get(obj, embeddingModel));
      statement.setObject(5, ((IFn) pgFloats.getRawRoot()).invoke(vector));
      // Returns the driver's affected-row count, boxed as an Integer.
      return statement.executeUpdate();
    } catch (Exception e) {
      throw Util.sneakyThrow(e);
    }
  }

  @Override
  public Object invoke(Object db_conn, Object obj) {
    return invokeStatic(db_conn, obj);
  }
}

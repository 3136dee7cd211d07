/*
 * Runs a nearest-neighbour query for one object map. It reads the map's :embedding, formats the
 * SQL template with that embedding's length passed three times, and binds the same PGvector three
 * times followed by the :classname and the limit. Each result row becomes a map of :text-content
 * and three scores, and the maps are collected into a persistent vector. The caller keeps
 * ownership of the connection: only the statement and the result set are closed here.
 */
package beldaren.inference.embeddings.internal;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public final class pgvector$find_similar_objects extends AFunction {
  public static final Var findSimilarObjectsSqlTemplate =
      RT.var(
          "beldaren.inference.embeddings.internal.pgvector", "find-similar-objects-sql-template");
  public static final Var pgFloats =
      RT.var("beldaren.inference.embeddings.internal.pgvector", "pg-floats");
  public static final Keyword classname = RT.keyword(null, "classname");
  public static final Keyword embedding = RT.keyword(null, "embedding");
  public static final Keyword textContent = RT.keyword(null, "text-content");
  public static final Keyword euclideanDistance = RT.keyword(null, "euclidean-distance");
  public static final Keyword innerProduct = RT.keyword(null, "inner-product");
  public static final Keyword cosineSimilarity = RT.keyword(null, "cosine-similarity");

  public static Object invokeStatic(Object db_conn, Object obj, Object limit) {
    Object vector = RT.get(obj, embedding);
    // A 3-element embedding gives 3 here, so String.format receives 3, 3, 3 for the template.
    int dimension = RT.count(vector);
    String sql =
        String.format(
            (String) findSimilarObjectsSqlTemplate.getRawRoot(), dimension, dimension, dimension);
    Object queryVector = ((IFn) pgFloats.getRawRoot()).invoke(vector);
    try (PreparedStatement statement = ((Connection) db_conn).prepareStatement(sql)) {
      // Parameters 1 to 3 all take the one query vector, 4 takes the classname and 5 the limit, so
      // this order must match the template's placeholders.
      statement.setObject(1, queryVector);
      statement.setObject(2, queryVector);
      statement.setObject(3, queryVector);
      statement.setObject(4, RT.get(obj, classname));
      statement.setObject(5, limit);
      // A transient vector takes appends in place and persistent() freezes it at the end, so an
      // empty result set returns an empty vector.
      ITransientCollection rows = PersistentVector.EMPTY.asTransient();
      try (ResultSet resultSet = statement.executeQuery()) {
        while (resultSet.next()) {
          // Columns are read by position: the text first, then the three scores, where a SQL NULL
          // score reads as 0.0 through getDouble.
          rows =
              rows.conj(
                  RT.mapUniqueKeys(
                      textContent, resultSet.getString(1),
                      euclideanDistance, resultSet.getDouble(2),
                      innerProduct, resultSet.getDouble(3),
                      cosineSimilarity, resultSet.getDouble(4)));
        }
      }
      return rows.persistent();
    } catch (Exception e) {
      // Checked SQL exceptions reach the caller unwrapped, without a throws clause.
      throw Util.sneakyThrow(e);
    }
  }

  @Override
  public Object invoke(Object db_conn, Object obj, Object limit) {
    return invokeStatic(db_conn, obj, limit);
  }
}

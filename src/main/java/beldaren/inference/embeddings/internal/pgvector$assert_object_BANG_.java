/*
 * Checks that an object map holds the four values create-object needs before it writes a row. It
 * throws ExceptionInfo naming the first value that is missing.
 */
package beldaren.inference.embeddings.internal;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pgvector$assert_object_BANG_ extends AFunction {
  public static final Keyword classname = RT.keyword(null, "classname");
  public static final Keyword textContent = RT.keyword(null, "text-content");
  public static final Keyword embedding = RT.keyword(null, "embedding");
  public static final Keyword embeddingModel = RT.keyword(null, "embedding-model");
  public static final Keyword key = RT.keyword(null, "key");

  public static Object invokeStatic(Object obj) {
    // Keys are checked in this order, so a map missing both :text-content and :embedding reports
    // :text-content. Other values only need to be non-nil, so an empty string passes. An embedding
    // that is not seqable, such as a number, makes RT.seq throw IllegalArgumentException instead.
    for (Keyword k : new Keyword[] {classname, textContent, embedding, embeddingModel}) {
      Object value = RT.get(obj, k);
      // An embedding must also hold at least one value.
      if (k == embedding ? RT.seq(value) == null : value == null) {
        // The message uses the keyword's printed form, for example "Object has no :embedding", and
        // the ex-data is {:key :embedding}.
        throw new ExceptionInfo("Object has no " + k, RT.map(key, k));
      }
    }
    // Returns nil when all checks pass; its only effect is the throw.
    return null;
  }

  @Override
  public Object invoke(Object obj) {
    return invokeStatic(obj);
  }
}

/*
 * Stores one chunk of document text with its embedding. It embeds the text with langchain4j's
 * local all-MiniLM-L6-v2 ONNX model, builds an object map under the document classname of the
 * given app, and hands it to create-object. It returns create-object's update count.
 */
package beldaren.inference.embeddings.internal;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import dev.langchain4j.model.embedding.onnx.allminilml6v2.AllMiniLmL6V2EmbeddingModel;

public final class pgvector$add_document_chunk extends AFunction {
  public static final Var createObject =
      RT.var("beldaren.inference.embeddings.internal.pgvector", "create-object");
  public static final Var getDocumentClassname =
      RT.var("beldaren.inference.embeddings.internal.pgvector", "get-document-classname");
  public static final Var vec = RT.var("clojure.core", "vec");
  public static final Keyword classname = RT.keyword(null, "classname");
  public static final Keyword textContent = RT.keyword(null, "text-content");
  public static final Keyword embedding = RT.keyword(null, "embedding");
  public static final Keyword embeddingModel = RT.keyword(null, "embedding-model");

  public static Object invokeStatic(Object db_conn, Object app_uuid, Object text_chunk) {
    // A new model object is made for each call, and text_chunk must be a String. This model yields
    // a float vector of 384 values.
    float[] vector = new AllMiniLmL6V2EmbeddingModel().embed((String) text_chunk).content().vector();
    // No :meta-content is set, so create-object binds pg-json of nil for it. vec turns the float
    // array into a Clojure vector of the same length, which create-object counts and
    // assert-object! requires to be non-empty. The fixed model name goes into :embedding-model.
    return ((IFn) createObject.getRawRoot())
        .invoke(
            db_conn,
            RT.mapUniqueKeys(
                classname, ((IFn) getDocumentClassname.getRawRoot()).invoke(app_uuid),
                textContent, text_chunk,
                embedding, ((IFn) vec.getRawRoot()).invoke(vector),
                embeddingModel, "all-minilm-l6-v2"));
  }

  @Override
  public Object invoke(Object db_conn, Object app_uuid, Object text_chunk) {
    return invokeStatic(db_conn, app_uuid, text_chunk);
  }
}

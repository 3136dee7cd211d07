/*
 * Stores a planner tool for vector search. It embeds the spec's :tool-spec text, then passes
 * create-object a map with the planner classname for the spec's :app-uuid, the text, the spec's
 * :meta-content and the embedding. embed-planner-tool calls it for :add operations after setting
 * :meta-content. The update count from create-object is returned.
 */
package beldaren.inference.embeddings.internal;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import dev.langchain4j.model.embedding.onnx.allminilml6v2.AllMiniLmL6V2EmbeddingModel;

public final class pgvector$add_planner_tool extends AFunction {
  public static final Var createObject =
      RT.var("beldaren.inference.embeddings.internal.pgvector", "create-object");
  public static final Var getPlannerClassname =
      RT.var("beldaren.inference.embeddings.internal.pgvector", "get-planner-classname");
  public static final Var vec = RT.var("clojure.core", "vec");
  public static final Keyword appUuid = RT.keyword(null, "app-uuid");
  public static final Keyword toolSpec = RT.keyword(null, "tool-spec");
  public static final Keyword metaContent = RT.keyword(null, "meta-content");
  public static final Keyword classname = RT.keyword(null, "classname");
  public static final Keyword textContent = RT.keyword(null, "text-content");
  public static final Keyword embedding = RT.keyword(null, "embedding");
  public static final Keyword embeddingModel = RT.keyword(null, "embedding-model");

  public static Object invokeStatic(Object db_conn, Object spec) {
    // :tool-spec is both embedded and stored as :text-content, so the saved string is the one the
    // vector was made from. It must be a String for the cast below.
    Object text = RT.get(spec, toolSpec);
    // The model class loads its weights once, the first time it is used.
    float[] vector = new AllMiniLmL6V2EmbeddingModel().embed((String) text).content().vector();
    // :meta-content is copied as given and may be nil, because assert-object! does not check it.
    // Only :classname, :text-content, :embedding and :embedding-model are required.
    return ((IFn) createObject.getRawRoot())
        .invoke(
            db_conn,
            RT.mapUniqueKeys(
                classname, ((IFn) getPlannerClassname.getRawRoot()).invoke(RT.get(spec, appUuid)),
                textContent, text,
                metaContent, RT.get(spec, metaContent),
                embedding, ((IFn) vec.getRawRoot()).invoke(vector),
                embeddingModel, "all-minilm-l6-v2"));
  }

  @Override
  public Object invoke(Object db_conn, Object spec) {
    return invokeStatic(db_conn, spec);
  }
}

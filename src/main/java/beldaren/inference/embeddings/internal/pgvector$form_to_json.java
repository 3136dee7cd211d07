/*
 * Turns a form map into a one-entry JSON object keyed by its :tag and holding its :type and
 * :schema, using clojure.data.json/write-str.
 */
package beldaren.inference.embeddings.internal;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pgvector$form_to_json extends AFunction {
  public static final Var writeStr = RT.var("clojure.data.json", "write-str");
  public static final Keyword type = RT.keyword(null, "type");
  public static final Keyword tag = RT.keyword(null, "tag");
  public static final Keyword schema = RT.keyword(null, "schema");

  /**
   * For example, {:tag "tools" :type "search" :schema {:query "string"}} writes
   * {"tools":{"type":"search","schema":{"query":"string"}}}, with keywords written as strings.
   */
  public static Object invokeStatic(Object form) {
    // {"<tag>": {"type": "<type>", "schema": <schema>}}, as delete-selected-sql reads it.
    return ((IFn) writeStr.getRawRoot())
        .invoke(
            RT.map(
                RT.get(form, tag),
                RT.mapUniqueKeys(type, RT.get(form, type), schema, RT.get(form, schema))));
  }

  @Override
  public Object invoke(Object form) {
    return invokeStatic(form);
  }
}

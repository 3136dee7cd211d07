/*
 * Wraps a JSON string in a PGobject of type json, so the driver sends it as json rather than text.
 * The string is not parsed here.
 */
package beldaren.inference.embeddings.internal;

import clojure.lang.AFunction;
import clojure.lang.Util;
import org.postgresql.util.PGobject;

public final class pgvector$pg_json extends AFunction {
  public static Object invokeStatic(Object json_string) {
    PGobject json = new PGobject();
    json.setType("json");
    try {
      json.setValue((String) json_string);
    } catch (Exception e) {
      // setValue declares SQLException, which is rethrown unchanged.
      throw Util.sneakyThrow(e);
    }
    return json;
  }

  @Override
  public Object invoke(Object json_string) {
    return invokeStatic(json_string);
  }
}

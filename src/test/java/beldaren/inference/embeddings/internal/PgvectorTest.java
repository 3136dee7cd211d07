/*
 * Runs the pgvector namespace against a live PostgreSQL database given by the PG* environment
 * variables, with one shared connection opened before all tests and closed after them. Each test
 * makes a random app UUID and so gets its own classnames, which keeps tests apart in the shared
 * text_embedding table. Helpers build object maps, fixed-length vectors and a direct SQL read of
 * stored text and meta, so the tests check both return values and stored rows.
 */
package beldaren.inference.embeddings.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import dev.langchain4j.model.embedding.onnx.allminilml6v2.AllMiniLmL6V2EmbeddingModel;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Drives the pgvector namespace as a Clojure caller does, against the database of stubs/run. */
class PgvectorTest {
  static final String NS = "beldaren.inference.embeddings.internal.pgvector";
  /**
   * Every test shares this connection, so tests are kept apart by classname rather than by
   * connection.
   */
  static Connection db;

  @BeforeAll
  static void connect() {
    Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    // The environment values go in as strings and are concatenated into the URL as given, and a
    // variable that is not set reads as null.
    db =
        (Connection)
            fn("open-connection")
                .invoke(
                    RT.map(
                        key("host"), System.getenv("PGHOST"),
                        key("port"), System.getenv("PGPORT"),
                        key("dbname"), System.getenv("PGDATABASE"),
                        key("user"), System.getenv("PGUSER"),
                        key("password"), System.getenv("PGPASSWORD")));
  }

  @AfterAll
  static void close() {
    fn("close-connection").invoke(db);
  }

  static IFn fn(String name) {
    return Clojure.var(NS, name);
  }

  static Object key(String name) {
    return RT.keyword(null, name);
  }

  static String app() {
    // A fresh UUID on each call means rows left by earlier runs never match a test's classname.
    return UUID.randomUUID().toString();
  }

  /** A 384-long vector with the given values at its start. */
  static Object vector(float... head) {
    List<Object> values = new ArrayList<>();
    // Positions past the given head are zero, so vector(1, 0) is 1 followed by 383 zeros.
    for (int i = 0; i < 384; i++) {
      values.add(i < head.length ? head[i] : 0f);
    }
    // find-similar-objects counts this vector to get the dimension it formats into its SQL.
    return RT.vector(values.toArray());
  }

  static List<String> rows(String classname) throws Exception {
    PreparedStatement select =
        db.prepareStatement(
            "SELECT text_content || ' ' || coalesce(meta_content::text, '') FROM text_embedding"
                + " WHERE embedding_classname = ? ORDER BY 1");
    select.setString(1, classname);
    List<String> rows = new ArrayList<>();
    try (ResultSet resultSet = select.executeQuery()) {
      while (resultSet.next()) {
        rows.add(resultSet.getString(1));
      }
    }
    return rows;
  }

  static Object object(String classname, String text, Object embedding) {
    return RT.map(
        key("classname"), classname,
        key("text-content"), text,
        key("embedding"), embedding,
        key("embedding-model"), "test");
  }

  /**
   * The lookup map holds only the classname and embedding, and the limit is passed as a long.
   */
  static Object similar(String classname, Object embedding, long limit) {
    return fn("find-similar-objects")
        .invoke(db, RT.map(key("classname"), classname, key("embedding"), embedding), limit);
  }

  @Test
  void createdObjectsComeBackNearestFirst() {
    String classname = fn("get-entities-classname").invoke(app()).toString();
    Object created = fn("create-object").invoke(db, object(classname, "east", vector(0, 1)));
    // create-object returns 1 here, the count of inserted rows.
    assertEquals(1, ((Number) created).intValue());
    fn("create-object").invoke(db, object(classname, "north", vector(1, 0)));
    fn("create-object").invoke(db, object(classname, "south", vector(-1, 0)));
    // For query (1,0), north is identical, giving distance 0, inner product 1 and cosine 1. East
    // (0,1) is orthogonal, giving distance sqrt(1+1), which is sqrt 2, and 0 for both
    // similarities. South, at distance 2, falls past the limit of 2.
    List<?> found = (List<?>) similar(classname, vector(1, 0), 2);
    assertEquals(2, found.size());
    Object north = found.get(0);
    assertEquals("north", RT.get(north, key("text-content")));
    assertEquals(0.0, (Double) RT.get(north, key("euclidean-distance")), 1e-6);
    assertEquals(1.0, (Double) RT.get(north, key("inner-product")), 1e-6);
    assertEquals(1.0, (Double) RT.get(north, key("cosine-similarity")), 1e-6);
    Object east = found.get(1);
    assertEquals("east", RT.get(east, key("text-content")));
    assertEquals(Math.sqrt(2), (Double) RT.get(east, key("euclidean-distance")), 1e-6);
    assertEquals(0.0, (Double) RT.get(east, key("inner-product")), 1e-6);
    assertEquals(0.0, (Double) RT.get(east, key("cosine-similarity")), 1e-6);
  }

  @Test
  void documentChunksAreFoundByMeaning() {
    String app = app();
    fn("add-document-chunk").invoke(db, app, "Cats sleep for most of the day.");
    fn("add-document-chunk").invoke(db, app, "Heavy rain and wind are forecast for tomorrow.");
    fn("add-document-chunk").invoke(db, app, "The bank raised its interest rates.");
    float[] query =
        new AllMiniLmL6V2EmbeddingModel().embed("What will the weather be like?").content().vector();
    Object nearest =
        RT.first(similar((String) fn("get-document-classname").invoke(app), RT.vector(boxed(query)), 3));
    assertEquals("Heavy rain and wind are forecast for tomorrow.", RT.get(nearest, key("text-content")));
  }

  static Object[] boxed(float[] values) {
    // RT.vector takes Objects, so each float is boxed one by one.
    Object[] boxed = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      boxed[i] = values[i];
    }
    return boxed;
  }

  /**
   * The tag, type and schema become the meta JSON that the planner test compares against.
   */
  static Object tool(String app, String spec, String operation) {
    return RT.map(
        key("app-uuid"), app,
        key("tool-name"), "search",
        key("tool-spec"), spec,
        key("tag"), "tools",
        key("schema"), RT.map(key("query"), "string"),
        key("operation"), key(operation));
  }

  @Test
  void plannerToolsAreAddedUpdatedAndDeleted() throws Exception {
    String app = app();
    String classname = (String) fn("get-planner-classname").invoke(app);
    // The leading space matches the ' ' that rows() puts between text and meta.
    String meta = " {\"tools\":{\"type\":\"search\",\"schema\":{\"query\":\"string\"}}}";
    fn("embed-planner-tool").invoke(db, tool(app, "Searches the web.", "add"));
    assertEquals(List.of("Searches the web." + meta), rows(classname));
    fn("embed-planner-tool").invoke(db, tool(app, "Searches the web for pages.", "update"));
    assertEquals(List.of("Searches the web for pages." + meta), rows(classname));
    fn("embed-planner-tool").invoke(db, tool(app, "Searches the web for pages.", "delete"));
    assertEquals(List.of(), rows(classname));
    // An operation other than add, update or delete is refused with IllegalArgumentException.
    assertThrows(
        IllegalArgumentException.class,
        () -> fn("embed-planner-tool").invoke(db, tool(app, "Searches.", "rename")));
  }

  @Test
  void deletesCountTheirRows() {
    String app = app();
    String classname = (String) fn("get-planner-classname").invoke(app);
    // This creates three rows tagged tools, two of type search and one of type fetch, and one row
    // without meta follows.
    for (String type : new String[] {"search", "search", "fetch"}) {
      Object meta = "{\"tools\": {\"type\": \"" + type + "\"}}";
      fn("create-object").invoke(db, RT.assoc(object(classname, type, vector(1)), key("meta-content"), meta));
    }
    fn("create-object").invoke(db, object(classname, "untagged", vector(1)));
    // Only the two search rows under tools match. The tag other matches none, and delete-all then
    // removes the fetch row and the untagged row, 2 in all.
    assertEquals(2, ((Number) fn("delete-selected").invoke(db, app, "tools", "search")).intValue());
    assertEquals(0, ((Number) fn("delete-selected").invoke(db, app, "other", "fetch")).intValue());
    assertEquals(2, ((Number) fn("delete-all").invoke(db, classname)).intValue());
  }

  @Test
  void objectWithoutEmbeddingIsRefused() throws Exception {
    String classname = fn("get-entities-classname").invoke(app()).toString();
    ExceptionInfo refused =
        assertThrows(
            ExceptionInfo.class,
            () -> fn("create-object").invoke(db, object(classname, "empty", RT.vector())));
    // An empty embedding is refused with ex-info whose data names :embedding under :key.
    assertEquals(key("embedding"), RT.get(refused.getData(), key("key")));
    assertThrows(
        ExceptionInfo.class,
        () -> fn("create-object").invoke(db, RT.dissoc(object(classname, "x", vector(1)), key("classname"))));
    assertEquals(List.of(), rows(classname));
  }
}

/*
 * Sets up the Clojure namespace beldaren.inference.embeddings.internal.pgvector the first time
 * this class is initialized. __init0 looks up each Var of the namespace and builds its metadata
 * map into static fields. The static block then binds *ns* and the class loader around load().
 * load switches into the namespace and, Var by Var, attaches the prepared metadata and binds a
 * root value: a string, a SQL text, or a function object. The SQL texts work on a text_embedding
 * table and use pgvector distance operators on embedding_%d columns. __init0 must run before load,
 * because load reads only the fields that __init0 fills.
 */
package beldaren.inference.embeddings.internal;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for the beldaren.inference.embeddings.internal.pgvector namespace: it interns each Var,
 * attaches its metadata and binds its root value when this class is first initialized.
 */
public class pgvector__init {

  /**
   * Holds clojure.core/in-ns. load calls its raw root with nsSymbol to create the namespace if
   * needed and make it current before any Var is bound.
   */
  public static Var inNsVar;
  /**
   * The namespace symbol, typed as AFn but created by Symbol.intern. load casts it back to Symbol
   * for the clojure.core comparison.
   */
  public static AFn nsSymbol;

  public static Var dbtypeVar;
  /**
   * Interned once in __init0. In the shown code it is read only by the equality check in load.
   */
  public static AFn clojureCoreSymbol;
  /**
   * Each *Meta field holds a persistent map stored under the AFn type. load casts it to
   * IPersistentMap before handing it to Var.setMeta, so the map built in __init0 must stay a map.
   */
  public static AFn dbtypeMeta;

  /**
   * Each Var/Meta field pair is filled together in __init0 and consumed together in load. Renaming
   * or dropping one side leaves load calling setMeta or bindRoot on null.
   */
  public static Var openConnectionVar;
  public static AFn openConnectionMeta;

  public static Var closeConnectionVar;
  public static AFn closeConnectionMeta;

  public static Var pgFloatsVar;
  public static AFn pgFloatsMeta;

  public static Var pgJsonVar;
  public static AFn pgJsonMeta;

  public static Var getEntitiesClassnameVar;
  public static AFn getEntitiesClassnameMeta;

  public static Var getDocumentClassnameVar;
  public static AFn getDocumentClassnameMeta;

  public static Var getPlannerClassnameVar;
  public static AFn getPlannerClassnameMeta;

  public static Var deleteAllSqlVar;
  public static AFn deleteAllSqlMeta;

  public static Var deleteAllVar;
  public static AFn deleteAllMeta;

  public static Var deleteSelectedSqlVar;
  public static AFn deleteSelectedSqlMeta;

  public static Var deleteSelectedVar;
  public static AFn deleteSelectedMeta;

  public static Var assertObjectBangVar;
  public static AFn assertObjectBangMeta;

  public static Var createObjectSqlTemplateVar;
  public static AFn createObjectSqlTemplateMeta;

  public static Var createObjectVar;
  public static AFn createObjectMeta;

  public static Var findSimilarObjectsSqlTemplateVar;
  public static AFn findSimilarObjectsSqlTemplateMeta;

  public static Var findSimilarObjectsVar;
  public static AFn findSimilarObjectsMeta;

  public static Var deletePlannerToolVar;
  public static AFn deletePlannerToolMeta;

  public static Var formToJsonVar;
  public static AFn formToJsonMeta;

  public static Var addPlannerToolVar;
  public static AFn addPlannerToolMeta;

  public static Var updatePlannerToolVar;
  public static AFn updatePlannerToolMeta;

  public static Var embedPlannerToolVar;
  public static AFn embedPlannerToolMeta;

  public static Var addDocumentChunkVar;
  public static AFn addDocumentChunkMeta;

  static {
    // Runs first so that every static Var and metadata field is set before load dereferences them.
    // Otherwise inNsVar and the rest would still be null.
    __init0();
    // Resolving this class by name while its own static initializer is running yields the class
    // already being initialized, so the loader pushed next is the one that loaded this code.
    ClassLoader loader =
        RT.classForName(
                "beldaren.inference.embeddings.internal.pgvector__init")
            .getClassLoader();
    // Pushes thread bindings for the current namespace and loader. The try/finally below pairs it
    // with a pop on both the normal and the exceptional path.
    Compiler.pushNSandLoader(loader);
    try {
      load();
    } catch (Exception e) {
      // sneakyThrow lets a checked exception from load escape the static initializer unchanged.
      // The leading throw only satisfies Java flow analysis, since the call itself throws.
      throw Util.sneakyThrow(e);
    } finally {
      // Pops the bindings pushed by pushNSandLoader. Without it, the thread would keep this
      // namespace and loader bound after initialization, even when load failed.
      Var.popThreadBindings();
    }
  }

  /**
   * Binds roots in a fixed order. A function Var that refers to an earlier Var, such as a SQL
   * text, finds that Var already interned by __init0, whatever the binding order here.
   */
  public static void load() throws Exception {
    ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
    new pgvector$loading__6789__auto____32605().invoke();
    // Compares the interned namespace symbol with clojure.core by value. The transaction body runs
    // only when they differ.
    if (!((Symbol) nsSymbol).equals(clojureCoreSymbol))
      LockingTransaction.runInTransaction(new pgvector$fn__32728());
    // From here on, every Var gets setMeta and then bindRoot. Each therefore carries its :private,
    // :arglists, :doc and position keys from the moment its root value appears.
    Var var = dbtypeVar;
    var.setMeta((IPersistentMap) dbtypeMeta);
    // A plain string root marked private by dbtypeMeta. Readers of this Var get the literal text,
    // not a function.
    var.bindRoot("postgresql");
    var = openConnectionVar;
    var.setMeta((IPersistentMap) openConnectionMeta);
    // Binds a fresh function instance as the root. Callers that go through the Var see this object
    // until some later rebind replaces it.
    var.bindRoot(new pgvector$open_connection());
    var = closeConnectionVar;
    var.setMeta((IPersistentMap) closeConnectionMeta);
    var.bindRoot(new pgvector$close_connection());
    var = pgFloatsVar;
    var.setMeta((IPersistentMap) pgFloatsMeta);
    // Private helper per its metadata. Its docstring says it wraps a float collection as a
    // PGVector SQL parameter, which fits the vector placeholders in the SQL texts below.
    var.bindRoot(new pgvector$pg_floats());
    var = pgJsonVar;
    var.setMeta((IPersistentMap) pgJsonMeta);
    var.bindRoot(new pgvector$pg_json());
    var = getEntitiesClassnameVar;
    var.setMeta((IPersistentMap) getEntitiesClassnameMeta);
    // The three get-*-classname Vars each take one app-uuid argument, per their arglists. The
    // embedding_classname column used below is what separates rows of one classname from another.
    var.bindRoot(new pgvector$get_entities_classname());
    var = getDocumentClassnameVar;
    var.setMeta((IPersistentMap) getDocumentClassnameMeta);
    var.bindRoot(new pgvector$get_document_classname());
    var = getPlannerClassnameVar;
    var.setMeta((IPersistentMap) getPlannerClassnameMeta);
    var.bindRoot(new pgvector$get_planner_classname());
    var = deleteAllSqlVar;
    var.setMeta((IPersistentMap) deleteAllSqlMeta);
    // Takes one parameter, the classname. Every text_embedding row whose embedding_classname
    // equals it is removed, so the scope of the delete rests entirely on that value.
    var.bindRoot("DELETE\n  FROM text_embedding\n  WHERE embedding_classname = ?");
    var = deleteAllVar;
    var.setMeta((IPersistentMap) deleteAllMeta);
    // Private two-argument function (db-conn, classname) according to deleteAllMeta. It is bound
    // after the SQL text it sits next to.
    var.bindRoot(new pgvector$delete_all());
    var = deleteSelectedSqlVar;
    var.setMeta((IPersistentMap) deleteSelectedSqlMeta);
    // Three parameters in order: classname, a JSON key, and a type value. With meta_content
    // {"k":{"type":"t"}}, key "k" and value "t" match. A row with no "k" yields NULL and is kept.
    var.bindRoot(
        "DELETE\n  FROM text_embedding\n  WHERE embedding_classname = ? AND meta_content -> ? ->> 'type' = ?");
    var = deleteSelectedVar;
    var.setMeta((IPersistentMap) deleteSelectedMeta);
    // Public, with four positional arguments (db-conn, app-uuid, tag, type) per its arglists. The
    // form matches the three placeholders of the text above plus a connection.
    var.bindRoot(new pgvector$delete_selected());
    var = assertObjectBangVar;
    var.setMeta((IPersistentMap) assertObjectBangMeta);
    // Private, single argument obj. The trailing ! in the Var name is kept exactly as interned.
    var.bindRoot(new pgvector$assert_object_BANG_());
    var = createObjectSqlTemplateVar;
    var.setMeta((IPersistentMap) createObjectSqlTemplateMeta);
    // A format template: its %d must be filled with an integer before use, so N gives column
    // embedding_N. Five JDBC parameters then follow in column order. The third is cast with
    // ::json, so meta-content is sent as JSON text.
    var.bindRoot(
        "INSERT\n  INTO text_embedding (\n    embedding_classname,\n    text_content,\n    meta_content,\n    embedding_model,\n    embedding_%d\n  ) VALUES (\n    ?, ?, ?::json, ?, ?\n  )");
    var = createObjectVar;
    var.setMeta((IPersistentMap) createObjectMeta);
    // Public. Per its arglists it takes db-conn and a map destructured into classname,
    // text-content, meta-content, embedding and embedding-model, with the whole map bound as obj.
    var.bindRoot(new pgvector$create_object());
    var = findSimilarObjectsSqlTemplateVar;
    var.setMeta((IPersistentMap) findSimilarObjectsSqlTemplateMeta);
    // Three %d slots name the same embedding_N column family, and five parameters follow: three
    // vectors, then classname, then limit. -1 * (a <#> b) turns the negative inner product back
    // into a positive one. 1 - (a <=> b) turns cosine distance into similarity, so identical
    // directions give 1. Rows are ordered by Euclidean distance only.
    var.bindRoot(
        "SELECT\n    text_content,\n    (embedding_%d <-> ?) AS euclidean_distance,\n    -1 * (embedding_%d <#> ?) AS inner_product,\n    1 - (embedding_%d <=> ?) AS cosine_similarity\n  FROM text_embedding\n  WHERE embedding_classname = ?\n  ORDER BY euclidean_distance\n  LIMIT ?");
    var = findSimilarObjectsVar;
    var.setMeta((IPersistentMap) findSimilarObjectsMeta);
    // Public. It takes db-conn, a map destructured into classname and embedding (whole map bound
    // as obj), and a limit, which fits the last placeholder of the template above.
    var.bindRoot(new pgvector$find_similar_objects());
    var = deletePlannerToolVar;
    var.setMeta((IPersistentMap) deletePlannerToolMeta);
    // Public. Its arglists destructure app-uuid, tag and type from one map, the same three values
    // delete-selected takes as separate arguments.
    var.bindRoot(new pgvector$delete_planner_tool());
    var = formToJsonVar;
    var.setMeta((IPersistentMap) formToJsonMeta);
    // Private. Its single map argument is destructured with renamed keys: :type to data-key, :tag
    // to entity-type and :schema to attributes.
    var.bindRoot(new pgvector$form_to_json());
    var = addPlannerToolVar;
    var.setMeta((IPersistentMap) addPlannerToolMeta);
    // Public. It takes db-conn and a map destructured into app-uuid, tool-spec and meta-content.
    var.bindRoot(new pgvector$add_planner_tool());
    var = updatePlannerToolVar;
    var.setMeta((IPersistentMap) updatePlannerToolMeta);
    // Public, with two positional arguments, db-conn and spec. Nothing is destructured in its
    // arglists.
    var.bindRoot(new pgvector$update_planner_tool());
    var = embedPlannerToolVar;
    var.setMeta((IPersistentMap) embedPlannerToolMeta);
    // Public. Its map argument is destructured into tool-name, tool-spec, tag and operation, and
    // the whole map is bound as spec.
    var.bindRoot(new pgvector$embed_planner_tool());
    var = addDocumentChunkVar;
    var.setMeta((IPersistentMap) addDocumentChunkMeta);
    // The last Var bound. Its arglists take db-conn, app-uuid and text-chunk as three positional
    // arguments.
    var.bindRoot(new pgvector$add_document_chunk());
  }

  /**
   * Only looks up Vars and builds data; no function runs and no root is bound here. RT.var creates
   * the Var in its namespace if it is absent, so load can bind it later.
   */
  public static void __init0() {
    inNsVar = RT.var("clojure.core", "in-ns");
    // Interned with a null namespace part, so the symbol is the bare dotted name that in-ns
    // expects.
    nsSymbol =
        Symbol.intern(
            null, "beldaren.inference.embeddings.internal.pgvector");

    clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    dbtypeVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector", "dbtype");
    // A metadata map with :private true and the definition's :line, :column and :file. It has no
    // :arglists because the root is a string, not a function.
    dbtypeMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "private"),
                Boolean.TRUE,
                RT.keyword(null, "line"),
                Integer.valueOf(12),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    openConnectionVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector",
            "open-connection");
    // The :arglists value is a list holding one vector per arity. Here there is a single arity
    // with one parameter, config.
    openConnectionMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {Tuple.create(Symbol.intern(null, "config"))})),
                RT.keyword(null, "line"),
                Integer.valueOf(14),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    closeConnectionVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector",
            "close-connection");
    closeConnectionMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {Tuple.create(Symbol.intern(null, "db-conn"))})),
                RT.keyword(null, "line"),
                Integer.valueOf(17),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    pgFloatsVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector", "pg-floats");
    // Besides :private and :arglists, this map carries the :doc text. The :doc that load attaches
    // is the string given here.
    pgFloatsMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "private"),
                Boolean.TRUE,
                RT.keyword(null, "arglists"),
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {
                          Tuple.create(Symbol.intern(null, "float-coll"))
                        })),
                RT.keyword(null, "doc"),
                "Turn supplied collection of floating-point values into a PostgreSQL\n  PGVector object suitable for use as SQL param.",
                RT.keyword(null, "line"),
                Integer.valueOf(21),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    pgJsonVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector", "pg-json");
    pgJsonMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "private"),
                Boolean.TRUE,
                RT.keyword(null, "arglists"),
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {
                          Tuple.create(Symbol.intern(null, "json-string"))
                        })),
                RT.keyword(null, "doc"),
                "Turn supplied JSON string into a PostgreSQL PGobject\n  object suitable for use as SQL param.",
                RT.keyword(null, "line"),
                Integer.valueOf(29),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    getEntitiesClassnameVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector",
            "get-entities-classname");
    // The get-entities, get-document and get-planner maps are built alike and differ only in
    // :line. Each lists a single app-uuid parameter.
    getEntitiesClassnameMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {
                          Tuple.create(Symbol.intern(null, "app-uuid"))
                        })),
                RT.keyword(null, "line"),
                Integer.valueOf(37),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    getDocumentClassnameVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector",
            "get-document-classname");
    getDocumentClassnameMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {
                          Tuple.create(Symbol.intern(null, "app-uuid"))
                        })),
                RT.keyword(null, "line"),
                Integer.valueOf(40),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    getPlannerClassnameVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector",
            "get-planner-classname");
    getPlannerClassnameMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {
                          Tuple.create(Symbol.intern(null, "app-uuid"))
                        })),
                RT.keyword(null, "line"),
                Integer.valueOf(43),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    deleteAllSqlVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector",
            "delete-all-sql");
    // Position-only private metadata for the delete-all SQL string. Like the other SQL-text Vars,
    // it has no :arglists.
    deleteAllSqlMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "private"),
                Boolean.TRUE,
                RT.keyword(null, "line"),
                Integer.valueOf(46),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    deleteAllVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector",
            "delete-all");
    // One arity with two plain symbols, db-conn and classname. No destructuring is recorded for
    // this private function.
    deleteAllMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "private"),
                Boolean.TRUE,
                RT.keyword(null, "arglists"),
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {
                          Tuple.create(
                              Symbol.intern(null, "db-conn"),
                              Symbol.intern(null, "classname"))
                        })),
                RT.keyword(null, "line"),
                Integer.valueOf(51),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    deleteSelectedSqlVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector",
            "delete-selected-sql");
    deleteSelectedSqlMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "private"),
                Boolean.TRUE,
                RT.keyword(null, "line"),
                Integer.valueOf(54),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    deleteSelectedVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector",
            "delete-selected");
    // Public metadata, with no :private key. It lists four positional parameters in the order the
    // function is called with.
    deleteSelectedMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {
                          Tuple.create(
                              Symbol.intern(null, "db-conn"),
                              Symbol.intern(null, "app-uuid"),
                              Symbol.intern(null, "tag"),
                              Symbol.intern(null, "type"))
                        })),
                RT.keyword(null, "line"),
                Integer.valueOf(59),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    assertObjectBangVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector",
            "assert-object!");
    // Private, one parameter obj. The Var name assert-object! is kept exactly as written.
    assertObjectBangMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "private"),
                Boolean.TRUE,
                RT.keyword(null, "arglists"),
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {
                          Tuple.create(Symbol.intern(null, "obj"))
                        })),
                RT.keyword(null, "line"),
                Integer.valueOf(66),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    createObjectSqlTemplateVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector",
            "create-object-sql-template");
    createObjectSqlTemplateMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "private"),
                Boolean.TRUE,
                RT.keyword(null, "line"),
                Integer.valueOf(70),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    createObjectVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector",
            "create-object");
    // The second parameter is a destructuring map: symbol keys bind the matching keyword entries,
    // and the :as entry binds the whole argument to obj. The map records the argument shape as
    // written.
    createObjectMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {
                          Tuple.create(
                              Symbol.intern(null, "db-conn"),
                              RT.map(
                                  Symbol.intern(null, "classname"),
                                  RT.keyword(null, "classname"),
                                  Symbol.intern(null, "text-content"),
                                  RT.keyword(null, "text-content"),
                                  Symbol.intern(null, "meta-content"),
                                  RT.keyword(null, "meta-content"),
                                  Symbol.intern(null, "embedding"),
                                  RT.keyword(null, "embedding"),
                                  Symbol.intern(null, "embedding-model"),
                                  RT.keyword(null, "embedding-model"),
                                  RT.keyword(null, "as"),
                                  Symbol.intern(null, "obj")))
                        })),
                RT.keyword(null, "line"),
                Integer.valueOf(82),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    findSimilarObjectsSqlTemplateVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector",
            "find-similar-objects-sql-template");
    findSimilarObjectsSqlTemplateMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "private"),
                Boolean.TRUE,
                RT.keyword(null, "line"),
                Integer.valueOf(94),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    findSimilarObjectsVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector",
            "find-similar-objects");
    // One arity with three parameters: db-conn, a map destructured into classname and embedding
    // (with :as obj), and limit.
    findSimilarObjectsMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {
                          Tuple.create(
                              Symbol.intern(null, "db-conn"),
                              RT.map(
                                  Symbol.intern(null, "classname"),
                                  RT.keyword(null, "classname"),
                                  Symbol.intern(null, "embedding"),
                                  RT.keyword(null, "embedding"),
                                  RT.keyword(null, "as"),
                                  Symbol.intern(null, "obj")),
                              Symbol.intern(null, "limit"))
                        })),
                RT.keyword(null, "line"),
                Integer.valueOf(105),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    deletePlannerToolVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector",
            "delete-planner-tool");
    // The destructuring map pulls :app-uuid, :tag and :type. It has no :as entry, so the whole
    // argument has no name.
    deletePlannerToolMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {
                          Tuple.create(
                              Symbol.intern(null, "db-conn"),
                              RT.map(
                                  Symbol.intern(null, "app-uuid"),
                                  RT.keyword(null, "app-uuid"),
                                  Symbol.intern(null, "tag"),
                                  RT.keyword(null, "tag"),
                                  Symbol.intern(null, "type"),
                                  RT.keyword(null, "type")))
                        })),
                RT.keyword(null, "line"),
                Integer.valueOf(122),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    formToJsonVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector",
            "form-to-json");
    // The only argument is a map whose symbols differ from their keywords: data-key comes from
    // :type, entity-type from :tag and attributes from :schema.
    formToJsonMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "private"),
                Boolean.TRUE,
                RT.keyword(null, "arglists"),
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {
                          Tuple.create(
                              RT.map(
                                  Symbol.intern(null, "data-key"),
                                  RT.keyword(null, "type"),
                                  Symbol.intern(null, "entity-type"),
                                  RT.keyword(null, "tag"),
                                  Symbol.intern(null, "attributes"),
                                  RT.keyword(null, "schema")))
                        })),
                RT.keyword(null, "line"),
                Integer.valueOf(125),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    addPlannerToolVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector",
            "add-planner-tool");
    // Public. It destructures app-uuid, tool-spec and meta-content from the second argument, with
    // no :as binding.
    addPlannerToolMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {
                          Tuple.create(
                              Symbol.intern(null, "db-conn"),
                              RT.map(
                                  Symbol.intern(null, "app-uuid"),
                                  RT.keyword(null, "app-uuid"),
                                  Symbol.intern(null, "tool-spec"),
                                  RT.keyword(null, "tool-spec"),
                                  Symbol.intern(null, "meta-content"),
                                  RT.keyword(null, "meta-content")))
                        })),
                RT.keyword(null, "line"),
                Integer.valueOf(141),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    updatePlannerToolVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector",
            "update-planner-tool");
    // Two positional parameters, db-conn and spec. No destructuring map is recorded.
    updatePlannerToolMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {
                          Tuple.create(
                              Symbol.intern(null, "db-conn"),
                              Symbol.intern(null, "spec"))
                        })),
                RT.keyword(null, "line"),
                Integer.valueOf(151),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    embedPlannerToolVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector",
            "embed-planner-tool");
    // The destructuring map pulls :tool-name, :tool-spec, :tag and :operation, and :as binds the
    // whole map to spec.
    embedPlannerToolMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {
                          Tuple.create(
                              Symbol.intern(null, "db-conn"),
                              RT.map(
                                  Symbol.intern(null, "tool-name"),
                                  RT.keyword(null, "tool-name"),
                                  Symbol.intern(null, "tool-spec"),
                                  RT.keyword(null, "tool-spec"),
                                  Symbol.intern(null, "tag"),
                                  RT.keyword(null, "tag"),
                                  Symbol.intern(null, "operation"),
                                  RT.keyword(null, "operation"),
                                  RT.keyword(null, "as"),
                                  Symbol.intern(null, "spec")))
                        })),
                RT.keyword(null, "line"),
                Integer.valueOf(155),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");

    addDocumentChunkVar =
        RT.var(
            "beldaren.inference.embeddings.internal.pgvector",
            "add-document-chunk");
    // The last metadata map built. Its single arity takes three positional parameters: db-conn,
    // app-uuid and text-chunk.
    addDocumentChunkMeta =
        (AFn)
            RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {
                          Tuple.create(
                              Symbol.intern(null, "db-conn"),
                              Symbol.intern(null, "app-uuid"),
                              Symbol.intern(null, "text-chunk"))
                        })),
                RT.keyword(null, "line"),
                Integer.valueOf(171),
                RT.keyword(null, "column"),
                Integer.valueOf(1),
                RT.keyword(null, "file"),
                "beldaren/inference/embeddings/internal/pgvector.clj");
  }
}

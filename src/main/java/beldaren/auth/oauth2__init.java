/*
 * Sets up the Clojure namespace beldaren.auth.oauth2 when the class is initialised. It interns
 * each var by namespace and name and builds a metadata map for it, then load attaches that map and
 * binds the var's root value. The static block fixes the order: initFirst, then initSecond, then
 * load. Load runs between a push and a pop of thread bindings, so the namespace change made by
 * in-ns does not outlast the load. Most roots are new instances of oauth2$ classes; three are
 * plain values: a constantly-nil function and two keywords.
 */
package beldaren.auth;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Static initialiser for the beldaren.auth.oauth2 namespace. Loading this class interns every var of
 * the namespace, attaches its metadata and binds its root value. The fields are public static and
 * are assigned once, during class initialisation.
 */
public class oauth2__init {
    /**
     * Handle on clojure.core/in-ns. Load calls its root with authNs to make beldaren.auth.oauth2
     * the current namespace before any var here gets metadata or a root.
     */
    public static Var inNs;
    /**
     * Declared as AFn but holds a Symbol naming the namespace, which works because Symbol extends
     * AFn. Load casts it back to Symbol before comparing it with coreNs.
     */
    public static AFn authNs;
    /**
     * Symbol for clojure.core, read only by the comparison in load.
     */
    public static AFn coreNs;
    /**
     * Most Var fields are followed by an AFn ...Meta field. initFirst or initSecond interns the
     * var and builds its map, and load attaches the map before binding the root.
     */
    public static Var generic;
    public static AFn genericMeta;
    /**
     * clojure.core/constantly has no metadata field of its own here. Load reads its root once, to
     * build the root of generic.
     */
    public static Var constantlyFn;
    public static Var box;
    public static AFn boxMeta;
    public static Var discord;
    public static AFn discordMeta;
    public static Var dropbox;
    public static AFn dropboxMeta;
    public static Var etsy;
    public static AFn etsyMeta;
    public static Var facebook;
    public static AFn facebookMeta;
    public static Var foursquare;
    public static AFn foursquareMeta;
    public static Var gitHub;
    public static AFn gitHubMeta;
    public static Var google;
    public static AFn googleMeta;
    public static Var microsoftAzureActiveDirectory;
    public static AFn microsoftAzureActiveDirectoryMeta;
    public static Var salesforce;
    public static AFn salesforceMeta;
    public static Var slack;
    public static AFn slackMeta;
    public static Var twitter;
    public static AFn twitterMeta;
    public static Var typeTag;
    public static AFn typeTagMeta;
    /**
     * Root value of type-tag, the keyword :-*-tag-*-. Clojure interns keywords, so this is the
     * same object as any other use of that keyword.
     */
    public static Keyword tagKeyword;
    public static Var initialize;
    public static AFn initializeMeta;
    public static Var oauth2P;
    public static AFn oauth2PMeta;
    public static Var authorizationUrl;
    public static AFn authorizationUrlMeta;
    /**
     * Root value of authorization-url, the keyword :auth-url. Calling the var's value on a map
     * looks up that key.
     */
    public static Keyword authUrlKeyword;
    public static Var asTokenMap;
    public static AFn asTokenMapMeta;
    public static Var enableAccess;
    public static AFn enableAccessMeta;
    public static Var accessEnabledP;
    public static AFn accessEnabledPMeta;
    public static Var refreshToken;
    public static AFn refreshTokenMeta;
    public static Var release;
    public static AFn releaseMeta;
    public static Var httpRequest;
    public static AFn httpRequestMeta;
    public static Var httpPost;
    public static AFn httpPostMeta;
    public static Var httpGet;
    public static AFn httpGetMeta;
    /**
     * The var is interned in initFirst but its metadata is built in initSecond, so both methods
     * must run before load.
     */
    public static Var httpDelete;
    public static AFn httpDeleteMeta;

    static {
        // Load reads every static field, so both init methods must come first. If load ran first,
        // inNs.getRawRoot() would throw NullPointerException on the null field.
        initFirst();
        initSecond();
        // Pushes thread bindings for the current namespace and a class loader based on this
        // class's own loader, so code run by load resolves classes alongside this one. The
        // matching pop is in the finally block.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("beldaren.auth.oauth2__init")
                .getClassLoader());
        try {
            load();
        } catch (Exception e) {
            // sneakyThrow rethrows the checked exception as it is, without wrapping. The JVM then
            // reports it from class initialisation as ExceptionInInitializerError, and later uses
            // of the class fail with NoClassDefFoundError.
            throw Util.sneakyThrow(e);
        } finally {
            // Runs after success and failure alike, so the bindings pushed above never stay on the
            // thread that triggered class loading.
            Var.popThreadBindings();
        }
    }

    /**
     * Every var was interned earlier, so this method creates no var; it only switches namespace,
     * runs two preliminary steps, then sets metadata and roots. Each var gets setMeta before
     * bindRoot. Calling load again binds each instance-valued root to a fresh instance.
     */
    public static void load() throws Exception {
        ((IFn) inNs.getRawRoot()).invoke(authNs);
        // Called with no arguments right after the namespace switch and before any var below is
        // touched. Its return value is ignored.
        new oauth2$loading__6789__auto____29392().invoke();
        // Both symbols are fixed in initFirst with different names, so equals returns false and
        // the transaction below runs on every load.
        if (!((Symbol) authNs)
                .equals(coreNs)) {
            // runInTransaction runs the given callable inside a Clojure STM transaction, which
            // retries it if the transaction conflicts. Any exception it throws propagates to the
            // static block.
            LockingTransaction.runInTransaction(new oauth2$fn__29394());
        }
        generic.setMeta((IPersistentMap) genericMeta);
        // (constantly nil) returns a function that accepts any number of arguments and always
        // returns nil. For example, calling generic's value with two arguments yields nil.
        generic.bindRoot(((IFn) constantlyFn.getRawRoot())
                .invoke(null));
        // For each of the twelve vars set from here until type-tag, the metadata differs only in
        // :line, which runs from 18 to 29. Each root is a new instance of that var's own oauth2$
        // class.
        box.setMeta((IPersistentMap) boxMeta);
        box.bindRoot(new oauth2$box());
        discord.setMeta((IPersistentMap) discordMeta);
        discord.bindRoot(new oauth2$discord());
        dropbox.setMeta((IPersistentMap) dropboxMeta);
        dropbox.bindRoot(new oauth2$dropbox());
        etsy.setMeta((IPersistentMap) etsyMeta);
        etsy.bindRoot(new oauth2$etsy());
        facebook.setMeta((IPersistentMap) facebookMeta);
        facebook.bindRoot(new oauth2$facebook());
        foursquare.setMeta((IPersistentMap) foursquareMeta);
        foursquare.bindRoot(new oauth2$foursquare());
        gitHub.setMeta((IPersistentMap) gitHubMeta);
        gitHub.bindRoot(new oauth2$git_hub());
        google.setMeta((IPersistentMap) googleMeta);
        google.bindRoot(new oauth2$google());
        microsoftAzureActiveDirectory.setMeta((IPersistentMap) microsoftAzureActiveDirectoryMeta);
        microsoftAzureActiveDirectory.bindRoot(new
                oauth2$microsoft_azure_active_directory());
        salesforce.setMeta((IPersistentMap) salesforceMeta);
        salesforce.bindRoot(new oauth2$salesforce());
        slack.setMeta((IPersistentMap) slackMeta);
        slack.bindRoot(new oauth2$slack());
        twitter.setMeta((IPersistentMap) twitterMeta);
        twitter.bindRoot(new oauth2$twitter());
        // The :private true entry in type-tag's metadata keeps the var private to this namespace.
        // Its root is a keyword, not a function instance.
        typeTag.setMeta((IPersistentMap) typeTagMeta);
        typeTag.bindRoot(tagKeyword);
        // The metadata documents two arities, [api options] and [api {client-id :client-id ...}
        // additional-params]. In the second, the middle argument is destructured by the keys
        // :client-id, :client-secret, :scope and :callback.
        initialize.setMeta((IPersistentMap) initializeMeta);
        initialize.bindRoot(new oauth2$initialize());
        oauth2P.setMeta((IPersistentMap) oauth2PMeta);
        oauth2P.bindRoot(new oauth2$oauth2_QMARK_());
        authorizationUrl.setMeta((IPersistentMap) authorizationUrlMeta);
        // The root is :auth-url itself, so (authorization-url m) behaves like (get m :auth-url).
        // It returns nil when m lacks that key.
        authorizationUrl.bindRoot(authUrlKeyword);
        // as-token-map is private. Its single documented argument, access-token, carries a :tag
        // type hint of OAuth2AccessToken, and its :column is 4 where the other vars have 1.
        asTokenMap.setMeta((IPersistentMap) asTokenMapMeta);
        asTokenMap.bindRoot(new oauth2$as_token_map());
        // enable-access documents one arity of three arguments, [auth-obj code secret].
        // access-enabled? below documents [obj].
        enableAccess.setMeta((IPersistentMap) enableAccessMeta);
        enableAccess.bindRoot(new oauth2$enable_access());
        accessEnabledP.setMeta((IPersistentMap) accessEnabledPMeta);
        accessEnabledP.bindRoot(new oauth2$access_enabled_QMARK_());
        // refresh-token and release each document a single argument, api-obj.
        refreshToken.setMeta((IPersistentMap) refreshTokenMeta);
        refreshToken.bindRoot(new oauth2$refresh_token());
        release.setMeta((IPersistentMap) releaseMeta);
        release.bindRoot(new oauth2$release());
        // http-request is private and documents five arguments: verb, api-obj, url, headers and
        // body. The three public vars after it document shorter arities, none of which takes a
        // verb.
        httpRequest.setMeta((IPersistentMap) httpRequestMeta);
        httpRequest.bindRoot(new oauth2$http_request());
        httpPost.setMeta((IPersistentMap) httpPostMeta);
        httpPost.bindRoot(new oauth2$http_post());
        httpGet.setMeta((IPersistentMap) httpGetMeta);
        httpGet.bindRoot(new oauth2$http_get());
        httpDelete.setMeta((IPersistentMap) httpDeleteMeta);
        // The only setMeta in load whose map comes from initSecond rather than initFirst.
        httpDelete.bindRoot(new oauth2$http_delete());
    }

    /**
     * Only interns vars and builds metadata maps; it binds no roots and runs no namespace code.
     * RT.var finds or creates the var, so a repeat call returns the same Var objects with their
     * roots in place.
     */
    public static void initFirst() {
        inNs = RT.var("clojure.core", "in-ns");
        // Symbol.intern with a null namespace yields an unqualified symbol. Here it names the
        // namespace itself, not a var.
        authNs = Symbol.intern((String) null, "beldaren.auth.oauth2");
        coreNs = Symbol.intern((String) null, "clojure.core");
        generic = RT.var("beldaren.auth.oauth2", "generic");
        // RT.map takes alternating keys and values, so the array length must stay even. The :line,
        // :column and :file entries give the var's source location in namespace
        // beldaren.auth.oauth2, for example line 16, column 1 of beldaren/auth/oauth2.cljc for
        // generic.
        genericMeta = (AFn) RT.map(new Object[] { RT.keyword((String) null, "line"),
                Integer.valueOf(16), RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"), "beldaren/auth/oauth2.cljc" });
        // Only the Var is looked up here. Its root is read later, inside load.
        constantlyFn = RT.var("clojure.core", "constantly");
        box = RT.var("beldaren.auth.oauth2", "box");
        // Same three-pair shape as genericMeta. RT.map pairs array slots, so six elements give the
        // map keys :line, :column and :file.
        boxMeta = (AFn) RT.map(new
                Object[] { RT.keyword((String) null, "line"), Integer.valueOf(18),
                RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"),
                "beldaren/auth/oauth2.cljc" });
        discord = RT.var("beldaren.auth.oauth2", "discord");
        discordMeta = (AFn) RT
                .map(new Object[] { RT.keyword((String) null, "line"), Integer.valueOf(19),
                        RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"),
                        "beldaren/auth/oauth2.cljc" });
        dropbox = RT.var("beldaren.auth.oauth2", "dropbox");
        dropboxMeta = (AFn) RT
                .map(new Object[] { RT.keyword((String) null, "line"), Integer.valueOf(20),
                        RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"),
                        "beldaren/auth/oauth2.cljc" });
        etsy = RT.var("beldaren.auth.oauth2", "etsy");
        etsyMeta = (AFn) RT.map(new
                Object[] { RT.keyword((String) null, "line"), Integer.valueOf(21),
                RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"),
                "beldaren/auth/oauth2.cljc" });
        facebook = RT.var("beldaren.auth.oauth2", "facebook");
        facebookMeta = (AFn) RT
                .map(new Object[] { RT.keyword((String) null, "line"), Integer.valueOf(22),
                        RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"),
                        "beldaren/auth/oauth2.cljc" });
        foursquare = RT.var("beldaren.auth.oauth2", "foursquare");
        foursquareMeta
                = (AFn) RT.map(new Object[] { RT.keyword((String) null, "line"), Integer.valueOf(23),
                        RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"),
                        "beldaren/auth/oauth2.cljc" });
        // The Clojure var name is hyphenated while the field is camel case. Only this string
        // decides which var RT.var interns, so renaming the field is harmless but editing the
        // string targets a different var.
        gitHub = RT.var("beldaren.auth.oauth2", "git-hub");
        gitHubMeta = (AFn) RT
                .map(new Object[] { RT.keyword((String) null, "line"), Integer.valueOf(24),
                        RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"),
                        "beldaren/auth/oauth2.cljc" });
        google = RT.var("beldaren.auth.oauth2", "google");
        googleMeta = (AFn) RT
                .map(new Object[] { RT.keyword((String) null, "line"), Integer.valueOf(25),
                        RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"),
                        "beldaren/auth/oauth2.cljc" });
        // As with git-hub, the hyphenated string, not the field name, is what RT.var interns.
        microsoftAzureActiveDirectory
                = RT.var("beldaren.auth.oauth2",
                        "microsoft-azure-active-directory");
        microsoftAzureActiveDirectoryMeta
                        = (AFn) RT.map(new Object[] { RT.keyword((String) null, "line"), Integer.valueOf(26),
                                RT.keyword((String) null, "column"), Integer.valueOf(1),
                                RT.keyword((String) null, "file"), "beldaren/auth/oauth2.cljc" });
        salesforce = RT.var("beldaren.auth.oauth2", "salesforce");
        salesforceMeta
                = (AFn) RT.map(new Object[] { RT.keyword((String) null, "line"), Integer.valueOf(27),
                        RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"),
                        "beldaren/auth/oauth2.cljc" });
        slack = RT.var("beldaren.auth.oauth2", "slack");
        slackMeta = (AFn) RT.map(new
                Object[] { RT.keyword((String) null, "line"), Integer.valueOf(28),
                RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"),
                "beldaren/auth/oauth2.cljc" });
        twitter = RT.var("beldaren.auth.oauth2", "twitter");
        twitterMeta = (AFn) RT
                .map(new Object[] { RT.keyword((String) null, "line"), Integer.valueOf(29),
                        RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"),
                        "beldaren/auth/oauth2.cljc" });
        typeTag = RT.var("beldaren.auth.oauth2", "type-tag");
        // :private true comes first, so the array holds eight elements, making four key-value
        // pairs.
        typeTagMeta = (AFn)
                RT.map(new Object[] { RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null,
                        "line"), Integer.valueOf(31), RT.keyword((String) null, "column"), Integer.valueOf(
                        1), RT.keyword((String) null, "file"), "beldaren/auth/oauth2.cljc" });
        tagKeyword = RT.keyword((String) null, "-*-tag-*-");
        initialize = RT.var("beldaren.auth.oauth2", "initialize");
        // The :arglists value is a list of small persistent vectors built by Tuple.create, one
        // vector per documented arity. Symbols appear as written in source, including the
        // destructuring map of symbols to keywords.
        initializeMeta
                = (AFn) RT.map(new Object[] { RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern((String) null, "api"),
                                        RT.map(new Object[] { Symbol.intern((String) null, "client-id"),
                                                RT.keyword((String) null, "client-id"),
                                                Symbol.intern((String) null, "client-secret"),
                                                RT.keyword((String) null, "client-secret"),
                                                Symbol.intern((String) null, "scope"),
                                                RT.keyword((String) null, "scope"),
                                                Symbol.intern((String) null, "callback"),
                                                RT.keyword((String) null, "callback") }),
                                        Symbol.intern((String) null, "additional-params")),
                                Tuple.create(Symbol.intern((String) null, "api"),
                                        Symbol.intern((String) null, "options")) })),
                        RT.keyword((String) null, "line"), Integer.valueOf(34), RT.keyword((String) null,
                                "column"), Integer.valueOf(1), RT.keyword((String) null, "file"),
                        "beldaren/auth/oauth2.cljc" });
        // The var name oauth2? ends in a question mark, which the field spells as a trailing P.
        oauth2P = RT.var("beldaren.auth.oauth2", "oauth2?");
        oauth2PMeta = (AFn) RT.map(new Object[] { RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern((String) null, "obj")) })),
                        RT.keyword((String) null, "line"), Integer.valueOf(63), RT.keyword((String) null,
                                "column"), Integer.valueOf(1), RT.keyword((String) null, "file"),
                        "beldaren/auth/oauth2.cljc" });
        authorizationUrl = RT.var("beldaren.auth.oauth2", "authorization-url");
        authorizationUrlMeta = (AFn) RT.map(new Object[] { RT.keyword((String) null, "line"),
                        Integer.valueOf(67), RT.keyword((String) null, "column"), Integer.valueOf(1),
                        RT.keyword((String) null, "file"), "beldaren/auth/oauth2.cljc" });
        authUrlKeyword = RT.keyword((String) null, "auth-url");
        asTokenMap = RT.var("beldaren.auth.oauth2", "as-token-map");
        // withMeta returns a new symbol carrying {:tag OAuth2AccessToken}. The interned symbol it
        // starts from keeps no tag.
        asTokenMapMeta
                = (AFn) RT.map(new Object[] { RT.keyword((String) null, "private"), Boolean.TRUE,
                        RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(((IObj) Symbol.intern((String) null, "access-token")).withMeta((IPersistentMap)
                                        RT.map(new Object[] { RT.keyword((String) null, "tag"),
                                                Symbol.intern((String) null, "OAuth2AccessToken") })))
                        })),
                        RT.keyword((String) null, "line"), Integer.valueOf(70), RT.keyword((String) null,
                                "column"), Integer.valueOf(4), RT.keyword((String) null, "file"),
                        "beldaren/auth/oauth2.cljc" });
        enableAccess = RT.var("beldaren.auth.oauth2", "enable-access");
        enableAccessMeta = (AFn) RT.map(new Object[] { RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern((String) null, "auth-obj"),
                                        Symbol.intern((String) null, "code"),
                                        Symbol.intern((String) null, "secret")) })),
                        RT.keyword((String) null, "line"), Integer.valueOf(75), RT.keyword((String) null,
                                "column"), Integer.valueOf(1), RT.keyword((String) null, "file"),
                        "beldaren/auth/oauth2.cljc" });
        accessEnabledP = RT.var("beldaren.auth.oauth2", "access-enabled?");
        accessEnabledPMeta = (AFn) RT.map(new Object[] { RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern((String) null, "obj")) })),
                        RT.keyword((String) null, "line"), Integer.valueOf(83), RT.keyword((String) null,
                                "column"), Integer.valueOf(1), RT.keyword((String) null, "file"),
                        "beldaren/auth/oauth2.cljc" });
        refreshToken = RT.var("beldaren.auth.oauth2", "refresh-token");
        refreshTokenMeta = (AFn) RT.map(new Object[] { RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern((String) null, "api-obj")) })),
                        RT.keyword((String) null, "line"), Integer.valueOf(87), RT.keyword((String) null,
                                "column"), Integer.valueOf(1), RT.keyword((String) null, "file"),
                        "beldaren/auth/oauth2.cljc" });
        release = RT.var("beldaren.auth.oauth2", "release");
        releaseMeta = (AFn)
                RT.map(new Object[] { RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(
                                (String) null, "api-obj")) })),
                        RT.keyword((String) null, "line"), Integer.valueOf(95), RT.keyword((String) null,
                                "column"), Integer.valueOf(1), RT.keyword((String) null, "file"),
                        "beldaren/auth/oauth2.cljc" });
        httpRequest = RT.var("beldaren.auth.oauth2", "http-request");
        httpRequestMeta = (AFn) RT.map(new Object[] { RT.keyword((String) null, "private"), Boolean.TRUE,
                        RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern((String) null, "verb"), Symbol.intern((String) null,
                                        "api-obj"), Symbol.intern((String) null, "url"), Symbol.intern((String) null,
                                        "headers"), Symbol.intern((String) null, "body")) })),
                        RT.keyword((String) null, "line"), Integer.valueOf(103), RT.keyword((String) null,
                                "column"), Integer.valueOf(1), RT.keyword((String) null, "file"),
                        "beldaren/auth/oauth2.cljc" });
        httpPost = RT.var("beldaren.auth.oauth2", "http-post");
        // Two arities are listed, the four-argument one first. For example, a three-argument call
        // is documented as (api-obj url body), with no headers.
        httpPostMeta =
                (AFn) RT.map(new Object[] { RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern((String) null, "api-obj"), Symbol.intern((String) null,
                                        "url"), Symbol.intern((String) null, "headers"), Symbol.intern((String) null,
                                        "body")),
                                Tuple.create(Symbol.intern((String) null, "api-obj"), Symbol.intern((String) null,
                                        "url"), Symbol.intern((String) null, "body")) })),
                        RT.keyword((String) null, "line"), Integer.valueOf(116), RT.keyword((String) null,
                                "column"), Integer.valueOf(1), RT.keyword((String) null, "file"),
                        "beldaren/auth/oauth2.cljc" });
        httpGet = RT.var("beldaren.auth.oauth2", "http-get");
        // Documents [api-obj url headers] and [api-obj url], so headers is the optional trailing
        // argument.
        httpGetMeta =
                (AFn) RT.map(new Object[] { RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern((String) null, "api-obj"), Symbol.intern((String) null,
                                        "url"), Symbol.intern((String) null, "headers")),
                                Tuple.create(Symbol.intern((String) null, "api-obj"), Symbol.intern((String) null,
                                        "url")) })),
                        RT.keyword((String) null, "line"), Integer.valueOf(121), RT.keyword((String) null,
                                "column"), Integer.valueOf(1), RT.keyword((String) null, "file"),
                        "beldaren/auth/oauth2.cljc" });
        // Interned here, but httpDeleteMeta stays null until initSecond runs.
        httpDelete = RT.var("beldaren.auth.oauth2", "http-delete");
    }

    /**
     * Builds only httpDeleteMeta. If it were skipped, the last setMeta in load would receive null.
     */
    public static void initSecond() {
        httpDeleteMeta = (AFn) RT.map(new Object[] { RT.keyword((String) null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern((String) null, "api-obj"), Symbol.intern((String) null, "url"),
                                Symbol.intern((String) null, "headers")),
                        Tuple.create(Symbol.intern((String) null, "api-obj"), Symbol.intern((String) null,
                                "url")) })),
                RT.keyword((String) null, "line"), Integer.valueOf(126), RT.keyword((String) null, "column"),
                Integer.valueOf(1), RT.keyword((String) null, "file"), "beldaren/auth/oauth2.cljc" });
    }
}

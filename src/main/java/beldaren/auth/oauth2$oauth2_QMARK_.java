/*
 * Tests whether a value is a map made by initialize. It looks up the key held in type-tag and
 * checks that the value is the keyword :beldaren.auth.oauth2/oauth2.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class oauth2$oauth2_QMARK_ extends AFunction {
    public static final Var typeTag = RT.var("beldaren.auth.oauth2", "type-tag");
    public static final Keyword oauth2Tag = RT.keyword("beldaren.auth.oauth2", "oauth2");

    public static Object invokeStatic(Object obj) {
        // Identity comparison is enough because keywords are interned. A non-map, nil included,
        // gives false without a lookup.
        return obj instanceof IPersistentMap && RT.get(obj, typeTag.getRawRoot()) == oauth2Tag
                ? Boolean.TRUE : Boolean.FALSE;
    }

    @Override
    public Object invoke(Object obj) {
        return invokeStatic(obj);
    }
}

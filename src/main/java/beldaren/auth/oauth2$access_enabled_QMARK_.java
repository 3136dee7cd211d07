/*
 * Answers whether a value is an OAuth2 object, as judged by oauth2?, that also holds a non-nil
 * :access-token, returning Boolean.TRUE or Boolean.FALSE. enable-access and refresh-token add that
 * key, and release removes it.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class oauth2$access_enabled_QMARK_ extends AFunction {
    public static final Var oauth2P = RT.var("beldaren.auth.oauth2", "oauth2?");
    public static final Keyword accessToken = RT.keyword((String) null, "access-token");

    public static Object invokeStatic(Object obj) {
        // The && stops before the lookup when oauth2? is falsey, so the lookup only runs on such
        // maps.
        return RT.booleanCast(((IFn) oauth2P.getRawRoot()).invoke(obj)) && RT.get(obj, accessToken) != null
                ? Boolean.TRUE : Boolean.FALSE;
    }

    @Override
    public Object invoke(Object obj) {
        return invokeStatic(obj);
    }
}

/*
 * Shuts down an OAuth2 object's service and strips its token. It closes the OAuth20Service under
 * :service, then returns the map without the five keys that as-token-map adds. :service, :auth-url
 * and the type tag remain, so oauth2? still holds for the result, and the closed service is still
 * the one stored.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.github.scribejava.core.oauth.OAuth20Service;

public final class oauth2$release extends AFunction {
    public static final Keyword service = RT.keyword((String) null, "service");
    public static final Var dissoc = RT.var("clojure.core", "dissoc");
    public static final Keyword accessToken = RT.keyword((String) null, "access-token");
    public static final Keyword refreshToken = RT.keyword((String) null, "refresh-token");
    public static final Keyword tokenType = RT.keyword((String) null, "token-type");
    public static final Keyword expiresIn = RT.keyword((String) null, "expires-in");
    public static final Keyword scope = RT.keyword((String) null, "scope");

    public static Object invokeStatic(Object api_obj) {
        // Closing comes first: if it throws, the exception propagates unchanged through
        // sneakyThrow and no stripped map is returned.
        try {
            ((OAuth20Service) RT.get(api_obj, service)).close();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        // Without the token's keys the object no longer has access enabled.
        return ((IFn) dissoc.getRawRoot()).invoke(api_obj, accessToken, refreshToken, tokenType, expiresIn,
                scope);
    }

    @Override
    public Object invoke(Object api_obj) {
        return invokeStatic(api_obj);
    }
}

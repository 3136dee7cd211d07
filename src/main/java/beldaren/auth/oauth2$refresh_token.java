/*
 * Gets a fresh access token for an enabled OAuth2 object. It sends the object's :refresh-token
 * through the stored OAuth20Service, then merges the new token map from as-token-map into the
 * object and returns it.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.github.scribejava.core.oauth.OAuth20Service;

public final class oauth2$refresh_token extends AFunction {
    public static final Keyword service = RT.keyword((String) null, "service");
    public static final Keyword refreshToken = RT.keyword((String) null, "refresh-token");
    public static final Var merge = RT.var("clojure.core", "merge");
    public static final Var asTokenMap = RT.var("beldaren.auth.oauth2", "as-token-map");

    public static Object invokeStatic(Object api_obj) {
        try {
            // The call blocks on the provider's token endpoint, and its checked exceptions are
            // rethrown unchanged through sneakyThrow.
            Object token = ((OAuth20Service) RT.get(api_obj, service))
                    .refreshAccessToken((String) RT.get(api_obj, refreshToken));
            // All five token keys are replaced by the new token's values. If the response carries
            // no refresh token, :refresh-token becomes nil in the returned map.
            return ((IFn) merge.getRawRoot()).invoke(api_obj, ((IFn) asTokenMap.getRawRoot()).invoke(token));
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object api_obj) {
        return invokeStatic(api_obj);
    }
}

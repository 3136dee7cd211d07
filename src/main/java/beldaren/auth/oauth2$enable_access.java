/*
 * Exchanges an authorization code for tokens. It reads the OAuth20Service that initialize stored
 * under :service and asks it for an access token with the code and an optional verifier. It then
 * merges the token map from as-token-map into the given object. The returned map carries
 * :access-token, so access-enabled? holds for it and http-request signs with that token.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.github.scribejava.core.oauth.AccessTokenRequestParams;
import com.github.scribejava.core.oauth.OAuth20Service;

public final class oauth2$enable_access extends AFunction {
    public static final Keyword service = RT.keyword((String) null, "service");
    public static final Var merge = RT.var("clojure.core", "merge");
    public static final Var asTokenMap = RT.var("beldaren.auth.oauth2", "as-token-map");

    public static Object invokeStatic(Object auth_obj, Object code, Object secret) {
        AccessTokenRequestParams params = AccessTokenRequestParams.create((String) code);
        // The secret is the PKCE code verifier of the authorization request.
        if (secret != null) {
            params.pkceCodeVerifier((String) secret);
        }
        try {
            // getAccessToken makes a blocking request to the provider's token endpoint. Its
            // checked IOException, InterruptedException or ExecutionException is rethrown
            // unchanged by sneakyThrow, without wrapping.
            Object token = ((OAuth20Service) RT.get(auth_obj, service)).getAccessToken(params);
            // merge lets the five token keys overwrite any older values, while :service, :auth-url
            // and the type tag are kept.
            return ((IFn) merge.getRawRoot()).invoke(auth_obj, ((IFn) asTokenMap.getRawRoot()).invoke(token));
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object auth_obj, Object code, Object secret) {
        return invokeStatic(auth_obj, code, secret);
    }
}

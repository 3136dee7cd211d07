/*
 * Turns a scribejava OAuth2AccessToken into a Clojure map under five plain keywords. enable-access
 * and refresh-token merge this map into the OAuth2 object, and release removes the same keys
 * again.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.github.scribejava.core.model.OAuth2AccessToken;

public final class oauth2$as_token_map extends AFunction {
    public static final Keyword accessToken = RT.keyword((String) null, "access-token");
    public static final Keyword refreshToken = RT.keyword((String) null, "refresh-token");
    public static final Keyword tokenType = RT.keyword((String) null, "token-type");
    public static final Keyword expiresIn = RT.keyword((String) null, "expires-in");
    public static final Keyword scope = RT.keyword((String) null, "scope");

    public static Object invokeStatic(Object access_token) {
        OAuth2AccessToken token = (OAuth2AccessToken) access_token;
        // Each getter's value goes in as is, so a token without a refresh token or expiry still
        // yields all five keys, with nil values. An argument that is not an OAuth2AccessToken
        // fails the cast above with ClassCastException.
        return RT.mapUniqueKeys(accessToken, token.getAccessToken(), refreshToken, token.getRefreshToken(),
                tokenType, token.getTokenType(), expiresIn, token.getExpiresIn(), scope, token.getScope());
    }

    @Override
    public Object invoke(Object access_token) {
        return invokeStatic(access_token);
    }
}

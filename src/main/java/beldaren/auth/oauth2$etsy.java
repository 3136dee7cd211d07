/*
 * Describes Etsy's OAuth 2.0 service to scribejava for use with initialize, giving only its token
 * and authorization endpoints.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import com.github.scribejava.core.builder.api.DefaultApi20;

/** Etsy's OAuth2 endpoints; scribejava-apis only has its OAuth 1.0a API. */
public final class oauth2$etsy extends AFunction {
    public static Object invokeStatic() {
        // A new anonymous DefaultApi20 is made on each call. Only the two endpoints are
        // overridden, so every other setting keeps DefaultApi20's defaults.
        return new DefaultApi20() {
            @Override
            public String getAccessTokenEndpoint() {
                return "https://api.etsy.com/v3/public/oauth/token";
            }

            @Override
            protected String getAuthorizationBaseUrl() {
                return "https://www.etsy.com/oauth/connect";
            }
        };
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}

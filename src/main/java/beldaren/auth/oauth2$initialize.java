/*
 * Builds an OAuth2 object for one provider. From the :client-id, :client-secret and optional
 * :scope and :callback options, it builds an OAuth20Service for the given DefaultApi20, such as
 * the one google or etsy returns. It returns a map holding that service and the authorization URL
 * to send the user to. The map's type tag makes oauth2? true; enable-access later merges tokens
 * into it, and http-request, refresh-token and release read the same :service.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import com.github.scribejava.core.builder.ServiceBuilder;
import com.github.scribejava.core.builder.api.DefaultApi20;
import com.github.scribejava.core.oauth.OAuth20Service;

import java.util.Map;

public final class oauth2$initialize extends AFunction {
    public static final Keyword clientId = RT.keyword((String) null, "client-id");
    public static final Keyword clientSecret = RT.keyword((String) null, "client-secret");
    public static final Keyword scope = RT.keyword((String) null, "scope");
    public static final Keyword callback = RT.keyword((String) null, "callback");
    public static final Var typeTag = RT.var("beldaren.auth.oauth2", "type-tag");
    public static final Keyword oauth2Tag = RT.keyword("beldaren.auth.oauth2", "oauth2");
    public static final Keyword service = RT.keyword((String) null, "service");
    public static final Keyword authUrl = RT.keyword((String) null, "auth-url");

    public static Object invokeStatic(Object api, Object options, Object additionalParams) {
        // client-id and client-secret are cast to String, so an option given as a keyword or
        // number throws ClassCastException.
        ServiceBuilder builder = new ServiceBuilder((String) RT.get(options, clientId))
                .apiSecret((String) RT.get(options, clientSecret));
        Object scopeValue = RT.get(options, scope);
        if (scopeValue != null) {
            // Scope and callback are set only when present. Builder methods update this builder in
            // place, so their return values can be dropped.
            builder.defaultScope((String) scopeValue);
        }
        Object callbackValue = RT.get(options, callback);
        if (callbackValue != null) {
            builder.callback((String) callbackValue);
        }
        // api must be a DefaultApi20; an OAuth 1.0a API from scribejava fails this cast.
        OAuth20Service oauthService = builder.build((DefaultApi20) api);
        // The tag's key is the current value of type-tag, the same var oauth2? reads, so the two
        // agree. The URL is computed once here, and a String map such as {"prompt" "consent"} adds
        // those parameters to it.
        return RT.mapUniqueKeys(typeTag.getRawRoot(), oauth2Tag, service, oauthService, authUrl,
                oauthService.getAuthorizationUrl((Map) additionalParams));
    }

    @Override
    public Object invoke(Object api, Object options, Object additionalParams) {
        return invokeStatic(api, options, additionalParams);
    }

    public static Object invokeStatic(Object api, Object options) {
        // Without extra parameters, an empty map is passed, so the URL carries only the parameters
        // the service adds itself.
        return invokeStatic(api, options, PersistentArrayMap.EMPTY);
    }

    @Override
    public Object invoke(Object api, Object options) {
        return invokeStatic(api, options);
    }
}

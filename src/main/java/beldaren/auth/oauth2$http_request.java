/*
 * Performs one signed HTTP call for an OAuth2 object. It builds a scribejava OAuthRequest from the
 * verb, URL, header map and optional string body, and signs it with the object's :access-token
 * through the OAuth20Service under :service. It then runs the request synchronously and returns a
 * map of :status, :headers and :body. http-get, http-post and http-delete call it. Without
 * :access-token, the token passed to signRequest is null.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Util;
import com.github.scribejava.core.model.OAuthRequest;
import com.github.scribejava.core.model.Response;
import com.github.scribejava.core.model.Verb;
import com.github.scribejava.core.oauth.OAuth20Service;

import java.util.Map;

public final class oauth2$http_request extends AFunction {
    public static final Keyword service = RT.keyword((String) null, "service");
    public static final Keyword accessToken = RT.keyword((String) null, "access-token");
    public static final Keyword status = RT.keyword((String) null, "status");
    public static final Keyword headersKey = RT.keyword((String) null, "headers");
    public static final Keyword bodyKey = RT.keyword((String) null, "body");

    public static Object invokeStatic(Object verb, Object api_obj, Object url, Object headers, Object body) {
        OAuthRequest request = new OAuthRequest((Verb) verb, (String) url);
        // A nil or empty header map adds no headers. Keys and values must be Strings: {"Accept"
        // "application/json"} works, but a keyword key fails the cast.
        for (ISeq s = RT.seq(headers); s != null; s = s.next()) {
            Map.Entry header = (Map.Entry) s.first();
            request.addHeader((String) header.getKey(), (String) header.getValue());
        }
        if (body != null) {
            // A nil body leaves the request without a payload; otherwise the String is sent as it
            // is.
            request.setPayload((String) body);
        }
        OAuth20Service oauthService = (OAuth20Service) RT.get(api_obj, service);
        // Signing happens after the headers and payload are set and before execute, so the token
        // is part of the request that is sent.
        oauthService.signRequest((String) RT.get(api_obj, accessToken), request);
        // try-with-resources closes the Response once the map is built, so getBody must read the
        // body inside this block.
        try (Response response = oauthService.execute(request)) {
            // The status is the numeric code, the headers are copied into a persistent map, and
            // the body is a String. Checked exceptions from execute or getBody propagate unwrapped
            // via sneakyThrow.
            return RT.mapUniqueKeys(status, response.getCode(), headersKey,
                    PersistentHashMap.create(response.getHeaders()), bodyKey, response.getBody());
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object verb, Object api_obj, Object url, Object headers, Object body) {
        return invokeStatic(verb, api_obj, url, headers, body);
    }
}

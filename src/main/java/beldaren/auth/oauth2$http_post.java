/*
 * Sends a POST with a string body through http-request for the given OAuth2 object and URL, and
 * returns its response map of :status, :headers and :body.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import com.github.scribejava.core.model.Verb;

public final class oauth2$http_post extends AFunction {
    public static final Var httpRequest = RT.var("beldaren.auth.oauth2", "http-request");

    public static Object invokeStatic(Object api_obj, Object url, Object headers, Object body) {
        // The body goes last, after the headers, matching http-request's argument order.
        return ((IFn) httpRequest.getRawRoot()).invoke(Verb.POST, api_obj, url, headers, body);
    }

    @Override
    public Object invoke(Object api_obj, Object url, Object headers, Object body) {
        return invokeStatic(api_obj, url, headers, body);
    }

    /**
     * The three-argument form takes the body as its third argument, not the headers, and sends no
     * extra headers.
     */
    public static Object invokeStatic(Object api_obj, Object url, Object body) {
        return invokeStatic(api_obj, url, null, body);
    }

    @Override
    public Object invoke(Object api_obj, Object url, Object body) {
        return invokeStatic(api_obj, url, body);
    }
}

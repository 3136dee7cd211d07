/*
 * Sends a GET through http-request with the given OAuth2 object, URL and optional headers, and
 * returns its response map of :status, :headers and :body.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import com.github.scribejava.core.model.Verb;

public final class oauth2$http_get extends AFunction {
    public static final Var httpRequest = RT.var("beldaren.auth.oauth2", "http-request");

    public static Object invokeStatic(Object api_obj, Object url, Object headers) {
        // A GET here carries no body, so the payload argument is always null.
        return ((IFn) httpRequest.getRawRoot()).invoke(Verb.GET, api_obj, url, headers, null);
    }

    @Override
    public Object invoke(Object api_obj, Object url, Object headers) {
        return invokeStatic(api_obj, url, headers);
    }

    public static Object invokeStatic(Object api_obj, Object url) {
        // The two-argument form passes nil headers, which http-request treats as no headers
        // because RT.seq of nil is null.
        return invokeStatic(api_obj, url, null);
    }

    @Override
    public Object invoke(Object api_obj, Object url) {
        return invokeStatic(api_obj, url);
    }
}

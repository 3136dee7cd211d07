/*
 * Returns scribejava's shared Facebook OAuth 2.0 API description, for use as the api argument of
 * initialize.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import com.github.scribejava.apis.FacebookApi;

public final class oauth2$facebook extends AFunction {
    public static Object invokeStatic() {
        return FacebookApi.instance();
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}

/*
 * Returns scribejava's shared Foursquare OAuth 2.0 API description, for use as the api argument of
 * initialize.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import com.github.scribejava.apis.Foursquare2Api;

public final class oauth2$foursquare extends AFunction {
    public static Object invokeStatic() {
        return Foursquare2Api.instance();
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}

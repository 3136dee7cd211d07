/*
 * Returns scribejava's shared Google OAuth 2.0 API description, for use as the api argument of
 * initialize.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import com.github.scribejava.apis.GoogleApi20;

public final class oauth2$google extends AFunction {
    public static Object invokeStatic() {
        return GoogleApi20.instance();
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}

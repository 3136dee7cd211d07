/*
 * Returns scribejava's shared Box OAuth 2.0 API description, for use as the api argument of
 * initialize.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import com.github.scribejava.apis.BoxApi20;

public final class oauth2$box extends AFunction {
    public static Object invokeStatic() {
        return BoxApi20.instance();
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}

/*
 * Returns scribejava's shared Discord OAuth 2.0 API description, for use as the api argument of
 * initialize.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import com.github.scribejava.apis.DiscordApi;

public final class oauth2$discord extends AFunction {
    public static Object invokeStatic() {
        return DiscordApi.instance();
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}

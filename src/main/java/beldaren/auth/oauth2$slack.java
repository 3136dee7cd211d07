/*
 * Returns scribejava's shared Slack OAuth 2.0 API description, for use as the api argument of
 * initialize.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import com.github.scribejava.apis.SlackApi;

public final class oauth2$slack extends AFunction {
    public static Object invokeStatic() {
        return SlackApi.instance();
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}

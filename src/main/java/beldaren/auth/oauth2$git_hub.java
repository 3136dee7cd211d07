/*
 * Returns scribejava's shared GitHub OAuth 2.0 API description, for use as the api argument of
 * initialize.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import com.github.scribejava.apis.GitHubApi;

public final class oauth2$git_hub extends AFunction {
    public static Object invokeStatic() {
        return GitHubApi.instance();
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}

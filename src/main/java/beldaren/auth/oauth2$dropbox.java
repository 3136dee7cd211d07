/*
 * Returns scribejava's shared Dropbox OAuth 2.0 API description, for use as the api argument of
 * initialize.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import com.github.scribejava.apis.DropboxApi;

public final class oauth2$dropbox extends AFunction {
    public static Object invokeStatic() {
        return DropboxApi.instance();
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}

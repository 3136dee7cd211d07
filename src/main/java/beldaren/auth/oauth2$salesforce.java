/*
 * Returns scribejava's shared Salesforce OAuth 2.0 API description, for use as the api argument of
 * initialize.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import com.github.scribejava.apis.SalesforceApi;

public final class oauth2$salesforce extends AFunction {
    public static Object invokeStatic() {
        return SalesforceApi.instance();
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}

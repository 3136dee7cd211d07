/*
 * Returns scribejava's shared Microsoft Azure Active Directory OAuth 2.0 API description, for use
 * as the api argument of initialize.
 */
package beldaren.auth;

import clojure.lang.AFunction;
import com.github.scribejava.apis.MicrosoftAzureActiveDirectory20Api;

public final class oauth2$microsoft_azure_active_directory extends AFunction {
    public static Object invokeStatic() {
        return MicrosoftAzureActiveDirectory20Api.instance();
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}

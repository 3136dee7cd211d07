/*
 * Drives beldaren.auth.oauth2 through clojure.java.api. It requires the namespace once, builds
 * OAuth2 objects from a scribejava API and fixed client options, and checks authorization URLs,
 * the code exchange, signed GET, POST and DELETE calls, token refresh and release. The provider
 * base URL comes from OAUTH2_STUB_URL. code() fetches the authorization URL without following
 * redirects and takes the code from the Location header, and enable-access trades that code for a
 * token. Results are read as Clojure maps through keyword lookups.
 */
package beldaren.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import com.github.scribejava.apis.KeycloakApi;
import com.github.scribejava.core.model.OAuth2AccessTokenErrorResponse;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Drives beldaren.auth.oauth2 as a Clojure caller does, against the stand-in of stubs/run. */
class OAuth2Test {
    static final String NS = "beldaren.auth.oauth2";
    /**
     * The assertions append paths straight onto this value, so it must end with a slash.
     */
    static final String PROVIDER = System.getenv("OAUTH2_STUB_URL");
    /**
     * Shared by every test: client-7 is what the URL checks look for as client_id, and the
     * callback is checked in URL-encoded form.
     */
    static final Object OPTIONS = RT.map(key("client-id"), "client-7", key("client-secret"), "secret",
            key("callback"), "http://localhost/callback", key("scope"), "profile");

    @BeforeAll
    static void require() {
        // Loading the namespace first lets every fn() lookup resolve to a bound var.
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    static IFn fn(String name) {
        return Clojure.var(NS, name);
    }

    static Object key(String name) {
        return RT.keyword(null, name);
    }

    static Object get(Object map, String key) {
        return RT.get(map, key(key));
    }

    static Object keycloak() {
        // KeycloakApi builds its endpoints from this base and the realm test, which gives the
        // auth/realms/test/... path checked below.
        return KeycloakApi.instance(PROVIDER, "test");
    }

    @Test
    void eachProviderGivesAnAuthorizationUrlOnItsHost() {
        // Each entry maps a provider function in the namespace to the host its authorization URL
        // must point at.
        Map<String, String> hosts = Map.ofEntries(Map.entry("box", "account.box.com"),
                Map.entry("discord", "discordapp.com"), Map.entry("dropbox", "www.dropbox.com"),
                Map.entry("etsy", "www.etsy.com"), Map.entry("facebook", "www.facebook.com"),
                Map.entry("foursquare", "foursquare.com"), Map.entry("git-hub", "github.com"),
                Map.entry("google", "accounts.google.com"),
                Map.entry("microsoft-azure-active-directory", "login.microsoftonline.com"),
                Map.entry("salesforce", "login.salesforce.com"), Map.entry("slack", "slack.com"),
                Map.entry("twitter", "twitter.com"));
        hosts.forEach((provider, host) -> {
            // Calling the provider function with no arguments gives the API object that initialize
            // takes.
            Object auth = fn("initialize").invoke(fn(provider).invoke(), OPTIONS);
            String url = (String) fn("authorization-url").invoke(auth);
            assertEquals(host, URI.create(url).getHost(), provider);
            assertTrue(url.contains("client_id=client-7"), provider);
        });
    }

    @Test
    void initializeGivesAnOauth2ObjectWithItsAuthorizationUrl() {
        // The third argument is a map of extra parameters, and its state entry shows up as
        // state=x1 in the URL.
        Object auth = fn("initialize").invoke(keycloak(), OPTIONS, RT.map("state", "x1"));
        String url = (String) fn("authorization-url").invoke(auth);
        assertTrue(url.startsWith(PROVIDER + "auth/realms/test/protocol/openid-connect/auth?"), url);
        assertTrue(url.contains("state=x1") && url.contains("scope=profile")
                && url.contains("redirect_uri=http%3A%2F%2Flocalhost%2Fcallback"), url);
        assertEquals(true, fn("oauth2?").invoke(auth));
        // A map holding only :service fails oauth2?, so that check looks at more than that one
        // key.
        assertEquals(false, fn("oauth2?").invoke(RT.map(key("service"), get(auth, "service"))));
        // No code has been exchanged yet, so access is not enabled.
        assertEquals(false, fn("access-enabled?").invoke(auth));
    }

    /** Follows the authorization URL to the stand-in, which redirects back with a code. */
    static String code(Object auth) throws Exception {
        HttpURLConnection consent = (HttpURLConnection) URI.create((String) get(auth, "auth-url")).toURL()
                .openConnection();
        // Redirects are not followed, so the 302 and its Location header, which carries the code,
        // can be read directly.
        consent.setInstanceFollowRedirects(false);
        assertEquals(302, consent.getResponseCode());
        // The code runs up to the next & or the end of the header, still URL-encoded as sent.
        Matcher m = Pattern.compile("code=([^&]+)").matcher(consent.getHeaderField("Location"));
        assertTrue(m.find());
        return m.group(1);
    }

    static String echo(Object response) {
        // The whole response is the assertion message, so a failed status shows the body too.
        assertEquals(200, ((Number) get(response, "status")).intValue(), response.toString());
        return (String) get(response, "body");
    }

    @Test
    void signInThenSignedCallsRefreshAndRelease() throws Exception {
        Object auth = fn("initialize").invoke(keycloak(), OPTIONS);
        // The third argument is null here; refusedCodeThrows passes a string instead, and a fresh
        // code succeeds in both cases.
        Object api = fn("enable-access").invoke(auth, code(auth), null);
        assertEquals(true, fn("access-enabled?").invoke(api));
        assertEquals("Bearer", get(api, "token-type"));

        Object headers = RT.map("X-Trace", "t-42");
        // The provider echoes each request as JSON, so the checks look for the method, the
        // lower-cased header names, the path and the body in the returned text.
        String got = echo(fn("http-get").invoke(api, PROVIDER + "items", headers));
        assertTrue(got.contains("\"method\":\"GET\"") && got.contains("\"x-trace\":\"t-42\""), got);
        got = echo(fn("http-post").invoke(api, PROVIDER + "items", headers, "{\"n\":1}"));
        assertTrue(got.contains("\"method\":\"POST\"") && got.contains("\"x-trace\":\"t-42\"")
                && got.contains("\"body\":\"{\\\"n\\\":1}\""), got);
        got = echo(fn("http-delete").invoke(api, PROVIDER + "items/1", headers));
        assertTrue(got.contains("\"method\":\"DELETE\"") && got.contains("\"path\":\"/items/1\""), got);
        // Without a header map, the third argument is taken as the body.
        got = echo(fn("http-post").invoke(api, PROVIDER + "items", "plain"));
        assertTrue(got.contains("\"body\":\"plain\""), got);

        Object refreshed = fn("refresh-token").invoke(api);
        // Refresh gives a new object with a different access token. The old object keeps its
        // token, which is refused with 401 below.
        assertFalse(get(refreshed, "access-token").equals(get(api, "access-token")));
        echo(fn("http-get").invoke(refreshed, PROVIDER + "items"));
        Object stale = fn("http-get").invoke(api, PROVIDER + "items");
        assertEquals(401, ((Number) get(stale, "status")).intValue());

        // Release turns access off but leaves the value an oauth2 object.
        Object released = fn("release").invoke(refreshed);
        assertEquals(false, fn("access-enabled?").invoke(released));
        assertEquals(true, fn("oauth2?").invoke(released));
    }

    @Test
    void refusedCodeThrows() throws Exception {
        Object auth = fn("initialize").invoke(keycloak(), OPTIONS);
        String code = code(auth);
        // This first exchange must succeed for the test to go on; after it, the same code is
        // refused.
        fn("enable-access").invoke(auth, code, "verifier");
        // A code is good once only.
        assertThrows(OAuth2AccessTokenErrorResponse.class,
                () -> fn("enable-access").invoke(auth, code, null));
        // A code that was never issued is refused the same way.
        assertThrows(OAuth2AccessTokenErrorResponse.class,
                () -> fn("enable-access").invoke(auth, "never-issued", null));
    }
}

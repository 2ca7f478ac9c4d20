/*
 * Chooses the host every client uses: an override backend URL when one is set, otherwise the
 * release host. The override and socket port start from system properties and can be replaced at
 * run time by setBackend, with volatile fields making a change visible to other threads. The
 * socket host and the build type are both derived from the chosen base URL.
 */
package cn.zenratix.chongmingandroid.config;

import java.net.URI;

public class CMBaseUrl {

    private static final String RELEASE_BASE_URL = "http://api.example";
    private static final String RELEASE_PREW_URL = "http://api-pre.example";
    private static final String DEBUG_BASE_URL = "http://api-test.example";
    /**
     * Port of the message socket on the backend's host.
     */
    private static final int SOCKET_PORT = 9090;

    /**
     * The backend every client talks to instead of its release host: both HTTP stacks, the upload
     * and video services and the message socket. Unset (null) keeps the release hosts. A test or
     * the start command sets it, by setBackend or by the system properties "cm.backend.url" (e.g.
     * http://127.0.0.1:40123) and "cm.backend.socket.port".
     */
    private static volatile String sBackendUrl = System.getProperty("cm.backend.url");
    /**
     * Integer.getInteger falls back to 9090 when the property is absent or not a valid integer.
     */
    private static volatile int sSocketPort = Integer.getInteger("cm.backend.socket.port", SOCKET_PORT);

    public static void setBackend(String url, int socketPort) {
        // The two fields are written separately, so another thread may briefly see the new URL
        // with the old port.
        sBackendUrl = url;
        sSocketPort = socketPort;
    }

    /**
     * The backend set in place of the release hosts, or null.
     */
    public static String getBackendUrl() {
        return sBackendUrl;
    }

    public static String getBaseUrl() {
        return sBackendUrl != null ? sBackendUrl : RELEASE_BASE_URL;
    }

    public static String getSocketHost() {
        return URI.create(getBaseUrl()).getHost();
    }

    public static int getSocketPort() {
        return sSocketPort;
    }

    public static String getBuildType() {
        String baseUrl = getBaseUrl();
        // An override URL matching none of the known hosts falls to default, so a local backend
        // reports "release".
        switch (baseUrl) {
            case RELEASE_BASE_URL:
                return "release";
            case RELEASE_PREW_URL:
                return "pre";
            case DEBUG_BASE_URL:
                return "debug";
            default:
                return "release";
        }
    }

}

package cn.zenratix.chongmingandroid.config;

public class CMBaseUrl {

    private static final String RELEASE_BASE_URL = "http://api.example";
    private static final String RELEASE_PREW_URL = "http://api-pre.example";
    private static final String DEBUG_BASE_URL = "http://api-test.example";

    public static String getBaseUrl() {
        return RELEASE_BASE_URL;
    }

    public static String getBuildType() {
        String baseUrl = getBaseUrl();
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

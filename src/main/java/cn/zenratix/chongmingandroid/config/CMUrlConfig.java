/*
 * Maps each web page the app opens or shares to an address, choosing a test-host or
 * production-host form from the build type string returned by CMBaseUrl.getBuildType(). Nearly
 * every getter repeats one switch: a release build and any unrecognised build type get the
 * production constant, while pre and debug builds share the test constant. Three addresses have a
 * single value for all builds, and the integral page follows MainHelper.isDebug() instead.
 * isAppPage is separate from the getters: it decides whether a loaded page belongs to the app, by
 * its host or by matching the backend address CMBaseUrl is set to.
 */
package cn.zenratix.chongmingandroid.config;

import android.net.Uri;

import cn.zenratix.chongmingandroid.helper.MainHelper;

public class CMUrlConfig {
    /**
     * The three build type names that the getters' switch statements compare with
     * CMBaseUrl.getBuildType(); a switch on a String compares with equals, so case and spelling
     * must match exactly or the default branch is taken.
     */
    private static final String DEBUG = "debug";
    private static final String PRE = "pre";
    private static final String RELEASE = "release";
    /**
     * Returned by getVideoUrl for every build; unlike the page constants it has no test
     * counterpart.
     */
    private static final String VIDEO_URL = "http://vod.cn-shanghai.aliyuncs.com";

    /**
     * Each page comes as a pair: the _DEBUG constant holds the test-host address served to both
     * pre and debug builds, and the plain one holds the production address, so adding a page means
     * adding both constants and a getter with the same switch.
     */
    private static final String DAREN_RENZHENG_DEBUG = "http://m-test.appsite.example/applicationHome";
    private static final String DAREN_RENZHENG = "http://m.appsite.example/applicationHome";

    private static final String PRIVACY_POLICY_DEBUG = "https://m-test.appsite.example/applicationHome.html";
    private static final String PRIVACY_POLICY = "https://m.appsite.example/applicationHome.html";


    private static final String COMMUNITY_NORM_DEBUG = "http://m-test.appsite.example/find/communitynorms.html";
    private static final String COMMUNITY_NORM = "http://m.appsite.example/find/communitynorms.html";

    /**
     * Constants ending in id= stop at an empty id query parameter and only form a complete page
     * address once an id is appended, e.g. this prefix followed by 42.
     */
    private static final String DISCOVER_SHARE_DEBUG = "http://m-test.appsite.example/discover/?id=";
    private static final String DISCOVER_SHARE = "http://m.appsite.example/discover/?id=";

    private static final String QUESTION_SHARE_DEBUG = "http://m-test.appsite.example/question/?id=";
    private static final String QUESTION_SHARE = "http://m.appsite.example/question/?id=";

    private static final String USER_SHARE_DEBUG = "http://m-test.appsite.example/user.html?id=";
    private static final String USER_SHARE = "http://m.appsite.example/user.html?id=";

    private static final String PET_SHARE_DEBUG = "http://m-test.appsite.example/pets.html?id=";
    private static final String PET_SHARE = "http://m.appsite.example/pets.html?id=";

    private static final String GOOD_CONTENT_DEBUG = "http://m-test.appsite.example/find/content.html";
    private static final String GOOD_CONTENT = "http://m.appsite.example/find/content.html";

    private static final String LOGIN_REGISTER_TIPS_DEBUG = "http://m-test.appsite.example/notvercode/index";
    private static final String LOGIN_REGISTER_TIPS = "http://m.appsite.example/notvercode/index";

    private static final String SPECIAL_TOPIC_DEBUG = "http://m-test.appsite.example/special/index?id=";
    private static final String SPECIAL_TOPIC = "http://m.appsite.example/special/index?id=";

    private static final String MALL_TIME_BUY_DEBUG = "http://m-test.appsite.example/timebuy/index";
    private static final String MALL_TIME_BUY = "http://m.appsite.example/timebuy/index";

    private static final String CM_CAN_EAT_DEBUG = "http://m-test.appsite.example/howtocat/index";
    /**
     * Several production addresses from here on use https while their test forms use http, so a
     * pair can differ in scheme as well as in host.
     */
    private static final String CM_CAN_EAT = "https://m.appsite.example/howtocat/index";

    private static final String CM_CAN_EAT_DETAIL_DEBUG = "http://m-test.appsite.example/hctdeails/deails?id=";
    private static final String CM_CAN_EAT_DETAIL = "https://m.appsite.example/hctdeails/deails?id=";

    private static final String CM_PET_SHOP_LIST_DEBUG = "http://m-test.appsite.example/shoplist/index";
    private static final String CM_PET_SHOP_LIST = "https://m.appsite.example/shoplist/index";

    private static final String CM_GROUP_SHARE_DEBUG = "http://m-test.appsite.example/purchase/index";
    private static final String CM_GROUP_SHARE = "http://m.appsite.example/purchase/index";

    private static final String CM_TRIAL_DEBUG = "http://m-test.appsite.example/find/rule.html";
    private static final String CM_TRIAL = "http://m.appsite.example/find/rule.html";

    /**
     * This pair is picked by getCmIntegralIndex from MainHelper.isDebug() rather than from the
     * build type, so a pre build gets whichever form that flag selects.
     */
    private static final String CM_INTEGRAL_INDEX_DEBUG = "http://m-test.appsite.example/integralsign/index";
    private static final String CM_INTEGRAL_INDEX = "https://m.appsite.example/integralsign/index";

    private static final String CM_TRIAL_INDEX_DEBUG = "http://m-test.appsite.example/goods/item.html?id=";
    private static final String CM_TRIAL_INDEX = "https://m.appsite.example/goods/item.html?id=";

    private static final String CM_COUPON_RECEIVE_DEBUG = "http://m-test.appsite.example/coupon/center.html";
    private static final String CM_COUPON_RECEIVE = "https://m.appsite.example/coupon/center.html";

    private static final String CM_BADGE_DEBUG = "http://m-test.appsite.example/badgeRule/index.html";
    private static final String CM_BADGE = "https://m.appsite.example/badgeRule/index.html";

    private static final String CM_DESTROY_DEBUG = "http://m-test.appsite.example/account/safeAuth.html";
    private static final String CM_DESTROY = "http://m.appsite.example/account/safeAuth.html";

    private static final String CM_PET_WIKI_DEBUG = "http://m-test.appsite.example/special/index?id=";
    private static final String CM_PET_WIKI = "http://m.appsite.example/special/index?id=";

    /**
     * These two have no test form: getUserHide and getUserPolicy return them unchanged in every
     * build.
     */
    private static final String USER_HIDE  = "https://www.appsite.example/terms.html";
    private static final String USER_POLICY = "https://www.appsite.example/privacy.html";

    /**
     * The domain every page address above is on.
     */
    private static final String PAGE_DOMAIN = "appsite.example";

    /**
     * Returns the production address for release and the test address for pre and debug; a null
     * build type would make the String switch throw NullPointerException, since the switch calls
     * hashCode on it.
     */
    public static String getDarenRenzheng() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return DAREN_RENZHENG;
            case PRE:
            case DEBUG:
                return DAREN_RENZHENG_DEBUG;
            // Returns the same constant as the RELEASE branch, so an unrecognised build type
            // behaves as release; each switch-based getter below follows the same rule.
            default:
                return DAREN_RENZHENG;
        }
    }

    public static String getPrivacyPolicy() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return PRIVACY_POLICY;
            case PRE:
            case DEBUG:
                return PRIVACY_POLICY_DEBUG;
            default:
                return PRIVACY_POLICY;
        }
    }

    public static String getCommunityNorm() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return COMMUNITY_NORM;
            case PRE:
            case DEBUG:
                return COMMUNITY_NORM_DEBUG;
            default:
                return COMMUNITY_NORM;
        }
    }

    public static String getDiscoverShare() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return DISCOVER_SHARE;
            case PRE:
            case DEBUG:
                return DISCOVER_SHARE_DEBUG;
            default:
                return DISCOVER_SHARE;
        }
    }

    public static String getQuestionShare() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return QUESTION_SHARE;
            case PRE:
            case DEBUG:
                return QUESTION_SHARE_DEBUG;
            default:
                return QUESTION_SHARE;
        }
    }

    public static String getUserShare() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return USER_SHARE;
            case PRE:
            case DEBUG:
                return USER_SHARE_DEBUG;
            default:
                return USER_SHARE;
        }
    }

    public static String getPetShare() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return PET_SHARE;
            case PRE:
            case DEBUG:
                return PET_SHARE_DEBUG;
            default:
                return PET_SHARE;
        }
    }

    public static String getGoodContent() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return GOOD_CONTENT;
            case PRE:
            case DEBUG:
                return GOOD_CONTENT_DEBUG;
            default:
                return GOOD_CONTENT;
        }
    }

    public static String getLoginRegisterTips() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return LOGIN_REGISTER_TIPS;
            case PRE:
            case DEBUG:
                return LOGIN_REGISTER_TIPS_DEBUG;
            default:
                return LOGIN_REGISTER_TIPS;
        }
    }

    /**
     * Returns an id= prefix; getCmPetWiki returns a constant with the same value for each build
     * type, so both produce the same address for a given id.
     */
    public static String getSpecialTopic() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return SPECIAL_TOPIC;
            case PRE:
            case DEBUG:
                return SPECIAL_TOPIC_DEBUG;
            default:
                return SPECIAL_TOPIC;
        }
    }

    public static String getMallTimeBuy() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return MALL_TIME_BUY;
            case PRE:
            case DEBUG:
                return MALL_TIME_BUY_DEBUG;
            default:
                return MALL_TIME_BUY;
        }
    }

    /**
     * Not build-dependent: debug, pre and release builds all get the same address.
     */
    public static String getVideoUrl(){
        return VIDEO_URL;
    }

    public static String getCmCanEat() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return CM_CAN_EAT;
            case PRE:
            case DEBUG:
                return CM_CAN_EAT_DEBUG;
            default:
                return CM_CAN_EAT;
        }
    }

    public static String getCmCanEatDetail() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return CM_CAN_EAT_DETAIL;
            case PRE:
            case DEBUG:
                return CM_CAN_EAT_DETAIL_DEBUG;
            default:
                return CM_CAN_EAT_DETAIL;
        }
    }

    public static String getCmPetShopList() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return CM_PET_SHOP_LIST;
            case PRE:
            case DEBUG:
                return CM_PET_SHOP_LIST_DEBUG;
            default:
                return CM_PET_SHOP_LIST;
        }
    }

    public static String getCmGroupShare() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return CM_GROUP_SHARE;
            case PRE:
            case DEBUG:
                return CM_GROUP_SHARE_DEBUG;
            default:
                return CM_GROUP_SHARE;
        }
    }

    public static String getCmTrial() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return CM_TRIAL;
            case PRE:
            case DEBUG:
                return CM_TRIAL_DEBUG;
            default:
                return CM_TRIAL;
        }
    }

    /**
     * Reads MainHelper.isDebug() alone and never CMBaseUrl.getBuildType(), so when the two
     * disagree this page can come from a different host than the other getters return.
     */
    public static String getCmIntegralIndex() {
        return MainHelper.isDebug() ? CM_INTEGRAL_INDEX_DEBUG : CM_INTEGRAL_INDEX;
    }

    public static String getCmTrialIndex() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return CM_TRIAL_INDEX;
            case PRE:
            case DEBUG:
                return CM_TRIAL_INDEX_DEBUG;
            default:
                return CM_TRIAL_INDEX;
        }
    }

    public static String getCmCouponReceive() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return CM_COUPON_RECEIVE;
            case PRE:
            case DEBUG:
                return CM_COUPON_RECEIVE_DEBUG;
            default:
                return CM_COUPON_RECEIVE;
        }
    }

    public static String getCmBadge() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return CM_BADGE;
            case PRE:
            case DEBUG:
                return CM_BADGE_DEBUG;
            default:
                return CM_BADGE;
        }
    }

    public static String getCmDestroy() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return CM_DESTROY;
            case PRE:
            case DEBUG:
                return CM_DESTROY_DEBUG;
            default:
                return CM_DESTROY;
        }
    }

    public static final String getCmPetWiki() {
        switch (CMBaseUrl.getBuildType()) {
            case RELEASE:
                return CM_PET_WIKI;
            case PRE:
            case DEBUG:
                return CM_PET_WIKI_DEBUG;
            default:
                return CM_PET_WIKI;
        }
    }

    public static String getUserHide() {
        return USER_HIDE;
    }

    public static String getUserPolicy() {
        return USER_POLICY;
    }

    /**
     * Whether the page at url is one of the app's own: on PAGE_DOMAIN or one of its hosts, or on
     * the backend CMBaseUrl is set to, which then serves these pages. Only such a page is handed
     * the user's token.
     */
    public static boolean isAppPage(String url) {
        // A null url is parsed as an empty string, which has no host, so null and empty input both
        // return false at the next check.
        Uri page = Uri.parse(url == null ? "" : url);
        String host = page.getHost();
        // Relative addresses and forms without an authority part have no host and are never
        // treated as app pages.
        if (host == null) {
            return false;
        }
        // The dot before PAGE_DOMAIN lets only whole subdomains match: the m and m-test hosts used
        // by the constants above pass, while a host that merely ends in the same characters with
        // no dot before them does not.
        if (host.equals(PAGE_DOMAIN) || host.endsWith("." + PAGE_DOMAIN)) {
            return true;
        }
        // Otherwise the page counts only if it sits on the backend host; a null backend address is
        // parsed as empty, giving a null host that host.equals never matches.
        String backendUrl = CMBaseUrl.getBackendUrl();
        Uri backend = Uri.parse(backendUrl == null ? "" : backendUrl);
        // Ports are compared as Uri.getPort() returns them, -1 when absent, so a page with no port
        // matches a backend with no port but not one on 8080; the scheme is not compared, so http
        // and https on the same host and port both pass.
        return host.equals(backend.getHost()) && page.getPort() == backend.getPort();
    }
}

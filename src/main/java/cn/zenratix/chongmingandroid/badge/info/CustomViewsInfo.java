/*
 * Immutable holder of one banner page's image address, set once in the constructor and read back
 * through getXBannerUrl.
 */
package cn.zenratix.chongmingandroid.badge.info;

/**
 * One page of the badge-level banner: the image URL (or placeholder colour) that page shows.
 */
public class CustomViewsInfo {

    private final String xBannerUrl;

    public CustomViewsInfo(String xBannerUrl) {
        this.xBannerUrl = xBannerUrl;
    }

    public String getXBannerUrl() {
        return xBannerUrl;
    }
}

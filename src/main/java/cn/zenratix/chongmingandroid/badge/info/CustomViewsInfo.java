package cn.zenratix.chongmingandroid.badge.info;

public class CustomViewsInfo {

    private String xBannerUrl;

    public CustomViewsInfo(String xBannerUrl) {
        this.xBannerUrl = xBannerUrl;
    }

    public String getXBannerUrl() {
        return xBannerUrl;
    }
}

/*
 * A lazy-holder singleton: YouZanConfigHolder is initialised the first time getInstance is called,
 * so INSTANCE is created exactly once. It starts with the release shop, and the setters switch it,
 * for example to the dev constants. The change holds for the whole process, so every later reader
 * sees it.
 */
package cn.zenratix.chongmingandroid.config;

/**
 * The Youzan mall shop the app's mall pages open: its shop id (kdt_id) and shop number (the
 * "shopN" of its H5 host), chosen for the environment by NetInstance.
 */
public class YouZanConfig {

    public static final String SHOP_ID_RELEASE = "40000001";
    public static final String SHOP_NUM_RELEASE = "40000001";
    public static final String SHOP_ID_DEV = "40000002";
    public static final String SHOP_NUM_DEV = "40000002";

    /**
     * Starts at the release values. setShopId and setShopNum are the only way to change them.
     */
    private String shopId = SHOP_ID_RELEASE;
    private String shopNum = SHOP_NUM_RELEASE;

    private static class YouZanConfigHolder {
        private static final YouZanConfig INSTANCE = new YouZanConfig();
    }

    public static YouZanConfig getInstance() {
        return YouZanConfigHolder.INSTANCE;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopNum() {
        return shopNum;
    }

    public void setShopNum(String shopNum) {
        this.shopNum = shopNum;
    }
}

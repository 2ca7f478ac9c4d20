/*
 * Collects string constants used as key names, the three open-login platform values and a nested
 * ErrorCode holder; implementing the interface makes them available unqualified. Values are
 * case-sensitive and mostly camelCase, so a lookup written with different case would not match.
 */
package cn.zenratix.chongmingandroid.config;

public interface KeyName {
    String cm_file_common = "cm_file_common";
    String LEVEL = "level";
    String URLTYPE = "url_type";
    String FROM_SHOP = "from_shop";

    String PLATECLASSIFYID = "plateClassifyId";

    String TAGNAME = "tagName";
    String TAGID = "tagId";

    String CURRENT_ITEM = "currentItem";



    /**
     * TOKEN and DEVICE_TOKEN hold different strings, token and deviceToken, so they never name the
     * same entry.
     */
    String TOKEN = "token";


    String PLATEID = "plateId";
    String SEARCHTYPE = "searchType";

    String FROM = "from";

    String ITEMLIST = "itemList";
    String ORDERTYPE = "orderType";

    String USEWXPAY = "useWxpay";


    String SKUID = "skuId";
    String COUPONID = "couponId";
    String ITEMID = "itemId";
    String NUM = "num";

    String CHANNEL = "channel";

    String ALIAS = "alias";
    String DEVICE_TOKEN = "deviceToken";

    String YANGHU = "yangHu";

    String URL = "url";


    /**
     * Unlike the other constants, these values are upper-case words rather than camelCase key
     * names.
     */
    String OPEN_LOGIN_WEIXIN = "WECHAT";
    String OPEN_LOGIN_QQ = "QQ";
    String OPEN_LOGIN_SINA = "WEIBO";

    String PAGE = "page";
    String SIZE = "size";

    String TID = "tid";
    String USERID = "userId";
    String VERSION = "version";
    String PLATFORM = "platform";
    String TOPICID = "topicId";
    String ANDROID = "Android";

    interface ErrorCode {
        /**
         * Held as a String, so a code must be compared as text: it equals only the same six
         * characters, not the int 200031.
         */
        String COUPON_RECEIVED = "200031";//优惠券已领取
    }

}

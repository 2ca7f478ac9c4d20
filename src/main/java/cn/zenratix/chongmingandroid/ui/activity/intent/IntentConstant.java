/*
 * Holds string constants shared between code that builds intents with CMIntentBuilder and the
 * screens that receive them. KEY_ values name extras passed to put, and ACTIVITY_ values are class
 * names passed to builder(String). As interface fields they are public static final compile-time
 * constants, so Java copies each value into every class that uses it. After a value changes,
 * senders and receivers must be rebuilt together to stay in agreement.
 */
package cn.zenratix.chongmingandroid.ui.activity.intent;

/**
 * 1.key
 * 2.activity全路径名称
 */
public interface IntentConstant {
    /**
     * Sender and receiver match on the string value, not the constant name. For example,
     * builder(ACTIVITY_WEB_SIMPLE).put(KEY_URL, link).put(KEY_TITLE, name) stores two String
     * extras under "url" and "title".
     */
    String KEY_URL = "url";
    String KEY_TITLE = "title";
    String KEY_TAG_ID = "tagId";
    String KEY_TAG_NAME = "tagName";
    String KEY_TID = "tid";
    String KEY_OID = "oid";
    /**
     * The stored key is "mFrom", which differs from the constant's suffix, so code that reads
     * extras by a literal must use "mFrom".
     */
    String KEY_FROM = "mFrom";

    /**
     * When an object is put under keys like these, put stores it as Parcelable if it implements
     * that, otherwise as Serializable, and otherwise throws UnsupportedOperationException.
     */
    String KEY_MINE_USER_INFO = "userInfo";
    String KEY_MINE_PET_INFO = "petInfo";
    String KEY_MINE_NICKNAME = "nickname";
    String KEY_MINE_AVATAR = "avatar";
    String KEY_MINE_SIGNATURE = "signature";
    String KEY_MINE_CITY = "city";
    /**
     * A Boolean put under a flag key such as this one or KEY_IS_SHOW is stored as a primitive
     * boolean extra.
     */
    String KEY_MINE_IS_ADD = "isAdd";
    String KEY_MINE_GENDER = "gender";
    String KEY_MINE_IS_DELETE_TO_MINE_PET_ACTIVITY="isDeleteToMinePetActivity";
    String KEY_IS_SHOW="isShow";
    /**
     * An id put as an Integer becomes an int extra, and one put as a Long becomes a long extra.
     * Android reads these back with different getters, so sender and receiver must agree on the
     * boxed type.
     */
    String KEY_USER_ID="userId";
    String KEY_USER_NAME="userName";

    String KEY_JUMP_FRAGMENT="jumpFragment";
    /**
     * Stored as "isSetPsw", a shortened form of the constant's name.
     */
    String KEY_IS_SET_PASSWORD="isSetPsw";
    /**
     * Stored as "isIsFullRefund", with the repeated prefix. Receivers must look up exactly this
     * string.
     */
    String KEY_FULL_REFUND="isIsFullRefund";
    String KEY_REFUND_NUMBER="refundNumber";
    String KEY_REFUND_ID="refundId";
    /**
     * The value "key_logistics_number" keeps a key_ prefix and ends in number although the
     * constant ends in INFO. Only the value matters when reading.
     */
    String KEY_LOGISTICS_INFO="key_logistics_number";
    String KEY_PHONE="cellphone";
    String KEY_LOGISTICS_MESSAGE_FROM="key_logistics_message_from";
    String KEY_PRODUCT_ALIAS="alias";
    String KEY_PRODUCT_ITEM_ID="productItemId";
    /**
     * No two key values in this interface are equal, so extras written under different constants
     * never replace each other in one intent. putExtra with a repeated key keeps only the last
     * value.
     */
    String KEY_IDS = "ids";

    /**
     * Each value is an Activity's fully qualified class name, meant for
     * CMIntentBuilder.builder(String); renaming or moving an Activity means editing its name here.
     */
    String ACTIVITY_MAIN = "cn.zenratix.chongmingandroid.ui.activity.MainActivity";
    /**
     * The value is paired with the application's package in a ComponentName, so it must be the
     * full class name, as every value here is.
     */
    String ACTIVITY_WEB_SIMPLE = "cn.zenratix.chongmingandroid.webView.CMWebViewActivity";
    String ACTIVITY_GUIDE = "cn.zenratix.chongmingandroid.ui.activity.GuideActivity";
    String ACTIVITY_DETAIL_DISCOVER = "cn.zenratix.chongmingandroid.ui.activity.discover.DiscoverDetailsActivity";
    String ACTIVITY_DETAIL_QUESTION = "cn.zenratix.chongmingandroid.ui.activity.question.QuestionDetailsActivity";

    String ACTIVITY_MINE_USER = "cn.zenratix.chongmingandroid.ui.activity.mine.MineUserActivity";
    String ACTIVITY_OTHER_USER = "cn.zenratix.chongmingandroid.ui.activity.user.OtherUserActivity";
    String ACTIVITY_MINE_PUBLISH = "cn.zenratix.chongmingandroid.ui.activity.mine.MinePublishActivity";
    String ACTIVITY_MINE_COLLECTION = "cn.zenratix.chongmingandroid.ui.activity.mine.MoreCollectActivity";
    String ACTIVITY_MINE_DRAFT_BOX = "cn.zenratix.chongmingandroid.ui.activity.mine.DraftBoxActivity";
    String ACTIVITY_MINE_PET = "cn.zenratix.chongmingandroid.ui.activity.mine.MinePetActivity";
    String ACTIVITY_MINE_ATTENTION = "cn.zenratix.chongmingandroid.ui.activity.mine.MineAttentionFansActivity";
    String ACTIVITY_MINE_ADD_PET = "cn.zenratix.chongmingandroid.ui.activity.mine.AddPetInfoActivity";
    String ACTIVITY_MINE_PET_HOME_PAGE = "cn.zenratix.chongmingandroid.ui.activity.mine.MinePetsHomePageActivity";

    String ACTIVITY_MINE_INFO = "cn.zenratix.chongmingandroid.ui.activity.mine.MineInfoActivity";
    String ACTIVITY_MINE_SETTING = "cn.zenratix.chongmingandroid.ui.activity.mine.CMSettingActivity";
    String ACTIVITY_MINE_ABOUT = "cn.zenratix.chongmingandroid.ui.activity.mine.AboutActivity";
    String ACTIVITY_MINE_SET_PHONE = "cn.zenratix.chongmingandroid.ui.activity.mine.SetPhoneActivity";
    String ACTIVITY_MINE_SET_VIDEO_AUTO_PLAY = "cn.zenratix.chongmingandroid.ui.activity.mine.SetAutoPlayActivity";
    String ACTIVITY_MINE_SET_PASSWORD = "cn.zenratix.chongmingandroid.ui.activity.mine.SetPasswordActivity";
    String ACTIVITY_MINE_TICKLING = "cn.zenratix.chongmingandroid.ui.activity.mine.MineTicklingActivity";

    /**
     * These three names point into the ui.fragment.main.comm package. ComponentName only needs the
     * full class name, so where the class sits in the package tree does not matter.
     */
    String ACTIVITY_SPECIAL_TOPIC ="cn.zenratix.chongmingandroid.ui.fragment.main.comm.SpecialTopicActivity";
    String ACTIVITY_FRIENDS_CM ="cn.zenratix.chongmingandroid.ui.fragment.main.comm.CMFriendsActivity";
    String ACTIVITY_QUESTION_LIST ="cn.zenratix.chongmingandroid.ui.fragment.main.comm.QuestionListActivity";
    String ACTIVITY_TOPIC_SQUARE = "cn.zenratix.chongmingandroid.community.activity.TopicSquareActivity";
    String ACTIVITY_TOPIC_LIST = "cn.zenratix.chongmingandroid.ui.activity.discover.TopicActivity";
    //wiki
    String ACTIVITY_WIKI = "cn.zenratix.chongmingandroid.community.activity.CMBreedWikiActivity";
    String ACTIVITY_WIKI_SEARCH = "cn.zenratix.chongmingandroid.community.activity.CMSearchBreedActivity";

    /**
     * The seven trial entries all live in the trial.activity package, so moving that package means
     * editing each of these values.
     */
    String ACTIVITY_TRIAL_LIST = "cn.zenratix.chongmingandroid.trial.activity.CMTrialListActivity";
    String ACTIVITY_TRIAL_PEOPLE = "cn.zenratix.chongmingandroid.trial.activity.TrialPeopleActivity";
    String ACTIVITY_MINE_TRIAL = "cn.zenratix.chongmingandroid.trial.activity.MineTrialActivity";
    String ACTIVITY_TRIAL_APPLY = "cn.zenratix.chongmingandroid.trial.activity.ApplyTrialActivity";
    String ACTIVITY_EXCHANGE_GIFT = "cn.zenratix.chongmingandroid.trial.activity.ExchangeGiftActivity";
    String ACTIVITY_EXCHANGE_GIFT_DETAIL ="cn.zenratix.chongmingandroid.trial.activity.ExchangeGiftSuccessActivity";
    String ACTIVITY_TRIAL_DETAIL = "cn.zenratix.chongmingandroid.trial.activity.CMTrialDetailActivity";


    //宠物
    String ACTIVITY_PET_HEALTHY = "cn.zenratix.chongmingandroid.ui.activity.mine.MinePetHealthyActivity";
    String ACTIVITY_PET_RECORD = "cn.zenratix.chongmingandroid.ui.activity.mine.MinePetRecordActivity";
    //勋章
    String ACTIVITY_MINE_BADGE = "cn.zenratix.chongmingandroid.badge.activity.MineBadgeActivity";
    String ACTIVITY_OTHER_BADGE = "cn.zenratix.chongmingandroid.badge.activity.OtherBadgeActivity";
    String ACTIVITY_DETAIL_BADGE ="cn.zenratix.chongmingandroid.badge.activity.BadgeDetailActivity";
    //宠物状态管理
    String ACTIVITY_PET_STATUS_SET = "cn.zenratix.chongmingandroid.ui.activity.login.CMSetPetStatusActivity";
    String ACTIVITY_CM_PRIVACY= "cn.zenratix.chongmingandroid.ui.activity.mine.CMSetPrivacyActivity";

    //订单相关
    String ACTIVITY_MINE_ORDER = "cn.zenratix.chongmingandroid.shop.activity.MineOrderActivity";
    String ACTIVITY_ORDER_DETAIL= "cn.zenratix.chongmingandroid.shop.activity.MallOrderDetailActivity";
    String ACTIVITY_LOGISTICS_MESSAGE="cn.zenratix.chongmingandroid.shop.activity.MallLogisticsMsgActivity";
    String ACTIVITY_MORE_EXPRESS="cn.zenratix.chongmingandroid.shop.activity.MallExpressActivity";

    String ACTIVITY_MINE_COUPON = "cn.zenratix.chongmingandroid.shop.activity.MineCouponActivity";
    String ACTIVITY_PRODUCT_LIST = "cn.zenratix.chongmingandroid.shop.activity.MallProductListActivity";
    String ACTIVITY_PRODUCT_DETAIL = "cn.zenratix.chongmingandroid.shop.activity.MallProductDetailActivity";
    String ACTIVITY_MINE_SHOPPING_CART = "cn.zenratix.chongmingandroid.shop.activity.MineShoppingCartActivity";
    String ACTIVITY_APPLY_REFUND = "cn.zenratix.chongmingandroid.shop.activity.ApplyRefundActivity";
    String ACTIVITY_REFUND = "cn.zenratix.chongmingandroid.shop.activity.RefundActivity";
    String ACTIVITY_REFUND_DETAIL ="cn.zenratix.chongmingandroid.shop.activity.RefundDetailActivity";
    String ACTIVITY_ADDRESS = "cn.zenratix.chongmingandroid.shop.activity.MineAddressActivity";
    String ACTIVITY_ADD_ADDRESS = "cn.zenratix.chongmingandroid.shop.activity.AddAddressActivity";
    String ACTIVITY_CLASSIFY ="cn.zenratix.chongmingandroid.shop.activity.ClassifyActivity";

    /**
     * These are two distinct classes: ACTIVITY_SEARCH_LABLE names CMSearchActivity and
     * ACTIVITY_SEARCH names CMSearchActivityNew. Choosing the wrong constant opens a different
     * screen.
     */
    String ACTIVITY_SEARCH_LABLE = "cn.zenratix.chongmingandroid.cmSearch.CMSearchActivity";
    String ACTIVITY_SEARCH = "cn.zenratix.chongmingandroid.cmSearch.CMSearchActivityNew";

    String ACTIVITY_MINE_ACCOUNT = "cn.zenratix.chongmingandroid.ui.activity.mine.MineAccountSettingActivity";
    String ACTIVITY_MINE_MSG = "cn.zenratix.chongmingandroid.ui.activity.mine.MineMsgManagerActivity";
    String ACTIVITY_YOUZANX5WEB = "cn.zenratix.chongmingandroid.shop.activity.YouZanX5WebActivity";

    String ACTIVITY_MALL_APPRAISE ="cn.zenratix.chongmingandroid.shop.activity.MallProductAppraiseActivity";
    String ACTIVITY_APPLY_APPRAISE ="cn.zenratix.chongmingandroid.shop.activity.ApplyAppraiseActivity";


    String ACTIVITY_SEARCH_COUPON = "cn.zenratix.chongmingandroid.shop.activity.MallSearchCouponActivity";
    String ACTIVITY_COUPON_PREFER = "cn.zenratix.chongmingandroid.shop.activity.MallPreferentialActivity";
    String ACTIVITY_MALL_PRODUCT_TYPE ="cn.zenratix.chongmingandroid.shop.activity.MallTopCategoryActivity";
    String ACTIVITY_MALL_GROUP= "cn.zenratix.chongmingandroid.shop.activity.MallGroupListActivity";
    String ACTIVITY_MALL_GROUP_DETAIL = "cn.zenratix.chongmingandroid.shop.activity.MallGroupDetailActivity";
    String ACTIVITY_MINE_ORDER_REFUND="cn.zenratix.chongmingandroid.shop.activity.MineRefundOrderActivity";
    String ACTIVITY_MALL_EXPRESS_DETAIL = "cn.zenratix.chongmingandroid.shop.activity.MallExpressDetailActivity";//所有快递情况的展示
    /**
     * A misspelled or stale value here is not caught at compile time. builder(String) and start()
     * both accept it, since neither checks that the class exists.
     */
    String ACTIVITY_MALL_SHOP = "cn.zenratix.chongmingandroid.shop.activity.CMMallShopActivity";
}

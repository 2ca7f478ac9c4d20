package cn.zenratix.chongmingandroid.ui.activity.intent;

import cn.zenratix.chongmingandroid.badge.activity.BadgeDetailActivity;
import cn.zenratix.chongmingandroid.badge.activity.MineBadgeActivity;
import cn.zenratix.chongmingandroid.badge.activity.OtherBadgeActivity;
import cn.zenratix.chongmingandroid.cmSearch.CMSearchActivity;
import cn.zenratix.chongmingandroid.cmSearch.CMSearchActivityNew;
import cn.zenratix.chongmingandroid.community.activity.CMBreedWikiActivity;
import cn.zenratix.chongmingandroid.community.activity.CMSearchBreedActivity;
import cn.zenratix.chongmingandroid.community.activity.TopicSquareActivity;
import cn.zenratix.chongmingandroid.shop.activity.AddAddressActivity;
import cn.zenratix.chongmingandroid.shop.activity.ApplyAppraiseActivity;
import cn.zenratix.chongmingandroid.shop.activity.ApplyRefundActivity;
import cn.zenratix.chongmingandroid.shop.activity.CMMallShopActivity;
import cn.zenratix.chongmingandroid.shop.activity.ClassifyActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallExpressActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallExpressDetailActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallGroupDetailActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallGroupListActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallLogisticsMsgActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallOrderDetailActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallPreferentialActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallProductAppraiseActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallProductDetailActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallProductListActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallSearchCouponActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallTopCategoryActivity;
import cn.zenratix.chongmingandroid.shop.activity.MineAddressActivity;
import cn.zenratix.chongmingandroid.shop.activity.MineCouponActivity;
import cn.zenratix.chongmingandroid.shop.activity.MineOrderActivity;
import cn.zenratix.chongmingandroid.shop.activity.MineRefundOrderActivity;
import cn.zenratix.chongmingandroid.shop.activity.MineShoppingCartActivity;
import cn.zenratix.chongmingandroid.shop.activity.RefundActivity;
import cn.zenratix.chongmingandroid.shop.activity.RefundDetailActivity;
import cn.zenratix.chongmingandroid.shop.activity.YouZanX5WebActivity;
import cn.zenratix.chongmingandroid.trial.activity.ApplyTrialActivity;
import cn.zenratix.chongmingandroid.trial.activity.CMTrialDetailActivity;
import cn.zenratix.chongmingandroid.trial.activity.CMTrialListActivity;
import cn.zenratix.chongmingandroid.trial.activity.ExchangeGiftActivity;
import cn.zenratix.chongmingandroid.trial.activity.ExchangeGiftSuccessActivity;
import cn.zenratix.chongmingandroid.trial.activity.MineTrialActivity;
import cn.zenratix.chongmingandroid.trial.activity.TrialPeopleActivity;
import cn.zenratix.chongmingandroid.ui.activity.GuideActivity;
import cn.zenratix.chongmingandroid.ui.activity.MainActivity;
import cn.zenratix.chongmingandroid.ui.activity.discover.DiscoverDetailsActivity;
import cn.zenratix.chongmingandroid.ui.activity.discover.TopicActivity;
import cn.zenratix.chongmingandroid.ui.activity.login.CMSetPetStatusActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.AboutActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.AddPetInfoActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.CMSetPrivacyActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.CMSettingActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.DraftBoxActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.MineAccountSettingActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.MineAttentionFansActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.MineInfoActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.MineMsgManagerActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.MinePetActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.MinePetHealthyActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.MinePetRecordActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.MinePetsHomePageActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.MinePublishActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.MineTicklingActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.MineUserActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.MoreCollectActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.SetAutoPlayActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.SetPasswordActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.SetPhoneActivity;
import cn.zenratix.chongmingandroid.ui.activity.question.QuestionDetailsActivity;
import cn.zenratix.chongmingandroid.ui.activity.user.OtherUserActivity;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.CMFriendsActivity;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.QuestionListActivity;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.SpecialTopicActivity;
import cn.zenratix.chongmingandroid.webView.CMWebViewActivity;

/**
 * 1.key
 * 2.activity全路径名称
 */
public interface IntentConstant {
    /**
     * These values are the extra names shared by sender and receiver. Changing one breaks every
     * screen that reads the old name, and so does any Intent already built under the old name.
     */
    String KEY_URL = "url";
    String KEY_TITLE = "title";
    String KEY_TAG_ID = "tagId";
    String KEY_TAG_NAME = "tagName";
    /**
     * KEY_TID and KEY_OID are plain identifier keys. The type of the value stored under them is
     * set by whoever calls put.
     */
    String KEY_TID = "tid";
    String KEY_OID = "oid";
    /**
     * The stored name is "mFrom", not "from". The constant name does not match the key string.
     */
    String KEY_FROM = "mFrom";

    String KEY_MINE_USER_INFO = "userInfo";
    String KEY_MINE_PET_INFO = "petInfo";
    String KEY_MINE_NICKNAME = "nickname";
    String KEY_MINE_AVATAR = "avatar";
    String KEY_MINE_SIGNATURE = "signature";
    String KEY_MINE_CITY = "city";
    String KEY_MINE_IS_ADD = "isAdd";
    String KEY_MINE_GENDER = "gender";
    /**
     * A receiver checks this flag to tell which screen should be shown after a pet is deleted. It
     * is read as a boolean only if the sender put a Boolean.
     */
    String KEY_MINE_IS_DELETE_TO_MINE_PET_ACTIVITY="isDeleteToMinePetActivity";
    String KEY_IS_SHOW="isShow";
    String KEY_USER_ID="userId";
    String KEY_USER_NAME="userName";

    /**
     * The value selects which fragment the target opens. Sender and receiver must agree on its
     * meaning.
     */
    String KEY_JUMP_FRAGMENT="jumpFragment";
    String KEY_IS_SET_PASSWORD="isSetPsw";
    /**
     * The key string "isIsFullRefund" differs from the constant name. Use the constant, not a
     * typed literal.
     */
    String KEY_FULL_REFUND="isIsFullRefund";
    String KEY_REFUND_NUMBER="refundNumber";
    String KEY_REFUND_ID="refundId";
    /**
     * KEY_LOGISTICS_INFO and KEY_LOGISTICS_MESSAGE_FROM use prefixed snake_case strings, unlike
     * the camelCase keys above. Receivers must use the same constants.
     */
    String KEY_LOGISTICS_INFO="key_logistics_number";
    /**
     * The stored name is "cellphone", not "phone".
     */
    String KEY_PHONE="cellphone";
    String KEY_LOGISTICS_MESSAGE_FROM="key_logistics_message_from";
    /**
     * The stored name is "alias". Nothing ties it to a product except the constant's name.
     */
    String KEY_PRODUCT_ALIAS="alias";
    String KEY_PRODUCT_ITEM_ID="productItemId";
    /**
     * "ids" is a general key. Its value type depends on what the sender passes to put.
     */
    String KEY_IDS = "ids";

    /**
     * Names come from Class.getName(), so renaming or moving an Activity updates these values at
     * compile time. Each value is a fully qualified name meant for
     * CMIntentBuilder.builder(String).
     */
    String ACTIVITY_MAIN = MainActivity.class.getName();
    /**
     * Referencing the classes here loads nothing extra at runtime. Only the name string is kept.
     */
    String ACTIVITY_WEB_SIMPLE = CMWebViewActivity.class.getName();
    String ACTIVITY_GUIDE = GuideActivity.class.getName();
    String ACTIVITY_DETAIL_DISCOVER = DiscoverDetailsActivity.class.getName();
    String ACTIVITY_DETAIL_QUESTION = QuestionDetailsActivity.class.getName();

    String ACTIVITY_MINE_USER = MineUserActivity.class.getName();
    String ACTIVITY_OTHER_USER = OtherUserActivity.class.getName();
    String ACTIVITY_MINE_PUBLISH = MinePublishActivity.class.getName();
    String ACTIVITY_MINE_COLLECTION = MoreCollectActivity.class.getName();
    String ACTIVITY_MINE_DRAFT_BOX = DraftBoxActivity.class.getName();
    String ACTIVITY_MINE_PET = MinePetActivity.class.getName();
    String ACTIVITY_MINE_ATTENTION = MineAttentionFansActivity.class.getName();
    String ACTIVITY_MINE_ADD_PET = AddPetInfoActivity.class.getName();
    String ACTIVITY_MINE_PET_HOME_PAGE = MinePetsHomePageActivity.class.getName();

    String ACTIVITY_MINE_INFO = MineInfoActivity.class.getName();
    String ACTIVITY_MINE_SETTING = CMSettingActivity.class.getName();
    String ACTIVITY_MINE_ABOUT = AboutActivity.class.getName();
    String ACTIVITY_MINE_SET_PHONE = SetPhoneActivity.class.getName();
    String ACTIVITY_MINE_SET_VIDEO_AUTO_PLAY = SetAutoPlayActivity.class.getName();
    String ACTIVITY_MINE_SET_PASSWORD = SetPasswordActivity.class.getName();
    String ACTIVITY_MINE_TICKLING = MineTicklingActivity.class.getName();

    /**
     * Several Activities here live in the ui.fragment package despite being Activities. The string
     * is still their real class name.
     */
    String ACTIVITY_SPECIAL_TOPIC =SpecialTopicActivity.class.getName();
    String ACTIVITY_FRIENDS_CM =CMFriendsActivity.class.getName();
    String ACTIVITY_QUESTION_LIST =QuestionListActivity.class.getName();
    String ACTIVITY_TOPIC_SQUARE = TopicSquareActivity.class.getName();
    String ACTIVITY_TOPIC_LIST = TopicActivity.class.getName();
    //wiki
    String ACTIVITY_WIKI = CMBreedWikiActivity.class.getName();
    String ACTIVITY_WIKI_SEARCH = CMSearchBreedActivity.class.getName();

    String ACTIVITY_TRIAL_LIST = CMTrialListActivity.class.getName();
    String ACTIVITY_TRIAL_PEOPLE = TrialPeopleActivity.class.getName();
    String ACTIVITY_MINE_TRIAL = MineTrialActivity.class.getName();
    String ACTIVITY_TRIAL_APPLY = ApplyTrialActivity.class.getName();
    String ACTIVITY_EXCHANGE_GIFT = ExchangeGiftActivity.class.getName();
    /**
     * The DETAIL constant points at ExchangeGiftSuccessActivity. Use the constant name as it
     * stands.
     */
    String ACTIVITY_EXCHANGE_GIFT_DETAIL =ExchangeGiftSuccessActivity.class.getName();
    String ACTIVITY_TRIAL_DETAIL = CMTrialDetailActivity.class.getName();


    //宠物
    String ACTIVITY_PET_HEALTHY = MinePetHealthyActivity.class.getName();
    String ACTIVITY_PET_RECORD = MinePetRecordActivity.class.getName();
    //勋章
    String ACTIVITY_MINE_BADGE = MineBadgeActivity.class.getName();
    String ACTIVITY_OTHER_BADGE = OtherBadgeActivity.class.getName();
    String ACTIVITY_DETAIL_BADGE =BadgeDetailActivity.class.getName();
    //宠物状态管理
    String ACTIVITY_PET_STATUS_SET = CMSetPetStatusActivity.class.getName();
    /**
     * The privacy settings screen lives under mine, though it is grouped here with pet status.
     */
    String ACTIVITY_CM_PRIVACY= CMSetPrivacyActivity.class.getName();

    //订单相关
    String ACTIVITY_MINE_ORDER = MineOrderActivity.class.getName();
    String ACTIVITY_ORDER_DETAIL= MallOrderDetailActivity.class.getName();
    String ACTIVITY_LOGISTICS_MESSAGE=MallLogisticsMsgActivity.class.getName();
    String ACTIVITY_MORE_EXPRESS=MallExpressActivity.class.getName();

    String ACTIVITY_MINE_COUPON = MineCouponActivity.class.getName();
    String ACTIVITY_PRODUCT_LIST = MallProductListActivity.class.getName();
    String ACTIVITY_PRODUCT_DETAIL = MallProductDetailActivity.class.getName();
    String ACTIVITY_MINE_SHOPPING_CART = MineShoppingCartActivity.class.getName();
    String ACTIVITY_APPLY_REFUND = ApplyRefundActivity.class.getName();
    String ACTIVITY_REFUND = RefundActivity.class.getName();
    String ACTIVITY_REFUND_DETAIL =RefundDetailActivity.class.getName();
    String ACTIVITY_ADDRESS = MineAddressActivity.class.getName();
    String ACTIVITY_ADD_ADDRESS = AddAddressActivity.class.getName();
    String ACTIVITY_CLASSIFY =ClassifyActivity.class.getName();

    /**
     * Two search screens exist. ACTIVITY_SEARCH points to CMSearchActivityNew and
     * ACTIVITY_SEARCH_LABLE to CMSearchActivity, so pick the constant that matches the intended
     * screen.
     */
    String ACTIVITY_SEARCH_LABLE = CMSearchActivity.class.getName();
    String ACTIVITY_SEARCH = CMSearchActivityNew.class.getName();

    String ACTIVITY_MINE_ACCOUNT = MineAccountSettingActivity.class.getName();
    String ACTIVITY_MINE_MSG = MineMsgManagerActivity.class.getName();
    /**
     * This points to the X5 web Activity in the shop package, not to ACTIVITY_WEB_SIMPLE.
     */
    String ACTIVITY_YOUZANX5WEB = YouZanX5WebActivity.class.getName();

    String ACTIVITY_MALL_APPRAISE =MallProductAppraiseActivity.class.getName();
    String ACTIVITY_APPLY_APPRAISE =ApplyAppraiseActivity.class.getName();


    String ACTIVITY_SEARCH_COUPON = MallSearchCouponActivity.class.getName();
    String ACTIVITY_COUPON_PREFER = MallPreferentialActivity.class.getName();
    String ACTIVITY_MALL_PRODUCT_TYPE =MallTopCategoryActivity.class.getName();
    String ACTIVITY_MALL_GROUP= MallGroupListActivity.class.getName();
    String ACTIVITY_MALL_GROUP_DETAIL = MallGroupDetailActivity.class.getName();
    /**
     * Refund orders have their own list screen, separate from ACTIVITY_MINE_ORDER.
     */
    String ACTIVITY_MINE_ORDER_REFUND=MineRefundOrderActivity.class.getName();
    /**
     * This screen shows all express states, while ACTIVITY_MORE_EXPRESS is a different class.
     */
    String ACTIVITY_MALL_EXPRESS_DETAIL = MallExpressDetailActivity.class.getName();//所有快递情况的展示
    String ACTIVITY_MALL_SHOP = CMMallShopActivity.class.getName();
}

/*
 * Holds the relative request paths that the app's network calls are built from, one public static
 * String for each endpoint, grouped loosely into mall goods, cart and orders, coupons, trial
 * goods, search, points, pets, topics, questions and badges. Paths live under /app or /api, and
 * some start with a version segment such as /v1.9.1 or /v3.0. Several paths hold brace tokens like
 * {id}, {channel}, {goodid} or {trialGoodsId}, which a caller has to replace before sending;
 * CHANNEL and ID hold the exact text of two of these tokens. No field is final, so any code can
 * reassign one, and every later reader sees the new path.
 */
package cn.zenratix.chongmingandroid.api;

/**
 * @ClassName: NetApi
 * @Description: 接口地址
 */
public class NetApi {

    //接口频道
    public static String CHANNEL = "{channel}";
    /**
     * Equals the token used in SET_DEVICE_TOKEN, CM_MALL_SHOP_DETAIL, MALL_GIFT_IMG, CM_PET_INFO
     * and the badge and remind paths, among others, so replacing this exact text fills those
     * paths. CHANNEL above does the same for GET_QUESTION_TAB and GET_APP_TABS. Tokens such as
     * {goodid} or {trialGoodsId} differ and are not matched by either constant. Example: replacing
     * ID with 42 in CM_PET_INFO gives /api/pets/42.
     */
    public static String ID = "{id}";

    /**
     * 获取更多商品
     */
    public static String GET_MALL_ITEM_MORE = "/app/mall/item/more";
    /**
     * 获取分类商品列表
     */
    public static String GET_CLASSIFY_PRODUCT_LIST = "/app/mall/item/lists";
    /**
     * 获取商城活动列表
     */
    public static String GET_MALL_ACTIVITY_LIST = "/app/mall/activity/list";
    /**
     * 获取拼团商品列表
     */
    public static String GET_MALL_LIMIT_GROUP = "/app/mall/item/onGoingGroupOn";
    /**
     * 获取商城商品分类
     */
    public static String GET_MALL_CATEGORY = "/app/mall/item/categories";
    /**
     * 获取商城订单详情
     */
    public static String GET_ORDER_DETAIL = "/app/mall/order/detail";
    /**
     * 获取商城物流信息
     */
    public static String GET_MAlL_LOGISTICS = "/app/mall/order/expressLogistics";
    /**
     * 搜索商城商品
     */
    public static String GET_SEARCH_PRODUCT_COUPON = "/app/mall/item/v3/search";
    /**
     * 获取Banner广告
     */
    public static String GET_BANNER_AD = "/app/mall/ad";
    /**
     * 添加商品至购物车
     */
    public static String GET_MALL_ADD_CART = "/app/mall/cart/add";
    /**
     * 获取购物车商品数量
     */
    public static String GET_MALL_CART_COUNT = "/app/mall/cart/count";
    /**
     * 查询店铺购物车列表
     */
    public static String GET_SHOP_CART_LIST = "/app/mall/cart/v3/list";
    /**
     * 更新购物车商品
     */
    public static String UPDATE_CART_GOODS = "/app/mall/cart/update";
    /**
     * 更改购物车商品状态
     */
    public static String MALL_CART_ITEMS_UPDATE = "/app/mall/cart/selectState";
    /**
     * 删除购物车商品
     */
    public static String DELETE_SELECT_CART_GOODS = "/app/mall/cart/del";
    /**
     * 商城购买商品，生成订单
     */
    public static String GET_YOUZAN_BUY_GOODS_URL = "/app/mall/order/goodBill";
    /**
     * 商城购物车的商品提交订单生成订单信息
     */
    public static String CART_LIST_ORDER_BILL = "/app/mall/order/goodsBill";
    /**
     * 获取未读消息数量
     */
    public static String GET_MESSAGE_UNREAD = "/api/message/mobile/unread";
    /**
     * 获取商品进行中的拼团列表
     */
    public static String MALL_GROUP_GO_LIST = "/api/mall/onGoingGroupOn";
    /**
     * 获取商品详情参团用户图像
     */
    public static String MALL_GROUP_PEOPLE = "/api/mall/partInGroupOn";
    /**
     * 查询购物车优惠券列表
     */
    public static String MALL_PREFERENTIAL = "/api/mall/coupon/cart/list";
    /**
     * 查询用户宠物经验
     */
    public static String CM_PET_STATUS = "/api/users/pet/experience";
    /**
     * 领取优惠券
     */
    public static String GET_MALL_COUPON = "/api/mall/coupon/takeCoupon";
    /**
     * 查询商品优惠券详情
     */
    public static String GET_MALL_COUPON_DETAIL = "/api/mall/coupon/appItemCouponDetail";
    /**
     * 查询进行中的营销活动
     */
    public static String MALL_COUPON_SEARCH_INFO = "/api/mall/ump/activity/onGoing";
    /**
     * 设置用户设备 token
     */
    public static String SET_DEVICE_TOKEN = "/api/users/{id}";
    /**
     * 查询用户的徽章信息
     */
    public static String CM_MINE_BADGE = "/api/users/badges";
    /**
     * 查询拼团订单详情
     */
    public static String MALL_GROUP_DETAIL = "/app/mall/order/group/detail";
    /**
     * 查询店铺推荐列表
     */
    public static String CM_MALL_SHOP_DETAIL_MORE = "/app/shop/like";
    /**
     * 查询店铺详情
     */
    public static String CM_MALL_SHOP_DETAIL = "/app/shop/{id}";
    /**
     * 查询试用商品申请用户列表
     */
    public static String CM_TRIAL_PEOPLE = "/api/trial/goods/{goodid}/applyuserlist";
    /**
     * 查询商城首页
     */
    public static String CM_MALL = "/app/mall/home";
    /**
     * 查询商品购买情况
     */
    public static String CM_MALL_DETAIL_BUY_LIST = "/app/mall/order/situation";
    /**
     * 试用商品收货地址
     */
    public static String CM_TRAIL_ADDRESS = "/api/trial/goods/deliveryaddress";
    /**
     * 查询商品评价列表
     */
    public static String MALL_PRODUCT_APPRAISE = "/api/mall/comment/page";
    /**
     * 提交用户评价
     */
    public static String MALL_USER_APPEAISE = "/api/mall/comment/user/push";
    /**
     * 查询订单评价详情
     */
    public static String MALL_ORDER_APPRAISE = "/api/mall/comment/order/detail";
    /**
     * 查询商品类型数据
     */
    public static String MALL_PRODUCT_SORT = "/api/goods/category/Lv2";
    /**
     * 查询商品类型数据背景图
     */
    public static String MALL_PRODUCT_SORT_BG = "/api/mall/channel/decoration/app/category/decoration";
    /**
     * 查询商城类型装修信息
     */
    public static String MALL_TYPE_DECORATION = "/api/mall/channel/decoration/app/recommend";
    /**
     * 金刚位商城对应列表接口信息
     */
    public static String MALL_HOME_ITEM_TITLE = "/api/mall/home/list/app";
    /**
     * 金刚位商城对应列表商品数据信息
     */
    public static String MALL_HOME_ITEM_DATA = "/api/mall/item/lists";
    /**
     * 商城首页，新人礼包领取弹窗接口信息
     */
    public static String MALL_GIFT_COUPON = "/app/mall/popover";
    /**
     * 商城首页，新人礼包领取弹窗图片接口信息
     */
    public static String MALL_GIFT_IMG = "/app/mall/popover/{id}";
    /**
     * 商城首页，获取提示消息文案接口信息
     */
    public static String HOME_MALL_TIPS = "/api/mall/bubble/app";
    /**
     * 商城首页，提示弹窗阅读之后关闭接口信息
     */
    public static String MALL_GIFT_COUPON_READ = "/app/mall/popover/read";
    /**
     * 查询物流信息
     */
    public static String GET_TRIAL_LOGISTICS = "/api/logistics/search";
    /**
     * 确认试用商品申请
     */
    public static String CM_TRAIL_CONFIRM = "/api/trial/goods/applications/{trialGoodsId}/confirm";
    /**
     * 查询未提交的试用报告
     */
    public static String CM_TRAIL_PUBLISH = "/v1.9.1/api/trialgoods/uncommittedreports";
    /**
     * 查询试用发布报告
     */
    public static String CM_TRAIL_DETAIL_REPORT = "/v3.0/api/trial/goods/reportapplist";
    /**
     * 提交试用
     */
    public static String CM_TRAIL_APPLY_DETAIL = "/api/trial/goods/application";
    /**
     * 试用商品申请
     */
    public static String CM_TRIAL_APPLY = "/api/trial/goods/application/{id}";
    /**
     * 查询试用中心列表
     */
    public static String CM_TRIAL_LIST = "/v1.7.1/api/trial/goods/applist";
    /**
     * 查询用户的试用申请
     */
    public static String CM_MINE_TRIAL_PEOPLE = "/api/trial/goods/userapplications";
    /**
     * Has no description. It resolves under /app/mall/item, like GET_MALL_ITEM_MORE and
     * GET_CLASSIFY_PRODUCT_LIST, not under the /api/trial/goods paths around it.
     */
    public static String CM_FRIENDS = "/app/mall/item/allSay";
    /**
     * 查询试用商品详情
     */
    public static String CM_TRAIL_DETAIL = "/api/trial/goods/{id}/appinfo";

    /**
     * 查询试用商品申请用户列表
     */
    public static String CM_TRAIL_DETAIL_PEOPLE = "/api/trial/goods/{trialGoodsId}/applyuserlist";
    /**
     * 查询搜索配置
     */
    public static String CM_SEARCH_HOT = "/api/search/word/searchConfig";
    /**
     * 搜索用户
     */
    public static String CM_SEARCH_USER = "/api/users/search";
    /**
     * 搜索
     */
    public static String CM_SEARCH = "/api/search";

    /**
     * 查询积分页面
     */
    public static String CM_INTEGRAL = "/api/user/score/icon/view";
    /**
     * 积分埋点
     */
    public static String CM_INTEGRAL_INFO = "/app/score/bury";
    /**
     * 查询商城积分
     */
    public static String CM_TRAIL_SCORE = "/api/mall/app/score";
    /**
     * 兑换礼品
     */
    public static String CM_TRAIL_EXCHANGE = "/api/mall/app/exchange/gift";
    /**
     * 查询兑换详细信息
     */
    public static String CM_TRAIL_EXCHANGE_DETAIL = "/api/mall/app/exchange/{id}";
    /**
     * 查询版块组件列表
     */
    public static String CM_SPECIAL_QUESTION = "/api/plates/component/appList";
    /**
     * 宠物健康记录
     */
    public static String CM_PET_HEALTHY = "/api/pethealthnotes";

    /**
     * 删除宠物健康记录
     */
    public static String CM_PET_HEALTHY_DELETE = "/api/pethealthnotes/{id}";
    /**
     * 查询用户宠物信息
     */
    public static String CM_PET_INFO = "/api/pets/{id}";
    /**
     * 查询话题分类列表
     */
    public static String CM_SQUARE_LEFT = "/api/topics/classify/appList";
    /**
     * 查询是否关闭有赞版权信息
     */
    public static String CLOSE_YOUZAN_COPY_RIGHT = "/api/isCloseCopyRight";
    /**
     * 有赞登录
     */
    public static String YOU_ZAN_LOGIN = "/app/mall/youzan/login";
    /**
     * 查询搜索专题列表
     */
    public static String CM_SEARCH_TOP_BANNER = "/api/search/word/specialTopic/list";
    /**
     * 查询专题合集列表
     */
    public static String SPECIAL_LIST = "/api/specialtopics/collection/page";
    /**
     * Shares the /api/specialtopics/collection prefix with SPECIAL_LIST above. That one ends in
     * page, while this one ends in appList, the same suffix that CM_SPECIAL_QUESTION and
     * CM_SQUARE_LEFT use.
     */
    public static String SPECIAL_TAB = "/api/specialtopics/collection/appList";
    /**
     * Pinned to the /v1.4 prefix, unlike the unversioned /api/users paths such as CM_SEARCH_USER
     * and CM_MINE_BADGE. The prefix is part of the string, so a caller sends it as it stands.
     */
    public static String GET_USER_INFO = "/v1.4/api/users/info";
    /**
     * 查询疾病百科列表
     */
    public static String CM_SEARCH_TOP_NORMAL = "/api/disease/encyclopedic/list";
    /**
     * 查询分类话题分页
     */
    public static String CM_SQUARE_RIGHT = "/api/topics/classify/page";
    /**
     * Versioned with /v1.9.1, like CM_TRAIL_PUBLISH, GET_QUESTION_LIST_DATA and
     * GET_DISCOVER_PAGE_LIST. It holds no token, so any selection the request needs must be sent
     * outside the path.
     */
    public static String GET_HOT_TOPIC = "/v1.9.1/api/topics/applistByPlateId";
    /**
     * Ends with a slash and holds no token, so a value is appended rather than substituted:
     * appending 42 gives /api/users/updatepushauth/42. SET_DEVICE_TOKEN reaches /api/users through
     * an {id} token instead.
     */
    public static String UPDATE_USER_DEVICETOKEN = "/api/users/updatepushauth/";
    /**
     * /api/channels
     * 获取宠物频道
     */
    public static String GET_PET_CHANNEL = "/api/channels";
    /**
     * 问答区 获取分类
     */
    public static String GET_QUESTION_TAB = "/v2.1/api/question/classifies/appoptions/{channel}";
    /**
     * 问答区 问题列表
     */
    public static String GET_QUESTION_LIST_DATA = "/v1.9.1/api/recommend/app/questions";
    /**
     * /api/questions/unanswered
     * 问答区 获取所有未删除的未回答的问题
     */
    public static String GET_QUESTION_UNANSWERED_LIST = "/api/questions/unanswered";
    /**
     * Differs from CM_OPEN_BADGE only by the /open segment. Both take their value through the {id}
     * token that ID matches.
     */
    public static String CM_DETAIL_BADGE = "/api/badges/{id}";
    public static String CM_BREED_WIKI = "/api/pet/breed/petBreedList";
    /**
     * Like GET_QUESTION_TAB, combines a version prefix with the {channel} token that CHANNEL
     * matches. Replacing it with 5 gives /v3.0.0/api/channels/apptabs/5.
     */
    public static String GET_APP_TABS = "/v3.0.0/api/channels/apptabs/{channel}";
    public static String CM_OPEN_BADGE = "/api/badges/open/{id}";
    /**
     * Uses /v3.0, the same prefix as CM_TRAIL_DETAIL_REPORT, which is not the /v3.0.0 prefix of
     * GET_APP_TABS.
     */
    public static String CM_PUBLIST_PLATES = "/v3.0/api/plates/recommend";
    /**
     * Base path for pet reminders. The three paths below add an {id} segment, and
     * CM_PET_REMIND_CANCEL adds /cancel after it.
     */
    public static String CM_PET_REMIND = "/api/pet/healthnote/reminds";
    /**
     * Holds the same string as CM_PET_REMIND_DELETE, so the path alone does not tell a change from
     * a delete; whatever separates them has to come from the request itself.
     */
    public static String CM_PET_REMIND_CHANGE = "/api/pet/healthnote/reminds/{id}";
    public static String CM_PET_REMIND_DELETE = "/api/pet/healthnote/reminds/{id}";
    /**
     * Example: replacing ID with 7 gives /api/pet/healthnote/reminds/7/cancel.
     */
    public static String CM_PET_REMIND_CANCEL = "/api/pet/healthnote/reminds/{id}/cancel";
    /**
     * Ends in a fixed channeltab segment with no token to fill.
     */
    public static String GET_DISCOVER_PAGE_LIST = "/v1.9.1/api/recommend/app/discovers/channeltab";
    /**
     * Versioned like the path above. The trailing appBgpage is a fixed segment, not a token.
     */
    public static String CM_QUESTION_ANSWER = "/v1.9.1/api/recommend/questionanswers/appBgpage";
}

/*
 * Bridges a JsBridge BridgeWebView to native app behaviour. The hosting screen calls
 * registerHandler once for each handler name it wants, and each name installs a closure that
 * answers JavaScript calls in one of a few ways: toggling window flags or views, opening screens
 * through CMIntentBuilder, posting CMWebEvent or CMWebToMallEvent on EventBus and then finishing
 * the activity, or replying through the bridge callback. registerHandlerWithCallback does the same
 * for image picking and replies with a JSON array of Base64 images. jump2FromOverrideUrl maps an
 * intercepted URL's page name and query parameters to a native screen, handing content details to
 * startAppActivity. timer sends one delayed points report.
 */
package cn.zenratix.chongmingandroid.webView

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout

import cn.zenratix.chongmingandroid.config.CMUrlConfig
import cn.zenratix.chongmingandroid.event.CMWebEvent
import cn.zenratix.chongmingandroid.event.CMWebToMallEvent
import cn.zenratix.chongmingandroid.helper.MainHelper
import cn.zenratix.chongmingandroid.model.entity.DiscoverDetailBean
import cn.zenratix.chongmingandroid.model.entity.IntegralPostBean
import cn.zenratix.chongmingandroid.model.entity.PetsListBean
import cn.zenratix.chongmingandroid.model.entity.QuestionDetailBean
import cn.zenratix.chongmingandroid.network.HttpResultHandler
import cn.zenratix.chongmingandroid.trial.protocol.CMIntegralPostProtocol
import cn.zenratix.chongmingandroid.ui.activity.discover.TopicActivity
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant
import cn.zenratix.chongmingandroid.ui.activity.login.LoginActivity
import cn.zenratix.chongmingandroid.ui.control.DiscoverDatailControl
import cn.zenratix.chongmingandroid.ui.control.PetControl
import cn.zenratix.chongmingandroid.ui.control.QuestionDetailControl
import cn.zenratix.chongmingandroid.ui.widget.image.CMImagePresenter
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity
import cn.zenratix.chongmingandroid.util.ToastUtils

import com.blankj.utilcode.util.ObjectUtils
import cn.zenratix.chongmingandroid.util.SPUtils
import com.synolio.misc.BASE64Encoder
import com.example.myutilslibrary.XConvertUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType

import id.zelory.compressor.Compressor

import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * A stateless singleton: it holds no fields, so every handler works only on the arguments it was
 * given when it was registered.
 */
object RegisterHandlerHelper {


    /**
     * Registers at most one handler, the one named by handlerName; a null or unrecognised name
     * registers nothing. The closures capture the window, views and activity passed here, so they
     * keep acting on that screen for as long as the bridge holds them.
     */
    fun registerHandler(mActivity: Activity, mContext: Context, webView: BridgeWebView,
                        handlerName: String?, refresh: SmartRefreshLayout, rl_toolbar: RelativeLayout,
                        window: Window, rlFinishWeb: RelativeLayout) {
        when (handlerName) {
            // 处理显示或隐藏状态栏
            "windowVisible" -> {
                // Data of exactly "1" switches the window to fullscreen; any other value,
                // including null, clears the fullscreen flag.
                webView.registerHandler(handlerName) { data, function ->
                    if ("1" == data) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    } else {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    }
                }
            }

            "catchPoints" -> {
                webView.registerHandler("catchPoints") { data, function ->
                    val jsonObject = JSONObject(data!!)
                    val type = jsonObject.getInt("eventType")
                    val link = jsonObject.getString("link")
                    var moduleType = ""
                    // moduleType is read only when the raw JSON text contains that word; otherwise
                    // it stays empty, so for eventType 8 neither the ITEM nor the LINK branch
                    // matches and nothing happens.
                    if (data!!.contains("moduleType")) {
                        moduleType = jsonObject.getString("moduleType")
                    }

                    // 按积分任务的 eventType 跳转
                    when (type) {

                        // Types 3 and 4 both open the pet screen; any eventType with no branch
                        // here, such as 1 or 16, is ignored.
                        3 -> {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET).start()
                        }

                        4 -> {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET).start()
                        }

                        2 -> {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SET_PHONE).start()
                        }

                        5 -> {
                            // The user id and nickname come from SPUtils with defaults 0 and "",
                            // and the casts assume they were stored as Int and String.
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ATTENTION)
                                    .put("jumpFragment", 0)
                                    .put("userId", SPUtils.get(mContext, "userId", 0) as Int)
                                    .put("userName", SPUtils.get(mContext, "nickname", "") as String)
                                    .start()
                        }

                        // Types 6, 9 and 15 post an event with mainPosition 1 and close the web
                        // page. Types 10, 11, 14 and 17 post mainPosition 0 with communityPosition
                        // 1, and type 13 posts communityPosition 2. In each case the event is
                        // posted before finish() is called.
                        6 -> {
                            var event = CMWebEvent()
                            event.setMainPosition(1)
                            EventBus.getDefault().post(event)
                            mActivity.finish()
                        }

                        7 -> {
                            // The eventType is forwarded so the opened web screen receives the
                            // task type along with the mall URL.
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                                    .put("url", CMUrlConfig.getMallTimeBuy()).put("eventType", type)
                                    .put("isShow", false).start()

                        }

                        8 -> {

                            // For ITEM the link holds a product id and is converted to Long with 0
                            // passed as the fallback. For LINK it is a URL, passed both as the
                            // page URL and as catchPointsLink.
                            when (moduleType) {
                                "ITEM" -> {
                                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                                            .put("productItemId", XConvertUtils.convert2Long((link), 0), Long::class.java)
                                            .put("eventType", type).start()
                                }

                                "LINK" -> {

                                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                                            .put("url", link).put("isShow", false)
                                            .put("eventType", type).put("catchPointsLink", link).start()
                                }
                            }

                        }

                        9 -> {
                            var event = CMWebEvent()
                            event.setMainPosition(1)
                            EventBus.getDefault().post(event)
                            mActivity.finish()
                        }
                        10 -> { // 发现查看更多

                            var webEvent = CMWebEvent()
                            webEvent.mainPosition = 0
                            webEvent.communityPosition = 1
                            EventBus.getDefault().post(webEvent)
                            mActivity.finish()
                        }
                        11 -> {
                            var webEvent = CMWebEvent()
                            webEvent.mainPosition = 0
                            webEvent.communityPosition = 1
                            EventBus.getDefault().post(webEvent)
                            mActivity.finish()

                        }
                        12 -> { // 发现发动态

                            // Unlike the other community types, type 12 opens the image picker in
                            // CreateDiscover mode and leaves the web page open.
                            var intent = Intent(mContext, ImagePickerActivity::class.java)
                            intent.putExtra("From", "CreateDiscover")
                            mContext.startActivity(intent)
                        }
                        13 -> { // 发现 提问提交
                            var webEvent = CMWebEvent()
                            webEvent.mainPosition = 0
                            webEvent.communityPosition = 2
                            EventBus.getDefault().post(webEvent)
                            mActivity.finish()
                        }
                        14 -> {
                            var webEvent = CMWebEvent()
                            webEvent.mainPosition = 0
                            webEvent.communityPosition = 1
                            EventBus.getDefault().post(webEvent)
                            mActivity.finish()
                        }
                        15 -> { // 发现跳mall

                            var webEvent = CMWebEvent()
                            webEvent.mainPosition = 1
                            EventBus.getDefault().post(webEvent)
                            mActivity.finish()
                        }
                        17 -> {
                            var webEvent = CMWebEvent()
                            webEvent.mainPosition = 0
                            webEvent.communityPosition = 1
                            EventBus.getDefault().post(webEvent)
                            mActivity.finish()

                        }
                    }
                }
            }
            // 登录退出
            "loginOut" -> {
                // The login screen is started first and the current activity is finished
                // afterwards.
                webView.registerHandler("loginOut") { data, function ->
                    val intent = Intent(mContext, LoginActivity::class.java)
                    mActivity.startActivity(intent)
                    mActivity.finish()
                }
            }
            // 提示
            "showToast" -> {
                // The raw bridge data is shown as the toast text without any parsing.
                webView.registerHandler(handlerName) { data, function -> ToastUtils.showToast(data) }
            }
            // 处理 下拉刷新
            "enableOverScrollBounce" -> {
                // "1" turns on both over-scroll bounce and drag on the refresh layout; any other
                // value turns both off.
                webView.registerHandler(handlerName) { data, function ->
                    refresh.setEnableOverScrollBounce("1" == data)
                    refresh.setEnableOverScrollDrag("1" == data)
                }
            }
            // 关闭页面
            "closePage" -> {
                webView.registerHandler(handlerName) { data, function -> mActivity.finish() }
            }
            // 控制关闭按钮的显示
            "showCloseBtn" -> {
                // Shows or hides the close-button container, using GONE so it takes no layout
                // space when hidden.
                webView.registerHandler(handlerName) { data, function ->
                    if ("1" == data) {
                        rlFinishWeb.setVisibility(View.VISIBLE)
                    } else {
                        rlFinishWeb.setVisibility(View.GONE)
                    }
                }
            }
            //积分商城
            "exchangeScoreGoods" -> {
                // The JSON string is passed through unparsed as the "data" extra of the exchange
                // screen.
                webView.registerHandler(handlerName) { json, function ->
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_EXCHANGE_GIFT).put("data", json).start()
                }
            }
            // 调用页面的 reloadPage()
            "needBackReload" -> {
                // Calls the page's own reloadPage() function through a javascript: URL, so the
                // loaded page must define that function.
                webView.registerHandler(handlerName) { data, function -> webView.loadUrl("javascript:reloadPage()") }
            }

            // 处理是否显示 toolBar
            "showStatusBar" -> {
                // Despite the handler name, this toggles the rl_toolbar layout and not the system
                // status bar.
                webView.registerHandler(handlerName) { data, function ->
                    if ("1" == data) {
                        rl_toolbar.setVisibility(View.VISIBLE)
                    } else {
                        rl_toolbar.setVisibility(View.GONE)
                    }
                }
            }


            // 优惠券去使用
            "couponToUse" -> {
                webView.registerHandler(handlerName) { data, function ->
                    val jsonObject = JSONObject(data!!)
                    // linkType 0 opens a product or a coupon search, linkType 1 opens an H5 page,
                    // and any other value posts a "coupon" CMWebToMallEvent and closes the page.
                    val usePageType = jsonObject.getInt("linkType")
                    when (usePageType) {
                        0 -> {

                            var link = jsonObject.getString("link")
                            // org.json's getString returns the text "null" for a JSON null, so a
                            // coupon with no link goes to the coupon item search titled by
                            // couponName.
                            if (link == "null") {
                                var couponId = jsonObject.getString("couponId")
                                var couponName = jsonObject.getString("couponName")
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON)
                                        .put("couponId", couponId).put("isFrom", "coupon")
                                        .put("headViewTitle", couponName)
                                        .start()
                            } else {
                                // A non-null link is treated as a product id, for example "1024"
                                // becomes 1024L; text that cannot be converted uses the fallback
                                // 0.
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                                        .put("productItemId", XConvertUtils.convert2Long(link, 0), Long::class.java)
                                        .start()
                            }
                        }
                        1 -> {
                            var link = jsonObject.getString("link")
                            MainHelper.jump2H5(link)
                        }
                        else -> {
                            val event = CMWebToMallEvent("coupon")
                            EventBus.getDefault().post(event)
                            mActivity.finish()
                        }
                    }
                }
            }

            /**
             * 获取 channel
             *
             */
            "getChannel" -> {
                // Replies with the stored switch_channel value, or "CAT" if none is stored; the ""
                // + prefix turns whatever SPUtils returns into a String.
                webView.registerHandler(handlerName){ data, function ->
                    function.onCallBack("" + SPUtils.get(mContext, "switch_channel", "CAT"))
                }
            }
            /**
             * 获取 token
             *
             */
            "getToken" -> {
                // The token is returned only while CMUrlConfig.isAppPage accepts the WebView's
                // current URL, checked at call time; any other page receives an empty string.
                webView.registerHandler(handlerName){ data, function ->
                    function.onCallBack(if (CMUrlConfig.isAppPage(webView.url)) "" + SPUtils.get(mContext, "token", "") else "")
                }
            }
        }
    }


    /**
     * Registers the handlers that reply through the bridge callback; only "addImage" is handled,
     * and any other name registers nothing.
     */
    fun registerHandlerWithCallback(mActivity: Activity, webView: BridgeWebView, handlerName: String?) {
        when (handlerName) {
            "addImage" -> {
                webView.registerHandler("addImage") { json, function ->
                    var Jobj = JSONObject(json)

                    // limit from the request JSON sets the picker's maximum selection; a missing
                    // limit throws before the picker opens.
                    var limit = Jobj.getInt("limit")
                    // The list is immutable and rebuilt with + for each image, so the reply keeps
                    // the order in which the picker returned the items.
                    var imageList: List<String> = ArrayList()


                    ImagePicker.withCrop(CMImagePresenter())
                            .setMaxCount(limit)//图片最大选择数量
                            .showCamera(false)//显示拍照按钮
                            .setColumnCount(4)//列数
                            .mimeTypes(MimeType.of(MimeType.JPEG))//图片显示格式
                            .assignGapState(false)
                            .setFirstImageItem(null) //头部自定义item
                            .setSinglePickWithAutoComplete(false)
                            .pick(mActivity) { items ->
                                items.forEach {

                                    // Only items with a non-empty crop path are processed; others
                                    // are skipped, so the reply can hold fewer images than were
                                    // picked.
                                    if (it.cropUrl != null && it.cropUrl.length > 0) {
                                        var file = File(it.cropUrl)

                                        var actualImage: File? = null
                                        try {
                                            // Each crop is recompressed to WEBP at quality 20 into
                                            // the public Pictures directory, and the Base64 is
                                            // then taken from that compressed copy.
                                            var compressedImageFile = Compressor(mActivity)
                                                    .setQuality(20)
                                                    .setCompressFormat(Bitmap.CompressFormat.WEBP)
                                                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                                    .compressToFile(file)
                                            actualImage = compressedImageFile
                                        } catch (e: IOException) {
                                            e.printStackTrace()
                                            // return@forEach skips only the image that failed to
                                            // compress; the loop goes on with the next item.
                                            return@forEach
                                        }
                                        // Encodes the compressed file's bytes as Base64 text for
                                        // sending back to the page.
                                        var encodeBA = BASE64Encoder.encodeBase64File(actualImage?.path)
                                        imageList= imageList+ encodeBA

                                    }
                                }
                                // The callback runs once, after all items have been processed; an
                                // empty selection replies with "[]".
                                var callbackJson = Gson().toJson(imageList)
                                function.onCallBack(callbackJson)
                            }
                }
            }
        }
    }


    /**
     * Uses page to choose a target screen and reads the rest from url's query parameters. An
     * unknown page, or an unmatched position, opens nothing.
     */
    fun jump2FromOverrideUrl(mContext: Context, page: String?, url: String?, isShowScoreTask: Boolean) {
        when (page) {
            "user" -> {// 用户信息
                val parse = Uri.parse(url)
                val position = parse.getQueryParameter("position")
                val userID = parse.getQueryParameter("userId")
                // Only position=personal navigates. userId!!.toInt() throws if the parameter is
                // missing or not numeric.
                if ("personal" == position) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER).put("userId", userID!!.toInt()).start()
                }
            }
            "mall" -> {// 商城列表
                val parse = Uri.parse(url)
                val position = parse.getQueryParameter("position")
                // position "cart" opens the shopping cart and "MineCoupon" opens the user's
                // coupons.
                if ("cart" == position) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SHOPPING_CART).start()
                } else if ("MineCoupon" == position) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_COUPON).start()
                }
            }
            "ContentDetailPage" -> {

                val parse = Uri.parse(url)
                val type = parse.getQueryParameter("type")
                val id = parse.getQueryParameter("id")
                // Query type and id, for example type=ITEM&id=7, are passed to startAppActivity
                // along with the score-task flag.
                startAppActivity(mContext, type, id, isShowScoreTask)
            }
            "MainActivity" -> { // tab首页
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MAIN).start()
            }

            "TopicActivity" -> {

                val parse = Uri.parse(url)
                val id = parse.getQueryParameter("id")
                val intent = Intent(mContext, TopicActivity::class.java)
                // The topic id must be present and numeric; it is put on a plain Intent as an Int
                // extra.
                intent.putExtra("topicId", id!!.toInt())
                mContext.startActivity(intent)
            }
            "SpecialTopicActivity" -> {
                val parse = Uri.parse(url)
                val id = parse.getQueryParameter("id")


                // id is passed as a String and may be null when the URL lacks it.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_SPECIAL_TOPIC)
                        .put("id", id).start()
            }
            "couponItemList" -> {
                val parse = Uri.parse(url)
                val couponId = parse.getQueryParameter("couponId")
                var couponName = parse.getQueryParameter("couponName")
                // couponId and couponName may be null when the URL leaves them out.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON)
                        .put("couponId", couponId).put("isFrom", "coupon").put("headViewTitle", couponName)
                        .start()
            }
        }
    }


    /**
     * Opens the detail screen for a content type and id. A null or empty type or id returns
     * without doing anything, and unknown types do nothing.
     */
    private fun startAppActivity(mContext: Context, mType: String?, mID: String?, isShowScoreTask: Boolean) {
        if (mType.isNullOrEmpty() || mID.isNullOrEmpty()) {
            return
        }

        if (!ObjectUtils.isNotEmpty(mType)) {
            return
        }
        when (mType) {

            "USER" -> {


                // When the stored user id equals mID the user's own profile opens; for example,
                // stored 42 with mID "42" opens ACTIVITY_MINE_USER, while "43" opens
                // ACTIVITY_OTHER_USER under the key usersID.
                var userId = SPUtils.get(mContext, "userId", 0) as Int
                if (userId == mID!!.toInt()) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER).put("userId", mID!!.toInt()).start()
                } else {

                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER).put("usersID", mID!!.toInt()).start()
                }
            }
            "TOPIC" -> {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_TOPIC_LIST).put("topicId", mID!!.toInt()).start()
            }
            "DISCOVER" -> { // 宠友圈
                // Navigation happens in the listener once the detail arrives. Code "200" opens the
                // detail screen, "404" shows a toast, and any other code does nothing.
                val mControl = DiscoverDatailControl()
                mControl.getDiscoverDetail(mID!!.toLong())
                mControl.setDiscoverDetailListener(object : DiscoverDatailControl.OnDiscoverDetailListentr {
                    override fun onDiscoverDetail(DetialBean: DiscoverDetailBean) {
                        if (DetialBean.code == "200") {

                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                                    .put("DiscoverUserID", DetialBean.data.id)
                                    .put("UserID", DetialBean.data.userId)
                                    .put("Votes", DetialBean.data.voterCount)
                                    .start()
                        } else if (DetialBean.code == "404") {
                            ToastUtils.showToast(mContext, "请求失败")
                        }
                    }
                })
            }

            "TRAIL" -> { // 试用
            }
            "ITEM" -> { // 商品
                // The product id is converted with 0 as the fallback, and isShowScoreTask is
                // forwarded to the detail screen.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                        .put("productItemId", XConvertUtils.convert2Long(mID, 0), Long::class.java)
                        .put("isShowScoreTask", isShowScoreTask)
                        .start()
            }
            "PET" -> { // 宠物详情
                // In the listener, isShow is true only when the pet's userId equals the stored
                // user id, meaning the viewer owns the pet.
                val mControl = PetControl()
                mControl.getPetInfo(mID!!.toInt())
                mControl.setPetInfoListener(object : PetControl.OnPetInfoListentr {
                    override fun onPetInfo(homeBean: PetsListBean.DataBean) {

                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                                .put("isShow", if (SPUtils.get(mContext, "userId", 0) as Int == homeBean.userId) true else false)
                                .put("beanHomePage", homeBean)
                                .start()
                    }
                })
            }
            "QUESTION" -> { // 提问详情
                // The question detail screen opens from the listener; the !! casts throw if the
                // response or its data is null.
                val mControl = QuestionDetailControl()
                mControl.getQuestionDetail(mID!!.toLong())
                mControl.setDiscoverDetailListener(object : QuestionDetailControl.OnQuestionDetailListentr {
                    override fun onQuestionDetail(QuestionDetail: QuestionDetailBean?) {

                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                .put("question_id", QuestionDetail!!.data!!.id)
                                .put("question_user_id", QuestionDetail!!.data!!.ownerId)
                                .put("question_votes", QuestionDetail!!.data!!.voterCount)
                                .start()
                    }
                })
            }
            "SCOREEXCHANGEDETAIL" -> {
                // The exchange gift id is forwarded as a String, without conversion.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_EXCHANGE_GIFT_DETAIL).put("id", mID).start()
            }
            "ITEMCATEGORY" -> {
                // ITEMCATEGORY ignores the id, but because of the early return a non-empty id is
                // still required.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_CLASSIFY).start()
            }
        }
    }

    /**
     * 开启一个计时，计时触发后调用：APP-捕获触发积分条件判断
     * eventType	类型
     * link	跳转字段根据不同类型有不同含义
     */
    fun timer(eventType: Int, link: String?) {
        // Each call creates its own Timer, which runs the task once, 15 000 ms later, on that
        // timer's background thread.
        var timer = Timer()
        val data = IntegralPostBean()
        data.eventType = eventType
        data.moduleType = "LINK"
        data.link = link
        // 15秒后执行一次，不重复
        timer.schedule(object : TimerTask() {
            override fun run() {
                // The report is sent from the timer thread, and the result or error code is only
                // logged.
                val protocol = CMIntegralPostProtocol()
                protocol.getTrialList(data, object : HttpResultHandler<Any> {
                    override fun success(result: Any?) {
                        Log.i("lvsl", "success:计时 ")
                    }

                    override fun fail(errorCode: String, errMsg: String) {
                        Log.i("lvsl", "errorCode: $errorCode")
                    }

                })
            }
        }, 15 * 1000.toLong())

    }

}

package cn.zenratix.chongmingandroid.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.config.CMUrlConfig
import cn.zenratix.chongmingandroid.contract.BasePresenter
import cn.zenratix.chongmingandroid.contract.BaseView
import cn.zenratix.chongmingandroid.contract.MineH5LikeContract
import cn.zenratix.chongmingandroid.event.CMWebEvent
import cn.zenratix.chongmingandroid.event.CMWebToMallEvent
import cn.zenratix.chongmingandroid.helper.ContextHolder
import cn.zenratix.chongmingandroid.helper.MainHelper
import cn.zenratix.chongmingandroid.model.entity.AppChannelBean
import cn.zenratix.chongmingandroid.model.entity.DiscoverDetailBean
import cn.zenratix.chongmingandroid.model.entity.Html5ShareBean
import cn.zenratix.chongmingandroid.model.entity.IntegralPostBean
import cn.zenratix.chongmingandroid.model.entity.PetsListBean
import cn.zenratix.chongmingandroid.model.entity.QuestionDetailBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.model.impl.MineH5LikeModelImpl
import cn.zenratix.chongmingandroid.network.HttpResultHandler
import cn.zenratix.chongmingandroid.trial.protocol.CMIntegralPostProtocol
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroid.ui.activity.discover.DiscoverDetailsActivity
import cn.zenratix.chongmingandroid.ui.activity.discover.TopicActivity
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant
import cn.zenratix.chongmingandroid.ui.activity.mine.MinePetsHomePageActivity
import cn.zenratix.chongmingandroid.ui.activity.mine.PersonalActivity
import cn.zenratix.chongmingandroid.ui.activity.question.QuestionDetailsActivity
import cn.zenratix.chongmingandroid.ui.activity.user.UserHomeActivity
import cn.zenratix.chongmingandroid.ui.control.DiscoverDatailControl
import cn.zenratix.chongmingandroid.ui.control.PetControl
import cn.zenratix.chongmingandroid.ui.control.QuestionDetailControl
import cn.zenratix.chongmingandroid.ui.dialog.ShareHtmlPageDialog
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity
import com.telvelix.util.ClickUtils
import cn.zenratix.chongmingandroid.util.SPUtils
import cn.zenratix.chongmingandroid.util.ToastUtils
import cn.zenratix.chongmingandroid.util.APPUtils
import com.telvelix.util.GsonUtils
import com.example.myutilslibrary.XConvertUtils
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern

/**
 * 单页面webview展示
 *
 */

class CMWebViewActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>(),MineH5LikeContract.OnMineMessageFansListListener{

    /**
     * Optional plate passed in as the "guideBean" extra; when present it supplies the first values
     * of the four share fields in setupContentView.
     */
    private var guideBean: AppChannelBean.DataBean.PlatesBean? = null
    /**
     * Whether the share icon in the toolbar starts visible, read from the "isShow" extra; the
     * submitFromWeb handler can still show it later.
     */
    private var isShowToolbarMenu: Boolean = false
    var isStatus: Boolean = false
    /**
     * Latest bridge callback kept by submitTags and needBackReload, so it always points at
     * whichever of the two handlers ran last.
     */
    private var mFunction: CallBackFunction? = null
    private var need = false
    private var ownerId: Int = 0
    /**
     * Model that sends like changes for submitTags; it is created in setupContentView, so handlers
     * that run earlier find it null and skip the call through ?.
     */
    private var presenter :MineH5LikeModelImpl? =null
    private var titleStr: String? = ""
    private var contentStr: String? = ""
    private var shareUrl: String? = ""
    private var url: String? = ""
    /**
     * title, content, imgUrl and shareUrl together are what the share dialog receives; guideBean
     * fills them first and submitFromWeb overwrites them.
     */
    private var title: String? = ""
    private var content: String? = ""
    private var imgUrl: String? = ""
    /**
     * Session token from SPUtils, handed to the page only through the getToken handler and only
     * for pages that pass CMUrlConfig.isAppPage.
     */
    var token: String = ""
    /**
     * Current channel from SPUtils, defaulting to "CAT" when nothing is stored; getChannel returns
     * it to the page unchanged.
     */
    private var switchChannel =""
    private var mUserName: String = ""
    /**
     * Points task type from the "eventType" extra; -1 when absent, and only 7 or 8 start the stay
     * timer.
     */
    private var mJumpEventType:Int =-1
    /**
     * Kept so onDestroy can cancel the pending 15 second report when the page closes early.
     */
    private var mTimer: Timer? = null
    companion object {
        const val CM_SCHEME = "chongming://"
    }
    override fun initEnv() {
        super.initEnv()
        // Reads the stored user id (0 when logged out); catchPoints and startAppActivity compare
        // against it to tell the user's own profile or pet from someone else's.
        ownerId = SPUtils.get(mContext, "userId", 0) as Int
        mUserName  = SPUtils.get(mContext, "nickname", "") as String
        token = SPUtils.get(mContext, "token", "") as String
        switchChannel = SPUtils.get(ContextHolder.get(), "switch_channel", "CAT") as String
        isShowToolbarMenu = intent.getBooleanExtra("isShow",false)
        // The extra is read twice: first to test for null, then to cast, so a missing bean leaves
        // guideBean null instead of failing the cast.
        if (intent.getSerializableExtra("guideBean") != null) {
            guideBean = intent.getSerializableExtra("guideBean") as AppChannelBean.DataBean.PlatesBean
        }
        url = intent.getStringExtra("url")
        mJumpEventType = intent.getIntExtra("eventType", -1)
        contentStr = intent.getStringExtra("content")
        titleStr = intent.getStringExtra("title")

        // Only the two stay-based points tasks schedule a report. The catchPoints handler opens
        // pages with eventType 7 or 8 under the same extra key, so a page opened that way reports
        // once the user has stayed for 15 seconds.
        when(mJumpEventType){
            7->{
                timer(7)
            }
            8->{
               timer(8)
            }
        }

    }
    /**
     *  页面停留15秒后上报积分任务
     * */
    fun timer( eventType :Int ){
        // Timer runs its task on its own background thread, so the network report is sent off the
        // main thread.
        var timer = Timer()
        mTimer = timer

        // Same bean for both task types: only eventType differs, and moduleType is always "LINK".
        val bean  = IntegralPostBean()
        bean.eventType = eventType
        bean.moduleType = "LINK"
        // Fires once after 15000 ms, not repeatedly. If onDestroy cancels mTimer before then, the
        // report is never sent; success and failure are only logged, with no retry.
        timer.schedule(object  : TimerTask(){
            override fun run() {
                val  protocol  = CMIntegralPostProtocol()
                protocol.getTrialList(bean,object :HttpResultHandler<Any>{
                    override fun success(result: Any?) {
                        Log.i("lvsl", "success:计时 ")
                    }

                    override fun fail(errorCode: String, errMsg: String) {
                        Log.i("lvsl", "errorCode: $errorCode")
                    }
                })
            }
        },15000)
    }
    /**
     * The presenter must exist before setupView registers submitTags, which uses it.
     */
    override fun setupContentView() {
        presenter = MineH5LikeModelImpl()
        // title is passed here before the guideBean values are copied below, so this call sees the
        // field's earlier value.
        setContentView(R.layout.activity_simple_webview, title, "", 1)
        if (!TextUtils.isEmpty(title)) findViewById<TextView>(R.id.tv_toolbar_title).text = title
        if (isShowToolbarMenu) findViewById<ImageView>(R.id.iv_toolbar_menu).visibility = View.VISIBLE
        // The icon is set even when hidden, so showing the view later (isShow or submitFromWeb)
        // needs no extra image setup.
        findViewById<ImageView>(R.id.iv_toolbar_menu).setImageResource(R.drawable.icon_share_black)
        if (guideBean != null) {
            title = guideBean!!.guide.guideName
            content = guideBean!!.guide.guideTitle
            imgUrl = guideBean!!.guide.guideImage.url
            shareUrl = guideBean!!.guide.shareUrl
        }
        // Close button always ends the activity, skipping any WebView history; showCloseBtn from
        // the page controls whether it is visible.
        findViewById<RelativeLayout>(R.id.rlFinishWeb).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })

        // The toolbar back button matches the hardware back key in onKeyDown: step back in the
        // page history first, and finish only when there is none.
        findViewById<RelativeLayout>(R.id.rl_toolbar_back).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                if(findViewById<BridgeWebView>(R.id.webview).canGoBack()){
                    findViewById<BridgeWebView>(R.id.webview).goBack()
                }else{
                    finish()
                }
            }

        })
    }

    /**
     * The WebView must be configured and its handlers registered before the share button listener
     * is attached; both need the layout from setupContentView.
     */
    override fun setupView() {
        initWebView()
        initListener()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_toolbar_menu).setOnClickListener {
            // A fast repeat tap is ignored so that two share dialogs cannot open at once.
            if (ClickUtils.triggerFastClick())
                return@setOnClickListener
            // Reads the share fields when tapped, not when registered, so values sent later by the
            // page through submitFromWeb are used.
            val dialog = ShareHtmlPageDialog.newInstance(0, shareUrl, content, imgUrl, title)
            dialog.setDeleteDiscoverListener(object : ShareHtmlPageDialog.OnDeleteDiscoverListener {
                override fun onDeleteDiscoverSuccess() {
                    dialog.dismiss()
                }
            })
            dialog.setDimAmount(0.1f)
            dialog.setShowBottom(true)
            dialog.show(supportFragmentManager)
        }
    }

    /**
     * All WebView setup lives here: settings, then the chrome client, the load, the page client
     * and finally the bridge handlers.
     */
    private fun initWebView() {
        findViewById<BridgeWebView>(R.id.webview).settings?.apply {
            // Pages are always fetched fresh from the network rather than served from the HTTP
            // cache.
            cacheMode = WebSettings.LOAD_NO_CACHE//不使用缓存
            databaseEnabled = true
            setAppCacheEnabled(true)
            // 扩大比例的缩放
            useWideViewPort = true
            // 设置允许访问文件数据
            allowFileAccess = true
            // 设置支持javascript
            javaScriptEnabled = true
            // 开启DOM storage功能
            domStorageEnabled = true
            builtInZoomControls = false
            loadsImagesAutomatically = true
            loadWithOverviewMode = true
            //支持视频
            pluginState = WebSettings.PluginState.ON
            javaScriptCanOpenWindowsAutomatically = true
            //设置布局方式
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            //设置User-Agent属性
            userAgentString = userAgentString + " zenratixFushine/" + APPUtils.getPackageVersion()
            //显示的页面中的文本缩放的百分比
            textZoom = 100
            //允许加载网络图片
            blockNetworkImage = false
            // Mixed content mode only exists from API 21; compatibility mode lets an HTTPS page
            // load some HTTP resources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
        findViewById<BridgeWebView>(R.id.webview).setDefaultHandler(DefaultHandler())
        findViewById<BridgeWebView>(R.id.webview).settings.javaScriptEnabled = true
        findViewById<BridgeWebView>(R.id.webview).webChromeClient = object:WebChromeClient(){
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // The page's title replaces the toolbar text unless it is empty, is the error-page
                // text, or holds one of the listed host names. Example: a title of
                // "m.demo.example/x" is ignored and the previous title stays.
                if(!TextUtils.isEmpty(title) && !title.contains("网页无法打开") && !title.contains("m-test.demo.example") && !title.contains("m.demo.example")) {
                    findViewById<TextView>(R.id.tv_toolbar_title).text = title
                }
            }

            // Progress is passed on to the base class, and isFinishing is checked, but nothing
            // else happens on progress.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (isFinishing) {
                }
            }
        }
        findViewById<BridgeWebView>(R.id.webview).loadUrl(url)
        // Links are checked by customOverrideUrl first; only links it does not claim reach the
        // bridge client, which handles the library's own bridge messages.
        findViewById<BridgeWebView>(R.id.webview).webViewClient = object :BridgeWebViewClient(findViewById<BridgeWebView>(R.id.webview)){
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                return if (customOverrideUrl(url)) true else super.shouldOverrideUrlLoading(
                    view,
                    url
                )
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?){
            // The WebView is made visible again at each page start, because an SSL error below may
            // have hidden it.
            findViewById<BridgeWebView>(R.id.webview).visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // On an SSL error the WebView is hidden before the error goes to the base handler,
                // so the user does not see a half-loaded page.
                findViewById<BridgeWebView>(R.id.webview).visibility = View.GONE
                super.onReceivedSslError(view, handler, error)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }
        }
        // submitFromWeb: the page sends JSON with title, content, image and link; a parsed result
        // shows the share icon and replaces all four share fields. If parsing gives null, nothing
        // changes and no callback reply is sent.
        findViewById<BridgeWebView>(R.id.webview).registerHandler("submitFromWeb", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                val bean = GsonUtils.parseJson(data, Html5ShareBean::class.java)
                if (bean != null) {
                    findViewById<ImageView>(R.id.iv_toolbar_menu).visibility = View.VISIBLE
                    title = bean.title
                    content = bean.content
                    imgUrl = bean.image
                    shareUrl = bean.link
                }
            }
        })
        // submitTags: expects {"id":Int,"state":Boolean} and sends the opposite state as the new
        // like value. Example: {"id":5,"state":true} sends state=false for id 5. It answers "200"
        // right away without waiting for the request to finish.
        findViewById<BridgeWebView>(R.id.webview).registerHandler("submitTags", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                mFunction = function
                val obj = JSONObject(data)
                val id = obj.getInt("id")
                val state = obj.getBoolean("state")
                val map = HashMap<String, Any>()
                map["state"] = !state
                presenter?.setLike(id, map,this@CMWebViewActivity)
                function.onCallBack("200")
            }
        })
        // getToken: the answer is worked out per call from the URL currently shown, so after a
        // redirect to a page that fails the check the page gets "".
        findViewById<BridgeWebView>(R.id.webview).registerHandler("getToken", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                function.onCallBack(if (CMUrlConfig.isAppPage(findViewById<BridgeWebView>(R.id.webview).url)) token else "")
            }
        })
        findViewById<BridgeWebView>(R.id.webview).registerHandler("getChannel", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                function.onCallBack(switchChannel)
            }
        })
        //越界回弹开关
        findViewById<BridgeWebView>(R.id.webview).registerHandler("enableOverScrollBounce", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                findViewById<SmartRefreshLayout>(R.id.refresh).setEnableOverScrollBounce(1.toString() == data)
                findViewById<SmartRefreshLayout>(R.id.refresh).setEnableOverScrollDrag(1.toString() == data)
            }
        })
        // showStatusBar: "1" shows the whole toolbar and any other value hides it, with the back,
        // title and share controls inside it.
        findViewById<BridgeWebView>(R.id.webview).registerHandler("showStatusBar", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                if (1.toString() == data) findViewById<RelativeLayout>(R.id.rl_toolbar).visibility = View.VISIBLE else findViewById<RelativeLayout>(R.id.rl_toolbar).visibility = View.GONE
            }
        })
        findViewById<BridgeWebView>(R.id.webview).registerHandler("showToast", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                showToast(data)
            }
        })
        // closePage finishes the activity right away; onDestroy then tears down the WebView and
        // the timer.
        findViewById<BridgeWebView>(R.id.webview).registerHandler("closePage", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                finish()
            }
        })
        findViewById<BridgeWebView>(R.id.webview).registerHandler("showCloseBtn", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                if (1.toString() == data) findViewById<RelativeLayout>(R.id.rlFinishWeb).visibility = View.VISIBLE else findViewById<RelativeLayout>(R.id.rlFinishWeb).visibility = View.GONE
            }
        })
        // windowVisible: "1" adds the fullscreen window flag and anything else clears it; it does
        // not change the toolbar, which showStatusBar controls.
        findViewById<BridgeWebView>(R.id.webview).registerHandler("windowVisible", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                if (1.toString() == data) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
            }
        })
        // The page's data string is passed on unchanged as the "data" extra; its format is set by
        // the page and the target screen.
        findViewById<BridgeWebView>(R.id.webview).registerHandler("exchangeScoreGoods", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                //跳转积分商城
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_EXCHANGE_GIFT).put("data", data).start()
            }
        })
        // catchPoints: expects JSON with an int eventType and a string link, and moduleType is
        // optional. org.json throws if eventType or link is missing. The switch compares eventType
        // as text, so for example 16 or 1 matches no branch and does nothing.
        findViewById<BridgeWebView>(R.id.webview).registerHandler("catchPoints", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                val obj = JSONObject(data)
                val eventType = obj.getInt("eventType")
                val link = obj.getString("link")
                // moduleType is read only when the raw text contains that word; otherwise it is ""
                // and the type 8 switch below does nothing.
                var moduleType  =  if (data.contains("moduleType")) obj.getString("moduleType") else ""
                // Types 3 and 4 open the same screen. Types 6, 9 and 15 post mainPosition 1. Types
                // 10, 11, 14 and 17 post mainPosition 0 with communityPosition 1, and 13 posts
                // communityPosition 2. Every branch that posts an event also closes this page.
                when(eventType.toString()){
                    "3"->{
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET).start()
                    }
                    "5"->{
                        // Opens the follow list on its first tab for the logged-in user, using the
                        // id and nickname read in initEnv.
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ATTENTION)
                            .put("jumpFragment",0)
                            .put("userId",ownerId)
                            .put("userName",mUserName).start()
                    }
                    "2"->{
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SET_PHONE).start()
                    }
                    "4"->{
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET).start()
                    }
                    "7"->{//花时间直播购
                        // Adds eventType 7 under the same extra key that initEnv reads, so a page
                        // opened this way starts the 15 second report timer.
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                            .put("url", CMUrlConfig.getMallTimeBuy())
                            .put("eventType", eventType)
                            .put("isShow",false)
                            .start()
                    }
                    "8"->{
                        // Type 8 picks its target by moduleType. "LINK" opens link as a web page
                        // carrying eventType 8, so that page starts the stay timer. "ITEM" reads
                        // link as a product id, e.g. "123" gives 123L, with 0 given as the
                        // fallback.
                        when(moduleType){
                            "LINK"->{
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                                    .put("url", link)
                                    .put("isShow",false)
                                    .put("eventType", eventType)
                                    .start()
                            }
                            "ITEM"->{
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                                    .put("productItemId", XConvertUtils.convert2Long(link, 0), Long::class.javaPrimitiveType)
                                    .put("eventType", eventType)
                                    .start()
                            }
                            else->{

                            }
                        }

                    }
                    "6"->{
                        // Posting the event before finish() lets subscribers switch the main
                        // screen's tab while this page closes.
                        val event = CMWebEvent()
                        event.mainPosition = 1
                        EventBus.getDefault().post(event)
                        finish()
                    }
                    "9"->{
                        val event = CMWebEvent()
                        event.mainPosition = 1
                        EventBus.getDefault().post(event)
                        finish()
                    }
                    "10"->{
                        val event = CMWebEvent()
                        event.mainPosition = 0
                        event.communityPosition = 1
                        EventBus.getDefault().post(event)
                        finish()
                    }
                    "11"->{
                        val event = CMWebEvent()
                        event.mainPosition = 0
                        event.communityPosition = 1
                        EventBus.getDefault().post(event)
                        finish()
                    }
                    "12"->{
                        // Opens the image picker marked as coming from "CreateDiscover"; this page
                        // stays open underneath.
                        var intent = Intent(mContext, ImagePickerActivity::class.java)
                        intent.putExtra("From", "CreateDiscover")
                        startActivity(intent)
                    }
                    "13"->{
                        val event = CMWebEvent()
                        event.mainPosition = 0
                        event.communityPosition = 2
                        EventBus.getDefault().post(event)
                        finish()
                    }
                    "14"->{
                        val event = CMWebEvent()
                        event.mainPosition = 0
                        event.communityPosition = 1
                        EventBus.getDefault().post(event)
                        finish()
                    }
                    "15"->{
                        val event = CMWebEvent()
                        event.mainPosition = 1
                        EventBus.getDefault().post(event)
                        finish()
                    }
                    "17"->{
                        val event = CMWebEvent()
                        event.mainPosition = 0
                        event.communityPosition = 1
                        EventBus.getDefault().post(event)
                        finish()
                    }

                }
            }

        })

        // needBackReload: stores the page's "need" flag and callback, then asks the page to run
        // its own reloadPage() JavaScript function; a missing "need" key makes org.json throw.
        findViewById<BridgeWebView>(R.id.webview).registerHandler("needBackReload", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                mFunction = function
                val obj = JSONObject(data)
                need = obj.getBoolean("need")
                findViewById<BridgeWebView>(R.id.webview).loadUrl("javascript:reloadPage()")
            }
        })
        /**
         * 使用优惠券
         */
        findViewById<BridgeWebView>(R.id.webview).registerHandler("couponToUse", object : BridgeHandler {
            // Branches on linkType: 0 stays inside the app, 1 opens the link as a web page, and
            // any other value sends the user to the mall through CMWebToMallEvent and closes this
            // page.
            override fun handler(data: String, function: CallBackFunction) {
                    val obj = JSONObject(data)
                    val linkType = obj.getInt("linkType")
                    when (linkType) {
                        0 -> { //0:无需跳转 搜索制定商品
                            val link = obj.getString("link")
                            // Compared with the text "null", which is what org.json's getString
                            // returns for a JSON null. In that case the coupon's product list
                            // opens; otherwise link is read as a product id, e.g. "88" gives 88L.
                            if (link == "null") {
                                val couponId = obj.getString("couponId")
                                val couponName = obj.getString("couponName")
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON)
                                    .put("couponId", couponId)
                                    .put("isFrom", "coupon")
                                    .put("headViewTitle", couponName)
                                    .start()
                            } else {
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                                    .put("productItemId", XConvertUtils.convert2Long(link, 0), Long::class.javaPrimitiveType)
                                    .start()
                            }
                        } //1 h5
                        1 -> {
                            val link = obj.getString("link")
                            MainHelper.jump2H5(link)
                        } else -> {
                            val mainEventGotoMall = CMWebToMallEvent("coupon")
                            EventBus.getDefault().post(mainEventGotoMall)
                            finish()
                        }
                    }
            }

        })
    }

    /**
     * 自定义点击内链事件
     *
     * @param url
     * @return true:已处理, false:未处理，请在外层做相关处理
     */
    private fun customOverrideUrl(url: String): Boolean {
        // Returning true means the WebView does not load the link. Any chongming link is claimed,
        // even one whose name matches no branch below, so such a link does nothing.
        var result = false
        val p = Pattern.compile("(c)(h)(o)(n)(g)(m)(i)(n)(g) *: *('|\")?(\\w|\\\\|\\/|\\.)+('|\"| *|>)?")
        val m = p.matcher(url)
        if (m.find()) {
            // substring(12) assumes the match starts with the exact 12 characters of CM_SCHEME,
            // with no spaces around the colon.
            val name = m.group().substring(12)
            result = true
            when (name) {
                //MainActivity
                "MainActivity" -> {
                    CMIntentBuilder
                        .builder(IntentConstant.ACTIVITY_MAIN)
                        .start()
                }
                //商城
                "mall" -> {
                    // The query is read from the full URL, not the matched part, so "position"
                    // still works after the match stopped at "?". Positions other than "cart" and
                    // "MineCoupon" do nothing.
                    val uri = Uri.parse(url)
                    val mallPosition: String? = uri.getQueryParameter("position")
                    when (mallPosition) {
                        //购物车
                        "cart" -> {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SHOPPING_CART).start()
                        }
                        //优惠券
                        "MineCoupon" -> {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_COUPON).start()
                        }
                    }
                }
                //优惠券
                "couponItemList" -> {
                    val uri = Uri.parse(url)
                    val couponId = uri.getQueryParameter("couponId")
                    val couponName = uri.getQueryParameter("couponName")
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON)
                        .put("couponId", couponId)
                        .put("isFrom", "coupon")
                        .put("headViewTitle", couponName)
                        .start()
                }
                //个人中心
                "user" -> {
                    // Only position=personal is handled. The userId parameter must be present and
                    // numeric, because it is unwrapped with !! and parsed, and either failure
                    // throws.
                    val uri = Uri.parse(url)
                    val position = uri.getQueryParameter("position")
                    val userId = uri.getQueryParameter("userId")
                    when (position) {
                        "personal" -> {
                            //个人中心
                            val intent = Intent(mContext, PersonalActivity::class.java)
                            intent.putExtra("userId", Integer.parseInt(userId!!))
                            startActivity(intent)
                        }
                    }
                }
                "SpecialTopicActivity" -> {
                    //专题
                    val uri = Uri.parse(url)
                    val spId = uri.getQueryParameter("id")
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_SPECIAL_TOPIC).put("id",spId).start()
                }
                "TopicActivity"->{
                    // The id parameter must be present and numeric, since it is unwrapped and
                    // parsed into the int topicId extra.
                    val uri = Uri.parse(url)
                    val topId = uri.getQueryParameter("id")
                    val intent = Intent(mContext, TopicActivity::class.java)
                    intent.putExtra("topicId", Integer.parseInt(topId!!))
                    mContext.startActivity(intent)
                }
                "ContentDetailPage" -> {
                    //推荐流的动态详情
                    val uri = Uri.parse(url)
                    // Passes type and id on as strings; startAppActivity checks that they are
                    // present and does the parsing.
                    val type = uri.getQueryParameter("type")
                    val id = uri.getQueryParameter("id")
                    // 跳转详情页
                    startAppActivity(type, id)
                }
            }
        }
        return result
    }
    /**
     * Opens the native page for a content link. Nothing happens when type or id is null or empty,
     * or when type is unknown. For types other than ITEMCATEGORY, id must be numeric where it is
     * parsed with parseInt or parseLong.
     */
    private fun startAppActivity(type: String?, id: String?) {
        if (type != null && !type.isEmpty()) {
            if (id != null && !id.isEmpty()) {
                if (!TextUtils.isEmpty(type)) {
                    when (type) {
                        "USER" -> {
                            // A user link to the logged-in user's own id opens their personal page
                            // with key "userId"; any other id opens that user's home page with key
                            // "usersID".
                            if (ownerId ==Integer.parseInt(id)) {
                                val intent = Intent(mContext, PersonalActivity::class.java)
                                intent.putExtra("userId", Integer.parseInt(id))
                                startActivity(intent)
                            } else {
                                val intent = Intent(mContext, UserHomeActivity::class.java)
                                intent.putExtra("usersID", Integer.parseInt(id))
                                startActivity(intent)
                            }
                        }
                        "PET" -> {
                            // The pet page opens only after PetControl returns the pet. isShow is
                            // true when the pet's userId equals the logged-in user's id, e.g.
                            // ownerId 42 and pet userId 42 gives true.
                            val petControl = PetControl()
                            petControl.getPetInfo(Integer.parseInt(id))
                            petControl.setPetInfoListener(object : PetControl.OnPetInfoListentr {
                                override fun onPetInfo(bean: PetsListBean.DataBean) {
                                    val intent = Intent(mContext, MinePetsHomePageActivity::class.java)
                                    val bundle = Bundle()
                                    bundle.putBoolean("isShow", ownerId == bean.userId)
                                    bundle.putSerializable("beanHomePage", bean)
                                    intent.putExtras(bundle)
                                    startActivity(intent)
                                }
                            })
                        }
                        "TRAIL" -> {
                        }
                        "DISCOVER" -> {
                            val discoverDatailControl = DiscoverDatailControl()
                            discoverDatailControl.getDiscoverDetail(java.lang.Long.parseLong(id))
                            discoverDatailControl.setDiscoverDetailListener(object : DiscoverDatailControl.OnDiscoverDetailListentr {
                                override fun onDiscoverDetail(bean: DiscoverDetailBean) {
                                    // Only code "200" opens the post; "404" shows a failure toast,
                                    // and any other code is ignored.
                                    if (bean.code == "200") {
                                        val intent = Intent(mContext, DiscoverDetailsActivity::class.java)
                                        intent.putExtra("DiscoverUserID", bean.data.id)//帖子id
                                        intent.putExtra("UserID", bean.data.userId)//帖子用户id
                                        intent.putExtra("Votes", bean.data.voterCount)//点赞数
                                        mContext.startActivity(intent)
                                    } else if (bean.code=="404"){
                                        ToastUtils.showToast(mContext, "请求失败")
                                    }
                                }
                            })
                        }
                        "QUESTION" -> {
                            // The question page opens from the loaded detail, using the id, vote
                            // count and author from the response rather than the link's id.
                            val questionDetailControl = QuestionDetailControl()
                            questionDetailControl.getQuestionDetail(java.lang.Long.parseLong(id))
                            questionDetailControl.setDiscoverDetailListener(object : QuestionDetailControl.OnQuestionDetailListentr {
                                override fun onQuestionDetail(bean: QuestionDetailBean) {
                                    val intent = Intent(mContext, QuestionDetailsActivity::class.java)
                                    intent.putExtra("question_id", bean.data.id)
                                    intent.putExtra("question_votes", bean.data.voterCount)
                                    intent.putExtra("question_user_id", bean.data.userId)
                                    mContext.startActivity(intent)
                                }
                            })
                        }
                        "ITEMCATEGORY" -> {
                            //商品分类
                            CMIntentBuilder
                                .builder(IntentConstant.ACTIVITY_CLASSIFY)
                                .start()
                        }
                        "SCOREEXCHANGEDETAIL" -> {
                            //已兑换商品
                            CMIntentBuilder
                                .builder(IntentConstant.ACTIVITY_EXCHANGE_GIFT_DETAIL)
                                .put("id", id)
                                .start()
                        }
                        "ITEM" -> {
                            //商品
                            CMIntentBuilder
                                .builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                                .put("productItemId", XConvertUtils.convert2Long(id, 0), Long::class.javaPrimitiveType)
                                .start()
                        }
                    }
                }
            }
        }
    }


    /**
     * Called back by the like request from submitTags; a "200" result changes nothing here, and
     * the page has already been answered "200".
     */
    override fun getLikeSuccess(bean: SimpleBean) {
        if (bean.code == "200") {
        }
    }


    /**
     * Back on key down first steps back in the page history; only when there is no history does
     * the default handling run and close the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.action == KeyEvent.ACTION_DOWN) {
            if(findViewById<BridgeWebView>(R.id.webview).canGoBack()){
                findViewById<BridgeWebView>(R.id.webview).goBack()
                return true
            }else{
                return super.onKeyDown(keyCode,event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The WebView is blanked, has its cache and history cleared, and is removed from its parent
     * before destroy(), all before super.onDestroy().
     */
    override fun onDestroy() {
        if (findViewById<BridgeWebView>(R.id.webview) != null) {
            findViewById<BridgeWebView>(R.id.webview).loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            findViewById<BridgeWebView>(R.id.webview).clearCache(true)
            findViewById<BridgeWebView>(R.id.webview).clearHistory()
            val webView = findViewById<BridgeWebView>(R.id.webview)
            (webView.parent as ViewGroup).removeView(webView)
            webView.destroy()
        }
        // Cancelling stops a stay report that has not fired yet, so leaving within 15 seconds
        // sends no points task.
        mTimer?.cancel()
        mTimer = null
        if (guideBean != null) guideBean = null
        super.onDestroy()
    }

    /**
     * Errors from the base view are ignored here.
     */
    override fun onError(msg: String) {
    }

    /**
     * Nothing is loaded here; the page loads in initWebView.
     */
    override fun loadData() {

    }
}

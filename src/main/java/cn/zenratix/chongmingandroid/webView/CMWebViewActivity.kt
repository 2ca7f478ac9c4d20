/*
 * Hosts an in-app web page in a BridgeWebView and connects that page to native features through a
 * JavaScript bridge. Intent extras read in initEnv set the URL, toolbar options, guide data and an
 * optional timed task. setupContentView then builds the toolbar, and setupView loads the page and
 * registers the bridge handlers. Page callbacks and bridge messages write into the share fields
 * (title, content, imgUrl, shareUrl), and the share dialog reads those fields when the menu icon
 * is tapped. URLs using the custom scheme are caught before loading and handed to
 * RegisterHandlerHelper, and onDestroy dismantles the WebView.
 */
package cn.zenratix.chongmingandroid.webView

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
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
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.config.CMUrlConfig
import cn.zenratix.chongmingandroid.contract.BasePresenter
import cn.zenratix.chongmingandroid.contract.BaseView
import cn.zenratix.chongmingandroid.contract.MineH5LikeContract
import cn.zenratix.chongmingandroid.jump.CMJump2XXUtils
import cn.zenratix.chongmingandroid.model.entity.AppChannelBean
import cn.zenratix.chongmingandroid.model.entity.Html5ShareBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.model.impl.MineH5LikeModelImpl
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroid.ui.dialog.ShareHtmlPageDialog

import com.blankj.utilcode.util.ObjectUtils
import cn.zenratix.chongmingandroid.util.APPUtils
import com.telvelix.util.ClickUtils
import com.telvelix.util.GsonUtils
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.io.Serializable
import java.util.HashMap
import java.util.regex.Pattern

import org.json.JSONObject

/**
 * Swipe-back activity that also acts as the listener for like requests sent through
 * MineH5LikeModelImpl, so the submitTags bridge handler can pass this activity as the callback
 * target.
 */
class CMWebViewActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>(), MineH5LikeContract.OnMineMessageFansListListener {

    /**
     * 引导页的数据转发链接
     */
    private var guideBean: AppChannelBean.DataBean.PlatesBean? = null
    /**
     * Filled from the "isShow" extra and only ever turns the share icon on in setupContentView;
     * the submitFromWeb handler can also reveal the icon later.
     */
    private var isShowToolbarMenu: Boolean = false
    var isStatus: Boolean = false
    /**
     * Keeps the bridge callback from the most recent submitTags message and is replaced on each
     * new message.
     */
    private var mFunction: CallBackFunction? = null
    /**
     * Created in setupContentView, which runs before setupView registers submitTags, so the safe
     * call in that handler finds it set in the normal order.
     */
    private var presenter: MineH5LikeModelImpl? = null
    private var titleStr: String? = ""
    private var contentStr: String? = ""
    /**
     * shareUrl, title, content and imgUrl are the values given to the share dialog. They start
     * empty and are set from guideBean or from the page's submitFromWeb message.
     */
    private var shareUrl: String = ""
    private var url: String = ""
    private var title: String = ""
    private var content: String = ""
    private var imgUrl: String = ""
    /**
     * 任务完成事件类型
     */
    private var mJumpEventType = -1
    /**
     * 获取积分任务的标示
     */
    private var catchPointsLink: String? = ""

    companion object {
        /**
         * Twelve characters long, which is the same offset customOverrideUrl cuts from a matched
         * scheme URL.
         */
        const val CM_SCHEME = "chongming://"
    }

    /**
     * Reads every launch parameter before the layout exists, because setupContentView and
     * initWebView both depend on url, guideBean and the menu flag.
     */
    override fun initEnv() {
        super.initEnv()
        isShowToolbarMenu = intent.getBooleanExtra("isShow", false)
        // The extra is read twice, once for the null test and once for the cast, and a guide
        // object of any other type would fail the cast with ClassCastException.
        if (intent.getSerializableExtra("guideBean") != null) {
            val serializableExtra: Serializable = intent.getSerializableExtra("guideBean") as Serializable
            guideBean = serializableExtra as AppChannelBean.DataBean.PlatesBean
        }
        // The string template turns a missing extra into the text "null" rather than a Kotlin
        // null, so url always holds a non-null String.
        url = "${intent.getStringExtra("url")}"
        mJumpEventType = intent.getIntExtra("eventType", -1)
        catchPointsLink = intent.getStringExtra("catchPointsLink")
        contentStr = intent.getStringExtra("content")
        titleStr = intent.getStringExtra("title")
        // Only event types 7 and 8 start RegisterHandlerHelper.timer, each with catchPointsLink;
        // any other value, including the default -1, starts nothing.
        when (mJumpEventType) {
            7 -> {
                RegisterHandlerHelper.timer(7, catchPointsLink)
            }
            8 -> {
                RegisterHandlerHelper.timer(8, catchPointsLink)
            }
        }
    }

    /**
     * The model is created first so it already exists when initWebView registers handlers that use
     * it. The pan input mode keeps the focused field visible without resizing the page layout.
     */
    override fun setupContentView() {
        presenter = MineH5LikeModelImpl()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // title is still empty at this point, because guide data is copied into it further down
        // and the page title arrives only after loading.
        setContentView(R.layout.activity_simple_webview, title, "", 1)
        // The toolbar is hidden only when the launch URL exactly equals the mall time-buy address
        // from CMUrlConfig.
        if (ObjectUtils.isNotEmpty(url) && url == CMUrlConfig.getMallTimeBuy()) {
            findViewById<RelativeLayout>(R.id.rl_toolbar).visibility = View.GONE
        }

        if (ObjectUtils.isNotEmpty(title)) {
            findViewById<TextView>(R.id.tv_toolbar_title).text = title
        }
        if (isShowToolbarMenu) {
            val mIvToolbarMenu = findViewById<ImageView>(R.id.iv_toolbar_menu)
            mIvToolbarMenu.visibility = View.VISIBLE
        }
        // The share icon is always set, but it stays hidden unless the "isShow" flag or a
        // submitFromWeb message makes it visible.
        findViewById<ImageView>(R.id.iv_toolbar_menu).setImageResource(R.drawable.icon_share_black)
        //这里处理引导页的数据
        if (guideBean != null) {
            title = guideBean!!.guide.guideName
            content = guideBean!!.guide.guideTitle
            imgUrl = guideBean!!.guide.guideImage.url
            shareUrl = guideBean!!.guide.shareUrl
        }
        // The close button ends the activity at once, whatever the page history; onPageStarted
        // shows it only when there is history to skip.
        findViewById<RelativeLayout>(R.id.rlFinishWeb).setOnClickListener {
            finish()
        }
        // The toolbar back button follows the same rule as onKeyDown: step back through page
        // history first, and close only when none is left.
        findViewById<RelativeLayout>(R.id.rl_toolbar_back).setOnClickListener {
            if (findViewById<BridgeWebView>(R.id.webView).canGoBack()) {
                findViewById<BridgeWebView>(R.id.webView).goBack()
            } else {
                finish()
            }
        }
    }

    override fun setupView() {

        initWebView()
        initListener()
    }

    override fun loadData() {
    }

    override fun onError(msg: String) {
    }

    /**
     * 点赞成功
     */
    override fun getLikeSuccess(bean: SimpleBean) {
    }

    /**
     * The dialog is built at tap time, so it always uses the latest share fields, including any
     * set by the page after loading.
     */
    private fun initListener() {
        findViewById<ImageView>(R.id.iv_toolbar_menu).setOnClickListener {
            if (ClickUtils.triggerFastClick()) return@setOnClickListener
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

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface")
    private fun initWebView() {
        findViewById<BridgeWebView>(R.id.webView).apply {
            // With no HTTP caching, each visit fetches the page fresh, while DOM storage and the
            // database stay on for scripts that keep local state.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.setDatabaseEnabled(true)
            settings.setAppCacheEnabled(true)
            settings.useWideViewPort = true
            settings.allowFileAccess = false// 设置不可以访问文件
            settings.javaScriptEnabled = true // 是否支持js脚本
            settings.domStorageEnabled = true// 开启 DOM storage API 功能
            settings.builtInZoomControls = false  //设置内置的缩放控件。若为false，则该WebView不可缩放
            settings.loadsImagesAutomatically = true
            settings.loadWithOverviewMode = true
            settings.pluginState = WebSettings.PluginState.ON   //OFF:默认值，插件均不会加载；ON:插件按需加载，需要时才会触发；ON_DEMAND:插件会触发第一次出现，并显示一个占位用户单击手动加载
            settings.javaScriptCanOpenWindowsAutomatically = true

            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // Keeps the default user agent and appends a token carrying the package version from
            // APPUtils.
            settings.userAgentString = "${settings.userAgentString} zenratixFushine/${APPUtils.getPackageVersion()}"
            settings.textZoom = 100
            settings.blockNetworkImage = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The mixed content setting exists only from API 21, hence the version check.
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            WebView.setWebContentsDebuggingEnabled(true)
            // DefaultHandler receives bridge messages that the page sends without naming a
            // registered handler.
            defaultHandler = DefaultHandler()
            settings.javaScriptEnabled = true
            this.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                    // Titles that are empty, that contain the error-page text, or that contain
                    // either site host fragment are ignored, so the toolbar keeps its previous
                    // title in those cases.
                    if (ObjectUtils.isNotEmpty(title) && !title.contains("网页无法打开") && !title.contains("m-test.zenratix") && !title.contains("m.zenratix")) {
                        this@CMWebViewActivity.findViewById<TextView>(R.id.tv_toolbar_title).text = title
                    }
                }

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    if (isFinishing) {

                    }
                }
            }
            loadUrl(this@CMWebViewActivity.url)
            // BridgeWebViewClient handles the bridge's own message URLs, so each override below
            // calls the superclass to keep that traffic working.
            webViewClient = object : BridgeWebViewClient(this@apply) {

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // The custom scheme is checked first; returning true stops the WebView from
                    // trying to load a URL it cannot open.
                    if (customOverrideUrl(url)) {
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, url)
                }

                override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
                    // Runs on every navigation, so the close button appears as soon as the history
                    // can go back and disappears again once it cannot.
                    this@CMWebViewActivity.findViewById<BridgeWebView>(R.id.webView).visibility = View.VISIBLE
                    if (this@CMWebViewActivity.findViewById<BridgeWebView>(R.id.webView).canGoBack()) {
                        this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rlFinishWeb).visibility = View.VISIBLE
                    } else {
                        this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rlFinishWeb).visibility = View.GONE
                    }
                    super.onPageStarted(webView, url, bitmap)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The URL is forced non-null here. A finished page whose address contains this
                    // shop domain fragment is handed to CMJump2XXUtils instead of staying only in
                    // the WebView.
                    if (url!!.contains(".taobao.com")) {
                        CMJump2XXUtils.jumpToTaoBao(mContext, url)
                    }
                }

                override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
                    // The page is hidden before the superclass decides how the certificate error
                    // is handled.
                    this@CMWebViewActivity.findViewById<BridgeWebView>(R.id.webView).visibility = View.GONE
                    super.onReceivedSslError(webView, sslErrorHandler, sslError)
                }

                override fun onReceivedError(webView: WebView?, webResourceRequest: WebResourceRequest?, webResourceError: WebResourceError?) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError)

                }

            }
            // Parses the page's share data; when parsing gives an object, the share icon is shown
            // and its fields become the next share dialog's content. No reply is sent to the page.
            registerHandler("submitFromWeb") { data, function ->
                val bean = GsonUtils.parseJson(data, Html5ShareBean::class.java)
                if (bean != null) {
                    this@CMWebViewActivity.findViewById<ImageView>(R.id.iv_toolbar_menu).visibility = View.VISIBLE
                    // The qualifier is needed because a bare title inside apply would resolve to
                    // the WebView's own title.
                    this@CMWebViewActivity.title = bean.title
                    content = bean.content
                    imgUrl = bean.image
                    shareUrl = bean.link
                }
            }
            //标签的点赞
            registerHandler("submitTags") { data, function ->
                mFunction = function
                val jsonObject = JSONObject(data)
                val id = jsonObject.getInt("id")
                val state = jsonObject.getBoolean("state")
                val map = HashMap<String, Any>()
                map["state"] = !state
                presenter?.setLike(id, map, this@CMWebViewActivity)
                // The reply "200" is sent right away, before setLike reports back, and
                // getLikeSuccess does nothing further with the result.
                function.onCallBack("200")
            }
            //发话题分享的  share
            this.registerHandler("share") { data, function ->
                val bean = GsonUtils.parseJson(data, Html5ShareBean::class.java)
                // A null or empty parse result opens no dialog; otherwise the dialog uses the
                // message's own values and leaves the stored share fields unchanged.
                if (ObjectUtils.isNotEmpty(bean)) {
                    val dialog = ShareHtmlPageDialog.newInstance(0, bean.link, bean.content, bean.image, bean.title)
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


            // 注册 web 页面通用的 Handler
            RegisterHandlerHelper.registerHandler(
                this@CMWebViewActivity,
                mContext,
                this, "getChannel",
                this@CMWebViewActivity.findViewById<SmartRefreshLayout>(R.id.refresh),
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rl_toolbar),
                window,
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rlFinishWeb)
            )
            // Each of these calls passes RegisterHandlerHelper the same refresh layout, toolbar,
            // window and close button, so a handler can change any of them; only the handler name
            // differs.
            RegisterHandlerHelper.registerHandler(
                this@CMWebViewActivity,
                mContext,
                this, "showToast",
                this@CMWebViewActivity.findViewById<SmartRefreshLayout>(R.id.refresh),
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rl_toolbar),
                window,
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rlFinishWeb)
            )
            RegisterHandlerHelper.registerHandler(
                this@CMWebViewActivity,
                mContext,
                this, "closePage",
                this@CMWebViewActivity.findViewById<SmartRefreshLayout>(R.id.refresh),
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rl_toolbar),
                window,
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rlFinishWeb)
            )
            RegisterHandlerHelper.registerHandler(
                this@CMWebViewActivity,
                mContext,
                this, "getToken",
                this@CMWebViewActivity.findViewById<SmartRefreshLayout>(R.id.refresh),
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rl_toolbar),
                window,
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rlFinishWeb)
            )
            RegisterHandlerHelper.registerHandler(
                this@CMWebViewActivity,
                mContext,
                this, "enableOverScrollBounce",
                this@CMWebViewActivity.findViewById<SmartRefreshLayout>(R.id.refresh),
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rl_toolbar),
                window,
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rlFinishWeb)
            )
            RegisterHandlerHelper.registerHandler(
                this@CMWebViewActivity,
                mContext,
                this, "showStatusBar",
                this@CMWebViewActivity.findViewById<SmartRefreshLayout>(R.id.refresh),
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rl_toolbar),
                window,
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rlFinishWeb)
            )
            RegisterHandlerHelper.registerHandler(
                this@CMWebViewActivity,
                mContext,
                this, "windowVisible",
                this@CMWebViewActivity.findViewById<SmartRefreshLayout>(R.id.refresh),
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rl_toolbar),
                window,
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rlFinishWeb)
            )
            RegisterHandlerHelper.registerHandler(
                this@CMWebViewActivity,
                mContext,
                this, "showCloseBtn",
                this@CMWebViewActivity.findViewById<SmartRefreshLayout>(R.id.refresh),
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rl_toolbar),
                window,
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rlFinishWeb)
            )
            RegisterHandlerHelper.registerHandler(
                this@CMWebViewActivity,
                mContext,
                this, "exchangeScoreGoods",
                this@CMWebViewActivity.findViewById<SmartRefreshLayout>(R.id.refresh),
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rl_toolbar),
                window,
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rlFinishWeb)
            )
            RegisterHandlerHelper.registerHandler(
                this@CMWebViewActivity,
                mContext,
                this, "catchPoints",
                this@CMWebViewActivity.findViewById<SmartRefreshLayout>(R.id.refresh),
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rl_toolbar),
                window,
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rlFinishWeb)
            )
            RegisterHandlerHelper.registerHandler(
                this@CMWebViewActivity,
                mContext,
                this, "needBackReload", this@CMWebViewActivity.findViewById<SmartRefreshLayout>(R.id.refresh),
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rl_toolbar),
                window,
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rlFinishWeb)
            )
            RegisterHandlerHelper.registerHandler(
                this@CMWebViewActivity,
                mContext,
                this, "couponToUse", this@CMWebViewActivity.findViewById<SmartRefreshLayout>(R.id.refresh),
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rl_toolbar),
                window,
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rlFinishWeb)
            )
            RegisterHandlerHelper.registerHandler(
                this@CMWebViewActivity,
                mContext,
                this, "loginOut", this@CMWebViewActivity.findViewById<SmartRefreshLayout>(R.id.refresh),
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rl_toolbar),
                window,
                this@CMWebViewActivity.findViewById<RelativeLayout>(R.id.rlFinishWeb)
            )
            // Unlike the handlers above, addImage is registered through a variant that receives
            // only the activity and this WebView.
            RegisterHandlerHelper.registerHandlerWithCallback(this@CMWebViewActivity, this@apply, "addImage")
        }
    }

    /**
     * 自定义的URL拦截通道
     */
    private fun customOverrideUrl(url: String?): Boolean {
        //自定义规则
        val p = Pattern.compile("(c)(h)(o)(n)(g)(m)(i)(n)(g) *: *('|\")?(\\w|\\\\|\\/|\\.)+('|\"| *|>)?")
        // A null url is passed straight to the matcher, so it can only be handled if the WebView
        // never supplies one here.
        val m = p.matcher(url)
        if (m.find()) {
            val urlIndex = m.group()
            //截取关键字
            val customUrl = urlIndex.substring(12)
            // The score-task flag is read from the full URL, query included, not from the matched
            // part.
            val isScoreTask = url!!.contains("showScoreTask=1")
            RegisterHandlerHelper.jump2FromOverrideUrl(mContext, customUrl, url, isScoreTask)
            return true
        }
        return false
    }

    /**
     * Only a back key press is captured while the page has history; every other key, and back with
     * no history left, goes to the default behaviour.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (findViewById<BridgeWebView>(R.id.webView).canGoBack()) {
                findViewById<BridgeWebView>(R.id.webView).goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Loading a blank document first replaces the running page. The cache and history are then
     * cleared, and the view is removed from its parent before destroy, as WebView requires.
     */
    override fun onDestroy() {
        if (findViewById<BridgeWebView>(R.id.webView) != null) {
            findViewById<BridgeWebView>(R.id.webView).loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            findViewById<BridgeWebView>(R.id.webView).clearCache(true)
            findViewById<BridgeWebView>(R.id.webView).clearHistory()
            val webView = findViewById<BridgeWebView>(R.id.webView)
            (webView.parent as ViewGroup).removeView(webView)
            webView.destroy()
        }
        // Releases the guide data before the base class finishes teardown.
        if (guideBean != null)
            guideBean = null
        super.onDestroy()
    }
}

/*
 * Hosts a JsBridge WebView that shows the page named by the "url" intent extra and lets that page
 * call into the app. Share data (title, content, image, link) comes first from an optional guide
 * bean in the intent and is replaced whenever the page calls the submitFromWeb handler; the
 * toolbar menu passes the current values to a share dialog. The page can ask for the stored token,
 * toggle a like through MineH5LikeModelImpl, and open native screens by navigating to
 * ContentDetailPage URLs, whose type and id query values startAppActivity maps to an activity.
 * initEnv has to run before setupContentView, because the guide bean it reads supplies the share
 * fields.
 */
package cn.zenratix.chongmingandroid.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.config.CMUrlConfig
import cn.zenratix.chongmingandroid.contract.BasePresenter
import cn.zenratix.chongmingandroid.contract.BaseView
import cn.zenratix.chongmingandroid.contract.MineH5LikeContract
import cn.zenratix.chongmingandroid.model.entity.AppChannelBean
import cn.zenratix.chongmingandroid.model.entity.DiscoverDetailBean
import cn.zenratix.chongmingandroid.model.entity.Html5ShareBean
import cn.zenratix.chongmingandroid.model.entity.PetsListBean
import cn.zenratix.chongmingandroid.model.entity.QuestionDetailBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.model.impl.MineH5LikeModelImpl
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroid.ui.activity.discover.DiscoverDetailsActivity
import cn.zenratix.chongmingandroid.ui.activity.mine.MinePetsHomePageActivity
import cn.zenratix.chongmingandroid.ui.activity.mine.PersonalActivity
import cn.zenratix.chongmingandroid.ui.activity.question.QuestionDetailsActivity
import cn.zenratix.chongmingandroid.ui.activity.user.UserHomeActivity
import cn.zenratix.chongmingandroid.ui.control.DiscoverDatailControl
import cn.zenratix.chongmingandroid.ui.control.PetControl
import cn.zenratix.chongmingandroid.ui.control.QuestionDetailControl
import cn.zenratix.chongmingandroid.ui.dialog.ShareHtmlPageDialog
import com.telvelix.util.ClickUtils
import cn.zenratix.chongmingandroid.util.SPUtils
import cn.zenratix.chongmingandroid.util.ToastUtils

import cn.zenratix.chongmingandroid.util.APPUtils
import com.telvelix.util.GsonUtils
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.github.lzyzsd.jsbridge.DefaultHandler

import kotlinx.android.synthetic.main.activity_simple_webview.*

import org.json.JSONObject

class SimpleWebviewActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>(),
        MineH5LikeContract.OnMineMessageFansListListener{


    /**
     * Filled from the "title" and "content" intent extras in initEnv; the toolbar and share dialog
     * use title and content instead.
     */
    private var titleStr: String? = ""
    private var contentStr: String? = ""
    /**
     * The share link, image, title and content below are the values handed to ShareHtmlPageDialog;
     * each is either copied from guideBean or overwritten by the page through submitFromWeb.
     */
    private var shareUrl: String? = ""
    private var url: String? = ""
    private var title: String? = ""
    private var content: String? = ""
    private var maskImgUrl: String? = ""
    /**
     * The type and id query values of the last intercepted ContentDetailPage URL, read by
     * startAppActivity.
     */
    private var type: String? = ""
    private var id: String? = ""
    private var isShowToolbarMenu: Boolean = false
    /**
     * Sent to the page by the getToken bridge handler; defaults to an empty string when nothing is
     * stored.
     */
    var token: String = ""
    var isStatus: Boolean = false

    /**
     * Sends like and unlike requests for submitTags and reports back through this activity's
     * getLikeSuccess.
     */
    private var presenter: MineH5LikeModelImpl ?= null

    /**
     * The logged-in user's id from preferences, 0 when none is stored; USER and PET navigation
     * compare against it to tell the user's own profile or pet apart.
     */
    private var ownerId: Int = 0

    override fun initEnv() {
        super.initEnv()
        // The casts assume the preference store returns the same types as the defaults passed in,
        // Int and String.
        ownerId = SPUtils.get(mContext, "userId", 0) as Int
        token = SPUtils.get(mContext, "token", "") as String
        isShowToolbarMenu = intent.getBooleanExtra("isShow", false)
        // The extra is only cast when present, so guideBean stays null for pages opened without a
        // guide.
        if (intent.getSerializableExtra("guideBean") != null) {
            guideBean = intent.getSerializableExtra("guideBean") as AppChannelBean.DataBean.PlatesBean
        }
        url = intent.getStringExtra("url")
        contentStr= intent.getStringExtra("content")
        titleStr= intent.getStringExtra("title")

    }

    override fun loadData() {

    }

    override fun onError(msg: String) {

    }

    override fun setupContentView() {
        presenter = MineH5LikeModelImpl()
        // The toolbar title shown by default is whatever title holds at this point.
        setContentView(R.layout.activity_simple_webview, title,"",1)
        if (!TextUtils.isEmpty(title)) {
            tv_toolbar_title.text = title
        }
        if (isShowToolbarMenu) {
            iv_toolbar_menu.visibility = View.VISIBLE
        }
        iv_toolbar_menu.setImageResource(R.drawable.icon_share_black)
        // When a guide was passed in, its name, title, image URL and share URL become the share
        // data until the page sends its own.
        if (guideBean != null) {
            title = guideBean!!.guide.guideName
            content = guideBean!!.guide.guideTitle
            maskImgUrl = guideBean!!.guide.guideImage.url
            shareUrl = guideBean!!.guide.shareUrl
        }
    }

    override fun setupView() {
        initWebView()
        initListener()
    }

    private fun initListener() {
        iv_toolbar_menu.setOnClickListener {
            // The dialog opens only when ClickUtils.isFastClick() returns true; otherwise the tap
            // is dropped.
            if (!ClickUtils.isFastClick()){
                return@setOnClickListener
            }
            // The dialog reads the share fields as they are at the moment of the tap, so data
            // pushed by submitFromWeb after load is what gets shared.
            val dialog =ShareHtmlPageDialog.newInstance(0,shareUrl,content,maskImgUrl,title)
            dialog.setDeleteDiscoverListener(object :ShareHtmlPageDialog.OnDeleteDiscoverListener{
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
     * Called by MineH5LikeModelImpl after a like request started from submitTags; a code of "200"
     * marks success.
     */
    override fun getLikeSuccess(bean: SimpleBean) {
        bean.run {
            if(this.code == "200"){
                mFunction
            }
        }
    }

    /**
     * Tears the WebView down before the activity ends: it blanks the page, clears cache and
     * history, and detaches it from its parent, since destroy should only be called once the
     * WebView is out of the view tree.
     */
    override fun onDestroy() {
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView.clearCache(true)
            webView.clearHistory()
            val parent = webView.parent
            (parent as ViewGroup).removeView(webView)
            webView.destroy()
        }
        // Dropping the guide reference lets the serialized bean be collected along with the
        // activity.
        if (guideBean!= null){
            guideBean = null
        }
        super.onDestroy()
    }

    /**
     * 初始化 WebView
     */
    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun initWebView() {
        // Starts loading the intent URL; the settings, clients and bridge handlers below are
        // attached to the same WebView right after.
        webView.loadUrl(url)
        val webSettings = webView.settings
        webSettings.apply {
            // Pages are always fetched from the network; JavaScript and DOM storage are on because
            // the bridge and the pages need them, and file access is off.
            this.cacheMode = WebSettings.LOAD_NO_CACHE
            this.databaseEnabled = true
            this.setAppCacheEnabled(true)
            this.useWideViewPort = true
            this.allowFileAccess = false
            this.javaScriptEnabled = true
            this.domStorageEnabled = true
            this.builtInZoomControls = false
            this.setLoadsImagesAutomatically(true)
            this.javaScriptCanOpenWindowsAutomatically = true
            this.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }

        Thread(object : Runnable {
            override fun run() {
                // Appends a space, an app tag and the package version to the default user agent,
                // so the server can recognize requests made from inside the app.
                webSettings.userAgentString = webSettings.userAgentString +" "+ "zenratixFushine" + "/" + APPUtils.getPackageVersion()
            }
        }).start()

        //  java与js交互
        webView.setDefaultHandler(DefaultHandler())
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = object : WebChromeClient() {
            // Uses the page's own title for the toolbar, with two exceptions: titles containing
            // "网页无法打开" (the page could not be opened) or the preview host name leave the current
            // toolbar title as it is.
            override fun onReceivedTitle(view: WebView, charSequence: String) {
                super.onReceivedTitle(view, charSequence)
                // 设置 title
                if (! TextUtils.isEmpty(charSequence) && charSequence.contains("网页无法打开")) {
                } else if (! TextUtils.isEmpty(charSequence) && !charSequence.contains("preview-host.example")) {
                    tv_toolbar_title.text = charSequence
                }
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Returns early once the activity is finishing; no progress is shown otherwise.
                if (isFinishing) return
            }
        }
        webView.setWebViewClient(object : BridgeWebViewClient(webView) {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Intercepts in-app content links: for a URL whose query has type=USER and id=42,
                // type becomes "USER" and id becomes "42", startAppActivity opens the native
                // screen, and returning true keeps the WebView from loading that URL. Any other
                // URL goes to BridgeWebViewClient, which also handles the bridge's own messages.
                if (url!!.contains("ContentDetailPage")) {
                    val uri = Uri.parse(url)

                    type = uri.getQueryParameter("type")
                    id = uri.getQueryParameter("id")
                    startAppActivity()
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }


            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Each new page load makes the WebView visible again after an earlier SSL error
                // hid it.
                webView.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // On an SSL error the WebView is hidden and the base client decides whether to
                // proceed or cancel.
                webView.visibility = View.GONE
                super.onReceivedSslError(view, handler, error)
            }

        })

        // The page pushes its share data as JSON, which is mapped onto Html5ShareBean and replaces
        // all four share fields; no reply is sent.
        webView.registerHandler("submitFromWeb", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                val html5ShareBean = GsonUtils.parseJson(data, Html5ShareBean::class.java)
                title = html5ShareBean.title
                content = html5ShareBean.content
                maskImgUrl = html5ShareBean.image
                shareUrl = html5ShareBean.link
            }
        })
        // The page asks to toggle a like with JSON holding id and state. The request carries the
        // inverted state, so a current state of true sends state false (unlike). The callback is
        // kept in mFunction, and the page is answered "200" right away without waiting for the
        // server result.
        webView.registerHandler("submitTags", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                mFunction = function
                val jsonObject = JSONObject(data)
                val id = jsonObject.getInt("id")
                val state = jsonObject.getBoolean("state")
                val map = HashMap<String,Any>()
                map["state"] = !state
                // 根据状态进行点赞/取消点赞
                presenter?.setLike(id,map,this@SimpleWebviewActivity)
                function.onCallBack("200")

            }
        })
        // The token is returned only when CMUrlConfig.isAppPage approves the WebView's current
        // URL; otherwise the page gets an empty string.
        webView.registerHandler("getToken", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                function.onCallBack(if (CMUrlConfig.isAppPage(webView.url)) token else "")
            }
        })
    }

    /**
     * The back key first moves back through the WebView's history and only closes the activity
     * once there is no earlier page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (webView.canGoBack()) {
                webView.goBack()//返回上个页面
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun startAppActivity(){
        // Does nothing unless both type and id were present in the intercepted URL; an unknown
        // type is ignored as well.
        if (!type.isNullOrEmpty() && !id.isNullOrEmpty()){
            //在这里根据类型跳转到 APP 对应的页面
            when(type){
                "QUESTION"->{
                    // QUESTION and DISCOVER first fetch the item by id as a Long and open the
                    // detail screen from the listener, so navigation happens only after the fetch
                    // reports back.
                    var control = QuestionDetailControl()
                    control.getQuestionDetail(id!!.toLong())
                    control.setDiscoverDetailListener(object :QuestionDetailControl.OnQuestionDetailListentr{
                        override fun onQuestionDetail(bean: QuestionDetailBean) {
                            val intent = Intent(mContext, QuestionDetailsActivity::class.java)
                            intent.putExtra("question_id", bean.data.id)
                            intent.putExtra("question_votes", bean.data.voterCount)
                            intent.putExtra("question_user_id", bean.data.userId)
                            mContext.startActivity(intent)
                        }
                    })
                }
                "PET"->{
                    // The pet screen gets an isShow flag that is true only when the pet's userId
                    // equals ownerId, plus the full pet bean.
                    var control = PetControl(mContext)
                    control.getPetInfo(id!!.toInt())
                    control.setPetInfoListener(object :PetControl.OnPetInfoListentr{
                        override fun onPetInfo(bean: PetsListBean.DataBean) {
                            val intent = Intent(mContext, MinePetsHomePageActivity::class.java)
                            val bundle = Bundle()
                            val isShow = ownerId == bean.userId
                            bundle.putBoolean("isShow", isShow)
                            bundle.putSerializable("beanHomePage", bean)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    })

                }
                "USER"->{
                    // Opens the user's own PersonalActivity when the id matches ownerId, otherwise
                    // the other user's home page; note that the two screens use different extra
                    // keys, "userId" and "usersID".
                    if ( ownerId== id!!.toInt()){
                        val intent = Intent(mContext, PersonalActivity::class.java)
                        intent.putExtra("userId", id!!.toInt())
                        startActivity(intent)
                    }else {
                        val intent = Intent(mContext, UserHomeActivity::class.java)
                        intent.putExtra("usersID", id!!.toInt())
                        startActivity(intent)
                    }
                }
                "DISCOVER"->{
                    var control = DiscoverDatailControl()
                    control.getDiscoverDetail(id!!.toLong())
                    control.setDiscoverDetailListener(object : DiscoverDatailControl.OnDiscoverDetailListentr{
                        override fun onDiscoverDetail(bean: DiscoverDetailBean) {
                            // A "200" opens the detail screen and a "404" shows a "请求失败" (request
                            // failed) toast; any other code does nothing.
                            if (bean.code == "200"){
                                val intent = Intent(mContext, DiscoverDetailsActivity::class.java)
                                intent.putExtra("DiscoverUserID", bean.data.id)
                                intent.putExtra("UserID", bean.data.userId)
                                intent.putExtra("Votes", bean.data.voterCount)
                                mContext.startActivity(intent)
                            }else if (bean.code == "404") {
                                ToastUtils.showCustomToast(mContext, "请求失败")
                            }
                        }
                    })
                }
            }
        }
    }
    /**
     * The bridge callback from the latest submitTags call; each new call replaces it.
     */
    private var mFunction: CallBackFunction? = null
    /**
     * Set from the "guideBean" intent extra, read in setupContentView for the share fields, and
     * cleared in onDestroy.
     */
    private var guideBean: AppChannelBean.DataBean.PlatesBean? = null
}

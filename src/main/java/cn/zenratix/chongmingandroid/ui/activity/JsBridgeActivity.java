/*
 * Shows a web page in a BridgeWebView, taking the address, a toolbar title and a menu flag from
 * the launching Intent. initEnv has to run before setupContentView and setupView, because the
 * title is passed to the toolbar and the address is loaded as the last step of setupView. Titles
 * reported by the page replace the toolbar text, with a few cases filtered out. The back key walks
 * the page history before leaving. A main-frame load error hides the web view until the next page
 * starts, and onDestroy detaches and empties the view before destroying it.
 */
package cn.zenratix.chongmingandroid.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import com.blankj.utilcode.util.LogUtils;

import com.blankj.utilcode.util.ObjectUtils;
import cn.zenratix.chongmingandroid.util.APPUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.DefaultHandler;

public class JsBridgeActivity extends BaseSwipeBackActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    private BridgeWebView bridgeWebView;
    ImageView ivToolbarMenu;
    TextView tvToolbarMenu;
    /**
     * Chooses which toolbar menu view is shown: true shows the image, false shows the text; it
     * defaults to false when the "isShow" extra is absent.
     */
    private boolean isShowToolbarMenu;
    /**
     * Starts as an empty string but is overwritten in initEnv by the "web_url" extra, which is
     * null if the caller did not supply it.
     */
    private String url = "", webTitle;

    @Override
    protected void initEnv() {
        super.initEnv();
        // Callers must use the keys "web_url", "web_title" and "isShow"; no other extras are read.
        url = getIntent().getStringExtra("web_url");
        LogUtils.i("链接： " + url);
        webTitle = getIntent().getStringExtra("web_title");
        isShowToolbarMenu = getIntent().getBooleanExtra("isShow", false);
    }

    @Override
    protected void setupContentView() {
        // webTitle is handed to the base layout here, so it must already be set by initEnv.
        setContentView(R.layout.activity_web, webTitle, "", 1);
        bridgeWebView = findViewById(R.id.bridge_web);
        ivToolbarMenu = findViewById(R.id.iv_toolbar_menu);
        tvToolbarMenu = findViewById(R.id.tv_toolbar_menu);
        // Exactly one of the two menu views stays visible; the other is removed from layout with
        // GONE.
        if (isShowToolbarMenu) {
            ivToolbarMenu.setVisibility(View.VISIBLE);
            tvToolbarMenu.setVisibility(View.GONE);
        } else {
            ivToolbarMenu.setVisibility(View.GONE);
            tvToolbarMenu.setVisibility(View.VISIBLE);
        }
        ivToolbarMenu.setImageResource(R.drawable.ic_discover_activity_more);
        initListener();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void setupView() {
        bridgeWebView.setDefaultHandler(new DefaultHandler());
        // This plain chrome client is replaced further down by the anonymous one, and only that
        // one stays attached.
        bridgeWebView.setWebChromeClient(new WebChromeClient());
        bridgeWebView.getSettings().setJavaScriptEnabled(true);
        WebSettings settings = bridgeWebView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存内容
        settings.setDatabaseEnabled(true);//开启的数据库的支持
        settings.setAppCacheEnabled(true);
        settings.setUseWideViewPort(true);//支持viewport
        settings.setAllowFileAccess(false);//不允许访问文件
        settings.setJavaScriptEnabled(true);//是否支持js
        settings.setDomStorageEnabled(true);//使用localStorage则必须打开
        settings.setBuiltInZoomControls(false);//设置显示缩放按钮

        settings.setLoadsImagesAutomatically(true);//自动加载图片

        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新的窗口
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//重新布局,排版
        // The app token and package version are appended to the engine's own User-Agent, so pages
        // can tell they run inside the app while keeping the normal browser string.
        String userAgent = settings.getUserAgentString() + " zenratixFushine/" + APPUtils.getPackageVersion(); // 在原内核的 User-Agent 后追加版本号
        settings.setUserAgentString(userAgent);
        // The client must stay a BridgeWebViewClient subclass that calls super in its callbacks,
        // or the JavaScript bridge stops receiving its messages.
        bridgeWebView.setWebViewClient(new MyWebViewClient(bridgeWebView));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            bridgeWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }

        bridgeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles and titles containing the failed-page text are ignored, so the
                // toolbar keeps its previous text.
                if (!TextUtils.isEmpty(title) && !title.contains("网页无法打开")) {
                    // 设置webView标题回调
                    if (tvToolbarTitle != null) {
                        // 忽略测试环境地址作为标题
                        if (title.contains("m-test.example")) {
                            return;
                        }

                        // When the launch title is the agreement title, it is kept fixed instead
                        // of being replaced by whatever the page reports.
                        if (ObjectUtils.isNotEmpty(webTitle) && webTitle.equals("宠明用户协议和隐私政策")) {
                            tvToolbarTitle.setText("宠明用户协议和隐私政策");
                        } else {
                            tvToolbarTitle.setText(title);
                        }
                    }
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (isFinishing()) {
                    return;
                }
            }
        });

        // Loading comes after every setting and client is in place, so the first request already
        // uses them.
        bridgeWebView.loadUrl(url);
    }

    @Override
    protected void loadData() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 覆写返回键功能
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Only a back key-down with history is consumed; otherwise the base class handles it,
            // which normally closes the activity.
            if (bridgeWebView.canGoBack()) {
                bridgeWebView.goBack(); // 后退
                return true; // 已处理
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Non-static inner class, so it reaches the outer bridgeWebView field directly.
     */
    class MyWebViewClient extends BridgeWebViewClient {


        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Makes a view that an earlier error hid visible again as soon as a new load begins.
            bridgeWebView.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only a failure of the page itself hides the view; errors on images, scripts or other
            // sub-resources leave the page visible. This overload is called only on Android 6.0
            // and later.
            if (request.isForMainFrame()) {
                bridgeWebView.setVisibility(View.GONE);
            }
            super.onReceivedError(view, request, error);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is detached from its parent first, then blanked, cleared, stopped and stripped
        // of JavaScript before destroy. The field is set to null afterwards, so this block runs
        // only once.
        if (bridgeWebView != null) {// 先从父布局移除，再销毁
            ViewParent parent = bridgeWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(bridgeWebView);
            }

            // Loads an empty page, so the old content stops drawing and running scripts before the
            // view is destroyed.
            bridgeWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            bridgeWebView.clearCache(true);
            bridgeWebView.clearHistory();
            bridgeWebView.stopLoading();
            bridgeWebView.getSettings().setJavaScriptEnabled(false);

            bridgeWebView.destroy();
            bridgeWebView = null;

        }
    }

    private void initListener() {

    }

}

/*
 * Hosts a Youzan storefront page in an X5 browser, logging the stored user into Youzan and syncing
 * the token into the page. setupContentView must assign the views before setupView and loadData
 * use them, and initEnv must read the intent before loadData loads the URL. Navigation to product,
 * goods-detail or pay-result URLs is intercepted and opened as native screens instead. After every
 * page load the cookie for the start URL is saved and a footer is hidden by script. Payment
 * completion opens the order detail and closes this screen; file chooser requests go out and come
 * back through activity results.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.blankj.utilcode.util.ObjectUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.YzLoginCallback;
import com.youzan.androidsdk.event.AbsCheckAuthMobileEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsPaymentFinishedEvent;
import com.youzan.androidsdk.model.trade.TradePayFinishedModel;
import com.youzan.androidsdkx5.YouzanBrowser;

import java.util.ArrayList;
import java.util.List;

public class YouZanX5WebActivity extends BaseSwipeBackActivity
{
    private YouzanBrowser yzWebView;

    private TextView title;

    /**
     * Read from the 'url' extra and loaded in loadData; onPageFinished also uses it, not the
     * finished page's URL, to look up cookies.
     */
    private String loadUrl;

    private int mUserId;

    /**
     * Read from the 'isGroup' extra; it only decides whether a pay-result URL opens group detail.
     */
    private boolean isGroup = false;

    @Override
    protected void setupContentView()
    {
        // ADJUST_PAN moves the window instead of resizing it when the keyboard opens, so the page
        // keeps its size while the focused field stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_youzan_x5_web);
        yzWebView = findViewById(R.id.youzan_browser);
        title = findViewById(R.id.web_view_title);
        findViewById(R.id.web_view_back).setOnClickListener(view -> finish());
    }

    @Override
    protected void initEnv()
    {
        super.initEnv();

        // Passes 0 as the fallback, and loadData sends that value as the Youzan login id.
        mUserId = (int) SPUtils.get(mContext, "userId", 0);
        loadUrl = getIntent().getStringExtra("url");
        isGroup = getIntent().getBooleanExtra("isGroup", false);
    }

    @Override
    protected void setupView()
    {
        yzWebView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Example: for "...?alias=abc123&x=1", the alias branch keeps "alias=abc123&x=1",
                // strips the key to "abc123&x=1" and cuts at the first "&", giving "abc123"; URLs
                // with "type=goods" skip this branch.
                String goodId = "";
                if (url.contains("alias=") && !url.contains("type=goods"))
                {
                    goodId = url.substring(url.indexOf("alias=")).replace("alias=", "");
                    if (goodId.contains("&"))
                    {
                        goodId = goodId.substring(0, goodId.indexOf("&"));
                    }
                }
                else if (url.contains("wscgoods/detail/"))
                {
                    // Keeps everything after the marker, so "wscgoods/detail/abc" gives "abc"; any
                    // query string stays attached and is checked at the length and "&" test below.
                    goodId = url.substring(url.indexOf("wscgoods/detail/")).replace("wscgoods/detail/", "");
                }
                else if (url.contains("/wsctrade/order/payresult"))
                {
                    // Takes request_no up to the next "&"; when the URL has none, the id stays
                    // empty.
                    String[] requestParts = url.split("request_no=");
                    if (requestParts.length > 1)
                    {
                        goodId = requestParts[1].split("&")[0];
                    }
                }

                // In group mode a non-empty request_no from a pay-result URL opens group detail
                // with a one-item tid list, and returning true stops the WebView from loading the
                // URL.
                if (ObjectUtils.isNotEmpty(goodId) && url.contains("/wsctrade/order/payresult") && isGroup)
                {
                    List<String> tids = new ArrayList<>();
                    tids.add(goodId);
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_GROUP_DETAIL).put("tids", tids).start();
                    return true;
                }
                // Any id that is non-empty, has no "&" and is under 20 characters opens native
                // product detail; an id of exactly 20 characters or more falls through, and the
                // WebView loads the URL itself.
                if (!"".equals(goodId) && !goodId.contains("&") && goodId.length() < 20)
                {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL).put("alias", goodId).start();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                // Reads the cookies of the start URL after every page finish and stores them as
                // "yz_cookie" in the "cm_file_common" preferences; a null result leaves the last
                // saved value unchanged.
                String cookieStr = CookieManager.getInstance().getCookie(loadUrl);
                if (cookieStr != null)
                {
                    com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").put("yz_cookie", cookieStr);
                }
                super.onPageFinished(view, url);
                // Runs after every finished page, including pages reached by links, so the footer
                // is hidden on each one.
                hideBottom();
            }
        });

        // Values 1 to 3 choose a title string; 0, the default when the extra is absent, and any
        // other value leave the layout's own title.
        int type = getIntent().getIntExtra("url_type", 0);

        switch (type)
        {
            case 1:
                title.setText(getResources().getString(R.string.confirm_order));
                break;
            case 2:
                title.setText(getResources().getString(R.string.customer_service_online));
                break;
            case 3:
                title.setText(getResources().getString(R.string.edit_refund_product_express));
                break;
            default:
        }
    }

    @Override
    protected void loadData()
    {
        yzWebView.loadUrl(loadUrl);
        yzWebView.subscribe(new AbsCheckAuthMobileEvent()
        {
        });
        // Logs in with only the user id, as text, and four empty fields; a failure is ignored, so
        // the page stays in whatever state the browser had.
        YouzanSDK.yzlogin(String.valueOf(mUserId), "", "", "", "", new YzLoginCallback()
        {
            @Override
            public void onSuccess(YouzanToken youzanToken)
            {
                // post hands sync to the view's message queue, so the token is applied on the UI
                // thread whatever thread delivers onSuccess.
                yzWebView.post(() -> yzWebView.sync(youzanToken));
            }

            @Override
            public void onFail(String s)
            {
            }
        });
        yzWebView.subscribe(new AbsCheckAuthMobileEvent()
        {
        });
        yzWebView.subscribe(new AbsPaymentFinishedEvent()
        {
            @Override
            public void call(Context context, TradePayFinishedModel tradePayFinishedModel)
            {
                // Waits 300 ms, then opens order detail with the paid trade's tid and closes this
                // screen.
                new Handler().postDelayed(() -> {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_ORDER_DETAIL)
                            .put("tid", tradePayFinishedModel.getTid())
                            .start();
                    finish();
                }, 300);
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // A fresh chooser subscription is registered on every resume; the check returns early
        // while the browser is still null.
        if (ObjectUtils.isEmpty(yzWebView))
        {
            return;
        }

        yzWebView.subscribe(new AbsChooserEvent()
        {
            @Override
            public void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException
            {
                // The request code from the page is passed through unchanged so onActivityResult
                // can hand the file back under the same code.
                startActivityForResult(intent, requestCode);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are passed to receiveFile; cancelled or failed picks are not
        // forwarded to the browser.
        if (resultCode == Activity.RESULT_OK)
        {
            yzWebView.receiveFile(requestCode, data);
        }
    }

    /**
     * 隐藏悬浮框
     */
    private void hideBottom()
    {
        // The script finds the first element with class common-footer-components and sets its
        // display to none; if the page has no such element, the script fails inside the page and
        // Java sees nothing.
        String hideBottomJs = "javascript:function setTop(){document.querySelector('.common-footer-components').style.display=\"none\";}setTop();";
        yzWebView.loadUrl(hideBottomJs);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
}

// Stand-in for the YouZan shop SDK's X5 YouzanBrowser: an X5 web view showing the shop's pages; a page's file
// request goes to the subscribed chooser event, and a shop session (sync) is set as the page cookie.
package com.youzan.androidsdkx5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.Event;

import java.util.ArrayList;
import java.util.List;

public class YouzanBrowser extends WebView {

    private static final int REQUEST_FILE = 0x5a01;

    private final List<Event> events = new ArrayList<>();
    private ValueCallback<Uri[]> pendingFiles;

    public YouzanBrowser(Context context) {
        super(context);
        init();
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                AbsChooserEvent chooser = lastChooser();
                if (chooser == null) {
                    return false;
                }
                pendingFiles = callback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                chooser.call(getContext(), intent, REQUEST_FILE);
                return true;
            }
        });
    }

    private AbsChooserEvent lastChooser() {
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i) instanceof AbsChooserEvent) {
                return (AbsChooserEvent) events.get(i);
            }
        }
        return null;
    }

    public void subscribe(Event event) {
        events.add(event);
    }

    /** Sets the shop session as the cookie of the page's site. */
    public void sync(YouzanToken token) {
        String url = getUrl();
        if (token != null && url != null) {
            CookieManager.getInstance().setCookie(url, token.getCookieKey() + "=" + token.getCookieValue());
        }
    }

    /** The chooser's result, handed back to the page that asked for a file. */
    public void receiveFile(int requestCode, Intent data) {
        if (requestCode != REQUEST_FILE || pendingFiles == null) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        pendingFiles.onReceiveValue(uri == null ? null : new Uri[]{uri});
        pendingFiles = null;
    }
}

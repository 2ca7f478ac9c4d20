// Stand-in for JsBridge 1.0.x BridgeWebView: a WebView whose pages call native handlers by name through
// window.WebViewJavascriptBridge.callHandler(name, data, callback) (send(data, callback) goes to the default
// handler); the handler's answer comes back to the callback. The page side is put in when a page finishes loading
// (BridgeWebViewClient), which then fires the document event WebViewJavascriptBridgeReady.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String NATIVE_NAME = "__JsBridgeNative__";
    /**
     * This stub builds the page side in, whereas JsBridge loads WebViewJavascriptBridge.js from
     * its assets on page finish.
     */
    private static final String PAGE_SIDE = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},handlers={},seq=0;"
            + "function callHandler(name,data,callback){"
            + "var id='';if(callback){id='cb_'+(++seq);callbacks[id]=callback;}"
            + "if(data==null){data='';}else if(typeof data!=='string'){data=JSON.stringify(data);}"
            + NATIVE_NAME + ".call(name||'',data,id);}"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:callHandler,"
            + "send:function(data,callback){callHandler('',data,callback);},"
            + "registerHandler:function(name,handler){handlers[name]=handler;},"
            + "init:function(handler){handlers['']=handler;},"
            + "_answer:function(id,data){var c=callbacks[id];delete callbacks[id];if(c){c(data);}}};"
            + "var ready=document.createEvent('Events');ready.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(ready);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public BridgeHandler getDefaultHandler() {
        return defaultHandler;
    }

    /** The handler of the page's messages sent to no handler name. */
    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    void injectBridge() {
        evaluateJavascript(PAGE_SIDE, null);
    }

    /** Runs the handler named by the page on the main thread and sends its answer back to the page's callback. */
    void dispatch(String handlerName, String data, String callbackId) {
        BridgeHandler handler = handlerName == null || handlerName.isEmpty() ? defaultHandler : handlers.get(handlerName);
        if (handler == null) {
            return;
        }
        handler.handler(data, answer -> {
            if (callbackId != null && !callbackId.isEmpty()) {
                evaluateJavascript("WebViewJavascriptBridge._answer(" + JSONObject.quote(callbackId) + ","
                        + JSONObject.quote(answer == null ? "" : answer) + ");", null);
            }
        });
    }

    private class NativeSide {
        @JavascriptInterface
        public void call(String handlerName, String data, String callbackId) {
            post(() -> dispatch(handlerName, data, callbackId));
        }
    }
}

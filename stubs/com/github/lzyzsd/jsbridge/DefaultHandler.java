// Stand-in for JsBridge 1.0.x DefaultHandler: answers the page's messages sent to no handler name with an empty
// reply.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            // JsBridge's DefaultHandler answers "DefaultHandler response data" instead.
            function.onCallBack("");
        }
    }
}

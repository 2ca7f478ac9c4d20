// Stand-in for JsBridge 1.0.x BridgeHandler: native code a page calls by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}

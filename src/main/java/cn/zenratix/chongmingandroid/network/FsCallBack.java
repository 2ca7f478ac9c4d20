/*
 * Receives an FsCall's outcome: either the failure cause or the response.
 */
package cn.zenratix.chongmingandroid.network;

public interface FsCallBack {

    void onFailure(Throwable e);

    void onResponse(FsResponse response);
}

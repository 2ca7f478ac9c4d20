/*
 * Engine-level request that runs an FsRequest synchronously, asynchronously or as an upload, can
 * be cancelled, and exposes its request and owning FsClient.
 */
package cn.zenratix.chongmingandroid.network;

import java.io.IOException;

public interface FsCall {


    /**
     * 异步请求
     */
    void enqueue(FsCallBack callback);

    /**
     * 同步请求
     */
    FsResponse execute() throws IOException;

    /**
     * 上传
     */
    void upload(FsCallBack callback);


    /**
     * 取消请求
     */
    void cancel();

    /**
     * 判断请求是否已取消
     */
    boolean isCanceled();

    /**
     * 获取请求
     */
    FsRequest getRequest();

    /**
     * 获取目前请求的客户端
     */
    FsClient getFsClient();


}

/*
 * Caller-facing request handle that starts a plain, upload or download request and reports its
 * request, cancel state and end state.
 */
package cn.zenratix.chongmingandroid.network;

import java.io.File;

public interface BusinessCall {

    <T> void enqueue(HttpResultHandler<T> resultHandler);

    <T> void upload(HttpResultHandler<T> resultHandler);

    void download(File file, HttpResultHandler<File> resultHandler);

    FsRequest getRequest();

    boolean isCanceled();

    void cancel();

    boolean isEnd();



}

/*
 * Wraps an FsCall so that request results reach an HttpResultHandler through a Handler bound to
 * the main looper. Each of enqueue, download and upload first calls the progress listener with
 * true. It then checks connectivity and stops early with a no-internet failure; otherwise it hands
 * an FsCallBack to the delegate. Callbacks go through afterSuccess or afterFail, which drop
 * results once the delegate is canceled and set isEnd so RequestManager can skip or prune finished
 * calls. Downloads are written to disk on the client's executor, and success is then posted back
 * through the main-thread handler.
 */
package cn.zenratix.chongmingandroid.network;

import android.os.Handler;
import android.os.Looper;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.network.utils.FsLogUtils;
import cn.zenratix.chongmingandroid.network.utils.NetworkStringUtils;
import cn.zenratix.chongmingandroid.network.utils.NetworkUtils;
import cn.zenratix.chongmingandroid.network.utils.ResultUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

import okio.BufferedSink;
import okio.Okio;

/**
 * Describe:在主线程回调
 */

public class MainThreadCall implements BusinessCall {
    /**
     * Underlying call that does the network work; cancel and isCanceled simply forward to it.
     */
    private final FsCall mDelegate;
    private final FsClient mFsClient;
    private final FsRequest mRequest;
    /**
     * Holds the success callback built by DownLoadDispatch so it can be posted to the main looper.
     */
    private Runnable mRunnable;
    /**
     * Built from the main looper, so anything posted through it runs on the UI thread whichever
     * thread creates this object.
     */
    private final Handler mMainThreadHandler;
    /**
     * Set after a result or failure has been handed to ResultUtils, or after a download success
     * runs. It stays false for canceled and no-network outcomes, so RequestManager.cancelCalls
     * will still call cancel on those.
     */
    private boolean isEnd;
    private Type mType;

    /**
     * Reads the client, request and return type from the delegate once; the delegate must already
     * carry its request.
     */
    public MainThreadCall(FsCall delegate) {
        mFsClient = delegate.getFsClient();
        mDelegate = delegate;
        mRequest = mDelegate.getRequest();
        mType = mRequest.getReturnType();
        mMainThreadHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Asynchronous request whose response goes through afterSuccess to ResultUtils.handResult;
     * transport failures are reported with the generic server-error string.
     */
    @Override
    public <T> void enqueue(final HttpResultHandler<T> handler) {
        ResultUtils.callProgressListener(handler, true);
        if (!check(handler)) {
            return;
        }
        mDelegate.enqueue(new FsCallBack() {
            @Override
            public void onResponse(FsResponse response) {
                afterSuccess(mDelegate, response, handler);
            }

            @Override
            public void onFailure(Throwable throwable) {
                afterFail(throwable, NetAppContextWrapper.getString(R.string.dn_server_error), handler);
            }
        });
    }

    /**
     * Saves the response body into file. The network callback only schedules the write on the
     * client's executor instead of doing disk I/O itself.
     */
    @Override
    public void download(final File file, final HttpResultHandler<File> handler) {
        ResultUtils.callProgressListener(handler, true);
        if (!check(handler)) {
            return;
        }
        mDelegate.enqueue(new FsCallBack() {
            @Override
            public void onResponse(FsResponse response) {
                if (mDelegate.isCanceled()) { //防止该请求已经被取消
                    FsLogUtils.e("This mRequest was canceled: " + mRequest.getFullUrl());
                    return;
                }
                DownLoadDispatch dispatch = new DownLoadDispatch(response, file, handler, mMainThreadHandler);
                mFsClient.getExecutor().submit(dispatch);//放到线程池中工作
            }

            @Override
            public void onFailure(Throwable throwable) {
                afterFail(throwable, NetAppContextWrapper.getString(R.string.dn_server_error), handler);
            }
        });
    }

    /**
     * upload with call back on main thread
     */
    @Override
    public <T> void upload(final HttpResultHandler<T> handler) {
        ResultUtils.callProgressListener(handler, true);
        if (!check(handler)) {
            return;
        }
        // Uses the delegate's upload path instead of enqueue, and failures carry the upload-failed
        // string rather than server-error.
        mDelegate.upload(new FsCallBack() {
            @Override
            public void onResponse(FsResponse response) {
                afterSuccess(mDelegate, response, handler);
            }

            @Override
            public void onFailure(Throwable throwable) {
                afterFail(throwable, NetAppContextWrapper.getString(R.string.dn_upload_failed), handler);
            }
        });
    }

    @Override
    public void cancel() {
        mDelegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return mDelegate.isCanceled();
    }

    @Override
    public boolean isEnd() {
        return isEnd;
    }

    /**
     * get call's mRequest
     */
    @Override
    public FsRequest getRequest() {
        return mRequest;
    }

    /**
     * Returns false after reporting a no-internet failure through the main-thread handler, so
     * every caller returns without starting the request.
     */
    private <T> boolean check(HttpResultHandler<T> handler) {
        if (!NetworkUtils.isNetworkConnected(NetAppContextWrapper.getContext())) {
            ResultUtils.handleFailInfo(NetAppContextWrapper.getString(R.string.dn_no_internet), handler, mRequest.isEnableErrorDialog(), mFsClient.getErrorListeners(), mMainThreadHandler);
            return false;
        }
        return true;
    }

    /**
     * Log and run callback
     */
    private <T> void afterSuccess(FsCall call, FsResponse response, HttpResultHandler<T> handler) {
        if (call.isCanceled()) { //防止该请求已经被取消
            FsLogUtils.e("This mRequest was canceled: " + mRequest.getFullUrl());
            return;
        }
        // An IOException while handling the response becomes the generic server-error failure
        // instead of escaping into the delegate's callback.
        try {
            ResultUtils.handResult(response, mRequest, mFsClient, handler, mMainThreadHandler);
        } catch (IOException e) {
            e.printStackTrace();
            ResultUtils.handleFailInfo(NetAppContextWrapper.getString(R.string.dn_server_error), handler, mRequest.isEnableErrorDialog(), mFsClient.getErrorListeners(), mMainThreadHandler);
        }
        // Reached after either outcome of handResult, but never when the call was found canceled
        // above.
        isEnd = true;
    }

    /**
     * Log and run callback
     */
    private <T> void afterFail(Throwable throwable, String message, HttpResultHandler<T> handler) {
        if (mDelegate.isCanceled()) { //防止该请求已经被取消
            FsLogUtils.e("This mRequest was canceled: " + mRequest.getFullUrl());
            return;
        }
        throwable.printStackTrace();
        // An empty message falls back to the server-error string, so failure listeners always
        // receive text.
        if (NetworkStringUtils.isEmpty(message)) {
            message = NetAppContextWrapper.getString(R.string.dn_server_error);
        }
        ResultUtils.handleFailInfo(message, handler, mRequest.isEnableErrorDialog(), mFsClient.getErrorListeners(), mMainThreadHandler);
        isEnd = true;
    }

    /**
     * Runs on the client's executor: writes the body to mSaveFile, then posts success through
     * mHandler.
     */
    class DownLoadDispatch implements Runnable {

        private final FsResponse mResponse;
        private final File mSaveFile;
        private final HttpResultHandler<File> mHttpResultHandler;
        private final Handler mHandler;

        DownLoadDispatch(FsResponse response, File file, HttpResultHandler<File> handler, Handler mainHandler) {
            mResponse = response;
            mSaveFile = file;
            mHttpResultHandler = handler;
            mHandler = mainHandler;
        }

        @Override
        public void run() {
            try {
                writeFileToDisk(mResponse, mSaveFile);
                // Built only after the write has completed, so success is never reported for a
                // partial file; isEnd is set on the main thread together with the callback.
                mRunnable = ()-> {
                        if (mHttpResultHandler!= null) {
                            mHttpResultHandler.success(mSaveFile);
                        }
                        isEnd = true;
                };
                mHandler.post(mRunnable);
            } catch (IOException e) {
                e.printStackTrace();
                // A failed write is reported with the download-failed string through ResultUtils
                // and the main-thread handler.
                ResultUtils.handleFailInfo(NetAppContextWrapper.getString(R.string.dn_download_failed), mHttpResultHandler, mRequest.isEnableErrorDialog(), mFsClient.getErrorListeners(), mMainThreadHandler);
                mHandler.post(mRunnable);
            }
        }

        /**
         * Copies the whole response source into file, replacing its contents. The sink is closed
         * in finally so the file handle is released even when writeAll throws.
         */
        private void writeFileToDisk(FsResponse response, File file) throws IOException {
            BufferedSink sink = Okio.buffer(Okio.sink(file));
            try {
                sink.writeAll(response.source());
            } finally {
                sink.close();
            }
        }
    }
}

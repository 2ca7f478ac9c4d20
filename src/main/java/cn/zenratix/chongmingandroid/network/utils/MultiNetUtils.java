/*
 * Runs a batch of requests as one unit: calls added with addConcurrent are enqueued together,
 * calls added with addSerial run one after another, and the listener gets allFinished with the
 * failure count once every call has ended. prepare() must precede start(), and each call's handler
 * is kept in a map keyed by call. A serial failure, whether a transport error or a bad body,
 * abandons the rest of the serial queue, and retryFailedCall re-runs the failed calls with the
 * same handlers.
 */
package cn.zenratix.chongmingandroid.network.utils;

import android.app.Activity;
import android.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.network.BusinessCall;
import cn.zenratix.chongmingandroid.network.ConcurrentResultListener;
import cn.zenratix.chongmingandroid.network.FsClient;
import cn.zenratix.chongmingandroid.network.FsRequest;
import cn.zenratix.chongmingandroid.network.HttpResult;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.network.HttpResultStringHandler;
import cn.zenratix.chongmingandroid.network.NetAppContextWrapper;
import cn.zenratix.chongmingandroid.network.RequestManager;
import cn.zenratix.chongmingandroid.network.RequestManagerGetter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MultiNetUtils {
    private final FsClient mFsClient;
    /**
     * Calls not yet enqueued; executeConcurrents empties this list as it starts each call.
     */
    private final List<BusinessCall> mPendingConcurrentCalls = new ArrayList<>();
    /**
     * Serial calls still waiting, head first; each one is removed just before it is enqueued.
     */
    private final List<BusinessCall> mPendingSerialCalls = new LinkedList<>();

    private final List<BusinessCall> mFailedConcurrentCalls = new ArrayList<>();
    private final List<BusinessCall> mFailedSerialCalls = new ArrayList<>();
    /**
     * Counted against mCallCount in checkFinish; abandoned serial calls are added here too.
     */
    private final List<BusinessCall> mFinishedCalls = new ArrayList<>();

    /**
     * Lets each callback find the handler for its call; cleared only by reset().
     */
    private final Map<BusinessCall, HttpResultHandler> mHandlers = new HashMap<>(5);

    private int mCallCount;
    private boolean isInit;
    private ConcurrentResultListener mListener;

    public MultiNetUtils(FsClient fsClient) {
        this.mFsClient = fsClient;
    }

    /**
     * Marks the helper ready for start() and wipes any earlier batch, handlers included.
     */
    public MultiNetUtils prepare() {
        isInit = true;
        reset();
        return this;
    }

    /**
     * Registers both pending lists with the RequestManager for this screen; a null activity
     * registers nothing.
     */
    public MultiNetUtils bind(FragmentActivity activity) {
        if (activity == null) {
            return this;
        }
        RequestManager requestManager = RequestManagerGetter.get(activity);
        requestManager.addCalls(mPendingConcurrentCalls);
        requestManager.addCalls(mPendingSerialCalls);
        return this;
    }

    /**
     * Same registration for a platform Activity.
     */
    public MultiNetUtils bind(Activity activity) {
        if (activity == null) {
            return this;
        }
        RequestManager requestManager = RequestManagerGetter.get(activity);
        requestManager.addCalls(mPendingConcurrentCalls);
        requestManager.addCalls(mPendingSerialCalls);
        return this;
    }

    /**
     * Same registration for a platform Fragment.
     */
    public MultiNetUtils bind(Fragment fragment) {
        if (fragment == null) {
            return this;
        }
        RequestManager requestManager = RequestManagerGetter.get(fragment);
        requestManager.addCalls(mPendingConcurrentCalls);
        requestManager.addCalls(mPendingSerialCalls);
        return this;
    }

    /**
     * Appends the pending calls to a caller-held list so they can be cancelled later; run it
     * before start(), which takes calls off the pending lists. A holder with ten or more entries
     * is first pruned of ended calls, and a null holder throws.
     */
    public MultiNetUtils collect(List<BusinessCall> callHolder) {
        if (callHolder == null) {
            throw new IllegalArgumentException("callHolder can't be null");
        }
        //在此处回收已经结束的 call
        if (callHolder.size() >= 10) {
            CallUtils.optimizeCalls(callHolder);
        }
        if (mPendingConcurrentCalls != null) {
            callHolder.addAll(mPendingConcurrentCalls);
        }
        if (mPendingSerialCalls != null) {
            callHolder.addAll(mPendingSerialCalls);
        }
        return this;
    }

    /**
     * Cancels the unfinished calls in a holder filled by collect, then empties it.
     */
    public static void cancel(List<BusinessCall> callHolder) {
        CallUtils.cancelNet(callHolder);
    }

    /**
     * Queues a call to run alongside the others; nothing is sent until start(). Turning the dialog
     * off leaves error reporting to the handler.
     */
    public <T> MultiNetUtils addConcurrent(FsRequest request, HttpResultHandler<T> handler) {
        //强制不弹出自动错误提示框
        request.setEnableErrorDialog(false);

        BusinessCall call = (BusinessCall) mFsClient.create(request);
        mPendingConcurrentCalls.add(call);
        mHandlers.put(call, handler);
        mCallCount++;
        return this;
    }

    /**
     * Queues a call behind earlier serial calls; it runs only after all of them succeed.
     */
    public <T> MultiNetUtils addSerial(FsRequest request, HttpResultHandler<T> handler) {
        //强制不弹出自动错误提示框
        request.setEnableErrorDialog(false);

        BusinessCall call = (BusinessCall) mFsClient.create(request);
        mPendingSerialCalls.add(call);
        mHandlers.put(call, handler);
        mCallCount++;
        return this;
    }

    public void start(ConcurrentResultListener listener) {
        start(listener, false);
    }

    /**
     * isRetry skips the prepare() check, and concurrent calls are launched before the serial chain
     * begins.
     */
    private void start(ConcurrentResultListener listener, boolean isRetry) {
        if (!isInit && !isRetry) {
            throw new IllegalStateException("Please call prepare() first");
        }
        mListener = listener;
        executeConcurrents(listener);
        executeSerials(listener);
    }

    /**
     * Takes the head call and enqueues it; a good result recurses from its callback to start the
     * next one. An empty queue means the chain is done or never had calls, so completion is
     * checked instead.
     */
    private void executeSerials(ConcurrentResultListener listener) {
        if (mPendingSerialCalls.size() == 0) {
            checkFinish(listener);
            return;
        }
        BusinessCall call = mPendingSerialCalls.get(0);
        // Removing before enqueueing keeps the list limited to calls not yet started, which the
        // failure paths move into the finished and failed lists.
        mPendingSerialCalls.remove(call);
        HttpResultHandler httpResultHandler = mHandlers.get(call);
        call.enqueue(new HttpResultStringHandler() {
            @Override
            public void success(String result) {
                mFinishedCalls.add(call);
                boolean success = handleResponse(result, httpResultHandler);
                // A success whose body fails handleResponse is treated like a fail: the calls
                // left in the queue are marked failed and checkFinish is called.
                if (success) {
                    executeSerials(listener);
                } else {
                    mFinishedCalls.addAll(mPendingSerialCalls);
                    mFailedSerialCalls.add(call);
                    mFailedSerialCalls.addAll(mPendingSerialCalls);
                    mPendingSerialCalls.clear();
                    checkFinish(listener);
                }
            }

            @Override
            public void fail(String errorCode, String message) {
                mFinishedCalls.add(call);
                //fail之后，将队列后面未执行的call加到finish中
                mFinishedCalls.addAll(mPendingSerialCalls);
                mFailedSerialCalls.add(call);
                mFailedSerialCalls.addAll(mPendingSerialCalls);
                //fail之后，就不再继续执行了，队列后面的也全废了
                mPendingSerialCalls.clear();
                handleFail(errorCode, message, httpResultHandler);
                checkFinish(listener);
            }
        });
    }

    private void executeConcurrents(ConcurrentResultListener listener) {
        // 传入一个BusinessCall的回调，用于监听请求的最终结果
        Iterator<BusinessCall> it = mPendingConcurrentCalls.iterator();
        // Every pending call is taken off the list and enqueued in this one loop, without waiting
        // for any result.
        while(it.hasNext()) {
            BusinessCall call = it.next();
            //先将call移除掉
            it.remove();
            HttpResultHandler httpResultHandler = mHandlers.get(call);
            call.enqueue(new HttpResultStringHandler() {
                @Override
                public void success(String result) {
                    mFinishedCalls.add(call);
                    // A non-200 body or a handler error counts the call as failed.
                    if (!handleResponse(result, httpResultHandler)) {
                        mFailedConcurrentCalls.add(call);
                    }
                    checkFinish(listener);
                }

                @Override
                public void fail(String errorCode, String message) {
                    mFinishedCalls.add(call);
                    mFailedConcurrentCalls.add(call);
                    handleFail(errorCode, message, httpResultHandler);
                    checkFinish(listener);
                }
            });
        }
    }

    /**
     * Reports when the count of ended calls reaches mCallCount. Example: 3 concurrent and 2 serial
     * calls give 5; if the first serial call fails, it and the skipped call add 2 to finished, so
     * the report comes once the 3 concurrent calls end, with 2 plus any concurrent failures. With
     * no calls at all, start() reports allFinished(0) at once.
     */
    private void checkFinish(ConcurrentResultListener listener) {
        if (listener == null) {
            return;
        }
        //如果有失败的串行请求，并且串行队列的所有请求都结束了，那么就不会继续执行串行队列了，因此要立即结束
        if (mFailedSerialCalls.size() != 0 && mFinishedCalls.size() == mCallCount - mPendingSerialCalls.size()) {
            listener.allFinished(mFailedConcurrentCalls.size() + mFailedSerialCalls.size());
        } else if (mFinishedCalls.size() == mCallCount) {
            listener.allFinished(mFailedConcurrentCalls.size() + mFailedSerialCalls.size());
        }
    }

    /**
     * Moves the failed calls back to the pending lists, recounts mCallCount (1 concurrent plus 2
     * serial gives 3) and restarts with the last listener. Serial calls keep their order, with the
     * failing call first. Does nothing when no call failed.
     */
    public void retryFailedCall() {
        if (mFailedConcurrentCalls.size() == 0 && mFailedSerialCalls.size() == 0) {
            return;
        }
        mPendingConcurrentCalls.clear();
        mPendingConcurrentCalls.addAll(mFailedConcurrentCalls);
        mFailedConcurrentCalls.clear();

        mPendingSerialCalls.addAll(mFailedSerialCalls);
        mFailedSerialCalls.clear();

        mFinishedCalls.clear();
        mCallCount = mPendingConcurrentCalls.size() + mPendingSerialCalls.size();
        start(mListener, true);
    }

    /**
     * Parses the body into the type declared by the handler and passes the data to
     * handler.success. Returns false after calling handler.fail when the code is not 200 or the
     * handler throws; the return value decides whether the serial chain goes on.
     */
    private <T> boolean handleResponse(String response, HttpResultHandler<T> handler) {
        Type type = ResultUtils.getGenericType(handler);

        HttpResult httpResult;
        try {
            httpResult = mFsClient.getFsJsonUtils().getResult(response, type);
        } catch (Exception e) {
            // A body that is not a JSON object (an error page, say) fails the call like a server error.
            handleFail("ERROR_UNKNOWN", NetAppContextWrapper.getString(R.string.dn_server_error), handler);
            return false;
        }
        //自定义请求失败处理
        if (httpResult.getCode() != 200) {
            handleFail(httpResult.getErrorCode(), httpResult.getMessage(), handler);
            return false;
        }
        try {
            handler.success((T) httpResult.getData());
            return true;
        } catch (Exception e) {
            handleFail("ERROR_UNKNOWN", NetAppContextWrapper.getString(R.string.dn_server_error), handler);
            return false;
        }
    }

    private <T> void handleFail(String errorCode, String message, HttpResultHandler<T> handler) {
        handler.fail(errorCode, message);
    }

    /**
     * Clears the lists, the count and the handlers; the listener and the prepared flag stay.
     */
    public void reset() {
        mPendingSerialCalls.clear();
        mPendingConcurrentCalls.clear();

        mFailedConcurrentCalls.clear();
        mFailedSerialCalls.clear();

        mFinishedCalls.clear();

        mCallCount = 0;
        mHandlers.clear();
    }

}

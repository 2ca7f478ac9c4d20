/*
 * Tracks BusinessCall objects for a lifecycle owner and cancels the unfinished ones when onPause
 * reports the owner is finishing. Every add also prunes calls whose isEnd or isCanceled is already
 * true, so completed calls do not pile up.
 */
package cn.zenratix.chongmingandroid.network;

import cn.zenratix.chongmingandroid.network.utils.DebugLogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Describe:对请求进行统一管理
 *
 */
public class RequestManager implements Lifecycle, Serializable {

    private final List<BusinessCall> mCalls;

    public RequestManager() {
        mCalls = new ArrayList<>();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop(boolean isFinish) {

    }

    @Override
    public void onPause(boolean isFinish) {
        // Cancels only on a finishing pause; a pause without finish leaves requests running.
        if (isFinish) {
            cancelCalls();
        }
    }

    /**
     * Canceled calls stay in the list until the next addCalls prunes them.
     */
    public void cancelCalls() {
        for (BusinessCall call : mCalls) {
            if (call.isEnd() || call.isCanceled()) {
                //已经结束了 或者 已经被 cancel，那么不用管
                DebugLogUtils.log(call.getRequest().getFullUrl() + " is end, no need to cancel");
            } else {
                call.cancel();
                DebugLogUtils.log(call.getRequest().getFullUrl() + " is canceled!");
            }
        }
    }

    @Override
    public void onDestroy() {

    }

    public void addCalls(BusinessCall call) {
        // Null is ignored; the pruning pass below also drops the new call itself if it has already
        // ended or been canceled.
        if (call == null) return;
        mCalls.add(call);

        Iterator<BusinessCall> iterator = mCalls.iterator();
        while (iterator.hasNext()) {
            call = iterator.next();
            if (call.isEnd() || call.isCanceled()) {
                iterator.remove(); // use a safe method
            }
        }
    }

    /**
     * Same pruning as the single-call version, run once after the whole list is added.
     */
    public void addCalls(List<BusinessCall> calls) {
        if (calls == null) return;
        mCalls.addAll(calls);

        Iterator<BusinessCall> iterator = mCalls.iterator();
        while (iterator.hasNext()) {
            BusinessCall call = iterator.next();
            if (call.isEnd() || call.isCanceled()) {
                iterator.remove(); // use a safe method
            }
        }
    }

}

/*
 * Maintains lists of BusinessCall in place through their iterators: one helper drops calls that
 * have ended, the other cancels any still running and empties the list. Both ignore a null list.
 */
package cn.zenratix.chongmingandroid.network.utils;

import cn.zenratix.chongmingandroid.network.BusinessCall;

import java.util.Iterator;
import java.util.List;

public class CallUtils {
    /**
     * 剔除已结束的 call
     */
    public static void optimizeCalls(List<BusinessCall> calls) {
        if (calls == null) {
            return;
        }
        Iterator<BusinessCall> it = calls.iterator();
        while (it.hasNext()) {
            if (it.next().isEnd()) {
                it.remove();
            }
        }
    }

    public static void cancelNet(List<BusinessCall> calls) {
        if (calls == null) {
            return;
        }
        Iterator<BusinessCall> it = calls.iterator();
        while (it.hasNext()) {
            BusinessCall call = it.next();
            if (!call.isEnd()) {
                call.cancel();
            }
            // Each call is removed whether or not it was cancelled.
            it.remove();
        }
    }
}

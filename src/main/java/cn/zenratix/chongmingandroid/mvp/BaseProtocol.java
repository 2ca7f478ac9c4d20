/*
 * Base class for the request classes. It holds the shared HTTP utility and records each started
 * call so that all of them can be cancelled together.
 */
package cn.zenratix.chongmingandroid.mvp;

import cn.zenratix.chongmingandroid.network.BusinessCall;
import cn.zenratix.chongmingandroid.network.FsHttpUtils;
import cn.zenratix.chongmingandroid.network.NetInstance;

import java.util.ArrayList;
import java.util.Iterator;

public class BaseProtocol {
    protected static final  String TAG = "lvsl";
    //取消网络请求
    protected ArrayList<BusinessCall> businessCalls = new ArrayList<>();

    protected String size = "15";
    protected FsHttpUtils mHttpUtils = NetInstance.getHttpUtils();
    /**
     * Cancels every call that has not ended, then removes each entry through the iterator.
     * Removing through the iterator is allowed during the loop, and the list ends up empty,
     * including calls that had already finished.
     */
    public void cancelNet() {
        Iterator<BusinessCall> iterator = businessCalls.iterator();
        while (iterator.hasNext()) {
            BusinessCall businessCall = iterator.next();
            if (!businessCall.isEnd()) {
                businessCall.cancel();
            }
            iterator.remove();
        }
    }
}

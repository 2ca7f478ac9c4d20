/*
 * Process-wide holder of the application Context for the network layer. init must run first;
 * getContext and getString otherwise throw IllegalStateException.
 */
package cn.zenratix.chongmingandroid.network;

import android.content.Context;

public class NetAppContextWrapper {
    private static Context mContext;
    
    private NetAppContextWrapper() {}
    
    public static void init(Context context) {
        // Keeps the application context rather than the passed one, so no Activity is retained.
        mContext = context.getApplicationContext();
    }
    
    public static Context getContext() {
        if (mContext == null) {
            throw new IllegalStateException("should call init method first");
        }
        return mContext;
    }
    
    public static String getString(int id) {
        return getContext().getString(id);
    }
}

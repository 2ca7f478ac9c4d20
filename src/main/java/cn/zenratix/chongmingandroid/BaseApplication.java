package cn.zenratix.chongmingandroid;

import android.app.Application;
import android.content.Context;

import cn.zenratix.chongmingandroid.config.CMContextHolder;
import cn.zenratix.chongmingandroid.gen.DaoMaster;
import cn.zenratix.chongmingandroid.gen.DaoSession;
import cn.zenratix.chongmingandroid.helper.ContextHolder;

/**
 * The application: holds the global context and the draft box database session.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    private static DaoSession daoSession;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CMContextHolder.set(this);
        ContextHolder.set(this);
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "draft_box.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }
}

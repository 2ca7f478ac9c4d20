/*
 * Sets up process-wide state when the app starts. It stores itself as a static instance and in two
 * context holders, opens the draft database and keeps one DAO session for it, starts the network
 * layer for the build type, and routes push messages to MyPushService. It also registers callbacks
 * that keep AppActivityManager's activity stack in step with activities being created and
 * destroyed. The static getters only return what onCreate stored, so they are meaningful only
 * after it has run.
 */
package cn.zenratix.chongmingandroid;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import cn.zenratix.chongmingandroid.config.CMBaseUrl;
import cn.zenratix.chongmingandroid.config.CMContextHolder;
import cn.zenratix.chongmingandroid.gen.DaoMaster;
import cn.zenratix.chongmingandroid.gen.DaoSession;
import cn.zenratix.chongmingandroid.helper.ContextHolder;
import cn.zenratix.chongmingandroid.network.NetInstance;
import cn.zenratix.chongmingandroid.service.MyPushService;

import com.telvelix.AppActivityManager;
import com.umeng.message.PushAgent;

/**
 * The application: holds the global context and the draft box database session, and keeps
 * AppActivityManager's stack of open activities (routes start from its top).
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate runs; getInstance returns null before then, and getContext would throw a
     * NullPointerException.
     */
    private static BaseApplication instance;
    /**
     * One session for the whole process, opened in onCreate; null before that.
     */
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
        // The static instance and both context holders are filled before the database, network and
        // push setup, so those later steps already find the context in place.
        instance = this;
        CMContextHolder.set(this);
        ContextHolder.set(this);
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "draft_box.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        // Registered inside Application.onCreate, which runs before any activity is created, so
        // the stack sees every activity from the first one on.
        registerActivityLifecycleCallbacks(new ActivityStackCallbacks());
        NetInstance.getInatance().init(this, CMBaseUrl.getBuildType());
        PushAgent.getInstance(this).setPushIntentServiceClass(MyPushService.class);
    }

    /**
     * Adds each activity when it is created and removes it when it is destroyed, so the stack
     * holds only live activities; the other callbacks do nothing.
     */
    private static class ActivityStackCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AppActivityManager.getInstance().addActivity(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppActivityManager.getInstance().removeActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}

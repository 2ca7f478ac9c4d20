/*
 * Shows the notification settings screen. Four switches are saved as booleans in the
 * cm_file_common store, each on by default, and a fifth mirrors the system notification
 * permission. Each change to the four is written at once, and the in-app switch also posts a
 * MainEvent on the default EventBus. On every resume the system switch and its hint are refreshed,
 * and the device's ANDROID_ID is sent to the server with the answer ignored.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.provider.Settings;
import android.view.View;

import cn.zenratix.chongmingandroid.databinding.ActivityMineMsgBinding;
import cn.zenratix.chongmingandroid.event.MainEvent;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.protocol.LoginProtocol;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.util.NotificationsUtils;

import com.blankj.utilcode.util.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: --消息通知
 * Push notifications follow the system's notification setting (the switch opens it; the server
 * is told ON or OFF on return); the comment, follow, like and in-app message switches are kept in
 * cm_file_common. The in-app switch connects or closes the message socket (MainEvent).
 */
public class MineMsgManagerActivity extends BaseSwipeBackActivity {

    /**
     * These are the keys of the cm_file_common entries; a renamed key would read its default,
     * true, again.
     */
    public static final String KEY_COMMENT = "msg_comment";
    public static final String KEY_FOLLOW = "msg_follow";
    public static final String KEY_LIKE = "msg_like";
    public static final String KEY_APP_SOCKET = "app_socket";

    private ActivityMineMsgBinding mViewBinding;
    private LoginProtocol protocol;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMineMsgBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("消息通知");
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void setupView() {
        protocol = new LoginProtocol();
        // The same store instance is captured by every listener below.
        SPUtils common = SPUtils.getInstance("cm_file_common");
        // Each switch is set before its listener is attached, so the initial state is not written
        // back or posted as an event.
        mViewBinding.sbComment.setChecked(common.getBoolean(KEY_COMMENT, true));
        mViewBinding.sbFollow.setChecked(common.getBoolean(KEY_FOLLOW, true));
        mViewBinding.sbLike.setChecked(common.getBoolean(KEY_LIKE, true));
        mViewBinding.sbSocket.setChecked(common.getBoolean(KEY_APP_SOCKET, true));
        mViewBinding.sbComment.setOnCheckedChangeListener((v, isChecked) -> common.put(KEY_COMMENT, isChecked));
        mViewBinding.sbFollow.setOnCheckedChangeListener((v, isChecked) -> common.put(KEY_FOLLOW, isChecked));
        mViewBinding.sbLike.setOnCheckedChangeListener((v, isChecked) -> common.put(KEY_LIKE, isChecked));
        mViewBinding.sbSocket.setOnCheckedChangeListener((v, isChecked) -> {
            common.put(KEY_APP_SOCKET, isChecked);
            MainEvent event = new MainEvent();
            event.setOpenSocket(isChecked);
            EventBus.getDefault().post(event);
        });
        // The system owns the notification permission: the switch only leads to its settings.
        mViewBinding.sbMsg.setOnClickListener(v -> {
            // The switch is reset to the real permission state before leaving, so a tap alone
            // never changes what it shows.
            mViewBinding.sbMsg.setChecked(NotificationsUtils.isNotificationEnabled(mContext));
            NotificationsUtils.jumpSettingNotification(mContext);
        });
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This check runs in onResume so that returning from system settings shows the new state;
        // the hint is visible only while notifications are off.
        boolean enabled = NotificationsUtils.isNotificationEnabled(mContext);
        mViewBinding.sbMsg.setChecked(enabled);
        mViewBinding.tvBindMsg.setVisibility(enabled ? View.GONE : View.VISIBLE);
        // ANDROID_ID is sent as the device token; both success and failure are ignored.
        String deviceToken = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        protocol.upDateDeviceToken(deviceToken, new HttpResultHandler<Object>() {
            @Override
            public void success(Object result) {
            }

            @Override
            public void fail(String code, String errMsg) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        protocol.cancelNet();
        super.onDestroy();
    }
}

/*
 * Shows the settings screen: it reads the saved token and the UserInfo passed by the caller,
 * displays the cache size, and marks three entries with a new badge until each has been opened
 * once. One click handler clears the badge flag where relevant and then opens the matching screen
 * through CMIntentBuilder. Other rows confirm cache clearing, show the logout dialog or finish the
 * activity. Results returning to the activity are forwarded to UMShareAPI, and a successful result
 * for REQUEST_REGISTER is passed back to this screen's caller.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityMineSetBinding;
import cn.zenratix.chongmingandroid.model.entity.UserInfo;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.dialog.CommonDialog;
import cn.zenratix.chongmingandroid.ui.dialog.LogoutDialog;
import cn.zenratix.chongmingandroid.util.DataClearManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.umeng.socialize.UMShareAPI;

import java.text.MessageFormat;

/**
 * Description: --设置
 */
public class CMSettingActivity extends BaseSwipeBackActivity {
    /**
     * Request code compared in onActivityResult; a matching RESULT_OK closes this screen with
     * RESULT_OK.
     */
    private static final int REQUEST_REGISTER = 520;
    private UserInfo mUserInfo;
    private ActivityMineSetBinding mViewBinding;
    private String mToken;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMineSetBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("设置");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Read through the app's own SPUtils with an empty-string default, so a missing token
        // reaches LogoutDialog as empty rather than null.
        mToken = (String) SPUtils.get(mContext,"token","");
        // Null when the launching intent carries no userInfo extra; it is passed on unchanged to
        // the account screen.
        mUserInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
    }

    @Override
    protected void setupView() {
        try {
            //缓存大小
            String mCacheSize = DataClearManager.getTotalCacheSize(this);
            // The size string is split with its last two characters as the unit, so 12.5MB becomes
            // 12.5 and MB and is shown as 12.5 MB. A string shorter than two characters throws,
            // and the catch below logs it.
            String sCache = mCacheSize.substring(0, mCacheSize.length() - 2);
            String unit = mCacheSize.substring(mCacheSize.length() - 2);
            // For a view, ObjectUtils.isNotEmpty amounts to a null check.
            if (ObjectUtils.isNotEmpty(mViewBinding.tvCache)) {
                mViewBinding.tvCache.setText(MessageFormat.format("{0} {1}", sCache, unit));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try block, so the badges are set even when the cache size could not be
        // shown.
        initNewView();
    }

    private void initNewView() {
        // Each badge flag lives in the cm_file_common store of blankj's SPUtils and defaults to
        // false, so the badge stays visible until the matching row sets the flag to true.
        mViewBinding.ivAccountNew.setVisibility(com.blankj.utilcode.util.SPUtils.getInstance(
                "cm_file_common").getBoolean("set_account", false) ? View.GONE : View.VISIBLE);

        mViewBinding.ivAddressNew.setVisibility(com.blankj.utilcode.util.SPUtils.getInstance(
                "cm_file_common").getBoolean("set_address", false) ? View.GONE : View.VISIBLE);

        mViewBinding.ivMsgNew.setVisibility(com.blankj.utilcode.util.SPUtils.getInstance(
                "cm_file_common").getBoolean("set_msg", false) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void loadData() {
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rlAccount, R.id.rl_toolbar_back, R.id.message_notify, R.id.rlMineAddress, R.id.tv_feedback,
            R.id.rl_clear_cache, R.id.tv_about_app, R.id.rl_auto_play, R.id.tv_logout,R.id.tv_yinsi})
    public void onClick(View view) {
        //防快速点击
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            //推送消息
            case R.id.message_notify:
                // The badge is hidden and its flag saved before navigating, so it stays hidden on
                // later visits.
                mViewBinding.ivMsgNew.setVisibility(View.GONE);
                com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").put("set_msg", true);
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_MSG).start();
                break;
            //视频自动播放
            case R.id.rl_auto_play:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SET_VIDEO_AUTO_PLAY).start();
                break;
            //账户管理
            case R.id.rlAccount:
                mViewBinding.ivAccountNew.setVisibility(View.GONE);
                com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").put("set_account", true);
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ACCOUNT).put("userInfo", mUserInfo).start();
                break;
            //清除缓存
            case R.id.rl_clear_cache:
                // Clearing runs only in the confirm listener, which sets the label to 0 KB
                // directly instead of measuring the cache again.
                CommonDialog.newInstance("是否清除缓存?").setListener(() -> {
                    DataClearManager.clearAllCache(getApplicationContext());
                    if (ObjectUtils.isNotEmpty(mViewBinding.tvCache)) {
                        mViewBinding.tvCache.setText("0 KB");
                    }
                    showToast("清除成功");
                }).setOutCancel(false).show(getSupportFragmentManager());
                break;
            //地址管理
            case R.id.rlMineAddress:
                mViewBinding.ivAddressNew.setVisibility(View.GONE);
                com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").put("set_address", true);
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_ADDRESS).start();
                break;
            case R.id.rl_toolbar_back:
                finish();
                break;
            //退出登录
            case R.id.tv_logout:
                // The logout dialog receives the token read in initEnv, which may be empty.
                LogoutDialog.newInstance(mToken).setOutCancel(false).show(getSupportFragmentManager());
                break;
            //吐槽反馈
            case R.id.tv_feedback:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_TICKLING).start();
                break;
            //关于
            case R.id.tv_about_app:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ABOUT).start();
                break;
            //隐私设置
            case R.id.tv_yinsi:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_CM_PRIVACY).start();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the Umeng share SDK before the register check.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
            // Passes success back to whoever started this screen, then closes it.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

/*
 * Settings screen. It shows the cache size and shows a red dot beside the account, address and
 * message items until each has been opened once. Taps go to the matching screens, to a
 * confirmation before clearing the cache, or to a logout dialog. initEnv reads the stored token
 * and the UserInfo from the launching intent, and these go to the logout dialog and the account
 * screen. The red-dot flags are kept in the "cm_file_common" preferences file, so a dot hidden
 * once stays hidden on later visits.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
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
 * @Description 设置
 */

public class SettingActivity extends BaseSwipeBackActivity {


    /**
     * ButterKnife fills these from the ids shown. initNewView uses the three dot icons without a
     * null check, so the layout must contain them.
     */
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.ivAccountNew)
    ImageView ivAccountNew;
    @BindView(R.id.ivAddressNew)
    ImageView ivAddressNew;
    @BindView(R.id.ivMsgNew)
    ImageView ivMsgNew;

    /**
     * Comes from the launching intent's "userInfo" extra and is passed unchanged to the account
     * screen. It is null if the extra was not supplied.
     */
    private UserInfo mUserInfo;
    /**
     * Read from the app's own SPUtils under "token", with an empty-string default, and handed to
     * LogoutDialog on logout.
     */
    private String mToken;

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_mine_set, "设置", "", 1);
    }

    @Override
    protected void setupView() {
        try {
            String totalCacheSize = DataClearManager.getTotalCacheSize(this);
            // Splits the size string before its last two characters and joins the parts with a
            // space, e.g. "3.2KB" becomes "3.2" and "KB", shown as "3.2 KB". A string shorter than
            // two characters makes substring throw; the catch absorbs it and the label keeps its
            // layout text.
            String substring = totalCacheSize.substring(0, totalCacheSize.length() - 2);
            String substring1 = totalCacheSize.substring(totalCacheSize.length() - 2);
            if (ObjectUtils.isNotEmpty(tvCache)) {
                tvCache.setText(MessageFormat.format("{0} {1}", substring, substring1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initNewView();
    }

    /**
     * Each dot shows while its flag is false or missing, which is the case on a fresh install. It
     * is hidden once the matching click case has stored true.
     */
    private void initNewView() {
        //判断设置各项的红点是否显示
        ivAccountNew.setVisibility(com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").getBoolean("set_account", false) ? View.GONE : View.VISIBLE);
        ivAddressNew.setVisibility(com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").getBoolean("set_address", false) ? View.GONE : View.VISIBLE);
        ivMsgNew.setVisibility(com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").getBoolean("set_msg", false) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        mToken = (String) SPUtils.get(mContext, "token", "");
        mUserInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
    }

    @Override
    protected void loadData() {}

    @OnClick({R.id.rlAccount, R.id.rl_clear_cache, R.id.rlMineAddress, R.id.tv_feedback, R.id.tv_logout, R.id.message_notify, R.id.rl_auto_play, R.id.tv_about_app})
    public void onClick(View view) {
//        禁止连续双击事件
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        // A tap that ClickUtils reports as too fast for the same view id has already returned
        // above. Otherwise exactly one case runs for each bound id.
        switch (view.getId()) {
//            账号与安全
            case R.id.rlAccount: {
                // Hides the dot and saves the flag before navigating. initNewView runs only from
                // setupView, so without this the dot would stay visible here until the screen is
                // rebuilt.
                ivAccountNew.setVisibility(View.GONE);
                com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").put("set_account", true);
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ACCOUNT)
                        .put("userInfo", mUserInfo)
                        .start();
            }
            break;
//            收货地址
            case R.id.rlMineAddress: {
                ivAddressNew.setVisibility(View.GONE);
                com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").put("set_address", true);
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_ADDRESS)
                        .start();
            }
            break;
//            清除缓存
            case R.id.rl_clear_cache: {
                // The cache is cleared only in the dialog's confirm listener. The label is then
                // set straight to "0 KB" rather than measured again.
                CommonDialog.newInstance("是否清除缓存?")
                        .setListener(() -> {
                            DataClearManager.clearAllCache(getApplicationContext());
                            if (ObjectUtils.isNotEmpty(tvCache)) {
                                tvCache.setText("0 KB");
                            }
                            showToast("清除成功");
                        })
                        .setOutCancel(false)
                        .show(getSupportFragmentManager());
            }
            break;
//            消息通知
            case R.id.message_notify: {
                ivMsgNew.setVisibility(View.GONE);
                com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").put("set_msg", true);
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_MSG)
                        .start();
            }
            break;
//            反馈
            case R.id.tv_feedback: {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_TICKLING)
                        .start();
            }
            break;
//            关于应用
            case R.id.tv_about_app: {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ABOUT)
                        .start();
            }
            break;
//            自动播放设置
            case R.id.rl_auto_play: {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SET_VIDEO_AUTO_PLAY)
                        .start();
            }
            break;
//            退出登录
            case R.id.tv_logout: {
                // The dialog gets the token read in initEnv, which is an empty string if none was
                // stored.
                LogoutDialog.newInstance(mToken)
                        .setOutCancel(false)
                        .show(getSupportFragmentManager());
            }
            break;
            default:
                break;
        }
    }

    /**
     * Request code tested in onActivityResult. A RESULT_OK for it passes RESULT_OK back to this
     * screen's caller and closes the screen.
     */
    private static final int REQUEST_REGISTER = 520;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to UMShareAPI, whatever its request code, so the share SDK receives
        // callbacks for its own requests before the local check runs.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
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

/*
 * Account-management screen. It shows whether a phone number is bound, lists the QQ, WeChat and
 * Weibo accounts the presenter reports for the user, and lets the user bind a missing one through
 * UMeng authorization or unbind a present one after a confirm dialog. It also opens the password
 * and phone screens and the account-deletion web page. The name fields double as "is bound" flags,
 * and the id fields hold the server ids used for unbinding. After a successful unbind the activity
 * restarts itself, passing its user info and phone so the lists reload.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityMineAccountBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.BindThirdPartyBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.ThirdPartiesBean;
import cn.zenratix.chongmingandroid.model.entity.UserInfo;
import cn.zenratix.chongmingandroid.presenter.impl.SettingPresenterImpl;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.view.SettingView;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.dialog.CommonDialog;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineAccountSettingActivity extends BaseSwipeBackActivity implements SettingView {


    /**
     * Server ids of the bound accounts, filled by onGetAllThirdParty or onBindThirdParty and
     * passed to deleteThirdParty. They stay 0 until then.
     */
    private int accountQQ;
    private int accountSnia;
    private int accountWechat;
    /**
     * Nicknames of bound accounts. Empty or null means unbound, which makes a row click start
     * authorization instead of unbinding.
     */
    private String nameWechat;
    private String nameSina;
    private String nameQQ;
    /**
     * A boxed Boolean that stays null when no user info arrived, and is forwarded as "isSetPsw"
     * unchanged.
     */
    private Boolean doneSetPassword;

    /**
     * Current phone number. It starts from the user info, then can be replaced by the "bindPhone"
     * extra, the bind-dialog callback or an EventBus string event.
     */
    private String mPhone;
    /**
     * Stays 0 when the intent carries no user info, and that value is used when loading
     * third-party accounts.
     */
    private int mUserId;
    private SettingPresenterImpl settingPresenter;
    private UMShareAPI umShareAPI;
    /**
     * Kept so refreshActivity can hand the same user info to the restarted screen.
     */
    private UserInfo mUserInfo;
    private ActivityMineAccountBinding mViewBinding;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMineAccountBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("账号管理");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // The presenter reports back through the SettingView callbacks implemented below.
        settingPresenter = new SettingPresenterImpl(this);
        umShareAPI = UMShareAPI.get(this);
        mUserInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
        // Both the user info and its data are checked, so a missing extra leaves phone, id and
        // password flag at their defaults.
        if (null != mUserInfo) {
            if (null != mUserInfo.data) {
                mPhone = mUserInfo.data.cellphone;
                LogUtils.d("手机号 = " + mPhone);
                mUserId = mUserInfo.data.id;
                doneSetPassword = mUserInfo.data.donePasswordSet;
            }
        }
    }

    @Override
    protected void loadData() {
        // Results arrive asynchronously in onGetAllThirdParty.
        settingPresenter.getAllThirdParties(mUserId);
    }

    @Override
    protected void setupView() {
        // A "bindPhone" extra, which refreshActivity sets, overrides the phone taken from user
        // info.
        if (ObjectUtils.isNotEmpty(getIntent().getStringExtra("bindPhone"))){
            mPhone = getIntent().getStringExtra("bindPhone");
        }
        if (ObjectUtils.isEmpty(mPhone)) {
            mViewBinding.tvSetPhone.setText(R.string.set_unbound);
        } else {
            mViewBinding.tvSetPhone.setText(R.string.set_bound);
        }
    }

    @OnClick({R.id.rl_toolbar_back, R.id.rl_mine_qq, R.id.rl_mine_wechat,
            R.id.rl_mine_sina, R.id.rl_modify_psw, R.id.rl_change_phone, R.id.rlDestroyAccount})
    public void onViewClicked(View view) {
        // Repeated fast taps on the same view are dropped before any branch runs.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_toolbar_back:
                finish();
                break;
            case R.id.rl_modify_psw:
                // Changing the password requires a bound phone. Without one, a non-cancelable bind
                // dialog opens with no success callback.
                if (ObjectUtils.isEmpty(mPhone)) {
                    BindPhoneDialog.newInstance().setOutCancel(false).show(getSupportFragmentManager());
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SET_PASSWORD).put("cellphone", mPhone).put("isSetPsw", doneSetPassword).start();
                }
                break;
            case R.id.rl_change_phone:
                if (ObjectUtils.isEmpty(mPhone)) {
                    // Here the dialog has a success callback that stores the new phone and updates
                    // the label without reloading the screen.
                    BindPhoneDialog.newInstance("Setting").setBindPhoneSuccessListener(phone -> {
                        mPhone = phone;
                        mViewBinding.tvSetPhone.setText(R.string.set_bound);
                    }).setOutCancel(false).show(getSupportFragmentManager());
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SET_PHONE).put("cellphone", mPhone).start();
                }
                break;
            case R.id.rl_mine_wechat:
                // An unbound platform starts UMeng authorization, which leads to authListener. A
                // bound one asks to unbind using the stored id. The QQ and Weibo rows follow the
                // same pattern.
                if (ObjectUtils.isEmpty(nameWechat)) {
                    umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    deleteAccount(accountWechat, "Wechat");
                }
                break;

            case R.id.rl_mine_qq:
                if (ObjectUtils.isEmpty(nameQQ)) {
                    umShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                } else {
                    deleteAccount(accountQQ, "QQ");
                }
                break;
            case R.id.rl_mine_sina:
                if (ObjectUtils.isEmpty(nameSina)) {
                    umShareAPI.getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
                } else {
                    deleteAccount(accountSnia, "Weibo");
                }
                break;
            case R.id.rlDestroyAccount:
                MainHelper.jump2H5(CMUrlConfig.getCmDestroy());
                break;
            default:
                break;
        }


    }

    /**
     * 解绑账号
     *
     * @param deleteId 账号id
     */
    private void deleteAccount(int deleteId, String platform) {
        // Unbinding runs only when the dialog is confirmed. The result comes back in
        // onDeleteThirdParty.
        CommonDialog.newInstance("是否解除绑定?")
                .setListener(() ->
                        settingPresenter.deleteThirdParty(mUserId, platform, deleteId)
                )
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the UMShareAPI instance obtained in initEnv.
        umShareAPI.release();
    }

    @Override
    public void onGetAllThirdParty(ThirdPartiesBean thirdPartiesBean) {
        // Skips the update entirely unless all three label views are present.
        if (ObjectUtils.isNotEmpty(mViewBinding.tvSetQq) && ObjectUtils.isNotEmpty(mViewBinding.tvSetWechat) && ObjectUtils.isNotEmpty(mViewBinding.tvSetSina)) {
            if (thirdPartiesBean.code.equals("200") && null != thirdPartiesBean.data) {
                // Each entry is matched by its upper-case platform name; other platforms are
                // ignored. If a platform appears twice, the later entry wins. Fields are not
                // cleared beforehand, so values seen earlier persist.
                for (int i = 0; i < thirdPartiesBean.data.size(); i++) {
                    if ("QQ".equals(thirdPartiesBean.data.get(i).platform)) {
                        accountQQ = thirdPartiesBean.data.get(i).id;
                        nameQQ = thirdPartiesBean.data.get(i).nickName;
                    } else if ("WECHAT".equals(thirdPartiesBean.data.get(i).platform)) {
                        accountWechat = thirdPartiesBean.data.get(i).id;
                        nameWechat = thirdPartiesBean.data.get(i).nickName;
                    } else if ("WEIBO".equals(thirdPartiesBean.data.get(i).platform)) {
                        accountSnia = thirdPartiesBean.data.get(i).id;
                        nameSina = thirdPartiesBean.data.get(i).nickName;
                    }
                }
                // Each label shows the nickname, or "未绑定" when none was found.
                if (ObjectUtils.isNotEmpty(nameQQ)) {
                    mViewBinding.tvSetQq.setText(nameQQ);
                } else {
                    mViewBinding.tvSetQq.setText("未绑定");
                }
                if (ObjectUtils.isNotEmpty(nameWechat)) {
                    mViewBinding.tvSetWechat.setText(nameWechat);
                } else {
                    mViewBinding.tvSetWechat.setText("未绑定");
                }
                if (ObjectUtils.isNotEmpty(nameSina)) {
                    mViewBinding.tvSetSina.setText(nameSina);
                } else {
                    mViewBinding.tvSetSina.setText("未绑定");
                }
            }
        }
    }

    /**
     * 解绑第三方账号回调
     *
     * @param simpleBean 返回解绑第三方账号的实体类
     */
    @Override
    public void onDeleteThirdParty(SimpleBean simpleBean, String platform) {
        // On success the activity restarts itself so the account list reloads, and the
        // "third_login" flag in the "cm_file_common" preferences is set to false.
        if (simpleBean.getCode().equals("200")) {
            showToast("解绑成功");
            refreshActivity(this, mPhone);
            com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").put("third_login", false);
        } else {
            showToast(simpleBean.getMessage());
        }
    }

    /**
     * 绑定第三方账号回调
     *
     * @param bindThirdPartyBean 返回绑定第三方账号的实体类
     */
    @Override
    public void onBindThirdParty(BindThirdPartyBean bindThirdPartyBean) {
        // The bind response names the platform in upper case. Its name, label and id update the
        // matching row without a reload.
        if (bindThirdPartyBean.code.equals("200") && ObjectUtils.isNotEmpty(mViewBinding.tvSetQq) && ObjectUtils.isNotEmpty(mViewBinding.tvSetWechat) && ObjectUtils.isNotEmpty(mViewBinding.tvSetSina)) {
            showToast("绑定成功");
            switch (bindThirdPartyBean.data.platform) {
                case "QQ":
                    nameQQ = bindThirdPartyBean.data.name;
                    mViewBinding.tvSetQq.setText(bindThirdPartyBean.data.name);
                    accountQQ = bindThirdPartyBean.data.id;
                    break;
                case "WECHAT":
                    nameWechat = bindThirdPartyBean.data.name;
                    mViewBinding.tvSetWechat.setText(bindThirdPartyBean.data.name);
                    accountWechat = bindThirdPartyBean.data.id;
                    break;

                case "WEIBO":
                    nameSina = bindThirdPartyBean.data.name;
                    mViewBinding.tvSetSina.setText(bindThirdPartyBean.data.name);
                    accountSnia = bindThirdPartyBean.data.id;
                    break;

                default:
                    break;
            }
        } else if (bindThirdPartyBean.code.equals("40005")) {
            showToast("该账号已绑定另一个宠明账号");
        } else {
            showToast(bindThirdPartyBean.message);
        }
    }

    /**
     * Receives the profile data from UMeng after getPlatformInfo and turns it into a bind request
     * for the presenter.
     */
    private final UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogUtils.d("onComplete>>>>>>>>>>>>>platform>>>>>>>>>>>>" + platform + "data>>>>>>>>>>>>" + data);
            HashMap<String, String> map = new HashMap<>();

            // QQ and WeChat supply "openid" while Weibo supplies "uid"; all three are sent as
            // "openId". The name fills both "name" and "nickName", and "unionid" is added only
            // when it is non-empty.
            if (SHARE_MEDIA.QQ.equals(platform)) {
                String openId = data.get("openid");
                String name = data.get("name");
                String iconUrl = data.get("iconurl");
                map.put("platform", "QQ");
                map.put("openId", openId);
                map.put("name", name);
                map.put("nickName", name);
                map.put("imgUrl", iconUrl);
                String unionId = data.get("unionid");
                if (ObjectUtils.isNotEmpty(unionId)) {
                    map.put("unionid", unionId);
                }
            } else if (SHARE_MEDIA.WEIXIN.equals(platform)) {
                String openId = data.get("openid");
                String name = data.get("name");
                String iconUrl = data.get("iconurl");
                map.put("platform", "WECHAT");
                map.put("openId", openId);
                map.put("name", name);
                map.put("nickName", name);
                map.put("imgUrl", iconUrl);
                String unionId = data.get("unionid");
                if (ObjectUtils.isNotEmpty(unionId)) {
                    map.put("unionid", unionId);
                }
            } else if (SHARE_MEDIA.SINA.equals(platform)) {
                String openId = data.get("uid");
                String name = data.get("name");
                String iconUrl = data.get("iconurl");
                map.put("platform", "WEIBO");
                map.put("openId", openId);
                map.put("name", name);
                map.put("nickName", name);
                map.put("imgUrl", iconUrl);
                String unionId = data.get("unionid");
                if (ObjectUtils.isNotEmpty(unionId)) {
                    map.put("unionid", unionId);
                }
            }
            // The user id for binding comes from SharedPreferences "userId" (default 0), not from
            // mUserId.
            int user_id = (int) SPUtils.get(mContext, "userId", 0);
            settingPresenter.bindThirdParty(user_id, map);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Failure and cancellation show the same "授权失败" toast, and no request is sent.
            showToast("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            showToast("授权失败");
        }
    };


    /**
     * Request code checked in onActivityResult; an OK result for it closes this screen with
     * RESULT_OK.
     */
    private static final int REQUEST_REGISTER = 520;

    /**
     * 刷新当前页面
     *
     * @param activity  当前页面
     * @param phone 传过来的手机号码
     */
    private void refreshActivity(Activity activity, String phone) {
        // Restarts the screen: it opens a new instance of the same class with "userInfo" and
        // "bindPhone", turns off the transition animation and finishes this one, so initEnv and
        // setupView reread the extras.
        Intent intent = new Intent();
        intent.putExtra("userInfo", mUserInfo);
        intent.putExtra("bindPhone", phone);
        LogUtils.d("刷新----手机号码：" + phone);
        intent.setClass(activity, activity.getClass());
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    /**
     * A String event on the main thread replaces mPhone. The phone label is not redrawn here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(String event) {
        mPhone = event;
    }

    @Override
    public boolean isDestroyed() {
        return super.isDestroyed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to UMShareAPI so its authorization flows, which return through
        // activity results, can reach authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only request code 520 with RESULT_OK propagates RESULT_OK and closes this screen; other
        // results are ignored here.
        if (REQUEST_REGISTER == requestCode) {
            if (RESULT_OK == resultCode) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}

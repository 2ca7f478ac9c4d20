/*
 * Runs the guide pager and every way of signing in from it. setupView builds three pages into a
 * ViewPager. The first two pages only move the pager forward. The third page holds the terms tick
 * box, the links to the agreement pages and the sign-in buttons. Every sign-in button calls login,
 * which either opens CMLoginPrivacyDialog or goes straight on: LoginActivity for phone,
 * commitTypeStatus for a platform. commitTypeStatus asks UMShareAPI for the platform profile;
 * authListener turns that profile into request parameters for thirdLogin, which stores the session
 * and moves on. pageThree is set in setupView and read by every later step, so those steps depend
 * on setupView having run first.
 */
package cn.zenratix.chongmingandroid.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityGuideBinding;
import cn.zenratix.chongmingandroid.databinding.ItemGuideOneBinding;
import cn.zenratix.chongmingandroid.databinding.ItemGuideThreeBinding;
import cn.zenratix.chongmingandroid.databinding.ItemGuideTwoBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.LoginByPhoneInfo;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.login.LoginActivity;
import cn.zenratix.chongmingandroid.ui.adapter.GuideAdapter;
import cn.zenratix.chongmingandroid.ui.dialog.CMLoginPrivacyDialog;
import cn.zenratix.chongmingandroid.util.SPUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.AppInstallUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 引导页: two intro pages, then the sign-in page (log in by phone, or by WeChat/QQ/Weibo).
 * Signing in needs the user agreement and privacy policy accepted: the tick on the last page, or
 * CMLoginPrivacyDialog. A signed-out user (extra "from": splash, logout) starts on the last page.
 */
public class GuideActivity extends BaseActivity implements CMLoginPrivacyDialog.commitTypeStatusListener {

    /**
     * Root binding; its progressbar is visible only while a thirdLogin request is in flight.
     */
    private ActivityGuideBinding mViewBinding;
    /**
     * Kept as a field because login and commitTypeStatus both read or set its tick box, whose
     * selected state is the only record that the terms were accepted.
     */
    private ItemGuideThreeBinding pageThree;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void setupView() {
        mViewBinding.progressbar.setVisibility(View.GONE);
        ViewPager viewPager = mViewBinding.viewpager;
        // Each page is inflated against the pager with attachToRoot false, so it gets the pager's
        // layout params but GuideAdapter adds it itself.
        ItemGuideOneBinding pageOne = ItemGuideOneBinding.inflate(getLayoutInflater(), viewPager, false);
        ItemGuideTwoBinding pageTwo = ItemGuideTwoBinding.inflate(getLayoutInflater(), viewPager, false);
        pageThree = ItemGuideThreeBinding.inflate(getLayoutInflater(), viewPager, false);
        ArrayList<View> pages = new ArrayList<>();
        pages.add(pageOne.getRoot());
        pages.add(pageTwo.getRoot());
        pages.add(pageThree.getRoot());
        // The list order gives the page indexes 0, 1 and 2 that the setCurrentItem calls below
        // rely on.
        viewPager.setAdapter(new GuideAdapter(pages));

        pageOne.btnNextOne.setOnClickListener(v -> viewPager.setCurrentItem(1));
        pageTwo.btnNextTwo.setOnClickListener(v -> viewPager.setCurrentItem(2));
        // Tapping only toggles the selected state; nothing else is stored, so acceptance lasts
        // only as long as this page.
        pageThree.ivSelect.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        pageThree.tvRegister.setOnClickListener(v -> MainHelper.jump2H5(CMUrlConfig.getUserHide()));
        pageThree.tvSecret.setOnClickListener(v -> MainHelper.jump2H5(CMUrlConfig.getUserPolicy()));
        // A null typeStatus means phone sign-in. The platform buttons pass the SHARE_MEDIA name so
        // that commitTypeStatus can turn it back with valueOf; for example QQ.name() gives "QQ"
        // and valueOf("QQ") gives QQ.
        pageThree.btnLogin.setOnClickListener(v -> login(null));
        pageThree.tvLoginWechat.setOnClickListener(v -> login(SHARE_MEDIA.WEIXIN.name()));
        pageThree.tvLoginQq.setOnClickListener(v -> login(SHARE_MEDIA.QQ.name()));
        pageThree.tvLoginWeibo.setOnClickListener(v -> login(SHARE_MEDIA.SINA.name()));

        // Any non-empty "from" extra opens the sign-in page at once, with smooth scrolling off so
        // the intro pages never flash past.
        if (ObjectUtils.isNotEmpty(getIntent().getStringExtra("from"))) {
            viewPager.setCurrentItem(2, false);
        }
    }

    @Override
    protected void loadData() {
    }

    /**
     * @param typeStatus null for sign-in by phone, else the third-party platform's name
     */
    private void login(String typeStatus) {
        // Unticked: the dialog is handed the same typeStatus and this activity as listener, so it
        // can carry the choice back into commitTypeStatus.
        if (!pageThree.ivSelect.isSelected()) {
            CMLoginPrivacyDialog dialog = CMLoginPrivacyDialog.newInstance(typeStatus);
            dialog.setListener(this);
            dialog.show(getSupportFragmentManager());
        } else if (typeStatus == null) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            commitTypeStatus(typeStatus);
        }
    }

    /**
     * Terms accepted in CMLoginPrivacyDialog (or ticked) for a third-party sign-in.
     */
    @Override
    public void commitTypeStatus(String typeStatus) {
        // Tick the box, so that a later sign-in from this page skips the dialog.
        pageThree.ivSelect.setSelected(true);
        // The name must match an enum constant exactly, as the name() values passed in setupView
        // do.
        SHARE_MEDIA media = SHARE_MEDIA.valueOf(typeStatus);
        boolean installed;
        int tips;
        if (media == SHARE_MEDIA.WEIXIN) {
            installed = AppInstallUtils.Companion.isWeixinAvilible(mContext);
            tips = R.string.install_wechat_tips;
        } else if (media == SHARE_MEDIA.QQ) {
            installed = AppInstallUtils.Companion.isQQClientAvailable(mContext);
            tips = R.string.install_qq_tips;
        } else {
            installed = AppInstallUtils.Companion.isSinaInstalled(mContext);
            tips = R.string.install_weibo_tips;
        }
        // Without the platform's app the request is never made; only the install tip is shown.
        if (!installed) {
            showToast(tips);
            return;
        }
        // The outcome of this request is delivered to authListener: onComplete, onError or
        // onCancel.
        UMShareAPI.get(this).getPlatformInfo(this, media, authListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the platform screen's result on to UMShareAPI, so that it can report the outcome
        // to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private final UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> objectMap) {
            HashMap<String, String> params = new HashMap<>();
            // Platform names for the server: WEIXIN becomes WECHAT, SINA becomes WEIBO, and
            // anything else is sent as QQ.
            params.put("platform", share_media == SHARE_MEDIA.WEIXIN ? "WECHAT"
                    : share_media == SHARE_MEDIA.SINA ? "WEIBO" : "QQ");
            // Weibo's profile keeps the account id under "uid"; the other platforms keep it under
            // "openid".
            params.put("openId", objectMap.get(share_media == SHARE_MEDIA.SINA ? "uid" : "openid"));
            params.put("name", objectMap.get("name"));
            // The profile name is sent twice, as both name and nickName.
            params.put("nickName", objectMap.get("name"));
            params.put("imgUrl", objectMap.get("iconurl"));
            // The unionid key is left out entirely when the profile has no value for it.
            if (ObjectUtils.isNotEmpty(objectMap.get("unionid"))) {
                params.put("unionid", objectMap.get("unionid"));
            }
            params.put("appPlatform", "ANDROID");
            thirdLogin(params);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            showToast("授权失败：" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            showToast("授权失败");
        }
    };

    /**
     * Signs in with the platform's account, as LoginActivity does: a new account without a phone
     * goes on to the pet status page, any other to the main page.
     */
    private void thirdLogin(HashMap<String, String> params) {
        // Hidden again in both onNext and onError, so the spinner stops whatever the outcome.
        mViewBinding.progressbar.setVisibility(View.VISIBLE);
        // The call runs on the io scheduler; results arrive on the main thread, because the
        // callbacks touch views and start activities.
        ApiFactory.getInstance().getApi(Api.class).loginBThird(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginByPhoneInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LoginByPhoneInfo info) {
                        mViewBinding.progressbar.setVisibility(View.GONE);
                        // Success needs the code "200" and non-null data. Anything else shows the
                        // server's message and keeps the user on this page. The constant comes
                        // first, so a null code is simply a failure.
                        if (!"200".equals(info.getCode()) || info.getData() == null) {
                            showToast(info.getMessage());
                            return;
                        }
                        LoginByPhoneInfo.DataBean data = info.getData();
                        // These are the same keys MainActivity reads back (userId, token,
                        // channel), so they must be written before it starts.
                        SPUtils.put(mContext, "userId", data.getUserId());
                        SPUtils.put(mContext, "token", data.getToken());
                        SPUtils.put(mContext, "cellphone", data.getCellphone());
                        SPUtils.put(mContext, "channel", data.getChannel());
                        com.blankj.utilcode.util.SPUtils commonSp = com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common");
                        // Example: the first third-party sign-in, with an empty cellphone and
                        // third_login unset, goes to pet status set. Because third_login is set to
                        // true right after either route, every later sign-in goes to the main page
                        // even without a phone.
                        if (ObjectUtils.isEmpty(data.getCellphone()) && !commonSp.getBoolean("third_login", false)) {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_STATUS_SET).start();
                        } else {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MAIN).start();
                        }
                        commonSp.put("third_login", true);
                        // Closes the guide so that Back from the next page does not return to it.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mViewBinding.progressbar.setVisibility(View.GONE);
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Releases UMShareAPI before the activity is torn down.
        UMShareAPI.get(this).release();
        super.onDestroy();
    }
}

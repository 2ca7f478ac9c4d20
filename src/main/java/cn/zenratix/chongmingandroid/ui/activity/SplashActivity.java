/*
 * Launch screen that reads any deep link, checks the app version with the server, and then routes
 * to the guide or the main screen after a short delay. Routing waits on two things that can arrive
 * in either order: the version check finishing (which sets isJump) and the agreement being
 * confirmed (isConfirmAgreement, stored or sent by ConfirmAgreementEvent). Whichever comes last
 * calls isFirstStart, which goes on to jumpNext. A JumpMainActivityEvent replays the deep link
 * through rouseApp, which loads the linked content and opens its detail page.
 */
package cn.zenratix.chongmingandroid.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.event.ConfirmAgreementEvent;
import cn.zenratix.chongmingandroid.event.JumpMainActivityEvent;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.CheckVersionInfo;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.control.DiscoverDatailControl;
import cn.zenratix.chongmingandroid.ui.control.PetControl;
import cn.zenratix.chongmingandroid.ui.control.QuestionDetailControl;
import cn.zenratix.chongmingandroid.ui.dialog.AgreementDialog;
import cn.zenratix.chongmingandroid.ui.dialog.UpgradeDialog;
import cn.zenratix.chongmingandroid.util.APPUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity {

    /**
     * Deep-link web address; it stays empty unless the link host is WebPage, and it is passed to
     * the main screen as "url".
     */
    private String url="";
    private String type;
    /**
     * Raw id query parameter, parsed to int only inside rouseApp.
     */
    private String id;
    /**
     * Id of the logged-in user, 0 when none is stored; compared with content owners to pick the
     * "mine" or "other" pages.
     */
    private int ownerId;
    private boolean isConfirmAgreement=false;
    /**
     * Set once the version check has reached navigation, so a later agreement confirmation knows
     * it may navigate at once.
     */
    private boolean isJump=false;


    @Override
    public boolean loadBeforeOnCreate() {
        // the app was only brought back to the front, no new splash needed
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return true;
        }
        return super.loadBeforeOnCreate();
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Must run before setupContentView calls setContentView, because the platform rejects
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //沉浸式状态栏
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P on, this lets the full-screen layout extend into the display cutout
            // area.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Read here, before any deep-link handling, so that rouseApp can compare owners.
        ownerId = (int) SPUtils.get(mContext, "userId", 0);
        isConfirmAgreement = com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").getBoolean("agreement_confirm",false);
        if(!isConfirmAgreement){
            // The dialog cannot be closed by tapping outside it; its answer comes back as a
            // ConfirmAgreementEvent.
            AgreementDialog.newInstance().setOutCancel(false).setShowBottom(true).show(getSupportFragmentManager());
        }
    }

    @Override
    protected void onStart() {
        // onStart runs on every return to the foreground, and EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initApp() {
        Intent intent = getIntent();
        String action = intent.getAction();
        // For example, a WebPage link with url=X sets url to X, and a ContentDetailPage link with
        // type=PET and id=12 sets type and id; any other host or action leaves the fields
        // unchanged.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                Log.i("host", uri.getHost());
                if ("WebPage".equals(uri.getHost())) {
                    this.url = uri.getQueryParameter("url");
                } else if ("ContentDetailPage".equals(uri.getHost())) {
                    this.type = uri.getQueryParameter("type");
                    this.id = uri.getQueryParameter("id");
                }
            }
        }
    }

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void setupView() {
        initApp();
    }

    @Override
    protected void loadData() {
        checkVersion(APPUtils.PLATFORM, APPUtils.getVersionName(mContext));
    }

    private void rouseApp(String url) {
        // The web page and the typed content are independent, so one link carrying both opens
        // both.
        if (ObjectUtils.isNotEmpty(url)) {
            MainHelper.jump2H5WithTitle(url, "", true);
        }
        if (ObjectUtils.isNotEmpty(type)) {
            // Integer.parseInt throws NumberFormatException for a null or non-numeric id such as
            // "abc"; the catch below logs it and nothing opens.
            try {
            switch (type) {
                case "DISCOVER":
                    DiscoverDatailControl discoverDatailControl = new DiscoverDatailControl();
                    discoverDatailControl.getDiscoverDetail(Integer.parseInt(id));
                    discoverDatailControl.setDiscoverDetailListener(bean -> {
                        // Only codes "200" and "404" are handled; any other code does nothing.
                        if (bean.code.equals("200")) {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                                    .put("DiscoverUserID", bean.data.id)
                                    .put("UserID", bean.data.userId)
                                    .put("Votes", bean.data.voterCount).start();
                        } else if (bean.code.equals("404")) {
                            ToastUtils.showToast(mContext, "请求失败");
                        }
                    });
                    break;
                case "QUESTION":
                    QuestionDetailControl questionDetailControl = new QuestionDetailControl();
                    questionDetailControl.getQuestionDetail(Integer.parseInt(id));
                    questionDetailControl.setDiscoverDetailListener(bean ->
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                            .put("question_id", bean.data.id)
                            .put("question_user_id", bean.data.userId)
                            .put("question_votes", bean.data.voterCount).start());
                    break;
                case "PET":
                    PetControl petControl = new PetControl();
                    petControl.getPetInfo(Integer.parseInt(id));
                    // isShow is true only when the pet belongs to the logged-in user.
                    petControl.setPetInfoListener(bean -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                            .put("isShow", ownerId == bean.userId)
                            .put("beanHomePage", bean).start());
                    break;
                case "USER":
                    // The user's own id opens the "mine" page; any other id opens the other-user
                    // page. Because ownerId is 0 when logged out, such a user always gets the
                    // other-user page.
                    if (ownerId == Integer.parseInt(id)) {
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                                .put("userId", Integer.parseInt(id)).start();
                    } else {
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                                .put("usersID", Integer.parseInt(id)).start();
                    }
                    break;
                // An unknown type is ignored.
                default:
                    break;
            }
            } catch (NumberFormatException e) {
                Log.w("SplashActivity", "invalid id: " + id);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JumpMainActivityEvent event) {
        // ObjectUtils.isEmpty also returns true for a null event.
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        rouseApp(url);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerConfirmEvent(ConfirmAgreementEvent event) {
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        isConfirmAgreement= event.isConfirm();
        // If the version check has not finished yet, nothing happens here; versionResult or
        // onError will call isFirstStart later and will then see the confirmed flag.
        if (isConfirmAgreement&&isJump) {
           isFirstStart();
        }
    }

    private void isFirstStart() {
        // Every path to navigation passes through here, so nothing opens until the agreement is
        // confirmed.
        if(!isConfirmAgreement){
            return;
        }
        SharedPreferences preferences = getSharedPreferences("SHARE_APP_TAG", MODE_PRIVATE);
        boolean isFirstRun = preferences.getBoolean("FIRST_START", true);
        if (isFirstRun) {
            // The flag is cleared before navigating, so the first-run guide appears at most once
            // per install.
            preferences.edit().putBoolean("FIRST_START", false).apply();
            jumpNext(true);
        } else {
            jumpNext(false);
        }
    }

    private void jumpNext(boolean first) {
        // After a one-second delay, the result is delivered on the main thread so that activities
        // can be started and finish() can be called.
        Observable.just(first)
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (first) {
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_GUIDE).start();
                    } else {
                        String token = (String) SPUtils.get(mContext, "token", "");
                        int userId = (int) SPUtils.get(mContext, "userId", 0);
                        // A missing token or a userId of 0 counts as logged out and sends the user
                        // to the guide, tagged as coming from the splash screen.
                        if (ObjectUtils.isEmpty(token) || ObjectUtils.isEmpty(userId + "") || userId == 0) {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_GUIDE).put("from", "splash").start();
                        } else {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MAIN).put("url", url).start();
                        }
                    }
                    // The splash screen finishes after either route.
                    finish();
                });
    }

    public void checkVersion(String platform, String localVersion) {
        ApiFactory.getInstance().getApi(Api.class).checkVersion(platform, localVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckVersionInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckVersionInfo entity) {
                        versionResult(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed version check still goes on to navigation, so the app can open
                        // offline after showing the no-network toast.
                        ToastUtils.showToast(getResources().getString(R.string.no_network));
                        isFirstStart();
                        isJump=true;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void versionResult(CheckVersionInfo entity) {
        UpgradeDialog upgradeDialog = null;
        // With code "200", isJump is set here, so the else-if branch below is skipped and
        // isFirstStart runs only once.
        if ("200".equals(entity.getCode())) {
            isFirstStart();
            isJump=true;
        } else if ("200001".equals(entity.getCode())) {
            if (entity.getData() != null) {
                upgradeDialog = UpgradeDialog.newInstance(true, entity.getData().getUpdateContent());
            }
        } else if ("200002".equals(entity.getCode())) {
            if (entity.getData() != null) {
                upgradeDialog = UpgradeDialog.newInstance(false, entity.getData().getUpdateContent());
            }
        }
        if (upgradeDialog != null) {
            upgradeDialog.setOutCancel(false);
            upgradeDialog.show(getSupportFragmentManager());
            // When toMain is true, the main screen opens with the deep-link url. The splash screen
            // is not finished on this path.
            upgradeDialog.setCancelListener(toMain -> {
                if (toMain) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MAIN).put("url", url).start();
                }
            });
        } else if (!isJump) {
            isFirstStart();
            isJump=true;
        }
    }



    @Override
    protected void onDestroy() {
        // Clears the deep-link url as the activity is destroyed.
        if (url != null && !url.isEmpty()) {
            url = "";
        }
        // Unregistering keeps EventBus from holding on to, and posting to, a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

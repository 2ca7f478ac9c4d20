/*
 * Base activity that gives each screen right-swipe-to-go-back, Umeng push start reporting, a white
 * status bar with dark icons, ButterKnife binding and an EventBus subscription for socket
 * messages. onCreate runs a fixed template: initEnv, then setupContentView (which must set the
 * layout, usually through the toolbar-aware setContentView overloads), then view binding,
 * setupView and loadData. The BGASwipeBackHelper is built first and shared by onBackPressed and
 * the swipe callbacks, so both back paths close the screen through the helper. onDestroy undoes
 * the EventBus registration, detaches the presenter and unbinds the views.
 */
package cn.zenratix.chongmingandroid.ui.activity.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.contract.BasePresenter;
import cn.zenratix.chongmingandroid.contract.BaseView;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.ui.activity.MainActivity;
import cn.zenratix.chongmingandroid.util.DensityUtil;
import cn.zenratix.chongmingandroid.util.KeyBoardUtil;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ActivityUtil;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.example.cmsocket.netty.event.SocketEvent;
import com.jaeger.library.StatusBarUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseSwipeBackActivity<T extends BasePresenter> extends AppCompatActivity
    implements BaseView, BGASwipeBackHelper.Delegate {
  /**
   * Set to this activity in onCreate after super.onCreate; it is null before that point.
   */
  public Context mContext;

  /**
   * 初始化内容视图前需要做的工作：通过Intent传参，或者初始化全局变量
   */
  protected void initEnv() { }

  /**
   * 初始化内容视图
   */
  protected abstract void setupContentView();

  /**
   * 加载数据，在setupView后调用
   */
  protected abstract void loadData();

  /**
   * 当前页面的Presenter，页面销毁时解除与view的绑定
   */
  protected T mPresenter;

  /**
   * 返回当前Activity
   *
   * @return 当前Activity
   */
  public Activity getBaseActivity() {
    return this;
  }

  /**
   * The toolbar views are looked up only by the setContentView overloads below; they stay null if
   * a subclass sets its layout another way.
   */
  private RelativeLayout toolbarBack;
  protected TextView toolbarTitle;
  protected TextView toolbarRightMenu;
  protected ImageView toolbarImageRightMenu;

  /**
   * 通过不同Presenter更新不同的view
   */
  protected abstract void setupView();

  /**
   * Holds the ButterKnife binding made in onCreate; it is released in onDestroy.
   */
  private Unbinder mBinder;

  /**
   * Created in initSwipeBackFinish before super.onCreate, so it is non-null by the time
   * onBackPressed or any swipe callback runs.
   */
  protected BGASwipeBackHelper mSwipeBackHelper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The helper is built before super.onCreate so it exists before any content view is set.
    initSwipeBackFinish();
    // Reports an app start to the Umeng push service each time any subclass activity is created.
    PushAgent mPushAgent = PushAgent.getInstance(this);
    mPushAgent.onAppStart();
    super.onCreate(savedInstanceState);
    mContext = this;
    DensityUtil.setDefault(this);
    // Only an activity with no requested orientation is changed: it is locked to portrait, except
    // on API 26 (Android 8.0), where the request is put back to unspecified.
    if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
      if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
      }
    }
    StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFFFFF"));
    initEnv();
    // The subclass must set its layout here, because ButterKnife.bind on the next line looks up
    // views in that layout, so these two steps cannot swap order.
    setupContentView();
    mBinder = ButterKnife.bind(this);
    // Views are bound before setupView and loadData run, so both may use injected fields.
    setupView();
    loadData();
    // Applied after the content view is set; with true the status bar icons turn dark on the white
    // bar set above.
    setAndroidNativeLightStatusBar(this, true);

    // Registered last, so onHandlerSocketMsg can only fire once setup and loadData have run.
    EventBus.getDefault().register(this);
  }

  /**
   * Sets the layout and fills the shared toolbar: a zero titleId or righMenuId keeps the layout's
   * own text, backtype 1 shows a back area that finishes the activity, 0 hides it, and any other
   * value leaves it as the layout defines it. The layout must contain the toolbar ids looked up
   * below.
   */
  protected void setContentView(int contentViewId, int titleId, int righMenuId, int backtype) {
    super.setContentView(contentViewId);
    toolbarBack = findViewById(R.id.toolbar_back);
    toolbarTitle = findViewById(R.id.toolbar_title);
    toolbarRightMenu = findViewById(R.id.toolbar_right_text_menu);
    toolbarImageRightMenu = findViewById(R.id.toolbar_right_image_menu);
    if (titleId != 0) toolbarTitle.setText(titleId);
    if (righMenuId != 0) toolbarRightMenu.setText(righMenuId);
    if (backtype == 1) {
      toolbarBack.setVisibility(View.VISIBLE);
      toolbarBack.setOnClickListener(view -> finish());
    } else if (backtype == 0) {
      toolbarBack.setVisibility(View.GONE);
    }
  }

  /**
   * Same as the resource-id overload but with strings: a null or empty string keeps the layout's
   * text, and backtype 0 also works on a layout without a back view.
   */
  protected void setContentView(int contentViewId, String title, String rightMenuTitle,
      int backtype) {
    super.setContentView(contentViewId);
    toolbarBack = findViewById(R.id.toolbar_back);
    toolbarTitle = findViewById(R.id.toolbar_title);
    toolbarRightMenu = findViewById(R.id.toolbar_right_text_menu);
    toolbarImageRightMenu = findViewById(R.id.toolbar_right_image_menu);
    if (ObjectUtils.isNotEmpty(title)) toolbarTitle.setText(title);
    if (ObjectUtils.isNotEmpty(rightMenuTitle)) toolbarRightMenu.setText(rightMenuTitle);
    if (backtype == 1) {
      toolbarBack.setVisibility(View.VISIBLE);
      toolbarBack.setOnClickListener(view -> finish());
    } else if (backtype == 0) {
      if (toolbarBack != null) {
        toolbarBack.setVisibility(View.GONE);
      }
    }
  }

  /**
   * A null or empty title is ignored; toolbarTitle must already be found through one of the
   * setContentView overloads.
   */
  protected void setTitleView(String title) {
    if (ObjectUtils.isNotEmpty(title)) toolbarTitle.setText(title);
  }

  /**
   * A back press during a swipe is dropped; otherwise the helper closes the activity instead of
   * the default back handling.
   */
  @Override public void onBackPressed() {
    if (mSwipeBackHelper.isSliding()) {
      return;
    }
    mSwipeBackHelper.backward();
  }

  /**
   * Unregisters only when registration actually happened, then detaches the presenter;
   * mBinder.unbind expects onCreate to have reached the bind step.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    if (mPresenter != null) mPresenter.detachView();
    mBinder.unbind();
  }

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  /**
   * On API 19 and above a destroyed activity also counts as finished, so toasts are skipped both
   * while finishing and after destruction.
   */
  public boolean isActivityFinished() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        ? isFinishing() || isDestroyed() : isFinishing();
  }

  /**
   * The message is silently dropped once isActivityFinished returns true.
   */
  public void showToast(String msg) {
    if (isActivityFinished()) {
      return;
    }
    ToastUtils.showToast(this, msg);
  }

  protected void showToast(int msgId) {
    if (isActivityFinished()) {
      return;
    }
    ToastUtils.showToast(this, msgId);
  }

  /**
   * The action-bar home button hides the soft keyboard before finishing, so it does not stay open
   * over the previous screen.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      KeyBoardUtil.hideInputMethod(this);
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Built on the first showLoading(String) call and reused afterwards.
   */
  private ProgressDialog dialog;

  /**
   * The message and the non-cancelable settings are applied only when the dialog is first built;
   * later calls show the same dialog again with its first message.
   */
  public void showLoading(String msg) {
    if (dialog == null) {
      dialog = new ProgressDialog(this);
      dialog.setMessage(msg);
      dialog.setCanceledOnTouchOutside(false);
      dialog.setCancelable(false);
    }
    dialog.show();
  }

  /**
   * Streams wrapped with this converter are disposed when the activity reaches ON_DESTROY.
   */
  @Override public <T> AutoDisposeConverter<T> bindAutoDispose() {
    return AutoDispose.autoDisposable(
        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
  }

  /**
   * Every result is also handed to the Umeng share API so its share and login flows receive their
   * callbacks.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  /**
   * 设置状态栏图标颜色
   *
   * @param activity activity
   * @param bDark true：状态栏使用深色图标；false：不使用深色图标
   */
  private static void setAndroidNativeLightStatusBar(Activity activity, boolean bDark) {
    // setSystemUiVisibility replaces all earlier flags: with bDark true the content is laid out
    // under the status bar and the icons turn dark, otherwise the layout is kept stable without
    // dark icons.
    View decor = activity.getWindow().getDecorView();
    if (bDark) {
      decor.setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    } else {
      decor.setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
  }

  /**
   * Page counter for paged loading in subclasses, starting at page 1.
   */
  protected int mPageNo = 1;

  /**
   * 这里在父类中给子类设置了是否支持滑动返回，可以在这里统一设置
   *
   * @return 是否支持右滑返回
   * {@link BGASwipeBackHelper.Delegate}
   */
  @Override public boolean isSupportSwipeBack() {
    // Every subclass allows swipe-back unless it overrides this.
    return true;
  }

  /**
   * 正在滑动返回
   *
   * @param slideOffset 从 0 到 1
   */
  @Override public void onSwipeBackLayoutSlide(float slideOffset) {

  }

  /**
   * 没达到滑动返回的阈值，取消滑动返回动作，回到默认状态
   */
  @Override public void onSwipeBackLayoutCancel() {

  }

  /**
   * 滑动返回执行完毕，销毁当前 Activity
   */
  @Override public void onSwipeBackLayoutExecuted() {
    // The swipe passed the threshold, so the helper now finishes the activity.
    mSwipeBackHelper.swipeBackward();
  }

  /**
   * 初始化滑动返回
   */
  private void initSwipeBackFinish() {
    // Swipe-back is enabled from the left edge only, with a shadow whose alpha follows the slide
    // distance; releasing past 0.3 of the range completes the back action, and gestures from the
    // navigation-bar area are not tracked.
    mSwipeBackHelper = new BGASwipeBackHelper(this, this);
    // 设置滑动返回是否可用。true：表示可用，false：表示不可用。
    mSwipeBackHelper.setSwipeBackEnable(true);
    // 设置是否仅仅跟踪左侧边缘的滑动返回。true：表示仅仅跟踪左侧，false：表示全屏跟踪。
    mSwipeBackHelper.setIsOnlyTrackingLeftEdge(true);
    // 设置是否是微信滑动返回样式。true：表示是，false：表示不是。
    mSwipeBackHelper.setIsWeChatStyle(true);
    // 设置阴影资源 id。
    mSwipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
    // 设置是否显示滑动返回的阴影效果。true：表示显示，false：表示不显示。
    mSwipeBackHelper.setIsNeedShowShadow(true);
    // 设置阴影区域的透明度是否根据滑动的距离渐变。true：表示是，false：表示否。
    mSwipeBackHelper.setIsShadowAlphaGradient(true);
    // 设置触发释放后自动滑动返回的阈值，范围是 0f ～ 1f。
    mSwipeBackHelper.setSwipeBackThreshold(0.3f);
    // 设置是否监听由 Activity 底部导航条上虚拟按键区域发起的滑动手势。
    mSwipeBackHelper.setIsNavigationBarOverlap(false);
  }

  /**
   * Runs on the main thread in every live subclass activity, so several open screens receive the
   * same event.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onHandlerSocketMsg(SocketEvent event) {
    // A null or empty event is ignored.
    if (ObjectUtils.isEmpty(event)) {
      return;
    }
    Log.e(MainActivity.class.getName(), "onHandlerSocketMsg: " +event.getModel().getData().getText());
    // The saved user id defaults to 0 when none has been stored.
    int userId = (int)SPUtils.get(mContext ,"userId" ,0);
    // Only the activity that is itself in front, while the whole app is in the foreground, shows
    // the floating message; activities in the back stack that also got the event do nothing.
    if (ActivityUtil.isForeground(this) && ActivityUtil.isAppForeground(this)) {
      MainHelper.showFloat(this, mContext, userId, event.getModel());
    }
  }
}

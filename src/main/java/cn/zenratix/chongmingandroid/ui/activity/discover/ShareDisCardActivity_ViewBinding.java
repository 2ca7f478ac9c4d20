/*
 * Binds the share-card screen's views into a ShareDisCardActivity's fields and connects six
 * buttons to its single onViewClicked handler; unbind reverses both steps. The card's content
 * views (avatar, nickname, cover, QR code and so on) are looked up as optional, so a layout
 * without one of those ids leaves that field null. The six clickable ids are required, so a
 * missing one makes the constructor fail. Each clickable view is also kept in a private field so
 * that unbind can detach its listener, and unbind may be called only once.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

/**
 * 分享发现卡片
 */
public class ShareDisCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, and unbind uses the
   * null value to detect a second call.
   */
  private ShareDisCardActivity target;

  /**
   * These six fields hold the clickable views only so that unbind can remove the listeners
   * attached in the constructor.
   */
  private View llShareWeixinView;

  private View llShareWeixinCircleView;

  private View llShareSinaView;

  private View llShareQqView;

  private View llShareSaveView;

  private View tvCancelView;

  /**
   * Searches the window's decor view, so it only finds views once the activity's content view has
   * been set.
   */
  public ShareDisCardActivity_ViewBinding(ShareDisCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareDisCardActivity_ViewBinding(final ShareDisCardActivity target, View source) {
    this.target = target;

    View view;
    target.civUserAvatar = Utils.findOptionalViewAsType(source, R.id.civ_user_avatar, "field 'civUserAvatar'", CircleImageView.class);
    target.ivUserTag = Utils.findOptionalViewAsType(source, R.id.iv_user_tag, "field 'ivUserTag'", ImageView.class);
    target.rlUserInfo = Utils.findOptionalViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    target.tvNickname = Utils.findOptionalViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvUserTag = Utils.findOptionalViewAsType(source, R.id.tv_user_tag, "field 'tvUserTag'", TextView.class);
    target.ivShareCover = Utils.findOptionalViewAsType(source, R.id.iv_share_cover, "field 'ivShareCover'", ImageView.class);
    target.ivSharePlayer = Utils.findOptionalViewAsType(source, R.id.iv_share_player, "field 'ivSharePlayer'", ImageView.class);
    target.tvShareCardContent = Utils.findOptionalViewAsType(source, R.id.tv_share_card_content, "field 'tvShareCardContent'", TextView.class);
    target.ivCmLogo = Utils.findOptionalViewAsType(source, R.id.iv_cm_logo, "field 'ivCmLogo'", ImageView.class);
    target.tvAppName = Utils.findOptionalViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.ivQrCode = Utils.findOptionalViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.layoutShareCard = Utils.findOptionalViewAsType(source, R.id.layout_share_card, "field 'layoutShareCard'", LinearLayout.class);
    // Each button follows the same four steps: it is found as required, cast into the activity's
    // field, remembered for unbind, and given a listener. All six forward to the same
    // onViewClicked, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_share_weixin, "method 'onViewClicked'");
    target.llShareWeixin = Utils.castView(view, R.id.ll_share_weixin, "field 'llShareWeixin'", LinearLayout.class);
    llShareWeixinView = view;
    // ButterKnife's DebouncingOnClickListener ignores a second tap that arrives before the first
    // has been handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_weixin_circle, "method 'onViewClicked'");
    target.llShareWeixinCircle = Utils.castView(view, R.id.ll_share_weixin_circle, "field 'llShareWeixinCircle'", LinearLayout.class);
    llShareWeixinCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_sina, "method 'onViewClicked'");
    target.llShareSina = Utils.castView(view, R.id.ll_share_sina, "field 'llShareSina'", LinearLayout.class);
    llShareSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "method 'onViewClicked'");
    target.llShareQq = Utils.castView(view, R.id.ll_share_qq, "field 'llShareQq'", LinearLayout.class);
    llShareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_save, "method 'onViewClicked'");
    target.llShareSave = Utils.castView(view, R.id.ll_share_save, "field 'llShareSave'", LinearLayout.class);
    llShareSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the five LinearLayout share options, the cancel control is cast as a TextView, but it
    // uses the same handler.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fl_cover view is bound last and optionally, into the field named frameLayout.
    target.frameLayout = Utils.findOptionalViewAsType(source, R.id.fl_cover, "field 'frameLayout'", FrameLayout.class);
  }

  /**
   * Copies target into a local before clearing this.target, so a repeated call sees null and
   * throws IllegalStateException instead of clearing twice.
   */
  @Override
  public void unbind() {
    ShareDisCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every one of these activity fields is null, so any activity code that runs
    // later must not assume they are set.
    target.civUserAvatar = null;
    target.ivUserTag = null;
    target.rlUserInfo = null;
    target.tvNickname = null;
    target.tvUserTag = null;
    target.ivShareCover = null;
    target.ivSharePlayer = null;
    target.tvShareCardContent = null;
    target.ivCmLogo = null;
    target.tvAppName = null;
    target.ivQrCode = null;
    target.layoutShareCard = null;
    target.llShareWeixin = null;
    target.llShareWeixinCircle = null;
    target.llShareSina = null;
    target.llShareQq = null;
    target.llShareSave = null;
    target.tvCancel = null;
    target.frameLayout = null;

    // Listeners are removed before the references are dropped. These fields cannot be null here,
    // because the constructor throws if any required view is missing.
    llShareWeixinView.setOnClickListener(null);
    llShareWeixinView = null;
    llShareWeixinCircleView.setOnClickListener(null);
    llShareWeixinCircleView = null;
    llShareSinaView.setOnClickListener(null);
    llShareSinaView = null;
    llShareQqView.setOnClickListener(null);
    llShareQqView = null;
    llShareSaveView.setOnClickListener(null);
    llShareSaveView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}

/*
 * Connects ShareUserCardActivity's annotated fields and click handler to the views of its layout,
 * and releases them again. The two-argument constructor looks up every field view as optional, so
 * a missing id leaves that field null. The six clickable views are required, and each gets a
 * debouncing listener that forwards to onViewClicked. unbind undoes all of this and may run only
 * once.
 */
package cn.zenratix.chongmingandroid.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public class ShareUserCardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null value to detect a second call.
   */
  private ShareUserCardActivity target;

  /**
   * These are kept only so that unbind can detach their listeners.
   */
  private View llShareWeixinView;
  private View llShareWeixinCircleView;
  private View llShareSinaView;
  private View llShareQqView;
  private View llShareSaveView;
  private View tvCancelView;

  public ShareUserCardActivity_ViewBinding(ShareUserCardActivity target) {
    // The decor view is the window's root, so any id in the content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ShareUserCardActivity_ViewBinding(final ShareUserCardActivity target, View source) {
    this.target = target;

    // Optional lookups return null for an absent id instead of throwing. The quoted description is
    // used in the error if the view has the wrong type.
    target.llBackground = Utils.findOptionalViewAsType(source, R.id.ll_bg, "field 'llBackground'", LinearLayout.class);
    target.llUserInfo = Utils.findOptionalViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.civUserAvatar = Utils.findOptionalViewAsType(source, R.id.civ_user_avatar, "field 'civUserAvatar'", CircleImageView.class);
    target.ivUserTag = Utils.findOptionalViewAsType(source, R.id.iv_user_tag, "field 'ivUserTag'", ImageView.class);
    target.tvUserName = Utils.findOptionalViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserTag = Utils.findOptionalViewAsType(source, R.id.tv_user_tag, "field 'tvUserTag'", TextView.class);
    target.tvFollow = Utils.findOptionalViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvFans = Utils.findOptionalViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvSign = Utils.findOptionalViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.civPetImg = Utils.findOptionalViewAsType(source, R.id.civ_pet_img, "field 'civPetImg'", CircleImageView.class);
    target.tvPetName = Utils.findOptionalViewAsType(source, R.id.tv_pet_name, "field 'tvPetName'", TextView.class);
    target.ivPetGender = Utils.findOptionalViewAsType(source, R.id.iv_pet_gender, "field 'ivPetGender'", ImageView.class);
    target.llName = Utils.findOptionalViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvPetBreed = Utils.findOptionalViewAsType(source, R.id.tv_pet_breed, "field 'tvPetBreed'", TextView.class);
    target.tvPetAge = Utils.findOptionalViewAsType(source, R.id.tv_pet_age, "field 'tvPetAge'", TextView.class);
    target.tvPetConstellation = Utils.findOptionalViewAsType(source, R.id.tv_pet_constellation, "field 'tvPetConstellation'", TextView.class);
    target.llAge = Utils.findOptionalViewAsType(source, R.id.ll_age, "field 'llAge'", LinearLayout.class);
    target.rlPetCard = Utils.findOptionalViewAsType(source, R.id.rl_pet_card, "field 'rlPetCard'", RelativeLayout.class);
    target.ivCmLogo = Utils.findOptionalViewAsType(source, R.id.iv_cm_logo, "field 'ivCmLogo'", ImageView.class);
    target.tvAppName = Utils.findOptionalViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.ivQrCode = Utils.findOptionalViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.layoutShareCard = Utils.findOptionalViewAsType(source, R.id.layout_share_card, "field 'layoutShareCard'", LinearLayout.class);
    View view;
    // findRequiredView throws when the id is missing and names onViewClicked in the message, so
    // the layout must contain all six clickable views.
    view = Utils.findRequiredView(source, R.id.ll_share_weixin, "method 'onViewClicked'");
    llShareWeixinView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. Rapid taps on
    // different buttons therefore collapse into one handled click until the main thread's next
    // loop.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same forwarding pattern; onViewClicked tells the views apart by their id.
    view = Utils.findRequiredView(source, R.id.ll_share_weixin_circle, "method 'onViewClicked'");
    llShareWeixinCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_sina, "method 'onViewClicked'");
    llShareSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "method 'onViewClicked'");
    llShareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_save, "method 'onViewClicked'");
    llShareSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareUserCardActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.llBackground = null;
    target.llUserInfo = null;
    target.civUserAvatar = null;
    target.ivUserTag = null;
    target.tvUserName = null;
    target.tvUserTag = null;
    target.tvFollow = null;
    target.tvFans = null;
    target.tvSign = null;
    target.civPetImg = null;
    target.tvPetName = null;
    target.ivPetGender = null;
    target.llName = null;
    target.tvPetBreed = null;
    target.tvPetAge = null;
    target.tvPetConstellation = null;
    target.llAge = null;
    target.rlPetCard = null;
    target.ivCmLogo = null;
    target.tvAppName = null;
    target.ivQrCode = null;
    target.layoutShareCard = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // anonymous listeners that point back at the activity.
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

/*
 * Binds the views of the activity_mine_set layout to typed fields for a screen made of rows and
 * labels. As in the other layouts, inflate builds the tree and optionally attaches it, then bind
 * finds each child by id in a fixed order. The includeTopTitle field is a nested
 * CustomToolbarBinding built from the view with that id. All fields are final and non-null once
 * construction succeeds. The first id that cannot be found raises a NullPointerException naming
 * its field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivityMineSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested toolbar binding created from the includeTopTitle view, not a View itself.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivAccountNew;

  @NonNull
  public final ImageView ivAddressNew;

  @NonNull
  public final ImageView ivMsgNew;

  @NonNull
  public final RelativeLayout messageNotify;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlAutoPlay;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlMineAddress;

  @NonNull
  public final TextView tvAboutApp;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCache;

  /**
   * Typed as a RelativeLayout, not a TextView, despite its tv prefix. Code that changes its text
   * needs a TextView inside it.
   */
  @NonNull
  public final RelativeLayout tvFeedback;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMsg;

  /**
   * Also a RelativeLayout, like tvFeedback, so TextView methods are not available on it directly.
   */
  @NonNull
  public final RelativeLayout tvYinsi;

  /**
   * Private, so callers must go through bind, which guarantees all eighteen arguments are
   * non-null.
   */
  private ActivityMineSetBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull ImageView ivAccountNew,
      @NonNull ImageView ivAddressNew, @NonNull ImageView ivMsgNew,
      @NonNull RelativeLayout messageNotify, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlAutoPlay, @NonNull RelativeLayout rlClearCache,
      @NonNull RelativeLayout rlMineAddress, @NonNull TextView tvAboutApp,
      @NonNull TextView tvAccount, @NonNull TextView tvAddress, @NonNull TextView tvCache,
      @NonNull RelativeLayout tvFeedback, @NonNull TextView tvLogout, @NonNull TextView tvMsg,
      @NonNull RelativeLayout tvYinsi) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.ivAccountNew = ivAccountNew;
    this.ivAddressNew = ivAddressNew;
    this.ivMsgNew = ivMsgNew;
    this.messageNotify = messageNotify;
    this.rlAccount = rlAccount;
    this.rlAutoPlay = rlAutoPlay;
    this.rlClearCache = rlClearCache;
    this.rlMineAddress = rlMineAddress;
    this.tvAboutApp = tvAboutApp;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvCache = tvCache;
    this.tvFeedback = tvFeedback;
    this.tvLogout = tvLogout;
    this.tvMsg = tvMsg;
    this.tvYinsi = tvYinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; attaching happens only in the addView below,
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSetBinding bind(@NonNull View rootView) {
    // Holds the field name of the view looked up last, reported if it is missing.
    String missingField;
    missingId: {
      missingField = "includeTopTitle";
      // The ids mix camelCase, such as includeTopTitle and ivAccountNew, with snake_case, such as
      // message_notify. Each lookup must use the exact id declared in the layout, or it returns
      // null and bind fails.
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Built immediately after the lookup, so an exception from the nested bind surfaces before
      // ivAccountNew and the later views are searched.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      missingField = "ivAccountNew";
      ImageView ivAccountNew = rootView.findViewById(R.id.ivAccountNew);
      if (ivAccountNew == null) {
        break missingId;
      }

      missingField = "ivAddressNew";
      ImageView ivAddressNew = rootView.findViewById(R.id.ivAddressNew);
      if (ivAddressNew == null) {
        break missingId;
      }

      missingField = "ivMsgNew";
      ImageView ivMsgNew = rootView.findViewById(R.id.ivMsgNew);
      if (ivMsgNew == null) {
        break missingId;
      }

      missingField = "messageNotify";
      RelativeLayout messageNotify = rootView.findViewById(R.id.message_notify);
      if (messageNotify == null) {
        break missingId;
      }

      missingField = "rlAccount";
      RelativeLayout rlAccount = rootView.findViewById(R.id.rlAccount);
      if (rlAccount == null) {
        break missingId;
      }

      missingField = "rlAutoPlay";
      RelativeLayout rlAutoPlay = rootView.findViewById(R.id.rl_auto_play);
      if (rlAutoPlay == null) {
        break missingId;
      }

      missingField = "rlClearCache";
      RelativeLayout rlClearCache = rootView.findViewById(R.id.rl_clear_cache);
      if (rlClearCache == null) {
        break missingId;
      }

      missingField = "rlMineAddress";
      RelativeLayout rlMineAddress = rootView.findViewById(R.id.rlMineAddress);
      if (rlMineAddress == null) {
        break missingId;
      }

      missingField = "tvAboutApp";
      TextView tvAboutApp = rootView.findViewById(R.id.tv_about_app);
      if (tvAboutApp == null) {
        break missingId;
      }

      missingField = "tvAccount";
      TextView tvAccount = rootView.findViewById(R.id.tvAccount);
      if (tvAccount == null) {
        break missingId;
      }

      missingField = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tvAddress);
      if (tvAddress == null) {
        break missingId;
      }

      missingField = "tvCache";
      TextView tvCache = rootView.findViewById(R.id.tv_cache);
      if (tvCache == null) {
        break missingId;
      }

      missingField = "tvFeedback";
      // Declared as RelativeLayout here as well. If the view at tv_feedback is a TextView instead,
      // this assignment fails with a ClassCastException rather than reporting a missing view.
      RelativeLayout tvFeedback = rootView.findViewById(R.id.tv_feedback);
      if (tvFeedback == null) {
        break missingId;
      }

      missingField = "tvLogout";
      TextView tvLogout = rootView.findViewById(R.id.tv_logout);
      if (tvLogout == null) {
        break missingId;
      }

      missingField = "tvMsg";
      TextView tvMsg = rootView.findViewById(R.id.tvMsg);
      if (tvMsg == null) {
        break missingId;
      }

      missingField = "tvYinsi";
      // Last lookup. Reaching the return below means all seventeen ids were found.
      RelativeLayout tvYinsi = rootView.findViewById(R.id.tv_yinsi);
      if (tvYinsi == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's top element must be a LinearLayout.
      return new ActivityMineSetBinding((LinearLayout) rootView, binding_includeTopTitle,
          ivAccountNew, ivAddressNew, ivMsgNew, messageNotify, rlAccount, rlAutoPlay, rlClearCache,
          rlMineAddress, tvAboutApp, tvAccount, tvAddress, tvCache, tvFeedback, tvLogout, tvMsg,
          tvYinsi);
    }
    // Reached only through a break. For example, a layout without tv_cache throws with
    // missingField "tvCache", and tv_feedback and the later ids are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}

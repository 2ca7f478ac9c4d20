/*
 * Binds the views of the activity_mine_pet_time_dialog layout to typed final fields, so callers
 * can use them without looking each one up. Either inflate overload builds the layout tree, adds
 * it to a parent if asked, and passes the root to bind. bind finds each child by id in a fixed
 * order and creates the instance only when every lookup succeeds. A missing view ends construction
 * with a NullPointerException that names the field. An instance holds only these references, and
 * they never change after construction.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivityMinePetTimeDialogBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the layout, returned by getRoot. Every public field below is a
   * view found inside this tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etBeiZhu;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final RelativeLayout rlBeiZhu;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBeiZhu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityMinePetTimeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etBeiZhu, @NonNull FrameLayout fragment, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout rl, @NonNull RelativeLayout rlBeiZhu, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvBeiZhu, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View v) {
    this.rootView = rootView;
    this.etBeiZhu = etBeiZhu;
    this.fragment = fragment;
    this.llBottomBar = llBottomBar;
    this.rl = rl;
    this.rlBeiZhu = rlBeiZhu;
    this.rlDate = rlDate;
    this.rlRoot = rlRoot;
    this.tvBeiZhu = tvBeiZhu;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePetTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached. The caller must place
    // getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePetTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when a parent is given. The parent then only
    // supplies layout parameters, and the explicit addView below attaches the root. This way bind
    // receives the same root view in both cases.
    View root = inflater.inflate(R.layout.activity_mine_pet_time_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. In that case parent must be non-null for this
      // call to work.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePetTimeDialogBinding bind(@NonNull View rootView) {
    // Holds the field name of the view looked up last, reported if it is missing.
    String missingField;
    // Labeled block for early exit. Each failed lookup breaks to the throw after the block with
    // missingField still naming that view. For example, if tv_cancel is absent, missingField is
    // "tvCancel", and tv_confirm and the later ids are never searched.
    missingId: {
      missingField = "etBeiZhu";
      EditText etBeiZhu = rootView.findViewById(R.id.et_bei_zhu);
      if (etBeiZhu == null) {
        break missingId;
      }

      missingField = "fragment";
      FrameLayout fragment = rootView.findViewById(R.id.fragment);
      if (fragment == null) {
        break missingId;
      }

      missingField = "llBottomBar";
      LinearLayout llBottomBar = rootView.findViewById(R.id.ll_bottom_bar);
      if (llBottomBar == null) {
        break missingId;
      }

      missingField = "rl";
      LinearLayout rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      missingField = "rlBeiZhu";
      RelativeLayout rlBeiZhu = rootView.findViewById(R.id.rl_bei_zhu);
      if (rlBeiZhu == null) {
        break missingId;
      }

      missingField = "rlDate";
      RelativeLayout rlDate = rootView.findViewById(R.id.rl_date);
      if (rlDate == null) {
        break missingId;
      }

      missingField = "rlRoot";
      RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      missingField = "tvBeiZhu";
      TextView tvBeiZhu = rootView.findViewById(R.id.tv_bei_zhu);
      if (tvBeiZhu == null) {
        break missingId;
      }

      missingField = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingField = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingField = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingField = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingField = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingField = "v";
      View v = rootView.findViewById(R.id.v);
      if (v == null) {
        break missingId;
      }

      // Casts the passed view to RelativeLayout, so bind needs a RelativeLayout root. A root of
      // any other type raises ClassCastException here even if every child was found.
      return new ActivityMinePetTimeDialogBinding((RelativeLayout) rootView, etBeiZhu, fragment,
          llBottomBar, rl, rlBeiZhu, rlDate, rlRoot, tvBeiZhu, tvCancel, tvConfirm, tvDate, tvTime,
          tvTitle, v);
    }
    // Reached only through a break, so missingField holds the name of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}

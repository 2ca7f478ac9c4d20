/*
 * Connects the layout R.layout.pet_health_time_pick_select_dialog to code. inflate builds the view
 * tree, and bind walks twenty-seven view IDs in a fixed order, storing each match in a final
 * field. The root must be a RelativeLayout, which getRoot returns. If any ID is absent, no binding
 * is made and a NullPointerException names the field of the first missing one. The class keeps no
 * state beyond these references and neither changes any view nor registers listeners.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class PetHealthTimePickSelectDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout when the binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only editable text view held here; reading or setting its text is left to callers.
   */
  @NonNull
  public final EditText etBeiZhu;

  /**
   * fragment1 and fragment2 are plain FrameLayout containers found by ID; nothing in this class
   * places content in them.
   */
  @NonNull
  public final FrameLayout fragment1;

  @NonNull
  public final FrameLayout fragment2;

  @NonNull
  public final LinearLayout llFragment;

  /**
   * radioGroup and rt1 to rt4 are looked up separately, and bind does not check that the buttons
   * sit inside the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlBeiZhu;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlJiHua;

  @NonNull
  public final RelativeLayout rlQuChong;

  /**
   * findViewById also matches the view it is called on, so rlRoot is the same object as rootView
   * if the root itself carries R.id.rl_root; otherwise it is a descendant.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final RadioButton rt1;

  @NonNull
  public final RadioButton rt2;

  @NonNull
  public final RadioButton rt3;

  @NonNull
  public final RadioButton rt4;

  @NonNull
  public final TextView tvBeiZhu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJiHua;

  @NonNull
  public final TextView tvNeiQu;

  @NonNull
  public final TextView tvQuChong;

  @NonNull
  public final TextView tvTextWeight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaiQu;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private and reached only from bind once all twenty-seven views are non-null; the arguments
   * follow the order of the lookups.
   */
  private PetHealthTimePickSelectDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etBeiZhu, @NonNull FrameLayout fragment1, @NonNull FrameLayout fragment2,
      @NonNull LinearLayout llFragment, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout rlBeiZhu, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlJiHua, @NonNull RelativeLayout rlQuChong,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlWeight, @NonNull RadioButton rt1,
      @NonNull RadioButton rt2, @NonNull RadioButton rt3, @NonNull RadioButton rt4,
      @NonNull TextView tvBeiZhu, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvDate, @NonNull TextView tvJiHua, @NonNull TextView tvNeiQu,
      @NonNull TextView tvQuChong, @NonNull TextView tvTextWeight, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvWaiQu, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.etBeiZhu = etBeiZhu;
    this.fragment1 = fragment1;
    this.fragment2 = fragment2;
    this.llFragment = llFragment;
    this.radioGroup = radioGroup;
    this.rlBeiZhu = rlBeiZhu;
    this.rlDate = rlDate;
    this.rlJiHua = rlJiHua;
    this.rlQuChong = rlQuChong;
    this.rlRoot = rlRoot;
    this.rlWeight = rlWeight;
    this.rt1 = rt1;
    this.rt2 = rt2;
    this.rt3 = rt3;
    this.rt4 = rt4;
    this.tvBeiZhu = tvBeiZhu;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvJiHua = tvJiHua;
    this.tvNeiQu = tvNeiQu;
    this.tvQuChong = tvQuChong;
    this.tvTextWeight = tvTextWeight;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWaiQu = tvWaiQu;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the RelativeLayout given to bind, not rlRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller decides where the root goes, for
   * example as a dialog's content.
   */
  @NonNull
  public static PetHealthTimePickSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PetHealthTimePickSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root, which is what bind
    // needs; parent is still used for layout params.
    View root = inflater.inflate(R.layout.pet_health_time_pick_select_dialog, parent, false);
    // This path requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, and every listed ID must resolve under it; a layout missing
   * even one of them cannot be bound.
   */
  @NonNull
  public static PetHealthTimePickSelectDialogBinding bind(@NonNull View rootView) {
    // The error message names the field of the first view that is not found.
    String missingId;
    // Each lookup sets missingId first and breaks on null, so the throw below sees the name of the
    // failed lookup. For example, if R.id.rt_3 is absent, rt1 and rt2 are found, the search stops
    // there, and the message ends in "rt3"; later IDs are never checked.
    missingId: {
      missingId = "etBeiZhu";
      EditText etBeiZhu = rootView.findViewById(R.id.et_bei_zhu);
      if (etBeiZhu == null) {
        break missingId;
      }

      missingId = "fragment1";
      FrameLayout fragment1 = rootView.findViewById(R.id.fragment1);
      if (fragment1 == null) {
        break missingId;
      }

      missingId = "fragment2";
      FrameLayout fragment2 = rootView.findViewById(R.id.fragment2);
      if (fragment2 == null) {
        break missingId;
      }

      missingId = "llFragment";
      LinearLayout llFragment = rootView.findViewById(R.id.ll_fragment);
      if (llFragment == null) {
        break missingId;
      }

      missingId = "radioGroup";
      RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);
      if (radioGroup == null) {
        break missingId;
      }

      missingId = "rlBeiZhu";
      RelativeLayout rlBeiZhu = rootView.findViewById(R.id.rl_bei_zhu);
      if (rlBeiZhu == null) {
        break missingId;
      }

      missingId = "rlDate";
      RelativeLayout rlDate = rootView.findViewById(R.id.rl_date);
      if (rlDate == null) {
        break missingId;
      }

      missingId = "rlJiHua";
      RelativeLayout rlJiHua = rootView.findViewById(R.id.rl_ji_hua);
      if (rlJiHua == null) {
        break missingId;
      }

      missingId = "rlQuChong";
      RelativeLayout rlQuChong = rootView.findViewById(R.id.rl_qu_chong);
      if (rlQuChong == null) {
        break missingId;
      }

      missingId = "rlRoot";
      RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      missingId = "rlWeight";
      RelativeLayout rlWeight = rootView.findViewById(R.id.rl_weight);
      if (rlWeight == null) {
        break missingId;
      }

      // The four radio buttons are checked in order from rt1 to rt4; a gap in that sequence is
      // reported by the lowest missing one.
      missingId = "rt1";
      RadioButton rt1 = rootView.findViewById(R.id.rt_1);
      if (rt1 == null) {
        break missingId;
      }

      missingId = "rt2";
      RadioButton rt2 = rootView.findViewById(R.id.rt_2);
      if (rt2 == null) {
        break missingId;
      }

      missingId = "rt3";
      RadioButton rt3 = rootView.findViewById(R.id.rt_3);
      if (rt3 == null) {
        break missingId;
      }

      missingId = "rt4";
      RadioButton rt4 = rootView.findViewById(R.id.rt_4);
      if (rt4 == null) {
        break missingId;
      }

      // The twelve TextView lookups follow alphabetical field order, which decides which name
      // appears when more than one is missing.
      missingId = "tvBeiZhu";
      TextView tvBeiZhu = rootView.findViewById(R.id.tv_bei_zhu);
      if (tvBeiZhu == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvJiHua";
      TextView tvJiHua = rootView.findViewById(R.id.tv_ji_hua);
      if (tvJiHua == null) {
        break missingId;
      }

      missingId = "tvNeiQu";
      TextView tvNeiQu = rootView.findViewById(R.id.tv_nei_qu);
      if (tvNeiQu == null) {
        break missingId;
      }

      missingId = "tvQuChong";
      TextView tvQuChong = rootView.findViewById(R.id.tv_qu_chong);
      if (tvQuChong == null) {
        break missingId;
      }

      missingId = "tvTextWeight";
      TextView tvTextWeight = rootView.findViewById(R.id.tv_text_weight);
      if (tvTextWeight == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvWaiQu";
      TextView tvWaiQu = rootView.findViewById(R.id.tv_wai_qu);
      if (tvWaiQu == null) {
        break missingId;
      }

      missingId = "tvWeight";
      TextView tvWeight = rootView.findViewById(R.id.tv_weight);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed; a root that is not a RelativeLayout
      // fails at this cast with a ClassCastException.
      return new PetHealthTimePickSelectDialogBinding((RelativeLayout) rootView, etBeiZhu,
          fragment1, fragment2, llFragment, radioGroup, rlBeiZhu, rlDate, rlJiHua, rlQuChong,
          rlRoot, rlWeight, rt1, rt2, rt3, rt4, tvBeiZhu, tvCancel, tvConfirm, tvDate, tvJiHua,
          tvNeiQu, tvQuChong, tvTextWeight, tvTime, tvTitle, tvWaiQu, tvWeight);
    }
    // Reached only through a break out of the labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

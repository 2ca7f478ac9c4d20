/*
 * Wraps the views of the activity_trial_apply layout in typed fields so callers avoid repeated
 * lookups. Both inflate overloads end in bind. bind looks up every required id under the root and
 * turns the three included layouts into their own binding objects. It then hands everything to the
 * private constructor. A binding exists only when every lookup succeeded, so each public field is
 * non-null. The first id that is absent aborts construction with a NullPointerException naming
 * that field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

/**
 * Immutable holder: every field is final and assigned once in the constructor, so the references
 * stay tied to the view tree they were bound from.
 */
public final class ActivityTrialApplyBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot rather than as a public field; bind casts
   * the passed root to ConstraintLayout, so it is always that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etReason;

  /**
   * Not a view but the binding of an included layout, built by CustomToolbarBinding.bind on the
   * view with id includeTopTitle; reach the toolbar's children through this object.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  /**
   * Nested binding for the view with id itemTrial, built by LayoutItemTrialBinding.bind.
   */
  @NonNull
  public final LayoutItemTrialBinding itemTrial;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLogEdit;

  /**
   * Bound from the view with id layout_blank_data, so the field name and resource id differ; the
   * missing-view message uses the field name.
   */
  @NonNull
  public final LayoutBlankDataBinding layoutBlankData;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llReasonUp;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlLogContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final View viewCover;

  @NonNull
  public final View viewSpace;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityTrialApplyBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etReason,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull LayoutItemTrialBinding itemTrial,
      @NonNull ImageView ivEdit, @NonNull ImageView ivIcon, @NonNull ImageView ivLogEdit,
      @NonNull LayoutBlankDataBinding layoutBlankData, @NonNull LinearLayout llAddAddress,
      @NonNull LinearLayout llName, @NonNull LinearLayout llNoNet, @NonNull LinearLayout llReason,
      @NonNull LinearLayout llReasonUp, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlLogContent, @NonNull TextView tvAddress, @NonNull TextView tvCommit,
      @NonNull TextView tvCompany, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPhone, @NonNull TextView tvReason, @NonNull View viewCover,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.includeTopTitle = includeTopTitle;
    this.itemTrial = itemTrial;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.ivLogEdit = ivLogEdit;
    this.layoutBlankData = layoutBlankData;
    this.llAddAddress = llAddAddress;
    this.llName = llName;
    this.llNoNet = llNoNet;
    this.llReason = llReason;
    this.llReasonUp = llReasonUp;
    this.rlAddress = rlAddress;
    this.rlLogContent = rlLogContent;
    this.tvAddress = tvAddress;
    this.tvCommit = tvCommit;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvReason = tvReason;
    this.viewCover = viewCover;
    this.viewSpace = viewSpace;
  }

  /**
   * Returns the same root on every call; this is the view to place on screen, for example through
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, so the root's layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityTrialApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrialApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself; a
    // given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_trial_apply, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so a missing id surfaces here as the exception bind throws.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids. Lookups run in declaration order and stop
   * at the first miss, so only one missing name is ever reported.
   */
  @NonNull
  public static ActivityTrialApplyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its field name set.
    int id;
    // Holds the field name of the lookup in progress; after a break it still names the view that
    // was missing.
    String missingId;
    missingId: {
      missingId = "etReason";
      id = R.id.etReason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      missingId = "includeTopTitle";
      id = R.id.includeTopTitle;
      // Looked up as a plain View because only its nested binding is kept; the nested bind below
      // does its own lookups and can throw for ids inside the included layout.
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      missingId = "itemTrial";
      id = R.id.itemTrial;
      View itemTrial = rootView.findViewById(id);
      if (itemTrial == null) {
        break missingId;
      }
      LayoutItemTrialBinding binding_itemTrial = LayoutItemTrialBinding.bind(itemTrial);

      missingId = "ivEdit";
      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      missingId = "ivIcon";
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivLogEdit";
      id = R.id.ivLogEdit;
      ImageView ivLogEdit = rootView.findViewById(id);
      if (ivLogEdit == null) {
        break missingId;
      }

      missingId = "layoutBlankData";
      // The id is layout_blank_data while missingId records layoutBlankData, so search the layout
      // for the underscore form when this view is reported missing.
      id = R.id.layout_blank_data;
      View layoutBlankData = rootView.findViewById(id);
      if (layoutBlankData == null) {
        break missingId;
      }
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      missingId = "llAddAddress";
      id = R.id.llAddAddress;
      LinearLayout llAddAddress = rootView.findViewById(id);
      if (llAddAddress == null) {
        break missingId;
      }

      missingId = "llName";
      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      missingId = "llNoNet";
      id = R.id.llNoNet;
      LinearLayout llNoNet = rootView.findViewById(id);
      if (llNoNet == null) {
        break missingId;
      }

      missingId = "llReason";
      id = R.id.llReason;
      LinearLayout llReason = rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      missingId = "llReasonUp";
      id = R.id.llReasonUp;
      LinearLayout llReasonUp = rootView.findViewById(id);
      if (llReasonUp == null) {
        break missingId;
      }

      missingId = "rlAddress";
      id = R.id.rlAddress;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      missingId = "rlLogContent";
      id = R.id.rlLogContent;
      RelativeLayout rlLogContent = rootView.findViewById(id);
      if (rlLogContent == null) {
        break missingId;
      }

      missingId = "tvAddress";
      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvCommit";
      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      missingId = "tvCompany";
      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      missingId = "tvName";
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNumber";
      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      missingId = "tvPhone";
      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvReason";
      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      missingId = "viewCover";
      id = R.id.viewCover;
      View viewCover = rootView.findViewById(id);
      if (viewCover == null) {
        break missingId;
      }

      missingId = "viewSpace";
      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout, for example when bind is called on another layout's root.
      return new ActivityTrialApplyBinding((ConstraintLayout) rootView, etReason,
          binding_includeTopTitle, binding_itemTrial, ivEdit, ivIcon, ivLogEdit,
          binding_layoutBlankData, llAddAddress, llName, llNoNet, llReason, llReasonUp, rlAddress,
          rlLogContent, tvAddress, tvCommit, tvCompany, tvName, tvNumber, tvPhone, tvReason,
          viewCover, viewSpace);
    }
    // Runs only after a break. For example, if tvCommit is absent, every earlier lookup succeeds
    // and the message reads Missing required view with ID: tvCommit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

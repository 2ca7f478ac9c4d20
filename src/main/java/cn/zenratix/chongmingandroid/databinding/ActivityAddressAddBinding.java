/*
 * Binds the fourteen views of the activity_address_add layout, including four EditTexts and one
 * included layout, to final fields. inflate always goes through bind, which finds the views in the
 * order of their field declarations. That order puts the included view fifth, after the four text
 * inputs. bind builds the nested CustomToolbarBinding as soon as the included view is found, then
 * continues the lookups. The constructor runs only when every view was found. The first missing
 * view aborts with a NullPointerException that carries its field name.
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

public final class ActivityAddressAddBinding implements ViewBinding {
  /**
   * Holds the root as a ConstraintLayout because bind casts the root to that type. getRoot returns
   * it with that type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etFullFast;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Holds the nested binding for the included view, so its children are reached as
   * includeTopTitle's own fields rather than through a new lookup.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCopy;

  private ActivityAddressAddBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etDetail,
      @NonNull EditText etFullFast, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull ImageView ivChose,
      @NonNull LinearLayout llCopy, @NonNull RelativeLayout rlArea,
      @NonNull RelativeLayout rlDetail, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPhone, @NonNull TextView tvArea, @NonNull TextView tvCommit,
      @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.etDetail = etDetail;
    this.etFullFast = etFullFast;
    this.etName = etName;
    this.etPhone = etPhone;
    this.includeTopTitle = includeTopTitle;
    this.ivChose = ivChose;
    this.llCopy = llCopy;
    this.rlArea = rlArea;
    this.rlDetail = rlDetail;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.tvArea = tvArea;
    this.tvCommit = tvCommit;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false: no layout parameters
   * are taken from a parent and nothing is attached.
   */
  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. That root is what bind needs. Attaching is done here by hand instead. A true flag
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressAddBinding bind(@NonNull View rootView) {
    // Each missing view records its field name and breaks out to the shared throw below.
    String missingId;
    missingId: {
      // The lookups run top to bottom. Each view is searched for among rootView and its
      // descendants, and the search stops at the first null. If etDetail is present but etFullFast
      // is missing, no later view is searched for.
      EditText etDetail = rootView.findViewById(R.id.etDetail);
      if (etDetail == null) {
        missingId = "etDetail";
        break missingId;
      }
      EditText etFullFast = rootView.findViewById(R.id.etFullFast);
      if (etFullFast == null) {
        missingId = "etFullFast";
        break missingId;
      }
      EditText etName = rootView.findViewById(R.id.etName);
      if (etName == null) {
        missingId = "etName";
        break missingId;
      }
      EditText etPhone = rootView.findViewById(R.id.etPhone);
      if (etPhone == null) {
        missingId = "etPhone";
        break missingId;
      }
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        missingId = "includeTopTitle";
        break missingId;
      }
      // The nested binding is built before ivChose and the views after it are checked, so any
      // exception from it comes first.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);
      ImageView ivChose = rootView.findViewById(R.id.ivChose);
      if (ivChose == null) {
        missingId = "ivChose";
        break missingId;
      }
      LinearLayout llCopy = rootView.findViewById(R.id.llCopy);
      if (llCopy == null) {
        missingId = "llCopy";
        break missingId;
      }
      RelativeLayout rlArea = rootView.findViewById(R.id.rlArea);
      if (rlArea == null) {
        missingId = "rlArea";
        break missingId;
      }
      RelativeLayout rlDetail = rootView.findViewById(R.id.rlDetail);
      if (rlDetail == null) {
        missingId = "rlDetail";
        break missingId;
      }
      RelativeLayout rlName = rootView.findViewById(R.id.rlName);
      if (rlName == null) {
        missingId = "rlName";
        break missingId;
      }
      RelativeLayout rlPhone = rootView.findViewById(R.id.rlPhone);
      if (rlPhone == null) {
        missingId = "rlPhone";
        break missingId;
      }
      TextView tvArea = rootView.findViewById(R.id.tvArea);
      if (tvArea == null) {
        missingId = "tvArea";
        break missingId;
      }
      TextView tvCommit = rootView.findViewById(R.id.tvCommit);
      if (tvCommit == null) {
        missingId = "tvCommit";
        break missingId;
      }
      TextView tvCopy = rootView.findViewById(R.id.tvCopy);
      if (tvCopy == null) {
        missingId = "tvCopy";
        break missingId;
      }
      // Reached only when all fourteen lookups returned a view. A root that is not a
      // ConstraintLayout makes this cast throw a ClassCastException.
      return new ActivityAddressAddBinding((ConstraintLayout) rootView, etDetail, etFullFast,
          etName, etPhone, binding_includeTopTitle, ivChose, llCopy, rlArea, rlDetail, rlName,
          rlPhone, tvArea, tvCommit, tvCopy);
    }
    // The message names the first absent field, not the resource. If etName and tvCopy are both
    // missing, it reads "Missing required view with ID: etName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

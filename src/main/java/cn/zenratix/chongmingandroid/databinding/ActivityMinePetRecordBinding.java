/*
 * Collects the 25 required views of the activity_mine_pet_record layout into final fields. These
 * are three EditTexts, three ImageViews, nine TextViews, three LinearLayouts, three
 * RelativeLayouts, a RecyclerView, a SwitchButton, a status bar holder, and one included view
 * wrapped in a CustomToolbarNoShadowBinding. Both inflate methods end in bind, which can also be
 * called on a root that was inflated elsewhere. bind looks the views up one at a time, in the same
 * order as the constructor parameters, and throws on the first one it cannot find, so a returned
 * object has all 25 fields non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.example.myutilslibrary.view.XStatusBarHolderView;
import com.yangfan.widget.SwitchButton;

/**
 * Cannot change once built: every field is final and is set only by the private constructor that
 * bind calls.
 */
public final class ActivityMinePetRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final CustomToolbarNoShadowBinding includeTopTitle;

  @NonNull
  public final ImageView ivRecordTimeSelect;

  @NonNull
  public final ImageView ivRemindStatusSelect;

  @NonNull
  public final ImageView ivRemindTimeSelect;

  @NonNull
  public final LinearLayout llRecordContent;

  @NonNull
  public final LinearLayout llRemindContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlRecordContentOther;

  @NonNull
  public final RelativeLayout rlRecordContentRepellent;

  @NonNull
  public final RelativeLayout rlRecordContentWeight;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final SwitchButton sbRepeat;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvInside;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOutSide;

  @NonNull
  public final TextView tvRecordStatus;

  @NonNull
  public final TextView tvRecordTimeSelect;

  @NonNull
  public final TextView tvRemindStatusSelect;

  @NonNull
  public final TextView tvRemindTimeSelect;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  /**
   * The parameter order must match the argument order in bind's return statement exactly; many
   * parameters share a type, such as the nine TextViews, so swapping two would still compile and
   * would put views into the wrong fields.
   */
  private ActivityMinePetRecordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOther, @NonNull EditText etRemark, @NonNull EditText etWeight,
      @NonNull CustomToolbarNoShadowBinding includeTopTitle, @NonNull ImageView ivRecordTimeSelect,
      @NonNull ImageView ivRemindStatusSelect, @NonNull ImageView ivRemindTimeSelect,
      @NonNull LinearLayout llRecordContent, @NonNull LinearLayout llRemindContent,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlRecordContentOther,
      @NonNull RelativeLayout rlRecordContentRepellent,
      @NonNull RelativeLayout rlRecordContentWeight, @NonNull RecyclerView rvPhoto,
      @NonNull SwitchButton sbRepeat, @NonNull TextView tvCommit, @NonNull TextView tvInside,
      @NonNull TextView tvInterval, @NonNull TextView tvOther, @NonNull TextView tvOutSide,
      @NonNull TextView tvRecordStatus, @NonNull TextView tvRecordTimeSelect,
      @NonNull TextView tvRemindStatusSelect, @NonNull TextView tvRemindTimeSelect,
      @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.etOther = etOther;
    this.etRemark = etRemark;
    this.etWeight = etWeight;
    this.includeTopTitle = includeTopTitle;
    this.ivRecordTimeSelect = ivRecordTimeSelect;
    this.ivRemindStatusSelect = ivRemindStatusSelect;
    this.ivRemindTimeSelect = ivRemindTimeSelect;
    this.llRecordContent = llRecordContent;
    this.llRemindContent = llRemindContent;
    this.llTop = llTop;
    this.rlRecordContentOther = rlRecordContentOther;
    this.rlRecordContentRepellent = rlRecordContentRepellent;
    this.rlRecordContentWeight = rlRecordContentWeight;
    this.rvPhoto = rvPhoto;
    this.sbRepeat = sbRepeat;
    this.tvCommit = tvCommit;
    this.tvInside = tvInside;
    this.tvInterval = tvInterval;
    this.tvOther = tvOther;
    this.tvOutSide = tvOutSide;
    this.tvRecordStatus = tvRecordStatus;
    this.tvRecordTimeSelect = tvRecordTimeSelect;
    this.tvRemindStatusSelect = tvRemindStatusSelect;
    this.tvRemindTimeSelect = tvRemindTimeSelect;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left unattached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root itself; if attaching is asked for, the
    // addView call below does it, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_pet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePetRecordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookups follow the field names in alphabetical order, from etOther to
    // viewStatusBarHolder; if both etWeight and tvCommit were absent, etWeight fails first, so the
    // message names only etWeight and the rest are never searched.
    missingId: {
      id = R.id.etOther;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicate id elsewhere in the tree could satisfy this check with a different view.
      EditText etOther = rootView.findViewById(id);
      if (etOther == null) {
        missingId = "etOther";
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        missingId = "etRemark";
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        missingId = "etWeight";
        break missingId;
      }

      id = R.id.includeTopTitle;
      // Kept as a plain View until the null check passes, then handed to
      // CustomToolbarNoShadowBinding.bind to build the nested binding.
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        missingId = "includeTopTitle";
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the remaining lookups run.
      CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      id = R.id.ivRecordTimeSelect;
      ImageView ivRecordTimeSelect = rootView.findViewById(id);
      if (ivRecordTimeSelect == null) {
        missingId = "ivRecordTimeSelect";
        break missingId;
      }

      id = R.id.ivRemindStatusSelect;
      ImageView ivRemindStatusSelect = rootView.findViewById(id);
      if (ivRemindStatusSelect == null) {
        missingId = "ivRemindStatusSelect";
        break missingId;
      }

      id = R.id.ivRemindTimeSelect;
      ImageView ivRemindTimeSelect = rootView.findViewById(id);
      if (ivRemindTimeSelect == null) {
        missingId = "ivRemindTimeSelect";
        break missingId;
      }

      // Each of the three LinearLayout lookups needs a LinearLayout at its id; the result of
      // findViewById is cast on assignment, so a different view type there throws
      // ClassCastException.
      id = R.id.llRecordContent;
      LinearLayout llRecordContent = rootView.findViewById(id);
      if (llRecordContent == null) {
        missingId = "llRecordContent";
        break missingId;
      }

      id = R.id.llRemindContent;
      LinearLayout llRemindContent = rootView.findViewById(id);
      if (llRemindContent == null) {
        missingId = "llRemindContent";
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        missingId = "llTop";
        break missingId;
      }

      id = R.id.rlRecordContentOther;
      RelativeLayout rlRecordContentOther = rootView.findViewById(id);
      if (rlRecordContentOther == null) {
        missingId = "rlRecordContentOther";
        break missingId;
      }

      id = R.id.rlRecordContentRepellent;
      RelativeLayout rlRecordContentRepellent = rootView.findViewById(id);
      if (rlRecordContentRepellent == null) {
        missingId = "rlRecordContentRepellent";
        break missingId;
      }

      id = R.id.rlRecordContentWeight;
      RelativeLayout rlRecordContentWeight = rootView.findViewById(id);
      if (rlRecordContentWeight == null) {
        missingId = "rlRecordContentWeight";
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        missingId = "rvPhoto";
        break missingId;
      }

      // The view at this id must be the imported SwitchButton type, or the implicit cast on
      // assignment fails.
      id = R.id.sbRepeat;
      SwitchButton sbRepeat = rootView.findViewById(id);
      if (sbRepeat == null) {
        missingId = "sbRepeat";
        break missingId;
      }

      // Nine TextView lookups follow, from tvCommit through tvRemindTimeSelect; any view that
      // extends TextView, such as an EditText, also passes at these ids.
      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        missingId = "tvCommit";
        break missingId;
      }

      id = R.id.tvInside;
      TextView tvInside = rootView.findViewById(id);
      if (tvInside == null) {
        missingId = "tvInside";
        break missingId;
      }

      id = R.id.tvInterval;
      TextView tvInterval = rootView.findViewById(id);
      if (tvInterval == null) {
        missingId = "tvInterval";
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        missingId = "tvOther";
        break missingId;
      }

      id = R.id.tvOutSide;
      TextView tvOutSide = rootView.findViewById(id);
      if (tvOutSide == null) {
        missingId = "tvOutSide";
        break missingId;
      }

      id = R.id.tvRecordStatus;
      TextView tvRecordStatus = rootView.findViewById(id);
      if (tvRecordStatus == null) {
        missingId = "tvRecordStatus";
        break missingId;
      }

      id = R.id.tvRecordTimeSelect;
      TextView tvRecordTimeSelect = rootView.findViewById(id);
      if (tvRecordTimeSelect == null) {
        missingId = "tvRecordTimeSelect";
        break missingId;
      }

      id = R.id.tvRemindStatusSelect;
      TextView tvRemindStatusSelect = rootView.findViewById(id);
      if (tvRemindStatusSelect == null) {
        missingId = "tvRemindStatusSelect";
        break missingId;
      }

      id = R.id.tvRemindTimeSelect;
      TextView tvRemindTimeSelect = rootView.findViewById(id);
      if (tvRemindTimeSelect == null) {
        missingId = "tvRemindTimeSelect";
        break missingId;
      }

      // The id is view_status_bar_holder while the message uses viewStatusBarHolder, so search the
      // layout for the underscored form when this error appears.
      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        missingId = "viewStatusBarHolder";
        break missingId;
      }

      // Reached only after all 25 checks pass; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ActivityMinePetRecordBinding((LinearLayout) rootView, etOther, etRemark, etWeight,
          binding_includeTopTitle, ivRecordTimeSelect, ivRemindStatusSelect, ivRemindTimeSelect,
          llRecordContent, llRemindContent, llTop, rlRecordContentOther,
          rlRecordContentRepellent, rlRecordContentWeight, rvPhoto, sbRepeat, tvCommit, tvInside,
          tvInterval, tvOther, tvOutSide, tvRecordStatus, tvRecordTimeSelect, tvRemindStatusSelect,
          tvRemindTimeSelect, viewStatusBarHolder);
    }
    // missingId is always set before any break reaches this line, so the message never holds null;
    // an absent tvInterval, for example, gives "Missing required view with ID: tvInterval".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

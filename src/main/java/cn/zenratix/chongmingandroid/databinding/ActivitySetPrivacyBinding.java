/*
 * Binds the activity_set_privacy layout, rooted in a ConstraintLayout, to eleven final fields. The
 * fields are the binding of an included toolbar, five RelativeLayout rows and four TextViews. Both
 * inflate methods route the inflated root into bind. bind performs ten lookups in a fixed order,
 * then passes the results to the private constructor in that same order. Any failed lookup aborts
 * the whole binding with one NullPointerException naming the first missing field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivitySetPrivacyBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included toolbar, created inside bind.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlFile;

  @NonNull
  public final RelativeLayout rlMicrophone;

  @NonNull
  public final RelativeLayout rlPhoto;

  /**
   * The one row among the five RelativeLayouts without a TextView field alongside it.
   */
  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvMicrophone;

  @NonNull
  public final TextView tvPhoto;

  /**
   * Private and positional: the arguments follow the lookup order in bind, so adding a view means
   * updating both places consistently.
   */
  private ActivitySetPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlFile, @NonNull RelativeLayout rlMicrophone,
      @NonNull RelativeLayout rlPhoto, @NonNull RelativeLayout rlPrivacy,
      @NonNull TextView tvAddress, @NonNull TextView tvFile, @NonNull TextView tvMicrophone,
      @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.rlAddress = rlAddress;
    this.rlFile = rlFile;
    this.rlMicrophone = rlMicrophone;
    this.rlPhoto = rlPhoto;
    this.rlPrivacy = rlPrivacy;
    this.tvAddress = tvAddress;
    this.tvFile = tvFile;
    this.tvMicrophone = tvMicrophone;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; the addView below
    // attaches on request, and it throws NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.activity_set_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    String missingName;
    missingId: {
      id = R.id.includeTopTitle;
      missingName = "includeTopTitle";
      // The include comes first here, so its nested binding exists before any row is checked.
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Discarded if any of the nine later lookups fails.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.rlAddress;
      missingName = "rlAddress";
      // The assignment casts to RelativeLayout, so a different view type under this ID throws
      // ClassCastException instead of reaching the missing-view path.
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlFile;
      missingName = "rlFile";
      RelativeLayout rlFile = rootView.findViewById(id);
      if (rlFile == null) {
        break missingId;
      }

      id = R.id.rlMicrophone;
      missingName = "rlMicrophone";
      RelativeLayout rlMicrophone = rootView.findViewById(id);
      if (rlMicrophone == null) {
        break missingId;
      }

      id = R.id.rlPhoto;
      missingName = "rlPhoto";
      RelativeLayout rlPhoto = rootView.findViewById(id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rlPrivacy;
      missingName = "rlPrivacy";
      RelativeLayout rlPrivacy = rootView.findViewById(id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      missingName = "tvAddress";
      // The TextView lookups follow the rows; a wrong type here likewise throws
      // ClassCastException.
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvFile;
      missingName = "tvFile";
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tvMicrophone;
      missingName = "tvMicrophone";
      TextView tvMicrophone = rootView.findViewById(id);
      if (tvMicrophone == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      missingName = "tvPhoto";
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all ten lookups succeed.
      return new ActivitySetPrivacyBinding((ConstraintLayout) rootView, binding_includeTopTitle,
          rlAddress, rlFile, rlMicrophone, rlPhoto, rlPrivacy, tvAddress, tvFile, tvMicrophone,
          tvPhoto);
    }
    // For example, a tree missing only tv_photo passes nine checks and reports "Missing required
    // view with ID: tvPhoto".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

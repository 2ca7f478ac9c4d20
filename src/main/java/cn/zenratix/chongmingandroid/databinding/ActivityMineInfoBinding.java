/*
 * Holds direct references to the views of the activity_mine_info layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each required child by id, wraps the included toolbar in its own binding, and passes
 * everything to the private constructor. If any child is absent, bind stops at that child and
 * throws a NullPointerException naming its field, so a partly filled binding is never returned.
 * getRoot returns the same root view that bind received, cast to LinearLayout.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class ActivityMineInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ciUserAvatar;

  /**
   * Binding for the included toolbar layout, built from the view found under R.id.includeTopTitle
   * rather than stored as a plain view.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final RelativeLayout rlUploadAvatar;

  @NonNull
  public final RelativeLayout rlUploadCity;

  @NonNull
  public final RelativeLayout rlUploadGender;

  @NonNull
  public final RelativeLayout rlUploadNickname;

  /**
   * Declared as a LinearLayout, so the view with id rl_upload_sign must be one. Otherwise the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlUploadSign;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMineSign;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUploading;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityMineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ciUserAvatar, @NonNull CustomToolbarBinding includeTopTitle,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llProgress, @NonNull ProgressBar pbUpload,
      @NonNull RelativeLayout rlUploadAvatar, @NonNull RelativeLayout rlUploadCity,
      @NonNull RelativeLayout rlUploadGender, @NonNull RelativeLayout rlUploadNickname,
      @NonNull LinearLayout rlUploadSign, @NonNull TextView tvCity, @NonNull TextView tvGender,
      @NonNull TextView tvMineSign, @NonNull TextView tvNickname, @NonNull TextView tvUploading) {
    this.rootView = rootView;
    this.ciUserAvatar = ciUserAvatar;
    this.includeTopTitle = includeTopTitle;
    this.ivArrow = ivArrow;
    this.llProgress = llProgress;
    this.pbUpload = pbUpload;
    this.rlUploadAvatar = rlUploadAvatar;
    this.rlUploadCity = rlUploadCity;
    this.rlUploadGender = rlUploadGender;
    this.rlUploadNickname = rlUploadNickname;
    this.rlUploadSign = rlUploadSign;
    this.tvCity = tvCity;
    this.tvGender = tvGender;
    this.tvMineSign = tvMineSign;
    this.tvNickname = tvNickname;
    this.tvUploading = tvUploading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout parameters suited to the
    // parent without adding the view yet. Attachment happens below only when asked.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    String missingId;
    // missingId always holds the field name of the view being checked, so breaking out of this
    // block leaves it naming the first view that was not found.
    missingId: {
      missingId = "ciUserAvatar";
      CircleImageView ciUserAvatar = rootView.findViewById(R.id.ci_user_avatar);
      if (ciUserAvatar == null) {
        break missingId;
      }

      missingId = "includeTopTitle";
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        break missingId;
      }
      // The included toolbar is wrapped in its own binding; its children are resolved by
      // CustomToolbarBinding.bind, not here.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "llProgress";
      LinearLayout llProgress = rootView.findViewById(R.id.ll_progress);
      if (llProgress == null) {
        break missingId;
      }

      missingId = "pbUpload";
      ProgressBar pbUpload = rootView.findViewById(R.id.pb_upload);
      if (pbUpload == null) {
        break missingId;
      }

      missingId = "rlUploadAvatar";
      RelativeLayout rlUploadAvatar = rootView.findViewById(R.id.rl_upload_avatar);
      if (rlUploadAvatar == null) {
        break missingId;
      }

      missingId = "rlUploadCity";
      RelativeLayout rlUploadCity = rootView.findViewById(R.id.rl_upload_city);
      if (rlUploadCity == null) {
        break missingId;
      }

      missingId = "rlUploadGender";
      RelativeLayout rlUploadGender = rootView.findViewById(R.id.rl_upload_gender);
      if (rlUploadGender == null) {
        break missingId;
      }

      missingId = "rlUploadNickname";
      RelativeLayout rlUploadNickname = rootView.findViewById(R.id.rl_upload_nickname);
      if (rlUploadNickname == null) {
        break missingId;
      }

      missingId = "rlUploadSign";
      LinearLayout rlUploadSign = rootView.findViewById(R.id.rl_upload_sign);
      if (rlUploadSign == null) {
        break missingId;
      }

      missingId = "tvCity";
      TextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      missingId = "tvGender";
      TextView tvGender = rootView.findViewById(R.id.tv_gender);
      if (tvGender == null) {
        break missingId;
      }

      missingId = "tvMineSign";
      TextView tvMineSign = rootView.findViewById(R.id.tv_mine_sign);
      if (tvMineSign == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvUploading";
      TextView tvUploading = rootView.findViewById(R.id.tv_uploading);
      if (tvUploading == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed.
      return new ActivityMineInfoBinding((LinearLayout) rootView, ciUserAvatar, binding_includeTopTitle,
          ivArrow, llProgress, pbUpload, rlUploadAvatar, rlUploadCity, rlUploadGender,
          rlUploadNickname, rlUploadSign, tvCity, tvGender, tvMineSign, tvNickname, tvUploading);
    }
    // Reached only through a break. For example, if tv_city is absent, the checks before it pass
    // and missingId is set to "tvCity". The message then reads "Missing required view with ID:
    // tvCity", naming the field rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

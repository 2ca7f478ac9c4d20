/*
 * Collects the views of the dialog_secret_publish layout: five ImageViews, two RelativeLayouts, a
 * commit text and a title text under a RelativeLayout root. inflate turns the layout into a view
 * tree and hands it to bind. bind alone checks the ids, in field order, and the private
 * constructor only stores what bind found. Every instance therefore holds non-null references to
 * all nine child views.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class DialogSecretPublishBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final ImageView ivPrivateSelect;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivPublishSelect;

  @NonNull
  public final RelativeLayout rlPrivate;

  @NonNull
  public final RelativeLayout rlPublish;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  private DialogSecretPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull ImageView ivPrivate, @NonNull ImageView ivPrivateSelect,
      @NonNull ImageView ivPublish, @NonNull ImageView ivPublishSelect,
      @NonNull RelativeLayout rlPrivate, @NonNull RelativeLayout rlPublish,
      @NonNull TextView tvCommit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.ivPrivate = ivPrivate;
    this.ivPrivateSelect = ivPrivateSelect;
    this.ivPublish = ivPublish;
    this.ivPublishSelect = ivPublishSelect;
    this.rlPrivate = rlPrivate;
    this.rlPublish = rlPublish;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecretPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecretPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the addView below. A true
    // attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_secret_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecretPublishBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step stores its field name in missingId, then looks up the id and breaks out of the
    // block on null. For example, a tree that has ivDismiss and ivPrivate but lacks
    // ivPrivateSelect stops at the third lookup and throws naming ivPrivateSelect.
    missingId: {
      missingId = "ivDismiss";
      ImageView ivDismiss = rootView.findViewById(R.id.ivDismiss);
      if (ivDismiss == null) {
        break missingId;
      }

      missingId = "ivPrivate";
      ImageView ivPrivate = rootView.findViewById(R.id.ivPrivate);
      if (ivPrivate == null) {
        break missingId;
      }

      missingId = "ivPrivateSelect";
      ImageView ivPrivateSelect = rootView.findViewById(R.id.ivPrivateSelect);
      if (ivPrivateSelect == null) {
        break missingId;
      }

      missingId = "ivPublish";
      ImageView ivPublish = rootView.findViewById(R.id.ivPublish);
      if (ivPublish == null) {
        break missingId;
      }

      missingId = "ivPublishSelect";
      ImageView ivPublishSelect = rootView.findViewById(R.id.ivPublishSelect);
      if (ivPublishSelect == null) {
        break missingId;
      }

      missingId = "rlPrivate";
      // Unlike the root, which bind receives and casts, these RelativeLayouts are found by id. A
      // view with this id of another class throws ClassCastException at assignment.
      RelativeLayout rlPrivate = rootView.findViewById(R.id.rlPrivate);
      if (rlPrivate == null) {
        break missingId;
      }

      missingId = "rlPublish";
      RelativeLayout rlPublish = rootView.findViewById(R.id.rlPublish);
      if (rlPublish == null) {
        break missingId;
      }

      missingId = "tvCommit";
      TextView tvCommit = rootView.findViewById(R.id.tvCommit);
      if (tvCommit == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new DialogSecretPublishBinding((RelativeLayout) rootView, ivDismiss, ivPrivate,
          ivPrivateSelect, ivPublish, ivPublishSelect, rlPrivate, rlPublish, tvCommit, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_selece_pet_mine layout to a dismiss icon, a RecyclerView, a commit text and a
 * title text under a RelativeLayout root. Both inflate overloads pass the new tree to bind. bind
 * resolves all four ids in field order and builds the object only after every one is found, so
 * callers never get a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class DialogSelecePetMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  private DialogSelecePetMineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull RecyclerView rvContent, @NonNull TextView tvCommit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.rvContent = rvContent;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelecePetMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecePetMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the parent here only shapes layout params. It
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_selece_pet_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelecePetMineBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is assigned before each lookup, so a break out of the block reports the field that
    // failed. For example, a tree with ivDismiss but no rvContent throws "Missing required view
    // with ID: rvContent".
    missingId: {
      missingId = "ivDismiss";
      ImageView ivDismiss = rootView.findViewById(R.id.ivDismiss);
      if (ivDismiss == null) {
        break missingId;
      }

      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvCommit";
      TextView tvCommit = rootView.findViewById(R.id.tvCommit);
      if (tvCommit == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // Ids mix naming styles: tvCommit is found by R.id.tvCommit but tvTitle by R.id.tv_title.
      // Renaming an id in the layout must match the reference here.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new DialogSelecePetMineBinding((RelativeLayout) rootView, ivDismiss, rvContent,
          tvCommit, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

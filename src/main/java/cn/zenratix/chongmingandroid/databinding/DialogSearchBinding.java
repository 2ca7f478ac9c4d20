/*
 * Holds the root FrameLayout of the dialog_search layout together with its RecyclerView and its
 * no-result text view. Both inflate overloads end in bind. bind looks up the two ids and returns a
 * binding only when both exist; otherwise it throws a NullPointerException that names the first
 * field it could not find.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerPet;

  @NonNull
  public final TextView tvNoResult;

  private DialogSearchBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerPet,
      @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.recyclerPet = recyclerPet;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated tree detached, with no parent to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below attaches the root when asked,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // recycler_pet is checked before tv_no_result, so if both are missing the exception names
      // recyclerPet.
      missingId = "recyclerPet";
      RecyclerView recyclerPet = rootView.findViewById(R.id.recycler_pet);
      if (recyclerPet == null) {
        break missingId;
      }

      missingId = "tvNoResult";
      TextView tvNoResult = rootView.findViewById(R.id.tv_no_result);
      if (tvNoResult == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the passed view is not a FrameLayout.
      return new DialogSearchBinding((FrameLayout) rootView, recyclerPet, tvNoResult);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_square_left layout: a ConstraintLayout root holding a second ConstraintLayout and
 * a name label. inflate builds the tree and passes its root to bind. bind looks up the inner
 * layout and then the label, and throws a NullPointerException naming the first one absent.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemSquareLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found under the root by ID, distinct from rootView; bind needs it
   * to be that class.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView tvName;

  private ItemSquareLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams for that parent type; addView then
    // runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_square_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareLeftBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "clBg";
      ConstraintLayout clBg = rootView.findViewById(R.id.clBg);
      if (clBg == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must itself be a ConstraintLayout for the
      // cast to pass.
      return new ItemSquareLeftBinding((ConstraintLayout) rootView, clBg, tvName);
    }
    // If both views are absent, the message names "clBg", since it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_mall_express_bottom layout, holding the root and four child views found by ID.
 * inflate creates the tree and calls bind, which checks each lookup in order and throws a
 * NullPointerException naming the first one that returns null. ItemMallExpressBinding uses the
 * same four IDs, but each class searches only inside the root it is given, so the shared names do
 * not clash.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemMallExpressBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvStatus;

  /**
   * Declared as a plain View, so any view under R.id.viewSplit is accepted.
   */
  @NonNull
  public final View viewSplit;

  private ItemMallExpressBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RecyclerView rvContent,
      @NonNull TextView tvStatus, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rvContent = rvContent;
    this.tvStatus = tvStatus;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallExpressBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallExpressBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated view while taking layout parameters from parent. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_mall_express_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallExpressBottomBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups stop at the first null. If rvContent and tvStatus were both missing, the message
    // would name only rvContent.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        missingId = "clContent";
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        missingId = "rvContent";
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        missingId = "tvStatus";
        break missingId;
      }

      id = R.id.viewSplit;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        missingId = "viewSplit";
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the four
      // lookups have passed.
      return new ItemMallExpressBottomBinding((ConstraintLayout) rootView, clContent, rvContent,
          tvStatus, viewSplit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_search_history_new: a RelativeLayout root with a rounded background image, two inner
 * RelativeLayouts, a delete image, two text views and a spacer. inflate creates the tree and
 * passes it to bind, which resolves seven IDs in order. The holder is created only when all seven
 * are present. The first absent ID stops the lookups, and its field name goes into a
 * NullPointerException.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSearchHistoryNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The type comes from the roundedimageview library, so a plain ImageView under this ID would
   * fail the assignment with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivSearchBg;

  @NonNull
  public final RelativeLayout rlSearchItem;

  @NonNull
  public final RelativeLayout rlSearchMore;

  /**
   * Named like a text view but typed as ImageView; the layout must declare an ImageView
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvSearchDelete;

  @NonNull
  public final TextView tvSearchItem;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewSpace;

  private ItemSearchHistoryNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivSearchBg, @NonNull RelativeLayout rlSearchItem,
      @NonNull RelativeLayout rlSearchMore, @NonNull ImageView tvSearchDelete,
      @NonNull TextView tvSearchItem, @NonNull TextView tvStatus, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivSearchBg = ivSearchBg;
    this.rlSearchItem = rlSearchItem;
    this.rlSearchMore = rlSearchMore;
    this.tvSearchDelete = tvSearchDelete;
    this.tvSearchItem = tvSearchItem;
    this.tvStatus = tvStatus;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and addView below attaches the root so bind
    // still receives the item root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_search_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryNewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Example: with every ID present except tvStatus, five lookups succeed, missingId becomes
      // "tvStatus" and the throw reports it. viewSpace is never queried.
      missingId = "ivSearchBg";
      RoundedImageView ivSearchBg = rootView.findViewById(R.id.ivSearchBg);
      if (ivSearchBg == null) {
        break missingId;
      }

      missingId = "rlSearchItem";
      RelativeLayout rlSearchItem = rootView.findViewById(R.id.rlSearchItem);
      if (rlSearchItem == null) {
        break missingId;
      }

      missingId = "rlSearchMore";
      RelativeLayout rlSearchMore = rootView.findViewById(R.id.rlSearchMore);
      if (rlSearchMore == null) {
        break missingId;
      }

      missingId = "tvSearchDelete";
      ImageView tvSearchDelete = rootView.findViewById(R.id.tvSearchDelete);
      if (tvSearchDelete == null) {
        break missingId;
      }

      missingId = "tvSearchItem";
      TextView tvSearchItem = rootView.findViewById(R.id.tvSearchItem);
      if (tvSearchItem == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "viewSpace";
      // Any view type passes here, so only a missing ID fails this step.
      View viewSpace = rootView.findViewById(R.id.viewSpace);
      if (viewSpace == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new ItemSearchHistoryNewBinding((RelativeLayout) rootView, ivSearchBg, rlSearchItem,
          rlSearchMore, tvSearchDelete, tvSearchItem, tvStatus, viewSpace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

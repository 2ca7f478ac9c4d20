/*
 * Gives typed access to the item_mall_group_hori_fail layout: a ConstraintLayout root holding a
 * rounded head image, a text view and a spacer view. inflate builds the layout and delegates to
 * bind, which finds each child by id and then builds the instance through the private constructor.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMallGroupHoriFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvLead;

  @NonNull
  public final View viewSpace;

  private ItemMallGroupHoriFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull TextView tvLead, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvLead = tvLead;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGroupHoriFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGroupHoriFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps root as the inflated layout rather than the parent; only
    // after that is it added to the parent, and only when requested.
    View root = inflater.inflate(R.layout.item_mall_group_hori_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGroupHoriFailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Children are resolved in the order ivHead, tvLead, viewSpace. The first one not found stops
    // the search and jumps to the throw, whose message names that field.
    missingId: {
      id = R.id.ivHead;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        missingId = "ivHead";
        break missingId;
      }

      id = R.id.tvLead;
      TextView tvLead = rootView.findViewById(id);
      if (tvLead == null) {
        missingId = "tvLead";
        break missingId;
      }

      id = R.id.viewSpace;
      // Typed as plain View, so any view class carrying this id passes the check.
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        missingId = "viewSpace";
        break missingId;
      }

      return new ItemMallGroupHoriFailBinding((ConstraintLayout) rootView, ivHead, tvLead,
          viewSpace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

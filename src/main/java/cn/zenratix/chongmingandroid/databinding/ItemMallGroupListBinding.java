/*
 * Gives typed access to the item_mall_group_list layout: a rounded image, a RelativeLayout and
 * three text views under a ConstraintLayout root. Both inflate methods create the root and hand it
 * to bind, which finds each child by id in a fixed order and then calls the private constructor.
 * bind can also be used directly on a root inflated elsewhere. The instance keeps references to
 * that single root and its children for its lifetime.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMallGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivGroupList1;

  @NonNull
  public final RelativeLayout rlGroupList1;

  @NonNull
  public final TextView tvGroupGo1;

  @NonNull
  public final TextView tvGroupList1;

  @NonNull
  public final TextView tvGroupNum1;

  private ItemMallGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivGroupList1, @NonNull RelativeLayout rlGroupList1,
      @NonNull TextView tvGroupGo1, @NonNull TextView tvGroupList1, @NonNull TextView tvGroupNum1) {
    this.rootView = rootView;
    this.ivGroupList1 = ivGroupList1;
    this.rlGroupList1 = rlGroupList1;
    this.tvGroupGo1 = tvGroupGo1;
    this.tvGroupList1 = tvGroupList1;
    this.tvGroupNum1 = tvGroupNum1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind, so attaching it to a container carries all five bound
    // children with it.
    return rootView;
  }

  @NonNull
  public static ItemMallGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off in the inflater so the returned view is the layout root, which bind
    // requires. When requested, the root is then added to the parent explicitly.
    View root = inflater.inflate(R.layout.item_mall_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGroupListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup that returns null records its field name and breaks to the throw below. For
    // instance, a missing tvGroupGo1 yields a message ending in tvGroupGo1 and skips tvGroupList1
    // and tvGroupNum1.
    missingId: {
      id = R.id.ivGroupList1;
      RoundedImageView ivGroupList1 = rootView.findViewById(id);
      if (ivGroupList1 == null) {
        missingId = "ivGroupList1";
        break missingId;
      }

      id = R.id.rlGroupList1;
      RelativeLayout rlGroupList1 = rootView.findViewById(id);
      if (rlGroupList1 == null) {
        missingId = "rlGroupList1";
        break missingId;
      }

      id = R.id.tvGroupGo1;
      TextView tvGroupGo1 = rootView.findViewById(id);
      if (tvGroupGo1 == null) {
        missingId = "tvGroupGo1";
        break missingId;
      }

      id = R.id.tvGroupList1;
      TextView tvGroupList1 = rootView.findViewById(id);
      if (tvGroupList1 == null) {
        missingId = "tvGroupList1";
        break missingId;
      }

      id = R.id.tvGroupNum1;
      TextView tvGroupNum1 = rootView.findViewById(id);
      if (tvGroupNum1 == null) {
        missingId = "tvGroupNum1";
        break missingId;
      }

      return new ItemMallGroupListBinding((ConstraintLayout) rootView, ivGroupList1, rlGroupList1,
          tvGroupGo1, tvGroupList1, tvGroupNum1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

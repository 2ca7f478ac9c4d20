/*
 * Gives typed access to the item_mall_group_hori_success layout, binding the same three children
 * as the fail item binding but requiring a RelativeLayout root. The inflate methods produce a root
 * view and pass it to bind, which resolves ivHead, tvLead and viewSpace before calling the private
 * constructor.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMallGroupHoriSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvLead;

  @NonNull
  public final View viewSpace;

  private ItemMallGroupHoriSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull TextView tvLead, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvLead = tvLead;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGroupHoriSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGroupHoriSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_group_hori_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGroupHoriSuccessBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Breaking out of this labeled block on a missing child lets every failure share the single
    // NullPointerException below; e.g. if tvLead is absent, the message ends in tvLead and
    // viewSpace is never looked up.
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
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        missingId = "viewSpace";
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even though
      // the lookups above accept any root type.
      return new ItemMallGroupHoriSuccessBinding((RelativeLayout) rootView, ivHead, tvLead,
          viewSpace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_mall_hot layout, a ConstraintLayout root holding a nested ConstraintLayout, two
 * ImageViews and two RelativeLayouts, to public fields. Both inflate overloads build the tree and
 * end in bind. bind checks the five children in declaration order and constructs the binding only
 * when all are found.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemMallHotBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout from rootView; findViewById also tests the view it is called on,
   * so this is the root itself only if the root carries the clMallHot id.
   */
  public final ConstraintLayout clMallHot;

  public final ImageView ivHotImg1;

  public final ImageView ivHotImg2;

  public final RelativeLayout rlMallHotView1;

  public final RelativeLayout rlMallHotView2;

  private ItemMallHotBinding(ConstraintLayout rootView,
      ConstraintLayout clMallHot, ImageView ivHotImg1,
      ImageView ivHotImg2, RelativeLayout rlMallHotView1,
      RelativeLayout rlMallHotView2) {
    this.rootView = rootView;
    this.clMallHot = clMallHot;
    this.ivHotImg1 = ivHotImg1;
    this.ivHotImg2 = ivHotImg2;
    this.rlMallHotView1 = rlMallHotView1;
    this.rlMallHotView2 = rlMallHotView2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is attached to nothing and its XML layout params are
   * not applied.
   */
  public static ItemMallHotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMallHotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with ivHotImg1 present and ivHotImg2 absent, the third lookup breaks out and the
   * message ends in ivHotImg2, and the two RelativeLayout lookups never run.
   */
  public static ItemMallHotBinding bind(View rootView) {
    // Each lookup records its field name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      missingId = "clMallHot";
      ConstraintLayout clMallHot = rootView.findViewById(R.id.clMallHot);
      if (clMallHot == null) {
        break missingId;
      }

      missingId = "ivHotImg1";
      ImageView ivHotImg1 = rootView.findViewById(R.id.ivHotImg1);
      if (ivHotImg1 == null) {
        break missingId;
      }

      missingId = "ivHotImg2";
      ImageView ivHotImg2 = rootView.findViewById(R.id.ivHotImg2);
      if (ivHotImg2 == null) {
        break missingId;
      }

      missingId = "rlMallHotView1";
      RelativeLayout rlMallHotView1 = rootView.findViewById(R.id.rlMallHotView1);
      if (rlMallHotView1 == null) {
        break missingId;
      }

      missingId = "rlMallHotView2";
      RelativeLayout rlMallHotView2 = rootView.findViewById(R.id.rlMallHotView2);
      if (rlMallHotView2 == null) {
        break missingId;
      }

      return new ItemMallHotBinding((ConstraintLayout) rootView, clMallHot, ivHotImg1, ivHotImg2,
          rlMallHotView1, rlMallHotView2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

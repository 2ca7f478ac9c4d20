/*
 * Holds typed references to the views of the item_mall_home_index_one layout: an RCRelativeLayout
 * root, one ImageView and a nested RCRelativeLayout. Both inflate overloads end in bind, which
 * finds each child once so callers read the public fields instead of searching the tree again.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

public final class ItemMallHomeIndexOneBinding implements ViewBinding {
  private final RCRelativeLayout rootView;

  public final ImageView ivImg;

  public final RCRelativeLayout rlContent;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, and no field is
   * ever null.
   */
  private ItemMallHomeIndexOneBinding(RCRelativeLayout rootView, ImageView ivImg,
      RCRelativeLayout rlContent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlContent = rlContent;
  }

  @Override
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMallHomeIndexOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMallHomeIndexOneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater give the view layout params from
    // parent while attaching is left to the next step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_mall_home_index_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMallHomeIndexOneBinding bind(View rootView) {
    // Each lookup records its field name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.ivImg);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "rlContent";
      RCRelativeLayout rlContent = rootView.findViewById(R.id.rlContent);
      if (rlContent == null) {
        break missingId;
      }

      return new ItemMallHomeIndexOneBinding((RCRelativeLayout) rootView, ivImg, rlContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

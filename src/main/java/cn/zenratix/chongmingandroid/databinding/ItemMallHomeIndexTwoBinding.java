/*
 * Wraps the item_mall_home_index_two layout, a LinearLayout root with two ImageView children, in a
 * binding whose fields bind fills once. Each inflate overload ends in bind, so a missing child
 * surfaces as the NullPointerException thrown there rather than later, when a field is used.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemMallHomeIndexTwoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivImg1;

  public final ImageView ivImg2;

  private ItemMallHomeIndexTwoBinding(LinearLayout rootView, ImageView ivImg1,
      ImageView ivImg2) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMallHomeIndexTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the view is added to parent after inflation, so parent must then
   * be non-null.
   */
  public static ItemMallHomeIndexTwoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_home_index_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMallHomeIndexTwoBinding bind(View rootView) {
    // Each lookup records its field name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      missingId = "ivImg1";
      ImageView ivImg1 = rootView.findViewById(R.id.ivImg1);
      if (ivImg1 == null) {
        break missingId;
      }

      missingId = "ivImg2";
      ImageView ivImg2 = rootView.findViewById(R.id.ivImg2);
      if (ivImg2 == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view; a null on either branch breaks past this
      // return to the throw.
      return new ItemMallHomeIndexTwoBinding((LinearLayout) rootView, ivImg1, ivImg2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

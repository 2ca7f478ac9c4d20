/*
 * Gives typed access to the item_mall_home_hot layout: a ConstraintLayout root holding a content
 * ConstraintLayout, a RangeClickImageView and a MyLLAddViewOnLayoutView. The inflate methods
 * create the root and delegate to bind, which resolves these three children in order and passes
 * them with the root to the private constructor.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.view.MyLLAddViewOnLayoutView;
import cn.zenratix.chongmingandroid.ui.view.RangeClickImageView;

public final class ItemMallHomeHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHotContent;

  @NonNull
  public final RangeClickImageView ivMallHomeHot;

  @NonNull
  public final MyLLAddViewOnLayoutView llHotImgGroup;

  private ItemMallHomeHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHotContent, @NonNull RangeClickImageView ivMallHomeHot,
      @NonNull MyLLAddViewOnLayoutView llHotImgGroup) {
    this.rootView = rootView;
    this.clHotContent = clHotContent;
    this.ivMallHomeHot = ivMallHomeHot;
    this.llHotImgGroup = llHotImgGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the inflated root's layout params. Attach is off so the returned
    // view is the root that bind needs, and adding happens below when requested.
    View root = inflater.inflate(R.layout.item_mall_home_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHomeHotBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The order is clHotContent, ivMallHomeHot, llHotImgGroup, and the first null result breaks to
    // the shared throw. For example, a missing ivMallHomeHot reports that name, and llHotImgGroup
    // is never searched.
    missingId: {
      id = R.id.clHotContent;
      ConstraintLayout clHotContent = rootView.findViewById(id);
      if (clHotContent == null) {
        missingId = "clHotContent";
        break missingId;
      }

      id = R.id.ivMallHomeHot;
      RangeClickImageView ivMallHomeHot = rootView.findViewById(id);
      if (ivMallHomeHot == null) {
        missingId = "ivMallHomeHot";
        break missingId;
      }

      id = R.id.llHotImgGroup;
      MyLLAddViewOnLayoutView llHotImgGroup = rootView.findViewById(id);
      if (llHotImgGroup == null) {
        missingId = "llHotImgGroup";
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even when
      // all three children were found.
      return new ItemMallHomeHotBinding((ConstraintLayout) rootView, clHotContent, ivMallHomeHot,
          llHotImgGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

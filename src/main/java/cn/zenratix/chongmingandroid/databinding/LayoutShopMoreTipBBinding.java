/*
 * Wraps the layout_shop_more_tip_b layout so callers get its root LinearLayout and its llSplit
 * child as typed fields. Either inflate overload builds the views and hands them to bind, which
 * looks up llSplit and throws a NullPointerException naming it if it is absent. bind can also be
 * called on a view tree that was inflated elsewhere.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class LayoutShopMoreTipBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSplit;

  private LayoutShopMoreTipBBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSplit) {
    this.rootView = rootView;
    this.llSplit = llSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopMoreTipBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopMoreTipBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout parameters
    // without adding the view. Attaching happens on the next lines, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_shop_more_tip_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopMoreTipBBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.llSplit;
      missingId = "llSplit";
      LinearLayout llSplit = rootView.findViewById(id);
      if (llSplit == null) {
        break missingId;
      }

      return new LayoutShopMoreTipBBinding((LinearLayout) rootView, llSplit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the layout_shop_more_tip layout, meaning its root LinearLayout and the
 * llSplit LinearLayout inside it. The inflate overloads build the view tree and pass it through
 * bind, which is the only place that checks the child exists.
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

public final class LayoutShopMoreTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSplit;

  private LayoutShopMoreTipBinding(@NonNull LinearLayout rootView,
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
  public static LayoutShopMoreTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopMoreTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shop_more_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopMoreTipBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before the lookup, so breaking out of the block leaves it holding the field
    // name, giving the message Missing required view with ID: llSplit.
    missingId: {
      id = R.id.llSplit;
      missingId = "llSplit";
      LinearLayout llSplit = rootView.findViewById(id);
      if (llSplit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new LayoutShopMoreTipBinding((LinearLayout) rootView, llSplit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

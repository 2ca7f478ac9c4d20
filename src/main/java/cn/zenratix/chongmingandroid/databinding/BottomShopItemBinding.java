/*
 * Binds the bottom_shop_item layout, a RelativeLayout root holding one RecyclerView. inflate
 * builds the tree and passes it to bind, which fails with a NullPointerException naming
 * rvBottomContent if that id is absent.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class BottomShopItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBottomContent;

  private BottomShopItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvBottomContent) {
    this.rootView = rootView;
    this.rvBottomContent = rvBottomContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.bottom_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShopItemBinding bind(@NonNull View rootView) {
    // Each failed lookup records the missing view's name before leaving the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.rvBottomContent;
      RecyclerView rvBottomContent = rootView.findViewById(id);
      if (rvBottomContent == null) {
        missingId = "rvBottomContent";
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new BottomShopItemBinding((RelativeLayout) rootView, rvBottomContent);
    }
    // With one lookup, the only possible message is "Missing required view with ID:
    // rvBottomContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

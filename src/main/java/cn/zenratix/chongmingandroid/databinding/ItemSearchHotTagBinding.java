/*
 * Wraps item_search_hot_tag, a RelativeLayout root with one TextView. inflate builds the tree and
 * calls bind. bind finds search_hot_tag_tv and returns the holder, or throws NullPointerException
 * naming searchHotTagTv if it is absent.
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

public final class ItemSearchHotTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView searchHotTagTv;

  private ItemSearchHotTagBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView searchHotTagTv) {
    this.rootView = rootView;
    this.searchHotTagTv = searchHotTagTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params, and addView attaches the root afterwards, so bind always
    // gets the item root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_hot_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotTagBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "searchHotTagTv";
      TextView searchHotTagTv = rootView.findViewById(R.id.search_hot_tag_tv);
      if (searchHotTagTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemSearchHotTagBinding((RelativeLayout) rootView, searchHotTagTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

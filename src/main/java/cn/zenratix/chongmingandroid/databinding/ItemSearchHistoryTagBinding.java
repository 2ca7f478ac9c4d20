/*
 * Holds a tag item from item_search_history_tag: a RelativeLayout root with a tag text and a clear
 * icon. bind finds both children by ID, clear icon first. It returns the holder or throws
 * NullPointerException naming the first missing field. The inflate overloads create the tree and
 * hand it to bind.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemSearchHistoryTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView searchTagClear;

  @NonNull
  public final TextView searchTagText;

  private ItemSearchHistoryTagBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView searchTagClear, @NonNull TextView searchTagText) {
    this.rootView = rootView;
    this.searchTagClear = searchTagClear;
    this.searchTagText = searchTagText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and attaching happens afterwards with addView so bind
    // gets the item root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_search_history_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryTagBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Field names are reported, not resource IDs: a missing search_tag_clear gives "Missing
      // required view with ID: searchTagClear".
      missingId = "searchTagClear";
      ImageView searchTagClear = rootView.findViewById(R.id.search_tag_clear);
      if (searchTagClear == null) {
        break missingId;
      }

      missingId = "searchTagText";
      TextView searchTagText = rootView.findViewById(R.id.search_tag_text);
      if (searchTagText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ItemSearchHistoryTagBinding((RelativeLayout) rootView, searchTagClear,
          searchTagText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

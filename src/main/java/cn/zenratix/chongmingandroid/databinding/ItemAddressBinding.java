/*
 * Binds the item_address layout, whose root is an RCRelativeLayout, and exposes two text views,
 * tvAddressName and tvAddressSnippet. inflate inflates the layout and passes the root to bind.
 * bind looks up both text views in order and throws a NullPointerException naming the first one
 * missing. Otherwise it builds the binding with the root cast to RCRelativeLayout.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

/**
 * A view binding class for the layout <code>item_address.xml</code>.
 */
public final class ItemAddressBinding implements ViewBinding {
  /**
   * Stored with the RCRelativeLayout type so getRoot returns it without a cast; bind performs the
   * cast once.
   */
  private final RCRelativeLayout rootView;

  public final TextView tvAddressName;

  public final TextView tvAddressSnippet;

  private ItemAddressBinding(RCRelativeLayout rootView, TextView tvAddressName,
      TextView tvAddressSnippet) {
    this.rootView = rootView;
    this.tvAddressName = tvAddressName;
    this.tvAddressSnippet = tvAddressSnippet;
  }

  @Override
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  public static ItemAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches only when requested, so bind always receives the item root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAddressBinding bind(View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // A break from either lookup below skips the return and reaches the throw with missingId set.
    missingId: {
      // Lookups run in order, so if both views are absent only tvAddressName is reported. Resource
      // IDs use underscores while the reported names are field names.
      missingId = "tvAddressName";
      TextView tvAddressName = rootView.findViewById(R.id.tv_address_name);
      if (tvAddressName == null) {
        break missingId;
      }

      missingId = "tvAddressSnippet";
      TextView tvAddressSnippet = rootView.findViewById(R.id.tv_address_snippet);
      if (tvAddressSnippet == null) {
        break missingId;
      }

      // Reached only when both text views were found; a root of any other class throws
      // ClassCastException here.
      return new ItemAddressBinding((RCRelativeLayout) rootView, tvAddressName, tvAddressSnippet);
    }
    // The message ends with the field name of the first view not found, for example
    // tvAddressSnippet.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

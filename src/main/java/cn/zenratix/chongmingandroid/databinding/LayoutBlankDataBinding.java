/*
 * Builds a typed handle over the layout_blank_data tree by finding three descendant views by ID
 * and keeping them in final fields. inflate creates the tree and always passes it to bind. bind
 * checks the views in a fixed order and either constructs the binding through the private
 * constructor or throws, so any instance has all three references set.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

/**
 * A view binding class for the layout file `R.layout.layout_blank_data`.
 */
public final class LayoutBlankDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with ID iv_blank.
   */
  @NonNull
  public final ImageView ivBlank;

  /**
   * The view with ID llRefreshNet.
   */
  @NonNull
  public final LinearLayout llRefreshNet;

  /**
   * The view with ID tv_refresh.
   */
  @NonNull
  public final TextView tvRefresh;

  private LayoutBlankDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlank,
      @NonNull LinearLayout llRefreshNet, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivBlank = ivBlank;
    this.llRefreshNet = llRefreshNet;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlankDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlankDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the new layout root rather than the parent,
    // which is why root can go straight to bind even when a parent is given.
    View root = inflater.inflate(R.layout.layout_blank_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlankDataBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId always holds the field name of the view being looked up, so breaking out of this
    // block reports the first lookup that returned null, in the order iv_blank, llRefreshNet,
    // tv_refresh.
    missingId: {
      id = R.id.iv_blank;
      missingId = "ivBlank";
      ImageView ivBlank = rootView.findViewById(id);
      if (ivBlank == null) {
        break missingId;
      }

      id = R.id.llRefreshNet;
      missingId = "llRefreshNet";
      LinearLayout llRefreshNet = rootView.findViewById(id);
      if (llRefreshNet == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      missingId = "tvRefresh";
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed and throws ClassCastException if the
      // view handed to bind is not a RelativeLayout.
      return new LayoutBlankDataBinding((RelativeLayout) rootView, ivBlank, llRefreshNet,
          tvRefresh);
    }
    // Reached only through a break; the message uses the Java field name, such as "tvRefresh", not
    // the XML ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_web layout to a LinearLayout root holding a BridgeWebView, a
 * SmartRefreshLayout and toolbar views: a back RelativeLayout, a menu ImageView and two TextViews.
 * inflate builds the tree and hands it to bind, and bind can also wrap a tree inflated elsewhere.
 * bind resolves the six children in a fixed order and throws a NullPointerException naming the
 * first missing one. An instance therefore always holds non-null child references.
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

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BridgeWebView bridgeWeb;

  @NonNull
  public final ImageView ivToolbarMenu;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final TextView tvToolbarMenu;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull BridgeWebView bridgeWeb,
      @NonNull ImageView ivToolbarMenu, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlToolbarBack, @NonNull TextView tvToolbarMenu,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.bridgeWeb = bridgeWeb;
    this.ivToolbarMenu = ivToolbarMenu;
    this.refresh = refresh;
    this.rlToolbarBack = rlToolbarBack;
    this.tvToolbarMenu = tvToolbarMenu;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Returns the same root view that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating, so a null parent with a true flag fails here
      // with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each failed lookup records the missing view's name before leaving the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.bridge_web;
      BridgeWebView bridgeWeb = rootView.findViewById(id);
      if (bridgeWeb == null) {
        missingId = "bridgeWeb";
        break missingId;
      }

      id = R.id.iv_toolbar_menu;
      ImageView ivToolbarMenu = rootView.findViewById(id);
      if (ivToolbarMenu == null) {
        missingId = "ivToolbarMenu";
        break missingId;
      }

      // The refresh id is checked before the toolbar ids, so a tree missing both refresh and
      // tv_toolbar_title reports only "refresh".
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        missingId = "refresh";
        break missingId;
      }

      id = R.id.rl_toolbar_back;
      RelativeLayout rlToolbarBack = rootView.findViewById(id);
      if (rlToolbarBack == null) {
        missingId = "rlToolbarBack";
        break missingId;
      }

      id = R.id.tv_toolbar_menu;
      TextView tvToolbarMenu = rootView.findViewById(id);
      if (tvToolbarMenu == null) {
        missingId = "tvToolbarMenu";
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        missingId = "tvToolbarTitle";
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, but only after
      // all six children were found.
      return new ActivityWebBinding((LinearLayout) rootView, bridgeWeb, ivToolbarMenu, refresh,
          rlToolbarBack, tvToolbarMenu, tvToolbarTitle);
    }
    // Only a break from the labeled block reaches here, and it carries the first missing name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

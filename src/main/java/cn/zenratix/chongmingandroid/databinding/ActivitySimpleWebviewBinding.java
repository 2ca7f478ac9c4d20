/*
 * Exposes typed references to the eight views of the activity_simple_webview layout: toolbar
 * views, a refresh container and a web view. bind finds them in a fixed order under their resource
 * ids and constructs the object only once all are found. inflate creates the tree and routes its
 * root through bind.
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

public final class ActivitySimpleWebviewBinding implements ViewBinding {
  /**
   * Root LinearLayout; getRoot returns it, and bind casts its argument to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToolbarMenu;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlFinishWeb;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final TextView tvToolbarMenu;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Typed as BridgeWebView, so the view under id webView must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BridgeWebView webView;

  private ActivitySimpleWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToolbarMenu, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlFinishWeb, @NonNull RelativeLayout rlToolbar,
      @NonNull RelativeLayout rlToolbarBack, @NonNull TextView tvToolbarMenu,
      @NonNull TextView tvToolbarTitle, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.ivToolbarMenu = ivToolbarMenu;
    this.refresh = refresh;
    this.rlFinishWeb = rlFinishWeb;
    this.rlToolbar = rlToolbar;
    this.rlToolbarBack = rlToolbarBack;
    this.tvToolbarMenu = tvToolbarMenu;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so bind always receives the layout's root and
    // not parent.
    View root = inflater.inflate(R.layout.activity_simple_webview, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleWebviewBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // The order of these steps decides which name is reported: the first absent view, starting
      // from ivToolbarMenu, ends the search.
      missingId = "ivToolbarMenu";
      ImageView ivToolbarMenu = rootView.findViewById(R.id.iv_toolbar_menu);
      if (ivToolbarMenu == null) {
        break missingId;
      }

      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "rlFinishWeb";
      RelativeLayout rlFinishWeb = rootView.findViewById(R.id.rlFinishWeb);
      if (rlFinishWeb == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "rlToolbarBack";
      RelativeLayout rlToolbarBack = rootView.findViewById(R.id.rl_toolbar_back);
      if (rlToolbarBack == null) {
        break missingId;
      }

      missingId = "tvToolbarMenu";
      TextView tvToolbarMenu = rootView.findViewById(R.id.tv_toolbar_menu);
      if (tvToolbarMenu == null) {
        break missingId;
      }

      missingId = "tvToolbarTitle";
      TextView tvToolbarTitle = rootView.findViewById(R.id.tv_toolbar_title);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      missingId = "webView";
      BridgeWebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast needs rootView to be a LinearLayout.
      return new ActivitySimpleWebviewBinding((LinearLayout) rootView, ivToolbarMenu, refresh,
          rlFinishWeb, rlToolbar, rlToolbarBack, tvToolbarMenu, tvToolbarTitle, webView);
    }
    // Example: if rl_toolbar is missing, ivToolbarMenu, refresh and rlFinishWeb are found, and
    // then the message ends in "rlToolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

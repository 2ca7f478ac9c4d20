/*
 * Binds the activity_youzan_x5_web layout to a LinearLayout root with three children: a back
 * RelativeLayout, a title TextView and a browser view. The inflate overloads build the tree and
 * pass it to bind. bind looks up the three ids in order and throws a NullPointerException naming
 * the first missing one.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.youzan.androidsdkx5.YouzanBrowser;

public final class ActivityYouzanX5WebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout webViewBack;

  @NonNull
  public final TextView webViewTitle;

  @NonNull
  public final YouzanBrowser youzanBrowser;

  private ActivityYouzanX5WebBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout webViewBack, @NonNull TextView webViewTitle,
      @NonNull YouzanBrowser youzanBrowser) {
    this.rootView = rootView;
    this.webViewBack = webViewBack;
    this.webViewTitle = webViewTitle;
    this.youzanBrowser = youzanBrowser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouzanX5WebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouzanX5WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_youzan_x5_web, parent, false);
    // A true flag requires a non-null parent, since the view is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouzanX5WebBinding bind(@NonNull View rootView) {
    // Each failed lookup records the missing view's name before leaving the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.web_view_back;
      RelativeLayout webViewBack = rootView.findViewById(id);
      if (webViewBack == null) {
        missingId = "webViewBack";
        break missingId;
      }

      id = R.id.web_view_title;
      TextView webViewTitle = rootView.findViewById(id);
      if (webViewTitle == null) {
        missingId = "webViewTitle";
        break missingId;
      }

      // Checked last, so "youzanBrowser" is reported only when both earlier views were found.
      id = R.id.youzan_browser;
      YouzanBrowser youzanBrowser = rootView.findViewById(id);
      if (youzanBrowser == null) {
        missingId = "youzanBrowser";
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new ActivityYouzanX5WebBinding((LinearLayout) rootView, webViewBack, webViewTitle,
          youzanBrowser);
    }
    // The labeled break is the only route here, so missingId always holds a name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

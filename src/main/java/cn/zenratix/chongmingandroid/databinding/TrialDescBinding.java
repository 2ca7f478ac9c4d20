/*
 * Binds the trial_desc layout: a RelativeLayout root with llSplitDesc, rlDesc and a WebView,
 * webHeaderProductDetailDesc. Callers inflate through either inflate overload or bind an existing
 * view. bind finds the three children by id and returns the binding only if all exist; otherwise
 * it throws a NullPointerException naming the missing field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class TrialDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSplitDesc;

  @NonNull
  public final RelativeLayout rlDesc;

  /**
   * Hands callers the WebView from the layout as is; the binding does no setup of its own, so any
   * WebView configuration is up to the caller.
   */
  @NonNull
  public final WebView webHeaderProductDetailDesc;

  private TrialDescBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llSplitDesc,
      @NonNull RelativeLayout rlDesc, @NonNull WebView webHeaderProductDetailDesc) {
    this.rootView = rootView;
    this.llSplitDesc = llSplitDesc;
    this.rlDesc = rlDesc;
    this.webHeaderProductDetailDesc = webHeaderProductDetailDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root; passing true would return
    // parent, and bind would then search from parent instead of the layout root.
    View root = inflater.inflate(R.layout.trial_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialDescBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    String missingId;
    // Lookup order decides which name is reported when several views are missing: with both rlDesc
    // and the WebView absent, the message names "rlDesc".
    missingId: {
      missingId = "llSplitDesc";
      LinearLayout llSplitDesc = rootView.findViewById(R.id.llSplitDesc);
      if (llSplitDesc == null) {
        break missingId;
      }

      missingId = "rlDesc";
      RelativeLayout rlDesc = rootView.findViewById(R.id.rlDesc);
      if (rlDesc == null) {
        break missingId;
      }

      missingId = "webHeaderProductDetailDesc";
      WebView webHeaderProductDetailDesc = rootView.findViewById(R.id.web_header_product_detail_desc);
      if (webHeaderProductDetailDesc == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, else the cast throws ClassCastException.
      return new TrialDescBinding((RelativeLayout) rootView, llSplitDesc, rlDesc,
          webHeaderProductDetailDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

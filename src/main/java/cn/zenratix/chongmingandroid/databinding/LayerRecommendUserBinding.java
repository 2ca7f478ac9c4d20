/*
 * Wraps the layer_recommend_user layout, which exposes no child views, only its LinearLayout root.
 * inflate builds the tree and hands the root to bind, which checks it and wraps it without any
 * lookups.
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

public final class LayerRecommendUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayerRecommendUserBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_recommend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerRecommendUserBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit test makes a null root
    // fail with a NullPointerException whose message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a LinearLayout root; any other type throws a ClassCastException.
    return new LayerRecommendUserBinding((LinearLayout) rootView);
  }
}

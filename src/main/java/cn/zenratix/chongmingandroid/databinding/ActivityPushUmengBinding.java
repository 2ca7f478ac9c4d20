/*
 * Wraps a layout whose root is a ConstraintLayout and which exposes no child views. inflate
 * expands R.layout.activity_push_umeng, can add it to a parent, and hands the result to bind,
 * which only checks the root and wraps it.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivityPushUmengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPushUmengBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushUmengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushUmengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the layout's own root is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_push_umeng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushUmengBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so this explicit check is the only null guard. The
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ActivityPushUmengBinding((ConstraintLayout) rootView);
  }
}

/*
 * Wraps the head_trial_people layout, which exposes no child views, so the binding holds only the
 * root ConstraintLayout, whether it was inflated here or passed to bind.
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

public final class HeadTrialPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HeadTrialPeopleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadTrialPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadTrialPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the tree. When attachToParent is true, the addView call below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.head_trial_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTrialPeopleBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit test is the only null check. It throws a
    // NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any class other than ConstraintLayout or a
    // subclass of it.
    return new HeadTrialPeopleBinding((ConstraintLayout) rootView);
  }
}

/*
 * Gives typed access to the question-list layout: a custom view pager and an included toolbar that
 * is wrapped in its own binding. inflate builds R.layout.activity_question_list and optionally
 * attaches it to a parent before calling bind. bind resolves both IDs and either builds the
 * binding or throws a NullPointerException naming the first one missing.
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
import cn.zenratix.chongmingandroid.ui.widget.CustomViewPager;

public final class ActivityQuestionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomViewPager communityViewPager;

  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  private ActivityQuestionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomViewPager communityViewPager, @NonNull CustomToolbarBinding includeTopTitle) {
    this.rootView = rootView;
    this.communityViewPager = communityViewPager;
    this.includeTopTitle = includeTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout's own root is returned, and the attach happens
    // separately; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionListBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, reported in the exception.
    String missingId;
    missingId: {
      missingId = "communityViewPager";
      CustomViewPager communityViewPager = rootView.findViewById(R.id.community_view_pager);
      if (communityViewPager == null) {
        break missingId;
      }

      missingId = "includeTopTitle";
      // The include tag's ID yields a plain View, which CustomToolbarBinding.bind then wraps.
      // Exceptions from that call propagate out of this method unchanged.
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityQuestionListBinding((ConstraintLayout) rootView, communityViewPager,
          binding_includeTopTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

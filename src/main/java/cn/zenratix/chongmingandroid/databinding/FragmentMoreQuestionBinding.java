/*
 * Binds R.layout.fragment_more_question to four views: a blank-state image and RelativeLayout, a
 * list and a refresh layout. inflate passes the inflated root to bind, and bind checks each ID in
 * turn. It either builds the instance or throws, naming the first absent view. The root is cast to
 * ConstraintLayout, so a different root type throws ClassCastException.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMoreQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlank;

  @NonNull
  public final RecyclerView recyclerCollectQuestion;

  @NonNull
  public final SmartRefreshLayout refreshMoreQuestion;

  @NonNull
  public final RelativeLayout rlBlank;

  private FragmentMoreQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBlank, @NonNull RecyclerView recyclerCollectQuestion,
      @NonNull SmartRefreshLayout refreshMoreQuestion, @NonNull RelativeLayout rlBlank) {
    this.rootView = rootView;
    this.ivBlank = ivBlank;
    this.recyclerCollectQuestion = recyclerCollectQuestion;
    this.refreshMoreQuestion = refreshMoreQuestion;
    this.rlBlank = rlBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached view tree, since no parent is given and nothing is added.
   */
  @NonNull
  public static FragmentMoreQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root, not parent; the optional
    // addView then attaches it.
    View root = inflater.inflate(R.layout.fragment_more_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreQuestionBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block exits early at the first null lookup. For example, if
    // R.id.refresh_more_question is absent, the earlier two lookups have passed and missingId
    // holds "refreshMoreQuestion".
    missingId: {
      missingId = "ivBlank";
      ImageView ivBlank = rootView.findViewById(R.id.iv_blank);
      if (ivBlank == null) {
        break missingId;
      }

      missingId = "recyclerCollectQuestion";
      RecyclerView recyclerCollectQuestion = rootView.findViewById(R.id.recycler_collect_question);
      if (recyclerCollectQuestion == null) {
        break missingId;
      }

      missingId = "refreshMoreQuestion";
      SmartRefreshLayout refreshMoreQuestion = rootView.findViewById(R.id.refresh_more_question);
      if (refreshMoreQuestion == null) {
        break missingId;
      }

      missingId = "rlBlank";
      RelativeLayout rlBlank = rootView.findViewById(R.id.rl_blank);
      if (rlBlank == null) {
        break missingId;
      }

      return new FragmentMoreQuestionBinding((ConstraintLayout) rootView, ivBlank,
          recyclerCollectQuestion, refreshMoreQuestion, rlBlank);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

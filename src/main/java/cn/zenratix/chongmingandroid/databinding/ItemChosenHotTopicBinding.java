/*
 * Connects the item_chosen_hot_topic layout to a binding holding its RCRelativeLayout root and
 * four required children, among them a RecyclerView. The inflate methods create the tree, adding
 * it to a parent only when asked, and pass it to bind. bind resolves each child by id and either
 * builds the immutable binding or throws a NullPointerException naming the first absent child.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

public final class ItemChosenHotTopicBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerTopic;

  @NonNull
  public final RelativeLayout rlHeadRecommend;

  private ItemChosenHotTopicBinding(@NonNull RCRelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerTopic, @NonNull RelativeLayout rlHeadRecommend) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.llTitle = llTitle;
    this.recyclerTopic = recyclerTopic;
    this.rlHeadRecommend = rlHeadRecommend;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChosenHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChosenHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the root's layout parameters.
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_chosen_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChosenHotTopicBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent.
    int id;
    String missingId;
    // Lookups run in field order, ivBackground first. If both ll_title and rl_head_recommend are
    // missing, the error names llTitle only.
    missingId: {
      id = R.id.iv_background;
      missingId = "ivBackground";
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ll_title;
      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler_topic;
      missingId = "recyclerTopic";
      RecyclerView recyclerTopic = rootView.findViewById(id);
      if (recyclerTopic == null) {
        break missingId;
      }

      id = R.id.rl_head_recommend;
      missingId = "rlHeadRecommend";
      RelativeLayout rlHeadRecommend = rootView.findViewById(id);
      if (rlHeadRecommend == null) {
        break missingId;
      }

      // The root must be an RCRelativeLayout; that is checked by this cast only after all four
      // children are found.
      return new ItemChosenHotTopicBinding((RCRelativeLayout) rootView, ivBackground, llTitle,
          recyclerTopic, rlHeadRecommend);
    }
    // A missing recycler_topic, for example, ends with "Missing required view with ID:
    // recyclerTopic".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

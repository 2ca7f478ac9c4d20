/*
 * Connects the item_chosen_recommend_topic layout to a binding holding its RCRelativeLayout root
 * and four required children. The inflate methods build the tree, attaching it only on request,
 * and call bind. bind finds each child by id and either returns the binding or throws a
 * NullPointerException naming the first one missing.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

public final class ItemChosenRecommendTopicBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final ImageView ivBgTopic;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final TextView tvChoiceTopic;

  @NonNull
  public final TextView tvSign;

  private ItemChosenRecommendTopicBinding(@NonNull RCRelativeLayout rootView,
      @NonNull ImageView ivBgTopic, @NonNull LinearLayout llTopic, @NonNull TextView tvChoiceTopic,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivBgTopic = ivBgTopic;
    this.llTopic = llTopic;
    this.tvChoiceTopic = tvChoiceTopic;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChosenRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChosenRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout parameters, never to attach. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chosen_recommend_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChosenRecommendTopicBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_bg_topic;
      missingId = "ivBgTopic";
      ImageView ivBgTopic = rootView.findViewById(id);
      if (ivBgTopic == null) {
        break missingId;
      }

      // This id has no underscore, so the reported name llTopic is identical to the resource id,
      // unlike the snake_case ids around it.
      id = R.id.llTopic;
      missingId = "llTopic";
      LinearLayout llTopic = rootView.findViewById(id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.tv_choice_topic;
      missingId = "tvChoiceTopic";
      TextView tvChoiceTopic = rootView.findViewById(id);
      if (tvChoiceTopic == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      missingId = "tvSign";
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // Every child lookup has already succeeded by this point. The remaining failure is the cast,
      // which throws ClassCastException if the root is not an RCRelativeLayout.
      return new ItemChosenRecommendTopicBinding((RCRelativeLayout) rootView, ivBgTopic, llTopic,
          tvChoiceTopic, tvSign);
    }
    // For example, a tree without tv_sign stops at the fourth lookup with "Missing required view
    // with ID: tvSign".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

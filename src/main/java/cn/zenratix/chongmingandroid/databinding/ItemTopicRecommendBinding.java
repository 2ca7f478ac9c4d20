/*
 * Binds the item_topic_recommend layout, exposing its RelativeLayout root and four child views
 * found by ID. Each inflate overload builds the tree and ends in bind, which can also be used on a
 * tree inflated elsewhere. The object keeps only final references.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemTopicRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvItemTopic;

  /**
   * Takes two ImageViews in a row, ivMore then ivTopic; the call in bind must keep that order,
   * since swapping them would still compile.
   */
  private ItemTopicRecommendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivTopic, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvItemTopic) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivTopic = ivTopic;
    this.rlContent = rlContent;
    this.tvItemTopic = tvItemTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and handed to bind; when
    // attaching is requested, the following addView does it.
    View root = inflater.inflate(R.layout.item_topic_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivMore, ivTopic, rlContent and tvItemTopic in that order and throws at the first one
   * absent; rootView must itself be a RelativeLayout for the cast at the return.
   */
  @NonNull
  public static ItemTopicRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    missingId: {
      // The resource IDs here mix styles, ivMore and rlContent against iv_topic and tv_item_topic,
      // but missingId is always the field name, so messages stay consistent.
      id = R.id.ivMore;
      missingId = "ivMore";
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      missingId = "ivTopic";
      ImageView ivTopic = rootView.findViewById(id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.rlContent;
      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_item_topic;
      missingId = "tvItemTopic";
      TextView tvItemTopic = rootView.findViewById(id);
      if (tvItemTopic == null) {
        break missingId;
      }

      return new ItemTopicRecommendBinding((RelativeLayout) rootView, ivMore, ivTopic, rlContent,
          tvItemTopic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

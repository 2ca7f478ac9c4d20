/*
 * Binds the item_topic layout: inflate builds the tree and passes its root to bind, which finds
 * one ImageView and one TextView by ID and stores them with the RCRelativeLayout root; the
 * instance holds only these final references.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final TextView tvTopicContent;

  private ItemTopicBinding(@NonNull RCRelativeLayout rootView, @NonNull ImageView ivTopic,
      @NonNull TextView tvTopicContent) {
    this.rootView = rootView;
    this.ivTopic = ivTopic;
    this.tvTopicContent = tvTopicContent;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. parent, if any, only
    // shapes its LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    // A failed lookup breaks out past the return to the throw, whose message names the field, e.g.
    // "Missing required view with ID: tvTopicContent".
    missingId: {
      id = R.id.iv_topic;
      missingId = "ivTopic";
      ImageView ivTopic = rootView.findViewById(id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      missingId = "tvTopicContent";
      TextView tvTopicContent = rootView.findViewById(id);
      if (tvTopicContent == null) {
        break missingId;
      }

      // The cast requires rootView to be an RCRelativeLayout, so binding a tree whose root is any
      // other class throws ClassCastException even when both children exist.
      return new ItemTopicBinding((RCRelativeLayout) rootView, ivTopic, tvTopicContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

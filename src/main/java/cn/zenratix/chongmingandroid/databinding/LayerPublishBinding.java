/*
 * Wraps the layer_publish layout, whose LinearLayout root must contain a PublishBubbleLayout with
 * id bubble_layout_publish. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up that one child and returns a binding, or throws a NullPointerException naming
 * bubbleLayoutPublish if it is missing.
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
import cn.zenratix.chongmingandroid.ui.widget.bubble.PublishBubbleLayout;

public final class LayerPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublishBubbleLayout bubbleLayoutPublish;

  private LayerPublishBinding(@NonNull LinearLayout rootView,
      @NonNull PublishBubbleLayout bubbleLayoutPublish) {
    this.rootView = rootView;
    this.bubbleLayoutPublish = bubbleLayoutPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layer_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.bubble_layout_publish;
      missingId = "bubbleLayoutPublish";
      // The found view is cast to PublishBubbleLayout, so a view of another type under this id
      // throws a ClassCastException.
      PublishBubbleLayout bubbleLayoutPublish = rootView.findViewById(id);
      if (bubbleLayoutPublish == null) {
        break missingId;
      }

      return new LayerPublishBinding((LinearLayout) rootView, bubbleLayoutPublish);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

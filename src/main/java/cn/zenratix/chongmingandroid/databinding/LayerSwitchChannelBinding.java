/*
 * Wraps the layer_switch_channel layout, whose LinearLayout root must contain a BubbleLayout with
 * id bubble_layout_channel. The inflate overloads inflate the layout and pass its root to bind.
 * bind returns a binding holding both views, or throws when the bubble layout cannot be found.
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
import cn.zenratix.chongmingandroid.ui.widget.bubble.BubbleLayout;

public final class LayerSwitchChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout bubbleLayoutChannel;

  private LayerSwitchChannelBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout bubbleLayoutChannel) {
    this.rootView = rootView;
    this.bubbleLayoutChannel = bubbleLayoutChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerSwitchChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and returns the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerSwitchChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the inflater returns the layout root; a true flag then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layer_switch_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerSwitchChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.bubble_layout_channel;
      missingId = "bubbleLayoutChannel";
      BubbleLayout bubbleLayoutChannel = rootView.findViewById(id);
      if (bubbleLayoutChannel == null) {
        break missingId;
      }

      return new LayerSwitchChannelBinding((LinearLayout) rootView, bubbleLayoutChannel);
    }
    // The message names the field bubbleLayoutChannel, not the resource id bubble_layout_channel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

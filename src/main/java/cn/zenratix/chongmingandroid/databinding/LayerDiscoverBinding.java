/*
 * Wraps the layer_discover layout, whose LinearLayout root must contain a BubbleLayout with id
 * bubble_layout_discover. The inflate overloads inflate the layout and pass the root to bind. bind
 * returns a binding holding both views, or throws a NullPointerException naming
 * bubbleLayoutDiscover when the lookup finds nothing.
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

public final class LayerDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout bubbleLayoutDiscover;

  private LayerDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout bubbleLayoutDiscover) {
    this.rootView = rootView;
    this.bubbleLayoutDiscover = bubbleLayoutDiscover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout_ attributes unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so that the inflater returns the layout root; a true flag requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layer_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerDiscoverBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.bubble_layout_discover;
      missingId = "bubbleLayoutDiscover";
      BubbleLayout bubbleLayoutDiscover = rootView.findViewById(id);
      if (bubbleLayoutDiscover == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new LayerDiscoverBinding((LinearLayout) rootView, bubbleLayoutDiscover);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

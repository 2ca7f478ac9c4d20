/*
 * Wraps the layer_chosen_daily layout, whose LinearLayout root must contain a BubbleLayout with id
 * bubble_layout_daily, as a typed binding. The inflate overloads build the view tree and hand its
 * root to bind. bind finds the bubble layout and returns a binding, or throws a
 * NullPointerException naming bubbleLayoutDaily if it is absent.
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

public final class LayerChosenDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout bubbleLayoutDaily;

  private LayerChosenDailyBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout bubbleLayoutDaily) {
    this.rootView = rootView;
    this.bubbleLayoutDaily = bubbleLayoutDaily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerChosenDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerChosenDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root that bind expects; a true
    // flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layer_chosen_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerChosenDailyBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.bubble_layout_daily;
      missingId = "bubbleLayoutDaily";
      BubbleLayout bubbleLayoutDaily = rootView.findViewById(id);
      if (bubbleLayoutDaily == null) {
        break missingId;
      }

      return new LayerChosenDailyBinding((LinearLayout) rootView, bubbleLayoutDaily);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds a tab-item layout whose root is a LinearLayout and which has one TextView child. Each way
 * of creating a holder passes through bind, which verifies that the child exists before
 * construction.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemHotTopicTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTopicTab;

  private ItemHotTopicTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTopicTab) {
    this.rootView = rootView;
    this.tvTopicTab = tvTopicTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopicTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive layout params matching the container, even when it is
    // not attached. Attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_hot_topic_tab, parent, false);
    if (attachToParent) {
      // When attachToParent is true with a null parent, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopicTabBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_topic_tab;
      TextView tvTopicTab = rootView.findViewById(id);
      if (tvTopicTab == null) {
        missingId = "tvTopicTab";
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, even though
      // the lookup above succeeded.
      return new ItemHotTopicTabBinding((LinearLayout) rootView, tvTopicTab);
    }
    // The exception names the holder's field name rather than the resource name, which here is
    // "tvTopicTab".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_system_information_text layout, exposing three TextViews and a view called
 * interval as final fields under a LinearLayout root. Both inflate overloads hand the new tree to
 * bind. bind checks all four views in order and constructs the binding only when every one is
 * present.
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

public final class ItemSystemInformationTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final View interval;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemSystemInformationTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull View interval, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.interval = interval;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemInformationTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemInformationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The addView below does it and requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_system_information_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemInformationTextBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The content ID is taken from a library's R class, not the app's R. The layout's content
      // view must use the ID held by that constant.
      id = com.youzan.x5web.R.id.content;
      missingId = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.interval;
      missingId = "interval";
      // interval is typed as a plain View, so any widget under that ID satisfies the lookup. Only
      // its absence fails.
      View interval = rootView.findViewById(id);
      if (interval == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Construction happens only after all four lookups succeed. The root must be a LinearLayout
      // or the cast throws.
      return new ItemSystemInformationTextBinding((LinearLayout) rootView, content, interval, time,
          title);
    }
    // Only a break reaches this line. For example, with interval missing, the message ends in
    // interval.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

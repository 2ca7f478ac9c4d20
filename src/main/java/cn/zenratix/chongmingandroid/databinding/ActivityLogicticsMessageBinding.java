/*
 * Binds R.layout.activity_logictics_message, a RelativeLayout root holding an included toolbar
 * layout and a RecyclerView. The included part is bound separately through
 * CustomToolbarBinding.bind and stored as that nested binding, not as a raw View. inflate and bind
 * share one path: inflate creates the tree and hands its root to bind.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivityLogicticsMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the view found at R.id.includeTopTitle. Its own children are reached
   * through it.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final RecyclerView recyLogicticsMessage;

  private ActivityLogicticsMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomToolbarBinding includeTopTitle,
      @NonNull RecyclerView recyLogicticsMessage) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.recyLogicticsMessage = recyLogicticsMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogicticsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogicticsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here. The parent is used only for the root's layout
    // params, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_logictics_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogicticsMessageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        missingId = "includeTopTitle";
        break missingId;
      }
      // Runs only after the null check above, so CustomToolbarBinding.bind always receives a
      // non-null view. This happens before the RecyclerView lookup.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.recy_logictics_message;
      RecyclerView recyLogicticsMessage = rootView.findViewById(id);
      if (recyLogicticsMessage == null) {
        missingId = "recyLogicticsMessage";
        break missingId;
      }

      return new ActivityLogicticsMessageBinding((RelativeLayout) rootView, binding_includeTopTitle,
          recyLogicticsMessage);
    }
    // A missing include reports "includeTopTitle", which is the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

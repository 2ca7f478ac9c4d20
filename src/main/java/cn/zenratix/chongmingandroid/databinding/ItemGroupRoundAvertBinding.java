/*
 * Wraps the item_group_round_avert layout, whose root is a CircleImageView, and exposes a
 * CircleImageView found under the ID circle_iamge. Inflate delegates to bind, which throws a
 * NullPointerException naming circleIamge if that ID cannot be found.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class ItemGroupRoundAvertBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView circleIamge;

  private ItemGroupRoundAvertBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView circleIamge) {
    this.rootView = rootView;
    this.circleIamge = circleIamge;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupRoundAvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupRoundAvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_round_avert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupRoundAvertBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // findViewById also checks rootView itself, so if the root carries this ID, circleIamge and
      // the root are the same object.
      CircleImageView circleIamge = rootView.findViewById(R.id.circle_iamge);
      if (circleIamge == null) {
        missingId = "circleIamge";
        break missingId;
      }

      // The cast requires the passed view to be a CircleImageView, matching the type the root
      // field declares.
      return new ItemGroupRoundAvertBinding((CircleImageView) rootView, circleIamge);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

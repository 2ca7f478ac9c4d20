/*
 * Binds the icon and label of the item_share_discover layout. inflate builds the tree from that
 * layout and passes its root to bind, which looks up the image view, then the text view. It
 * returns a binding holding both, or throws a NullPointerException naming the first one absent.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemShareDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareType;

  @NonNull
  public final TextView tvShareType;

  private ItemShareDiscoverBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShareType,
      @NonNull TextView tvShareType) {
    this.rootView = rootView;
    this.ivShareType = ivShareType;
    this.tvShareType = tvShareType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root gets LayoutParams for that parent type; addView
    // then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_share_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDiscoverBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivShareType";
      // Looked up by R.id.iv_share_type, but a miss is reported as "ivShareType", the field name.
      ImageView ivShareType = rootView.findViewById(R.id.iv_share_type);
      if (ivShareType == null) {
        break missingId;
      }

      missingId = "tvShareType";
      TextView tvShareType = rootView.findViewById(R.id.tv_share_type);
      if (tvShareType == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type makes this cast throw ClassCastException
      // rather than NullPointerException.
      return new ItemShareDiscoverBinding((LinearLayout) rootView, ivShareType, tvShareType);
    }
    // Only a failed lookup reaches this line; if both views are absent, only "ivShareType" is
    // named, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

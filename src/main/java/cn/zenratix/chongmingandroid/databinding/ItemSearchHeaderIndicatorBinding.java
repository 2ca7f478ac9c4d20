/*
 * Exposes the single rounded indicator image inside the item_search_header_indicator layout. bind
 * finds ivIndicator under the given root and wraps both, throwing NullPointerException with the
 * field name when the ID is absent. inflate simply creates the tree first.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSearchHeaderIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivIndicator;

  private ItemSearchHeaderIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivIndicator) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHeaderIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHeaderIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView afterwards means the value passed to bind is always the inflated
    // item root. A null parent with attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.item_search_header_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHeaderIndicatorBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivIndicator";
      RoundedImageView ivIndicator = rootView.findViewById(R.id.ivIndicator);
      if (ivIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemSearchHeaderIndicatorBinding((ConstraintLayout) rootView, ivIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

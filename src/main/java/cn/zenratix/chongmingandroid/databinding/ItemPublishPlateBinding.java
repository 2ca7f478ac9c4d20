/*
 * Inflates or wraps the item_publish_plate layout and exposes its RelativeLayout root plus four
 * child views as typed, non-null fields. Both inflate overloads end in bind, which looks up each
 * child by ID in a fixed order and either builds the binding or throws. A caller therefore never
 * receives an instance with an unset field. The object holds no other state.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemPublishPlateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivPlateSelect;

  @NonNull
  public final TextView tvPlateContent;

  @NonNull
  public final TextView tvPlateTitle;

  /**
   * Private, so instances only come from bind, after every lookup has succeeded.
   */
  private ItemPublishPlateBinding(@NonNull RelativeLayout rootView, @NonNull View dividerLine,
      @NonNull ImageView ivPlateSelect, @NonNull TextView tvPlateContent,
      @NonNull TextView tvPlateTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivPlateSelect = ivPlateSelect;
    this.tvPlateContent = tvPlateContent;
    this.tvPlateTitle = tvPlateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params suited to the
    // parent without adding the view. The view is added below only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishPlateBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets id and the field name before its lookup, so a break leaves missingId naming
    // the first view not found. If divider_line is absent, the message reads "Missing required
    // view with ID: dividerLine".
    missingId: {
      id = R.id.divider_line;
      missingId = "dividerLine";
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_plate_select;
      missingId = "ivPlateSelect";
      ImageView ivPlateSelect = rootView.findViewById(id);
      if (ivPlateSelect == null) {
        break missingId;
      }

      id = R.id.tv_plate_content;
      missingId = "tvPlateContent";
      TextView tvPlateContent = rootView.findViewById(id);
      if (tvPlateContent == null) {
        break missingId;
      }

      id = R.id.tv_plate_title;
      missingId = "tvPlateTitle";
      TextView tvPlateTitle = rootView.findViewById(id);
      if (tvPlateTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a RelativeLayout.
      return new ItemPublishPlateBinding((RelativeLayout) rootView, dividerLine, ivPlateSelect,
          tvPlateContent, tvPlateTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

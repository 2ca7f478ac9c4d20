/*
 * Wraps the pickerview_custom_options layout, whose root is a LinearLayout. It exposes three
 * WheelView fields, a cancel image, a finish text and an inner container as typed, non-null
 * fields. inflate produces the root view, and bind checks that all six views are present before
 * the private constructor stores them.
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

import com.contrarywind.view.WheelView;

public final class PickerviewCustomOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvFinish;

  private PickerviewCustomOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent,
    // while the returned view stays the layout root.
    View root = inflater.inflate(R.layout.pickerview_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and the first null stops the rest and names that field. For
    // example, a missing options2 produces a message ending in options2, and options3 is never
    // checked.
    missingId: {
      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        missingId = "ivCancel";
        break missingId;
      }

      WheelView options1 = rootView.findViewById(R.id.options1);
      if (options1 == null) {
        missingId = "options1";
        break missingId;
      }

      WheelView options2 = rootView.findViewById(R.id.options2);
      if (options2 == null) {
        missingId = "options2";
        break missingId;
      }

      WheelView options3 = rootView.findViewById(R.id.options3);
      if (options3 == null) {
        missingId = "options3";
        break missingId;
      }

      LinearLayout optionspicker = rootView.findViewById(R.id.optionspicker);
      if (optionspicker == null) {
        missingId = "optionspicker";
        break missingId;
      }

      TextView tvFinish = rootView.findViewById(R.id.tv_finish);
      if (tvFinish == null) {
        missingId = "tvFinish";
        break missingId;
      }

      // Reached only when all six lookups succeeded. rootView must itself be a LinearLayout, or
      // this cast throws ClassCastException.
      return new PickerviewCustomOptionsBinding((LinearLayout) rootView, ivCancel, options1,
          options2, options3, optionspicker, tvFinish);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

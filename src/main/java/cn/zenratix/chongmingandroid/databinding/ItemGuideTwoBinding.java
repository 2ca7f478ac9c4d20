/*
 * Binds the item_guide_two layout: a LinearLayout root with the btn_next_two button and the
 * rl_guide_two container. Both inflate overloads run the inflater and pass the new root to bind.
 * Bind checks both IDs in order and throws a NullPointerException naming the first missing field,
 * so a binding is never built with an absent view.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemGuideTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextTwo;

  @NonNull
  public final RelativeLayout rlGuideTwo;

  private ItemGuideTwoBinding(@NonNull LinearLayout rootView, @NonNull Button btnNextTwo,
      @NonNull RelativeLayout rlGuideTwo) {
    this.rootView = rootView;
    this.btnNextTwo = btnNextTwo;
    this.rlGuideTwo = rlGuideTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the inflater never attaches, leaving that
    // to the addView call below.
    View root = inflater.inflate(R.layout.item_guide_two, parent, false);
    // A caller asking to attach must supply a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideTwoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Checked before rlGuideTwo, so when both are missing the message names btnNextTwo.
      Button btnNextTwo = rootView.findViewById(R.id.btn_next_two);
      if (btnNextTwo == null) {
        missingId = "btnNextTwo";
        break missingId;
      }

      RelativeLayout rlGuideTwo = rootView.findViewById(R.id.rl_guide_two);
      if (rlGuideTwo == null) {
        missingId = "rlGuideTwo";
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemGuideTwoBinding((LinearLayout) rootView, btnNextTwo, rlGuideTwo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

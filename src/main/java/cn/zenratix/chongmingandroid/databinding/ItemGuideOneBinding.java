/*
 * Binds the item_guide_one layout: a LinearLayout root holding the btn_next_one button and the
 * rl_guide_one container. Callers can inflate through one of the two inflate overloads or wrap an
 * existing tree with bind. Either way, bind checks both IDs and throws before construction if one
 * is absent.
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

public final class ItemGuideOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextOne;

  @NonNull
  public final RelativeLayout rlGuideOne;

  private ItemGuideOneBinding(@NonNull LinearLayout rootView, @NonNull Button btnNextOne,
      @NonNull RelativeLayout rlGuideOne) {
    this.rootView = rootView;
    this.btnNextOne = btnNextOne;
    this.rlGuideOne = rlGuideOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root that container's layout parameters
    // without adding it yet.
    View root = inflater.inflate(R.layout.item_guide_one, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideOneBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // btnNextOne is checked first, so if both IDs are absent the exception names btnNextOne, not
      // rlGuideOne.
      Button btnNextOne = rootView.findViewById(R.id.btn_next_one);
      if (btnNextOne == null) {
        missingId = "btnNextOne";
        break missingId;
      }

      RelativeLayout rlGuideOne = rootView.findViewById(R.id.rl_guide_one);
      if (rlGuideOne == null) {
        missingId = "rlGuideOne";
        break missingId;
      }

      // Both children were found by this point; the root must be a LinearLayout for the cast to
      // pass.
      return new ItemGuideOneBinding((LinearLayout) rootView, btnNextOne, rlGuideOne);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

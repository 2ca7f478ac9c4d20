/*
 * Binds the layout_group_pile_avert layout, whose root is a LinearLayout, to its single PileView
 * child. Both inflate overloads pass the root to bind, which throws if the pile_view ID is absent
 * from the hierarchy.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.PileView;

public final class LayoutGroupPileAvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PileView pileView;

  private LayoutGroupPileAvertBinding(@NonNull LinearLayout rootView,
      @NonNull PileView pileView) {
    this.rootView = rootView;
    this.pileView = pileView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupPileAvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupPileAvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the layout root. Attaching, if asked
    // for, happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_group_pile_avert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupPileAvertBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "pileView";
      // The resource ID is pile_view, but the error message reports the field name pileView.
      PileView pileView = rootView.findViewById(R.id.pile_view);
      if (pileView == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is handed a root of any other
      // type.
      return new LayoutGroupPileAvertBinding((LinearLayout) rootView, pileView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

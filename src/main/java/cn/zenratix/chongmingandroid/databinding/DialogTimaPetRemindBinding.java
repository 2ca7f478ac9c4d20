/*
 * Binds the dialog_tima_pet_remind layout to a FrameLayout and two text views under an
 * RCRelativeLayout root. Both inflate overloads pass the inflated tree to bind. bind looks up
 * fragment2, tvCancel and tvCommit in that order and builds the object only when all three are
 * found. Otherwise it throws a NullPointerException that names the first missing field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

public final class DialogTimaPetRemindBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  /**
   * Typed as FrameLayout, so the view with id fragment2 must be a FrameLayout or a subclass, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout fragment2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  private DialogTimaPetRemindBinding(@NonNull RCRelativeLayout rootView,
      @NonNull FrameLayout fragment2, @NonNull TextView tvCancel, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.fragment2 = fragment2;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimaPetRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimaPetRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tima_pet_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimaPetRemindBinding bind(@NonNull View rootView) {
    String missingId;
    // Each field name goes into missingId before its lookup. For example, a tree with fragment2
    // but no tvCancel throws "Missing required view with ID: tvCancel" without trying tvCommit.
    missingId: {
      missingId = "fragment2";
      FrameLayout fragment2 = rootView.findViewById(R.id.fragment2);
      if (fragment2 == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvCommit";
      TextView tvCommit = rootView.findViewById(R.id.tvCommit);
      if (tvCommit == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException unless the
      // given root is an RCRelativeLayout.
      return new DialogTimaPetRemindBinding((RCRelativeLayout) rootView, fragment2, tvCancel,
          tvCommit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_bind_phone layout, a RelativeLayout root holding a close FrameLayout, a close
 * ImageView and a NoSlideViewPager. inflate builds the view tree and hands its root to bind. bind
 * finds the three children by id and passes them to the private constructor, and getRoot returns
 * the root.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.NoSlideViewPager;

public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView icClose;

  /**
   * Typed as NoSlideViewPager, so the view with id viewPager in the layout must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NoSlideViewPager viewPager;

  private DialogBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flClose,
      @NonNull ImageView icClose, @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.icClose = icClose;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. That
    // is what bind expects, and any attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The checks run in the order fl_close, ic_close, viewPager, and only the first missing view
    // is reported. The message uses the field name, so a missing fl_close yields "Missing required
    // view with ID: flClose".
    missingId: {
      id = R.id.fl_close;
      missingId = "flClose";
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.ic_close;
      missingId = "icClose";
      ImageView icClose = rootView.findViewById(id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.viewPager;
      missingId = "viewPager";
      NoSlideViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogBindPhoneBinding((RelativeLayout) rootView, flClose, icClose, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout_cards_clear tree and exposes two descendant views found by ID alongside its
 * LinearLayout root. inflate produces the tree and passes it to bind. bind either returns a
 * complete binding via the private constructor or throws NullPointerException naming the first
 * absent view.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

/**
 * A view binding class for the layout file `R.layout.layout_cards_clear`.
 */
public final class LayoutCardsClearBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout-rooted bindings, this root is a LinearLayout, and getRoot is
   * declared with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID rlUseless.
   */
  @NonNull
  public final RelativeLayout rlUseless;

  /**
   * The view with ID tv_clear.
   */
  @NonNull
  public final TextView tvClear;

  private LayoutCardsClearBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlUseless, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.rlUseless = rlUseless;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardsClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardsClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so inflate returns the layout root itself; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_cards_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardsClearBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Two lookups in order: rlUseless, then tv_clear. If rlUseless is missing, tv_clear is never
    // searched and the message ends in "rlUseless".
    missingId: {
      id = R.id.rlUseless;
      missingId = "rlUseless";
      RelativeLayout rlUseless = rootView.findViewById(id);
      if (rlUseless == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      missingId = "tvClear";
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout, even when both
      // children were found.
      return new LayoutCardsClearBinding((LinearLayout) rootView, rlUseless, tvClear);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

/**
 * A view binding class for {@link LinearLayout} objects, based on the layout
 * {@code video_item}.
 */
public final class VideoItemBinding implements ViewBinding {
  /**
   * The root view of this binding class. Use {@link #getRoot()} rather than this instance variable
   * to comply with {@link ViewBinding#getRoot()} and avoid direct access to instance variables.
   */
  @NonNull
  private final LinearLayout rootView;

  /** A {@link ImageView} view from the inflated hierarchy. */
  @NonNull
  public final ImageView idImage;

  private VideoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView idImage) {
    this.rootView = rootView;
    this.idImage = idImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource without attaching it to a parent.
   */
  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param parent Optional view to be the parent of the generated hierarchy (if <em>attachToParent</em> is true),
   *                or else simply an object that provides a set of LayoutParams values for the
   *                root of the returned hierarchy (if <em>attachToParent</em> is false.)
   *
   */
  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attaching is
    // left to the addView call below, so the returned binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here; only the one-argument overload
      // guarantees both null and false together.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link VideoItemBinding}.
   */
  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // Searches the whole subtree of rootView, so a nested view with this ID is found as well as a
    // direct child.
    ImageView idImage = rootView.findViewById(R.id.id_image);
    if (idImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("idImage"));
    }
    // The cast assumes the bound view is the layout's LinearLayout root; binding any other view
    // type throws ClassCastException.
    return new VideoItemBinding((LinearLayout) rootView, idImage);
  }
}

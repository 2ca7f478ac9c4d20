package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

/**
 * A view binding class for {@link androidx.constraintlayout.widget.ConstraintLayout} objects,
 * based on the layout {@code view_empty_common_short}.
 */
public final class ViewEmptyCommonShortBinding implements ViewBinding {
  /**
   * The root view of this binding class. Use {@link #getRoot()} rather than this instance variable
   * to comply with {@link ViewBinding#getRoot()} and avoid direct access to instance variables.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** A {@link Button} view from the inflated hierarchy. */
  @NonNull
  public final Button btnJump;

  /** A {@link ImageView} view from the inflated hierarchy. */
  @NonNull
  public final ImageView ivEmpty;

  /** A {@link TextView} view from the inflated hierarchy. */
  @NonNull
  public final TextView tvContent;

  private ViewEmptyCommonShortBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnJump,
      @NonNull ImageView ivEmpty, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.ivEmpty = ivEmpty;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource without attaching it to a parent.
   */
  @NonNull
  public static ViewEmptyCommonShortBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewEmptyCommonShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so the binding always wraps the new
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.view_empty_common_short, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ViewEmptyCommonShortBinding}.
   */
  @NonNull
  public static ViewEmptyCommonShortBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    String missingId;
    // Lookups run in declaration order, and the first null one ends the block, so later IDs are
    // never checked once one is missing.
    missingChecks: {
      Button btnJump = rootView.findViewById(R.id.btnJump);
      if (btnJump == null) {
        missingId = "btnJump";
        break missingChecks;
      }
      ImageView ivEmpty = rootView.findViewById(R.id.ivEmpty);
      if (ivEmpty == null) {
        missingId = "ivEmpty";
        break missingChecks;
      }
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingChecks;
      }
      // Requires a ConstraintLayout root; binding a view of another type fails at this cast.
      return new ViewEmptyCommonShortBinding((ConstraintLayout) rootView, btnJump, ivEmpty,
          tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

/**
 * A view binding class for {@link FrameLayout} objects, based on the layout
 * {@code view_load_more}.
 */
public final class ViewLoadMoreBinding implements ViewBinding {
  /**
   * The root view of this binding class. Use {@link #getRoot()} rather than this instance variable
   * to comply with {@link ViewBinding#getRoot()} and avoid direct access to instance variables.
   */
  @NonNull
  private final FrameLayout rootView;

  /** A {@link FrameLayout} view from the inflated hierarchy. */
  @NonNull
  public final FrameLayout endView;

  /** A {@link FrameLayout} view from the inflated hierarchy. */
  @NonNull
  public final FrameLayout failView;

  /** A {@link LinearLayout} view from the inflated hierarchy. */
  @NonNull
  public final LinearLayout loadingView;

  /** A {@link TextView} view from the inflated hierarchy. */
  @NonNull
  public final TextView tvEnd;

  /** A {@link TextView} view from the inflated hierarchy. */
  @NonNull
  public final TextView tvFail;

  /** A {@link TextView} view from the inflated hierarchy. */
  @NonNull
  public final TextView tvLoading;

  private ViewLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout endView,
      @NonNull FrameLayout failView, @NonNull LinearLayout loadingView, @NonNull TextView tvEnd,
      @NonNull TextView tvFail, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.endView = endView;
    this.failView = failView;
    this.loadingView = loadingView;
    this.tvEnd = tvEnd;
    this.tvFail = tvFail;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource without attaching it to a parent.
   */
  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind gets this layout's FrameLayout root and not the parent.
    View root = inflater.inflate(R.layout.view_load_more, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ViewLoadMoreBinding}.
   */
  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    String missingId;
    // The six lookups run in declaration order; the first one that is missing ends the block, and
    // the exception names only that ID.
    missingChecks: {
      FrameLayout endView = rootView.findViewById(R.id.endView);
      if (endView == null) {
        missingId = "endView";
        break missingChecks;
      }
      FrameLayout failView = rootView.findViewById(R.id.failView);
      if (failView == null) {
        missingId = "failView";
        break missingChecks;
      }
      LinearLayout loadingView = rootView.findViewById(R.id.loadingView);
      if (loadingView == null) {
        missingId = "loadingView";
        break missingChecks;
      }
      TextView tvEnd = rootView.findViewById(R.id.tvEnd);
      if (tvEnd == null) {
        missingId = "tvEnd";
        break missingChecks;
      }
      TextView tvFail = rootView.findViewById(R.id.tvFail);
      if (tvFail == null) {
        missingId = "tvFail";
        break missingChecks;
      }
      TextView tvLoading = rootView.findViewById(R.id.tvLoading);
      if (tvLoading == null) {
        missingId = "tvLoading";
        break missingChecks;
      }
      // All six views are confirmed present here; the cast still requires a FrameLayout root.
      return new ViewLoadMoreBinding((FrameLayout) rootView, endView, failView, loadingView, tvEnd,
          tvFail, tvLoading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_mine_tickling layout, whose root is a ConstraintLayout. The bound views are
 * an EditText, a FrameLayout, a RecyclerView, two TextViews, and an included toolbar wrapped in
 * its own binding. inflate creates the root, and bind then resolves each child in field order. It
 * throws NullPointerException with the field name of the first child that is absent, so the
 * private constructor only ever receives a full set.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivityMineTicklingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etTicking;

  @NonNull
  public final FrameLayout frameEt;

  /**
   * Wraps the included toolbar layout; its child views are reached through this binding, not
   * directly through this class.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument for
   * null first.
   */
  private ActivityMineTicklingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTicking, @NonNull FrameLayout frameEt,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull RecyclerView rvImg,
      @NonNull TextView tvCommit, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.etTicking = etTicking;
    this.frameEt = frameEt;
    this.includeTopTitle = includeTopTitle;
    this.rvImg = rvImg;
    this.tvCommit = tvCommit;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineTicklingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTicklingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the layout's own root. A non-null parent is required
    // when attachToParent is true, because it is attached afterwards.
    View root = inflater.inflate(R.layout.activity_mine_tickling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineTicklingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.etTicking;
      missingId = "etTicking";
      EditText etTicking = rootView.findViewById(id);
      if (etTicking == null) {
        break missingId;
      }

      id = R.id.frameEt;
      missingId = "frameEt";
      FrameLayout frameEt = rootView.findViewById(id);
      if (frameEt == null) {
        break missingId;
      }

      // Once any lookup fails, the break leaves the block at once, so views after it are never
      // searched.
      id = R.id.includeTopTitle;
      missingId = "includeTopTitle";
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.rvImg;
      missingId = "rvImg";
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      missingId = "tvCommit";
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // For example, a layout lacking only tvDesc passes five lookups and fails with "Missing
      // required view with ID: tvDesc". When all six are present, this cast requires the root to
      // be a ConstraintLayout.
      return new ActivityMineTicklingBinding((ConstraintLayout) rootView, etTicking, frameEt,
          binding_includeTopTitle, rvImg, tvCommit, tvDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

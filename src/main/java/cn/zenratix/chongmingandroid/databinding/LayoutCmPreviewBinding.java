/*
 * Gives typed access to the five child views of layout_cm_preview, among them a RecyclerView,
 * under a RelativeLayout root. inflate inflates the layout and passes its root to bind, which
 * resolves each child by id in turn, throws on the first one missing and otherwise hands all five
 * to the private constructor.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class LayoutCmPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBackImg;

  @NonNull
  public final RecyclerView mPreviewRecyclerView;

  @NonNull
  public final RelativeLayout mTitleBar;

  @NonNull
  public final TextView mTvIndex;

  @NonNull
  public final TextView mTvNext;

  private LayoutCmPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBackImg,
      @NonNull RecyclerView mPreviewRecyclerView, @NonNull RelativeLayout mTitleBar,
      @NonNull TextView mTvIndex, @NonNull TextView mTvNext) {
    this.rootView = rootView;
    this.mBackImg = mBackImg;
    this.mPreviewRecyclerView = mPreviewRecyclerView;
    this.mTitleBar = mTitleBar;
    this.mTvIndex = mTvIndex;
    this.mTvNext = mTvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root rather than parent.
    // When attaching is asked for, addView below does it and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cm_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmPreviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups stop at the first null: with both mTvIndex and mTvNext absent, only mTvIndex is
    // named in the exception.
    missingId: {
      id = R.id.mBackImg;
      ImageView mBackImg = rootView.findViewById(id);
      if (mBackImg == null) {
        missingId = "mBackImg";
        break missingId;
      }

      id = R.id.mPreviewRecyclerView;
      // The RecyclerView cast happens at this assignment, so a view with this id but of another
      // type throws ClassCastException instead of the missing-view exception.
      RecyclerView mPreviewRecyclerView = rootView.findViewById(id);
      if (mPreviewRecyclerView == null) {
        missingId = "mPreviewRecyclerView";
        break missingId;
      }

      id = R.id.mTitleBar;
      RelativeLayout mTitleBar = rootView.findViewById(id);
      if (mTitleBar == null) {
        missingId = "mTitleBar";
        break missingId;
      }

      id = R.id.mTvIndex;
      TextView mTvIndex = rootView.findViewById(id);
      if (mTvIndex == null) {
        missingId = "mTvIndex";
        break missingId;
      }

      id = R.id.mTvNext;
      TextView mTvNext = rootView.findViewById(id);
      if (mTvNext == null) {
        missingId = "mTvNext";
        break missingId;
      }

      // Requires a RelativeLayout root to match getRoot's type. Field names here equal the
      // resource names, so the exception text matches the ids.
      return new LayoutCmPreviewBinding((RelativeLayout) rootView, mBackImg, mPreviewRecyclerView,
          mTitleBar, mTvIndex, mTvNext);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

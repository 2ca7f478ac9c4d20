/*
 * Binds the title bar layout cm_picker_titlebar, a RelativeLayout root with a back icon, an arrow
 * icon, a title container, a nested bar, a right button and a title text. Control runs from
 * inflate to bind to the private constructor. bind resolves the six children in field order and
 * stops at the first absent id. Five ids come from this app's resources and one from the
 * imagepicker library's resources. The binding holds final references only, so it reflects the
 * views at bind time and never looks them up again.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class CmPickerTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView mSetArrowImg;

  @NonNull
  public final LinearLayout mTitleRoot;

  /**
   * Resolved through the imagepicker library's id rather than the app's, so the layout must use
   * that library id for this view.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  private CmPickerTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView mSetArrowImg, @NonNull LinearLayout mTitleRoot,
      @NonNull RelativeLayout topBar, @NonNull TextView tvRightBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mSetArrowImg = mSetArrowImg;
    this.mTitleRoot = mTitleRoot;
    this.topBar = topBar;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmPickerTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmPickerTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false lets the root take parent's layout params while
    // inflate still returns the root. Attaching is a separate addView step, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.cm_picker_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmPickerTitlebarBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    // Six lookups run in order; the first null sets the reported name. For example, if iv_back and
    // mSetArrowImg are found but mTitleRoot is not, the exception names "mTitleRoot" and top_bar,
    // tv_rightBtn and tv_title are not searched.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "mSetArrowImg";
      ImageView mSetArrowImg = rootView.findViewById(R.id.mSetArrowImg);
      if (mSetArrowImg == null) {
        break missingId;
      }

      missingId = "mTitleRoot";
      LinearLayout mTitleRoot = rootView.findViewById(R.id.mTitleRoot);
      if (mTitleRoot == null) {
        break missingId;
      }

      missingId = "topBar";
      // This id belongs to the imagepicker library's resource class, not the app's own R.
      RelativeLayout topBar = rootView.findViewById(com.ypx.imagepicker.R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }

      missingId = "tvRightBtn";
      TextView tvRightBtn = rootView.findViewById(R.id.tv_rightBtn);
      if (tvRightBtn == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only when the root is a RelativeLayout; any other root type throws
      // ClassCastException even after all six children are found.
      return new CmPickerTitlebarBinding((RelativeLayout) rootView, ivBack, mSetArrowImg,
          mTitleRoot, topBar, tvRightBtn, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

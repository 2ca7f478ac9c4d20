/*
 * Binds the widget_guide_publilsh layout, whose root is a FrameLayout holding a BubbleLayout, an
 * ImageView and a TextView. inflate creates the layout and delegates to bind. bind looks up the
 * three children in order and throws on the first one it cannot find. Otherwise it builds an
 * instance whose references stay fixed.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.bubble.BubbleLayout;

/**
 * 引导提示窗
 */
public final class WidgetGuidePublilshBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BubbleLayout bubbleLayoutCreate;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvContent;

  /**
   * Private so that construction goes through bind, which has already checked every argument for
   * null.
   */
  private WidgetGuidePublilshBinding(@NonNull FrameLayout rootView,
      @NonNull BubbleLayout bubbleLayoutCreate, @NonNull ImageView ivGuide,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bubbleLayoutCreate = bubbleLayoutCreate;
    this.ivGuide = ivGuide;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGuidePublilshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGuidePublilshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching; addView below attaches it,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_guide_publilsh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGuidePublilshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // Order is bubbleLayoutCreate, ivGuide, tvContent, and the first null found stops the search.
    missingId: {
      BubbleLayout bubbleLayoutCreate = rootView.findViewById(R.id.bubble_layout_create);
      if (bubbleLayoutCreate == null) {
        missingId = "bubbleLayoutCreate";
        break missingId;
      }
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        missingId = "ivGuide";
        break missingId;
      }
      // This id is read from the R class in package com.ypx.imagepicker, not
      // cn.zenratix.chongmingandroid.R as the other two are. The lookup succeeds only if a view in
      // this layout carries that same id value.
      TextView tvContent = rootView.findViewById(com.ypx.imagepicker.R.id.tv_content);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }
      // The root must be a FrameLayout; any other class throws ClassCastException here.
      return new WidgetGuidePublilshBinding((FrameLayout) rootView, bubbleLayoutCreate, ivGuide,
          tvContent);
    }
    // The message names the field, e.g. a missing iv_guide gives "Missing required view with ID:
    // ivGuide".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

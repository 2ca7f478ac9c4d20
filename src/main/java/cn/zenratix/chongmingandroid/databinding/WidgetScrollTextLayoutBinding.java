/*
 * Binds the widget_scroll_text_layout layout, a RelativeLayout root holding two TextViews. inflate
 * builds the view tree and hands it to bind. bind finds tvBanner1 and then tvBanner2, throws on
 * the first that is missing and otherwise stores both as final fields.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

/**
 * 跑马灯
 */
public final class WidgetScrollTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBanner1;

  @NonNull
  public final TextView tvBanner2;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private WidgetScrollTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBanner1, @NonNull TextView tvBanner2) {
    this.rootView = rootView;
    this.tvBanner1 = tvBanner1;
    this.tvBanner2 = tvBanner2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetScrollTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetScrollTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a non-null parent is required when attachToParent
    // is true, since addView is called on it.
    View root = inflater.inflate(R.layout.widget_scroll_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetScrollTextLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // If tvBanner1 is absent, the search stops there, so tvBanner2 is never checked and only
    // tvBanner1 is reported.
    missingId: {
      TextView tvBanner1 = rootView.findViewById(R.id.tv_banner1);
      if (tvBanner1 == null) {
        missingId = "tvBanner1";
        break missingId;
      }
      TextView tvBanner2 = rootView.findViewById(R.id.tv_banner2);
      if (tvBanner2 == null) {
        missingId = "tvBanner2";
        break missingId;
      }
      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new WidgetScrollTextLayoutBinding((RelativeLayout) rootView, tvBanner1, tvBanner2);
    }
    // A missing tv_banner2 gives "Missing required view with ID: tvBanner2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

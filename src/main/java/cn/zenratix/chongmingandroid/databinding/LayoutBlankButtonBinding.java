/*
 * Wraps the inflated or supplied layout_blank_button tree and resolves four descendant views by ID
 * into final fields, so callers get typed references without repeated lookups. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. It either returns
 * a binding whose every field is non-null or throws, so no partly filled instance can exist. The
 * object keeps no state beyond these references.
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
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

/**
 * A view binding class for the layout file `R.layout.layout_blank_button`.
 */
public final class LayoutBlankButtonBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to RelativeLayout; getRoot returns this exact
   * instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with ID iv_blank.
   */
  @NonNull
  public final ImageView ivBlank;

  /**
   * The view with ID tv_content.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * The view with ID tv_publish.
   */
  @NonNull
  public final TextView tvPublish;

  /**
   * The view with ID tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  private LayoutBlankButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlank,
      @NonNull TextView tvContent, @NonNull TextView tvPublish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBlank = ivBlank;
    this.tvContent = tvContent;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlankButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout_*
    // attributes on the root are not applied until some caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlankButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is done
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_blank_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlankButtonBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming the
    // first view not found. For example, with tv_publish absent, ivBlank and tvContent are found,
    // the third check breaks, tv_title is never searched, and the message ends in "tvPublish".
    missingId: {
      id = R.id.iv_blank;
      missingId = "ivBlank";
      ImageView ivBlank = rootView.findViewById(id);
      if (ivBlank == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      missingId = "tvPublish";
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutBlankButtonBinding((RelativeLayout) rootView, ivBlank, tvContent, tvPublish,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

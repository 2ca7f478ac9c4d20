/*
 * Binds the marquee layout, rooted at a RelativeLayout, to a CircleImageView and a TextView. The
 * inflate overloads create the tree and defer to bind, which either finds both children or throws,
 * naming the first one that is missing.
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
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class ViewMarqueeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the view under R.id.ivMarquee must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivMarquee;

  @NonNull
  public final TextView tvMarquee;

  private ViewMarqueeBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivMarquee,
      @NonNull TextView tvMarquee) {
    this.rootView = rootView;
    this.ivMarquee = ivMarquee;
    this.tvMarquee = tvMarquee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it supply layout parameters, and the returned
    // view stays the layout root.
    View root = inflater.inflate(R.layout.view_marquee, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarqueeBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one not found ends the block and is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.ivMarquee;
      missingId = "ivMarquee";
      CircleImageView ivMarquee = rootView.findViewById(id);
      if (ivMarquee == null) {
        break missingId;
      }

      id = R.id.tvMarquee;
      missingId = "tvMarquee";
      TextView tvMarquee = rootView.findViewById(id);
      if (tvMarquee == null) {
        break missingId;
      }

      // Both children were found; the root must be a RelativeLayout for this cast to succeed.
      return new ViewMarqueeBinding((RelativeLayout) rootView, ivMarquee, tvMarquee);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the answer image layout so callers get typed access to its single view. Either inflate
 * overload builds the view tree from the layout resource and hands it to bind, which looks up the
 * required view and fails fast if it is absent.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemAnswerImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivAnswerImage;

  private ItemAnswerImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivAnswerImage) {
    this.rootView = rootView;
    this.ivAnswerImage = ivAnswerImage;
  }

  @NonNull
  @Override
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; only the explicit addView below does.
    View root = inflater.inflate(R.layout.item_answer_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerImageBinding bind(@NonNull View rootView) {
    // An ImageView has no children, so findViewById can match only the root itself, and
    // ivAnswerImage and rootView end up as the same object.
    ImageView ivAnswerImage = rootView.findViewById(R.id.iv_answer_image);
    if (ivAnswerImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivAnswerImage"));
    }
    return new ItemAnswerImageBinding((ImageView) rootView, ivAnswerImage);
  }
}

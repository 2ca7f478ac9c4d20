/*
 * Binds the item_question_image layout, whose RelativeLayout root holds one ImageView. inflate
 * creates the root and passes it to bind, which finds the ImageView by ID. It returns a binding
 * holding both, or throws NullPointerException with a message ending in "ivQuestionImage" when
 * that view is absent.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemQuestionImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQuestionImage;

  private ItemQuestionImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivQuestionImage) {
    this.rootView = rootView;
    this.ivQuestionImage = ivQuestionImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the layout params. The root is added to it below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionImageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_question_image;
      missingId = "ivQuestionImage";
      // findViewById searches the root and its descendants; a view of another class under this ID
      // fails the generic cast with ClassCastException.
      ImageView ivQuestionImage = rootView.findViewById(id);
      if (ivQuestionImage == null) {
        break missingId;
      }

      // bind accepts any View, but the root itself must be a RelativeLayout or this cast throws.
      return new ItemQuestionImageBinding((RelativeLayout) rootView, ivQuestionImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the eleven required views of the activity_answer_question layout to final fields. They are
 * an EditText, four ImageViews, a RecyclerView, two RelativeLayouts and three TextViews. Both
 * inflate overloads end in bind. bind finds each view under the root in the order of the field
 * declarations and stops at the first one missing. It then throws a NullPointerException carrying
 * that field's name. This binding has no nested binding for an included layout, so every field is
 * a plain view.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

/**
 * 回答问题
 */
public final class ActivityAnswerQuestionBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root to that type. getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivTitleOpen;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final TextView tvContnet;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvQuestionTitle;

  private ActivityAnswerQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtContent, @NonNull ImageView ivAddImage, @NonNull ImageView ivClose,
      @NonNull ImageView ivEdit, @NonNull ImageView ivTitleOpen,
      @NonNull RecyclerView recyclerImage, @NonNull RelativeLayout rlBottomBar,
      @NonNull RelativeLayout rlOpen, @NonNull TextView tvContnet, @NonNull TextView tvPublish,
      @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.ivAddImage = ivAddImage;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.ivTitleOpen = ivTitleOpen;
    this.recyclerImage = recyclerImage;
    this.rlBottomBar = rlBottomBar;
    this.rlOpen = rlOpen;
    this.tvContnet = tvContnet;
    this.tvPublish = tvPublish;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no parent layout parameters and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the layout's own root, which is
    // what bind expects. Attaching is done by hand if requested. A true flag with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerQuestionBinding bind(@NonNull View rootView) {
    // Each missing view records its field name and breaks out to the shared throw below.
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first null. If edt_content is found but
      // iv_close is missing, ivEdit and the views after it are never searched for.
      EditText edtContent = rootView.findViewById(R.id.edt_content);
      if (edtContent == null) {
        missingId = "edtContent";
        break missingId;
      }
      ImageView ivAddImage = rootView.findViewById(R.id.iv_add_image);
      if (ivAddImage == null) {
        missingId = "ivAddImage";
        break missingId;
      }
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }
      ImageView ivEdit = rootView.findViewById(R.id.iv_edit);
      if (ivEdit == null) {
        missingId = "ivEdit";
        break missingId;
      }
      ImageView ivTitleOpen = rootView.findViewById(R.id.iv_title_open);
      if (ivTitleOpen == null) {
        missingId = "ivTitleOpen";
        break missingId;
      }
      RecyclerView recyclerImage = rootView.findViewById(R.id.recycler_image);
      if (recyclerImage == null) {
        missingId = "recyclerImage";
        break missingId;
      }
      RelativeLayout rlBottomBar = rootView.findViewById(R.id.rl_bottom_bar);
      if (rlBottomBar == null) {
        missingId = "rlBottomBar";
        break missingId;
      }
      RelativeLayout rlOpen = rootView.findViewById(R.id.rl_open);
      if (rlOpen == null) {
        missingId = "rlOpen";
        break missingId;
      }
      TextView tvContnet = rootView.findViewById(R.id.tv_contnet);
      if (tvContnet == null) {
        missingId = "tvContnet";
        break missingId;
      }
      TextView tvPublish = rootView.findViewById(R.id.tv_publish);
      if (tvPublish == null) {
        missingId = "tvPublish";
        break missingId;
      }
      TextView tvQuestionTitle = rootView.findViewById(R.id.tv_question_title);
      if (tvQuestionTitle == null) {
        missingId = "tvQuestionTitle";
        break missingId;
      }
      // Reached only when all eleven lookups found a view. A root that is not a LinearLayout makes
      // the cast throw a ClassCastException.
      return new ActivityAnswerQuestionBinding((LinearLayout) rootView, edtContent, ivAddImage,
          ivClose, ivEdit, ivTitleOpen, recyclerImage, rlBottomBar, rlOpen, tvContnet, tvPublish,
          tvQuestionTitle);
    }
    // The message names the field, not the resource id. A missing tv_contnet is reported as
    // tvContnet, and only the first missing view is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the item_chosen_recommend_question layout to a binding for its RCRelativeLayout root
 * and nine required children, including a StackAvatarLayout and a CircleImageView. The inflate
 * methods build the tree and delegate to bind. bind resolves each child by id in declaration
 * order. It returns an immutable binding, or throws a NullPointerException naming the first child
 * it could not find.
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
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.StackAvatarLayout;

/**
 * Only bind creates instances, by way of the private constructor, and it does so only after every
 * lookup has succeeded.
 */
public final class ItemChosenRecommendQuestionBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final CircleImageView civChoiceQuestionAvatar;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView ivQuestionBg;

  @NonNull
  public final RelativeLayout rlQuestionBg;

  @NonNull
  public final RelativeLayout rlUserContent;

  @NonNull
  public final StackAvatarLayout salAvatars;

  @NonNull
  public final TextView tvChoiceQuestionName;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionStr;

  /**
   * Copies the ten references into final fields without validation, which relies on bind never
   * passing a null.
   */
  private ItemChosenRecommendQuestionBinding(@NonNull RCRelativeLayout rootView,
      @NonNull CircleImageView civChoiceQuestionAvatar, @NonNull ImageView image1,
      @NonNull ImageView ivQuestionBg, @NonNull RelativeLayout rlQuestionBg,
      @NonNull RelativeLayout rlUserContent, @NonNull StackAvatarLayout salAvatars,
      @NonNull TextView tvChoiceQuestionName, @NonNull TextView tvQuestionContent,
      @NonNull TextView tvQuestionStr) {
    this.rootView = rootView;
    this.civChoiceQuestionAvatar = civChoiceQuestionAvatar;
    this.image1 = image1;
    this.ivQuestionBg = ivQuestionBg;
    this.rlQuestionBg = rlQuestionBg;
    this.rlUserContent = rlUserContent;
    this.salAvatars = salAvatars;
    this.tvChoiceQuestionName = tvChoiceQuestionName;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionStr = tvQuestionStr;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChosenRecommendQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not applied through a
    // container, and the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChosenRecommendQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. Attaching is the separate addView
    // step, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_chosen_recommend_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null lookup, so the exception reports only the earliest missing child in
   * this order. For example, if rl_question_bg and tv_question_str are both absent, only
   * rlQuestionBg is named.
   */
  @NonNull
  public static ItemChosenRecommendQuestionBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent.
    int id;
    String missingId;
    missingId: {
      id = R.id.civ_choice_question_avatar;
      missingId = "civChoiceQuestionAvatar";
      CircleImageView civChoiceQuestionAvatar = rootView.findViewById(id);
      if (civChoiceQuestionAvatar == null) {
        break missingId;
      }

      // The field is image1 while the resource id is image_1. The reported name therefore differs
      // from the id in the layout: a missing image_1 reports "image1".
      id = R.id.image_1;
      missingId = "image1";
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_question_bg;
      missingId = "ivQuestionBg";
      ImageView ivQuestionBg = rootView.findViewById(id);
      if (ivQuestionBg == null) {
        break missingId;
      }

      id = R.id.rl_question_bg;
      missingId = "rlQuestionBg";
      RelativeLayout rlQuestionBg = rootView.findViewById(id);
      if (rlQuestionBg == null) {
        break missingId;
      }

      id = R.id.rlUserContent;
      missingId = "rlUserContent";
      RelativeLayout rlUserContent = rootView.findViewById(id);
      if (rlUserContent == null) {
        break missingId;
      }

      id = R.id.sal_avatars;
      missingId = "salAvatars";
      StackAvatarLayout salAvatars = rootView.findViewById(id);
      if (salAvatars == null) {
        break missingId;
      }

      id = R.id.tv_choice_question_name;
      missingId = "tvChoiceQuestionName";
      TextView tvChoiceQuestionName = rootView.findViewById(id);
      if (tvChoiceQuestionName == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      missingId = "tvQuestionContent";
      TextView tvQuestionContent = rootView.findViewById(id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_question_str;
      missingId = "tvQuestionStr";
      TextView tvQuestionStr = rootView.findViewById(id);
      if (tvQuestionStr == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The root itself is then cast, so a root of
      // another class raises a ClassCastException rather than the missing-view error.
      return new ItemChosenRecommendQuestionBinding((RCRelativeLayout) rootView,
          civChoiceQuestionAvatar, image1, ivQuestionBg, rlQuestionBg, rlUserContent, salAvatars,
          tvChoiceQuestionName, tvQuestionContent, tvQuestionStr);
    }
    // Reached only through a break, with missingId set to the failed child's field name, such as
    // "Missing required view with ID: salAvatars".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the item_search_question layout, so callers can fill an
 * item without searching the tree again. Both inflate overloads build the tree from that layout
 * and pass its root to bind. bind looks up twenty child views by ID in a fixed order, and returns
 * the binding only if it finds all of them. Otherwise it throws a NullPointerException naming the
 * first one it could not find. Every field is final and set once in the private constructor, and
 * getRoot returns the LinearLayout at the top of the item.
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

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each public field is a view already found under the root, so reading it costs no further search;
 * the root itself stays private and is reached only through getRoot.
 */
public final class ItemSearchQuestionBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's top element must be a
   * LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContentImg;

  /**
   * Typed as RoundedImageView, so the view bind finds under this ID must be that class or a
   * subclass, or the assignment from findViewById throws ClassCastException; ivUserHead has the
   * same rule.
   */
  @NonNull
  public final RoundedImageView ivPetHead;

  @NonNull
  public final ImageView ivThreeOne;

  @NonNull
  public final ImageView ivThreeThree;

  @NonNull
  public final ImageView ivThreeTwo;

  @NonNull
  public final RoundedImageView ivUserHead;

  @NonNull
  public final ImageView ivUserTag;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout llPetContent;

  @NonNull
  public final LinearLayout llThreeImg;

  @NonNull
  public final LinearLayout llVotes;

  @NonNull
  public final RelativeLayout rlContentImg;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVotesLike;

  private ItemSearchQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContentImg,
      @NonNull RoundedImageView ivPetHead, @NonNull ImageView ivThreeOne,
      @NonNull ImageView ivThreeThree, @NonNull ImageView ivThreeTwo,
      @NonNull RoundedImageView ivUserHead, @NonNull ImageView ivUserTag,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVotes, @NonNull LinearLayout llPetContent,
      @NonNull LinearLayout llThreeImg, @NonNull LinearLayout llVotes,
      @NonNull RelativeLayout rlContentImg, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvComment, @NonNull TextView tvPetName,
      @NonNull TextView tvQuestionContent, @NonNull TextView tvQuestionTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvVotesLike) {
    this.rootView = rootView;
    this.ivContentImg = ivContentImg;
    this.ivPetHead = ivPetHead;
    this.ivThreeOne = ivThreeOne;
    this.ivThreeThree = ivThreeThree;
    this.ivThreeTwo = ivThreeTwo;
    this.ivUserHead = ivUserHead;
    this.ivUserTag = ivUserTag;
    this.ivVideo = ivVideo;
    this.ivVotes = ivVotes;
    this.llPetContent = llPetContent;
    this.llThreeImg = llThreeImg;
    this.llVotes = llVotes;
    this.rlContentImg = rlContentImg;
    this.rlUser = rlUser;
    this.tvComment = tvComment;
    this.tvPetName = tvPetName;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvUserName = tvUserName;
    this.tvVotesLike = tvVotesLike;
  }

  /**
   * Returns the same instance bind received, narrowed to LinearLayout, as the ViewBinding contract
   * requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no LayoutParams type to build from the root's layout_
   * attributes, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemSearchQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static ItemSearchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams for that parent
    // type but leaves attaching to the next step, so both the attached and unattached paths get
    // the same params.
    View root = inflater.inflate(R.layout.item_search_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these IDs, whether it came from inflate or was inflated
   * elsewhere.
   */
  @NonNull
  public static ItemSearchQuestionBinding bind(@NonNull View rootView) {
    // missingId is overwritten before each lookup so that, when a break leaves the block, it still
    // names the view that was not found; the block label shares the name but lives in a separate
    // namespace.
    String missingId;
    missingId: {
      missingId = "ivContentImg";
      // findViewById checks rootView itself and then its descendants; if the layout holds two
      // views with this ID, the first one found is bound.
      ImageView ivContentImg = rootView.findViewById(R.id.ivContentImg);
      if (ivContentImg == null) {
        break missingId;
      }

      missingId = "ivPetHead";
      RoundedImageView ivPetHead = rootView.findViewById(R.id.ivPetHead);
      if (ivPetHead == null) {
        break missingId;
      }

      missingId = "ivThreeOne";
      ImageView ivThreeOne = rootView.findViewById(R.id.ivThreeOne);
      if (ivThreeOne == null) {
        break missingId;
      }

      missingId = "ivThreeThree";
      ImageView ivThreeThree = rootView.findViewById(R.id.ivThreeThree);
      if (ivThreeThree == null) {
        break missingId;
      }

      missingId = "ivThreeTwo";
      ImageView ivThreeTwo = rootView.findViewById(R.id.ivThreeTwo);
      if (ivThreeTwo == null) {
        break missingId;
      }

      missingId = "ivUserHead";
      RoundedImageView ivUserHead = rootView.findViewById(R.id.ivUserHead);
      if (ivUserHead == null) {
        break missingId;
      }

      missingId = "ivUserTag";
      ImageView ivUserTag = rootView.findViewById(R.id.ivUserTag);
      if (ivUserTag == null) {
        break missingId;
      }

      missingId = "ivVideo";
      ImageView ivVideo = rootView.findViewById(R.id.ivVideo);
      if (ivVideo == null) {
        break missingId;
      }

      missingId = "ivVotes";
      ImageView ivVotes = rootView.findViewById(R.id.ivVotes);
      if (ivVotes == null) {
        break missingId;
      }

      missingId = "llPetContent";
      LinearLayout llPetContent = rootView.findViewById(R.id.llPetContent);
      if (llPetContent == null) {
        break missingId;
      }

      missingId = "llThreeImg";
      LinearLayout llThreeImg = rootView.findViewById(R.id.llThreeImg);
      if (llThreeImg == null) {
        break missingId;
      }

      missingId = "llVotes";
      LinearLayout llVotes = rootView.findViewById(R.id.llVotes);
      if (llVotes == null) {
        break missingId;
      }

      missingId = "rlContentImg";
      RelativeLayout rlContentImg = rootView.findViewById(R.id.rlContentImg);
      if (rlContentImg == null) {
        break missingId;
      }

      missingId = "rlUser";
      RelativeLayout rlUser = rootView.findViewById(R.id.rlUser);
      if (rlUser == null) {
        break missingId;
      }

      missingId = "tvComment";
      TextView tvComment = rootView.findViewById(R.id.tvComment);
      if (tvComment == null) {
        break missingId;
      }

      missingId = "tvPetName";
      TextView tvPetName = rootView.findViewById(R.id.tvPetName);
      if (tvPetName == null) {
        break missingId;
      }

      missingId = "tvQuestionContent";
      TextView tvQuestionContent = rootView.findViewById(R.id.tvQuestionContent);
      if (tvQuestionContent == null) {
        break missingId;
      }

      missingId = "tvQuestionTitle";
      TextView tvQuestionTitle = rootView.findViewById(R.id.tvQuestionTitle);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "tvVotesLike";
      TextView tvVotesLike = rootView.findViewById(R.id.tvVotesLike);
      if (tvVotesLike == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the arguments follow the constructor's
      // order.
      return new ItemSearchQuestionBinding((LinearLayout) rootView, ivContentImg, ivPetHead,
          ivThreeOne, ivThreeThree, ivThreeTwo, ivUserHead, ivUserTag, ivVideo, ivVotes,
          llPetContent, llThreeImg, llVotes, rlContentImg, rlUser, tvComment, tvPetName,
          tvQuestionContent, tvQuestionTitle, tvUserName, tvVotesLike);
    }
    // Reached only through a break, so the message names the first absent view in lookup order: a
    // layout lacking both ivPetHead and tvComment yields "Missing required view with ID:
    // ivPetHead".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

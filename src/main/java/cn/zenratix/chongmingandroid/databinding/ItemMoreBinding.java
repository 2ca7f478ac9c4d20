/*
 * Binds the views of the item_more layout to typed final fields, so callers can reach them without
 * repeated lookups. A caller gets an instance from one of the two inflate methods, or from bind on
 * a view that is already inflated. Both inflate paths end in bind, which looks up each of the
 * thirty-one child views by resource ID and passes them, with the root, to the private
 * constructor. A lookup that finds nothing aborts the whole binding with a NullPointerException
 * naming the field, so every field of a returned binding is non-null. The binding holds view
 * references only and keeps no other state.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class ItemMoreBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout only after all
   * child lookups succeed, so a root of another type fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor. Each is non-null because bind
   * refuses to construct the binding when any lookup returns null.
   */
  @NonNull
  public final CircleImageView civTrendsPetImg;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFootView;

  @NonNull
  public final LinearLayout llRespond;

  @NonNull
  public final LinearLayout llRespond1;

  @NonNull
  public final LinearLayout llRespond2;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final LinearLayout llTrendsBreed;

  @NonNull
  public final LinearLayout llVotes;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPutComment;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTrendsComment;

  @NonNull
  public final TextView tvTrendsContent;

  @NonNull
  public final TextView tvTrendsPetBreed;

  @NonNull
  public final TextView tvTrendsTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final ViewPager viewPagerImage;

  /**
   * Private, so every instance comes through bind, which has already null-checked each argument.
   * The parameter order must match the argument order in bind's return statement: many parameters
   * share a type, so a swapped pair would still compile.
   */
  private ItemMoreBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civTrendsPetImg,
      @NonNull CircleImageView civUserAvatar, @NonNull FrameLayout flShare,
      @NonNull ImageView ivShare, @NonNull ImageView ivUserLevel, @NonNull ImageView ivVotes,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llFootView,
      @NonNull LinearLayout llRespond, @NonNull LinearLayout llRespond1,
      @NonNull LinearLayout llRespond2, @NonNull LinearLayout llTopic,
      @NonNull LinearLayout llTrendsBreed, @NonNull LinearLayout llVotes,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvAnswer, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvFollow, @NonNull TextView tvIndex,
      @NonNull TextView tvPutComment, @NonNull TextView tvTopic, @NonNull TextView tvTrendsComment,
      @NonNull TextView tvTrendsContent, @NonNull TextView tvTrendsPetBreed,
      @NonNull TextView tvTrendsTitle, @NonNull TextView tvUserName, @NonNull TextView tvUserName1,
      @NonNull TextView tvUserName2, @NonNull TextView tvVote, @NonNull ViewPager viewPagerImage) {
    this.rootView = rootView;
    this.civTrendsPetImg = civTrendsPetImg;
    this.civUserAvatar = civUserAvatar;
    this.flShare = flShare;
    this.ivShare = ivShare;
    this.ivUserLevel = ivUserLevel;
    this.ivVotes = ivVotes;
    this.llComment = llComment;
    this.llFootView = llFootView;
    this.llRespond = llRespond;
    this.llRespond1 = llRespond1;
    this.llRespond2 = llRespond2;
    this.llTopic = llTopic;
    this.llTrendsBreed = llTrendsBreed;
    this.llVotes = llVotes;
    this.rlAvatar = rlAvatar;
    this.tvAnswer = tvAnswer;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvFollow = tvFollow;
    this.tvIndex = tvIndex;
    this.tvPutComment = tvPutComment;
    this.tvTopic = tvTopic;
    this.tvTrendsComment = tvTrendsComment;
    this.tvTrendsContent = tvTrendsContent;
    this.tvTrendsPetBreed = tvTrendsPetBreed;
    this.tvTrendsTitle = tvTrendsTitle;
    this.tvUserName = tvUserName;
    this.tvUserName1 = tvUserName1;
    this.tvUserName2 = tvUserName2;
    this.tvVote = tvVote;
    this.viewPagerImage = viewPagerImage;
  }

  /**
   * Returns the same view that was passed to bind, with the return type narrowed to LinearLayout
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root's layout params are not generated from
   * any container.
   */
  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_more and binds it. Passing attachToParent as true requires a non-null parent,
   * because parent.addView is then called on it.
   */
  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root rather than parent, which
    // bind needs for its cast. parent is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root at the end of parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already-inflated item_more root. Lookups run in field order, and the first missing ID
   * stops the scan. For example, if tv_follow is absent but every earlier view exists, missingId
   * was last set to tvFollow, and the message reads Missing required view with ID: tvFollow. The
   * message gives the Java field name, not the resource name.
   */
  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently being looked up, reported if it is missing.
    String missingId;
    // Labeled block: each break jumps past the return to the throw below, with missingId already
    // naming the view that was not found. Control cannot fall off the end of the block, because
    // the block ends in a return.
    missingId: {
      // Assigned before each lookup, so that on a break it names exactly the lookup that failed.
      missingId = "civTrendsPetImg";
      CircleImageView civTrendsPetImg = rootView.findViewById(R.id.civ_trends_pet_img);
      if (civTrendsPetImg == null) {
        break missingId;
      }

      missingId = "civUserAvatar";
      CircleImageView civUserAvatar = rootView.findViewById(R.id.civ_user_avatar);
      if (civUserAvatar == null) {
        break missingId;
      }

      missingId = "flShare";
      FrameLayout flShare = rootView.findViewById(R.id.fl_share);
      if (flShare == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "ivUserLevel";
      ImageView ivUserLevel = rootView.findViewById(R.id.iv_user_level);
      if (ivUserLevel == null) {
        break missingId;
      }

      missingId = "ivVotes";
      ImageView ivVotes = rootView.findViewById(R.id.iv_votes);
      if (ivVotes == null) {
        break missingId;
      }

      missingId = "llComment";
      LinearLayout llComment = rootView.findViewById(R.id.ll_comment);
      if (llComment == null) {
        break missingId;
      }

      missingId = "llFootView";
      // This resource ID is camel case, unlike the snake_case IDs around it, so renaming it in the
      // layout means changing this reference separately.
      LinearLayout llFootView = rootView.findViewById(R.id.llFootView);
      if (llFootView == null) {
        break missingId;
      }

      missingId = "llRespond";
      LinearLayout llRespond = rootView.findViewById(R.id.ll_respond);
      if (llRespond == null) {
        break missingId;
      }

      missingId = "llRespond1";
      // Resource ll_respond_1 feeds field llRespond1; any error message uses the field form.
      LinearLayout llRespond1 = rootView.findViewById(R.id.ll_respond_1);
      if (llRespond1 == null) {
        break missingId;
      }

      missingId = "llRespond2";
      LinearLayout llRespond2 = rootView.findViewById(R.id.ll_respond_2);
      if (llRespond2 == null) {
        break missingId;
      }

      missingId = "llTopic";
      LinearLayout llTopic = rootView.findViewById(R.id.ll_topic);
      if (llTopic == null) {
        break missingId;
      }

      missingId = "llTrendsBreed";
      LinearLayout llTrendsBreed = rootView.findViewById(R.id.ll_trends_breed);
      if (llTrendsBreed == null) {
        break missingId;
      }

      missingId = "llVotes";
      LinearLayout llVotes = rootView.findViewById(R.id.ll_votes);
      if (llVotes == null) {
        break missingId;
      }

      missingId = "rlAvatar";
      RelativeLayout rlAvatar = rootView.findViewById(R.id.rl_avatar);
      if (rlAvatar == null) {
        break missingId;
      }

      missingId = "tvAnswer";
      TextView tvAnswer = rootView.findViewById(R.id.tv_answer);
      if (tvAnswer == null) {
        break missingId;
      }

      missingId = "tvContent1";
      TextView tvContent1 = rootView.findViewById(R.id.tv_content_1);
      if (tvContent1 == null) {
        break missingId;
      }

      missingId = "tvContent2";
      TextView tvContent2 = rootView.findViewById(R.id.tv_content_2);
      if (tvContent2 == null) {
        break missingId;
      }

      missingId = "tvFollow";
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      missingId = "tvIndex";
      TextView tvIndex = rootView.findViewById(R.id.tv_index);
      if (tvIndex == null) {
        break missingId;
      }

      missingId = "tvPutComment";
      TextView tvPutComment = rootView.findViewById(R.id.tv_put_comment);
      if (tvPutComment == null) {
        break missingId;
      }

      missingId = "tvTopic";
      TextView tvTopic = rootView.findViewById(R.id.tv_topic);
      if (tvTopic == null) {
        break missingId;
      }

      missingId = "tvTrendsComment";
      TextView tvTrendsComment = rootView.findViewById(R.id.tv_trends_comment);
      if (tvTrendsComment == null) {
        break missingId;
      }

      missingId = "tvTrendsContent";
      TextView tvTrendsContent = rootView.findViewById(R.id.tv_trends_content);
      if (tvTrendsContent == null) {
        break missingId;
      }

      missingId = "tvTrendsPetBreed";
      TextView tvTrendsPetBreed = rootView.findViewById(R.id.tv_trends_pet_breed);
      if (tvTrendsPetBreed == null) {
        break missingId;
      }

      missingId = "tvTrendsTitle";
      TextView tvTrendsTitle = rootView.findViewById(R.id.tv_trends_title);
      if (tvTrendsTitle == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "tvUserName1";
      TextView tvUserName1 = rootView.findViewById(R.id.tv_user_name_1);
      if (tvUserName1 == null) {
        break missingId;
      }

      missingId = "tvUserName2";
      TextView tvUserName2 = rootView.findViewById(R.id.tv_user_name_2);
      if (tvUserName2 == null) {
        break missingId;
      }

      missingId = "tvVote";
      TextView tvVote = rootView.findViewById(R.id.tv_vote);
      if (tvVote == null) {
        break missingId;
      }

      missingId = "viewPagerImage";
      // Last lookup. Getting past it means all thirty-one children were found.
      ViewPager viewPagerImage = rootView.findViewById(R.id.view_pager_image);
      if (viewPagerImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so a root that is not a LinearLayout surfaces
      // here as ClassCastException rather than as the missing-view message.
      return new ItemMoreBinding((LinearLayout) rootView, civTrendsPetImg, civUserAvatar, flShare,
          ivShare, ivUserLevel, ivVotes, llComment, llFootView, llRespond, llRespond1, llRespond2,
          llTopic, llTrendsBreed, llVotes, rlAvatar, tvAnswer, tvContent1, tvContent2, tvFollow,
          tvIndex, tvPutComment, tvTopic, tvTrendsComment, tvTrendsContent, tvTrendsPetBreed,
          tvTrendsTitle, tvUserName, tvUserName1, tvUserName2, tvVote, viewPagerImage);
    }
    // Reached only by a break from the block above, so missingId is always assigned at this point
    // and concat appends the field name of the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

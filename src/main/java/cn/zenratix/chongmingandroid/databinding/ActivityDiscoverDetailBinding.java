/*
 * Binds the views of the activity_discover_detail layout to typed public final fields, so callers
 * reach them without repeated id lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or hand an already inflated root straight to bind.
 * bind resolves each view by id under that root in a fixed order. It stops at the first view that
 * is absent and throws with that field's name; otherwise it passes every view to the private
 * constructor. The included blank layout is held as its own nested binding rather than as a plain
 * view, and getRoot returns the root LinearLayout.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.VisibleScrollView;
import cn.zenratix.chongmingandroid.ui.widget.video.CMDetailPlayerStd;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.FlowLayoutLabel;
import cn.zenratix.chongmingandroid.ui.widget.view.WrapContentHeightViewPager;

import com.example.myutilslibrary.view.XStatusBarHolderView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDiscoverDetailBinding implements ViewBinding {
  /**
   * The view given to bind, kept as the layout root and returned by getRoot. bind casts it to
   * LinearLayout, so a layout whose root is any other type fails there with a ClassCastException
   * instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civTrendsPetImg;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final FlowLayoutLabel flUserLabel;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCommentBlank;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RoundedImageView ivHead0;

  @NonNull
  public final RoundedImageView ivHead1;

  @NonNull
  public final RoundedImageView ivHead2;

  @NonNull
  public final RoundedImageView ivHead3;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivUserTag;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final CMDetailPlayerStd jzvdStd;

  /**
   * Not a view but a nested binding that LayoutDiscoverBlankBinding.bind builds over the view with
   * id layout_blank. The children of that included layout are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutDiscoverBlankBinding layoutBlank;

  @NonNull
  public final LinearLayout llDiscoverTop;

  @NonNull
  public final LinearLayout llTrendsBreed;

  @NonNull
  public final RelativeLayout llVotes;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final SmartRefreshLayout refreshComment;

  @NonNull
  public final RelativeLayout rlBlank;

  @NonNull
  public final RelativeLayout rlDiscoverVideo;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlPhotoViewer;

  @NonNull
  public final RelativeLayout rlPublishFail;

  @NonNull
  public final RelativeLayout rlUploadProgress;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlVoteContent;

  @NonNull
  public final VisibleScrollView scrollView;

  @NonNull
  public final TextView tvCommentOpen;

  /**
   * bind finds this view using an id constant from com.ypx.imagepicker.R rather than from this
   * app's R class, unlike every other field here.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscoverContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRePublish;

  @NonNull
  public final TextView tvTrendsPetBreed;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTag;

  @NonNull
  public final TextView tvVoteNumber;

  @NonNull
  public final TextView tvVotes;

  @NonNull
  public final WrapContentHeightViewPager viewPagerImage;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  private ActivityDiscoverDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civTrendsPetImg, @NonNull CircleImageView civUserAvatar,
      @NonNull FlowLayoutLabel flUserLabel, @NonNull ImageButton ibBack,
      @NonNull ImageView ivCollect, @NonNull ImageView ivCommentBlank, @NonNull ImageView ivCover,
      @NonNull RoundedImageView ivHead0, @NonNull RoundedImageView ivHead1,
      @NonNull RoundedImageView ivHead2, @NonNull RoundedImageView ivHead3,
      @NonNull ImageView ivMore, @NonNull ImageView ivUserTag, @NonNull ImageView ivVotes,
      @NonNull CMDetailPlayerStd jzvdStd, @NonNull LayoutDiscoverBlankBinding layoutBlank,
      @NonNull LinearLayout llDiscoverTop, @NonNull LinearLayout llTrendsBreed,
      @NonNull RelativeLayout llVotes, @NonNull ProgressBar pbUpload,
      @NonNull RecyclerView recyclerComment, @NonNull SmartRefreshLayout refreshComment,
      @NonNull RelativeLayout rlBlank, @NonNull RelativeLayout rlDiscoverVideo,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlPhotoViewer,
      @NonNull RelativeLayout rlPublishFail, @NonNull RelativeLayout rlUploadProgress,
      @NonNull RelativeLayout rlUserInfo, @NonNull RelativeLayout rlVoteContent,
      @NonNull VisibleScrollView scrollView, @NonNull TextView tvCommentOpen,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvDiscoverContent,
      @NonNull TextView tvFollow, @NonNull TextView tvIndex, @NonNull TextView tvProgress,
      @NonNull TextView tvRePublish, @NonNull TextView tvTrendsPetBreed, @NonNull TextView tvUserName,
      @NonNull TextView tvUserTag, @NonNull TextView tvVoteNumber, @NonNull TextView tvVotes,
      @NonNull WrapContentHeightViewPager viewPagerImage,
      @NonNull XStatusBarHolderView viewStatusBarHolder) {
    // Only stores the references; no listeners, text or visibility are set here, so all
    // configuration of these views is left to the caller.
    this.rootView = rootView;
    this.civTrendsPetImg = civTrendsPetImg;
    this.civUserAvatar = civUserAvatar;
    this.flUserLabel = flUserLabel;
    this.ibBack = ibBack;
    this.ivCollect = ivCollect;
    this.ivCommentBlank = ivCommentBlank;
    this.ivCover = ivCover;
    this.ivHead0 = ivHead0;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivMore = ivMore;
    this.ivUserTag = ivUserTag;
    this.ivVotes = ivVotes;
    this.jzvdStd = jzvdStd;
    this.layoutBlank = layoutBlank;
    this.llDiscoverTop = llDiscoverTop;
    this.llTrendsBreed = llTrendsBreed;
    this.llVotes = llVotes;
    this.pbUpload = pbUpload;
    this.recyclerComment = recyclerComment;
    this.refreshComment = refreshComment;
    this.rlBlank = rlBlank;
    this.rlDiscoverVideo = rlDiscoverVideo;
    this.rlHead = rlHead;
    this.rlPhotoViewer = rlPhotoViewer;
    this.rlPublishFail = rlPublishFail;
    this.rlUploadProgress = rlUploadProgress;
    this.rlUserInfo = rlUserInfo;
    this.rlVoteContent = rlVoteContent;
    this.scrollView = scrollView;
    this.tvCommentOpen = tvCommentOpen;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDiscoverContent = tvDiscoverContent;
    this.tvFollow = tvFollow;
    this.tvIndex = tvIndex;
    this.tvProgress = tvProgress;
    this.tvRePublish = tvRePublish;
    this.tvTrendsPetBreed = tvTrendsPetBreed;
    this.tvUserName = tvUserName;
    this.tvUserTag = tvUserTag;
    this.tvVoteNumber = tvVoteNumber;
    this.tvVotes = tvVotes;
    this.viewPagerImage = viewPagerImage;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  /**
   * Returns the same LinearLayout that bind received. When that came through inflate, it is the
   * layout's own root, not the parent passed in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container, and the caller must place getRoot() in the view hierarchy itself.
   */
  @NonNull
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params for the
    // root. Attaching is done separately below because inflating with attachToRoot true would
    // return parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_discover_detail, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the inflated
    // layout has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflation time
    // with the NullPointerException thrown at the end of bind.
    return bind(root);
  }

  /**
   * Resolves every field's view under rootView and either returns a complete binding or throws; it
   * never returns a binding with some fields unset.
   */
  @NonNull
  public static ActivityDiscoverDetailBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up, reported if it is missing.
    String missingName;
    // A labeled block in which any break jumps straight past the constructor call to the throw at
    // the end. This lets each of the many lookups fail the same way without nested ifs.
    missingId: {
      // Each name is assigned before its lookup, so a break leaves missingName holding the field
      // that failed. For example, if civ_trends_pet_img is absent, the message reads "Missing
      // required view with ID: civTrendsPetImg". The reported name is the field name, not the
      // resource id name.
      missingName = "civTrendsPetImg";
      // findViewById checks rootView itself and all of its descendants. The generic result is cast
      // on assignment, so a view with this id but of another class throws ClassCastException
      // rather than breaking.
      CircleImageView civTrendsPetImg = rootView.findViewById(R.id.civ_trends_pet_img);
      if (civTrendsPetImg == null) {
        // Leaving the block here skips every later lookup. When several views are missing, only
        // the first in this order is reported.
        break missingId;
      }

      missingName = "civUserAvatar";
      CircleImageView civUserAvatar = rootView.findViewById(R.id.civ_user_avatar);
      if (civUserAvatar == null) {
        break missingId;
      }

      missingName = "flUserLabel";
      FlowLayoutLabel flUserLabel = rootView.findViewById(R.id.fl_user_label);
      if (flUserLabel == null) {
        break missingId;
      }

      missingName = "ibBack";
      ImageButton ibBack = rootView.findViewById(R.id.ib_back);
      if (ibBack == null) {
        break missingId;
      }

      missingName = "ivCollect";
      ImageView ivCollect = rootView.findViewById(R.id.ivCollect);
      if (ivCollect == null) {
        break missingId;
      }

      missingName = "ivCommentBlank";
      ImageView ivCommentBlank = rootView.findViewById(R.id.iv_comment_blank);
      if (ivCommentBlank == null) {
        break missingId;
      }

      missingName = "ivCover";
      ImageView ivCover = rootView.findViewById(R.id.ivCover);
      if (ivCover == null) {
        break missingId;
      }

      missingName = "ivHead0";
      RoundedImageView ivHead0 = rootView.findViewById(R.id.ivHead0);
      if (ivHead0 == null) {
        break missingId;
      }

      missingName = "ivHead1";
      RoundedImageView ivHead1 = rootView.findViewById(R.id.ivHead1);
      if (ivHead1 == null) {
        break missingId;
      }

      missingName = "ivHead2";
      RoundedImageView ivHead2 = rootView.findViewById(R.id.ivHead2);
      if (ivHead2 == null) {
        break missingId;
      }

      missingName = "ivHead3";
      RoundedImageView ivHead3 = rootView.findViewById(R.id.ivHead3);
      if (ivHead3 == null) {
        break missingId;
      }

      missingName = "ivMore";
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      missingName = "ivUserTag";
      ImageView ivUserTag = rootView.findViewById(R.id.iv_user_tag);
      if (ivUserTag == null) {
        break missingId;
      }

      missingName = "ivVotes";
      ImageView ivVotes = rootView.findViewById(R.id.iv_votes);
      if (ivVotes == null) {
        break missingId;
      }

      missingName = "jzvdStd";
      CMDetailPlayerStd jzvdStd = rootView.findViewById(R.id.jzvdStd);
      if (jzvdStd == null) {
        break missingId;
      }

      missingName = "layoutBlank";
      // The included layout is looked up as a plain View by the id given to the include tag, then
      // wrapped in its own binding below.
      View layoutBlank = rootView.findViewById(R.id.layout_blank);
      if (layoutBlank == null) {
        break missingId;
      }
      // Built only after the null check above, so LayoutDiscoverBlankBinding.bind always receives
      // a non-null view.
      LayoutDiscoverBlankBinding binding_layoutBlank = LayoutDiscoverBlankBinding.bind(layoutBlank);

      missingName = "llDiscoverTop";
      LinearLayout llDiscoverTop = rootView.findViewById(R.id.ll_discover_top);
      if (llDiscoverTop == null) {
        break missingId;
      }

      missingName = "llTrendsBreed";
      LinearLayout llTrendsBreed = rootView.findViewById(R.id.ll_trends_breed);
      if (llTrendsBreed == null) {
        break missingId;
      }

      missingName = "llVotes";
      RelativeLayout llVotes = rootView.findViewById(R.id.ll_votes);
      if (llVotes == null) {
        break missingId;
      }

      missingName = "pbUpload";
      ProgressBar pbUpload = rootView.findViewById(R.id.pb_upload);
      if (pbUpload == null) {
        break missingId;
      }

      missingName = "recyclerComment";
      RecyclerView recyclerComment = rootView.findViewById(R.id.recycler_comment);
      if (recyclerComment == null) {
        break missingId;
      }

      missingName = "refreshComment";
      SmartRefreshLayout refreshComment = rootView.findViewById(R.id.refresh_comment);
      if (refreshComment == null) {
        break missingId;
      }

      missingName = "rlBlank";
      RelativeLayout rlBlank = rootView.findViewById(R.id.rl_blank);
      if (rlBlank == null) {
        break missingId;
      }

      missingName = "rlDiscoverVideo";
      RelativeLayout rlDiscoverVideo = rootView.findViewById(R.id.rl_discover_video);
      if (rlDiscoverVideo == null) {
        break missingId;
      }

      missingName = "rlHead";
      RelativeLayout rlHead = rootView.findViewById(R.id.rlHead);
      if (rlHead == null) {
        break missingId;
      }

      missingName = "rlPhotoViewer";
      RelativeLayout rlPhotoViewer = rootView.findViewById(R.id.rl_photo_viewer);
      if (rlPhotoViewer == null) {
        break missingId;
      }

      missingName = "rlPublishFail";
      RelativeLayout rlPublishFail = rootView.findViewById(R.id.rlPublishFail);
      if (rlPublishFail == null) {
        break missingId;
      }

      missingName = "rlUploadProgress";
      RelativeLayout rlUploadProgress = rootView.findViewById(R.id.rl_upload_progress);
      if (rlUploadProgress == null) {
        break missingId;
      }

      missingName = "rlUserInfo";
      RelativeLayout rlUserInfo = rootView.findViewById(R.id.rl_user_info);
      if (rlUserInfo == null) {
        break missingId;
      }

      missingName = "rlVoteContent";
      RelativeLayout rlVoteContent = rootView.findViewById(R.id.rlVoteContent);
      if (rlVoteContent == null) {
        break missingId;
      }

      missingName = "scrollView";
      VisibleScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingName = "tvCommentOpen";
      TextView tvCommentOpen = rootView.findViewById(R.id.tv_comment_open);
      if (tvCommentOpen == null) {
        break missingId;
      }

      missingName = "tvContent";
      // Uses the image picker library's R class for tv_content. The layout must therefore carry a
      // view with that id for this lookup to succeed.
      TextView tvContent = rootView.findViewById(com.ypx.imagepicker.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingName = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingName = "tvDiscoverContent";
      TextView tvDiscoverContent = rootView.findViewById(R.id.tv_discover_content);
      if (tvDiscoverContent == null) {
        break missingId;
      }

      missingName = "tvFollow";
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      missingName = "tvIndex";
      TextView tvIndex = rootView.findViewById(R.id.tv_index);
      if (tvIndex == null) {
        break missingId;
      }

      missingName = "tvProgress";
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      missingName = "tvRePublish";
      TextView tvRePublish = rootView.findViewById(R.id.tvRePublish);
      if (tvRePublish == null) {
        break missingId;
      }

      missingName = "tvTrendsPetBreed";
      TextView tvTrendsPetBreed = rootView.findViewById(R.id.tv_trends_pet_breed);
      if (tvTrendsPetBreed == null) {
        break missingId;
      }

      missingName = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingName = "tvUserTag";
      TextView tvUserTag = rootView.findViewById(R.id.tv_user_tag);
      if (tvUserTag == null) {
        break missingId;
      }

      missingName = "tvVoteNumber";
      TextView tvVoteNumber = rootView.findViewById(R.id.tvVoteNumber);
      if (tvVoteNumber == null) {
        break missingId;
      }

      missingName = "tvVotes";
      TextView tvVotes = rootView.findViewById(R.id.tv_votes);
      if (tvVotes == null) {
        break missingId;
      }

      missingName = "viewPagerImage";
      WrapContentHeightViewPager viewPagerImage = rootView.findViewById(R.id.view_pager_image);
      if (viewPagerImage == null) {
        break missingId;
      }

      missingName = "viewStatusBarHolder";
      // This is the last lookup, so reaching the return below means every field's view was found.
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(R.id.view_status_bar_holder);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a LinearLayout. Arguments are
      // passed in constructor order, where binding_layoutBlank stands in the slot for the
      // layoutBlank field.
      return new ActivityDiscoverDetailBinding((LinearLayout) rootView, civTrendsPetImg,
          civUserAvatar, flUserLabel, ibBack, ivCollect, ivCommentBlank, ivCover, ivHead0, ivHead1,
          ivHead2, ivHead3, ivMore, ivUserTag, ivVotes, jzvdStd, binding_layoutBlank, llDiscoverTop,
          llTrendsBreed, llVotes, pbUpload, recyclerComment, refreshComment, rlBlank,
          rlDiscoverVideo, rlHead, rlPhotoViewer, rlPublishFail, rlUploadProgress, rlUserInfo,
          rlVoteContent, scrollView, tvCommentOpen, tvContent, tvDate, tvDiscoverContent, tvFollow,
          tvIndex, tvProgress, tvRePublish, tvTrendsPetBreed, tvUserName, tvUserTag, tvVoteNumber,
          tvVotes, viewPagerImage, viewStatusBarHolder);
    }
    // Reached only through a break. missingName is always assigned before any break, so the
    // message always names the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

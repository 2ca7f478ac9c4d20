/*
 * Holds typed references to each view that the question-detail layout must contain, so callers do
 * not have to look them up again. inflate builds R.layout.activity_question_detail and hands its
 * root to bind. bind looks up every required ID in a fixed order, wraps the two included
 * sub-layouts in their own binding classes, and passes everything to the private constructor.
 * Because instances come only from bind, each public field is non-null once constructed. If any
 * view is absent, bind throws a NullPointerException that names the first missing field.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.FlowLayoutLabel;

import com.example.myutilslibrary.view.XStatusBarHolderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it receives to LinearLayout, so a root of any
   * other type throws ClassCastException, but only after all lookups have succeeded.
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

  /**
   * This is a nested binding for the included delete layout, not a view; its own bind call
   * resolved the views inside that include.
   */
  @NonNull
  public final LayoutDeleteDetailBinding includeDeleteContent;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCommentBlank;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUserTag;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final ImageView ivVotes;

  /**
   * This is also a nested binding rather than a view, built from the include found under
   * R.id.layout_blank.
   */
  @NonNull
  public final LayoutDiscoverBlankBinding layoutBlank;

  @NonNull
  public final RelativeLayout llQuestionTop;

  @NonNull
  public final LinearLayout llTrendsBreed;

  @NonNull
  public final LinearLayout llVotes;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final RecyclerView recyclerAnswer;

  @NonNull
  public final RecyclerView recyclerQuestion;

  @NonNull
  public final SmartRefreshLayout refreshComment;

  @NonNull
  public final RelativeLayout rlBlank;

  @NonNull
  public final RelativeLayout rlPublishFail;

  @NonNull
  public final RelativeLayout rlQuestionImage;

  @NonNull
  public final RelativeLayout rlQuestionVideo;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlUploadProgress;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAnswerTotal;

  @NonNull
  public final TextView tvCommentOpen;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvRePublish;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTrendsPetBreed;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTag;

  @NonNull
  public final TextView tvVotes;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  /**
   * The constructor is private so that bind is the only way to create an instance. Every argument
   * it receives has already passed bind's null check.
   */
  private ActivityQuestionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civTrendsPetImg, @NonNull CircleImageView civUserAvatar,
      @NonNull FlowLayoutLabel flUserLabel, @NonNull ImageButton ibBack,
      @NonNull LayoutDeleteDetailBinding includeDeleteContent, @NonNull ImageView ivCollect,
      @NonNull ImageView ivCommentBlank, @NonNull ImageView ivMore, @NonNull ImageView ivSex,
      @NonNull ImageView ivUserTag, @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoTag,
      @NonNull ImageView ivVotes, @NonNull LayoutDiscoverBlankBinding layoutBlank,
      @NonNull RelativeLayout llQuestionTop, @NonNull LinearLayout llTrendsBreed,
      @NonNull LinearLayout llVotes, @NonNull ProgressBar pbUpload,
      @NonNull RecyclerView recyclerAnswer, @NonNull RecyclerView recyclerQuestion,
      @NonNull SmartRefreshLayout refreshComment, @NonNull RelativeLayout rlBlank,
      @NonNull RelativeLayout rlPublishFail, @NonNull RelativeLayout rlQuestionImage,
      @NonNull RelativeLayout rlQuestionVideo, @NonNull RelativeLayout rlToolbar,
      @NonNull RelativeLayout rlUploadProgress, @NonNull RelativeLayout rlUserInfo,
      @NonNull ScrollView scrollView, @NonNull TextView tvAge, @NonNull TextView tvAnswerTotal,
      @NonNull TextView tvCommentOpen, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvDetail, @NonNull TextView tvFollow, @NonNull TextView tvKind,
      @NonNull TextView tvProgress, @NonNull TextView tvQuestionContent,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvRePublish,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvTrendsPetBreed,
      @NonNull TextView tvUserName, @NonNull TextView tvUserTag, @NonNull TextView tvVotes,
      @NonNull XStatusBarHolderView viewStatusBarHolder) {
    // These are plain assignments; no view is configured here, so listeners, text and visibility
    // are left to whoever holds the binding.
    this.rootView = rootView;
    this.civTrendsPetImg = civTrendsPetImg;
    this.civUserAvatar = civUserAvatar;
    this.flUserLabel = flUserLabel;
    this.ibBack = ibBack;
    this.includeDeleteContent = includeDeleteContent;
    this.ivCollect = ivCollect;
    this.ivCommentBlank = ivCommentBlank;
    this.ivMore = ivMore;
    this.ivSex = ivSex;
    this.ivUserTag = ivUserTag;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoTag = ivVideoTag;
    this.ivVotes = ivVotes;
    this.layoutBlank = layoutBlank;
    this.llQuestionTop = llQuestionTop;
    this.llTrendsBreed = llTrendsBreed;
    this.llVotes = llVotes;
    this.pbUpload = pbUpload;
    this.recyclerAnswer = recyclerAnswer;
    this.recyclerQuestion = recyclerQuestion;
    this.refreshComment = refreshComment;
    this.rlBlank = rlBlank;
    this.rlPublishFail = rlPublishFail;
    this.rlQuestionImage = rlQuestionImage;
    this.rlQuestionVideo = rlQuestionVideo;
    this.rlToolbar = rlToolbar;
    this.rlUploadProgress = rlUploadProgress;
    this.rlUserInfo = rlUserInfo;
    this.scrollView = scrollView;
    this.tvAge = tvAge;
    this.tvAnswerTotal = tvAnswerTotal;
    this.tvCommentOpen = tvCommentOpen;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvFollow = tvFollow;
    this.tvKind = tvKind;
    this.tvProgress = tvProgress;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvRePublish = tvRePublish;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTrendsPetBreed = tvTrendsPetBreed;
    this.tvUserName = tvUserName;
    this.tvUserTag = tvUserTag;
    this.tvVotes = tvVotes;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  /**
   * Returns the exact view that bind received. When inflate was called without attaching, the
   * caller still has to place this view in a window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. Without a container, the inflater does not turn the
    // root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater create LayoutParams for the root that suit that parent's
   * type. attachToParent true requires a non-null parent, because the method dereferences parent
   * to call addView.
   */
  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    // When true, the root is added with the LayoutParams the inflater derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, reported in the exception.
    String missingId;
    // The labeled block lets every failed lookup jump to the single throw below via break, while
    // success returns from inside the block. Control can reach the end of the block only through a
    // break.
    missingId: {
      // missingId is set before each lookup, so when that lookup returns null it already holds the
      // name to report. For example, if civ_trends_pet_img is absent, the message is "Missing
      // required view with ID: civTrendsPetImg".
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

      missingId = "flUserLabel";
      FlowLayoutLabel flUserLabel = rootView.findViewById(R.id.fl_user_label);
      if (flUserLabel == null) {
        break missingId;
      }

      missingId = "ibBack";
      ImageButton ibBack = rootView.findViewById(R.id.ib_back);
      if (ibBack == null) {
        break missingId;
      }

      missingId = "includeDeleteContent";
      // The include is found as a plain View under the ID given on the include tag, then converted
      // to its binding. Any exception from LayoutDeleteDetailBinding.bind propagates out of this
      // method unchanged.
      View includeDeleteContent = rootView.findViewById(R.id.includeDeleteContent);
      if (includeDeleteContent == null) {
        break missingId;
      }
      LayoutDeleteDetailBinding binding_includeDeleteContent = LayoutDeleteDetailBinding.bind(includeDeleteContent);

      missingId = "ivCollect";
      ImageView ivCollect = rootView.findViewById(R.id.ivCollect);
      if (ivCollect == null) {
        break missingId;
      }

      missingId = "ivCommentBlank";
      ImageView ivCommentBlank = rootView.findViewById(R.id.iv_comment_blank);
      if (ivCommentBlank == null) {
        break missingId;
      }

      missingId = "ivMore";
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      missingId = "ivSex";
      ImageView ivSex = rootView.findViewById(R.id.iv_sex);
      if (ivSex == null) {
        break missingId;
      }

      missingId = "ivUserTag";
      ImageView ivUserTag = rootView.findViewById(R.id.iv_user_tag);
      if (ivUserTag == null) {
        break missingId;
      }

      missingId = "ivVideoCover";
      ImageView ivVideoCover = rootView.findViewById(R.id.iv_video_cover);
      if (ivVideoCover == null) {
        break missingId;
      }

      missingId = "ivVideoTag";
      ImageView ivVideoTag = rootView.findViewById(R.id.iv_video_tag);
      if (ivVideoTag == null) {
        break missingId;
      }

      missingId = "ivVotes";
      ImageView ivVotes = rootView.findViewById(R.id.iv_votes);
      if (ivVotes == null) {
        break missingId;
      }

      missingId = "layoutBlank";
      View layoutBlank = rootView.findViewById(R.id.layout_blank);
      if (layoutBlank == null) {
        break missingId;
      }
      // The nested binding is built as soon as its include is found, before the remaining lookups,
      // so it runs even if a later view turns out to be missing.
      LayoutDiscoverBlankBinding binding_layoutBlank = LayoutDiscoverBlankBinding.bind(layoutBlank);

      missingId = "llQuestionTop";
      RelativeLayout llQuestionTop = rootView.findViewById(R.id.ll_question_top);
      if (llQuestionTop == null) {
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

      missingId = "pbUpload";
      ProgressBar pbUpload = rootView.findViewById(R.id.pb_upload);
      if (pbUpload == null) {
        break missingId;
      }

      missingId = "recyclerAnswer";
      RecyclerView recyclerAnswer = rootView.findViewById(R.id.recycler_answer);
      if (recyclerAnswer == null) {
        break missingId;
      }

      missingId = "recyclerQuestion";
      RecyclerView recyclerQuestion = rootView.findViewById(R.id.recycler_question);
      if (recyclerQuestion == null) {
        break missingId;
      }

      missingId = "refreshComment";
      SmartRefreshLayout refreshComment = rootView.findViewById(R.id.refresh_comment);
      if (refreshComment == null) {
        break missingId;
      }

      missingId = "rlBlank";
      RelativeLayout rlBlank = rootView.findViewById(R.id.rl_blank);
      if (rlBlank == null) {
        break missingId;
      }

      missingId = "rlPublishFail";
      RelativeLayout rlPublishFail = rootView.findViewById(R.id.rlPublishFail);
      if (rlPublishFail == null) {
        break missingId;
      }

      missingId = "rlQuestionImage";
      RelativeLayout rlQuestionImage = rootView.findViewById(R.id.rl_question_image);
      if (rlQuestionImage == null) {
        break missingId;
      }

      missingId = "rlQuestionVideo";
      RelativeLayout rlQuestionVideo = rootView.findViewById(R.id.rl_question_video);
      if (rlQuestionVideo == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "rlUploadProgress";
      RelativeLayout rlUploadProgress = rootView.findViewById(R.id.rl_upload_progress);
      if (rlUploadProgress == null) {
        break missingId;
      }

      missingId = "rlUserInfo";
      RelativeLayout rlUserInfo = rootView.findViewById(R.id.rl_user_info);
      if (rlUserInfo == null) {
        break missingId;
      }

      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "tvAge";
      TextView tvAge = rootView.findViewById(R.id.tvAge);
      if (tvAge == null) {
        break missingId;
      }

      missingId = "tvAnswerTotal";
      TextView tvAnswerTotal = rootView.findViewById(R.id.tv_answer_total);
      if (tvAnswerTotal == null) {
        break missingId;
      }

      missingId = "tvCommentOpen";
      TextView tvCommentOpen = rootView.findViewById(R.id.tv_comment_open);
      if (tvCommentOpen == null) {
        break missingId;
      }

      missingId = "tvContent";
      // This ID comes from com.ypx.imagepicker.R rather than the app's R. The lookup still
      // searches this layout's tree, so the view must carry that tv_content ID.
      TextView tvContent = rootView.findViewById(com.ypx.imagepicker.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvDetail";
      TextView tvDetail = rootView.findViewById(R.id.tvDetail);
      if (tvDetail == null) {
        break missingId;
      }

      missingId = "tvFollow";
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      missingId = "tvKind";
      TextView tvKind = rootView.findViewById(R.id.tvKind);
      if (tvKind == null) {
        break missingId;
      }

      missingId = "tvProgress";
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      missingId = "tvQuestionContent";
      TextView tvQuestionContent = rootView.findViewById(R.id.tv_question_content);
      if (tvQuestionContent == null) {
        break missingId;
      }

      missingId = "tvQuestionTitle";
      TextView tvQuestionTitle = rootView.findViewById(R.id.tv_question_title);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      missingId = "tvRePublish";
      TextView tvRePublish = rootView.findViewById(R.id.tvRePublish);
      if (tvRePublish == null) {
        break missingId;
      }

      missingId = "tvToolbarTitle";
      TextView tvToolbarTitle = rootView.findViewById(R.id.tv_toolbar_title);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      missingId = "tvTrendsPetBreed";
      TextView tvTrendsPetBreed = rootView.findViewById(R.id.tv_trends_pet_breed);
      if (tvTrendsPetBreed == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "tvUserTag";
      TextView tvUserTag = rootView.findViewById(R.id.tv_user_tag);
      if (tvUserTag == null) {
        break missingId;
      }

      missingId = "tvVotes";
      TextView tvVotes = rootView.findViewById(R.id.tv_votes);
      if (tvVotes == null) {
        break missingId;
      }

      // This is the last lookup. The order of lookups affects only which name is reported when
      // several views are missing, since the first null in the sequence wins.
      missingId = "viewStatusBarHolder";
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(R.id.view_status_bar_holder);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded, so each argument is non-null. The two
      // include entries pass their nested bindings, not the raw views.
      return new ActivityQuestionDetailBinding((LinearLayout) rootView, civTrendsPetImg,
          civUserAvatar, flUserLabel, ibBack, binding_includeDeleteContent, ivCollect,
          ivCommentBlank, ivMore, ivSex, ivUserTag, ivVideoCover, ivVideoTag, ivVotes,
          binding_layoutBlank, llQuestionTop, llTrendsBreed, llVotes, pbUpload, recyclerAnswer,
          recyclerQuestion, refreshComment, rlBlank, rlPublishFail, rlQuestionImage,
          rlQuestionVideo, rlToolbar, rlUploadProgress, rlUserInfo, scrollView, tvAge,
          tvAnswerTotal, tvCommentOpen, tvContent, tvDate, tvDetail, tvFollow, tvKind, tvProgress,
          tvQuestionContent, tvQuestionTitle, tvRePublish, tvToolbarTitle, tvTrendsPetBreed,
          tvUserName, tvUserTag, tvVotes, viewStatusBarHolder);
    }
    // Reached only by a break out of the block. The message carries the binding field name stored
    // in missingId, which can differ from the XML ID; for example, a missing tv_user_name is
    // reported as tvUserName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Shows one discover post with its media, author, votes, labels and two comment lists, and also
 * acts as the progress screen while a new or edited post uploads. When the intent carries a
 * DiscoverInfo, setupView and upLoadStart drive a DiscoverController or PatchDiscoverController.
 * On success the activity restarts itself with only the new post id. Without a DiscoverInfo, the
 * presenter fills the page through the DiscoverDetailView callbacks getDiscoverDetails,
 * getHotCommentList and getDiscoverComment. Paging shares mCurrentPager, commentList and
 * commentCount: every comment request sends mCurrentPager++, so a response that arrives while
 * mCurrentPager is 2 is a first page. Video plays after an OkHttp lookup of the play address,
 * which reaches the Jzvd player through mHandler.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.databinding.ActivityDiscoverDetailBinding;
import cn.zenratix.chongmingandroid.event.CMPublishFailEvent;
import cn.zenratix.chongmingandroid.event.MineDeleteEvent;
import cn.zenratix.chongmingandroid.helper.CMGrowingHelper;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.helper.PreViewerHelper;
import cn.zenratix.chongmingandroid.model.entity.DiscoverCommentBean;
import cn.zenratix.chongmingandroid.model.entity.DiscoverDetailBean;
import cn.zenratix.chongmingandroid.model.entity.DiscoverEditBean;
import cn.zenratix.chongmingandroid.model.entity.DiscoverInfo;
import cn.zenratix.chongmingandroid.model.entity.FollowInfo;
import cn.zenratix.chongmingandroid.model.entity.HotCommentBean;
import cn.zenratix.chongmingandroid.model.entity.PictureAndVideoBean;
import cn.zenratix.chongmingandroid.model.entity.PositionBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.VideoBean;
import cn.zenratix.chongmingandroid.model.entity.VideoUrlBean;
import cn.zenratix.chongmingandroid.presenter.impl.DiscoverDetailPresenterImpl;
import cn.zenratix.chongmingandroid.shop.dialog.ConfirmDialog;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.comment.CommentController;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.view.DiscoverDetailView;
import cn.zenratix.chongmingandroid.ui.adapter.HotSubAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.SubCommentAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.control.PetControl;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.dialog.BottomConfirmDialog;
import cn.zenratix.chongmingandroid.ui.dialog.CommentReportDialog;
import cn.zenratix.chongmingandroid.ui.dialog.DeleteCommentDialog;
import cn.zenratix.chongmingandroid.ui.dialog.GenderDialog;
import cn.zenratix.chongmingandroid.ui.dialog.PetInfoPopupWindow;
import cn.zenratix.chongmingandroid.ui.dialog.ShareDiscoverDialog;
import cn.zenratix.chongmingandroid.ui.upLoadController.DiscoverController;
import cn.zenratix.chongmingandroid.ui.widget.VisibleScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;
import cn.zenratix.chongmingandroid.util.FirstUtils;
import cn.zenratix.chongmingandroid.util.NotificationsUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;
import cn.zenratix.chongmingandroid.util.network.VideoUrlUtil;
import cn.jzvd.Jzvd;

import com.billy.android.swipe.SmartSwipe;
import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.consumer.StayConsumer;
import com.billy.android.swipe.listener.SimpleSwipeListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import com.telvelix.util.GlideUtils;
import com.telvelix.util.GsonUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import cn.zenratix.chongmingandroid.util.StringUtils;
import com.synolio.utils.XListUtils;
import com.example.xpicturelibrary.previewer.XImageComplex;
import com.example.xpicturelibrary.previewer.XPreViewImageActivity;
import com.example.xpicturelibrary.previewer.XPreViewImageInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoverDetailsActivity extends BaseSwipeBackActivity implements DiscoverDetailView,
    VisibleScrollView.OnScrollChangeListener {

  /**
   * Request code for VideoFullScreenActivity. goFullVideo passes the literal 250, and
   * onActivityResult compares the request code against this constant, so the two values must stay
   * equal.
   */
  private static final int FULL_VIDEO = 250;
  /**
   * Value of the Type extra that makes upLoadStart run editDiscover. The same value is sent as
   * From when the share dialog's edit action reopens PublishActivity.
   */
  private static final String TYPE_EDIT = "Edit";

  private DiscoverDetailPresenterImpl detailPresenter;
  /**
   * Main comment pages, appended across load-more calls. The list is cleared only when a
   * first-page response arrives, detected by mCurrentPager being 2. CommentViewHolder indexes it
   * directly by data position.
   */
  private final List<DiscoverCommentBean.DataBean.ContentBean> commentList = new ArrayList<>();
  /**
   * Replaced as a whole on each hot-comment response rather than paged. hotCommentAdapter, which
   * sits inside the main list's header, reads its size and rows.
   */
  private final List<HotCommentBean.DataBean> hotComments = new ArrayList<>();
  /**
   * Keyed by LABEL_TOPIC and LABEL_LOCATION, so a post shows at most one topic chip and one
   * location chip. getDiscoverDetails clears it on a first load and refills it; initLabel rebuilds
   * the chips from it.
   */
  private final HashMap<String, String> labelMap = new HashMap<>();

  /**
   * mDiscoverId comes from the DiscoverUserID extra and keys every request. mUserId starts from
   * the UserID extra and is replaced by the post's userId on load. ownerId is the signed-in
   * account id read from preferences. It is compared with post and comment authors to choose the
   * follow button, the delete option and which profile page opens.
   */
  private int mDiscoverId, mUserId, ownerId, mCommentCount, mTopicId, mFirstId, petId;
  /**
   * Post vote total taken from the last detail load, then moved by one on each successful setVotes
   * toggle. initVoteImage and goFullVideo also read it.
   */
  int mVoteCount;
  /**
   * mStatus gates comment paging, because only NORMAL posts request comments. mFlag becomes image
   * or video depending on the media branch taken. playUrl is written on the OkHttp callback thread
   * and reused by prepareVideo. mType chooses between the create and edit uploads. A from value of
   * vlog makes onResume fetch the detail again.
   */
  private String mPhone, mContent, mUserName, mAvatar, mUserTag, mTagImage, mCoverUrl, mVideoUrl,
      mVideoCover, mStatus, mFlag, playUrl, mType, from, petUrl;
  /**
   * Reply adapter of the most recently bound main-list row. getDiscoverComment notifies it after
   * each page arrives.
   */
  private SubCommentAdapter subAdapter;
  private boolean isFirst;
  private boolean secretive;
  /**
   * Snapshot built by getEditInfo on each successful detail load. It is handed to PublishActivity
   * when the share dialog asks to edit the post.
   */
  private DiscoverEditBean mDiscoverEditBean;
  private LayoutInflater layoutInflater;
  private TextView tvHotCommentTotal, tvCommentTotal;
  private RecyclerView recyclerHotComment;
  /**
   * One previewer entry per post image, in pager order. The pager click looks entries up by page
   * position, so the indexes must line up with imageList.
   */
  private final ArrayList<PictureAndVideoBean> mThumbViewInfoList = new ArrayList<>();
  private final ArrayList<View> imageList = new ArrayList<>();
  private ImagePagerAdapter imagePagerAdapter;
  /**
   * Next comment page to request, starting at 1. Each request post-increments it, so while a
   * request is in flight it is one ahead of that page. Setting it back to 1 before a request is
   * how refresh, a new comment and a deletion restart paging.
   */
  private int mCurrentPager = 1;
  /**
   * Page size sent with every getCommentList call.
   */
  private final int mSize = 15;
  private BaseListAdapter hotCommentAdapter, commentAdapter;
  /**
   * Sum of subCommentCount over the loaded main comments. It is reset together with the first page
   * and added to totalElements for the displayed comment total.
   */
  private int commentCount = 0;
  /**
   * Set by the first pull-to-refresh or load-more and never cleared here. The automatic scroll to
   * the comments therefore only happens for loads before the user pages by hand.
   */
  private boolean isRefresh = false;
  /**
   * Playback position to resume from. It comes from the seekToInTime extra or from the full-screen
   * result, and mHandler applies it to the player only when it is non-zero.
   */
  private long detailSeekToInTime = 0;
  /**
   * Non-null only on the upload screen. Its presence makes loadData return early and makes
   * setupView start the upload instead of building the comment views.
   */
  private DiscoverInfo mDiscoverInfo;
  private DiscoverController discoverController;
  /**
   * Last CommentController created by commitComment. Each new comment replaces it, and onDestroy
   * destroys whichever one is current.
   */
  private CommentController controller;
  /**
   * Together with isOpenNotification, decides whether setupView opens the notification prompt. The
   * prompt appears only when the caller set isShowAuth and notifications are off.
   */
  private boolean isShowAuth = false;
  private boolean isOpenNotification = false;

  private static final String STATUS_NORMAL = "NORMAL";
  private static final String STATUS_CLOSED = "CLOSED";
  /**
   * Tracks the collect (favourite) state, not the follow state. It is read from data.followed and
   * flipped by collectDiscover and unCollectDiscover. It decides which of those two the ivCollect
   * click sends and which icon is shown.
   */
  private boolean mIsFollowed;
  /**
   * Post ownerId from the last detail load, passed to ShareDiscoverDialog.
   */
  private int currentUserId;

  private static final String TYPE_CREATE = "Create";
  private static final String LABEL_TOPIC = "topic";
  private static final String LABEL_LOCATION = "location";

  /**
   * Created in the constructor. Message 1 carries a play URL to set up and start in the inline
   * player.
   */
  Handler mHandler;

  /**
   * From the isScroll extra. When comments exist and no manual paging has happened yet, a comment
   * response scrolls the page down to the main comment list.
   */
  private boolean isScroll;
  ActivityDiscoverDetailBinding mViewBinding;

  @Override
  protected void setupContentView() {
    // The binding must exist before setupView, loadData and every presenter callback, because all
    // of them reach views through mViewBinding.
    mViewBinding = ActivityDiscoverDetailBinding.inflate(getLayoutInflater());
    setContentView(mViewBinding.getRoot());
  }

  @Override
  protected void initEnv() {
    super.initEnv();
    CMGrowingHelper.changeToMall("MallOrderThroughPage", "发现详情页");
    // An empty cellphone value is what routes voting, commenting and reporting through bindPhone.
    mPhone = (String) SPUtils.get(mContext, "cellphone", "");
    detailPresenter = new DiscoverDetailPresenterImpl(this);
    // The post id travels under the DiscoverUserID key; refreshActivity writes the same key when
    // it restarts this screen.
    mDiscoverId = getIntent().getIntExtra("DiscoverUserID", 0);
    mUserId = getIntent().getIntExtra("UserID", 0);
    ownerId = (int) SPUtils.get(mContext, "userId", 0);
    mDiscoverInfo = (DiscoverInfo) getIntent().getSerializableExtra("DiscoverInfo");
    mType = getIntent().getStringExtra("Type");
    isScroll = getIntent().getBooleanExtra("isScroll", false);
    detailSeekToInTime = getIntent().getLongExtra("seekToInTime", 0);
    from = getIntent().getStringExtra("from");
    isShowAuth = getIntent().getBooleanExtra("isShowAuth", false);
    secretive = getIntent().getBooleanExtra("secretive", false);
    // Checked once here; setupView combines it with isShowAuth for the notification prompt.
    isOpenNotification = NotificationsUtils.isNotificationEnabled(mContext);
  }

  @Override
  protected void setupView() {
    // The publish-fail bar starts hidden; handlePublishEvent shows it and upLoadStart hides it
    // again.
    mViewBinding.rlPublishFail.setVisibility(View.GONE);
    // In upload mode the pager adapter, the inflater and the comment adapters are not created.
    // Code that uses them, such as initLabel and the comment callbacks, only has what it needs on
    // the detail branch.
    if (ObjectUtils.isNotEmpty(mDiscoverInfo)) {
      mViewBinding.rlUploadProgress.setVisibility(View.VISIBLE);
      mViewBinding.tvFollow.setVisibility(View.GONE);
      // This local variable shadows the mAvatar field and holds the signed-in user's stored
      // avatar, which stands in for the poster's avatar because the post has no server data yet.
      String mAvatar = (String) SPUtils.get(mContext, "user_avatar", "");
      Glide.with(mContext)
          .load(ObjectUtils.isNotEmpty(mAvatar) ? mAvatar : R.drawable.ic_default_avatar)
          .into(mViewBinding.civUserAvatar);
      upLoadStart();
    } else {
      mViewBinding.rlUploadProgress.setVisibility(View.GONE);
      mViewBinding.tvFollow.setVisibility(View.VISIBLE);
      imagePagerAdapter = new ImagePagerAdapter(mContext);
      layoutInflater = LayoutInflater.from(mContext);
      initCommentRecycler();
      mViewBinding.scrollView.setOnScrollChangeListener(this);
    }
    // The right-swipe to the poster's profile is installed in both modes.
    scrollToUserCenter();
    if (isShowAuth && !isOpenNotification) {
      MainHelper.openAuthTips(mContext);
    }
  }

  //创建发现
  private void createDiscover(final DiscoverInfo data) {
    // Copies the DiscoverInfo fields into a new controller, calls init with the video flag, and
    // then registers the progress and result listener. The controller stays in discoverController
    // so onDestroy can release it.
    discoverController = new DiscoverController(mContext);
    discoverController.setChannel(data.getChannel());
    discoverController.setContent(data.getContent());
    discoverController.setImagesPath(data.getMediaList());
    discoverController.setVideoCover(data.getVideoCover());
    discoverController.setSecretive(data.isSecretive());
    discoverController.setPlateCode(data.getPlateId());
    discoverController.setTrialGoodsApplicationId(data.getTrialGoodsApplicationId());
    discoverController.setTrialGoodsReportId(data.getTrialGoodsReportId());
    discoverController.setPetId(data.getPetId());
    discoverController.setPetTag(data.getPetTag());
    // The location is always passed as a PositionBean built from the address and coordinates,
    // whatever values DiscoverInfo holds.
    PositionBean position = new PositionBean();
    position.setAddress(data.getAddressName());
    position.setLatitude(data.getLatitude());
    position.setLongitude(data.getLongitude());
    discoverController.setPosition(position);
    discoverController.setTopicId(data.getTopicId());
    discoverController.setTopicName(data.getTopicName());
    discoverController.init(data.isVideo());
    discoverController.setOnUploadFinishedListener(new DiscoverController.OnUploadFinishedListener() {
      @Override
      public void onProgress(int progress) {
        // The progress value is shown twice, as text with a percent sign and as the bar position.
        mViewBinding.tvProgress.setText(progress + "%");
        mViewBinding.pbUpload.setProgress(progress);
      }

      @Override
      public void onPublishSuccess(int discoverId) {
        showToast("发布成功");
        // Restarting with only the new id reloads this screen in detail mode for the post just
        // published.
        refreshActivity(DiscoverDetailsActivity.this, discoverId);
      }

      @Override
      public void onPublishFail(String msg) {
        showToast(msg);
      }
    });
  }

  //编辑发现
  private void editDiscover(final DiscoverInfo data) {
    // Same field copy as createDiscover, plus the discover id being edited. The
    // PatchDiscoverController lives in a local variable rather than a field.
    PatchDiscoverController patchDiscoverController = new PatchDiscoverController(mContext);
    patchDiscoverController.setDiscoverId(data.getDiscoverId());
    patchDiscoverController.setChannel(data.getChannel());
    patchDiscoverController.setContent(data.getContent());
    patchDiscoverController.setImagesPath(data.getMediaList());
    patchDiscoverController.setmVideoCover(data.getVideoCover());
    patchDiscoverController.setSecretive(data.isSecretive());
    patchDiscoverController.setPlateCode(data.getPlateId());
    patchDiscoverController.setTrialGoodsApplicationId(data.getTrialGoodsApplicationId());
    patchDiscoverController.setTrialGoodsReportId(data.getTrialGoodsReportId());
    patchDiscoverController.setPetId(data.getPetId());
    patchDiscoverController.setPetTag(data.getPetTag());
    PositionBean position = new PositionBean();
    position.setAddress(data.getAddressName());
    position.setLatitude(data.getLatitude());
    position.setLongitude(data.getLongitude());
    patchDiscoverController.setPosition(position);
    patchDiscoverController.setTopicId(data.getTopicId());
    patchDiscoverController.setTopicName(data.getTopicName());
    patchDiscoverController.init(data.isVideo());
    patchDiscoverController.setOnUploadFinishedListener(
        new PatchDiscoverController.OnUploadFinishedListener() {
          @Override
          public void onProgress(int progress) {
            LogUtils.e("再编辑 上传进度 = " + progress);
            mViewBinding.tvProgress.setText(progress + "%");
            mViewBinding.pbUpload.setProgress(progress);
          }

          @Override
          public void onPublishSuccess(int discoverId) {
            showToast("发布成功");
            refreshActivity(DiscoverDetailsActivity.this, discoverId);
          }

          @Override
          public void onPublishFail(String msg) {
            showToast(msg);
          }
        });
  }

  /**
   * Starts a new instance of the same activity class with only DiscoverUserID. DiscoverInfo and
   * Type are absent, so the new instance skips the upload branch. A zero transition animation
   * makes the swap look like an in-place reload before this instance finishes.
   */
  private void refreshActivity(Activity activity, int discoverId) {
    Intent intent = new Intent();
    intent.putExtra("DiscoverUserID", discoverId);
    intent.setClass(activity, activity.getClass());
    activity.startActivity(intent);
    activity.overridePendingTransition(0, 0);
    activity.finish();
  }

  @Override
  protected void loadData() {
    // Nothing is fetched while the screen is showing an upload.
    if (mDiscoverInfo != null) {
      return;
    }
    if (detailPresenter == null) {
      detailPresenter = new DiscoverDetailPresenterImpl(this);
    }
    // Loads the initial hot comments. The first comment page is requested from getDiscoverDetails
    // once the post status is known.
    detailPresenter.getHotCommentList(mDiscoverId);

    // Pull-to-refresh restarts paging at page 1 and re-enables load-more, which a short page may
    // have turned off. It restarts the video only when it is not playing and reloads the hot list.
    // Comments are requested only for a NORMAL post.
    mViewBinding.refreshComment.setOnRefreshListener(refreshLayout -> {
      isRefresh = true;
      mViewBinding.refreshComment.setEnableLoadMore(true);
      mCurrentPager = 1;
      if (!mViewBinding.jzvdStd.isPlaying) {
        prepareVideo();
      }
      detailPresenter.getHotCommentList(mDiscoverId);
      if (STATUS_NORMAL.equals(mStatus)) {
        detailPresenter.getCommentList(mDiscoverId, mCurrentPager++, mSize);
      }
    });

    // Load-more requests the page held in mCurrentPager. For any status other than NORMAL no
    // request is sent.
    mViewBinding.refreshComment.setOnLoadMoreListener(refreshLayout -> {
      isRefresh = true;
      if (STATUS_NORMAL.equals(mStatus)) {
        detailPresenter.getCommentList(mDiscoverId, mCurrentPager++, mSize);
      }
    });
  }

  @Override
  public void getDiscoverDetails(DiscoverDetailBean discoverDetailBean) {
    // Responses can arrive after the activity is gone, so nothing is touched then.
    if (isDestroyed()) {
      return;
    }
    // mCurrentPager is 2 right after a page-1 request, which marks a refresh. In that case the old
    // image views and labels are dropped before rebuilding and the refresh indicator is closed;
    // otherwise the load-more indicator is closed.
    if (mCurrentPager == 2) {
      imageList.clear();
      labelMap.clear();
      mViewBinding.refreshComment.finishRefresh();
    } else {
      mViewBinding.refreshComment.finishLoadMore();
    }
    // Only code 200 with data updates the page; any other response leaves the screen as it was.
    if (discoverDetailBean.code.equals("200") && discoverDetailBean.data != null) {
      mDiscoverEditBean = getEditInfo(discoverDetailBean);
      mUserId = discoverDetailBean.data.userId;
      mStatus = discoverDetailBean.data.status;
      // For a NORMAL post the first comment page is requested here with the current counter, which
      // moves mCurrentPager past 1.
      if (mStatus.equals(STATUS_NORMAL)) {
        detailPresenter.getCommentList(mDiscoverId, mCurrentPager++, mSize);
        mVoteCount = discoverDetailBean.data.voterCount;
        isFullVote = discoverDetailBean.data.voteFor;
        // Icon, count and colour reflect whether the signed-in user already voted. An unvoted post
        // with zero votes hides the number instead of showing 0.
        if (isFullVote) {
          Glide.with(mContext)
              .load(R.drawable.ic_discover_detail_after_a)
              .into(mViewBinding.ivVotes);
          mViewBinding.tvVotes.setText(String.valueOf(mVoteCount));
          mViewBinding.tvVotes.setTextColor(getResources().getColor(R.color.color_FF6666));
        } else {
          Glide.with(mContext).load(R.drawable.ic_discover_detail_like).into(mViewBinding.ivVotes);
          if (mVoteCount != 0) {
            mViewBinding.tvVotes.setText(String.valueOf(mVoteCount));
          } else {
            mViewBinding.tvVotes.setVisibility(View.GONE);
          }
          mViewBinding.tvVotes.setTextColor(getResources().getColor(R.color.color_5C5C5C));
        }
        // Name, avatar, title badge and content are kept in fields as well as shown, because the
        // share dialog and the full-screen video screen read them from there.
        mUserName = discoverDetailBean.data.ownerNickName;
        mViewBinding.tvUserName.setText(discoverDetailBean.data.ownerNickName);
        mUserTag = discoverDetailBean.data.titleName;
        if (ObjectUtils.isEmpty(mUserTag)) {
          mViewBinding.tvUserTag.setVisibility(View.GONE);
        } else {
          mViewBinding.tvUserTag.setVisibility(View.VISIBLE);
          mViewBinding.tvUserTag.setText(discoverDetailBean.data.titleName);
        }
        mAvatar = discoverDetailBean.data.ownerImgUrl;
        Glide.with(mContext)
            .load(ObjectUtils.isNotEmpty(discoverDetailBean.data.ownerImgUrl) ?
                discoverDetailBean.data.ownerImgUrl : R.drawable.ic_default_avatar)
            .into(mViewBinding.civUserAvatar);
        if (discoverDetailBean.data.titleCornerMarkerImage != null) {
          mTagImage = discoverDetailBean.data.titleCornerMarkerImage.url;
          GlideUtils.imageLoad(mContext, discoverDetailBean.data.titleCornerMarkerImage.url,
              mViewBinding.ivUserTag);
        }
        mContent = discoverDetailBean.data.content;
        mViewBinding.tvDiscoverContent.setText(StringUtils.delBlank4OneLine(mContent));
        // Images are shown only when there is no video. A post with both goes to the video branch,
        // and a post with neither shows no media section change.
        if (discoverDetailBean.data.imgUrls != null
            && discoverDetailBean.data.imgUrls.size() > 0
            && ObjectUtils.isEmpty(discoverDetailBean.data.videoUrls)) {
          mFlag = "image";
          imageList.clear();
          mViewBinding.rlPhotoViewer.setVisibility(View.VISIBLE);
          mViewBinding.rlDiscoverVideo.setVisibility(View.GONE);
          // Each image becomes a previewer entry with an empty bounds Rect and a square ImageView
          // as wide as the screen. The first URL becomes mCoverUrl, which the share dialog uses.
          for (int index = 0; index < discoverDetailBean.data.imgUrls.size(); index++) {
            if (index == 0) {
              mCoverUrl = discoverDetailBean.data.imgUrls.get(index).url;
            }
            Rect bounds = new Rect();
            PictureAndVideoBean sourceImageView = new PictureAndVideoBean(
                discoverDetailBean.data.imgUrls.get(index).url);
            sourceImageView.setmBounds(bounds);
            mThumbViewInfoList.add(sourceImageView);
            ImageView view = new ImageView(mContext);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setMinimumWidth(ScreenUtils.getScreenWidth(mContext));
            view.setMinimumHeight(ScreenUtils.getScreenWidth(mContext));
            Glide.with(mContext)
                .load(discoverDetailBean.data.imgUrls.get(index).url).into(view);
            imageList.add(view);
          }
          setImagePager(imageList);
        } else if (discoverDetailBean.data.videoUrls != null
            && discoverDetailBean.data.videoUrls.size() > 0) {
          // Video branch: the photo pager is hidden and the adapter image display type is set
          // before the play address is looked up.
          mFlag = "video";
          mViewBinding.rlDiscoverVideo.setVisibility(View.VISIBLE);
          mViewBinding.rlPhotoViewer.setVisibility(View.GONE);
          Glide.with(mContext).load(mCoverUrl).into(mViewBinding.jzvdStd.thumbImageView);
          Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
          // Every video entry overwrites the cover fields and starts its own play-address lookup.
          // With several videos, the last cover wins and the player ends up on whichever lookup
          // answers last.
          for (int i = 0; i < discoverDetailBean.data.videoUrls.size(); i++) {
            mCoverUrl = discoverDetailBean.data.videoUrls.get(i).coverUrl;
            mVideoCover = discoverDetailBean.data.videoUrls.get(i).coverUrl;
            mViewBinding.jzvdStd.setVisibility(View.VISIBLE);
            getVideoInfo(VideoUrlUtil.getVideoURL(discoverDetailBean.data.videoUrls.get(i).url));
          }
        }

        // The pet row appears only when a category name exists, shown as category, a dash, then
        // the pet name. petId and petUrl are read later by the handlers set in longClickPre.
        if (ObjectUtils.isNotEmpty(discoverDetailBean.data.petCategoryName)) {
          mViewBinding.llTrendsBreed.setVisibility(View.VISIBLE);
          mViewBinding.tvTrendsPetBreed.setText(
              discoverDetailBean.data.petCategoryName + "-" + discoverDetailBean.data.petName);
          Glide.with(mContext)
              .load(ObjectUtils.isNotEmpty(discoverDetailBean.data.petImgUrl) ?
                  discoverDetailBean.data.petImgUrl : R.drawable.ic_default_avatar)
              .into(mViewBinding.civTrendsPetImg);
          petId = discoverDetailBean.data.petId;
          petUrl = discoverDetailBean.data.petImgUrl;
          LogUtils.d("宠物ID = " + discoverDetailBean.data.petId);
        } else {
          mViewBinding.llTrendsBreed.setVisibility(View.GONE);
        }

        // The follow button is hidden on the signed-in user's own post. Otherwise its look follows
        // followStatus, which also decides what a tv_follow tap does.
        currentUserId = discoverDetailBean.data.ownerId;
        if (discoverDetailBean.data.ownerId == ownerId) {
          mViewBinding.tvFollow.setVisibility(View.GONE);
        } else {
          mViewBinding.tvFollow.setVisibility(View.VISIBLE);
          followStatus = discoverDetailBean.data.followStatus;
          //0：未关注，1：已关注，2：互相关注
          switch (followStatus) {
            case 0:
              mViewBinding.tvFollow.setText("关注");
              mViewBinding.tvFollow.setTextColor(getResources().getColor(R.color.color_151D27));
              mViewBinding.tvFollow.setBackground(
                  getResources().getDrawable(R.drawable.btn_common_normal));
              break;
            case 1:
              mViewBinding.tvFollow.setText("已关注");
              mViewBinding.tvFollow.setTextColor(getResources().getColor(R.color.color_AAAAAA));
              mViewBinding.tvFollow.setBackground(
                  getResources().getDrawable(R.drawable.shape_followed));
              break;
            case 2:
              mViewBinding.tvFollow.setText("互相关注");
              mViewBinding.tvFollow.setTextColor(getResources().getColor(R.color.color_AAAAAA));
              mViewBinding.tvFollow.setBackground(
                  getResources().getDrawable(R.drawable.shape_followed));
              break;
          }
        }

        // The pet handlers read petId and petUrl when tapped, so they always use the values from
        // the latest load.
        longClickPre();
        mTopicId = discoverDetailBean.data.topicId;
        // A non-empty topic name or a non-null position makes the label row visible. initLabel
        // then rebuilds the chips from labelMap.
        if (ObjectUtils.isNotEmpty(discoverDetailBean.data.topicName)) {
          mViewBinding.flUserLabel.setVisibility(View.VISIBLE);
          labelMap.put(LABEL_TOPIC, discoverDetailBean.data.topicName);
        }
        if (discoverDetailBean.data.position != null) {
          mViewBinding.flUserLabel.setVisibility(View.VISIBLE);
          labelMap.put(LABEL_LOCATION, discoverDetailBean.data.position.address);
        }
        initLabel();
        // The data field followed feeds the collect icon, not the follow button.
        mIsFollowed = discoverDetailBean.data.followed;
        mViewBinding.ivCollect.setImageResource(
            mIsFollowed ? R.drawable.icon_collect_after : R.drawable.icon_collect_go);
        mViewBinding.tvDate.setText(DateUtils.longToDate(discoverDetailBean.data.dateCreated));

        // 最近点赞用户头像
        List<DiscoverDetailBean.DataBean.DiscoverFansBean> discoverFans =
            discoverDetailBean.data.getDiscoverFans();
        // Shows the recent voters returned with the post.
        initVoteImage(discoverFans);
      } else if (mStatus.equals(STATUS_CLOSED)) {
        showToast("发现已被删除");
        mViewBinding.tvFollow.setVisibility(View.GONE);
        mViewBinding.civUserAvatar.setVisibility(View.GONE);
      }
    }
  }

  /**
   * 最近点赞用户头像，最多显示四个
   *
   * @param dataBeanList 最近点赞用户
   */
  private void initVoteImage(List<DiscoverDetailBean.DataBean.DiscoverFansBean> dataBeanList) {
    if (ObjectUtils.isEmpty(dataBeanList) || dataBeanList.size() == 0) {
      mViewBinding.rlVoteContent.setVisibility(View.GONE);
    } else {
      // Avatars fill from ivHead3 downward: the first voter goes to ivHead3 and the fourth to
      // ivHead0. With two voters, ivHead3 and ivHead2 show while ivHead1 and ivHead0 are hidden.
      // Entries past the fourth are ignored.
      if (ObjectUtils.isNotEmpty(dataBeanList.get(0))) {
        mViewBinding.ivHead3.setVisibility(View.VISIBLE);
        Glide.with(mContext)
            .load(ObjectUtils.isNotEmpty(dataBeanList.get(0).getFansImg()) ? dataBeanList.get(0)
                .getFansImg() : R.drawable.ic_default_avatar)
            .into(mViewBinding.ivHead3);
      }
      if (dataBeanList.size() > 1) {
        mViewBinding.ivHead2.setVisibility(View.VISIBLE);
        Glide.with(mContext)
            .load(ObjectUtils.isNotEmpty(dataBeanList.get(1).getFansImg()) ? dataBeanList.get(1)
                .getFansImg() : R.drawable.ic_default_avatar)
            .into(mViewBinding.ivHead2);
      } else {
        mViewBinding.ivHead2.setVisibility(View.GONE);
      }
      if (dataBeanList.size() > 2) {
        mViewBinding.ivHead1.setVisibility(View.VISIBLE);
        Glide.with(mContext)
            .load(ObjectUtils.isNotEmpty(dataBeanList.get(2).getFansImg()) ? dataBeanList.get(2)
                .getFansImg() : R.drawable.ic_default_avatar)
            .into(mViewBinding.ivHead1);
      } else {
        mViewBinding.ivHead1.setVisibility(View.GONE);
      }
      if (dataBeanList.size() > 3) {
        mViewBinding.ivHead0.setVisibility(View.VISIBLE);
        Glide.with(mContext)
            .load(ObjectUtils.isNotEmpty(dataBeanList.get(3).getFansImg()) ? dataBeanList.get(3)
                .getFansImg() : R.drawable.ic_default_avatar)
            .into(mViewBinding.ivHead0);
      } else {
        mViewBinding.ivHead0.setVisibility(View.GONE);
      }
      // The text uses the full mVoteCount, not the number of avatars. Four avatars can therefore
      // sit beside a larger total such as 12.
      mViewBinding.tvVoteNumber.setText(String.format("%d人赞", mVoteCount));
    }
  }

  @Override
  public void getDiscoverComment(DiscoverCommentBean discoverComment) {
    // Views are not touched once the activity is destroyed.
    if (isDestroyed()) {
      return;
    }
    // A response without a content list changes nothing, including the refresh or load-more
    // indicator.
    if (discoverComment.data != null && discoverComment.data.content != null) {
      if (mCurrentPager == 2) {
        commentList.clear();
        commentCount = 0;
        mViewBinding.refreshComment.finishRefresh();
      } else {
        mViewBinding.refreshComment.finishLoadMore();
      }
      // mCommentCount keeps the server total so goFullVideo can pass it to the full-screen screen.
      mCommentCount = discoverComment.data.totalElements;
      commentList.addAll(discoverComment.data.content);
      // Load-more is turned off when a page holds fewer than mSize (15) items, the number each
      // request asks for, which marks the last page.
      if (discoverComment.data.content == null || discoverComment.data.content.size() < mSize) {
        mViewBinding.refreshComment.setEnableLoadMore(false);
        if (commentList.size() > 0) {
          // The footer state chosen depends only on whether any comments are loaded at all.
          commentAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_SHOW);
        } else {
          commentAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
        }
      }
      commentAdapter.notifyDataSetChanged();
      if (subAdapter != null) {
        subAdapter.notifyDataSetChanged();
      }
      if (discoverComment.data.content != null) {
        // Only the new page's reply counts are added, so commentCount grows page by page. Example:
        // totalElements 20 and a first page whose replies sum to 7 shows 27. A second page adding
        // 3 more replies shows 30.
        for (int index = 0; index < discoverComment.data.content.size(); index++) {
          commentCount = discoverComment.data.content.get(index).subCommentCount + commentCount;
        }
      }
      tvCommentTotal.setText(
          getString(R.string.discover_comment_total, (discoverComment.data.totalElements + commentCount)));
      // A background thread sends message 6666 to handler, which waits a second before scrolling
      // so layout can settle. The isRefresh check limits this to loads before any manual paging.
      if (discoverComment.data.totalElements > 0 && !isRefresh && isScroll) {
        new Thread(() -> handler.sendEmptyMessage(6666)).start();
      }
      // Zero comments shows the empty placeholder and turns load-more off, whatever the page-size
      // check above decided.
      if (discoverComment.data.totalElements == 0) {
        mViewBinding.rlBlank.setVisibility(View.VISIBLE);
        mViewBinding.ivCommentBlank.setVisibility(View.VISIBLE);
        mViewBinding.refreshComment.setEnableLoadMore(false);
        Glide.with(mContext).load(MainHelper.empRes()).into(mViewBinding.ivCommentBlank);
      } else {
        mViewBinding.rlBlank.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void getHotCommentList(HotCommentBean hotCommentBean) {
    if (isDestroyed()) {
      return;
    }
    // Hot comments are replaced rather than paged. The header count is the number of rows
    // returned, and the count label is hidden when none come back.
    hotComments.clear();
    if (hotCommentBean.data != null) {
      hotComments.addAll(hotCommentBean.data);
      hotCommentAdapter.notifyDataSetChanged();
      if (hotCommentAdapter != null) {
        hotCommentAdapter.notifyDataSetChanged();
      }
      if (hotComments.size() > 0) {
        tvHotCommentTotal.setVisibility(View.VISIBLE);
        tvHotCommentTotal.setText(getString(R.string.discover_hot_comment_total, hotComments.size()));
      } else {
        tvHotCommentTotal.setVisibility(View.GONE);
      }
    }
  }

  private int followStatus;

  /**
   * followInfo.data is the relationship after the follow or unfollow request, using the same 0, 1,
   * 2 codes as the detail response. Storing it in followStatus makes the next tv_follow tap choose
   * the right action.
   */
  @Override
  public void onFollow(FollowInfo followInfo) {
    if (ObjectUtils.isEmpty(followInfo)) {
      return;
    }
    if (isDestroyed()) {
      return;
    }
    followStatus = followInfo.data;
    //0：未关注，1：已关注，2：互相关注
    switch (followStatus) {
      case 0:
        showToast("取消关注成功");
        mViewBinding.tvFollow.setText("关注");
        mViewBinding.tvFollow.setTextColor(getResources().getColor(R.color.color_151D27));
        mViewBinding.tvFollow.setBackground(
            getResources().getDrawable(R.drawable.btn_common_normal));
        break;
      case 1:
        showToast("关注成功");
        mViewBinding.tvFollow.setText("已关注");
        mViewBinding.tvFollow.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        mViewBinding.tvFollow.setBackground(getResources().getDrawable(R.drawable.shape_btn_press));
        break;
      case 2:
        showToast("关注成功");
        mViewBinding.tvFollow.setText("互相关注");
        mViewBinding.tvFollow.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        mViewBinding.tvFollow.setBackground(getResources().getDrawable(R.drawable.shape_btn_press));
        break;
    }
  }

  /**
   * Comment vote rows update themselves before the server answers, so nothing is done with the
   * result here.
   */
  @Override
  public void onCommentVote(SimpleBean simple) {

  }

  @Override
  public void onError(String msg) {
    // Presenter errors surface only as a toast; the page keeps whatever it last showed.
    showToast(msg);
  }

  @Override
  public void onScrollBottomListener() {

  }

  @Override
  public void onScrollTopListener() {

  }

  @OnClick({ R.id.ib_back, R.id.tv_follow, R.id.iv_more, R.id.civ_user_avatar, R.id.tv_user_name,
      R.id.tv_comment_open, R.id.ll_votes, R.id.ivCover, R.id.ivCollect, R.id.tvRePublish })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ib_back:
        finish();
        break;
      case R.id.civ_user_avatar:
      case R.id.tv_user_name:
        // Taps that ClickUtils.triggerFastClick reports as fast clicks are ignored.
        if (ClickUtils.triggerFastClick(view.getId())) return;
        jump2UserActivity(mUserId);
        break;
      case R.id.tv_follow:
        FirstUtils.put(mContext, "detail_click_follow", true);
        // followStatus 0 follows at once. Any other value asks for confirmation in a bottom
        // dialog, and the unfollow request is sent only from its confirm action.
        if (followStatus == 0) {
          detailPresenter.getFollow(mUserId, true);
        } else {
          BottomConfirmDialog.newInstance("确定不再关注?")
              .setOnClickConfirmListener(() -> detailPresenter.getFollow(mUserId, false))
              .setOutCancel(true)
              .setShowBottom(true)
              .show(getSupportFragmentManager());
        }
        break;
      case R.id.iv_more:
        if (ClickUtils.triggerFastClick(view.getId())) return;
        // The dialog receives the post fields kept during the detail load, including the collect
        // state held in mIsFollowed.
        ShareDiscoverDialog dialog = ShareDiscoverDialog.newInstance(
            mDiscoverId, currentUserId, mUserName, mContent, mCoverUrl,
            mAvatar, mTagImage, mUserTag, mFlag, mIsFollowed);
        // Editing hands the getEditInfo snapshot and the secretive flag to PublishActivity and
        // closes this screen, so the edited post reopens here through the upload path.
        dialog.setEditDiscoverListener(() -> {
          Intent intent1 = new Intent(mContext, PublishActivity.class);
          intent1.putExtra("EditBean", mDiscoverEditBean);
          intent1.putExtra("From", TYPE_EDIT);
          intent1.putExtra("secretive", secretive);
          startActivity(intent1);
          finish();
        });
        dialog.setOnClickSuccessistener(dialog::dismiss);
        dialog.setDeleteDiscoverListener(() -> {
          // 删除后通知刷新并关闭页面
          EventBus.getDefault().post(new MineDeleteEvent(true, "discover"));
          finish();
        });
        dialog.setDimAmount(0.1f);
        dialog.setShowBottom(true);
        dialog.show(getSupportFragmentManager());
        break;
      case R.id.ll_votes:
        FirstUtils.put(mContext, "detail_click_vote", true);
        // Vote toggling needs a bound phone; setVotes handles that check itself.
        setVotes();
        break;
      case R.id.tv_comment_open:
        if (ClickUtils.triggerFastClick(view.getId())) return;
        FirstUtils.put(mContext, "detail_click_comment", true);
        // 如果手机号为空跳绑定页面，不为空则跳转评论
        if (ObjectUtils.isEmpty(mPhone)) {
          bindPhone();
        } else {
          // A parent id of 0 means the new comment is on the post itself, not a reply.
          commitComment(0, mUserName);
        }
        break;
      case R.id.ivCover:
        if (ClickUtils.triggerFastClick(view.getId())) return;
        goFullVideo();
        break;
      case R.id.ivCollect:
        // mIsFollowed holds the collect state, so this tap toggles the favourite.
        if (mIsFollowed) {
          unCollectDiscover(mDiscoverId);
        } else {
          collectDiscover(mDiscoverId);
        }
        break;
      case R.id.tvRePublish:
        // Retries the upload from the publish-fail bar using the same DiscoverInfo.
        upLoadStart();
        break;
      default:
    }
  }

  private void goFullVideo() {
    // The current inline position travels as seekToInTime so the full-screen player continues from
    // the same point. The result comes back through onActivityResult under FULL_VIDEO.
    long seekToInTime = mViewBinding.jzvdStd.getCurrentPositionWhenPlaying();
    Intent intent = new Intent(mContext, VideoFullScreenActivity.class);
    intent.putExtra("UserId", mUserId);
    intent.putExtra("NickName", mUserName);
    intent.putExtra("VideoCover", mVideoCover);
    intent.putExtra("VideoUrl", mVideoUrl);
    intent.putExtra("AvatarUrl", mAvatar);
    intent.putExtra("VideoContent", mContent);
    intent.putExtra("VideoComments", mCommentCount);
    intent.putExtra("VideoVotes", mVoteCount);
    intent.putExtra("VideoIsVote", isFullVote);
    intent.putExtra("DiscoverId", mDiscoverId);
    // VoteId carries mFirstId, the id of whichever comment row was bound most recently.
    intent.putExtra("VoteId", mFirstId);
    intent.putExtra("TagImage", mTagImage);
    intent.putExtra("UserTag", mUserTag);
    intent.putExtra("Flag", mFlag);
    intent.putExtra("isFollowed", isFullVote);
    intent.putExtra("from", "Discover");
    intent.putExtra("seekToInTime", seekToInTime);
    startActivityForResult(intent, 250);
    overridePendingTransition(R.anim.anim_in_scale, R.anim.anim_out_scale);
  }

  private void collectDiscover(int discoverId) {
    // The request runs on the io scheduler and the result is delivered on the main thread, where
    // the view can be changed.
    ApiFactory.getInstance()
        .getApi(Api.class)
        .collectDiscover(discoverId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<SimpleBean>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(SimpleBean simpleBean) {
            // The icon and mIsFollowed change only after a 200 code. Any other code shows a
            // failure toast and leaves the state unchanged.
            if (simpleBean.getCode().equals("200")) {
              showToast("收藏成功");
              mViewBinding.ivCollect.setImageResource(R.drawable.icon_collect_after);
              mIsFollowed = true;
            } else {
              showToast("请求失败");
            }
          }

          @Override
          public void onError(Throwable e) {
            showToast(RxExceptionUtil.exceptionHandler(e));
          }

          @Override
          public void onComplete() {

          }
        });
  }

  private void unCollectDiscover(int discoverId) {
    // Mirror of collectDiscover for removing the favourite, with the same main-thread delivery and
    // the same 200 check.
    ApiFactory.getInstance()
        .getApi(Api.class)
        .unCollectDiscover(discoverId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<SimpleBean>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(SimpleBean simpleBean) {
            if (simpleBean.getCode().equals("200")) {
              showToast("已取消收藏");
              mViewBinding.ivCollect.setImageResource(R.drawable.icon_collect_go);
              mIsFollowed = false;
            } else {
              showToast("请求失败");
            }
          }

          @Override
          public void onError(Throwable e) {
            showToast(RxExceptionUtil.exceptionHandler(e));
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Vote state of the post, loaded from voteFor and flipped by setVotes on success. goFullVideo
   * sends it under both VideoIsVote and isFollowed.
   */
  boolean isFullVote;//当前为半屏下的视频是否点赞

  /**
   * Post votes, unlike comment votes, change the UI only in the presenter's onSuccess callback;
   * onFail leaves icon and count as they were.
   */
  private void setVotes() {
      if (ObjectUtils.isEmpty(mPhone)) {
        bindPhone();
      } else {
        // Example: at 5 votes already voted, a successful cancel shows 4. At 1, a cancel hides the
        // number. Voting again from 0 shows 1 and makes the number visible.
        if (isFullVote) {
          //取消赞
          detailPresenter.getDiscoverVote(mDiscoverId, false, new ClickCallBack() {

            @Override
            public void onSuccess() {
              isFullVote = false;
              mVoteCount--;
              Glide.with(mContext).load(R.drawable.ic_discover_detail_like).into(mViewBinding.ivVotes);
              if (mVoteCount != 0) {
                mViewBinding.tvVotes.setText(String.valueOf(mVoteCount));
              } else {
                mViewBinding.tvVotes.setVisibility(View.GONE);
              }
              mViewBinding.tvVotes.setTextColor(getResources().getColor(R.color.color_5C5C5C));
            }

            @Override
            public void onFail() {
            }
          });
        } else {
          //点赞
          detailPresenter.getDiscoverVote(mDiscoverId, true, new ClickCallBack() {

            @Override
            public void onSuccess() {
              isFullVote = true;
              mVoteCount++;
              Glide.with(mContext).load(R.drawable.ic_discover_detail_after_a)
                  .into(mViewBinding.ivVotes);
              mViewBinding.tvVotes.setText(String.valueOf(mVoteCount));
              mViewBinding.tvVotes.setVisibility(View.VISIBLE);
              mViewBinding.tvVotes.setTextColor(getResources().getColor(R.color.color_FF6666));
            }

            @Override
            public void onFail() {

            }
          });
        }
      }
  }

  @SuppressLint("NotifyDataSetChanged")
  //评论
  private void commitComment(int parentId, String userName) {
    // A new controller replaces the previous one on every call; the field keeps only the latest,
    // for onDestroy.
    controller = new CommentController(mContext);
    controller.setActivityContext(this);
    controller.setParentName(userName);
    controller.setCommentId(mDiscoverId);
    // 0 means no parent, so the comment attaches to the post.
    if (parentId != 0) {
      controller.setParentId(parentId);
    }
    // After a successful post, the main list restarts at page 1 and the hot list reloads, so the
    // new comment is fetched from the server rather than inserted locally.
    controller.setCommentSuccessListener((result, uiLabel) -> {
      mCurrentPager = 1;
      detailPresenter.getCommentList(mDiscoverId, mCurrentPager++, mSize);
      detailPresenter.getHotCommentList(mDiscoverId);
    });
    controller.init();
  }


  private void initCommentRecycler() {
    // The list sits inside the outer scroll view with nested scrolling off, so the scroll view
    // moves the whole page and the automatic scroll can target the comment section.
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    mViewBinding.recyclerComment.setLayoutManager(layoutManager);
    mViewBinding.recyclerComment.setNestedScrollingEnabled(false);
    commentAdapter = new BaseListAdapter() {
      @Override
      protected int getDataCount() {
        return commentList.size();
      }

      @Override
      protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_discover_comment, parent, false);
        return new CommentViewHolder(view);
      }

    };
    mViewBinding.recyclerComment.setAdapter(commentAdapter);

    // The hot comment block is the single header of the main list. That is why the
    // CommentViewHolder click handlers subtract one from the position.
    View view =
        LayoutInflater.from(mContext).inflate(R.layout.head_hot_comment, mViewBinding.refreshComment,
            false);
    commentAdapter.addHeaderView(view);
    initHotComment(view);
  }

  /**
   * Looks up the header's views, including the main comment total label that getDiscoverComment
   * writes to, so these fields exist only after initCommentRecycler has run.
   */
  private void initHotComment(View view) {
    tvHotCommentTotal = view.findViewById(R.id.tv_hot_comment_total);
    tvCommentTotal = view.findViewById(R.id.tv_comment_total);
    recyclerHotComment = view.findViewById(R.id.recycler_hot_comment);
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerHotComment.setLayoutManager(layoutManager);
    // Hot rows are separated by the inset divider drawable; requireNonNull fails fast if that
    // resource cannot be loaded.
    DividerItemDecoration itemDecoration =
        new DividerItemDecoration(
            mContext, RecyclerView.VERTICAL);
    itemDecoration.setDrawable(
        Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.divider_inset)));
    recyclerHotComment.addItemDecoration(itemDecoration);
    recyclerHotComment.setHasFixedSize(true);
    recyclerHotComment.setNestedScrollingEnabled(false);

    hotCommentAdapter = new BaseListAdapter() {
      @Override
      protected int getDataCount() {
        return hotComments.size();
      }

      @SuppressLint("InflateParams")
      @Override
      protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_hot_comment, parent, false);
        return new HotCommentViewHolder(view);
      }
    };
    recyclerHotComment.setAdapter(hotCommentAdapter);
  }

  /**
   * Returns whether any part of the view is on screen. The answer comes from getLocalVisibleRect,
   * which overwrites the screen-sized rect with the visible area.
   */
  public static Boolean checkIsVisible(Context context, View view) {//判断控件是否有部分在屏幕内可见
    int widthPixels = MainHelper.getScreenMetrics(context).x;
    int heightPixels = MainHelper.getScreenMetrics(context).y;
    Rect rect = new Rect(0, 0, widthPixels, heightPixels);
    int[] w = new int[2];
    view.getLocationInWindow(w);
    //使用Android自己的方法
    if (view.getLocalVisibleRect(rect)) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus && isFirst) {
      if (checkIsVisible(mContext, mViewBinding.jzvdStd)) {
        LogUtils.e("onWindowFocusChanged Video is visible");
      }
      isFirst = false;
    }
  }

  /**
   * On every scroll tick, starts the current Jzvd media when the inline player is at least partly
   * visible and pauses it otherwise. Player exceptions are caught and only printed.
   */
  @Override
  public void onScrollChange(VisibleScrollView scrollView, int x, int y,
      int oldX, int oldY) {
    try {
      if (checkIsVisible(mContext, mViewBinding.jzvdStd)) {
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.mediaInterface != null
            && ObjectUtils.isNotEmpty(Jzvd.CURRENT_JZVD.mediaInterface)) {
          Jzvd.CURRENT_JZVD.mediaInterface.start();
        }
      } else {
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.mediaInterface != null
            && ObjectUtils.isNotEmpty(Jzvd.CURRENT_JZVD.mediaInterface)) {
          Jzvd.CURRENT_JZVD.mediaInterface.pause();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    //两种可能，视频滑动到不可见或滑出，滑回可见
  }

  /**
   * Binds one main-list comment. The position passed to onBindViewHolder indexes commentList,
   * while the click callbacks receive a position that includes the header row.
   */
  class CommentViewHolder extends BaseViewHolder {

    private final TextView tvFirstName;
    private final TextView tvFirstContent;
    private final TextView tvCommentTime;
    private final TextView tvFirstVote;
    private final LinearLayout llCommentSub;
    private final RecyclerView recyclerSub;
    private final RelativeLayout rlMoreComment;
    private final TextView tvMoreComment;
    private final ImageView ivCommentImg;
    private final TextView tvComment;
    private final CircleImageView civFirstAvatar;
    private final LinearLayout llVotes;
    private final ImageView ivVotes;

    public CommentViewHolder(View itemView) {
      super(itemView);

      civFirstAvatar = itemView.findViewById(R.id.civ_first_avatar);
      tvFirstName = itemView.findViewById(R.id.tv_first_name);
      tvFirstContent = itemView.findViewById(R.id.tv_first_comment_content);
      tvCommentTime = itemView.findViewById(R.id.tv_comment_time);
      tvFirstVote = itemView.findViewById(R.id.tv_first_like);
      llCommentSub = itemView.findViewById(R.id.rl_comment_sub);
      recyclerSub = itemView.findViewById(R.id.recycler_comment_sub);
      rlMoreComment = itemView.findViewById(R.id.rl_more_comment);
      tvMoreComment = itemView.findViewById(R.id.tv_sub_count);
      ivCommentImg = itemView.findViewById(R.id.iv_image_comment);
      tvComment = itemView.findViewById(R.id.tv_first_comment);
      llVotes = itemView.findViewById(R.id.ll_votes);
      ivVotes = itemView.findViewById(R.id.iv_votes);
    }

    @SuppressLint("NotifyDataSetChanged")
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    @Override
    public void onBindViewHolder(int position) {
      // mFirstId ends up holding the id of the last comment bound in either list.
      mFirstId = commentList.get(position).id;
      Glide.with(mContext)
          .load(ObjectUtils.isNotEmpty(commentList.get(position).userImgUrl) ? commentList.get(position).userImgUrl : R.drawable.ic_default_avatar)
          .into(civFirstAvatar);
      // Comments written by the post's author, mUserId, get an author suffix after the nickname.
      if (commentList.get(position).userId == mUserId) {
        tvFirstName.setText(String.format("%s(作者)", commentList.get(position).userNickName));
      } else {
        tvFirstName.setText(commentList.get(position).userNickName);
      }
      tvFirstContent.setText(commentList.get(position).content);
      tvCommentTime.setText(DateUtils.longToDate(commentList.get(position).dateCreated));
      // Voted rows always show the count in the highlight colour. Unvoted rows show it only when
      // it is non-zero.
      if (commentList.get(position).voteFor) {
        Glide.with(mContext).load(R.drawable.icon_comment_after).into(ivVotes);
        tvFirstVote.setVisibility(View.VISIBLE);
        tvFirstVote.setTextColor(getResources().getColor(R.color.color_FF6666));
        tvFirstVote.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        tvFirstVote.setText(String.valueOf(commentList.get(position).voterCount));
      } else {
        Glide.with(mContext).load(R.drawable.icon_comment_before).into(ivVotes);
        if (commentList.get(position).voterCount != 0) {
          tvFirstVote.setVisibility(View.VISIBLE);
          tvFirstVote.setTextColor(getResources().getColor(R.color.color_3F4042));
          tvFirstVote.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
          tvFirstVote.setText(String.valueOf(commentList.get(position).voterCount));
        } else {
          tvFirstVote.setVisibility(View.GONE);
        }
      }
      //点赞按钮的状态和点赞数，初始取自评论数据
      boolean[] isVote = {commentList.get(position).voteFor};
      int[] mVotesNumber = {commentList.get(position).voterCount};
      // One-element arrays let the click lambda keep its own running vote state across several
      // taps on this bound row.
      llVotes.setOnClickListener(v -> {
        if (ClickUtils.triggerFastClick(v.getId())) {
          return;
        }
        // 如果手机号为空跳绑定页面，不为空则点赞
        if (ObjectUtils.isEmpty(mPhone)) {
          bindPhone();
        } else {
          // The row changes before the server answers. A cancel lowers the shown count and hides
          // it on reaching zero: 3 shows 2, while 1 hides the number and stores 0.
          if (isVote[0]) {
            //取消赞
            detailPresenter.getCommentVote(commentList.get(position).id, false);
            Glide.with(mContext).load(R.drawable.icon_comment_before).into(ivVotes);
            if (mVotesNumber[0] != 0) {
              if ((mVotesNumber[0] - 1) != 0) {
                tvFirstVote.setText(String.valueOf(--mVotesNumber[0]));
              } else {
                mVotesNumber[0] = 0;
                tvFirstVote.setVisibility(View.GONE);
              }
            }
            tvFirstVote.setTextColor(getResources().getColor(R.color.color_3F4042));
            tvFirstVote.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            isVote[0] = false;
          } else {
            // Voting raises the local count, shows it and fires the request without waiting for a
            // result.
            mVotesNumber[0]++;
            tvFirstVote.setVisibility(View.VISIBLE);
            detailPresenter.getCommentVote(commentList.get(position).id, true);
            Glide.with(mContext).load(R.drawable.icon_comment_after).into(ivVotes);
            tvFirstVote.setText(String.valueOf(mVotesNumber[0]));
            tvFirstVote.setTextColor(getResources().getColor(R.color.color_FF6666));
            tvFirstVote.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            isVote[0] = true;
            VoteToast.showSuccessToast(mContext);
          }
          // The new state is written back into the model so a later rebind shows it. The item
          // animator is removed so this payload update redraws the row without a change animation.
          commentList.get(position).setVoteFor(isVote[0]);
          commentList.get(position).setVoterCount(mVotesNumber[0]);
          mViewBinding.recyclerComment.setItemAnimator(null);
          commentAdapter.notifyItemChanged(position, "issues");
        }
      });
      // Replies appear inline only when the reply list exists. More than three replies adds a link
      // to the full reply screen.
      if (commentList.get(position).subDiscoverComments != null) {
        llCommentSub.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerSub.setLayoutManager(layoutManager);
        // A new adapter is built on every bind and also stored in subAdapter, so the field follows
        // the row bound last.
        subAdapter = new SubCommentAdapter(mContext, mUserId,
            commentList.get(position).subDiscoverComments);
        recyclerSub.setAdapter(subAdapter);
        subAdapter.setSubCommentClickItemListener(i -> {
          // The reply screen receives the top-level comment's fields plus the tapped reply index
          // under position. Only the first comment image URL is sent.
          Intent intent = new Intent(mContext, DisCommentActivity.class);
          Bundle bundle = new Bundle();
          bundle.putInt("position", i);
          bundle.putInt("discoverId", mDiscoverId);
          bundle.putInt("firstId", commentList.get(position).id);
          bundle.putInt("commentCount", commentList.get(position).subCommentCount);
          bundle.putString("firstAvatar", commentList.get(position).userImgUrl);
          bundle.putString("firstName", commentList.get(position).userNickName);
          if (ObjectUtils.isNotEmpty(commentList.get(position).imgUrls)
              && commentList.get(position).imgUrls.size() > 0) {
            bundle.putString("firstImgUrl", commentList.get(position).imgUrls.get(0).getUrl());
          }
          bundle.putInt("firstVotes", commentList.get(position).voterCount);
          bundle.putBoolean("firstVoteFor", commentList.get(position).voteFor);
          bundle.putLong("firstCreate", commentList.get(position).dateCreated);
          bundle.putString("firstContent", commentList.get(position).content);
          bundle.putInt("UserId", mUserId);
          bundle.putInt("CommentUserId", commentList.get(position).userId);
          intent.putExtras(bundle);
          startActivity(intent);
        });
        subAdapter.setSubLongClickItemListener(i -> {
          // A long press on a reply opens the report dialog for that reply, behind the same phone
          // check.
          if (ClickUtils.triggerFastClick()) return;
          if (ObjectUtils.isEmpty(mPhone)) {
            bindPhone();
          } else {
            CommentReportDialog.newInstance(
                    commentList.get(position).subDiscoverComments.get(i).userNickName
                        + ":" + commentList.get(position).subDiscoverComments.get(i).content,
                    "DiscoverComment", commentList.get(position).subDiscoverComments.get(i).id)
                .setShowBottom(true)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
          }
        });

        // Example: 5 replies shows the link with that count, while 3 replies hides it.
        int count = commentList.get(position).subCommentCount;
        if (count > 3) {
          rlMoreComment.setVisibility(View.VISIBLE);
          tvMoreComment.setText(getResources().getString(R.string.view_number_replies,
              commentList.get(position).subCommentCount));
          tvMoreComment.setOnClickListener(v -> {
            if (ClickUtils.triggerFastClick(v.getId())) return;
            Intent intent = new Intent(mContext, DisCommentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("discoverId", mDiscoverId);
            bundle.putInt("firstId", commentList.get(position).id);
            bundle.putInt("commentCount", commentList.get(position).subCommentCount);
            bundle.putString("firstAvatar", commentList.get(position).userImgUrl);
            bundle.putString("firstName", commentList.get(position).userNickName);
            if (ObjectUtils.isNotEmpty(commentList.get(position).imgUrls)
                && commentList.get(position).imgUrls.size() > 0) {
              bundle.putString("firstImgUrl", commentList.get(position).imgUrls.get(0).getUrl());
            }
            bundle.putInt("firstVotes", commentList.get(position).voterCount);
            bundle.putBoolean("firstVoteFor", commentList.get(position).voteFor);
            bundle.putLong("firstCreate", commentList.get(position).dateCreated);
            bundle.putString("firstContent", commentList.get(position).content);
            bundle.putInt("UserId", mUserId);
            bundle.putInt("CommentUserId", commentList.get(position).userId);
            intent.putExtras(bundle);
            startActivity(intent);
          });
        } else {
          rlMoreComment.setVisibility(View.GONE);
        }
      } else {
        llCommentSub.setVisibility(View.GONE);
      }
      RequestOptions options = new RequestOptions()
          .placeholder(R.drawable.shape_blank);
      RequestOptions cornerTransform = RequestOptions.bitmapTransform(new RoundedCorners(1));
      //解析评论图片
      if (!XListUtils.isBlank(commentList.get(position).imgUrls)) {
        // Only index 0 does anything, so at most the first image is shown even when several exist,
        // with a one-pixel rounded-corner transform. The previewer opens from the view's current
        // on-screen size.
        for (int i = 0; i < commentList.get(position).imgUrls.size(); i++) {
          if (i == 0) {
            ivCommentImg.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(commentList.get(position).imgUrls.get(0).getUrl())
                .apply(cornerTransform).into(ivCommentImg);
            ivCommentImg.setOnClickListener(v -> {
              if (ClickUtils.triggerFastClick(v.getId())) return;
              lookCommentImage(ivCommentImg, commentList.get(position).imgUrls.get(0).getUrl(),
                  ivCommentImg.getWidth(), ivCommentImg.getHeight());
            });
          }
        }
      } else {
        ivCommentImg.setVisibility(View.GONE);
      }
      tvComment.setOnClickListener(v -> {
        if (ClickUtils.triggerFastClick(v.getId())) return;
        // 如果手机号为空跳绑定页面，不为空则跳转评论
        if (ObjectUtils.isEmpty(mPhone)) {
          bindPhone();
        } else {
          commitComment(commentList.get(position).id, commentList.get(position).userNickName);
        }
      });
      // Opening a profile mutes the inline video. onResume restores the volume unless the screen
      // was opened from vlog.
      civFirstAvatar.setOnClickListener(v -> {
        if (ClickUtils.triggerFastClick(v.getId())) return;
        jump2UserActivity(commentList.get(position).userId);
        setVolume();
      });

      tvFirstName.setOnClickListener(v -> {
        if (ClickUtils.triggerFastClick(v.getId())) return;
        jump2UserActivity(commentList.get(position).userId);
        setVolume();
      });
    }

    /**
     * Tapping your own comment, matched against ownerId, offers reply or delete through
     * deleteComment. Tapping anyone else's opens a reply.
     */
    @Override
    public void onItemClick(View itemView, int position) {
      super.onItemClick(itemView, position);
      if (ClickUtils.triggerFastClick(itemView.getId())) return;
      // 如果手机号为空跳绑定页面，不为空则跳转评论
      if (ObjectUtils.isEmpty(mPhone)) {
        bindPhone();
      } else {
        // position - 1 skips the hot-comment header at the top of this adapter.
        if (commentList.get(position - 1).userId == ownerId) {
          deleteComment(commentList.get(position - 1).userNickName,
              commentList.get(position - 1).content,
              commentList.get(position - 1).id);
        } else {
          commitComment(commentList.get(position - 1).id, commentList.get(position - 1).userNickName);
        }
      }
    }

    /**
     * A long press reports the comment, quoting it as nickname and content in the dialog.
     */
    @Override
    public void onItemLongClick(View itemView, int position) {
      super.onItemLongClick(itemView, position);
      // 如果手机号为空跳绑定页面，不为空则举报评论
      if (ObjectUtils.isEmpty(mPhone)) {
        bindPhone();
      } else {
        CommentReportDialog.newInstance(
                commentList.get(position - 1).userNickName + ":" + commentList.get(position - 1).content,
                "DiscoverComment", commentList.get(position - 1).id)
            .setShowBottom(true)
            .setOutCancel(true)
            .show(getSupportFragmentManager());
      }
    }
  }


  /**
   * Same binding as CommentViewHolder for the hot list. This list has no header, so positions
   * index hotComments directly. Reply adapters here are local HotSubAdapter instances and are
   * never stored in subAdapter.
   */
  class HotCommentViewHolder extends BaseViewHolder {

    private final TextView tvFirstName;
    private final TextView tvFirstContent;
    private final TextView tvFirstVote;
    private final LinearLayout llCommentSub;
    private final RecyclerView recyclerHotSub;
    private final RelativeLayout rlMoreComment;
    private final TextView tvMoreComment;
    private final ImageView ivCommentImg;
    private final TextView tvComment;
    private final CircleImageView civFirstAvatar;
    private final LinearLayout llVotes;
    private final ImageView ivVotes;

    public HotCommentViewHolder(View itemView) {
      super(itemView);

      civFirstAvatar = itemView.findViewById(R.id.civ_first_avatar);
      tvFirstName = itemView.findViewById(R.id.tv_first_name);
      tvFirstContent = itemView.findViewById(R.id.tv_first_comment_content);
      tvFirstVote = itemView.findViewById(R.id.tv_first_like);
      llCommentSub = itemView.findViewById(R.id.rl_comment_sub);
      recyclerHotSub = itemView.findViewById(R.id.recycler_comment_hot_sub);
      rlMoreComment = itemView.findViewById(R.id.rl_more_comment);
      tvMoreComment = itemView.findViewById(R.id.tv_sub_count);
      ivCommentImg = itemView.findViewById(R.id.iv_image_comment);
      tvComment = itemView.findViewById(R.id.tv_first_comment);
      llVotes = itemView.findViewById(R.id.ll_votes);
      ivVotes = itemView.findViewById(R.id.iv_votes);
    }

    @SuppressLint("NotifyDataSetChanged")
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    @Override
    public void onBindViewHolder(int position) {
      // Writes mFirstId as well, so a hot row bound after the main rows also changes the VoteId
      // that goFullVideo sends.
      mFirstId = hotComments.get(position).id;
      Glide.with(mContext)
          .load(ObjectUtils.isNotEmpty(hotComments.get(position).userImgUrl) ?
              hotComments.get(position).userImgUrl : R.drawable.ic_default_avatar)
          .into(civFirstAvatar);
      if (hotComments.get(position).userId == mUserId) {
        tvFirstName.setText(
            hotComments.get(position).userNickName + "(作者)");
      } else {
        tvFirstName.setText(hotComments.get(position).userNickName);
      }
      tvFirstContent.setText(hotComments.get(position).content);
      if (hotComments.get(position).voteFor) {
        Glide.with(mContext).load(R.drawable.icon_comment_after).into(ivVotes);
        tvFirstVote.setVisibility(View.VISIBLE);
        tvFirstVote.setTextColor(getResources().getColor(R.color.color_FF6666));
        tvFirstVote.setText(String.valueOf(hotComments.get(position).voterCount));
        tvFirstVote.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
      } else {
        Glide.with(mContext).load(R.drawable.icon_comment_before).into(ivVotes);
        // As in the main list, a zero count when not voted hides the number.
        if (hotComments.get(position).voterCount != 0) {
          tvFirstVote.setVisibility(View.VISIBLE);
          tvFirstVote.setTextColor(getResources().getColor(R.color.color_6D6D6D));
          tvFirstVote.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
          tvFirstVote.setText(String.valueOf(hotComments.get(position).voterCount));
        } else {
          tvFirstVote.setVisibility(View.GONE);
        }
      }
      //点赞按钮的状态和点赞数，初始取自评论数据
      boolean[] isVote = {hotComments.get(position).voteFor};
      int[] mVotesNumber = {hotComments.get(position).voterCount};
      llVotes.setOnClickListener(v -> {
        if (ClickUtils.triggerFastClick(v.getId())) {
          return;
        }
        // 如果手机号为空跳绑定页面，不为空则点赞
        if (ObjectUtils.isEmpty(mPhone)) {
          bindPhone();
        } else {
          if (isVote[0]) {
            //取消赞
            detailPresenter.getCommentVote(hotComments.get(position).id, false);
            Glide.with(mContext).load(R.drawable.icon_comment_before).into(ivVotes);
            if (mVotesNumber[0] != 0) {
              if ((mVotesNumber[0] - 1) != 0) {
                tvFirstVote.setText(String.valueOf(--mVotesNumber[0]));
              } else {
                mVotesNumber[0] = 0;
                tvFirstVote.setVisibility(View.GONE);
              }
            }
            tvFirstVote.setTextColor(getResources().getColor(R.color.color_6D6D6D));
            tvFirstVote.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            isVote[0] = false;
          } else {
            mVotesNumber[0]++;
            tvFirstVote.setVisibility(View.VISIBLE);
            detailPresenter.getCommentVote(hotComments.get(position).id, true);
            Glide.with(mContext).load(R.drawable.icon_comment_after).into(ivVotes);
            tvFirstVote.setText(String.valueOf(mVotesNumber[0]));
            tvFirstVote.setTextColor(getResources().getColor(R.color.color_FF6666));
            tvFirstVote.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            isVote[0] = true;
            VoteToast.showSuccessToast(mContext);
          }
          hotComments.get(position).setVoteFor(isVote[0]);
          hotComments.get(position).setVoterCount(mVotesNumber[0]);
          // The model is updated first so the payload rebind shows the new state. Unlike the main
          // list, the item animator is left as it is.
          hotCommentAdapter.notifyItemChanged(position, "issues");
        }
      });

      // Same inline-reply rule as the main list, with more than three replies adding a link to
      // DisCommentActivity.
      if (hotComments.get(position).subDiscoverComments != null) {
        llCommentSub.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerHotSub.setLayoutManager(layoutManager);
        HotSubAdapter subAdapter =
            new HotSubAdapter(mContext, mUserId, hotComments.get(position).subDiscoverComments);
        recyclerHotSub.setAdapter(subAdapter);
        subAdapter.setSubCommentClickItemListener(i -> {
          Intent intent = new Intent(mContext, DisCommentActivity.class);
          Bundle bundle = new Bundle();
          bundle.putInt("position", i);
          bundle.putInt("discoverId", mDiscoverId);
          bundle.putInt("firstId", hotComments.get(position).id);
          bundle.putInt("commentCount", hotComments.get(position).subCommentCount);
          bundle.putString("firstAvatar", hotComments.get(position).userImgUrl);
          bundle.putString("firstName", hotComments.get(position).userNickName);
          if (ObjectUtils.isNotEmpty(hotComments.get(position).imgUrls)
              && hotComments.get(position).imgUrls.size() > 0) {
            bundle.putString("firstImgUrl", hotComments.get(position).imgUrls.get(0).url);
          }
          bundle.putInt("firstVotes", hotComments.get(position).voterCount);
          bundle.putBoolean("firstVoteFor", hotComments.get(position).voteFor);
          bundle.putLong("firstCreate", hotComments.get(position).dateCreated);
          bundle.putString("firstContent", hotComments.get(position).content);
          bundle.putInt("UserId", mUserId);
          bundle.putInt("CommentUserId", hotComments.get(position).userId);
          intent.putExtras(bundle);
          startActivity(intent);
        });
        subAdapter.setSubLongClickItemListener(i -> {
          if (ClickUtils.triggerFastClick()) return;
          if (ObjectUtils.isEmpty(mPhone)) {
            bindPhone();
          } else {
            CommentReportDialog.newInstance(
                    hotComments.get(position).subDiscoverComments.get(i).userNickName
                        + ":" + hotComments.get(position).subDiscoverComments.get(i).content,
                    "DiscoverComment", hotComments.get(position).subDiscoverComments.get(i).id)
                .setShowBottom(true)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
          }
        });

        if (hotComments.get(position).subCommentCount > 3) {
          rlMoreComment.setVisibility(View.VISIBLE);
          tvMoreComment.setText(String.format("查看%d条回复", hotComments.get(position)
              .subCommentCount));
          tvMoreComment.setOnClickListener(v -> {
            if (ClickUtils.triggerFastClick(v.getId())) return;
            Intent intent = new Intent(mContext, DisCommentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("discoverId", mDiscoverId);
            bundle.putInt("firstId", hotComments.get(position).id);
            bundle.putInt("commentCount", hotComments.get(position).subCommentCount);
            bundle.putString("firstAvatar", hotComments.get(position).userImgUrl);
            bundle.putString("firstName", hotComments.get(position).userNickName);
            if (ObjectUtils.isNotEmpty(hotComments.get(position).imgUrls)
                && hotComments.get(position).imgUrls.size() > 0) {
              bundle.putString("firstImgUrl", hotComments.get(position).imgUrls.get(0).url);
            }
            bundle.putInt("firstVotes", hotComments.get(position).voterCount);
            bundle.putBoolean("firstVoteFor", hotComments.get(position).voteFor);
            bundle.putLong("firstCreate", hotComments.get(position).dateCreated);
            bundle.putString("firstContent", hotComments.get(position).content);
            bundle.putInt("UserId", mUserId);
            bundle.putInt("CommentUserId", hotComments.get(position).userId);
            intent.putExtras(bundle);
            startActivity(intent);
          });
        } else {
          rlMoreComment.setVisibility(View.GONE);
        }
      } else {
        llCommentSub.setVisibility(View.GONE);
      }
      // An empty first URL falls back to the blank shape drawable. The preview opens from the
      // view's current size, as in the main list.
      if (ObjectUtils.isNotEmpty(hotComments.get(position).imgUrls)
          && hotComments.get(position).imgUrls.size() > 0) {
        ivCommentImg.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(
            ObjectUtils.isNotEmpty(hotComments.get(position).imgUrls.get(0).url) ?
                hotComments.get(position).imgUrls.get(0).url : R.drawable.shape_blank)
            .into(ivCommentImg);
        ivCommentImg.setOnClickListener(
            v -> lookCommentImage(ivCommentImg, hotComments.get(position).imgUrls.get(0).url,
                ivCommentImg.getWidth(), ivCommentImg.getHeight()));
      } else {
        ivCommentImg.setVisibility(View.GONE);
      }
      // Replying to a hot comment uses that comment as the parent, behind the phone check.
      tvComment.setOnClickListener(v -> {
        if (ClickUtils.triggerFastClick(v.getId())) return;
        // 如果手机号为空跳绑定页面，不为空则跳转评论
        if (ObjectUtils.isEmpty(mPhone)) {
          bindPhone();
        } else {
          commitComment(hotComments.get(position).id, hotComments.get(position).userNickName);
        }
      });

      civFirstAvatar.setOnClickListener(v -> {
        if (ClickUtils.triggerFastClick(v.getId())) return;
        jump2UserActivity(hotComments.get(position).userId);
        setVolume();
      });
      tvFirstName.setOnClickListener(v -> {
        if (ClickUtils.triggerFastClick(v.getId())) return;
        jump2UserActivity(hotComments.get(position).userId);
        setVolume();
      });
    }

    /**
     * No header offset is needed here because this adapter has no header.
     */
    @Override
    public void onItemClick(View itemView, int position) {
      super.onItemClick(itemView, position);
      if (ClickUtils.triggerFastClick(itemView.getId())) return;
      // 如果手机号为空跳绑定页面，不为空则跳转评论
      if (ObjectUtils.isEmpty(mPhone)) {
        bindPhone();
      } else {
        if (hotComments.get(position).userId == ownerId) {
          deleteComment(hotComments.get(position).userNickName, hotComments.get(position).content,
              hotComments.get(position).id);
        } else {
          commitComment(hotComments.get(position).id, hotComments.get(position).userNickName);
        }
      }
    }

    /**
     * This long press is throttled before the phone check, then reports the hot comment.
     */
    @Override
    public void onItemLongClick(View itemView, int position) {
      super.onItemLongClick(itemView, position);
      if (ClickUtils.triggerFastClick(itemView.getId())) return;
      // 如果手机号为空跳绑定页面，不为空则举报评论
      if (ObjectUtils.isEmpty(mPhone)) {
        bindPhone();
      } else {
        CommentReportDialog.newInstance(
                hotComments.get(position).userNickName + ":" + hotComments.get(position).content,
                "DiscoverComment", hotComments.get(position).id)
            .setShowBottom(true)
            .setOutCancel(true)
            .show(getSupportFragmentManager());
      }
    }
  }

  /**
   * A long press shows a pet info popup built from petId and petUrl. A tap fetches the pet's
   * home-page data and opens it, with editing allowed only when the post's user is the signed-in
   * one.
   */
  private void longClickPre() {
    // 宠物
    mViewBinding.llTrendsBreed.setOnLongClickListener(v -> {
      new PetInfoPopupWindow(mContext,petId,petUrl).showAtBottom(mViewBinding.llTrendsBreed);
      return true;
    });
    // 宠物
    mViewBinding.llTrendsBreed.setOnClickListener(view -> {
      // The page opens from the PetControl listener, after the pet data arrives.
      if (ClickUtils.triggerFastClick(view.getId())) return;
      PetControl petControl = new PetControl();
      petControl.getPetInfo(petId);
      petControl.setPetInfoListener(data -> CMIntentBuilder.builder(
              IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
          .put("isShow", true)
          .put("isShowEdit", mUserId == ownerId)
          .put("beanHomePage", data)
          .start());
    });
  }

  /**
   * setCompoundDrawables uses the drawables' own bounds, so both icons get 16 dp bounds first. The
   * row is cleared and rebuilt from labelMap, and HashMap iteration order decides the chip order.
   */
  private void initLabel() {
    Drawable drawableTopic = getResources().getDrawable(R.drawable.ic_discover_topic);
    drawableTopic.setBounds(0, 0, ScreenUtils.dip2px(mContext, 16),
        ScreenUtils.dip2px(mContext, 16));
    Drawable drawableLocation = getResources().getDrawable(R.drawable.ic_discover_location);
    drawableLocation.setBounds(0, 0, ScreenUtils.dip2px(mContext, 16),
        ScreenUtils.dip2px(mContext, 16));
    // Clearing first keeps repeated loads from stacking duplicate chips.
    mViewBinding.flUserLabel.removeAllViews();
    for (String key : labelMap.keySet()) {
      TextView item = (TextView) layoutInflater.inflate(R.layout.item_discover_label,
          mViewBinding.flUserLabel, false);
      // Topic chips open TopicActivity with mTopicId, read at tap time.
      if (key.equals(LABEL_TOPIC)) {
        item.setText(labelMap.get(key));
        item.setTextColor(getResources().getColor(R.color.color_FF8350));
        item.setCompoundDrawables(drawableTopic, null, null, null);
        item.setCompoundDrawablePadding(ScreenUtils.dip2px(mContext, 4));
        item.setOnClickListener(v -> {
          if (ClickUtils.triggerFastClick(v.getId())) return;
          Intent intent = new Intent(mContext, TopicActivity.class);
          intent.putExtra("topicId", mTopicId);
          startActivity(intent);
        });
      } else if (key.equals(LABEL_LOCATION)) {
        item.setText(labelMap.get(key));
        item.setTextColor(getResources().getColor(R.color.color_4E92FF));
        item.setCompoundDrawables(drawableLocation, null, null, null);
        item.setCompoundDrawablePadding(ScreenUtils.dip2px(mContext, 4));
        // Location chips only show a toast.
        item.setOnClickListener(v -> showToast("更多玩法，敬请期待"));
      }
      mViewBinding.flUserLabel.addView(item);
    }
  }

  /**
   * Pages are the ready-made ImageViews from getDiscoverDetails. instantiateItem attaches the view
   * itself and destroyItem detaches it. isViewFromObject compares by identity because the view is
   * its own page key.
   */
  public class ImagePagerAdapter extends PagerAdapter {

    private final Context mContext;
    private List<View> list;

    public ImagePagerAdapter(Context mContext) {
      this.mContext = mContext;
    }

    public void setData(List<View> list) {
      this.list = list;
    }

    @Override
    public int getCount() {
      // Before setData runs, the pager reports no pages.
      return list == null ? 0 : list.size();
    }

    @NonNull
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
      View view = list.get(position);

      container.addView(view);
      ViewCompat.setTransitionName(view, "image");
      view.setOnClickListener(v -> {
        // Views built in code have no id, -1, so a fixed key replaces it for fast-click checks.
        if (ClickUtils.triggerFastClick(v.getId() == -1 ? 111 : v.getId())) return;
        if (mThumbViewInfoList.size() > 0) {
          List<XImageComplex> mImageComplexList =
              PreViewerHelper.convertImageComplexList(mThumbViewInfoList,
                  ScreenUtils.getScreenWidth(mContext),
                  ScreenUtils.getScreenWidth(mContext));
          // The previewer opens at this page as a screen-width square, with the full thumbnail
          // list available for swiping.
          XPreViewImageInfo imageInfo = PreViewerHelper.getPreViewerInfo(view, position,
              mThumbViewInfoList.get(position).getUrl(),
              ScreenUtils.getScreenWidth(mContext),
              ScreenUtils.getScreenWidth(mContext),
              mImageComplexList);
          XPreViewImageActivity.open((Activity) mContext, imageInfo);
        }
      });
      return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
      return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      // Removes the view stored at this position, which is the same object instantiateItem added.
      container.removeView(list.get(position));
    }
  }

  /**
   * Shows an index indicator only when there is more than one image.
   */
  private void setImagePager(final ArrayList<View> viewList) {
    mViewBinding.tvIndex.setVisibility(View.VISIBLE);
    imagePagerAdapter.notifyDataSetChanged();
    imagePagerAdapter.setData(viewList);
    // Example: three images start at 1/3, and selecting page index 1 shows 2/3 through the
    // listener below.
    if (viewList.size() > 1) {
      mViewBinding.tvIndex.setVisibility(View.VISIBLE);
      mViewBinding.tvIndex.setText(String.format("1/%d", viewList.size()));
    } else {
      mViewBinding.tvIndex.setVisibility(View.GONE);
    }
    mViewBinding.viewPagerImage.setAdapter(imagePagerAdapter);
    mViewBinding.viewPagerImage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {
      }

      @Override
      public void onPageSelected(int i) {
        mViewBinding.tvIndex.setText(String.format("%d/%d", i + 1, viewList.size()));
      }

      @Override
      public void onPageScrollStateChanged(int i) {
      }
    });

  }

  /**
   * Requests the address from VideoUrlUtil and parses the JSON reply into VideoBean, taking the
   * first PlayInfo's PlayURL. On failure the message is only logged and the player stays unset.
   */
  private void getVideoInfo(String url) {
    Request request = new Request.Builder().url(url).build();
    new OkHttpClient().newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // The failure message is built only for logging and is never sent to a handler.
        Message message = Message.obtain();
        message.what = 0;
        message.obj = e.getMessage();
        LogUtils.d("onFailure: " + message.obj.toString());
      }

      @Override
      public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // onResponse runs on an OkHttp worker thread. playUrl is stored there, and the start
        // message goes through the player view's postDelayed so mHandler gets it on the main
        // thread 500 ms later.
        String string = Objects.requireNonNull(response.body()).string();
        VideoBean videoBean =
            GsonUtils.GsonToBean(string, VideoBean.class);
        if (videoBean != null
            && videoBean.PlayInfoList != null
            && videoBean.PlayInfoList.PlayInfo != null) {
          playUrl = videoBean.PlayInfoList.PlayInfo.get(0).PlayURL;
          LogUtils.e("视频地址 ==== " + playUrl);
          Message message = new Message();
          message.what = 1;
          message.obj = playUrl;
          //将播放地址发送出去
          mViewBinding.jzvdStd.postDelayed(() -> mHandler.sendMessage(message), 500);
        }
      }
    });
  }


  /**
   * Used by pull-to-refresh when nothing is playing. It reuses the last play URL, releases inline
   * players but leaves a full-screen one running, and restarts playback through mHandler after 100
   * ms.
   */
  private void prepareVideo() {
    if (ObjectUtils.isEmpty(playUrl)) {
      return;
    }
    if (Jzvd.CURRENT_JZVD != null) {
      if (Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {//不是全屏
        Jzvd.releaseAllVideos();
      }
    }
    Message message = new Message();
    message.what = 1;
    message.obj = playUrl;
    //将播放地址发送出去
    mViewBinding.jzvdStd.postDelayed(() -> mHandler.sendMessage(message), 100);
  }

  /**
   * Only a RESULT_OK return from the full-screen video is handled. The returned position is kept
   * either way, and the reloaded detail feeds it back into mHandler's setUp.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == FULL_VIDEO
        && resultCode == Activity.RESULT_OK) {
      Bundle bundle = data.getExtras();
      String style = bundle.getString("style");
      // When style is not full, the page also scrolls to the comments after one second, using the
      // same offset as handler.
      if (ObjectUtils.isNotEmpty(style) && style.equals("full")) {
        detailSeekToInTime = bundle.getLong("seekToInTime", 0);
      } else {
        detailSeekToInTime = bundle.getLong("seekToInTime", 0);
        mViewBinding.scrollView.postDelayed(() -> {
          if (!ObjectUtils.isEmpty(recyclerHotComment)) {
            if (!ObjectUtils.isEmpty(tvHotCommentTotal)) {
              mViewBinding.scrollView.smoothScrollTo(0,
                  recyclerHotComment.getHeight() + tvHotCommentTotal.getHeight()
                      + mViewBinding.llDiscoverTop.getHeight());
            }
          }
        }, 1000);
      }
      // The detail reloads in both cases so votes and state changed full-screen show here.
      detailPresenter.getDiscoverDetail(mDiscoverId);
    }
  }

  /**
   * GenderDialog reports first for the reply choice and second for delete. The delete choice goes
   * through DeleteCommentDialog and, on success, reloads both lists from page 1.
   */
  @SuppressLint("NotifyDataSetChanged")
  private void deleteComment(String name, String content, int id) {
    GenderDialog
        .newInstance(name + " : " + content, "回复", "删除")
        .setGenderListener(type -> {
          // Reply reuses commitComment with the tapped comment as the parent.
          if (type.equals("first")) {
            commitComment(id, name);
          }
          if (type.equals("second")) {
            //删除评论
            DeleteCommentDialog.newInstance("DISCOVER", id)
                .setDeleteCommentListener(() -> {
                  showToast("删除成功");
                  mCurrentPager = 1;
                  detailPresenter.getCommentList(mDiscoverId, mCurrentPager++, mSize);
                  detailPresenter.getHotCommentList(mDiscoverId);
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());
          }
        })
        .setShowBottom(true)
        .show(getSupportFragmentManager());
  }

  /**
   * 预览 评论图片
   *
   * @param view   控件
   * @param url    图片地址
   * @param width  控件宽度
   * @param height 控件高度
   */
  private void lookCommentImage(View view, String url, int width, int height) {
    XPreViewImageInfo imageInfo =
        PreViewerHelper.getPreViewerInfo(view, url, width, height);
    XPreViewImageActivity.open(this, imageInfo);
  }

  /**
   * Builds the PublishActivity edit payload. Image posts pass every image URL. Video posts pass
   * only the first video, with its cover as the single image path.
   */
  private DiscoverEditBean getEditInfo(DiscoverDetailBean discoverDetailBean) {
    DiscoverEditBean editBean = new DiscoverEditBean();
    editBean.setDiscoverId(discoverDetailBean.data.id);
    editBean.setChannel(discoverDetailBean.data.channel);
    editBean.setContent(discoverDetailBean.data.content);
    List<String> imagePaths = new ArrayList<>();
    if (discoverDetailBean.data.imgUrls != null && discoverDetailBean.data.imgUrls.size() > 0) {
      for (int i = 0; i < discoverDetailBean.data.imgUrls.size(); i++) {
        imagePaths.add(discoverDetailBean.data.imgUrls.get(i).url);
      }
      editBean.setImagePath(imagePaths);
    } else if (discoverDetailBean.data.videoUrls != null
        && discoverDetailBean.data.videoUrls.size() > 0) {
      List<VideoUrlBean> videoUrlBeans = new ArrayList<>();
      for (int i = 0; i < discoverDetailBean.data.videoUrls.size(); i++) {
        // Only index 0 is read, so later videos never reach the edit screen.
        if (i == 0) {
          imagePaths.add(discoverDetailBean.data.videoUrls.get(i).coverUrl);
          editBean.setVideoPath(discoverDetailBean.data.videoUrls.get(i).url);
          VideoUrlBean videoUrlBean = new VideoUrlBean();
          videoUrlBean.setUrl(discoverDetailBean.data.videoUrls.get(i).url);
          videoUrlBean.setCoverUrl(discoverDetailBean.data.videoUrls.get(i).coverUrl);
          videoUrlBean.setHeight(discoverDetailBean.data.videoUrls.get(i).height);
          videoUrlBean.setWidth(discoverDetailBean.data.videoUrls.get(i).width);
          videoUrlBeans.add(videoUrlBean);
        }
      }
      editBean.setVideoUrlBeans(videoUrlBeans);
      editBean.setImagePath(imagePaths);
    }
    editBean.setPlateId(discoverDetailBean.data.plateId);
    editBean.setPlateName(discoverDetailBean.data.plateTitle);
    editBean.setPetId(discoverDetailBean.data.petId);
    editBean.setPetTag(discoverDetailBean.data.petTag);
    editBean.setPetCategoryName(discoverDetailBean.data.petCategoryName);
    editBean.setPetName(discoverDetailBean.data.petName);
    editBean.setPetImgUrl(discoverDetailBean.data.petImgUrl);
    // Address and coordinates are copied only when a position exists; otherwise the bean keeps its
    // defaults.
    if (discoverDetailBean.data.position != null) {
      editBean.setAddress(discoverDetailBean.data.position.address);
      editBean.setLatitude(discoverDetailBean.data.position.latitude);
      editBean.setLongitude(discoverDetailBean.data.position.longitude);
    }
    editBean.setTopicId(discoverDetailBean.data.topicId);
    editBean.setTopicName(discoverDetailBean.data.topicName);
    return editBean;
  }

  /**
   * Posts opened from vlog fetch their detail again on resume while isFirst is false.
   */
  @Override
  protected void onResume() {
    super.onResume();
    if (ObjectUtils.isNotEmpty(from) && from.equals("vlog")) {
      if (!isFirst) {
        detailPresenter.getDiscoverDetail(mDiscoverId);
      }
    } else {
      // For all other sources the current player resumes at full volume, undoing the mute
      // setVolume applies before leaving for a profile.
      if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.mediaInterface != null) {
        try {
          Jzvd.CURRENT_JZVD.mediaInterface.start();
          Jzvd.CURRENT_JZVD.mediaInterface.setVolume(1, 1);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  @Override
  protected void onPause() {
    // The inline player pauses whenever the screen leaves the foreground. Errors from the media
    // interface are printed and ignored, in onStop as well.
    super.onPause();
    try {
      if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.mediaInterface != null
          && ObjectUtils.isNotEmpty(Jzvd.CURRENT_JZVD.mediaInterface)) {
        Jzvd.CURRENT_JZVD.mediaInterface.pause();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    try {
      if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.mediaInterface != null
          && ObjectUtils.isNotEmpty(Jzvd.CURRENT_JZVD.mediaInterface)) {
        Jzvd.CURRENT_JZVD.mediaInterface.pause();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 初始化绑定手机DialogFragment
   */
  private void bindPhone() {
    // The dialog cannot be closed by tapping outside. A successful bind updates mPhone in memory,
    // so later checks on this screen pass without reading preferences again.
    BindPhoneDialog.newInstance()
        .setBindPhoneSuccessListener(phone -> mPhone = phone)
        .setOutCancel(false)
        .show(getSupportFragmentManager());
  }

  /**
   * 视频静音
   */
  private void setVolume() {
    // Volume 0 on both channels silences the player without pausing it.
    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.mediaInterface != null) {
      Jzvd.CURRENT_JZVD.mediaInterface.setVolume(0, 0);
    }
  }

  /**
   * Reacts only to events tagged discover whose full size equals their image size. It shows the
   * fail bar and a retry dialog.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handlePublishEvent(CMPublishFailEvent event) {
    if (ObjectUtils.isEmpty(event) || !event.getTag().equals("discover")) {
      return;
    }
    // When the two sizes differ, the event is ignored and the bar stays hidden.
    if (event.getFullSize() == event.getImageSize()) {
      mViewBinding.rlPublishFail.setVisibility(View.VISIBLE);
      ConfirmDialog.newInstance("发布失败",
              "请检查网络后重新发布", "取消",
              "重新发布", mContext.getResources().getColor(R.color.color_AAAAAA),
              mContext.getResources().getColor(R.color.color_4E92FF))
          .setDescColor(mContext.getResources().getColor(R.color.color_171D26))
          .setConfirmListener(action -> {
            if (ObjectUtils.isEmpty(action)) {
              return;
            }
            // dismiss saves DiscoverInfo as a draft and sets the cm_publish_draft_red preference.
            // confirm restarts the upload. A null action does nothing.
            switch (action) {
              case "dismiss":
                MainHelper.saveDiscoverDraft(mDiscoverInfo);
                SPUtils.put(mContext, "cm_publish_draft_red", true);
                break;
              case "confirm":
                upLoadStart();
                break;
              default:
                break;
            }
          }).show(getSupportFragmentManager());
    }
  }

  // 发布
  private void upLoadStart() {
    // Runs only on the upload screen.
    if (ObjectUtils.isEmpty(mDiscoverInfo)) {
      return;
    }
    // Type values other than Create and Edit start nothing, but the fail bar is still hidden.
    if (TYPE_CREATE.equals(mType)) {
      createDiscover(mDiscoverInfo);
    } else if (TYPE_EDIT.equals(mType)) {
      editDiscover(mDiscoverInfo);
    }
    mViewBinding.rlPublishFail.setVisibility(View.GONE);
  }

  @Override
  protected void onDestroy() {
    // Releases the comment controller and the upload controller, then all Jzvd players, and
    // unregisters from EventBus if this instance is registered.
    super.onDestroy();
    if (controller != null) {
      controller.destroy();
    }
    // Clearing pending messages stops a delayed setUp from reaching the player after destruction.
    mHandler.removeCallbacksAndMessages(null);
    if (discoverController != null) {
      discoverController.onDestroy();
    }
    Jzvd.releaseAllVideos();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  //滑动到个人中心
  private void scrollToUserCenter() {
    // Wraps the activity with SmartSwipe and a StayConsumer with right swipes enabled. When a
    // swipe opens, the poster's profile opens and the video is muted, unless ClickUtils reports a
    // repeat.
    SmartSwipe.wrap(this)
        .addConsumer(new StayConsumer())
        .enableRight()
        .addListener(new SimpleSwipeListener() {
          @Override
          public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer,
              int direction) {
            if (ClickUtils.triggerFastClick()) {
              return;
            }
            jump2UserActivity(mUserId);
            setVolume();
          }
        });
  }

  //跳转到个人界面
  private void jump2UserActivity(int userId) {
    // The signed-in user's own id opens the mine page with a userId extra. Any other id opens the
    // other-user page with a usersID extra, because each target reads a different key.
    if (userId == ownerId) {
      CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
          .put("userId", userId).start();
    } else {
      CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
          .put("usersID", userId).start();
    }
  }

  /**
   * Result hook passed to detailPresenter.getDiscoverVote. setVotes changes the UI only in
   * onSuccess, and onFail is left empty.
   */
  public interface ClickCallBack {

    void onSuccess();

    void onFail();
  }

  /**
   * mHandler is created when the activity object is constructed, which happens on the main thread,
   * so its messages run on the main looper.
   */
  @SuppressLint("HandlerLeak")
  public DiscoverDetailsActivity() {
    mHandler = new Handler() {
      public void handleMessage(Message msg) {
        if (msg.what == 1) {
          String url = msg.obj.toString();
          if (ObjectUtils.isEmpty(mViewBinding.jzvdStd)) {
            return;
          }
          mViewBinding.jzvdStd.setUp(msg.obj.toString(), "", 0);
          mViewBinding.jzvdStd.startVideo();
          // The seek position is applied only when one was handed over; 0 leaves normal playback
          // from the start.
          if (detailSeekToInTime != 0) {
            mViewBinding.jzvdStd.seekToInAdvance = detailSeekToInTime;
          }
          mVideoUrl = url;
        }
      }
    };
  }

  /**
   * Handles message 6666 from getDiscoverComment. After one second it scrolls to the main
   * comments, offset by the heights of the hot comment list, its count label and the top section.
   */
  @SuppressLint("HandlerLeak")
  Handler handler = new Handler() {
    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      // Any other message code is ignored.
      if (msg.what == 6666) {
        mViewBinding.scrollView.postDelayed(() -> {
          if (!ObjectUtils.isEmpty(recyclerHotComment)) {
            if (!ObjectUtils.isEmpty(tvHotCommentTotal)) {
              mViewBinding.scrollView.smoothScrollTo(0,
                  recyclerHotComment.getHeight() + tvHotCommentTotal.getHeight()
                      + mViewBinding.llDiscoverTop.getHeight());
            }
          }
        }, 1000);
      }
    }
  };

}

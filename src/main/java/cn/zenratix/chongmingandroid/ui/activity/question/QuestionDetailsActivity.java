/*
 * Shows one question with its answers and, when started with a QuestionInfo, first publishes that
 * question while showing upload progress, then restarts itself on the new id. initEnv reads intent
 * extras and stored preferences, setupView picks the upload path or the normal path, and loadData
 * asks the presenter for the detail. The presenter answers through getQuestionDetail and
 * getAnswerList, which fill shared fields such as mStatus, mUserId, mTitle and mAnswerList that
 * click handlers and row binders read later. Answers arrive 15 per page, with mCurrentPager
 * advanced on each request. EventBus events retry a failed publish or reload the answers.
 */
package cn.zenratix.chongmingandroid.ui.activity.question;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.databinding.ActivityQuestionDetailBinding;
import cn.zenratix.chongmingandroid.event.CMPublishFailEvent;
import cn.zenratix.chongmingandroid.event.MineDeleteEvent;
import cn.zenratix.chongmingandroid.event.RefreshAnswerEvent;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.helper.PreViewerHelper;
import cn.zenratix.chongmingandroid.model.entity.AnswerBean;
import cn.zenratix.chongmingandroid.model.entity.AnswerListBean;
import cn.zenratix.chongmingandroid.model.entity.FollowInfo;
import cn.zenratix.chongmingandroid.model.entity.PictureAndVideoBean;
import cn.zenratix.chongmingandroid.model.entity.PositionBean;
import cn.zenratix.chongmingandroid.model.entity.QuestionDetailBean;
import cn.zenratix.chongmingandroid.model.entity.QuestionEditBean;
import cn.zenratix.chongmingandroid.model.entity.QuestionInfo;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.VideoBean;
import cn.zenratix.chongmingandroid.model.entity.VideoUrlBean;
import cn.zenratix.chongmingandroid.presenter.impl.QuestionDetailPresenterImpl;
import cn.zenratix.chongmingandroid.shop.dialog.ConfirmDialog;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.comment.CommentController;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.view.QuestionDetailView;
import cn.zenratix.chongmingandroid.ui.adapter.SubAnswerAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.control.AnswerVoteControl;
import cn.zenratix.chongmingandroid.ui.control.PetControl;
import cn.zenratix.chongmingandroid.ui.control.QuestionVoteControl;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.dialog.BottomConfirmDialog;
import cn.zenratix.chongmingandroid.ui.dialog.CommentReportDialog;
import cn.zenratix.chongmingandroid.ui.dialog.DeleteCommentDialog;
import cn.zenratix.chongmingandroid.ui.dialog.GenderDialog;
import cn.zenratix.chongmingandroid.ui.dialog.ShareQuestionDialog;
import cn.zenratix.chongmingandroid.ui.upLoadController.QuestionController;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.HSpacesItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.ExpandTextView;
import cn.zenratix.chongmingandroid.util.NotificationsUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;
import cn.zenratix.chongmingandroid.util.network.VideoUrlUtil;

import com.billy.android.swipe.SmartSwipe;
import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.consumer.StayConsumer;
import com.billy.android.swipe.listener.SimpleSwipeListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import com.telvelix.util.GlideUtils;
import com.telvelix.util.GsonUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import com.synolio.view.CMRoundedCornersTransform;
import com.example.xpicturelibrary.previewer.XImageComplex;
import com.example.xpicturelibrary.previewer.XPreViewImageActivity;
import com.example.xpicturelibrary.previewer.XPreViewImageInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for one question. It runs in one of two modes, chosen by whether a QuestionInfo extra was
 * passed: publish mode (upload progress only) or detail mode (question, media, pet card, votes and
 * a paged answer list).
 */
public class QuestionDetailsActivity extends BaseSwipeBackActivity implements QuestionDetailView {

    /**
     * View binding created in setupContentView; every view access in this class goes through it,
     * so it must exist before setupView runs.
     */
    private ActivityQuestionDetailBinding mViewBinding;

    /**
     * Presenter that loads the detail, the answer pages and follow changes, and reports back
     * through the QuestionDetailView callbacks. onDestroy sets it to null.
     */
    private QuestionDetailPresenterImpl detailPresenter;

    /**
     * Labels shown in flUserLabel, keyed by type. The code only ever uses the LABEL_LOCATION key,
     * whose value is the question's address.
     */
    private HashMap<String, String> labelMap;

    /**
     * Whether the current user has collected this question. It drives the ivCollect icon and
     * chooses between collectQuestion and unCollectQuestion. It is separate from followStatus,
     * which is about the author.
     */
    private boolean mIsFollowed;

    /**
     * URLs for the horizontal question image strip. It is filled in the same order as
     * mThumbViewInfoList, so an adapter position indexes both lists alike.
     */
    private List<String> mImageList;
    /**
     * Image list of the answer row that was bound most recently. Each answer row's image grid
     * reads its own row's list instead.
     */
    private List<AnswerListBean.DataBean.ImgUrlsBean> mAnswerImages;
    private BaseListAdapter mImageAdapter;
    /**
     * Preview entries for the question images, one per URL in mImageList. ImageViewHolder hands it
     * to the full-screen previewer on tap.
     */
    private final ArrayList<PictureAndVideoBean> mThumbViewInfoList = new ArrayList<>();

    /**
     * Adapter for the answer list. It reads mAnswerList live, so callers change the list first and
     * then notify this adapter.
     */
    private BaseListAdapter mAnswerAdapter;

    /**
     * Backing list for the answer rows. Every AnswerViewHolder callback looks its row up here by
     * adapter position, so the list must not change between a bind and a tap without a notify.
     */
    private List<AnswerListBean.DataBean> mAnswerList;
    /**
     * Copy of the comments of the answer row bound most recently. The sub-comment adapter of each
     * row is given that row's own list instead.
     */
    private List<AnswerListBean.DataBean.CommentsBean> mCommentBeans;
    /**
     * Edit snapshot built from the latest detail response. It is passed to CreateQuestionActivity
     * when the author chooses edit in the share dialog.
     */
    private QuestionEditBean mEditBean;

    /**
     * Next answer page to request. getAnswerList sends the current value and then increments it,
     * so while a page 1 request is in flight the field is already 2.
     */
    private int mCurrentPager = 1;

    /**
     * Whether the current user has voted for the question. It is seeded false, replaced by the
     * detail response, and flipped locally on each vote tap.
     */
    private boolean isFullVote;
    /**
     * Question vote count. It starts from the question_votes extra, is overwritten by the detail
     * response, and is then adjusted locally by one per tap.
     */
    private int mVotes;

    /**
     * Becomes true once the user pulls to refresh or loads more. While it is false, a detail
     * response also starts the first answer fetch and may trigger the automatic scroll.
     */
    private boolean isRefresh = false;
    /**
     * From the isScroll extra. When true, the view scrolls past the question header after the
     * first detail load, as long as answers exist.
     */
    private boolean isScroll = false;

    /**
     * Created only on the detail path in setupView. initLabel uses it, and initLabel is reached
     * only from getQuestionDetail, which also runs only on that path.
     */
    private LayoutInflater layoutInflater;
    private static final String LABEL_LOCATION = "location";
    /**
     * Id of the logged-in user, read from the stored userId preference (0 when absent). It is
     * compared with the question author and the answer authors to decide which controls and
     * profile screens apply.
     */
    private int mOwnerId;
    private int mQuestionId;
    /**
     * Pending question to publish. Non-null switches the activity into publish mode, and loadData
     * then skips the detail request.
     */
    private QuestionInfo mQuestionInfo;
    /**
     * Status values the server reports for a question. NORMAL, SEEK_HELP and SEEK_HELP_REMOVAL
     * allow answers to load, while CLOSED shows the deleted overlay and blocks collecting and
     * commenting.
     */
    private static final String TYPE_CLOSED = "CLOSED";
    private static final String TYPE_NORMAL = "NORMAL";
    /**
     * Values of the Type extra. upLoadStart compares them with mType to pick create or edit.
     */
    private static final String TYPE_EDIT = "Edit";
    private static final String TYPE_CREATE = "Create";
    /**
     * Question title from the detail response. It is reused for the toolbar, the share dialog, the
     * answer screen and the edit dialog.
     */
    private String mTitle;
    private String mType;

    private static final String TYPE_SEEK_HELP = "SEEK_HELP";
    private static final String TYPE_SEEK_HELP_REMOVAL = "SEEK_HELP_REMOVAL";

    /**
     * True until the first pull to refresh. While it is true, each answer response pins answerBean
     * to the top of the list when answerId is set.
     */
    private boolean initStatus = true;
    /**
     * Answer id from the answer_id extra. Zero means no specific answer; any other value makes the
     * first load fetch that answer before the list so it can be pinned first.
     */
    private int answerId;
    /**
     * Answer fetched by getAnswerBean. It is inserted at index 0 of mAnswerList while initStatus
     * holds.
     */
    private AnswerListBean.DataBean answerBean;

    /**
     * Relation to the question author as the server reports it: 0 not followed, 1 followed, 2
     * mutual. The tv_follow click uses it to follow directly or to ask before unfollowing.
     */
    private int followStatus;

    /**
     * Status string of the question from the detail response. It stays null until the first
     * response arrives, and several click paths compare against it.
     */
    private String mStatus;

    /**
     * Id of the question author. It is compared with mOwnerId for profile routing and edit rights,
     * and with each answer's userId to tag the author's own answers.
     */
    private int mUserId;
    private String mUserName;
    private String mContent;
    private String mAvatar;

    private int petId;

    /**
     * Bound phone number from preferences. Empty means no phone is bound, and voting, answering,
     * commenting and reporting then open BindPhoneDialog instead. bindPhone updates it on success.
     */
    private String mPhone;

    /**
     * From the isShowAuth extra. It asks setupView to show the notification permission tip when
     * notifications are off.
     */
    private boolean isShowAuth = false;
    /**
     * Notification permission state, captured once in initEnv.
     */
    private boolean isOpenNotification = false;

    /**
     * Uploader for the create path, kept in a field so onDestroy can release it. It stays null on
     * the edit and detail paths.
     */
    private QuestionController questionController;

    /**
     * Request code for AnswerQuestionActivity; onActivityResult reloads the question when it
     * returns RESULT_OK with this code.
     */
    private static final int ANSWER = 101;
    /**
     * Whether the question media is a video. It starts from QuestionInfo in publish mode and is
     * reset from the server media in getQuestionDetail; it is passed on when opening the editor.
     */
    private boolean isVideo;

    /**
     * Play URL resolved by getVideoInfo. It is written on the OkHttp callback thread and then
     * handed to mHandler.
     */
    private String mPlayUrl;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityQuestionDetailBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // SPUtils.get returns an Object typed by its default, so the casts here rely on the stored
        // types matching the defaults ("" and 0).
        mPhone = (String) SPUtils.get(mContext, "cellphone", "");
        detailPresenter = new QuestionDetailPresenterImpl(this);
        mQuestionId = getIntent().getIntExtra("question_id", 0);
        answerId = getIntent().getIntExtra("answer_id", 0);
        mVotes = getIntent().getIntExtra("question_votes", 0);
        mOwnerId = (int) SPUtils.get(mContext, "userId", 0);
        mImageList = new ArrayList<>();
        labelMap = new HashMap<>();
        mAnswerList = new ArrayList<>();
        mAnswerImages = new ArrayList<>();
        mCommentBeans = new ArrayList<>();
        // A non-null QuestionInfo means this launch should publish rather than display; its
        // isVideo flag is copied so the editor link knows the media kind.
        mQuestionInfo = (QuestionInfo) getIntent().getSerializableExtra("QuestionInfo");
        if (ObjectUtils.isNotEmpty(mQuestionInfo)) {
            isVideo = mQuestionInfo.isVideo();
        }
        mType = getIntent().getStringExtra("Type");
        isScroll = getIntent().getBooleanExtra("isScroll", false);
        isShowAuth = getIntent().getBooleanExtra("isShowAuth", false);
        // Checked once here; setupView uses it to decide on the permission tip.
        isOpenNotification = NotificationsUtils.isNotificationEnabled(mContext);
    }

    @Override
    protected void setupView() {
        mViewBinding.rlPublishFail.setVisibility(View.GONE);
        if (mQuestionInfo != null) {
            // The follow button is hidden while publishing because the question does not exist on
            // the server yet.
            mViewBinding.rlUploadProgress.setVisibility(View.VISIBLE);
            mViewBinding.tvFollow.setVisibility(View.GONE);
            String avatar = (String) SPUtils.get(mContext, "user_avatar", "");
            GlideUtils.displayCircleImg(mContext, avatar, mViewBinding.civUserAvatar);
            upLoadStart();
        } else {
            mViewBinding.rlUploadProgress.setVisibility(View.GONE);
            mViewBinding.tvFollow.setVisibility(View.VISIBLE);
            // Created only here, so label inflation in initLabel works only on the detail path.
            layoutInflater = LayoutInflater.from(mContext);

            initImage();

            initAnswerRecycler();

        }
        // The swipe to the author's profile is installed in both modes. In publish mode mUserId is
        // still 0, so the swipe compares 0 with the current user's id.
        scrollToUserCenter();
        // The tip opens only when the caller asked for it and notifications are currently
        // disabled.
        if (isShowAuth) {
            if (!isOpenNotification) {
                MainHelper.openAuthTips(mContext);
            }
        }
    }

    /**
     * Publishes a new question. It copies every QuestionInfo field into a fresh
     * QuestionController, wraps the address and coordinates in a PositionBean, calls init and then
     * listens for progress and the result. The controller is kept in questionController so
     * onDestroy can release it.
     */
    private void createQuestion(QuestionInfo mQuestionInfo) {
        questionController = new QuestionController(mContext);
        questionController.setChannel(mQuestionInfo.getChannel());
        questionController.setTitle(mQuestionInfo.getTitle());
        questionController.setContent(mQuestionInfo.getContent());
        questionController.setPetId(mQuestionInfo.getPetId());
        PositionBean mPosition = new PositionBean();
        mPosition.setAddress(mQuestionInfo.getAddressName());
        mPosition.setLatitude(mQuestionInfo.getLatitude());
        mPosition.setLongitude(mQuestionInfo.getLongitude());
        questionController.setPosition(mPosition);
        questionController.setImageList(mQuestionInfo.getMediaList());
        questionController.setVideoCover(mQuestionInfo.getCoverPath());
        questionController.init();
        questionController.setOnUploadFinishedListener(new QuestionController.OnUploadFinishedListener() {
            // Progress arrives as a percentage; for example 42 sets the label to "42%" and the bar
            // to 42.
            @Override
            public void onProgress(int progress) {
                mViewBinding.tvProgress.setText(progress + "%");
                mViewBinding.pbUpload.setProgress(progress);
            }

            @Override
            public void onPublishSuccess(int mQuestionId) {
                showToast("发布成功");
                refreshActivity(QuestionDetailsActivity.this, mQuestionId);
            }

            @Override
            public void onPublishFail(String message) {
                showToast(message);
            }
        });
    }

    /**
     * Republishes an edited question through EditQuestionController, using the same fields as
     * createQuestion plus the question id. Videos already on the server are passed as VideoUrlBean
     * entries. This controller is held only in a local variable, unlike questionController.
     */
    private void editQuestion(QuestionInfo mQuestion) {
        EditQuestionController questionController = new EditQuestionController(mContext);
        questionController.setQuestionId(mQuestion.getQuestionId());
        questionController.setChannel(mQuestion.getChannel());
        questionController.setTitle(mQuestion.getTitle());
        questionController.setContent(mQuestion.getContent());
        questionController.setPetId(mQuestion.getPetId());
        PositionBean mPosition = new PositionBean();
        mPosition.setAddress(mQuestion.getAddressName());
        mPosition.setLatitude(mQuestion.getLatitude());
        mPosition.setLongitude(mQuestion.getLongitude());
        questionController.setPosition(mPosition);
        questionController.setImageList(mQuestion.getMediaList());
        questionController.setmVideoCover(mQuestion.getCoverPath());
        // Each uploaded video is copied field by field (cover, url, width, height) into a
        // VideoUrlBean; with no uploaded videos, setVideoUrl is not called at all.
        if (mQuestion.getUploadedVideoBeans() != null && mQuestion.getUploadedVideoBeans().size() > 0) {
            List<VideoUrlBean> mVideos = new ArrayList<>();
            for (int i = 0; i < mQuestion.getUploadedVideoBeans().size(); i++) {
                VideoUrlBean bean = new VideoUrlBean();
                bean.setCoverUrl(mQuestion.getUploadedVideoBeans().get(i).getCoverUrl());
                bean.setUrl(mQuestion.getUploadedVideoBeans().get(i).getUrl());
                bean.setWidth(mQuestion.getUploadedVideoBeans().get(i).getWidth());
                bean.setHeight(mQuestion.getUploadedVideoBeans().get(i).getHeight());
                mVideos.add(bean);
            }
            questionController.setVideoUrl(mVideos);
        }
        questionController.init();
        questionController.setOnUploadFinishedListener(new EditQuestionController.OnUploadFinishedListener() {
            @Override
            public void onProgress(int progress) {
                mViewBinding.tvProgress.setText(progress + "%");
                mViewBinding.pbUpload.setProgress(progress);
            }

            @Override
            public void onPublishSuccess(int mQuestionId) {
                showToast(getResources().getString(R.string.release_success));
                refreshActivity(QuestionDetailsActivity.this, mQuestionId);
            }

            @Override
            public void onPublishFail(String message) {
                showToast(message);
            }
        });
    }

    /**
     * Restarts the screen on the given id. The new intent carries only question_id, so the new
     * instance has no QuestionInfo and opens in detail mode. overridePendingTransition(0, 0)
     * suppresses the switch animation, and finish removes the publishing instance.
     */
    private void refreshActivity(Activity mContext, int mQuestionId) {
        Intent mRefreshIntent = new Intent();
        mRefreshIntent.putExtra("question_id", mQuestionId);
        mRefreshIntent.setClass(mContext, mContext.getClass());
        mContext.startActivity(mRefreshIntent);
        mContext.overridePendingTransition(0, 0);
        mContext.finish();
    }

    @Override
    protected void loadData() {
        if (mQuestionInfo == null) {
            detailPresenter.getQuestionDetail(mQuestionId);
            //下拉刷新
            mViewBinding.refreshComment.setOnRefreshListener(refreshLayout -> {
                // Pull to refresh restarts at page 1 and clears initStatus, so later responses
                // stop pinning the linked answer. Answers are fetched only for the three open
                // statuses, so a closed question never lists answers.
                isRefresh = true;
                initStatus = false;
                mCurrentPager = 1;
                if (TYPE_NORMAL.equals(mStatus) || TYPE_SEEK_HELP.equals(mStatus) || TYPE_SEEK_HELP_REMOVAL.equals(mStatus)) {
                    getAnswerList();
                }
            });

            //上拉加载
            mViewBinding.refreshComment.setOnLoadMoreListener(refreshLayout -> {
                // Load more keeps mCurrentPager, which already points at the next page because of
                // the post-increment in getAnswerList.
                isRefresh = true;
                if (TYPE_NORMAL.equals(mStatus) || TYPE_SEEK_HELP.equals(mStatus) || TYPE_SEEK_HELP_REMOVAL.equals(mStatus)) {
                    getAnswerList();
                }
            });
        }
    }

    private void getAnswerList() {
        // Requests 15 answers for the current page, then advances the page. For example, after a
        // reset to 1 this sends page 1 and leaves mCurrentPager at 2, which is how the response
        // handler recognises a first page.
        detailPresenter.getAnswerList(mQuestionId, mCurrentPager++, 15);
    }

    /**
     * Builds the horizontal question image strip. The spacing values are in dp and converted to
     * pixels. The adapter reads mImageList live, so getQuestionDetail refills that list and then
     * calls notifyDataSetChanged.
     */
    private void initImage() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mViewBinding.recyclerQuestion.setLayoutManager(layoutManager);

        mViewBinding.recyclerQuestion.addItemDecoration(new HSpacesItemDecoration(ScreenUtils.dip2px(mContext, 4), ScreenUtils.dip2px(mContext, 4), ScreenUtils.dip2px(mContext, 10), ScreenUtils.dip2px(mContext, 10)));
        mImageAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return mImageList == null ? 0 : mImageList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_question_image, parent, false);
                return new ImageViewHolder(view);
            }
        };
        mViewBinding.recyclerQuestion.setAdapter(mImageAdapter);
    }

    /**
     * Shows the first video's cover at a 110dp square with a blank placeholder. A tap resolves the
     * play URL asynchronously through getVideoInfo, which then opens the player.
     */
    private void initVideo(QuestionDetailBean.DataBean.VideoUrlsBean videosBean) {
        int mSize = ScreenUtils.dip2px(mContext, 110);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.shape_blank);
        options.override(mSize, mSize);
        Glide.with(mContext).load(videosBean.coverUrl).apply(options).into(mViewBinding.ivVideoCover);
        //点击视频播放
        mViewBinding.ivVideoCover.setOnClickListener(v -> {
            // triggerFastClick is given the view id and ends the tap early when it reports a rapid
            // repeat, so one tap does not start two resolves.
            if (ClickUtils.triggerFastClick(v.getId())) {
                return;
            }

            getVideoInfo(VideoUrlUtil.getVideoURL(videosBean.url));
        });
    }

    /**
     * Vertical answer list. Nested scrolling is off so the outer scrollView moves the whole page,
     * including this list. The adapter counts mAnswerList live.
     */
    private void initAnswerRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.recyclerAnswer.setLayoutManager(layoutManager);
        mViewBinding.recyclerAnswer.setHasFixedSize(true);
        mViewBinding.recyclerAnswer.setNestedScrollingEnabled(false);
        mAnswerAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return mAnswerList == null ? 0 : mAnswerList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_answer, parent, false);
                return new AnswerViewHolder(view);
            }
        };
        mViewBinding.recyclerAnswer.setAdapter(mAnswerAdapter);
    }

    @Override
    public void getQuestionDetail(QuestionDetailBean mQuestionBean) {
        if (mQuestionBean.code.equals("200") && mQuestionBean.data != null) {
            //回答数大于0时，点击后自动向下跳转
            setScrollTo(mQuestionBean.data.answerCount);
            this.petId = mQuestionBean.data.petId;
            this.mStatus = mQuestionBean.data.status;
            this.mUserName = mQuestionBean.data.ownerNickName;
            mViewBinding.tvUserName.setText(mQuestionBean.data.ownerNickName);
            mAvatar = mQuestionBean.data.ownerImgUrl;
            GlideUtils.displayCircleImg(mContext, mQuestionBean.data.ownerImgUrl, mViewBinding.civUserAvatar);
            // The follow button is hidden on the current user's own question. Otherwise it is
            // styled from followStatus, and values outside 0, 1 and 2 leave its previous look
            // unchanged.
            if (mQuestionBean.data.ownerId == mOwnerId) {
                mViewBinding.tvFollow.setVisibility(View.GONE);
            } else {
                mViewBinding.tvFollow.setVisibility(View.VISIBLE);
                followStatus = mQuestionBean.data.followStatus;
                switch (followStatus) {
                    case 0:
                        mViewBinding.tvFollow.setText(getResources().getString(R.string.mine_follow));
                        mViewBinding.tvFollow.setTextColor(getResources().getColor(R.color.color_151D27));
                        mViewBinding.tvFollow.setBackground(getResources().getDrawable(R.drawable.btn_common_normal));
                        break;
                    case 1:
                        mViewBinding.tvFollow.setText(getResources().getString(R.string.followed));
                        mViewBinding.tvFollow.setTextColor(getResources().getColor(R.color.color_AAAAAA));
                        mViewBinding.tvFollow.setBackground(getResources().getDrawable(R.drawable.shape_followed));
                        break;
                    case 2:
                        mViewBinding.tvFollow.setText(getResources().getString(R.string.mutual_follow));
                        mViewBinding.tvFollow.setTextColor(getResources().getColor(R.color.color_AAAAAA));
                        mViewBinding.tvFollow.setBackground(getResources().getDrawable(R.drawable.shape_followed));
                        break;
                }
            }

            if (TYPE_SEEK_HELP.equals(mStatus) || TYPE_NORMAL.equals(mStatus) || TYPE_SEEK_HELP_REMOVAL.equals(mStatus)) {
                mViewBinding.includeDeleteContent.rlDeleteContent.setVisibility(View.GONE);
                // Only the first load starts the answer fetch here; refreshes fetch answers from
                // their own listeners. With a linked answer, getAnswerBean fetches it first and
                // then calls getAnswerList, so the pinned answer is ready before page 1 arrives.
                if (!isRefresh) {
                    if (this.answerId == 0 ) {
                        getAnswerList();
                    } else {
                        getAnswerBean(answerId);
                    }
                }

                mEditBean = getEditInfo(mQuestionBean);

                mUserId = mQuestionBean.data.ownerId;
                mTitle = mQuestionBean.data.title;
                mViewBinding.tvQuestionTitle.setText(mQuestionBean.data.title);

                // setOnScrollChangeListener on a plain View needs API 23. On older versions the
                // toolbar stays as laid out.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mViewBinding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                        Rect scrollBounds = new Rect();
                        // The title's visibility inside the scroll view's hit rect decides which
                        // bar is shown: the full toolbar while the title is visible, and the
                        // compact title bar once it scrolls out.
                        mViewBinding.scrollView.getHitRect(scrollBounds);
                        if (mViewBinding.tvQuestionTitle.getLocalVisibleRect(scrollBounds)) {
                            //折叠Toolbar
                            mViewBinding.rlToolbar.setVisibility(View.VISIBLE);
                            mViewBinding.tvToolbarTitle.setVisibility(View.GONE);
                        } else {
                            //展开Toolbar
                            mViewBinding.rlToolbar.setVisibility(View.GONE);
                            mViewBinding.tvToolbarTitle.setVisibility(View.VISIBLE);
                            mViewBinding.tvToolbarTitle.setText(mTitle);
                        }
                    });
                }

                mViewBinding.tvAnswerTotal.setText(getString(R.string.question_answer, mQuestionBean.data.answerCount));
                mContent = mQuestionBean.data.content;
                if (ObjectUtils.isEmpty(mQuestionBean.data.content)) {
                    mViewBinding.tvQuestionContent.setVisibility(View.GONE);
                } else {
                    mViewBinding.tvQuestionContent.setVisibility(View.VISIBLE);
                    mViewBinding.tvQuestionContent.setText(mQuestionBean.data.content);
                }

                // Both lists are cleared before refilling so a reload such as onActivityResult
                // does not duplicate images.
                mImageList.clear();
                mThumbViewInfoList.clear();
                // Images take precedence over video: with both present only the images show, and
                // only the first video is ever used.
                if (mQuestionBean.data.imgUrls != null && mQuestionBean.data.imgUrls.size() > 0) {
                    isVideo = false;
                    mViewBinding.rlQuestionImage.setVisibility(View.VISIBLE);
                    mViewBinding.rlQuestionVideo.setVisibility(View.GONE);
                    for (int i = 0; i < mQuestionBean.data.imgUrls.size(); i++) {
                        mImageList.add(mQuestionBean.data.imgUrls.get(i).url);
                        Rect rect = new Rect();
                        PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(mQuestionBean.data.imgUrls.get(i).url);
                        pictureAndVideoBean.setmBounds(rect);
                        mThumbViewInfoList.add(pictureAndVideoBean);
                    }
                    mImageAdapter.notifyDataSetChanged();
                } else if (mQuestionBean.data.videoUrls != null && mQuestionBean.data.videoUrls.size() > 0) {
                    isVideo = true;
                    mViewBinding.rlQuestionImage.setVisibility(View.GONE);
                    mViewBinding.rlQuestionVideo.setVisibility(View.VISIBLE);
                    initVideo(mQuestionBean.data.videoUrls.get(0));
                }

                // The pet card needs both a non-empty attribute object and a non-zero petId;
                // otherwise it is hidden.
                if (ObjectUtils.isNotEmpty(mQuestionBean.data.getPetAttribute()) && mQuestionBean.data.petId != 0) {
                    QuestionDetailBean.DataBean.PetAttributeBean bean = mQuestionBean.data.getPetAttribute();
                    mViewBinding.llTrendsBreed.setVisibility(View.VISIBLE);
                    mViewBinding.tvTrendsPetBreed.setText(bean.getName());

                    if (ObjectUtils.isNotEmpty(bean.getGender())) {
                        // Only the value "MALE" gets the male icon, and any other non-empty gender
                        // gets the female icon. An empty gender leaves the previous background.
                        mViewBinding.ivSex.setBackgroundResource(bean.getGender().equals("MALE") ? R.drawable.ic_pet_sex_male : R.drawable.ic_pet_sex_female);
                    }

                    GlideUtils.displayCircleImg(mContext, bean.getImgUrl(), mViewBinding.civTrendsPetImg);

                    mViewBinding.tvKind.setText(mQuestionBean.data.petCategoryName);
                    mViewBinding.tvAge.setText(DateUtils.monthToYear(bean.getAge()));
                    // An age of 0 hides the age label; the text is still set from
                    // DateUtils.monthToYear first.
                    mViewBinding.tvAge.setVisibility(bean.getAge() == 0 ? View.GONE : View.VISIBLE);

                    // Status text built by appending one phrase per flag, each followed by a
                    // space; a flag is included only when ObjectUtils.isNotEmpty accepts its
                    // value. For example sterilized true, vaccine false and the third flag absent
                    // gives "已绝育 未完成疫苗 ".
                    String labels = "";

                    if (ObjectUtils.isNotEmpty(bean.isSterilized())) {
                        if (bean.isSterilized()) {
                            labels = labels + "已绝育 ";
                        } else {
                            labels = labels + "未绝育 ";
                        }
                    }

                    if (ObjectUtils.isNotEmpty(bean.isCompleteVaccine())) {
                        if (bean.isCompleteVaccine()) {
                            labels = labels + "已完成疫苗 ";
                        } else {
                            labels = labels + "未完成疫苗 ";
                        }
                    }

                    if (ObjectUtils.isNotEmpty(bean.isRegularRepellent())) {
                        if (bean.isRegularRepellent()) {
                            labels = labels + "定期驱虫 ";
                        } else {
                            labels = labels + "未定期驱虫 ";
                        }
                    }

                    mViewBinding.tvDetail.setText(labels);

                } else {
                    mViewBinding.llTrendsBreed.setVisibility(View.GONE);
                }

                // A location adds or overwrites the LABEL_LOCATION entry and makes the label row
                // visible.
                if (mQuestionBean.data.position != null) {
                    mViewBinding.flUserLabel.setVisibility(View.VISIBLE);
                    labelMap.put(LABEL_LOCATION, mQuestionBean.data.position.address);
                }
                // initLabel replaces any labels already in flUserLabel.
                initLabel();

                mViewBinding.tvDate.setText(DateUtils.longToDate(mQuestionBean.data.dateCreated));

                // The server's collect state and vote state overwrite any local values, and
                // clickQuestionVote redraws the vote widget from them and rebinds its click.
                mIsFollowed = mQuestionBean.data.followed;
                mViewBinding.ivCollect.setImageResource(mIsFollowed ? R.drawable.icon_collect_after : R.drawable.icon_collect_go);
                isFullVote = mQuestionBean.data.voteFor;
                mVotes = mQuestionBean.data.voterCount;
                clickQuestionVote();
            } else if (mStatus.equals(TYPE_CLOSED)) {
                showToast(getResources().getString(R.string.this_question_is_deleted));
                mViewBinding.refreshComment.finishRefresh();
                mViewBinding.includeDeleteContent.rlDeleteContent.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Schedules the one-time jump to the answers. It applies only when answers exist, no refresh
     * has happened, and the isScroll extra was set. A worker thread sleeps 500 ms and posts
     * message 6666, and handler performs the scroll on the main thread.
     */
    private void setScrollTo(int mAnswerCount) {
        if (mAnswerCount > 0 && !isRefresh && isScroll) {
            //向下滚动固定的距离
            new Thread(() -> {
                SystemClock.sleep(500);
                handler.sendEmptyMessage(6666);
            }).start();
        }
    }

    @Override
    public void getAnswerList(AnswerListBean bean) {
        if (bean.code.equals("200")) {
            if (mCurrentPager == 2) {
                mAnswerList.clear();
                mViewBinding.refreshComment.finishRefresh();
            } else {
                mViewBinding.refreshComment.finishLoadMore();
            }

            if (bean.data != null) {
                mAnswerList.addAll(bean.data);
            }
            // An empty list after appending shows the blank placeholder with the image from
            // MainHelper.empRes.
            if (mAnswerList == null || mAnswerList.size() == 0) {
                mViewBinding.rlBlank.setVisibility(View.VISIBLE);
                mViewBinding.ivCommentBlank.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(MainHelper.empRes()).into(mViewBinding.ivCommentBlank);
            } else {
                mViewBinding.rlBlank.setVisibility(View.GONE);
                // While initStatus holds and a linked answer exists, answerBean is inserted at
                // index 0. The first later entry with the same id is removed, so the answer is not
                // listed twice on that page.
                if (initStatus) {
                    if (this.answerId != 0) {
                        mAnswerList.add(0, this.answerBean);
                        if (mAnswerList != null && mAnswerList.size() > 0) {
                            for (int i = 1; i < mAnswerList.size(); i++) {
                                if (this.answerId == mAnswerList.get(i).id) {
                                    mAnswerList.remove(i);
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            // A page shorter than 15 items is the last page.
            if (bean.data == null || bean.data.size() < 15) {
                mAnswerAdapter.notifyDataSetChanged();
                mViewBinding.refreshComment.finishLoadMoreWithNoMoreData();
                if (mAnswerList.size() > 0) {
                    // When the list has items the adapter shows its end footer, and when it is
                    // empty the footer is hidden.
                    mAnswerAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_SHOW);
                } else {
                    mAnswerAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                }
            }
            // Notifies again for every successful page, including the full pages that skipped the
            // block above.
            mAnswerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFollow(FollowInfo followInfo) {

        switch (followInfo.data) {
            case 0:
                followStatus = 0;
                showToast(getResources().getString(R.string.cancel_follow_success));
                mViewBinding.tvFollow.setText(getResources().getString(R.string.mine_follow));
                mViewBinding.tvFollow.setTextColor(getResources().getColor(R.color.color_151D27));
                mViewBinding.tvFollow.setBackground(getResources().getDrawable(R.drawable.btn_common_normal));
                break;
            case 1:
                followStatus = 1;
                showToast(getResources().getString(R.string.follow_success));
                mViewBinding.tvFollow.setText(getResources().getString(R.string.followed));
                mViewBinding.tvFollow.setTextColor(getResources().getColor(R.color.color_AAAAAA));
                mViewBinding.tvFollow.setBackground(getResources().getDrawable(R.drawable.shape_btn_press));
                break;
            default:
                followStatus = 2;
                showToast(getResources().getString(R.string.follow_success));
                mViewBinding.tvFollow.setText(getResources().getString(R.string.mutual_follow));
                mViewBinding.tvFollow.setTextColor(getResources().getColor(R.color.color_AAAAAA));
                mViewBinding.tvFollow.setBackground(getResources().getDrawable(R.drawable.shape_btn_press));
                break;
        }
    }

    @Override
    public void getErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * ButterKnife click entry for the header, back, more, follow, answer, avatar, pet card and
     * collect views. Each tap first passes the per-id rapid-repeat guard.
     */
    @OnClick({R.id.rl_user_info, R.id.ib_back, R.id.iv_more, R.id.tv_follow, R.id.tv_comment_open, R.id.civ_user_avatar, R.id.ll_trends_breed, R.id.ivCollect})
    public void onViewClicked(View view) {

        // 防止连续点击造成重复启动
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;

            case R.id.rl_user_info:
            case R.id.civ_user_avatar:
                // Author and avatar taps open the current user's own page when the question is
                // theirs, and another user's page otherwise. The two routes expect different extra
                // keys, userId and usersID.
                if (mUserId == mOwnerId) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                            .put("userId", mOwnerId)
                            .start();
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                            .put("usersID", mUserId)
                            .start();
                }

                break;
            case R.id.ll_trends_breed:
                // Opens the pet home page once PetControl delivers the pet for petId. The edit
                // control is offered only when the current user wrote the question.
                PetControl petControl = new PetControl();
                petControl.getPetInfo(petId);
                petControl.setPetInfoListener(beanHomePage -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                        .put("isShow", true)
                        .put("isShowEdit", mUserId == mOwnerId)
                        .put("beanHomePage", beanHomePage)
                        .start());
                break;
            case R.id.ivCollect:
                // Collect toggles against mIsFollowed, and a closed question only gets the deleted
                // toast in either direction.
                if (mIsFollowed) {
                    if (TextUtils.equals(mStatus, TYPE_CLOSED)) {
                        showToast(getResources().getString(R.string.this_question_is_deleted));
                    } else {
                        unCollectQuestion(this.mQuestionId);
                    }
                } else {
                    if (TextUtils.equals(mStatus, TYPE_CLOSED)) {
                        showToast(getResources().getString(R.string.this_question_is_deleted));
                    } else {
                        collectQuestion(this.mQuestionId);
                    }
                }
                break;
            case R.id.iv_more:
                // The share sheet gets the question's id, author, title, content, avatar and
                // collect state; several text slots are passed as empty strings.
                ShareQuestionDialog shareQuestionDialog = ShareQuestionDialog.newInstance(this.mQuestionId, this.mUserId, this.mUserName, this.mTitle, this.mContent, "", this.mAvatar, "", "", mIsFollowed);
                shareQuestionDialog.setDimAmount(0.1f);
                shareQuestionDialog.setShowBottom(true);


                shareQuestionDialog.setOnClickSuccessistener(shareQuestionDialog::dismiss);

                // Editing opens CreateQuestionActivity in Edit mode with the snapshot from
                // getEditInfo and the isVideo flag, then closes this screen.
                shareQuestionDialog.setEditQuestionListener(() -> {
                    Intent intent = new Intent(mContext, CreateQuestionActivity.class);
                    intent.putExtra("EditBean", mEditBean);

                    intent.putExtra("From", TYPE_EDIT);
                    intent.putExtra("isDraftBox", true);
                    intent.putExtra("isVideo", isVideo);
                    startActivity(intent);
                    finish();
                });

                // Deletion is announced with MineDeleteEvent so other screens can react, then this
                // screen closes.
                shareQuestionDialog.setDeleteQuestionListener(() -> {
                    EventBus.getDefault().post(new MineDeleteEvent(true, "question"));
                    finish();
                });


                shareQuestionDialog.show(getSupportFragmentManager());
                break;
            case R.id.tv_follow:
                // Not following (0) follows at once. Followed (1) and any other state first ask
                // for confirmation before the presenter unfollows.
                switch (followStatus) {
                    case 0:
                        detailPresenter.getFollow(mUserId, true);
                        break;
                    case 1:
                        BottomConfirmDialog.newInstance("确定不再关注?")
                                .setOnClickConfirmListener(() -> detailPresenter.getFollow(mUserId, false))
                                .setOutCancel(true)
                                .setShowBottom(true)
                                .show(getSupportFragmentManager());
                        break;
                    default:
                        BottomConfirmDialog.newInstance("确定不再关注?")
                                .setOnClickConfirmListener(() -> detailPresenter.getFollow(mUserId, false))
                                .setOutCancel(true)
                                .setShowBottom(true)
                                .show(getSupportFragmentManager());
                        break;
                }


                break;
            case R.id.tv_comment_open:
                // Answering needs a bound phone. With one, AnswerQuestionActivity opens for a
                // result so a posted answer reloads the list.
                if (ObjectUtils.isEmpty(mPhone)) {
                    bindPhone();
                } else {
                    Intent intent = new Intent(mContext, AnswerQuestionActivity.class);
                    intent.putExtra("question_id", mQuestionId);
                    intent.putExtra("question_title", mTitle);
                    startActivityForResult(intent, ANSWER);
                }
                break;
            default:
                break;
        }
    }



    /**
     * Collects the question. The request runs on the io scheduler and the result arrives on the
     * main thread. Only code "200" updates the icon and mIsFollowed; other codes change nothing,
     * and errors show the text from RxExceptionUtil.
     */
    private void collectQuestion(int mQuestionId) {
        ApiFactory.getInstance()
                .getApi(Api.class)
                .followQuestion(mQuestionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean bean) {
                        if (bean.getCode().equals("200")) {
                            showToast(getResources().getString(R.string.collect_success));
                            mViewBinding.ivCollect.setImageResource(R.drawable.icon_collect_after);
                            mIsFollowed = true;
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
     * Mirror of collectQuestion that calls unfollowQuestion and, on code "200", restores the
     * uncollected icon and clears mIsFollowed.
     */
    private void unCollectQuestion(int mQuestionId) {
        ApiFactory.getInstance()
                .getApi(Api.class)
                .unfollowQuestion(mQuestionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean bean) {
                        if (bean.getCode().equals("200")) {
                            showToast(getResources().getString(R.string.collect_canceled));
                            mViewBinding.ivCollect.setImageResource(R.drawable.icon_collect_go);
                            mIsFollowed = false;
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ANSWER && resultCode == Activity.RESULT_OK) {
            mCurrentPager = 1;
            mAnswerList.clear();
            detailPresenter.getQuestionDetail(mQuestionId);
            getAnswerList();
        }
    }

    /**
     * Rebuilds the label row from labelMap. The location icon gets explicit 16dp bounds because
     * setCompoundDrawables draws a drawable at its own bounds. The location label is styled and
     * tapping it shows a toast.
     */
    private void initLabel() {
        Drawable drawable = this.getResources().getDrawable(R.drawable.ic_discover_location);
        drawable.setBounds(0, 0, ScreenUtils.dip2px(mContext, 16), ScreenUtils.dip2px(mContext, 16));
        mViewBinding.flUserLabel.removeAllViews();

        for (String key : labelMap.keySet()) {
            TextView label = (TextView) layoutInflater.inflate(R.layout.item_discover_label, mViewBinding.flUserLabel, false);
            if (key.equals(LABEL_LOCATION)) {
                label.setText(labelMap.get(key));
                label.setTextColor(getResources().getColor(R.color.color_4E92FF));
                label.setCompoundDrawables(drawable, null, null, null);
                label.setCompoundDrawablePadding(ScreenUtils.dip2px(mContext, 4));
                label.setOnClickListener(v -> {
                    showToast(getResources().getString(R.string.unable_load_more_5));
                });
            }
            mViewBinding.flUserLabel.addView(label);
        }
    }

    /**
     * Builds the editor snapshot from a detail response. Images go into both the path list and the
     * uploaded-image list with sizes. Otherwise only the first video is used, its cover becoming
     * the image path, its resolved URL the video path, and its raw URL kept in the uploaded-video
     * entry.
     */
    private QuestionEditBean getEditInfo(QuestionDetailBean bean) {

        QuestionEditBean mEditBean = new QuestionEditBean();
        mEditBean.setQuestionId(bean.data.id);
        mEditBean.setChannel(bean.data.channel);
        mEditBean.setTitle(bean.data.title);
        mEditBean.setContent(bean.data.content);
        mEditBean.setVideo(isVideo);
        // With isVideo true, the first video's cover is read unconditionally, so this branch
        // expects videoUrls to hold at least one entry.
        if (isVideo) {
            mEditBean.setVideoCover(bean.data.videoUrls.get(0).coverUrl);
        }
        List<String> mImageList = new ArrayList<>();
        List<QuestionEditBean.UploadedImageBean> mImages = new ArrayList<>();
        List<QuestionEditBean.UploadedVideoBean> mVideos = new ArrayList<>();
        if (bean.data.imgUrls != null && bean.data.imgUrls.size() > 0) {

            for (int j = 0; j < bean.data.imgUrls.size(); j++) {
                mImageList.add(bean.data.imgUrls.get(j).url);
                QuestionEditBean.UploadedImageBean mChildBean = new QuestionEditBean.UploadedImageBean();
                mChildBean.setUrl(bean.data.imgUrls.get(j).url);
                mChildBean.setWidth(bean.data.imgUrls.get(j).width);
                mChildBean.setHeight(bean.data.imgUrls.get(j).height);
                mImages.add(mChildBean);
            }
            mEditBean.setUploadedImageBeans(mImages);
            mEditBean.setImagePath(mImageList);
        } else if (bean.data.videoUrls != null && bean.data.videoUrls.size() > 0) {

            for (int j = 0; j < bean.data.videoUrls.size(); j++) {
                if (j == 0) {
                    mImageList.add(bean.data.videoUrls.get(j).coverUrl);
                    mEditBean.setVideoPath(VideoUrlUtil.getVideoURL(bean.data.videoUrls.get(j).url));
                    QuestionEditBean.UploadedVideoBean mChildBean = new QuestionEditBean.UploadedVideoBean();
                    mChildBean.setId(bean.data.videoUrls.get(j).id);
                    mChildBean.setCoverUrl(bean.data.videoUrls.get(j).coverUrl);
                    mChildBean.setUrl(bean.data.videoUrls.get(j).url);
                    mChildBean.setWidth(bean.data.videoUrls.get(j).width);
                    mChildBean.setHeight(bean.data.videoUrls.get(j).height);
                    mVideos.add(mChildBean);
                }
            }
            mEditBean.setUploadedVideoBeans(mVideos);
            mEditBean.setImagePath(mImageList);
        }
        // Pet and position data are copied whether or not any media exists; the address and
        // coordinates are set only when a position is present.
        mEditBean.setPetId(bean.data.petId);
        mEditBean.setPetTag(bean.data.petTag);
        mEditBean.setPetCategoryName(bean.data.petCategoryName);
        mEditBean.setPetName(bean.data.petName);
        mEditBean.setPetImgUrl(bean.data.petImgUrl);
        if (bean.data.position != null) {
            mEditBean.setAddress(bean.data.position.address);
            mEditBean.setLatitude(bean.data.position.latitude);
            mEditBean.setLongitude(bean.data.position.longitude);
        }
        return mEditBean;

    }

    /**
     * Opens the phone binding dialog, which cannot be dismissed by tapping outside. On success the
     * new number is stored in mPhone, so the action that needed it can be retried without
     * reopening the screen.
     */
    private void bindPhone() {
        BindPhoneDialog.newInstance().
                setBindPhoneSuccessListener(mPhone -> { this.mPhone = mPhone;}).setOutCancel(false).show(getSupportFragmentManager());
    }

    /**
     * Opens the comment composer for one answer, with type 2 and the answerer's name as the reply
     * target. A closed question only gets a failure toast. On success the page is reset to 1, so
     * the next response is treated as a first page and replaces the list.
     */
    private void commitComment(int commentId, String name) {
        if (mStatus.equals(TYPE_CLOSED)) {
            showToast(getResources().getString(R.string.failed_to_comment));
        } else {
            CommentController controller = new CommentController(mContext);
            controller.setActivityContext(this);//设置activity的context
            controller.setParentName(name);
            controller.setCommentId(commentId);
            controller.setCommentType(2);
            controller.setCommentSuccessListener((type, content) -> {
                mCurrentPager = 1;
                getAnswerList();
            });
            controller.init();

        }
    }

    /**
     * Draws the question vote widget from isFullVote and mVotes, then binds the click. A tap
     * updates icon, count and colour at once and sends the change in the background; a failed
     * request only shows a toast and the local change stays.
     */
    private void clickQuestionVote(){
        if (isFullVote) {
            //已经点赞
            mViewBinding.ivVotes.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_list_after));
            mViewBinding.tvVotes.setVisibility(View.VISIBLE);
            mViewBinding.tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_FF6666));
            mViewBinding.tvVotes.setText(String.valueOf(mVotes));
        } else {
            //没点赞
            mViewBinding.ivVotes.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_list_before));
            if (mVotes != 0) {
                mViewBinding.tvVotes.setVisibility(View.VISIBLE);
                mViewBinding.tvVotes.setText(String.valueOf(mVotes));
            }
            if (mVotes != 0) {
                mViewBinding.tvVotes.setText(String.valueOf(mVotes));
            } else {
                mViewBinding.tvVotes.setVisibility(View.GONE);
            }
            mViewBinding.tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_6D6D6D));
        }
        mViewBinding.llVotes.setOnClickListener(v -> {
            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {
                if (isFullVote) {
                    new QuestionVoteControl(mContext).setQuestionVote(mQuestionId, false, fullVote -> {
                        if (!fullVote) {
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.request_failed));
                        }
                    });
                    Glide.with(mContext).load(R.drawable.icon_list_before).into(mViewBinding.ivVotes);
                    // Unvoting lowers the count and hides it at zero. For example a count of 1
                    // becomes 0 and is hidden, while 3 becomes 2. A count already at 0 stays 0.
                    if (mVotes != 0) {
                        if (mVotes - 1 == 0) {
                            mVotes = 0;
                            mViewBinding.tvVotes.setVisibility(View.GONE);
                        } else {
                            mVotes -= 1;
                            mViewBinding.tvVotes.setText(String.valueOf(mVotes));
                        }
                    }
                    mViewBinding.tvVotes.setTextColor(getResources().getColor(R.color.color_6D6D6D));
                    isFullVote = false;
                } else {
                    // Voting raises the count and always shows it, so a count of 0 becomes a
                    // visible 1.
                    mVotes += 1;
                    mViewBinding.tvVotes.setVisibility(View.VISIBLE);
                    new QuestionVoteControl(mContext).setQuestionVote(mQuestionId, true, fullVote -> {
                        if (!fullVote) {
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.request_failed));
                        }
                    });
                    Glide.with(mContext).load(R.drawable.icon_list_after).into(mViewBinding.ivVotes);
                    mViewBinding.tvVotes.setText(String.valueOf(mVotes));
                    mViewBinding.tvVotes.setTextColor(getResources().getColor(R.color.color_FF6666));
                    isFullVote = true;
                }
            }
        });
    }

    /**
     * Created during field initialisation, so it runs on the looper of the thread that builds the
     * activity, the main thread. It receives message 6666 from setScrollTo and scrolls the page
     * down by the header height, bringing the answers to the top.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 6666) {
                mViewBinding.scrollView.smoothScrollTo(0, mViewBinding.llQuestionTop.getHeight());
            }
        }
    };

    /**
     * Receives message 1 from getVideoInfo's background callback and opens QuestionVideoActivity
     * with the resolved URL on the main thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                String url = msg.obj.toString();
                Intent intent = new Intent(mContext, QuestionVideoActivity.class);
                intent.putExtra("VideoUrl", url);
                startActivity(intent);
            }
        }
    };

    /**
     * Resolves a video's play address. The argument is the request URL built by VideoUrlUtil. The
     * call is asynchronous; the response body is parsed with Gson into VideoBean, and the first
     * PlayInfo entry's PlayURL is passed to mHandler.
     */
    private void getVideoInfo(String quality) {
        //1.获取OKHttpClient
        OkHttpClient okHttpClient = new OkHttpClient();
        //2  获取请求对象
        String s = quality;
        Request request = new Request.Builder().url(s).build();
        //3 执行请求操作
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 0;
                msg.obj = e.getMessage();
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // OkHttp runs this callback off the main thread, which is why the result travels
                // through mHandler instead of starting the activity here.
                if (response.body() != null) {
                    VideoBean bean = GsonUtils.GsonToBean(response.body().string(), VideoBean.class);
                    if (bean != null) {
                        if (bean.PlayInfoList != null && bean.PlayInfoList.PlayInfo != null) {
                            mPlayUrl = bean.PlayInfoList.PlayInfo.get(0).PlayURL;
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = mPlayUrl;
                            mHandler.sendMessage(msg);
                        }
                    }
                }
            }
        });
    }

    /**
     * "first" edits the answer and "second" deletes it. For a delete, the id comes from the
     * tapped row.
     */
    private void openEditAnswerDialog(int position) {
        GenderDialog.newInstance(mTitle, "编辑", "删除")
                .setGenderListener(choice -> {
                    if (choice.equals("first")) {
                        jump2AnswerQuestionActivity(position);
                    } else if (choice.equals("second")) {
                        // If the position lookup throws, the id falls back to the answer_id extra.
                        int deleteId = answerId;
                        try {
                            deleteId = mAnswerList.get(position).id;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        DeleteCommentDialog.newInstance("ANSWER", deleteId)
                                .setDeleteCommentListener(() -> showToast("删除成功"))
                                .setShowBottom(true)
                                .show(getSupportFragmentManager());
                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * Opens AnswerQuestionActivity to edit the answer at position. The answer's id, text, image
     * list and video list are passed as extras, plus the first video's cover when videos exist.
     */
    private void jump2AnswerQuestionActivity(int position) {
        Intent intent = new Intent(mContext, AnswerQuestionActivity.class);
        intent.putExtra("question_id", mQuestionId);
        intent.putExtra("answer_id", mAnswerList.get(position).id);
        intent.putExtra("question_title", mTitle);
        intent.putExtra("question_content", mAnswerList.get(position).content);
        intent.putExtra("answer_image", (Serializable) mAnswerList.get(position).imgUrls);
        intent.putExtra("answer_video", (Serializable) mAnswerList.get(position).videoUrls);
        intent.putExtra("from", "questionDetail");
        if (ObjectUtils.isNotEmpty(mAnswerList.get(position).videoUrls)) {
            intent.putExtra("VideoCover", mAnswerList.get(position).videoUrls.get(0).coverUrl);
        }
        startActivity(intent);
    }

    /**
     * Cell of the question image strip, loading mImageList[position] with 1dp rounded corners.
     */
    class ImageViewHolder extends BaseViewHolder {

        private final ImageView ivQuestionImage;

        ImageViewHolder(View itemView) {
            super(itemView);
            ivQuestionImage = itemView.findViewById(R.id.iv_question_image);
        }

        @Override
        public void onBindViewHolder(int position) {
            CMRoundedCornersTransform cmRoundedCornersTransform = new CMRoundedCornersTransform(mContext, ScreenUtils.dip2px(mContext, 1));
            cmRoundedCornersTransform.setNeedCorner(true, true, true, true);

            // The load is sized to the image view's current width and height.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.shape_blank)
                    .error(R.drawable.shape_blank)
                    .override(ivQuestionImage.getWidth(), ivQuestionImage.getHeight())
                    .transform(cmRoundedCornersTransform);

            Glide.with(mContext)
                    .load(mImageList.get(position))
                    .apply(options)
                    .into(ivQuestionImage);
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            if (QuestionDetailsActivity.this.mThumbViewInfoList != null && QuestionDetailsActivity.this.mThumbViewInfoList.size() > 0) {
                List<XImageComplex> mXImageComplexList = PreViewerHelper.convertImageComplexList(QuestionDetailsActivity.this.mThumbViewInfoList, ScreenUtils.getScreenWidth(QuestionDetailsActivity.this.mContext), ScreenUtils.getScreenWidth(QuestionDetailsActivity.this.mContext));
                XPreViewImageInfo preViewerInfo = PreViewerHelper.getPreViewerInfo(view, position, QuestionDetailsActivity.this.mThumbViewInfoList.get(position).getUrl(), ScreenUtils.getScreenWidth(QuestionDetailsActivity.this.mContext), ScreenUtils.getScreenWidth(QuestionDetailsActivity.this.mContext), mXImageComplexList);
                XPreViewImageActivity.open((Activity) QuestionDetailsActivity.this.mContext, preViewerInfo);
            }
        }
    }

    /**
     * One answer row: avatar, name, votes, expandable text, date, images or video, up to a few
     * sub-comments with a "more" link, and the reply control. Every listener captures the bound
     * position and reads mAnswerList at tap time.
     */
    class AnswerViewHolder extends BaseViewHolder {

        private final CircleImageView civFirstAvatar;
        private final TextView tvFirstName;
        private final ExpandTextView tvFirstContent;
        private final TextView tvCommentTime;
        private final TextView tvFirstVote;
        private final LinearLayout llCommentSub;
        private final RecyclerView recyclerSub;
        private final RelativeLayout rlMoreComment;
        private final TextView tvMoreComment;
        private final TextView tvComment;
        private final LinearLayout llVotes;
        private final ImageView ivVotes;
        private final RecyclerView rvAnswerImage;
        private final RelativeLayout rlAnswerVideo;
        private final ImageView ivAnswerVideo;
        private final TextView tvExpand;
        private final View bottomLine;

        public AnswerViewHolder(View itemView) {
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
            tvComment = itemView.findViewById(R.id.tv_first_comment);
            llVotes = itemView.findViewById(R.id.ll_votes);
            ivVotes = itemView.findViewById(R.id.iv_votes);

            rvAnswerImage = itemView.findViewById(R.id.recycler_answer_image);
            rlAnswerVideo = itemView.findViewById(R.id.rl_answer_video);
            ivAnswerVideo = itemView.findViewById(R.id.iv_answer_video);
            tvExpand = itemView.findViewById(R.id.tv_expand);
            bottomLine = itemView.findViewById(R.id.bottom_line);
        }

        @Override
        public void onBindViewHolder(int position) {

            //头像
            GlideUtils.displayCircleImg(mContext, mAnswerList.get(position).userImageUrl, civFirstAvatar);
            //名字
            if (mAnswerList.get(position).userId == mUserId) {
                String name = mAnswerList.get(position).userNickName + getResources().getString(R.string.question_owner);
                tvFirstName.setText(name);
            } else {
                tvFirstName.setText(mAnswerList.get(position).userNickName);
            }

            //点赞设置
            if (mAnswerList.get(position).voteFor) {
                Glide.with(mContext).load(R.drawable.icon_comment_after).into(ivVotes);
                tvFirstVote.setVisibility(View.VISIBLE);
                tvFirstVote.setTextColor(getResources().getColor(R.color.color_FF7172));
                tvFirstVote.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tvFirstVote.setText(String.valueOf(mAnswerList.get(position).voterCount));
            } else {
                Glide.with(mContext).load(R.drawable.icon_comment_before).into(ivVotes);
                // For an unvoted answer with 0 votes, the count is hidden.
                if (mAnswerList.get(position).voterCount !=0) {
                    tvFirstVote.setVisibility(View.VISIBLE);
                    tvFirstVote.setText(String.valueOf(mAnswerList.get(position).voterCount));
                    tvFirstVote.setTextColor(getResources().getColor(R.color.color_3F4042));
                    tvFirstVote.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                } else {
                    tvFirstVote.setVisibility(View.GONE);
                }
            }

            // One-element arrays let the click lambda change the counts it captured. They start
            // from the row data at bind time, and the tap writes them back into mAnswerList before
            // notifying.
            final boolean[] isVote = {mAnswerList.get(position).voteFor};
            final int[] mVotes = {mAnswerList.get(position).voterCount};
            llVotes.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick(v.getId())) {
                    return;
                }
                if (ObjectUtils.isEmpty(mPhone)) {
                    bindPhone();
                } else {
                    // Vote taps mirror the question widget. Unvoting from 1 hides the count at 0,
                    // and voting from 0 shows 1. The server call is sent without waiting for its
                    // result.
                    if (isVote[0]) {
                        new AnswerVoteControl(mContext).setAnswerVote(mAnswerList.get(position).id, false);
                        Glide.with(mContext).load(R.drawable.icon_comment_before).into(ivVotes);
                        if (mVotes[0] != 0) {
                            if (mVotes[0] - 1 == 0) {
                                mVotes[0] = 0;
                                tvFirstVote.setVisibility(View.GONE);
                            } else {
                                mVotes[0] -= 1;
                                tvFirstVote.setText(String.valueOf(mVotes[0]));
                            }
                        }
                        tvFirstVote.setTextColor(getResources().getColor(R.color.color_3F4042));
                        tvFirstVote.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                        isVote[0] = false;
                    } else {
                        //点赞
                        mVotes[0] += 1;
                        tvFirstVote.setVisibility(View.VISIBLE);
                        new AnswerVoteControl(mContext).setAnswerVote(mAnswerList.get(position).id, true);
                        Glide.with(mContext).load(R.drawable.icon_comment_after).into(ivVotes);
                        tvFirstVote.setText(String.valueOf(mVotes[0]));
                        tvFirstVote.setTextColor(getResources().getColor(R.color.color_FF7172));
                        tvFirstVote.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                        isVote[0] = true;
                    }

                    mAnswerList.get(position).setVoteFor(isVote[0]);
                    mAnswerList.get(position).setVoterCount(mVotes[0]);
                    // The row is rebound with payload "question", so the next bind reads the
                    // updated voteFor and voterCount.
                    mAnswerAdapter.notifyItemChanged(position, "question");
                }
            });

            //回复内容
            tvFirstContent.setText(mAnswerList.get(position).content, false, new ExpandTextView.Callback() {
                @Override
                public void onExpand() {
                    tvExpand.setVisibility(View.GONE);
                }

                @Override
                public void onCollapse() {
                    tvExpand.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoss() {
                    tvExpand.setVisibility(View.GONE);
                }
            });
            tvExpand.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick(v.getId())) {
                    return;
                }
                // A tap on the expand link calls setChanged(true) on the content view; the
                // callbacks above then update the link.
                tvFirstContent.setChanged(true);
            });

            //日期
            tvCommentTime.setText(DateUtils.longToDate(mAnswerList.get(position).dateCreated));

            //回复图片
            if (mAnswerList.get(position).imgUrls != null && mAnswerList.get(position).imgUrls.size() > 0) {
                rvAnswerImage.setVisibility(View.VISIBLE);
                rlAnswerVideo.setVisibility(View.GONE);
                mAnswerImages.clear();
                mAnswerImages.addAll(mAnswerList.get(position).imgUrls);
                GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 3);
                mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                rvAnswerImage.setLayoutManager(mGridLayoutManager);
                // Holders are recycled, and each addItemDecoration would add more spacing, so the
                // decoration is added only once per RecyclerView.
                if (rvAnswerImage.getItemDecorationCount() == 0) {
                    rvAnswerImage.addItemDecoration(new SpaceItemDecoration(4, 4));
                }

                BaseListAdapter mImageAdapter = new BaseListAdapter() {
                    @Override
                    protected int getDataCount() {
                        return mAnswerList.get(position).imgUrls == null ? 0 : mAnswerList.get(position).imgUrls.size();
                    }

                    @Override
                    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_answer_image, parent, false);
                        AnswerImageViewHolder holder = new AnswerImageViewHolder(view);
                        holder.mRowImages = mAnswerList.get(position).imgUrls;
                        return holder;
                    }
                };
                rvAnswerImage.setAdapter(mImageAdapter);
            } else if (mAnswerList.get(position).videoUrls != null && mAnswerList.get(position).videoUrls.size() > 0) {
                rvAnswerImage.setVisibility(View.GONE);
                rlAnswerVideo.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions().placeholder(R.drawable.shape_blank);
                Glide.with(mContext).load(mAnswerList.get(position).videoUrls.get(0).coverUrl).apply(options).into(ivAnswerVideo);

                rlAnswerVideo.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    getVideoInfo(VideoUrlUtil.getVideoURL(mAnswerList.get(position).videoUrls.get(0).url));

                });
            } else {
                // A row with neither media kind hides both, so a recycled holder does not keep the
                // previous row's media.
                rvAnswerImage.setVisibility(View.GONE);
                rlAnswerVideo.setVisibility(View.GONE);
            }

            //子评论
            if (mAnswerList.get(position).comments != null && mAnswerList.get(position).comments.size() > 0) {
                llCommentSub.setVisibility(View.VISIBLE);
                mCommentBeans.clear();
                mCommentBeans.addAll(mAnswerList.get(position).comments);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerSub.setLayoutManager(layoutManager);
                SubAnswerAdapter subAdapter = new SubAnswerAdapter(mContext, mUserId, mAnswerList.get(position).comments);
                recyclerSub.setAdapter(subAdapter);
                recyclerSub.setVisibility(mAnswerList.get(position).comments.size() == 0 ? View.GONE : View.VISIBLE);

                // Tapping a sub-comment opens AllAnswerActivity with the tapped index and a full
                // copy of the answer's data, so that screen can show the answer without loading it
                // again.
                subAdapter.setSubCommentClickItemListener(position1 -> {
                    Intent intent = new Intent(mContext, AllAnswerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position1);
                    bundle.putInt("owner_id", mOwnerId);
                    //问题发布人Id
                    bundle.putInt("question_user_id", mUserId);
                    //回答id
                    bundle.putInt("answer_id", mAnswerList.get(position).id);
                    //回答者id
                    bundle.putInt("first_user_id", mAnswerList.get(position).userId);
                    //回答者头像
                    bundle.putString("first_avatar", mAnswerList.get(position).userImageUrl);
                    //回答者昵称
                    bundle.putString("first_name", mAnswerList.get(position).userNickName);
                    //回答内容
                    bundle.putString("first_content", mAnswerList.get(position).content);
                    //点赞数据
                    bundle.putInt("first_votes", mAnswerList.get(position).voterCount);
                    bundle.putBoolean("first_voteFor", mAnswerList.get(position).voteFor);
                    //回答时间
                    bundle.putLong("first_date", mAnswerList.get(position).dateCreated);
                    bundle.putSerializable("first_video", (Serializable) mAnswerList.get(position).videoUrls);

                    if (mAnswerList.get(position).imgUrls != null && mAnswerList.get(position).imgUrls.size() > 0) {
                        bundle.putSerializable("first_images", (Serializable) mAnswerList.get(position).imgUrls);
                    }

                    if (mAnswerList.get(position).videoUrls != null && mAnswerList.get(position).videoUrls.size() > 0) {
                        bundle.putSerializable("first_video", (Serializable) mAnswerList.get(position).videoUrls);
                    }

                    intent.putExtras(bundle);
                    startActivity(intent);
                });

                // Long-pressing a sub-comment offers a report for that comment, labelled with the
                // commenter's name and text. Without a bound phone the binding dialog opens
                // instead.
                subAdapter.setSubLongClickItemListener(position1 -> {
                    if (ObjectUtils.isEmpty(mPhone)) {
                        bindPhone();
                    } else {
                        CommentReportDialog.newInstance(mAnswerList.get(position).comments.get(position1).userNickName + ":" + mAnswerList.get(position).comments.get(position1).content, "Answer_Comment", mAnswerList.get(position).comments.get(position1).id)
                                .setShowBottom(true)
                                .setOutCancel(true)
                                .show(getSupportFragmentManager());
                    }
                });

                // More than three comments shows the "view N replies" link, which opens
                // AllAnswerActivity without a starting index. Three or fewer hides it.
                if (mAnswerList.get(position).commentCount > 3) {
                    rlMoreComment.setVisibility(View.VISIBLE);
                    tvMoreComment.setText(getResources().getString(R.string.view_number_replies, mAnswerList.get(position).commentCount));
                    tvMoreComment.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick(v.getId())) {
                            return;
                        }
                        Intent intent = new Intent(mContext, AllAnswerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("owner_id", mOwnerId);
                        //问题发布人Id
                        bundle.putInt("question_user_id", mUserId);
                        //回答id
                        bundle.putInt("answer_id", mAnswerList.get(position).id);
                        //回答者id
                        bundle.putInt("first_user_id", mAnswerList.get(position).userId);
                        //回答者头像
                        bundle.putString("first_avatar", mAnswerList.get(position).userImageUrl);
                        //回答者昵称
                        bundle.putString("first_name", mAnswerList.get(position).userNickName);
                        //回答内容
                        bundle.putString("first_content", mAnswerList.get(position).content);
                        //点赞数据
                        bundle.putInt("first_votes", mAnswerList.get(position).voterCount);
                        bundle.putBoolean("first_voteFor", mAnswerList.get(position).voteFor);
                        //回答时间
                        bundle.putLong("first_date", mAnswerList.get(position).dateCreated);
                        bundle.putSerializable("first_video", (Serializable) mAnswerList.get(position).videoUrls);

                        if (mAnswerList.get(position).imgUrls != null && mAnswerList.get(position).imgUrls.size() > 0) {
                            bundle.putSerializable("first_images", (Serializable) mAnswerList.get(position).imgUrls);
                        }

                        if (mAnswerList.get(position).videoUrls != null && mAnswerList.get(position).videoUrls.size() > 0) {
                            bundle.putSerializable("first_video", (Serializable) mAnswerList.get(position).videoUrls);
                        }

                        intent.putExtras(bundle);
                        startActivity(intent);
                    });
                } else {
                    rlMoreComment.setVisibility(View.GONE);
                }
            } else {
                recyclerSub.setVisibility(View.GONE);
                llCommentSub.setVisibility(View.GONE);
                rlMoreComment.setVisibility(View.GONE);
            }

            // The reply control needs a bound phone and then opens the composer for this answer.
            tvComment.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick(v.getId())) {
                    return;
                }
                if (ObjectUtils.isEmpty(mPhone)) {
                    bindPhone();
                } else {
                    commitComment(mAnswerList.get(position).id, mAnswerList.get(position).userNickName);
                }
            });

            // Avatar and name taps route to the current user's own page or to the answerer's
            // profile, like the header.
            civFirstAvatar.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick(v.getId())) {
                    return;
                }
                if (mAnswerList.get(position).userId == mOwnerId) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                            .put("userId", mOwnerId)
                            .start();
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                            .put("usersID", mAnswerList.get(position).userId)
                            .start();
                }
            });
            tvFirstName.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick(v.getId())) {
                    return;
                }
                if (mAnswerList.get(position).userId == mOwnerId) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                            .put("userId", mOwnerId)
                            .start();
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                            .put("usersID", mAnswerList.get(position).userId)
                            .start();
                }

            });

            // Tapping the text of one's own answer opens the edit and delete dialog. On anyone
            // else's answer it starts a reply, after the phone check.
            tvFirstContent.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick(v.getId())) {
                    return;
                }
                if (mAnswerList.get(position).userId == mOwnerId) {
                    openEditAnswerDialog(position);
                } else {
                    if (ObjectUtils.isEmpty(mPhone)) {
                        bindPhone();
                    } else {
                        commitComment(mAnswerList.get(position).id, mAnswerList.get(position).userNickName);
                    }
                }
            });

            // The divider is hidden only under the last row.
            if (position == (mAnswerList.size() - 1)) {
                bottomLine.setVisibility(View.GONE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {
                if (mAnswerList.get(position).userId != mOwnerId) {
                    if (ObjectUtils.isEmpty(mPhone)) {
                        bindPhone();
                    } else {
                        commitComment(mAnswerList.get(position).id, mAnswerList.get(position).userNickName);
                    }
                }
            }
        }

        @Override
        public void onItemLongClick(View view, int position) {
            super.onItemLongClick(view, position);
            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {
                CommentReportDialog.newInstance(mAnswerList.get(position).userNickName + ":" + mAnswerList.get(position).content, "Answer", mAnswerList.get(position).id)
                        .setShowBottom(true)
                        .setOutCancel(true)
                        .show(getSupportFragmentManager());
            }
        }
    }

    /**
     * One image in an answer's grid. It previews the images of its own answer row.
     */
    class AnswerImageViewHolder extends BaseViewHolder {

        private final ImageView ivAnswerImage;
        private List<AnswerListBean.DataBean.ImgUrlsBean> mRowImages;
        private final ArrayList<PictureAndVideoBean> mThumbViewInfoList = new ArrayList<>();

        public AnswerImageViewHolder(View itemView) {
            super(itemView);
            ivAnswerImage = itemView.findViewById(R.id.iv_answer_image);
        }

        /**
         * Each cell is a square of a third of the screen width minus 76dp. For example, on a 1080
         * px wide screen at density 3 that is (1080 - 228) / 3 = 284 px. Each bind rebuilds the
         * row's preview list, so a tap previews every image of the row from the tapped index.
         */
        @Override
        public void onBindViewHolder(int position) {
            int mSize = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 76)) / 3;
            RequestOptions options = new RequestOptions().override(mSize, mSize);
            Glide.with(mContext).load(mRowImages.get(position).url).apply(options).into(ivAnswerImage);
            mThumbViewInfoList.clear();
            for (int i = 0; i < mRowImages.size(); i++) {
                Rect rect = new Rect();
                PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(mRowImages.get(i).url);
                pictureAndVideoBean.setmBounds(rect);
                mThumbViewInfoList.add(pictureAndVideoBean);
            }
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            if (mThumbViewInfoList != null && mThumbViewInfoList.size() > 0) {
                List<XImageComplex> mXImageComplexList = PreViewerHelper.convertImageComplexList(mThumbViewInfoList, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
                XPreViewImageInfo preViewerInfo = PreViewerHelper.getPreViewerInfo(view, position, mThumbViewInfoList.get(position).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), mXImageComplexList);
                XPreViewImageActivity.open((Activity) mContext, preViewerInfo);
            }
        }
    }

    /**
     * Adds a right swipe gesture that leaves the page in place (StayConsumer) and opens the
     * author's profile when the swipe completes, or the current user's own page when they wrote
     * the question. The no-argument rapid-repeat check blocks double openings.
     */
    private void scrollToUserCenter() {
        SmartSwipe.wrap(this)
                .addConsumer(new StayConsumer())
                .enableRight()
                .addListener(new SimpleSwipeListener() {
                    @Override
                    public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
                        if (ClickUtils.triggerFastClick()) {
                            return;
                        }

                        if (mUserId == mOwnerId) {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                                    .put("userId", mOwnerId)
                                    .start();
                        } else {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                                    .put("usersID", mUserId)
                                    .start();
                        }
                    }
                });

    }

    /**
     * Fetches the linked answer before the first page so getAnswerList can pin it. Only code "200"
     * with data stores it and starts the list; other replies leave the list unrequested, and
     * errors show a toast.
     */
    public void getAnswerBean(int answerId) {

        ApiFactory.getInstance()
                .getApi(Api.class)
                .queryAnswer(answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AnswerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AnswerBean mBean) {
                        if (mBean.code.equals("200")) {
                            if(mBean.data != null){
                                answerBean = mBean.data;
                                getAnswerList();
                            }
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
     * Starts or restarts publishing: "Create" uses createQuestion and "Edit" uses editQuestion,
     * and any other Type starts nothing. The failure banner is hidden each time, including on a
     * retry from the dialog.
     */
    private void upLoadStart() {
        if (ObjectUtils.isEmpty(mQuestionInfo)) {
            return;
        }
        if (TYPE_CREATE.equals(mType)) {
            createQuestion(mQuestionInfo);
        } else if (TYPE_EDIT.equals(mType)) {
            editQuestion(mQuestionInfo);
        }
        mViewBinding.rlPublishFail.setVisibility(View.GONE);
    }

    /**
     * Reacts to a failed publish on the main thread. Null events, events whose tag is not
     * "discover", and events whose full size differs from the image size are ignored. Otherwise
     * the banner shows and a dialog offers to cancel or retry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePublishEvent(CMPublishFailEvent mFailEvent) {
        if (ObjectUtils.isEmpty(mFailEvent)) {
            return;
        }
        if (!mFailEvent.getTag().equals("discover")) {
            return;
        }

        if (mFailEvent.getFullSize() != mFailEvent.getImageSize()) {
            return;
        }

        mViewBinding.rlPublishFail.setVisibility(View.VISIBLE);

        ConfirmDialog.newInstance("发布失败", "请检查网络后重新发布", "取消", "重新发布", mContext.getResources().getColor(R.color.color_AAAAAA), mContext.getResources().getColor(R.color.color_4E92FF))
                .setDescColor(mContext.getResources().getColor(R.color.color_171D26))
                .setConfirmListener(type -> {
                    if (ObjectUtils.isEmpty(type)) {
                        return;
                    }
                    switch (type) {
                        // Cancelling keeps the pending question as a draft and sets the
                        // cm_publish_draft_red preference. Retrying runs upLoadStart again with
                        // the same QuestionInfo.
                        case "dismiss":
                            MainHelper.saveQuestionDraft(mQuestionInfo);
                            SPUtils.put(mContext, "cm_publish_draft_red", true);
                            break;
                        case "confirm":
                            upLoadStart();
                            break;
                        default:
                            break;
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * A RefreshAnswerEvent empties the list and reloads from page 1; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleVideoEvent(RefreshAnswerEvent mEvent) {
        if(ObjectUtils.isEmpty(mEvent)){
            return;
        }
        mAnswerList.clear();
        mCurrentPager = 1;
        getAnswerList();
    }

    @Override
    protected void onDestroy() {
        // The pending scroll message is removed so the delayed scroll cannot reach views after
        // destruction. The create-path uploader is released when it exists.
        handler.removeMessages(6666);
        detailPresenter = null;
        EventBus.getDefault().unregister(this);
        if (ObjectUtils.isNotEmpty(questionController)) {
            questionController.onDestroy();
        }
        super.onDestroy();
    }
}

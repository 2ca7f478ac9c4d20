/*
 * Shows one answer to a question at the top and the comments on that answer in a list below, with
 * voting, replying, reporting, deleting, image previews and video playback. The answer's own
 * fields arrive as intent extras in initEnv; setupView then draws the header and builds the
 * adapters from those fields, and loadData fetches a page of comments into mComments, which the
 * comment adapter reads. When opened from a message, a first request loads one specific comment,
 * and setDateRank puts it at the top of the list if the page lacks it. Successful replies and
 * deletions reset mCurrentPager to 1 and fetch the first page again.
 */
package cn.zenratix.chongmingandroid.ui.activity.question;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.databinding.ActivityAllAnswerBinding;
import cn.zenratix.chongmingandroid.model.entity.AllAnswerBean;
import cn.zenratix.chongmingandroid.model.entity.AnswerCommentFirstDataBean;
import cn.zenratix.chongmingandroid.model.entity.AnswerListBean;
import cn.zenratix.chongmingandroid.model.entity.PictureAndVideoBean;
import cn.zenratix.chongmingandroid.model.entity.VideoBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.comment.CommentController;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.control.AnswerCommentControl;
import cn.zenratix.chongmingandroid.ui.control.AnswerVoteControl;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.dialog.CommentReportDialog;
import cn.zenratix.chongmingandroid.ui.dialog.DeleteCommentDialog;
import cn.zenratix.chongmingandroid.ui.dialog.GenderDialog;
import cn.zenratix.chongmingandroid.ui.widget.glide.ImageViewerActivity;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.OnMultiClickListener;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;
import cn.zenratix.chongmingandroid.util.network.VideoUrlUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import com.telvelix.util.GsonUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import com.synolio.GPreviewBuilder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 查看全部回答
 */
public class AllAnswerActivity extends BaseSwipeBackActivity {
    /**
     * Page number for the next comment request. Every call site passes mCurrentPager++, so the
     * request uses the current value and the field moves one past it (1 is sent, the field becomes
     * 2).
     */
    private int mCurrentPager = 1;
    private List<AnswerListBean.DataBean.ImgUrlsBean> mImageBeans = new ArrayList<>();
    private ActivityAllAnswerBinding mViewBinding;
    private BaseListAdapter mAnswerAdapter;
    private int mQUserId;
    private RequestOptions options;
    private int mFirstId;
    private int mFirstAnswerId;
    private int mFirstUserId;
    private String mFirstName;
    private String mFirstAvatar;
    private String mFirstContent;
    private long mFirstDate;
    private int mFirstVotes;
    private boolean mFirstVoteFor;
    /**
     * Comments shown by mAnswerAdapter. Each successful response clears this list and refills it,
     * so it holds a single page at a time.
     */
    private final List<AllAnswerBean.DataBean.ContentBean> mComments = new ArrayList<>();
    private int mCommentCount;
    private String mPhone;
    private int mOwnerId;
    private List<AnswerListBean.DataBean.VideoUrlsBean> mVideoInfo = new ArrayList<>();
    private String mPlayUrl;
    /**
     * Adapter position of a comment row to flash. The default of -101 matches no position, so
     * nothing flashes unless the extra "position" is supplied.
     */
    private int mPosition = -101;
    /**
     * True when the screen was reached from a message. It switches loadData to fetch the
     * referenced comment first, and it switches getAllAnswers to use setDateRank and the passed-in
     * comment count.
     */
    private boolean isMessageJump;
    /**
     * The comment referenced by a message, filled by getFirstAnswerComment. setDateRank reads it,
     * so it must be set before any page is loaded in message mode.
     */
    private AnswerCommentFirstDataBean.DataBean firstBean;
    /**
     * Raw scratch list that setDateRank uses to hold the comment it builds before inserting it.
     */
    ArrayList list = new ArrayList();

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityAllAnswerBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Every value of the header answer comes from the extras, so the caller must supply them.
        // getSerializable returns null when a key is absent, which leaves mImageBeans or
        // mVideoInfo null.
        Bundle bundle = getIntent().getExtras();
        mQUserId = bundle.getInt("question_user_id");
        mOwnerId = (int) SPUtils.get(mContext, "userId", 0);
        mFirstAnswerId = bundle.getInt("answer_id");
        mFirstUserId = bundle.getInt("first_user_id");
        mFirstId = bundle.getInt("firstId");
        mFirstName = bundle.getString("first_name");
        mFirstAvatar = bundle.getString("first_avatar");
        mFirstContent = bundle.getString("first_content");
        mFirstDate = bundle.getLong("first_date");
        mFirstVotes = bundle.getInt("first_votes");
        mCommentCount = bundle.getInt("commentCount");
        mFirstVoteFor = bundle.getBoolean("first_voteFor");
        isMessageJump = bundle.getBoolean("isMessageJump");
        mPosition = bundle.getInt("position", -101);
        mImageBeans = (List<AnswerListBean.DataBean.ImgUrlsBean>) bundle.getSerializable("first_images");
        mVideoInfo = (List<AnswerListBean.DataBean.VideoUrlsBean>) bundle.getSerializable("first_video");
        mPhone = (String) SPUtils.get(mContext, "cellphone", "");
        // Holds the same stored user id as mOwnerId. The name-click handlers compare against this
        // field, and onItemClick compares against mOwnerId.
        ownerId = (int) SPUtils.get(mContext, "userId", 0);
    }

    @Override
    protected void setupView() {
        options = new RequestOptions().placeholder(R.drawable.ic_default_avatar);
        RequestOptions imageOptions = new RequestOptions().placeholder(R.drawable.shape_blank);

        // Long-pressing the header answer reports it with the type "Answer". Returning true
        // consumes the long press, so no normal click follows it.
        mViewBinding.layoutFirstAnswer.llHeadComment.setOnLongClickListener(v -> {

            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {
                CommentReportDialog.newInstance(mFirstName + ":" + mFirstContent, "Answer",mFirstAnswerId)
                        .setShowBottom(true)
                        .setOutCancel(true)
                        .show(getSupportFragmentManager());
            }

            return true;
        });
        // These three steps read the fields that initEnv filled, so initEnv has to run before
        // setupView.
        initView();
        initVideo();
        initRecycler();
    }

    @Override
    protected void loadData() {
        // In message mode the comment list is requested only after the referenced comment has
        // arrived, because setDateRank needs firstBean.
        if (isMessageJump) {
            getFirstAnswerComment(mFirstId);
        } else {
            getAllAnswers(mFirstAnswerId, mCurrentPager++);
        }

    }

    @OnClick({R.id.civ_first_avatar, R.id.tv_user_name, R.id.tv_comment_button, R.id.ib_back, R.id.tv_comment_put})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_first_avatar:
            case R.id.tv_user_name:
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                // Tapping your own avatar or name opens your own profile with key "userId"; anyone
                // else's opens the other-user screen with key "usersID".
                if (ownerId == mFirstUserId) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                            .put("userId", mFirstUserId).start();
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                            .put("usersID", mFirstUserId).start();
                }

                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_comment_button:
            case R.id.tv_comment_put:
                // A repeated tap on the same view within the ClickUtils window is ignored, so only
                // one reply editor opens.
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                if (ObjectUtils.isEmpty(mPhone)) {
                    bindPhone();
                } else {
                    // A parent comment id of 0 makes commitComment reply to the answer itself
                    // rather than to a comment.
                    commitComment(mFirstAnswerId, 0, mFirstName);
                }

                break;
            default:
        }
    }

    /**
     * Loads the comment that a message points to. Only a response with code "200" stores it and
     * goes on to load the first comment page; any other code or an error stops there, and an error
     * shows a toast.
     */
    private void getFirstAnswerComment(int firstId) {
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getAnswerCommentFirstData(firstId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AnswerCommentFirstDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AnswerCommentFirstDataBean answerCommentFirstDataBean) {
                        if (answerCommentFirstDataBean.getCode().equals("200")) {
                            firstBean = answerCommentFirstDataBean.getData();

                            getAllAnswers(mFirstAnswerId, mCurrentPager++);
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

    private void initView() {

        Glide.with(mContext).load(mFirstAvatar).apply(options)
                .into(mViewBinding.layoutFirstAnswer.civFirstAvatar);
        // The question author's answer gets the question_owner string appended to the name through
        // the pattern "{0}{1}".
        if (mQUserId == mFirstUserId) {
            mViewBinding.layoutFirstAnswer.tvUserName.setText(MessageFormat.format("{0}{1}", mFirstName,
                    getResources().getString(R.string.question_owner)));
        } else {
            mViewBinding.layoutFirstAnswer.tvUserName.setText(mFirstName);
        }

        mViewBinding.layoutFirstAnswer.tvTime.setText(DateUtils.longToDate(mFirstDate));
        mViewBinding.layoutFirstAnswer.tvContent.setText(mFirstContent);

        // The image grid is set up only when images exist. Three columns, each cell bound by
        // AnswerImageViewHolder from mImageBeans.
        if (ObjectUtils.isNotEmpty(mImageBeans) && mImageBeans.size() > 0) {
            GridLayoutManager grideLayoutManager = new GridLayoutManager(mContext, 3);
            mViewBinding.layoutFirstAnswer.rvFirstImage.setLayoutManager(grideLayoutManager);
            mViewBinding.layoutFirstAnswer.rvFirstImage.addItemDecoration(new SpaceItemDecoration(6, 6));

            BaseListAdapter mAnswerImageAdapter = new BaseListAdapter() {
                @Override
                protected int getDataCount() {
                    return mImageBeans.size();
                }

                @Override
                protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_answer_image, parent, false);
                    return new AnswerImageViewHolder(view);
                }

            };
            mViewBinding.layoutFirstAnswer.rvFirstImage.setAdapter(mAnswerImageAdapter);
        }
        // A voted answer shows its count in the highlight colour even when the count is 0. An
        // unvoted answer shows the count only when it is nonzero.
        if (mFirstVoteFor) {
            Glide.with(mContext).load(R.drawable.ic_discover_detail_voted)
                    .into(mViewBinding.layoutFirstAnswer.ivVotes);
            mViewBinding.layoutFirstAnswer.tvVote.setVisibility(View.VISIBLE);

            mViewBinding.layoutFirstAnswer.tvVote.setTextColor(getResources().getColor(R.color.color_FF6666));
            mViewBinding.layoutFirstAnswer.tvVote.setText(String.valueOf(mFirstVotes));
        } else {
            Glide.with(mContext).load(R.drawable.ic_discover_like)
                    .into(mViewBinding.layoutFirstAnswer.ivVotes);
            if (mFirstVotes != 0) {
                mViewBinding.layoutFirstAnswer.tvVote.setVisibility(View.VISIBLE);
                mViewBinding.layoutFirstAnswer.tvVote.setText(String.valueOf(mFirstVotes));
            }
        }

        // Toggles the vote on the header answer. AnswerVoteControl sends the change, and the icon,
        // count and colour are updated here at once without waiting for the result. With no bound
        // phone, the bind dialog opens instead.
        mViewBinding.layoutFirstAnswer.llVotes.setOnClickListener(v -> {

            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {
                if (mFirstVoteFor) {
                    new AnswerVoteControl(mContext).setAnswerVote(mFirstAnswerId, false);
                    Glide.with(mContext).load(R.drawable.ic_discover_like)
                            .into(mViewBinding.layoutFirstAnswer.ivVotes);
                    // Removing a vote that leaves a positive total shows the new total, for
                    // example 3 becomes 2. When the total would reach zero, the count is hidden.
                    if (mFirstVotes != 0) {
                        if (mFirstVotes - 1 != 0) {
                            mFirstVotes = mFirstVotes - 1;
                            mViewBinding.layoutFirstAnswer.tvVote.setText(String.valueOf(mFirstVotes));
                        } else {
                            mViewBinding.layoutFirstAnswer.tvVote.setVisibility(View.GONE);
                        }

                    }
                    mViewBinding.layoutFirstAnswer.tvVote.setTextColor(getResources().getColor(R.color.color_5C5C5C));
                    mFirstVoteFor = false;


                } else {
                    // Adding a vote raises the total by one and always shows it, for example 0
                    // becomes 1.
                    mFirstVotes = mFirstVotes + 1;
                    mViewBinding.layoutFirstAnswer.tvVote.setVisibility(View.VISIBLE);
                    new AnswerVoteControl(mContext).setAnswerVote(mFirstAnswerId, true);
                    Glide.with(mContext).load(R.drawable.ic_discover_detail_voted)
                            .into(mViewBinding.layoutFirstAnswer.ivVotes);
                    mViewBinding.layoutFirstAnswer.tvVote.setText(String.valueOf(mFirstVotes));
                    mViewBinding.layoutFirstAnswer.tvVote.setTextColor(getResources().getColor(R.color.color_FF6666));
                    mFirstVoteFor = true;
                }
            }


        });
    }

    /**
     * Only the first entry of mVideoInfo is shown and played. Its cover image fills the video
     * area, and tapping it resolves the play address through getVideoInfo.
     */
    private void initVideo() {
        if (mVideoInfo.size() > 0) {
            mViewBinding.layoutFirstAnswer.rlAnswerVideo.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mVideoInfo.get(0).coverUrl)
                    .into(mViewBinding.layoutFirstAnswer.ivAnswerVideo);
            mViewBinding.layoutFirstAnswer.rlAnswerVideo.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick(v.getId())) {
                    return;
                }
                getVideoInfo(VideoUrlUtil.getVideoURL(mVideoInfo.get(0).url));
            });
        } else {
            mViewBinding.layoutFirstAnswer.rlAnswerVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Comment rows are laid out vertically. Each row is an AnswerListViewHolder bound from
     * mComments by position.
     */
    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.recyclerComment.setLayoutManager(linearLayoutManager);

        mAnswerAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return mComments.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_all_comment, parent, false);
                return new AnswerListViewHolder(view);
            }
        };
        mViewBinding.recyclerComment.setAdapter(mAnswerAdapter);
    }

    /**
     * Fetches one page of 15 comments for the given answer id. On code "200" with data present,
     * the list is replaced and the count label is set; other codes leave the list cleared and do
     * not refresh the adapter.
     */
    private void getAllAnswers(int firstId, int currentPager) {
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getAllAnswers(firstId, currentPager, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllAnswerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AllAnswerBean answerBean) {
                        // The list is cleared before the code is checked, so even a failed
                        // response empties the data the adapter reads.
                        mComments.clear();
                        if (answerBean.code.equals("200")) {
                            if (answerBean.data != null && answerBean.data.content != null &&
                                    ObjectUtils.isNotEmpty(mViewBinding.tvCountComment)) {
                                // Message mode shows the comment count passed in the intent and
                                // lets setDateRank add the referenced comment. Otherwise the
                                // server's totalElements is shown.
                                if (isMessageJump) {
                                    mViewBinding.tvCountComment.setText(MessageFormat.format("{0}条评论", mCommentCount));
                                    mComments.addAll(setDateRank(answerBean.data.content));
                                } else {
                                    mComments.addAll(answerBean.data.content);
                                    mViewBinding.tvCountComment.setText(MessageFormat.format("{0}条评论",
                                            answerBean.data.totalElements));
                                }
                                if (answerBean.data != null) {
                                    // The page size asked for is 15, so a page of that size is
                                    // always under 100 and this branch always runs.
                                    if (answerBean.data.content.size() < 100) {
                                        mAnswerAdapter.notifyDataSetChanged();
                                        // A non-empty list shows the end-of-list footer; an empty
                                        // one hides it.
                                        if (mComments.size() > 0) {
                                            mAnswerAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_SHOW);
                                        } else {
                                            mAnswerAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                                        }
                                    }
                                }
                                mAnswerAdapter.notifyDataSetChanged();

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


    private boolean isContain = false;

    /**
     * Returns the page with the referenced comment first when the page lacks it. It matches by
     * comparing firstBean's id with each comment id. Because the comment is inserted into the list
     * passed in, the response list itself is changed. A page that already holds that id is
     * returned as is.
     */
    private List<AllAnswerBean.DataBean.ContentBean> setDateRank(List<AllAnswerBean.DataBean.ContentBean> date) {
        if (!list.isEmpty()) {
            list.clear();
        }
        isContain = false;
        for (int i = 0; i < date.size(); i++) {
            if (firstBean.getId() == date.get(i).id) {
                isContain = true;
                break;
            }
        }
        // The inserted comment is built from firstBean's fields. The answer's id, user id and name
        // come from the intent extras.
        if (!isContain) {
            list.add(new AllAnswerBean.DataBean.ContentBean(firstBean.getId(),
                    firstBean.getContent(),
                    firstBean.getDateCreated(),
                    mFirstId,
                    mFirstUserId,
                    mFirstName,
                    firstBean.getUserId(),
                    firstBean.getUserImgUrl(),
                    firstBean.getUserNickName(),
                    firstBean.getVoterCount(),
                    firstBean.getAnswerId(),
                    firstBean.isVoteFor(),
                    firstBean.getImgUrls()));
            date.add(0, (AllAnswerBean.DataBean.ContentBean)list.get(0));
        }


        return date;
    }

    /**
     * One comment row. Binding fills the avatar, name, time, text and vote state from mComments at
     * the given position, and it sets row-local listeners for voting, replying and opening the
     * author's profile.
     */
    class AnswerListViewHolder extends BaseViewHolder {
        private final CircleImageView civFirstAvatar;
        private final TextView tvUserName;
        private final TextView tvContent;
        private final TextView tvComment;
        private final LinearLayout llVotes;
        private final ImageView ivVotes;
        private final TextView tvTime;
        private final TextView tvVote;

        public AnswerListViewHolder(@NonNull View itemView) {
            super(itemView);
            civFirstAvatar = itemView.findViewById(R.id.civ_first_avatar);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvComment = itemView.findViewById(R.id.tv_comment_button);
            tvVote = itemView.findViewById(R.id.tv_vote);
            llVotes = itemView.findViewById(R.id.ll_votes);
            ivVotes = itemView.findViewById(R.id.iv_votes);
        }


        @Override
        public void onBindViewHolder(final int position) {
            // The row at mPosition fades its background from light grey to a warm tint and back
            // over 500 ms to draw the eye to it.
            if (mPosition == position) {
                ValueAnimator colorAnim = ObjectAnimator.ofInt(itemView,
                        "backgroundColor", new int[]{0xFFF9F9F9, 0xFFF9F1E4, 0xFFF9F9F9});
                colorAnim.setDuration(500);
                colorAnim.setEvaluator(new ArgbEvaluator());
                colorAnim.start();
            }

            Glide.with(mContext).load(mComments.get(position).userImgUrl).apply(options).into(civFirstAvatar);
            String userName;
            String content_create = mComments.get(position).userNickName;
            // A comment by the question author gets the question_owner string appended to the
            // nickname.
            if (mQUserId == mComments.get(position).userId) {
                userName = content_create + getResources().getString(R.string.question_owner);
                tvUserName.setText(userName);
            } else {
                tvUserName.setText(mComments.get(position).userNickName);
            }
            String content_parent;
            // The replied-to user also gets the owner tag when that user asked the question. An
            // empty parent name later means the comment is a direct reply to the answer.
            if (mQUserId == mComments.get(position).parentUserId) {
                content_parent = mComments.get(position).parentUserNickName + getResources().getString(R.string.question_owner);
            } else {
                content_parent = mComments.get(position).parentUserNickName;
            }

            tvTime.setText(DateUtils.longToDate(mComments.get(position).dateCreated));
            if (mComments.get(position).voterCount != 0) {
                tvVote.setText(String.valueOf(mComments.get(position).voterCount));
            } else {
                tvVote.setText("");
            }

            // Replies get a prefix, for example parent "Bob" and content "hi" give "回复 Bob: hi".
            // Without a parent the plain content is shown.
            String str = null;
            if (ObjectUtils.isEmpty(content_parent)) {
                str = mComments.get(position).content;
            } else {
                str = "回复 " + content_parent + ": " + mComments.get(position).content;
            }

            // Image comments get " [] 图片评论" appended. For content "hi" the text is "hi [] 图片评论",
            // with "[" at 3, so start is 3 and end is 5, and that range becomes the icon.
            if (mComments.get(position).imgUrls != null && mComments.get(position).imgUrls.size() != 0) {
                str += " [";
                str += "] 图片评论";
                // lastIndexOf finds the appended "[" and "]", so brackets already in the comment
                // or parent name are left as text.
                int start = str.lastIndexOf("[");
                int end = str.lastIndexOf("]") + 1;
                tvContent.setText(showTextWithImage(str, start, end,
                        R.drawable.ic_comment_img, mComments.get(position)));
                // The ClickableSpan on the trailing label only receives taps when
                // LinkMovementMethod is set on the TextView.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tvContent.setText(str);
            }
            if (mComments.get(position).voteFor) {
                Glide.with(mContext).load(R.drawable.ic_second_vote).into(ivVotes);
                tvVote.setVisibility(View.VISIBLE);
                tvVote.setTextColor(getResources().getColor(R.color.color_FF6666));
                tvVote.setText(String.valueOf(mComments.get(position).voterCount));
            } else {
                Glide.with(mContext).load(R.drawable.ic_second_unvote).into(ivVotes);
                if (mComments.get(position).voterCount != 0) {
                    tvVote.setVisibility(View.VISIBLE);
                    tvVote.setText(String.valueOf(mComments.get(position).voterCount));
                } else {
                    tvVote.setVisibility(View.GONE);
                }

            }
            // One-element arrays hold the row's vote state so the click lambda can change it. The
            // changes are not written back to mComments, so a later rebind shows the values from
            // the last fetch again.
            boolean[] voteFor = {mComments.get(position).voteFor};
            int[] voteCount = {mComments.get(position).voterCount};
            llVotes.setOnClickListener(v -> {

                if (ObjectUtils.isEmpty(mPhone)) {
                    bindPhone();
                } else {
                    if (voteFor[0]) {

                        // Unvoting sends the change through AnswerCommentControl and lowers the
                        // row's count, hiding it at zero, for example 1 becomes hidden and 2
                        // becomes 1.
                        new AnswerCommentControl(mContext).setAnswerCommentVote(mComments.get(position).id, false);
                        Glide.with(mContext).load(R.drawable.ic_second_unvote).into(ivVotes);
                        if (voteCount[0] != 0) {
                            voteCount[0] = voteCount[0] - 1;
                            if (voteCount[0] != 0) {
                                tvVote.setVisibility(View.VISIBLE);
                                tvVote.setText(String.valueOf(voteCount[0]));
                            } else {
                                tvVote.setVisibility(View.GONE);
                            }


                        }
                        tvVote.setTextColor(getResources().getColor(R.color.color_5C5C5C));
                        voteFor[0] = false;

                    } else {
                        voteCount[0] = voteCount[0] + 1;
                        tvVote.setVisibility(View.VISIBLE);
                        new AnswerCommentControl(mContext).setAnswerCommentVote(mComments.get(position).id, true);
                        Glide.with(mContext).load(R.drawable.ic_second_vote).into(ivVotes);
                        tvVote.setText(String.valueOf(voteCount[0]));
                        tvVote.setTextColor(getResources().getColor(R.color.color_FF6666));
                        voteFor[0] = true;
                    }
                }
            });


            // The row's reply button replies to this comment under its answer, with the
            // commenter's nickname as the parent name.
            tvComment.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                if (ObjectUtils.isEmpty(mPhone)) {
                    bindPhone();
                } else {
                    commitComment(mComments.get(position).answerId, mComments.get(position).id,
                            mComments.get(position).userNickName);
                }

            });

            // Avatar and name taps open a profile with the same own-versus-other rule as the
            // header, keyed on the comment's userId.
            civFirstAvatar.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (ClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    if (ownerId == mComments.get(position).userId) {
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                                .put("userId", mComments.get(position).userId).start();
                    } else {
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                                .put("usersID", mComments.get(position).userId).start();
                    }
                }
            });
            tvUserName.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (ClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    if (ownerId == mComments.get(position).userId) {
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                                .put("userId", mComments.get(position).userId).start();
                    } else {
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                                .put("usersID", mComments.get(position).userId).start();
                    }
                }
            });


        }


        /**
         * Tapping a row opens the reply-or-delete dialog when the comment is the current user's
         * own; any other comment opens a reply directly.
         */
        @Override
        public void onItemClick(View v, int pos) {
            super.onItemClick(v, pos);
            if (ClickUtils.triggerFastClick()) {
                return;
            }
            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {
                if (mComments.get(pos).userId == mOwnerId) {
                    deleteComment(mComments.get(pos).userNickName, mComments.get(pos).content, mComments.get(pos).id,
                            mComments.get(pos).answerId);
                } else {
                    commitComment(mComments.get(pos).answerId, mComments.get(pos).id, mComments.get(pos).userNickName);
                }

            }

        }

        /**
         * Long-pressing a row reports that comment with the type "Answer_Comment" and its id.
         */
        @Override
        public void onItemLongClick(View v, int pos) {
            super.onItemLongClick(v, pos);
            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {

                CommentReportDialog.newInstance(mComments.get(pos).userNickName + ":" + mComments.get(pos).content,
                        "Answer_Comment", mComments.get(pos).id)
                        .setShowBottom(true)
                        .setOutCancel(true)
                        .show(getSupportFragmentManager());
            }

        }
    }

    /**
     * Builds the image-comment text. The icon replaces the characters between imageStart and
     * imageEnd, and the last four characters, the "图片评论" label, become a blue tap target without
     * underline that opens the comment's images.
     */
    private SpannableString showTextWithImage(String content, int imageStart, int imageEnd, int imageRes, AllAnswerBean.DataBean.ContentBean cb) {
        SpannableString spanableInfo = new SpannableString(content);
        Drawable drawable = getResources().getDrawable(imageRes);
        // The icon is drawn at 14 dp square. ImageSpan uses the drawable's bounds, so they must be
        // set before the span is made.
        drawable.setBounds(0, 0, ScreenUtils.dip2px(this, 14), ScreenUtils.dip2px(this, 14));
        ImageSpan span = new ImageSpan(drawable);
        int color = Color.parseColor("#4E92FF");
        ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(color);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                lookCommentImage(cb);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        spanableInfo.setSpan(clickableSpan, spanableInfo.length() - 4,
                spanableInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanableInfo.setSpan(mForegroundColorSpan, spanableInfo.length() - 4,
                spanableInfo.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(span, imageStart, imageEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spanableInfo;
    }

    /**
     * Opens the image viewer at the first picture, passing every image URL of the comment with an
     * empty Rect as bounds. A comment with no images opens the viewer with an empty list.
     */
    private void lookCommentImage(AllAnswerBean.DataBean.ContentBean cb) {
        ArrayList<PictureAndVideoBean> mThumbViewInfoList = new ArrayList<>();
        if (cb.imgUrls != null) {
            for (int i = 0; i < cb.imgUrls.size(); i++) {
                Rect bounds = new Rect();
                PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(cb.imgUrls.get(i).url);
                pictureAndVideoBean.setmBounds(bounds);
                mThumbViewInfoList.add(pictureAndVideoBean);
            }
        }

        GPreviewBuilder.from(this).to(ImageViewerActivity.class)
                .setData(mThumbViewInfoList)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * Opens the phone-binding dialog. On success it stores the new number in mPhone, so the phone
     * checks in the click handlers pass from then on.
     */
    private void bindPhone() {
        BindPhoneDialog.newInstance()
                .setBindPhoneSuccessListener(cellphone -> mPhone = cellphone)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * One cell of the header answer's image grid. Each bind loads its picture and also rebuilds
     * the full list of image URLs that onItemClick passes to the viewer.
     */
    class AnswerImageViewHolder extends BaseViewHolder {
        private final ArrayList<PictureAndVideoBean> mThumbViewInfoList = new ArrayList<>();
        private final ImageView ivAnswerImage;

        public AnswerImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAnswerImage = itemView.findViewById(R.id.iv_answer_image);
        }


        @Override
        public void onBindViewHolder(int position) {
            // Cell size is the screen width less 76 dp, split into three. On a 1080 px screen at
            // density 3 this gives (1080 - 228) / 3 = 284 px.
            int width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 76)) / 3;


            RequestOptions options = new RequestOptions();
            options.override(width, width);
            Glide.with(mContext).load(mImageBeans.get(position).url).apply(options).into(ivAnswerImage);

            mThumbViewInfoList.clear();
            for (int i = 0; i < mImageBeans.size(); i++) {
                Rect bounds = new Rect();
                PictureAndVideoBean photoInfo1 = new PictureAndVideoBean(mImageBeans.get(i).url);
                photoInfo1.setmBounds(bounds);
                mThumbViewInfoList.add(photoInfo1);
            }
        }


        /**
         * Opens the viewer on every image of the answer, starting at the tapped position.
         */
        @Override
        public void onItemClick(View v, int pos) {
            super.onItemClick(v, pos);
            if (mThumbViewInfoList != null && mThumbViewInfoList.size() > 0) {
                GPreviewBuilder.from(AllAnswerActivity.this).to(ImageViewerActivity.class)
                        .setData(mThumbViewInfoList)
                        .setCurrentIndex(pos)
                        .setSingleFling(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        }
    }


    /**
     * Receives the resolved play address from the OkHttp callback thread. Because the Handler is
     * created with the activity, it runs handleMessage on the activity's thread, where starting
     * QuestionVideoActivity is done.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String videoUrl = msg.obj.toString();
                    Intent intent = new Intent(mContext, QuestionVideoActivity.class);
                    intent.putExtra("VideoUrl", videoUrl);
                    startActivity(intent);
                    break;
                default:
            }
        }
    };
    private int ownerId;

    /**
     * Requests the given URL asynchronously with a new OkHttpClient. The JSON response is parsed
     * as VideoBean, and the first PlayInfo's PlayURL is sent to mHandler with what = 1.
     */
    private void getVideoInfo(String videoId) {
        Request request = new Request.Builder()
                .url(videoId)
                .build();
        OkHttpClient mOKHttpClient = new OkHttpClient();
        Call call = mOKHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            /**
             * 请求失败服务器返回错误
             * @param call
             * @param e
             */
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 0;
                message.obj = e.getMessage();
            }

            /**
             * 请求成功服务器返回response
             * @param call
             * @param response
             */
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This runs on OkHttp's worker thread, so the UI is not touched here. Nothing is
                // sent when any level of PlayInfoList is null or the list is empty.
                VideoBean videoBean = GsonUtils.GsonToBean(response.body().string(), VideoBean.class);
                if (videoBean != null) {
                    if (videoBean.PlayInfoList != null) {
                        if (videoBean.PlayInfoList.PlayInfo != null) {
                            if (videoBean.PlayInfoList.PlayInfo.size() > 0) {
                                mPlayUrl = videoBean.PlayInfoList.PlayInfo.get(0).PlayURL;
                                Message message = new Message();
                                message.what = 1;
                                message.obj = mPlayUrl;
                                mHandler.sendMessage(message);
                            }
                        }
                    }
                }

            }
        });

    }

    /**
     * Opens the comment editor for answer id aid with comment type 2. A nonzero cid sets the
     * parent comment; 0 means a reply to the answer itself.
     */
    private void commitComment(int aid, int cid, String name) {
        CommentController control = new CommentController(this);
        control.setActivityContext(this);
        control.setParentName(name);
        control.setCommentId(aid);
        control.setCommentType(2);
        if (cid != 0) {
            control.setParentId(cid);
        }
        // After a successful comment the first page is fetched again, so the new comment can show
        // up in the list.
        control.setCommentSuccessListener((id, date) -> {


            mCurrentPager = 1;
            getAllAnswers(mFirstAnswerId, mCurrentPager++);
        });
        control.init();
    }

    /**
     * Shows a two-button dialog for the user's own comment. The "first" choice opens a reply and
     * the "second" choice asks to delete the comment by id.
     */
    private void deleteComment(String name, String comment, int cid, int aid) {
        GenderDialog.newInstance(name + " : " + comment, "回复", "删除")
                .setGenderListener(gender -> {
                    if (gender.equals("first")) {
                        commitComment(aid, cid, name);
                    } else if (gender.equals("second")) {
                        DeleteCommentDialog.newInstance("ANSWER_COMMENT", cid)
                                .setDeleteCommentListener(() -> {
                                    showToast("删除成功");
                                    // After a confirmed delete the paging resets and page 1 is
                                    // fetched again, so the removed comment leaves the list.
                                    mCurrentPager = 1;
                                    getAllAnswers(mFirstAnswerId, mCurrentPager++);
                                })
                                .setShowBottom(true)
                                .show(getSupportFragmentManager());
                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }
}

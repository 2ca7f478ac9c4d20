/*
 * Shows one discover comment as a header, filled from the launch extras, with a list of its
 * replies below it, and handles voting, replying, deleting, reporting and profile jumps for both.
 * initEnv reads the extras and the stored user id and phone, setupView fills the header and builds
 * the RecyclerView adapter over mList, and loadData fetches replies through getAllComments. When
 * opened from a message (isMessageJump), getFirstData first loads the opened comment into
 * firstBean, and setDateRank then puts it at the top of the list. Every action first checks
 * mPhone, and an empty value opens bindPhone instead. A successful reply or delete reloads the
 * list from page 1.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.AllCommentBean;
import cn.zenratix.chongmingandroid.model.entity.DiscoverCommentFirstDataBean;
import cn.zenratix.chongmingandroid.model.entity.PictureAndVideoBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.comment.CommentController;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.dialog.CommentReportDialog;
import cn.zenratix.chongmingandroid.ui.dialog.DeleteCommentDialog;
import cn.zenratix.chongmingandroid.ui.dialog.GenderDialog;
import cn.zenratix.chongmingandroid.ui.widget.glide.ImageViewerActivity;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.OnMultiClickListener;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;
import cn.zenratix.chongmingandroid.util.ImageUtil;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import com.synolio.GPreviewBuilder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DisCommentActivity extends BaseSwipeBackActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_count_comment)
    TextView tvCountComment;
    @BindView(R.id.civ_first_avatar)
    CircleImageView civFirstAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_comment_put)
    TextView tvCommentPut;
    @BindView(R.id.tv_vote)
    TextView tvVote;
    @BindView(R.id.iv_votes)
    ImageView ivVotes;
    @BindView(R.id.ll_votes)
    LinearLayout llVotes;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.ll_head_comment)
    LinearLayout llHeadComment;
    @BindView(R.id.iv_image_comment)
    ImageView ivImageComment;
    @BindView(R.id.iv_first_tag)
    ImageView ivFirstTag;
    /**
     * Adapter over mList; built in initRecycler and refreshed by getAllComments after it replaces
     * the rows.
     */
    private BaseListAdapter mAllAdapter;
    private String firstImgUrl;
    /**
     * Loaded from the same stored "userId" key as mUserId. It is compared with comment authors to
     * choose between the own-profile and other-profile screens, or the delete dialog and the reply
     * box.
     */
    private int ownerId;//评论人
    private String firstContent;
    /**
     * Reassigned on every row bind, so when tv_comment or tv_comment_put passes it to
     * commitComment it holds the parent name of whichever row was bound last, or null if no row
     * has been bound.
     */
    private String mParentName;
    private long firstTime;
    /**
     * An empty value means no bound phone, and every action then opens bindPhone. The bind
     * dialog's success listener sets it.
     */
    private String mPhone;

    /**
     * Rows currently shown. getAllComments clears it and refills it from one page, so rows from
     * different pages are never held together.
     */
    private final List<AllCommentBean.DataBean.ContentBean> mList = new ArrayList<>();
    /**
     * Callers pass mCurrentPager++, so the request uses the current value and the field moves on.
     * Example: 1 is sent and the field becomes 2. A reload sets it back to 1 first.
     */
    private int mCurrentPager = 1;
    /**
     * Page size sent with every getAllComment request.
     */
    private final int mSize = 15;
    private int mUserId;
    private int mDiscoverId;
    private int mFirstId;
    private int mCountComments;
    private String firstAvatar;
    private String firstName;
    /**
     * Header vote count and vote state, taken from the extras and changed locally after each
     * successful header vote.
     */
    int firstVote;
    boolean firstVoteFor;
    /**
     * Adapter position of the row to flash on bind. -101, the default here and in initEnv, matches
     * no row.
     */
    private int mPosition = -101;
    private RequestOptions options;
    /**
     * Opened comment returned by getFirstData; setDateRank reads it, so it must be set before a
     * message-mode page arrives.
     */
    private DiscoverCommentFirstDataBean.DataBean firstBean;
    /**
     * Chooses the count label wording, the load path in loadData, and whether row 0 is shown
     * without the reply prefix.
     */
    private boolean isMessageJump;
    /**
     * Id passed to getFirstData; in message mode a value of 0 means nothing is loaded.
     */
    private int moduleId;
    private RequestOptions optionsComment;
    /**
     * Author of the header comment, compared with the current user for the author tag, the delete
     * dialog and the profile target.
     */
    private int mCommentUserId;


    /**
     * Raw scratch list that setDateRank clears and refills on each call; only its first element is
     * read.
     */
    ArrayList list = new ArrayList<>();
    private int mParentUserId;

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_dis_comment);
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        Bundle bundle = getIntent().getExtras();
        // The fallback is the same -101 as the field default, so a launch without "position"
        // highlights no row.
        mPosition = bundle.getInt("position", -101);
        mDiscoverId = bundle.getInt("discoverId", 0);
        mFirstId = bundle.getInt("firstId", 0);
        mCountComments = bundle.getInt("commentCount", 0);
        firstAvatar = bundle.getString("firstAvatar");
        firstName = bundle.getString("firstName");
        firstImgUrl = bundle.getString("firstImgUrl");
        firstTime = bundle.getLong("firstCreate");
        firstVote = bundle.getInt("firstVotes");
        moduleId = bundle.getInt("moduleId");
        mParentUserId = bundle.getInt("parentUserId");
        firstContent = bundle.getString("firstContent");
        firstVoteFor = bundle.getBoolean("firstVoteFor", false);
        isMessageJump = bundle.getBoolean("isMessageJump", false);
        // mUserId and ownerId both come from this stored key, so they hold the same value.
        mUserId = (int) SPUtils.get(mContext, "userId", 0);
        mCommentUserId = bundle.getInt("CommentUserId");
        ownerId = (int) SPUtils.get(mContext, "userId", 0);
        // An empty string means no phone is bound, which the isEmpty checks treat as "must bind
        // first".
        mPhone = (String) SPUtils.get(mContext, "cellphone", "");
    }

    @Override
    protected void setupView() {
        options = new RequestOptions();
        options.placeholder(R.drawable.ic_default_avatar);
        RequestOptions optionsEmpty = new RequestOptions();
        optionsEmpty.placeholder(R.drawable.shape_blank);
        optionsComment = new RequestOptions();
        optionsComment.placeholder(R.drawable.shape_blank);
        // Reply images are drawn with a 1-pixel corner radius over a blank placeholder.
        optionsComment.bitmapTransform(new RoundedCorners(1));
        // Message entry counts comments and other entry counts replies. On the non-message path,
        // getAllComments later overwrites this with the server's total.
        if (isMessageJump)
            tvCountComment.setText(mCountComments + " 条评论");
        else
            tvCountComment.setText(mCountComments + " 条回复");
        setFirstComment();
        initRecycler();
        // A tap on the header needs a bound phone first.
        llHeadComment.setOnClickListener(v -> {
            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {
                // The header comment is treated like any row: its author gets the reply/delete
                // dialog and everyone else the reply box.
                if (mCommentUserId == ownerId) {
                    deleteComment(firstName, firstContent, mFirstId);
                } else {
                    commitComment(mFirstId, firstName);
                }
            }
        });
        // Long press opens the report dialog for the header comment under the "DiscoverComment"
        // type. Returning false leaves the long press unconsumed.
        llHeadComment.setOnLongClickListener(v -> {
            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {
                CommentReportDialog.newInstance(firstName + ":" + firstContent, "DiscoverComment", mFirstId)
                        .setShowBottom(true)
                        .setOutCancel(true)
                        .show(getSupportFragmentManager());
            }
            return false;
        });
    }


    /**
     * Fills the header views from the launch extras and wires its vote toggle, whose callbacks
     * update firstVote and firstVoteFor only after the server accepts the change.
     */
    private void setFirstComment() {
        Glide.with(mContext).load(firstAvatar).apply(options).into(civFirstAvatar);
        // The "(作者)" tag is added when the current user wrote the header comment.
        if (mUserId == mCommentUserId)
            tvUserName.setText(MessageFormat.format("{0}(作者)", firstName));
        else
            tvUserName.setText(firstName);
        tvContent.setText(firstContent);
        if (ObjectUtils.isNotEmpty(firstImgUrl)) {
            ivImageComment.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(firstImgUrl).apply(optionsComment).into(ivImageComment);
            ivImageComment.setOnClickListener(v -> {
                ImageUtil.lookImage(DisCommentActivity.this, firstImgUrl);
            });
        } else
            ivImageComment.setVisibility(View.GONE);
        tvTime.setText(DateUtils.longToDate(firstTime));

        // A voted header always shows its count in the highlight color. An unvoted header shows
        // the count only when it is non-zero.
        if (firstVoteFor) {
            Glide.with(mContext).load(R.drawable.icon_comment_after).into(ivVotes);
            tvVote.setVisibility(View.VISIBLE);
            tvVote.setTextColor(getResources().getColor(R.color.color_FF7172));
            tvVote.setText(String.valueOf(firstVote));
        } else {
            Glide.with(mContext).load(R.drawable.icon_comment_before).into(ivVotes);
            if (firstVote != 0) {
                tvVote.setVisibility(View.VISIBLE);
                tvVote.setText(String.valueOf(firstVote));
            }
        }

        llVotes.setOnClickListener(v -> {
            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {
                // The current state chooses the request: voted sends false to withdraw, and
                // unvoted sends true to add.
                if (firstVoteFor) {
                    setVote(mFirstId, false, new ClickCallBack() {
                        @Override
                        public void onSuccess() {
                            Glide.with(mContext).load(R.drawable.icon_comment_before).into(ivVotes);
                            // The guard keeps the count from going below zero. Example: 1 becomes
                            // 0 and the number is hidden instead of showing "0".
                            if (firstVote != 0) {
                                firstVote = firstVote - 1;
                                if (firstVote != 0) {
                                    tvVote.setText(String.valueOf(firstVote));
                                } else {
                                    tvVote.setVisibility(View.GONE);
                                }
                            }
                            tvVote.setTextColor(getResources().getColor(R.color.color_6D6D6D));
                            firstVoteFor = false;
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                } else {
                    setVote(mFirstId, true, new ClickCallBack() {
                        @Override
                        public void onSuccess() {
                            // Count and state change only in onSuccess; a failed request leaves
                            // the header as it was.
                            firstVote = firstVote + 1;
                            tvVote.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(R.drawable.icon_comment_after).into(ivVotes);
                            tvVote.setText(String.valueOf(firstVote));
                            tvVote.setTextColor(getResources().getColor(R.color.color_FF7172));
                            firstVoteFor = true;
                            VoteToast.showSuccessToast(mContext);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Vertical list whose adapter reports mList.size() as its item count and inflates
     * item_all_comment into a CommentViewHolder for each row.
     */
    private void initRecycler() {
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(RecyclerView.VERTICAL);
        recyclerComment.setLayoutManager(lm);
        mAllAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return mList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_all_comment,
                        parent, false);
                return new CommentViewHolder(itemView);
            }
        };
        recyclerComment.setAdapter(mAllAdapter);

    }


    /**
     * Click handler for the add-comment bar and the header's user area, with a quick repeat on the
     * same view id ignored.
     */
    @OnClick({R.id.tv_comment, R.id.rl_user_info, R.id.tv_user_name})
    public void onClick(View view) {
        if (ClickUtils.triggerFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.tv_user_name:
            case R.id.rl_user_info:
                // The own-profile screen takes the id under "userId", while another user's profile
                // takes it under "usersID".
                if (mCommentUserId == ownerId) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                            .put("userId",mCommentUserId)
                            .start();
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                            .put("usersID", mCommentUserId)
                            .start();
                }
                break;
            case R.id.tv_comment:
                if (ObjectUtils.isEmpty(mPhone))
                    bindPhone();
                else
                    commitComment(mFirstId, mParentName);
                break;
        }
    }

    /**
     * Binds one reply row from mList at its adapter position and wires its vote, reply, avatar and
     * name clicks. The lambdas capture that position and read mList again when tapped.
     */
    class CommentViewHolder extends BaseViewHolder {
        private final CircleImageView civFirstAvatar;
        private final TextView tvUserName;
        private final TextView tvContent;
        private final TextView tvTime;
        private final TextView tvComment;

        final TextView tvVote;

        private final LinearLayout llVotes;
        final ImageView ivVotes;

        public CommentViewHolder(View itemView) {
            super(itemView);
            civFirstAvatar = itemView.findViewById(R.id.civ_first_avatar);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvComment = itemView.findViewById(R.id.tv_comment);
            tvVote = itemView.findViewById(R.id.tv_vote);
            llVotes = itemView.findViewById(R.id.ll_votes);
            ivVotes = itemView.findViewById(R.id.iv_votes);
        }

        @Override
        public void onBindViewHolder(int position) {
            if (mPosition == position) {
                // Flashes the targeted row's background through the three given colors over 500
                // ms, using ArgbEvaluator so the ints blend as colors.
                ValueAnimator valueAnimator = ObjectAnimator.ofInt(itemView, "backgroundColor", -394759, -396828, -394759);
                valueAnimator.setDuration(500);
                valueAnimator.setEvaluator(new ArgbEvaluator());
                valueAnimator.start();
            }
            Glide.with(mContext).load(mList.get(position).getUserImgUrl()).apply(options).into(civFirstAvatar);
            // The "(作者)" tag marks rows written by the current user.
            if (mUserId == mList.get(position).getUserId())
                tvUserName.setText(MessageFormat.format("{0}(作者)", mList.get(position).getUserNickName()));
            else
                tvUserName.setText(mList.get(position).getUserNickName());

            if(mUserId == mList.get(position).getParentUserId())
                mParentName = mList.get(position).getParentUserNickName()+"(作者)";
            else
                mParentName = mList.get(position).getParentUserNickName();
            tvTime.setText(DateUtils.longToDate(mList.get(position).getDateCreated()));
            // Holders are reused, so the vote views are fully reset in the isVoteFor branch below
            // whatever this sets.
            if (mList.get(position).getVoterCount() != 0)
                tvVote.setText(MessageFormat.format("{0}", mList.get(position).getVoterCount()));
            String content;
            // In message mode row 0 is the opened comment placed there by setDateRank, so it shows
            // plain text. Every other row is prefixed with "回复 <parent>: ".
            if(isMessageJump){
                if(position==0){
                    content = mList.get(position).getContent() ;
                }else{
                    content = "回复 " + mParentName + ": " + mList.get(position).getContent();
                }

            }else{
                content = "回复 " + mParentName + ": " + mList.get(position).getContent();
            }

            // Rows with images get a " []" placeholder and a "图片评论" label. Example: "回复 A: hi"
            // becomes "回复 A: hi [] 图片评论". The two bracket characters become an icon, and the last
            // four characters become a blue link that opens the images.
            if (mList.get(position).getImgUrls() != null && mList.get(position).getImgUrls().size() != 0) {
                content += " [";
                content += "] 图片评论";
                // lastIndexOf finds the appended "[" and "]", so brackets already in the name or
                // the text are left as text.
                int start = content.lastIndexOf("[");
                int end = content.lastIndexOf("]") + 1;
                tvContent.setText(showTextWithImage(content, start, end, mList.get(position)));
                // LinkMovementMethod lets the ClickableSpan in the text receive taps.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tvContent.setText(content);
            }

            if (mList.get(position).isVoteFor()) {
                Glide.with(mContext).load(R.drawable.ic_second_vote).into(ivVotes);
                tvVote.setVisibility(View.VISIBLE);
                tvVote.setTextColor(getResources().getColor(R.color.color_FF6666));
                tvVote.setText(String.valueOf(mList.get(position).getVoterCount()));
            } else {
                Glide.with(mContext).load(R.drawable.ic_second_unvote).into(ivVotes);
                if (mList.get(position).getVoterCount() != 0) {
                    tvVote.setVisibility(View.VISIBLE);
                    tvVote.setTextColor(getResources().getColor(R.color.color_AAAAAA));
                    tvVote.setText(String.valueOf(mList.get(position).getVoterCount()));
                } else {
                    // The count is hidden explicitly because a reused holder may still show a
                    // number from another row.
                    tvVote.setVisibility(View.GONE);
                }
            }


            // One-element arrays let the click lambdas change the vote state. Each successful vote
            // is also written back to the row's bean, so a rebind shows it and the next tap undoes it.
            final boolean[] isSecondVote = {mList.get(position).isVoteFor()};
            final int[] secondVotes = {mList.get(position).getVoterCount()};
            // Same toggle rule as the header: voted rows withdraw and unvoted rows add, and the
            // views change only when the server returns "200".
            llVotes.setOnClickListener(v -> {
                if (ObjectUtils.isEmpty(mPhone)) {
                    bindPhone();
                } else {
                    if (isSecondVote[0]) {
                        setVote(mList.get(position).getId(), false, new ClickCallBack() {
                            @Override
                            public void onSuccess() {

                                Glide.with(mContext).load(R.drawable.ic_second_unvote).into(ivVotes);
                                // Keeps the count at zero or above, and hides the number when it
                                // reaches 0.
                                if (secondVotes[0] != 0) {
                                    secondVotes[0]--;
                                    if (secondVotes[0] != 0) {
                                        tvVote.setText(String.valueOf(secondVotes[0]));
                                    } else {
                                        tvVote.setVisibility(View.GONE);
                                    }
                                }
                                tvVote.setTextColor(getResources().getColor(R.color.color_AAAAAA));
                                isSecondVote[0] = false;
                                mList.get(position).voteFor = false;
                                mList.get(position).voterCount = secondVotes[0];
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    } else {
                        setVote(mList.get(position).getId(), true, new ClickCallBack() {
                            @Override
                            public void onSuccess() {
                                secondVotes[0]++;
                                tvVote.setVisibility(View.VISIBLE);

                                Glide.with(mContext).load(R.drawable.ic_second_vote).into(ivVotes);

                                tvVote.setText(String.valueOf(secondVotes[0]));
                                tvVote.setTextColor(getResources().getColor(R.color.color_FF6666));
                                isSecondVote[0] = true;
                                mList.get(position).voteFor = true;
                                mList.get(position).voterCount = secondVotes[0];
                                VoteToast.showSuccessToast(mContext);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }
                }
            });
            // A quick repeat is ignored. Otherwise it replies to this row, with the row's author
            // as the parent name.
            tvComment.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                if (ObjectUtils.isEmpty(mPhone))
                    bindPhone();
                else
                    commitComment(mList.get(position).getId(), mList.get(position).getUserNickName());
            });


            // Opens the own-profile screen for the current user's rows and the other-user profile
            // for the rest, ignoring a quick repeat on the avatar.
            civFirstAvatar.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (ClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    if (mList.get(position).getUserId() == ownerId) {
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                                .put("userId", mList.get(position).getUserId())
                                .start();
                    } else {
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                                .put("usersID", mList.get(position).getUserId())
                                .start();
                    }
                }
            });
            tvUserName.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (ClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    if (mList.get(position).getUserId() == ownerId) {
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                                .put("userId", mList.get(position).getUserId())
                                .start();
                    } else {
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                                .put("usersID", mList.get(position).getUserId())
                                .start();
                    }
                }
            });
        }

        /**
         * Tapping a row gives its author the reply/delete dialog and everyone else the reply box,
         * after the phone check.
         */
        @Override
        public void onItemClick(View v, int pos) {
            super.onItemClick(v, pos);
            if (ClickUtils.triggerFastClick()) {
                return;
            }
            if (ObjectUtils.isEmpty(mPhone))
                bindPhone();
            else {
                if (mList.get(pos).getUserId() == ownerId) {
                    deleteComment(mList.get(pos).getUserNickName(), mList.get(pos).getContent(), mList.get(pos).getId());
                } else {
                    commitComment(mList.get(pos).getId(), mList.get(pos).getUserNickName());
                }
            }
        }

        /**
         * Long press reports the row under the "DiscoverComment" type, showing "name:content" in
         * the dialog.
         */
        @Override
        public void onItemLongClick(View v, int pos) {
            super.onItemLongClick(v, pos);
            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {
                CommentReportDialog.newInstance(mList.get(pos).getUserNickName() + ":" + mList.get(pos).getContent(), "DiscoverComment", mList.get(pos).getId())
                        .setShowBottom(true)
                        .setOutCancel(true)
                        .show(getSupportFragmentManager());
            }
        }
    }

    /**
     * Puts three spans on the text: an ImageSpan over [start, end), and a ClickableSpan plus a
     * blue ForegroundColorSpan over the last four characters. The caller must end the text with
     * the four-character label for the link to cover it. Example: for "x [] 图片评论" (length 10), the
     * link spans 6 to 10 and the icon spans 2 to 4.
     */
    private SpannableString showTextWithImage(String results, int start, int end, AllCommentBean.DataBean.ContentBean contentBean) {
        SpannableString spannableString = new SpannableString(results);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_comment_img);
        // ImageSpan draws the drawable inside its bounds, so the icon is sized to a 14dp square
        // here.
        drawable.setBounds(0, 0, ScreenUtils.dip2px(this, 14), ScreenUtils.dip2px(this, 14));
        ImageSpan imageSpan = new ImageSpan(drawable);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#4E92FF"));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                lookCommentImage(contentBean);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link keeps the blue color from the foreground span but drops the default
                // underline.
                ds.setUnderlineText(false);
            }
        }, spannableString.length() - 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, spannableString.length() - 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(imageSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * In message mode the list waits for getFirstData to succeed, and nothing loads when moduleId
     * is 0. Otherwise page 1 is requested at once.
     */
    @Override
    protected void loadData() {

        if (isMessageJump) {
            if (moduleId != 0) {
                getFirstData(moduleId);
            }
        } else {
            getAllComments(mDiscoverId, mFirstId, mCurrentPager++);
        }
    }

    /**
     * Back closes the screen. The reply bar replies to the header comment, ignoring quick repeats.
     */
    @OnClick({R.id.ib_back, R.id.tv_comment_put})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_comment_put:
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                if (ObjectUtils.isEmpty(mPhone))
                    bindPhone();
                else
                    commitComment(mFirstId, mParentName);
                break;
        }
    }

    /**
     * Result of setVote: onSuccess on a "200" code and onFail on any other code. A network error
     * calls neither and only shows a toast.
     */
    public interface ClickCallBack {
        void onSuccess();

        void onFail();

    }

    /**
     * A new CommentController is built per reply, bound to this discover id. A parentId of 0
     * leaves the parent unset. On success the list reloads from page 1, sending 1 and moving the
     * pager to 2.
     */
    private void commitComment(int parentId, String parentName) {
        CommentController commentController = new CommentController(DisCommentActivity.this);
        commentController.setActivityContext(DisCommentActivity.this);
        commentController.setParentName(parentName);
        commentController.setCommentId(mDiscoverId);
        if (parentId != 0)
            commentController.setParentId(parentId);
        commentController.setCommentSuccessListener((name, replyValue) -> {
            mCurrentPager = 1;
            getAllComments(mDiscoverId, mFirstId, mCurrentPager++);
        });
        commentController.init();

    }


    /**
     * Runs the request on the IO scheduler and handles the result on the main thread. Only a "200"
     * code with data sets firstBean and then loads the replies. This order is needed because
     * setDateRank reads firstBean. Any other response leaves the list empty.
     */
    private void getFirstData(int msgId) {
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getDiscoverCommentFirstData(msgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiscoverCommentFirstDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DiscoverCommentFirstDataBean dataBean) {
                        if (dataBean.getCode().equals("200")) {
                            if (dataBean.getData() != null) {
                                firstBean = dataBean.getData();
                                getAllComments(mDiscoverId, mFirstId, mCurrentPager++);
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
     * Requests one page of replies to firstId under the discover commentId, with mSize rows per
     * page, and shows them on the main thread.
     */
    private void getAllComments(int commentId, int firstId, int pager) {
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getAllComment(commentId, firstId, pager, mSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AllCommentBean dataBean) {
                        if (dataBean.getCode().equals("200")) {
                            // A non-"200" code or an empty body leaves the rows shown as they are.
                            if (dataBean.getData() != null && dataBean.getData().getContent() != null) {
                                mList.clear();
                                if (isMessageJump) {
                                    // In message mode the page is reordered so the opened comment
                                    // comes first.
                                    mList.addAll(setDateRank(dataBean.getData().getContent()));
                                } else {
                                    mList.addAll(dataBean.getData().getContent());
                                }
                                mAllAdapter.notifyDataSetChanged();
                                // Only the non-message path shows the server's total; message mode
                                // keeps the launch count.
                                if (!isMessageJump)
                                    tvCountComment.setText(MessageFormat.format("{0} 条回复", dataBean.getData().getTotalElements()));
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
     * Puts the opened comment at the top of the list when the screen is reached from a message.
     * Needs a non-null firstBean, which getFirstData sets before it calls getAllComments. For each
     * server row (and once for an empty page), the temporary list gets either that row, if its id
     * equals firstBean's id, or a new bean built from firstBean and the launch extras. Only element
     * 0 is used afterwards. Example: ids [5, 9] with firstBean id 9 give a built bean at index 0.
     * Ids [9, 5] give the server's own row 9 instead, and an empty page gives the built bean alone.
     */
    private List<AllCommentBean.DataBean.ContentBean> setDateRank(List<AllCommentBean.DataBean.ContentBean> beans) {
        // The scratch list is shared across calls, so it is emptied before each rebuild.
        if (!list.isEmpty()) {
            list.clear();
        }
        for (int i = 0; i < Math.max(beans.size(), 1); i++) {
            if (i < beans.size() && firstBean.getId() == beans.get(i).getId()) {
                list.add(beans.get(i));
            } else {
                list.add(new AllCommentBean.DataBean.ContentBean(
                        firstBean.getId(),
                        firstBean.getContent(),
                        firstBean.getDateCreated(),
                        mFirstId,
                        mParentUserId,
                        firstImgUrl,
                        firstName,
                        firstBean.getUserId(),
                        firstBean.getUserImgUrl(),
                        firstBean.getUserNickName(),
                        firstBean.getVoterCount(),
                        firstBean.isVoteFor(),
                        firstBean.getImgUrls()
                ));

            }
        }
        // Drops every server copy of the opened comment so it appears only once, at index 0. The
        // server's list is changed in place and returned.
        Iterator<AllCommentBean.DataBean.ContentBean> it = beans.iterator();
        while (it.hasNext()) {
            AllCommentBean.DataBean.ContentBean next = it.next();
            if (firstBean.getId() == next.getId()) {
                it.remove();
            }
        }
        // The cast is needed because the scratch list is a raw ArrayList.
        beans.add(0, (AllCommentBean.DataBean.ContentBean) list.get(0));
        return beans;
    }

    /**
     * Sends the vote state as the string "true" or "false" under "state" for the given comment id,
     * and reports the outcome through the callback on the main thread.
     */
    private void setVote(int id, boolean state, ClickCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("state", String.valueOf(state));
        ApiFactory.getInstance()
                .getApi(Api.class)
                .commentVote(id, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        if (TextUtils.equals(simpleBean.getCode(), "200")) {
                            if (callBack != null) {
                                callBack.onSuccess();
                            }
                        } else {
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.request_failed));
                            if (callBack != null) {
                                callBack.onFail();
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
     * Builds one preview entry per image URL, each with an empty Rect, and opens the viewer at
     * index 0 with a number indicator. Null imgUrls still opens the viewer, with an empty list.
     */
    private void lookCommentImage(AllCommentBean.DataBean.ContentBean contentBean) {
        ArrayList<PictureAndVideoBean> list = new ArrayList<>();
        if (contentBean.getImgUrls() != null) {
            for (int i = 0; i < contentBean.getImgUrls().size(); i++) {
                Rect bounds = new Rect();
                PictureAndVideoBean photo = new PictureAndVideoBean(contentBean.getImgUrls().get(i).url);
                photo.setmBounds(bounds);
                list.add(photo);
            }
        }
        GPreviewBuilder.from(this)
                .to(ImageViewerActivity.class)
                .setData(list)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * Shows a two-choice dialog for the author's own comment. "first" replies to it, and "second"
     * opens a delete confirmation whose success shows a toast and reloads the list from page 1.
     */
    private void deleteComment(String parentName, String content, int contentId) {
        GenderDialog.newInstance(parentName + " : " + content, "回复", "删除")
                .setGenderListener(select -> {
                    if (select.equals("first")) {
                        commitComment(contentId, parentName);
                    } else if (select.equals("second")) {
                        DeleteCommentDialog.newInstance("DISCOVER", contentId)
                                .setDeleteCommentListener(() -> {
                                    showToast("删除成功");
                                    mCurrentPager = 1;
                                    getAllComments(mDiscoverId, mFirstId, mCurrentPager++);
                                })
                                .setShowBottom(true)
                                .show(getSupportFragmentManager());
                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * Opens a bind-phone dialog that touches outside cannot close. A successful bind stores the
     * phone in mPhone, so later taps pass the empty-phone check.
     */
    private void bindPhone() {
        BindPhoneDialog.newInstance()
                .setBindPhoneSuccessListener(phone -> {
                    mPhone = phone;
                })
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }
}

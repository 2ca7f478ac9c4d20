/*
 * Feeds a RecyclerView list of a user's answers and an optional footer row after them. Each answer
 * gets one of three row layouts, chosen by how many images and videos it carries. getItemViewType
 * classifies each position, onCreateNormalViewHolder inflates the matching holder, and
 * onBindViewHolder fills in text, reply count and media before handing the vote row to clickVote.
 * clickVote keeps per-row vote state in its click closure, sends changes through
 * AnswerVoteControl, writes the result back into the list item and requests a rebind. The host tag
 * passed in picks the footer text and the activity that shows the phone-binding dialog.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.MineAnswerBean;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.mine.MinePublishActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.MineUserActivity;
import cn.zenratix.chongmingandroid.ui.activity.user.OtherUserActivity;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.control.AnswerVoteControl;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;

import java.util.List;

public class MineAnswerAdapter extends BaseListAdapter {

    /**
     * Footer view type, kept apart from the row types 1 to 3 so getItemViewType can tell the
     * trailing row from answer rows.
     */
    protected static final int VIEW_TYPE_LOAD_MORE_END = 102;
    /**
     * Footer states for onLoadMoreState; only SHOW is tested, so any other value acts as hide.
     */
    public static final int LOAD_MORE_STATE_END_SHOW = 250;
    public static final int LOAD_MORE_STATE_END_HIDE = 520;

    /**
     * Row layouts: text only, a single cover (one or two images, or a video), and a three-image
     * strip.
     */
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_ONE = 2;
    private static final int TYPE_MORE = 3;

    private final Context mContext;
    /**
     * Holds the caller's list reference; clickVote writes vote changes straight into these items.
     */
    private final List<MineAnswerBean.DataBean.ContentBean> mList;
    /**
     * Starts hidden, so getItemCount equals the number of answers until onLoadMoreState shows the
     * footer.
     */
    private int loadMoreFooterState = LOAD_MORE_STATE_END_HIDE;
    /**
     * Host tag; "Mine", "Personal" and "Users" are the values the footer text and bindPhone test.
     */
    private final String mFrom;
    private String mPhone;

    public MineAnswerAdapter(Context context, List<MineAnswerBean.DataBean.ContentBean> data, String from) {
        mContext = context;
        mList = data;
        mFrom = from;
        // The phone number is read once here from preferences under "cellphone", defaulting to
        // empty. An empty value turns a vote click into the phone-binding dialog, and a successful
        // bind updates this field in place.
        mPhone = (String) SPUtils.get(mContext, "cellphone", "");
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order, so a post with three or more images and also a video lands on
        // TYPE_ONE through the video branch, not TYPE_MORE. Examples: 2 images gives TYPE_ONE; 0
        // images and 1 video gives TYPE_ONE; 4 images and no video gives TYPE_MORE.
        if (position < mList.size()) {
            if (((mList.get(position).imgUrls == null) || (mList.get(position).imgUrls.size() == 0)) &&
                    ((mList.get(position).videoUrls == null) || (mList.get(position).videoUrls.size() == 0))) {
                return TYPE_TEXT;
            } else if ((mList.get(position).imgUrls != null) && (mList.get(position).imgUrls.size() > 0)
                    && (mList.get(position).imgUrls.size() < 3)) {
                return TYPE_ONE;
            } else if ((mList.get(position).videoUrls != null) && (mList.get(position).videoUrls.size() > 0)) {
                return TYPE_ONE;
            } else if ((mList.get(position).imgUrls != null) && (mList.get(position).imgUrls.size() > 2)) {
                return TYPE_MORE;
            }
        }

        // The index one past the last answer is the footer, and it exists only while getItemCount
        // counts it.
        if (position == mList.size()) {
            //最后一个 item 设置为 footerView
            return VIEW_TYPE_LOAD_MORE_END;
        }
        // Reached only for positions beyond the footer, because every answer position matches one
        // of the branches above.
        return getDataViewType(position);
    }

    /**
     * 显示或者隐藏 FooterView
     */
    public void onLoadMoreState(int state) {
        // The state is stored before notifying so that getItemCount already reflects it. With 10
        // answers, SHOW makes the count 11 and inserts index 10; hiding makes the count 10 and
        // removes index 10, the old footer slot.
        loadMoreFooterState = state;
        if (state == LOAD_MORE_STATE_END_SHOW) {
            //加载一条，如果从没有加载视图到加载视图添加一个 item 可以调用此方法
            notifyItemInserted(getItemCount() - 1);
        } else {
            //移除一条，如果从有加载视图到没有加载视图移除一个 item 可以调用此方法
            notifyItemRemoved(getItemCount());
        }
    }

    @Override
    public int getItemCount() {
        // The footer adds exactly one row, and only in the SHOW state.
        if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW) {
            return mList.size() + 1;
        }
        return mList.size();
    }

    @Override
    protected int getDataCount() {
        // Counts answers alone, without the footer, and gives 0 for a null list.
        return (mList == null) ? 0 : mList.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Unknown types return null here; the footer holder is built in
        // onCreateLoadMoreFooterViewHolder instead.
        switch (viewType) {
            default:
                return null;
            case TYPE_TEXT:
                return new TextViewHolder(
                        LayoutInflater.from(mContext).inflate(R.layout.item_mine_publish_question_text, parent, false));
            case TYPE_ONE:
                return new OneViewHolder(
                        LayoutInflater.from(mContext).inflate(R.layout.item_mine_publish_question_one, parent, false));
            case TYPE_MORE:
                return new MoreViewHolder(
                        LayoutInflater.from(mContext).inflate(R.layout.item_mine_publish_question_more, parent, false));
        }
    }

    @Override
    protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more_end_text,
                parent, false);
        TextView tvFoot = view.findViewById(R.id.tv_foot);
        // Footer wording depends on the host: one string for "Mine", another for every other tag.
        if ("Mine".equals(mFrom)) {
            tvFoot.setText(mContext.getString(R.string.unable_load_more_1));
        } else {
            tvFoot.setText(mContext.getString(R.string.unable_load_more_2));
        }
        return new MineAnswerAdapter.LoadMoreFooterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base class binds first. The switch then fills only the three answer row types and
        // leaves the footer to the default branch.
        super.onBindViewHolder(holder, position);
        switch (getItemViewType(position)) {
            default:
                break;
            case TYPE_TEXT:
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                textViewHolder.tvTitle.setText(mList.get(position).questionTitle);
                textViewHolder.tvContent.setText(mList.get(position).content);
                // The reply count shows only when it is non-zero. INVISIBLE keeps the view's space
                // so the row does not shift, and the text is cleared so a recycled row shows no
                // stale number.
                if (mList.get(position).replies != 0) {
                    textViewHolder.tvComment.setVisibility(View.VISIBLE);
                    textViewHolder.tvComment.setText(String.valueOf(mList.get(position).replies));
                } else {
                    textViewHolder.tvComment.setVisibility(View.INVISIBLE);
                    textViewHolder.tvComment.setText("");
                }
                // Vote display and click handling are shared by all three row types through
                // clickVote.
                clickVote(position, mList.get(position).voteFor, mList.get(position).id,
                        mList.get(position).votes, textViewHolder.llVotes, textViewHolder.ivVotes,
                        textViewHolder.tvVotes);
                break;
            case TYPE_ONE:
                OneViewHolder oneViewHolder = (OneViewHolder) holder;
                oneViewHolder.tvTitle.setText(mList.get(position).questionTitle);
                oneViewHolder.tvContent.setText(mList.get(position).content);
                // Images take priority over video, matching getItemViewType. The video tag is
                // hidden for an image and shown over a video's cover, and it is set both ways
                // because holders are reused.
                if ((mList.get(position).imgUrls != null) && (mList.get(position).imgUrls.size() > 0)) {
                    oneViewHolder.ivVideoTag.setVisibility(View.GONE);
                    Glide.with(mContext).load(mList.get(position).imgUrls.get(0).url)
                            .into(oneViewHolder.ivCover);
                } else if ((mList.get(position).videoUrls != null) && (mList.get(position).videoUrls.size() > 0)) {
                    oneViewHolder.ivVideoTag.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(mList.get(position).videoUrls.get(0).coverUrl)
                            .into(oneViewHolder.ivCover);
                }
                if (mList.get(position).replies != 0) {
                    oneViewHolder.tvComment.setVisibility(View.VISIBLE);
                    oneViewHolder.tvComment.setText(String.valueOf(mList.get(position).replies));
                } else {
                    oneViewHolder.tvComment.setVisibility(View.INVISIBLE);
                    oneViewHolder.tvComment.setText("");
                }
                clickVote(position, mList.get(position).voteFor, mList.get(position).id,
                        mList.get(position).votes, oneViewHolder.llVotes, oneViewHolder.ivVotes,
                        oneViewHolder.tvVotes);
                break;
            case TYPE_MORE:
                MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
                moreViewHolder.tvTitle.setText(mList.get(position).questionTitle);
                moreViewHolder.tvContent.setText(mList.get(position).content);
                // Only the first three images are drawn; later ones match none of the index
                // checks. Rows reach here only with at least three images, so all three slots get
                // filled.
                for (int i = 0; i < mList.get(position).imgUrls.size(); i++) {
                    if (i == 0) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(i).url)
                                .into(moreViewHolder.ivImage1);
                    } else if (i == 1) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(i).url)
                                .into(moreViewHolder.ivImage2);
                    } else if (i == 2) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(i).url)
                                .into(moreViewHolder.ivImage3);
                    }
                }
                if (mList.get(position).replies != 0) {
                    moreViewHolder.tvComment.setVisibility(View.VISIBLE);
                    moreViewHolder.tvComment.setText(String.valueOf(mList.get(position).replies));
                } else {
                    moreViewHolder.tvComment.setVisibility(View.INVISIBLE);
                    moreViewHolder.tvComment.setText("");
                }
                clickVote(position, mList.get(position).voteFor, mList.get(position).id,
                        mList.get(position).votes, moreViewHolder.llVotes, moreViewHolder.ivVotes,
                        moreViewHolder.tvVotes);
                break;
        }
    }

    /**
     * Shows the vote icon and the count's colour and weight for the given state, then installs a
     * click listener that toggles it. Each bind replaces the row's listener, so the closure's
     * state always starts from the item's current values.
     */
    public void clickVote(int position, boolean voteFor, int answerId, int votes,
                          LinearLayout llVotes, ImageView ivVotes, TextView tvVotes) {
        // A voted row always shows its count in red medium type, even when it is zero. An unvoted
        // row is grey and hides the count when it is zero.
        if (voteFor) {
            ivVotes.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_after));
            tvVotes.setVisibility(View.VISIBLE);
            tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_FF6666));
            tvVotes.setText(String.valueOf(votes));
            tvVotes.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        } else {
            ivVotes.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_before));
            if (votes != 0) {
                tvVotes.setVisibility(View.VISIBLE);
                tvVotes.setText(String.valueOf(votes));
            }
            if (votes != 0) {
                tvVotes.setText(String.valueOf(votes));
            } else {
                tvVotes.setVisibility(View.GONE);
            }
            tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
            tvVotes.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        }

        // One-element arrays let the lambda update the vote flag and count, since captured locals
        // must be effectively final.
        final boolean[] mHasVoted = {voteFor};
        final int[] mVoteCount = {votes};

        llVotes.setOnClickListener(v -> {
            // Without a bound phone, the click opens the binding dialog and no vote is sent.
            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {
                // Withdrawing a vote drops the count by one and hides it once it would reach zero.
                // For example, 5 becomes 4 and stays visible, while 1 becomes 0 and is hidden. A
                // count already at zero is left as it is.
                if (mHasVoted[0]) {
                    ivVotes.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_before));
                    new AnswerVoteControl(mContext).setAnswerVote(answerId, false);
                    if (mVoteCount[0] != 0) {
                        if (mVoteCount[0] - 1 != 0) {
                            mVoteCount[0]--;
                            tvVotes.setText(String.valueOf(mVoteCount[0]));
                        } else {
                            mVoteCount[0] = 0;
                            tvVotes.setVisibility(View.GONE);
                        }
                    }
                    tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    tvVotes.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    mHasVoted[0] = false;
                } else {
                    // Voting raises the count by one and always shows it, so 0 becomes 1.
                    mVoteCount[0]++;
                    tvVotes.setVisibility(View.VISIBLE);
                    new AnswerVoteControl(mContext).setAnswerVote(answerId, true);
                    ivVotes.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_after));
                    tvVotes.setText(String.valueOf(mVoteCount[0]));
                    tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_FF6666));
                    tvVotes.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                    mHasVoted[0] = true;
                }
                // Writing the new state back into the item makes later binds of this position
                // match what the user sees, as well as the vote count passed to the detail screen.
                // The position used is the one captured at bind time.
                mList.get(position).setVoteFor(mHasVoted[0]);
                mList.get(position).setVotes(mVoteCount[0]);
                notifyItemChanged(position, "vote");
            }
        });
    }

    private void bindPhone() {
        // The context is cast to the activity type that the host tag implies, so the adapter must
        // be created inside that activity. Tags other than these three open no dialog. On success
        // the new phone is stored, so the next vote click goes through.
        switch (mFrom) {
            case "Personal":
                BindPhoneDialog.newInstance()
                        .setBindPhoneSuccessListener(phone -> mPhone = phone)
                        .setOutCancel(false)
                        .show((((MineUserActivity) mContext).getSupportFragmentManager()));
                break;
            case "Mine":
                BindPhoneDialog.newInstance()
                        .setBindPhoneSuccessListener(phone -> mPhone = phone)
                        .setOutCancel(false)
                        .show((((MinePublishActivity) mContext).getSupportFragmentManager()));
                break;
            case "Users":
                BindPhoneDialog.newInstance()
                        .setBindPhoneSuccessListener(phone -> mPhone = phone)
                        .setOutCancel(false)
                        .show((((OtherUserActivity) mContext).getSupportFragmentManager()));
                break;
        }
    }

    /**
     * Holder for text-only rows. The adapter's onBindViewHolder fills its views, so its own bind
     * hook does nothing.
     */
    class TextViewHolder extends BaseViewHolder {

        private final TextView tvTitle;
        private final TextView tvContent;
        private final ImageView ivVotes;
        private final TextView tvVotes;
        private final TextView tvComment;
        private final LinearLayout llVotes;

        public TextViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_question_title);
            tvContent = view.findViewById(R.id.tv_answer_content);
            ivVotes = view.findViewById(R.id.iv_votes);
            tvVotes = view.findViewById(R.id.tv_issue_like);
            tvComment = view.findViewById(R.id.tv_issue_comment);
            llVotes = view.findViewById(R.id.ll_votes);
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);

            // Rapid repeated taps are dropped before any navigation happens.
            if (ClickUtils.triggerFastClick())
                return;

            // The row type is checked against this holder's type before opening the question
            // detail. The detail screen receives the question, its owner, the current vote count
            // and this answer's id.
            int itemViewType = MineAnswerAdapter.this.getItemViewType(position);
            if (itemViewType == TYPE_TEXT) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                        .put("question_id",
                                mList.get(position).questionId)
                        .put("question_user_id",
                                mList.get(position).ownerId)
                        .put("question_votes",
                                mList.get(position).getVotes())
                        .put("answer_id",
                                mList.get(position).id)
                        .start();
            }
        }

        @Override
        public void onBindViewHolder(int position) {
        }
    }

    /**
     * Holder for rows with one cover image, which may be a video cover marked by the video tag.
     */
    class OneViewHolder extends BaseViewHolder {

        private final TextView tvTitle;
        private final TextView tvContent;
        private final ImageView ivCover;
        private final ImageView ivVideoTag;
        private final ImageView ivVotes;
        private final TextView tvVotes;
        private final TextView tvComment;
        private final LinearLayout llVotes;

        public OneViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_one_question_title);
            tvContent = view.findViewById(R.id.tv_one_answer_content);
            ivCover = view.findViewById(R.id.iv_one_image);
            ivVideoTag = view.findViewById(R.id.iv_video_tag);
            ivVotes = view.findViewById(R.id.iv_votes);
            tvVotes = view.findViewById(R.id.tv_issue_like);
            tvComment = view.findViewById(R.id.tv_issue_comment);
            llVotes = view.findViewById(R.id.ll_votes);
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);

            if (ClickUtils.triggerFastClick())
                return;

            int itemViewType = MineAnswerAdapter.this.getItemViewType(position);
            // Same detail navigation as the text row, guarded by this holder's type.
            if (itemViewType == TYPE_ONE) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                        .put("question_id",
                                mList.get(position).questionId)
                        .put("question_user_id",
                                mList.get(position).ownerId)
                        .put("question_votes",
                                mList.get(position).getVotes())
                        .put("answer_id",
                                mList.get(position).id)
                        .start();
            }
        }

        @Override
        public void onBindViewHolder(int position) {
        }
    }

    /**
     * Holder for rows with three image slots.
     */
    class MoreViewHolder extends BaseViewHolder {

        private final TextView tvTitle;
        private final TextView tvContent;
        private final ImageView ivImage1;
        private final ImageView ivImage2;
        private final ImageView ivImage3;
        private final ImageView ivVotes;
        private final TextView tvVotes;
        private final TextView tvComment;
        private final LinearLayout llVotes;

        public MoreViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_question_title);
            tvContent = view.findViewById(R.id.tv_answer_content);
            ivVotes = view.findViewById(R.id.iv_votes);
            tvVotes = view.findViewById(R.id.tv_issue_like);
            tvComment = view.findViewById(R.id.tv_issue_comment);
            ivImage1 = view.findViewById(R.id.iv_question_1);
            ivImage2 = view.findViewById(R.id.iv_question_2);
            ivImage3 = view.findViewById(R.id.iv_question_3);
            llVotes = view.findViewById(R.id.ll_votes);
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);

            // Unlike the other holders, this one passes the tapped view's id to the fast-click
            // guard.
            if (ClickUtils.triggerFastClick(view.getId()))
                return;

            int itemViewType = MineAnswerAdapter.this.getItemViewType(position);
            if (itemViewType == TYPE_MORE) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                        .put("question_id",
                                mList.get(position).questionId)
                        .put("question_user_id",
                                mList.get(position).ownerId)
                        .put("question_votes",
                                mList.get(position).getVotes())
                        .put("answer_id",
                                mList.get(position).id)
                        .start();
            }
        }

        @Override
        public void onBindViewHolder(int position) {
        }
    }

    /**
     * Footer holder showing the end-of-list text set when it was created; it ignores taps.
     */
    private static class LoadMoreFooterViewHolder extends BaseViewHolder {

        public LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Marks the footer holder as not recyclable, so RecyclerView does not reuse it for
            // answer rows.
            setIsRecyclable(false);
        }

        @Override
        public void onItemClick(View view, int position) {
        }
    }
}

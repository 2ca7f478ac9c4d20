/*
 * Feeds a list of question and answer posts into a scrolling list and picks one of three row
 * layouts for each post by how many images or videos it carries. It can also add one end-of-list
 * footer row. getItemViewType chooses the layout, and onBindViewHolder fills the matching holder
 * and wires clicks that open question detail, user home or pet home screens. clickVote shows the
 * like state and, on tap, toggles it at once while sending the vote request. Every row's click
 * handlers read state the adapter holds: the data list, the logged-in user id, the stored phone
 * number and the shared mUserId. The footer appears or disappears only through onLoadMoreState,
 * because getItemCount counts it only in the show state.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.IssuesNewBean;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.control.AnswerVoteControl;
import cn.zenratix.chongmingandroid.ui.control.PetControl;
import cn.zenratix.chongmingandroid.ui.control.QuestionVoteControl;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;

import java.util.List;

/**
 * Data rows come from mList and are built by onCreateNormalViewHolder, while the single footer row
 * is built by onCreateLoadMoreFooterViewHolder; both are handed out by the BaseListAdapter
 * superclass.
 */
public class IssuesRecommendNewAdapter extends BaseListAdapter {

    /*加载更多结束后显示提示*/
    public static final int LOAD_MORE_STATE_END_SHOW = 250;

    /*加载更多结束后不显示提示*/
    public static final int LOAD_MORE_STATE_END_HIDE = 520;

    /*加载更多结束提示的视图类型*/
    protected static final int VIEW_TYPE_LOAD_MORE_END = 0x66;

    /**
     * Text-only row, used when a post has no images and no videos; the three data row values must
     * stay different from VIEW_TYPE_LOAD_MORE_END so a post row is never taken for the footer.
     */
    private static final int VIEW_TYPE_TEXT = 1;
    /**
     * Single media row, used for one or two images, or for no images with at least one video.
     */
    private static final int VIEW_TYPE_ONE = 2;
    /**
     * Three-image row, used for three or more images; only the first three images are drawn.
     */
    private static final int VIEW_TYPE_MORE = 3;

    /**
     * Used for inflating, Glide loads, resources and the phone-binding dialog, so it must be a
     * FragmentActivity for bindPhone to work.
     */
    private final Context mContext;

    /**
     * Read once in the constructor, so a login change after the adapter is built is not seen by
     * this instance.
     */
    private final int ownerId;//当前登录用户id
    /**
     * One field shared by all rows; jumpPetHomeActivity compares it with ownerId to decide whether
     * the pet page offers editing.
     */
    private int mUserId;//发布者id
    /**
     * An empty value makes a tap on the like button open the phone-binding dialog instead of
     * voting; bindPhone replaces it with the bound number on success.
     */
    private String mPhone;
    /**
     * Kept as the caller's list object, so vote changes written back in clickVote are visible to
     * whoever else holds this list.
     */
    private final List<IssuesNewBean.DataBean> mList;//数据源
    /**
     * Only chooses which footer text is shown.
     */
    private final boolean isAnswer;

    public IssuesRecommendNewAdapter(Context context, List<IssuesNewBean.DataBean> list, boolean isAnswer) {
        mContext = context;
        mList = list;
        this.isAnswer = isAnswer;

        // Phone number and user id come from stored preferences, with an empty string and 0 as the
        // values used when nothing is stored.
        this.mPhone = ((String) SPUtils.get(mContext, "cellphone", ""));
        ownerId = ((int) SPUtils.get(mContext, "userId", 0));
    }

    /**
     * Posts are sorted by their imgUrls and videoUrls: no images and two videos gives
     * VIEW_TYPE_ONE, two images gives VIEW_TYPE_ONE, four images gives VIEW_TYPE_MORE, and no
     * images and no videos gives VIEW_TYPE_TEXT.
     */
    @Override
    public int getItemViewType(int position) {
        // 可以根据 position、布局类型筛选去选择返回不同类型的 ViewHolder，做到多样式
        if (mList.size() != 0 && position < mList.size()) {
            // A null list and an empty list are treated alike here, so a post without images falls
            // back to its videos.
            if (mList.get(position).getImgUrls() == null || mList.get(position).getImgUrls().size() == 0) {
                if (mList.get(position).getVideoUrls() != null && mList.get(position).getVideoUrls().size() != 0) {
                    return VIEW_TYPE_ONE;
                } else {
                    return VIEW_TYPE_TEXT;
                }
            } else if (mList.get(position).getImgUrls() != null && mList.get(position).getImgUrls().size() < 3 && mList.get(position).getImgUrls().size() > 0) {
                return VIEW_TYPE_ONE;
            } else if (mList.get(position).getImgUrls() != null && mList.get(position).getImgUrls().size() > 2) {
                return VIEW_TYPE_MORE;
            }
        }
        // The footer sits directly after the last post: with 10 posts, position 10 is the footer.
        if (position == mList.size()) {
            return VIEW_TYPE_LOAD_MORE_END;
        }

        // Positions past the footer are passed on to the superclass's getDataViewType.
        return getDataViewType(position);
    }

    /**
     * Starts hidden, so getItemCount counts only posts until onLoadMoreState asks for the footer.
     */
    private int loadMoreFooterState = LOAD_MORE_STATE_END_HIDE;

    /**
     * The state is stored before notifying so getItemCount already reflects the new state. With 10
     * posts, showing makes the count 11 and inserts at 10, and hiding makes the count 10 and
     * removes at 10. Either way the footer's index equals the post count.
     */
    public void onLoadMoreState(int state) {
        this.loadMoreFooterState = state;
        if (state == LOAD_MORE_STATE_END_SHOW) {
            notifyItemInserted(getItemCount() - 1);
        } else {
            notifyItemRemoved(getItemCount());
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot only in the show state; any other state value counts as hidden.
        int loadMoreFooterSize = 0;
        if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW) {
            loadMoreFooterSize = 1;
        }
        return mList.size() + loadMoreFooterSize;
    }

    /**
     * Guards against a null list and returns 0 in that case.
     */
    @Override
    protected int getDataCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Inflates the layout for the chosen data row type, and any type other than the three data
     * types gets null.
     */
    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_TEXT:
                return new TextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_issue_text, parent, false));
            case VIEW_TYPE_ONE:
                return new OneViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_issue_one, parent, false));
            case VIEW_TYPE_MORE:
                return new ThreeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_issue_three, parent, false));
            default:
                return null;
        }
    }

    /**
     * The footer text depends on whether this list shows answers or questions; it is set once when
     * the footer view is created, not on each bind.
     */
    @Override
    protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
        View footerView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_load_more_end_text, parent, false);

        TextView tv = footerView.findViewById(R.id.tv_foot);

        if (isAnswer) {
            tv.setText(mContext.getResources().getString(R.string.unable_load_more_4));
        } else {
            tv.setText(mContext.getResources().getString(R.string.unable_load_more_3));
        }

        return new LoadMoreFooterViewHolder(footerView);
    }

    /**
     * Holder for the footer row; it has no click behaviour.
     */
    private static class LoadMoreFooterViewHolder extends BaseViewHolder {
        public LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Keeps this holder out of the recycling pool, so the footer view is not reused for
            // post rows.
            setIsRecyclable(false);
        }

        @Override
        public void onItemClick(View view, int position) {

        }
    }

    /**
     * The superclass bind runs first, then the row type is recomputed from the current data and
     * the matching holder is filled. The footer type falls through to default. Every click lambda
     * captures the bind-time position and reads mList only when tapped, so it acts on whatever
     * item sits at that index at tap time.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        super.onBindViewHolder(baseViewHolder, position);
        // Each case builds its own options: image rows get fixed override sizes, while avatar and
        // pet images only get a placeholder.
        RequestOptions options;
        RequestOptions avatarOptions;

        switch (getItemViewType(position)) {
            case VIEW_TYPE_TEXT:
                // mUserId is shared by the whole adapter and is overwritten on every bind.
                // The pet row click sets it again to the clicked row's owner before
                // jumpPetHomeActivity reads it.
                mUserId = mList.get(position).getOwnerId();
                TextViewHolder textViewHolder = (TextViewHolder) baseViewHolder;

                // The text row uses the avatar placeholder for both the avatar and the pet image.
                options = new RequestOptions()
                        .placeholder(R.drawable.ic_default_avatar);

                // Shows or hides the daily recommendation badge for this row.
                recommentation(baseViewHolder, position);
                // For answers the pet row is hidden here, but the pet block below sets its
                // visibility again from petCategoryName, so that block decides the final state.
                if (mList.get(position).getType().equals("ANSWER")) {
                    textViewHolder.tvAnswer.setVisibility(View.VISIBLE);
                    textViewHolder.llPetBreed.setVisibility(View.GONE);
                    // Answers and questions both open the question detail screen with the same
                    // three extras: id, owner id and vote count.
                    textViewHolder.itemView.setOnClickListener(v -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                            .put("question_id", mList.get(position).getId())
                            .put("question_user_id", mList.get(position).getOwnerId())
                            .put("question_votes", mList.get(position).getVotes())
                            .start());
                } else if (mList.get(position).getType().equals("QUESTION")) {
                    textViewHolder.tvAnswer.setVisibility(View.GONE);
                    textViewHolder.itemView.setOnClickListener(v -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                            .put("question_id", mList.get(position).getId())
                            .put("question_user_id", mList.get(position).getOwnerId())
                            .put("question_votes", mList.get(position).getVotes())
                            .start());
                }
                // Loads the poster's avatar, showing the default avatar while it loads.
                Glide.with(mContext).load(mList.get(position).getOwnerImgUrl()).apply(options).into(textViewHolder.civUserAvatar);
                textViewHolder.tvUserName.setText(mList.get(position).getOwnerNickName());

                // 展示宠物信息
                String petCategoryName = mList.get(position).getPetCategoryName();
                String petName = mList.get(position).getPetName();

                // The pet row appears only when a category name is present. Its label joins
                // category and name with a dash, so category "Cat" and name "Mimi" show
                // "Cat-Mimi".
                if (ObjectUtils.isNotEmpty(petCategoryName)) {
                    textViewHolder.llPetBreed.setVisibility(View.VISIBLE);
                    String petElement = petCategoryName + "-" + petName;
                    textViewHolder.tvPetBreed.setText(petElement);
                    Glide.with(mContext).load(mList.get(position).getPetImgUrl()).apply(options).into(textViewHolder.civPetImg);

                    // The fast-click guard drops repeated taps before the pet page request is
                    // started.
                    textViewHolder.llPetBreed.setOnClickListener(v -> {
                        //防重复点击
                        if (ClickUtils.triggerFastClick()) {
                            return;
                        }

                        mUserId = mList.get(position).getOwnerId();
                        jumpPetHomeActivity(mList.get(position).getPetId());
                    });
                } else {
                    textViewHolder.llPetBreed.setVisibility(View.GONE);
                }

                // Answers always keep the title view visible and show the item's own title.
                if (mList.get(position).getType().equals("ANSWER")) {
                    textViewHolder.tvTitle.setVisibility(View.VISIBLE);
                    textViewHolder.tvTitle.setText(mList.get(position).title);
                } else if (ObjectUtils.isEmpty(mList.get(position).title)) {
                    textViewHolder.tvTitle.setVisibility(View.GONE);
                } else {
                    textViewHolder.tvTitle.setVisibility(View.VISIBLE);
                    textViewHolder.tvTitle.setText(mList.get(position).title);
                }

                // An empty content string removes the view from the layout.
                if (ObjectUtils.isEmpty(mList.get(position).content)) {
                    textViewHolder.tvContent.setVisibility(View.GONE);
                } else {
                    textViewHolder.tvContent.setVisibility(View.VISIBLE);
                    textViewHolder.tvContent.setText(mList.get(position).content);
                }

                // Passes the row's own like views along with its stored vote state, so each row
                // keeps its own like handler.
                clickVote(position, mList.get(position).type, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes, textViewHolder.llVotes, textViewHolder.ivVotes, textViewHolder.tvLike);

                // INVISIBLE, unlike GONE, keeps the comment count's space in the row when there
                // are no replies.
                if (mList.get(position).getReplies() > 0) {
                    textViewHolder.tvComment.setVisibility(View.VISIBLE);
                    textViewHolder.tvComment.setText(String.valueOf(mList.get(position).replies));
                } else {
                    textViewHolder.tvComment.setVisibility(View.INVISIBLE);
                }

                // Tapping the avatar or the nickname both lead to the poster's home page, and each
                // tap is first checked by the fast-click guard.
                textViewHolder.civUserAvatar.setOnClickListener(v -> {
                    //防重复点击
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }

                    jumpUserHomeActivity(mList.get(position).ownerId);
                });

                textViewHolder.tvUserName.setOnClickListener(v -> {
                    //防重复点击
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }

                    jumpUserHomeActivity(mList.get(position).ownerId);
                });

                break;
            // The single media row is filled like the text row, plus one image that is either the
            // first image or the first video's cover.
            case VIEW_TYPE_ONE:
                // Overwrites the shared mUserId the same way text rows do.
                mUserId = mList.get(position).ownerId;
                OneViewHolder oneViewHolder = (OneViewHolder) baseViewHolder;

                options = new RequestOptions();
                options.placeholder(R.drawable.shape_blank);
                // The image is requested as a square of half the screen width, so a
                // 1080-pixel-wide screen gives a 540 by 540 request.
                int width = ScreenUtils.getScreenWidth(mContext);
                options.override(width / 2, width / 2);

                // Avatar and pet image use separate options so they get the avatar placeholder
                // rather than the blank one and are not resized to the image square.
                avatarOptions = new RequestOptions()
                        .placeholder(R.drawable.ic_default_avatar);

                recommentation(baseViewHolder, position);
                if (mList.get(position).type.equals("ANSWER")) {
                    oneViewHolder.tvAnswer.setVisibility(View.VISIBLE);
                    oneViewHolder.llPetBreed.setVisibility(View.GONE);
                    oneViewHolder.itemView.setOnClickListener(v -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                            .put("question_id", mList.get(position).getId())
                            .put("question_user_id", mList.get(position).getOwnerId())
                            .put("question_votes", mList.get(position).getVotes())
                            .start());
                } else if (mList.get(position).type.equals("QUESTION")) {
                    oneViewHolder.tvAnswer.setVisibility(View.GONE);
                    oneViewHolder.itemView.setOnClickListener(v -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                            .put("question_id", mList.get(position).getId())
                            .put("question_user_id", mList.get(position).getOwnerId())
                            .put("question_votes", mList.get(position).getVotes())
                            .start());
                }
                Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(avatarOptions).into(oneViewHolder.civUserAvatar);
                oneViewHolder.tvUserName.setText(mList.get(position).ownerNickName);

                // 展示宠物信息
                String petCategoryName1 = mList.get(position).petCategoryName;
                String petName1 = mList.get(position).petName;

                if (ObjectUtils.isNotEmpty(petCategoryName1)) {
                    oneViewHolder.llPetBreed.setVisibility(View.VISIBLE);
                    String petElement = petCategoryName1 + "-" + petName1;
                    oneViewHolder.tvPetBreed.setText(petElement);
                    Glide.with(mContext).load(mList.get(position).petImgUrl).apply(avatarOptions).into(oneViewHolder.civPetImg);

                    oneViewHolder.llPetBreed.setOnClickListener(v -> {
                        //防重复点击
                        if (ClickUtils.triggerFastClick()) {
                            return;
                        }

                        mUserId = mList.get(position).ownerId;
                        jumpPetHomeActivity(mList.get(position).petId);
                    });
                } else {
                    oneViewHolder.llPetBreed.setVisibility(View.GONE);
                }

                // Images take priority over video; the video tag is shown only when the cover of
                // the first video is used.
                if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 0) {
                    oneViewHolder.ivVideoTag.setVisibility(View.GONE);
                    if (mList.get(position).imgUrls.size() > 0) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(0).url).apply(options).into(oneViewHolder.ivOneImg);
                    }
                } else if (mList.get(position).videoUrls != null && mList.get(position).videoUrls.size() > 0) {
                    oneViewHolder.ivVideoTag.setVisibility(View.VISIBLE);
                    if (mList.get(position).videoUrls.size() > 0) {
                        Glide.with(mContext).load(mList.get(position).videoUrls.get(0).coverUrl).apply(options).into(oneViewHolder.ivOneImg);
                    }
                }

                if (mList.get(position).type.equals("ANSWER")) {
                    oneViewHolder.tvTitle.setVisibility(View.VISIBLE);
                    oneViewHolder.tvTitle.setText(mList.get(position).title);
                } else if (ObjectUtils.isEmpty(mList.get(position).title)) {
                    oneViewHolder.tvTitle.setVisibility(View.GONE);
                } else {
                    oneViewHolder.tvTitle.setVisibility(View.VISIBLE);
                    oneViewHolder.tvTitle.setText(mList.get(position).title);
                }

                if (ObjectUtils.isEmpty(mList.get(position).content)) {
                    oneViewHolder.tvContent.setVisibility(View.GONE);
                } else {
                    oneViewHolder.tvContent.setVisibility(View.VISIBLE);
                    oneViewHolder.tvContent.setText(mList.get(position).content);
                }

                clickVote(position, mList.get(position).type, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes, oneViewHolder.llVotes, oneViewHolder.ivVotes, oneViewHolder.tvLike);

                if (mList.get(position).replies > 0) {
                    oneViewHolder.tvComment.setVisibility(View.VISIBLE);
                    oneViewHolder.tvComment.setText(String.valueOf(mList.get(position).replies));
                } else {
                    oneViewHolder.tvComment.setVisibility(View.INVISIBLE);
                }

                // This guard passes the tapped view's id, while the other guards in this adapter
                // call it with no argument.
                oneViewHolder.civUserAvatar.setOnClickListener(v -> {
                    //防重复点击
                    if (ClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }

                    jumpUserHomeActivity(mList.get(position).ownerId);
                });

                oneViewHolder.tvUserName.setOnClickListener(v -> {
                    //防重复点击
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }

                    jumpUserHomeActivity(mList.get(position).ownerId);
                });

                break;

            // The three-image row is filled like the others, plus up to three images.
            case VIEW_TYPE_MORE:
                // Overwrites the shared mUserId the same way the other rows do.
                mUserId = mList.get(position).ownerId;
                ThreeViewHolder threeViewHolder = (ThreeViewHolder) baseViewHolder;

                // 三图模式的图片尺寸
                options = new RequestOptions();
                options.placeholder(R.drawable.shape_blank);

                // Each image gets a third of the screen width, and its height is that width minus
                // 15 dp converted to pixels. On a 1080-pixel screen at 3 pixels per dp, that is
                // 360 by 315.
                int imageWidth = ((ScreenUtils.getScreenWidth(mContext)) / 3);
                int imageHeight = imageWidth - ScreenUtils.dip2px(mContext, 15.0F);
                options.override(imageWidth, imageHeight);

                avatarOptions = new RequestOptions()
                        .placeholder(R.drawable.ic_default_avatar);

                recommentation(baseViewHolder, position);
                if (mList.get(position).type.equals("ANSWER")) {
                    threeViewHolder.tvAnswer.setVisibility(View.VISIBLE);
                    threeViewHolder.llPetBreed.setVisibility(View.GONE);
                    threeViewHolder.itemView.setOnClickListener(v -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                            .put("question_id", mList.get(position).getId())
                            .put("question_user_id", mList.get(position).getOwnerId())
                            .put("question_votes", mList.get(position).getVotes())
                            .start());
                } else if (mList.get(position).type.equals("QUESTION")) {
                    threeViewHolder.tvAnswer.setVisibility(View.GONE);
                    threeViewHolder.itemView.setOnClickListener(v -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                            .put("question_id", mList.get(position).getId())
                            .put("question_user_id", mList.get(position).getOwnerId())
                            .put("question_votes", mList.get(position).getVotes())
                            .start());
                }
                Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(avatarOptions).into(threeViewHolder.civUserAvatar);
                threeViewHolder.tvUserName.setText(mList.get(position).ownerNickName);

                // 展示宠物信息
                String petCategoryName2 = mList.get(position).petCategoryName;
                String petName2 = mList.get(position).petName;

                if (ObjectUtils.isNotEmpty(petCategoryName2)) {
                    threeViewHolder.llPetBreed.setVisibility(View.VISIBLE);
                    String petElement = petCategoryName2 + "-" + petName2;
                    threeViewHolder.tvPetBreed.setText(petElement);
                    Glide.with(mContext).load(mList.get(position).petImgUrl).apply(avatarOptions).into(threeViewHolder.civPetImg);

                    threeViewHolder.llPetBreed.setOnClickListener(v -> {
                        //防重复点击
                        if (ClickUtils.triggerFastClick()) {
                            return;
                        }

                        mUserId = mList.get(position).ownerId;
                        jumpPetHomeActivity(mList.get(position).petId);
                    });
                } else {
                    threeViewHolder.llPetBreed.setVisibility(View.GONE);
                }

                // imgUrls is known to hold more than two entries because this type requires it.
                // Entries from index 3 on match no branch and are not drawn.
                for (int i = 0; i < mList.get(position).imgUrls.size(); i++) {
                    if (i == 0) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(i).url).apply(options).into(threeViewHolder.ivOneImg);
                    } else if (i == 1) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(i).url).apply(options).into(threeViewHolder.ivTwoImg);
                    } else if (i == 2) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(i).url).apply(options).into(threeViewHolder.ivThreeImg);
                    }
                }

                if (mList.get(position).type.equals("ANSWER")) {
                    threeViewHolder.tvTitle.setVisibility(View.VISIBLE);
                    threeViewHolder.tvTitle.setText(mList.get(position).title);
                } else if (ObjectUtils.isEmpty(mList.get(position).title)) {
                    threeViewHolder.tvTitle.setVisibility(View.GONE);
                } else {
                    threeViewHolder.tvTitle.setVisibility(View.VISIBLE);
                    threeViewHolder.tvTitle.setText(mList.get(position).title);
                }

                if (ObjectUtils.isEmpty(mList.get(position).content)) {
                    threeViewHolder.tvContent.setVisibility(View.GONE);
                } else {
                    threeViewHolder.tvContent.setVisibility(View.VISIBLE);
                    threeViewHolder.tvContent.setText(mList.get(position).content);
                }

                clickVote(position, mList.get(position).type, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes, threeViewHolder.llVotes, threeViewHolder.ivVotes, threeViewHolder.tvLike);

                if (mList.get(position).replies > 0) {
                    threeViewHolder.tvComment.setVisibility(View.VISIBLE);
                    threeViewHolder.tvComment.setText(String.valueOf(mList.get(position).replies));
                } else {
                    threeViewHolder.tvComment.setVisibility(View.INVISIBLE);
                }

                threeViewHolder.civUserAvatar.setOnClickListener(v -> {
                    //防重复点击
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }

                    jumpUserHomeActivity(mList.get(position).ownerId);
                });

                threeViewHolder.tvUserName.setOnClickListener(v -> {
                    //防重复点击
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }

                    jumpUserHomeActivity(mList.get(position).ownerId);
                });
                break;

            default:
                break;
        }
    }

    /**
     * Opens the signed-in user's own page when the poster is that user and another user's page
     * otherwise. The two screens take the id under different extra keys, "userId" and "usersID".
     */
    private void jumpUserHomeActivity(int ownerid) {
        if (this.ownerId == ownerid) {
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER).put("userId", ownerid).start();
        } else {
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER).put("usersID", ownerid).start();
        }
    }

    /**
     * First draws the like icon, count and colour from the stored state, then installs a tap
     * handler that flips the like. The handler updates the views at once, sends the vote through
     * the control class that matches the post type, writes the new state into the list item and
     * requests a partial rebind of the row.
     */
    private void clickVote(int position, String type, boolean voteFor, int id, int vote, LinearLayout ll, ImageView iv, TextView tv) {
        //按点赞状态显示图标和点赞数
        if (voteFor) {
            iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_after));
            tv.setVisibility(View.VISIBLE);
            tv.setTextColor(mContext.getResources().getColor(R.color.color_FF656D));
            tv.setText(String.valueOf(vote));
        } else {
            iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_before));

            // For an unliked post, a non-zero count is shown in grey and a zero count is hidden.
            if (vote != 0) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(String.valueOf(vote));
            }

            if (vote != 0) {
                tv.setText(String.valueOf(vote));
            } else {
                tv.setVisibility(View.GONE);
            }

            tv.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
        }

        // One-element arrays let the lambda change the like state across repeated taps on the same
        // bound view; they are replaced with fresh values on the next bind.
        final boolean[] votesFor = {voteFor};
        final int[] votes = {vote};

        ll.setOnClickListener(view -> {
            // Without a bound phone no request is sent and nothing on the row changes; the user is
            // asked to bind a phone first.
            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {
                if (votesFor[0]) {
                    iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_before));
                    // Only question votes report back, and a failure shows a toast. The views and
                    // the list item have already been changed regardless of the result.
                    if (type.equals("QUESTION")) new QuestionVoteControl(mContext).setQuestionVote(id, false, success -> {
                        if (!success) {
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.request_failed));
                        }
                    });
                    else if (type.equals("ANSWER"))
                        new AnswerVoteControl(mContext).setAnswerVote(id, false);

                    // Unliking lowers the count without going below 0. For example, 5 becomes 4
                    // and stays visible, 1 becomes 0 and the count is hidden, and 0 stays 0.
                    if (votes[0] != 0) {
                        if (votes[0] - 1 != 0) {
                            votes[0] = votes[0] - 1;
                            tv.setText(String.valueOf(votes[0]));
                        } else {
                            votes[0] = 0;
                            tv.setVisibility(View.GONE);
                        }
                    }
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    votesFor[0] = false;
                } else {
                    // Liking always raises the count by one and makes it visible, so 0 becomes 1.
                    votes[0] = votes[0] + 1;
                    tv.setVisibility(View.VISIBLE);
                    if (type.equals("QUESTION"))
                        new QuestionVoteControl(mContext).setQuestionVote(id, true, success -> {
                            if (!success) {
                                ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.request_failed));
                            }
                        });
                    else if (type.equals("ANSWER"))
                        new AnswerVoteControl(mContext).setAnswerVote(id, true);

                    iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_after));
                    tv.setText(String.valueOf(votes[0]));
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_FF656D));
                    votesFor[0] = true;
                }
                // Writing back before notifying means the rebind, which calls clickVote again,
                // starts from the toggled values. The "issues" payload asks the superclass for a
                // partial update of this row.
                mList.get(position).setVotes(votes[0]);
                mList.get(position).setVoteFor(votesFor[0]);
                notifyItemChanged(position, "issues");
            }
        });
    }

    /**
     * Casts mContext to FragmentActivity to reach its fragment manager, so this adapter must be
     * built with such an activity. After a successful binding, mPhone holds the new number and the
     * next like tap sends a vote.
     */
    private void bindPhone() {
        BindPhoneDialog.newInstance()
                .setBindPhoneSuccessListener(phone -> mPhone = phone)
                .setOutCancel(false)
                .show(((FragmentActivity) mContext).getSupportFragmentManager());
    }

    /**
     * Requests the pet's details and opens the pet home page once the listener receives them.
     */
    private void jumpPetHomeActivity(int petID) {
        //跳转到宠物主页
        final PetControl petcontrol = new PetControl();
        // Computed now, from the owner id the pet row's click handler has just stored in mUserId,
        // so later binds that overwrite mUserId do not change the value this request uses.
        final boolean isShowEdit = mUserId == ownerId;
        petcontrol.getPetInfo(petID);
        // The fetched details object is passed whole to the pet home page, together with the edit
        // flag.
        petcontrol.setPetInfoListener(petDetailsBean -> {
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                    .put("isShow", true)
                    .put("isShowEdit", isShowEdit)
                    .put("beanHomePage", petDetailsBean)
                    .start();
        });
    }

    /**
     * 每日推荐标记
     */
    private void recommentation(BaseViewHolder baseViewHolder, int position) {
        // Recomputes the row type so the holder can be cast to the class onCreateNormalViewHolder
        // built for that type. The footer and unknown types fall to default and are left alone.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_MORE:
                if (mList.get(position).isRecommendedDaily()) {
                    ((ThreeViewHolder) baseViewHolder).ivTodayPost.setVisibility(View.VISIBLE);
                } else {
                    ((ThreeViewHolder) baseViewHolder).ivTodayPost.setVisibility(View.GONE);
                }

                break;
            case VIEW_TYPE_ONE:
                if (mList.get(position).isRecommendedDaily()) {
                    ((OneViewHolder) baseViewHolder).ivTodayPost.setVisibility(View.VISIBLE);
                } else {
                    ((OneViewHolder) baseViewHolder).ivTodayPost.setVisibility(View.GONE);
                }
                break;
            case VIEW_TYPE_TEXT:
                if (mList.get(position).isRecommendedDaily()) {
                    ((TextViewHolder) baseViewHolder).ivTodayPost.setVisibility(View.VISIBLE);
                } else {
                    ((TextViewHolder) baseViewHolder).ivTodayPost.setVisibility(View.GONE);
                }

                break;
            default:
                break;
        }
    }

    //无图模式
    public static class TextViewHolder extends BaseViewHolder {
        private final CircleImageView civUserAvatar;
        private final TextView tvUserName;
        private final TextView tvAnswer;
        private final LinearLayout llPetBreed;
        private final CircleImageView civPetImg;
        private final TextView tvPetBreed;
        private final TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvComment;
        private final LinearLayout llVotes;
        private final ImageView ivVotes;
        private final TextView tvLike;
        private final ImageView ivTodayPost;

        /**
         * Looks up every child view once, so binding reads fields instead of searching the view
         * tree on each scroll.
         */
        public TextViewHolder(View itemView) {
            super(itemView);
            civUserAvatar = itemView.findViewById(R.id.civ_user_avatar);//头像
            tvUserName = itemView.findViewById(R.id.tv_user_name);//用户昵称

            tvAnswer = itemView.findViewById(R.id.tv_answer);//回答

            llPetBreed = itemView.findViewById(R.id.ll_trends_breed);//宠物品种布局
            civPetImg = itemView.findViewById(R.id.civ_trends_pet_img);//宠物头像
            tvPetBreed = itemView.findViewById(R.id.tv_trends_pet_breed);//宠物品种
            tvTitle = itemView.findViewById(R.id.tv_trends_title);//标题
            tvContent = itemView.findViewById(R.id.tv_trends_content);//内容
            tvComment = itemView.findViewById(R.id.tv_trends_comment);//评论数

            llVotes = itemView.findViewById(R.id.ll_votes);//点赞按钮
            ivVotes = itemView.findViewById(R.id.iv_votes);//点赞按钮内部图片
            tvLike = itemView.findViewById(R.id.tv_trends_like);//喜欢数
            ivTodayPost = itemView.findViewById(R.id.ivTodayPost);
        }

        /**
         * Left empty because all filling happens in the adapter's own onBindViewHolder.
         */
        @Override
        public void onBindViewHolder(int position) {
        }
    }

    //只有一张图
    public static class OneViewHolder extends BaseViewHolder {
        private final CircleImageView civUserAvatar;
        private final TextView tvUserName;
        private final TextView tvAnswer;
        private final LinearLayout llPetBreed;
        private final CircleImageView civPetImg;
        private final TextView tvPetBreed;
        private final TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvComment;
        private final ImageView ivOneImg;
        private final ImageView ivVideoTag;
        private final LinearLayout llVotes;
        private final ImageView ivVotes;
        private final TextView tvLike;
        private final ImageView ivTodayPost;

        /**
         * Same lookups as the text holder, plus the single image and the video tag.
         */
        public OneViewHolder(View itemView) {
            super(itemView);
            civUserAvatar = itemView.findViewById(R.id.civ_user_avatar);//头像
            tvUserName = itemView.findViewById(R.id.tv_user_name);//用户昵称

            tvAnswer = itemView.findViewById(R.id.tv_answer);//回答

            llPetBreed = itemView.findViewById(R.id.ll_trends_breed);//宠物品种布局
            civPetImg = itemView.findViewById(R.id.civ_trends_pet_img);//宠物头像
            tvPetBreed = itemView.findViewById(R.id.tv_trends_pet_breed);//宠物品种
            tvTitle = itemView.findViewById(R.id.tv_trends_title);//标题
            tvContent = itemView.findViewById(R.id.tv_trends_content);//内容
            tvLike = itemView.findViewById(R.id.tv_trends_like);//喜欢数
            tvComment = itemView.findViewById(R.id.tv_trends_comment);//评论数

            ivOneImg = itemView.findViewById(R.id.iv_one_img);//图片
            ivVideoTag = itemView.findViewById(R.id.iv_video);//视频标签

            llVotes = itemView.findViewById(R.id.ll_votes);//点赞按钮
            ivVotes = itemView.findViewById(R.id.iv_votes);//点赞按钮内部图片
            ivTodayPost = itemView.findViewById(R.id.ivTodayPost);
        }

        /**
         * Left empty because all filling happens in the adapter's own onBindViewHolder.
         */
        @Override
        public void onBindViewHolder(int position) {
        }
    }

    //三张图
    public static class ThreeViewHolder extends BaseViewHolder {
        private final CircleImageView civUserAvatar;
        private final TextView tvUserName;
        private final TextView tvAnswer;
        private final LinearLayout llPetBreed;
        private final CircleImageView civPetImg;
        private final TextView tvPetBreed;
        private final TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvComment;
        private final ImageView ivOneImg;
        private final ImageView ivTwoImg;
        private final ImageView ivThreeImg;
        private final LinearLayout llVotes;
        private final ImageView ivVotes;
        private final TextView tvLike;
        private final ImageView ivTodayPost;

        /**
         * Same lookups as the text holder, plus the three image slots.
         */
        public ThreeViewHolder(View itemView) {
            super(itemView);
            civUserAvatar = itemView.findViewById(R.id.civ_user_avatar);//头像
            tvUserName = itemView.findViewById(R.id.tv_user_name);//用户昵称

            tvAnswer = itemView.findViewById(R.id.tv_answer);//回答

            llPetBreed = itemView.findViewById(R.id.ll_trends_breed);//宠物品种布局
            civPetImg = itemView.findViewById(R.id.civ_trends_pet_img);//宠物头像
            tvPetBreed = itemView.findViewById(R.id.tv_trends_pet_breed);//宠物品种
            tvTitle = itemView.findViewById(R.id.tv_trends_title);//标题
            tvContent = itemView.findViewById(R.id.tv_trends_content);//内容
            tvLike = itemView.findViewById(R.id.tv_trends_like);//喜欢数
            tvComment = itemView.findViewById(R.id.tv_trends_comment);//评论数

            ivOneImg = itemView.findViewById(R.id.iv_three_one);//第一张图
            ivTwoImg = itemView.findViewById(R.id.iv_three_two);//第二张图
            ivThreeImg = itemView.findViewById(R.id.iv_three_three);//第三张图

            llVotes = itemView.findViewById(R.id.ll_votes);//点赞按钮
            ivVotes = itemView.findViewById(R.id.iv_votes);//点赞按钮内部图片
            ivTodayPost = itemView.findViewById(R.id.ivTodayPost);
        }

        /**
         * Left empty because all filling happens in the adapter's own onBindViewHolder.
         */
        @Override
        public void onBindViewHolder(int position) {
        }
    }
}

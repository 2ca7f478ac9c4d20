/*
 * Binds a list of question and answer posts into a RecyclerView using three row layouts, picked by
 * media count: text only, one or two images or a video, and three or more images. An optional
 * end-of-list footer row can follow the data. getItemViewType picks the layout,
 * onCreateNormalViewHolder inflates the matching holder, and onBindViewHolder fills each view from
 * mList and wires clicks that open question detail, user home or pet home screens. Vote taps go
 * through clickVote, which writes the new count and state back into the row's bean and requests a
 * partial rebind. The signed-in user's id and phone are read once from SPUtils at construction;
 * they decide which user screen opens and whether voting first asks the user to bind a phone.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.IssuesBean;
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
 * Fills the BaseListAdapter hooks (getDataCount, onCreateNormalViewHolder,
 * onCreateLoadMoreFooterViewHolder) and overrides getItemCount and getItemViewType so the footer
 * row is counted and typed here.
 */
public class IssuesRecommendAdapter extends BaseListAdapter {

    /**
     * Layout ids returned by getItemViewType; the three values only need to differ from each other
     * and from VIEW_TYPE_LOAD_MORE_END.
     */
    private static final int VIEW_TYPE_TEXT = 1;
    private static final int VIEW_TYPE_ONE = 2;
    private static final int VIEW_TYPE_MORE = 3;
    private final Context mContext;
    /**
     * The caller's list is kept by reference, so rows the caller adds or removes show up after the
     * matching notify call.
     */
    private final List<IssuesBean.DataBean.ContentBean> mList;
    /**
     * Only chooses which footer message onCreateLoadMoreFooterViewHolder shows.
     */
    private final boolean isAnswer;
    protected static final int VIEW_TYPE_LOAD_MORE_END = 102;
    /**
     * Footer states are only compared for equality with LOAD_MORE_STATE_END_SHOW; any other value
     * counts as hidden.
     */
    public static final int LOAD_MORE_STATE_END_SHOW = 250;
    public static final int LOAD_MORE_STATE_END_HIDE = 520;
    /**
     * Starts hidden, so a new adapter reports exactly mList.size() rows until onLoadMoreState
     * shows the footer.
     */
    private int loadMoreFooterState = LOAD_MORE_STATE_END_HIDE;
    /**
     * An empty value makes a vote tap open the bind-phone dialog instead of voting; bindPhone
     * replaces it when the dialog reports success.
     */
    private String mPhone;
    /**
     * Signed-in user id read once from SPUtils key "userId", default 0; compared with row owners
     * in jumpUserHomeActivity and jumpPetHomeActivity.
     */
    private final int ownerId;
    /**
     * Written on every row bind and pet-row tap; read only by jumpPetHomeActivity.
     */
    private int mUserId;

    public IssuesRecommendAdapter(Context context, List<IssuesBean.DataBean.ContentBean> list, boolean isAnswer) {
        this.mContext = context;
        this.mList = list;
        this.isAnswer = isAnswer;
        // SPUtils.get returns Object, so these casts rely on the stored values being a String and
        // an int.
        mPhone = (String) SPUtils.get(mContext, "cellphone", "");
        ownerId = (int) SPUtils.get(mContext, "userId", 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mList.size() != 0) {
            if (position < mList.size()) {
                if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() != 0) {
                    if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() < 3 && mList.get(position).imgUrls.size() > 0) {
                        return VIEW_TYPE_ONE;
                    } else if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 2) {
                        return VIEW_TYPE_MORE;
                    }
                } else if (mList.get(position).videoUrls != null && mList.get(position).videoUrls.size() != 0) {
                    return VIEW_TYPE_ONE;
                } else {
                    return VIEW_TYPE_TEXT;
                }
            }

        }
        // The position just past the data is the footer; getItemCount only includes it while the
        // footer state is shown.
        if (position == mList.size()) {
            return VIEW_TYPE_LOAD_MORE_END;
        }
        // Reached for positions beyond the footer, or for position 0 of an empty list when that is
        // not the footer slot.
        return super.getDataViewType(position);
    }

    /**
     * The field is set before notifying, so getItemCount already reflects the new state when
     * RecyclerView queries it.
     */
    public void onLoadMoreState(int loadMoreFooterState) {
        this.loadMoreFooterState = loadMoreFooterState;
        if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW) {
            // The footer is inserted at index mList.size(), right after the last data row.
            notifyItemInserted(mList.size());
        } else {
            // With the state now hidden, getItemCount equals mList.size(), which is the index the
            // footer occupied. Calling this when the footer was already hidden still notifies a
            // removal at that index.
            notifyItemRemoved(getItemCount());
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer while it is shown. For example, 10 posts give 11 rows when
        // shown and 10 when hidden.
        return loadMoreFooterState == LOAD_MORE_STATE_END_SHOW
                ? mList.size() + 1
                : mList.size();
    }

    @Override
    protected int getDataCount() {
        // Counts data rows only, with 0 for a null list; unlike getItemCount it ignores the
        // footer.
        return mList == null ? 0 : mList.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Maps each layout id to its layout file and holder class; any other view type falls
        // through and returns null.
        switch (viewType) {
            case VIEW_TYPE_MORE:
                return new ThreeViewHolder(LayoutInflater.from(mContext).inflate(
                        R.layout.item_issue_three, parent, false));
            case VIEW_TYPE_ONE:
                return new OneViewHolder(LayoutInflater.from(mContext).inflate(
                        R.layout.item_issue_one, parent, false));
            case VIEW_TYPE_TEXT:
                return new TextViewHolder(LayoutInflater.from(mContext).inflate(
                        R.layout.item_issue_text, parent, false));
            default:
                break;
        }
        return null;
    }

    @Override
    protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
        // The footer is inflated from the parent's context rather than mContext.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more_end_text, parent, false);
        TextView tvFoot = view.findViewById(R.id.tv_foot);
        // Answer lists and other lists get different end-of-list messages.
        if (isAnswer){
            tvFoot.setText("到底线啦，大人别处逛逛~");
        }else {
            tvFoot.setText("刷新一下，更多精彩");
        }
        return new IssuesRecommendAdapter.LoadMoreFooterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        //必须要加上这个
        super.onBindViewHolder(holder, position);
        // The view type is recomputed from the current row data, and each case casts the holder to
        // the class created for that same type.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_TEXT:
                // Records the owner of the row bound last. The pet row click sets it again to the
                // tapped row's owner before jumpPetHomeActivity decides whether the edit option is
                // offered.
                mUserId = mList.get(position).ownerId;
                RequestOptions mRequestOptions = new RequestOptions();
                mRequestOptions.placeholder(R.drawable.ic_default_avatar);
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                // The daily-recommendation badge is set on every bind, so a recycled row never
                // keeps the badge of a previous post.
                textViewHolder.ivTodayPost.setVisibility(mList.get(position).isRecommendedDaily() ? View.VISIBLE : View.GONE);
                // An answer row opens its parent question through questionId, while a question row
                // below uses its own id; both pass the owner id and vote count.
                if (mList.get(position).type.equals("ANSWER")){
                    textViewHolder.tvAnswer.setVisibility(View.VISIBLE);
                    textViewHolder.llPetBreed.setVisibility(View.GONE);
                    // The lambda captures the bound position and reads mList when tapped, so it
                    // opens whatever post sits at that index at tap time.
                    textViewHolder.itemView.setOnClickListener(view -> {
                        // ClickUtils.triggerFastClick gates every tap here so quick repeated taps
                        // do not start the screen twice.
                        if (ClickUtils.triggerFastClick()) return;
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                .put("question_id", mList.get(position).questionId)
                                .put("question_user_id", mList.get(position).ownerId)
                                .put("question_votes", mList.get(position).votes)
                                .start();
                    });
                }else if (mList.get(position).type.equals("QUESTION")){
                    // Question rows show no answer label and leave the pet row to the pet block
                    // below.
                    textViewHolder.tvAnswer.setVisibility(View.GONE);
                    textViewHolder.itemView.setOnClickListener(view -> {
                        if (ClickUtils.triggerFastClick()) return;
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                .put("question_id", mList.get(position).id)
                                .put("question_user_id", mList.get(position).ownerId)
                                .put("question_votes", mList.get(position).votes)
                                .start();
                    });
                }
                Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(mRequestOptions).into(textViewHolder.civUserAvatar);
                textViewHolder.tvUserName.setText(mList.get(position).ownerNickName);
                String petCategoryName = mList.get(position).petCategoryName;
                String petName = mList.get(position).petName;
                //判断宠物是否为空
                if (ObjectUtils.isNotEmpty(petCategoryName)) {
                    // This runs after the type branch, so an ANSWER row with a non-empty pet
                    // category ends up with its pet row visible again.
                    textViewHolder.llPetBreed.setVisibility(View.VISIBLE);
                    // Shows category and name joined by a hyphen, for example category "Corgi" and
                    // name "Bob" give "Corgi-Bob".
                    textViewHolder.tvPetBreed.setText(petCategoryName + "-" + petName);
                    Glide.with(mContext).load(mList.get(position).petImgUrl).apply(mRequestOptions).into(textViewHolder.civPetImg);
                    textViewHolder.llPetBreed.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) return;
                        // Re-records the tapped row's owner, because later binds may have
                        // overwritten mUserId since this row was bound.
                        mUserId = mList.get(position).ownerId;
                        jumpPetHomeActivity((int) mList.get(position).petId);
                    });
                } else {
                    textViewHolder.llPetBreed.setVisibility(View.GONE);
                }
                if (mList.get(position).type.equals("ANSWER")){
                    // Answer rows always show the parent question's title; other rows hide the
                    // title view when their own title is empty.
                    textViewHolder.tvTitle.setVisibility(View.VISIBLE);
                    textViewHolder.tvTitle.setText(mList.get(position).questionTitle);
                }else {
                    if (ObjectUtils.isEmpty(mList.get(position).title)) {
                        textViewHolder.tvTitle.setVisibility(View.GONE);
                    } else {
                        textViewHolder.tvTitle.setVisibility(View.VISIBLE);
                        textViewHolder.tvTitle.setText(mList.get(position).title);
                    }
                }
                // Only the text layout hides empty content; the image layouts set the content text
                // unconditionally.
                if (ObjectUtils.isEmpty(mList.get(position).content)){
                    textViewHolder.tvContent.setVisibility(View.GONE);
                }else {
                    textViewHolder.tvContent.setVisibility(View.VISIBLE);
                    textViewHolder.tvContent.setText(mList.get(position).content);
                }
                // Re-run on every bind, so the vote icon, count and click listener always match
                // the bean's current voteFor and votes.
                clickVote(position, mList.get(position).type, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes
                        , textViewHolder.llVotes, textViewHolder.ivVotes, textViewHolder.tvLike);
                // Shows the reply count only when positive, for example 3 replies shows "3".
                if (mList.get(position).replies > 0) {
                    textViewHolder.tvComment.setVisibility(View.VISIBLE);
                    textViewHolder.tvComment.setText(mList.get(position).replies + "" );
                }else {
                    // INVISIBLE rather than GONE keeps the space the count would take, so the row
                    // layout does not shift.
                    textViewHolder.tvComment.setVisibility(View.INVISIBLE);
                }
                // A missing corner marker hides the tag view, so a recycled row does not keep the
                // previous post's tag.
                if (mList.get(position).titleCornerMarkerImage != null) {
                    textViewHolder.ivUserTag.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(mList.get(position).titleCornerMarkerImage.url).into(textViewHolder.ivUserTag);
                } else {
                    textViewHolder.ivUserTag.setVisibility(View.GONE);
                }
                // The avatar and the nickname both open the owner's home screen through
                // jumpUserHomeActivity.
                textViewHolder.civUserAvatar.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    jumpUserHomeActivity(mList.get(position).ownerId);
                });
                textViewHolder.tvUserName.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    jumpUserHomeActivity(mList.get(position).ownerId);
                });
                break;
            case VIEW_TYPE_ONE:
                // Same binding as the text case, plus a single cover image and the video tag.
                mUserId = mList.get(position).ownerId;
                RequestOptions mRequestOptions1 = new RequestOptions();
                mRequestOptions1.placeholder(R.drawable.shape_blank);
                // Cover loads are sized to a square of half the screen width, for example 540 by
                // 540 px on a 1080 px wide screen.
                mRequestOptions1.override(ScreenUtils.getScreenWidth(mContext) / 2,
                        ScreenUtils.getScreenWidth(mContext) / 2);
                RequestOptions mRequestOptions2 = new RequestOptions();
                mRequestOptions2.placeholder(R.drawable.ic_default_avatar);
                OneViewHolder oneViewHolder = (OneViewHolder) holder;
                oneViewHolder.ivTodayPost.setVisibility(mList.get(position).isRecommendedDaily() ? View.VISIBLE : View.GONE);
                if (mList.get(position).type.equals("ANSWER")){
                    oneViewHolder.tvAnswer.setVisibility(View.VISIBLE);
                    oneViewHolder.llPetBreed.setVisibility(View.GONE);
                    oneViewHolder.itemView.setOnClickListener(view -> {
                        if (ClickUtils.triggerFastClick()) return;
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                .put("question_id", mList.get(position).questionId)
                                .put("question_user_id", mList.get(position).ownerId)
                                .put("question_votes", mList.get(position).votes)
                                .start();
                    });
                }else if (mList.get(position).type.equals("QUESTION")){
                    oneViewHolder.tvAnswer.setVisibility(View.GONE);
                    oneViewHolder.itemView.setOnClickListener(view -> {
                        if (ClickUtils.triggerFastClick()) return;
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                .put("question_id", mList.get(position).id)
                                .put("question_user_id", mList.get(position).ownerId)
                                .put("question_votes", mList.get(position).votes)
                                .start();
                    });
                }
                Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(mRequestOptions2).into(oneViewHolder.civUserAvatar);
                oneViewHolder.tvUserName.setText(mList.get(position).ownerNickName);
                String petCategoryName1 = mList.get(position).petCategoryName;
                String petName1 = mList.get(position).petName;
                //判断宠物是否为空
                if (ObjectUtils.isNotEmpty(petCategoryName1)) {
                    oneViewHolder.llPetBreed.setVisibility(View.VISIBLE);
                    oneViewHolder.tvPetBreed.setText(petCategoryName1 + "-" + petName1);
                    Glide.with(mContext).load(mList.get(position).petImgUrl).apply(mRequestOptions2).into(oneViewHolder.civPetImg);
                    oneViewHolder.llPetBreed.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) return;
                        mUserId = mList.get(position).ownerId;
                        jumpPetHomeActivity((int) mList.get(position).petId);
                    });
                } else {
                    oneViewHolder.llPetBreed.setVisibility(View.GONE);
                }
                // Image rows take their first image URL and hide the video tag. Video-only rows
                // show the tag and load the first video's coverUrl into the same image view.
                if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 0) {
                    oneViewHolder.ivVideoTag.setVisibility(View.GONE);
                    if (mList.get(position).imgUrls.size() > 0) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(0).url).apply(mRequestOptions1).into(oneViewHolder.ivOneImg);
                    }
                } else if (mList.get(position).videoUrls != null && mList.get(position).videoUrls.size() > 0) {
                    oneViewHolder.ivVideoTag.setVisibility(View.VISIBLE);
                    if (mList.get(position).videoUrls.size() > 0) {
                        Glide.with(mContext).load(mList.get(position).videoUrls.get(0).coverUrl).apply(mRequestOptions1).into(oneViewHolder.ivOneImg);
                    }
                }
                if (mList.get(position).type.equals("ANSWER")){
                    oneViewHolder.tvTitle.setVisibility(View.VISIBLE);
                    oneViewHolder.tvTitle.setText(mList.get(position).questionTitle);
                }else {
                    if (ObjectUtils.isEmpty(mList.get(position).title)) {
                        oneViewHolder.tvTitle.setVisibility(View.GONE);
                    } else {
                        oneViewHolder.tvTitle.setVisibility(View.VISIBLE);
                        oneViewHolder.tvTitle.setText(mList.get(position).title);
                    }
                }
                // Content is set even when empty, so the view stays visible in this layout.
                oneViewHolder.tvContent.setText(mList.get(position).content);
                clickVote(position, mList.get(position).type, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes
                        , oneViewHolder.llVotes, oneViewHolder.ivVotes, oneViewHolder.tvLike);
                if (mList.get(position).replies > 0) {
                    oneViewHolder.tvComment.setVisibility(View.VISIBLE);
                    oneViewHolder.tvComment.setText(mList.get(position).replies + "" );
                }else {
                    oneViewHolder.tvComment.setVisibility(View.INVISIBLE);
                }
                if (mList.get(position).titleCornerMarkerImage != null) {
                    oneViewHolder.ivUserTag.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(mList.get(position).titleCornerMarkerImage.url).into(oneViewHolder.ivUserTag);
                } else {
                    oneViewHolder.ivUserTag.setVisibility(View.GONE);
                }
                oneViewHolder.civUserAvatar.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    jumpUserHomeActivity(mList.get(position).ownerId);
                });
                oneViewHolder.tvUserName.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    jumpUserHomeActivity(mList.get(position).ownerId);
                });
                break;
            case VIEW_TYPE_MORE:
                // Same binding as the other cases, but with three image slots instead of one
                // cover.
                mUserId = mList.get(position).ownerId;
                RequestOptions mRequestOptions3 = new RequestOptions();
                mRequestOptions3.placeholder(R.drawable.shape_blank);
                // Each thumbnail is a third of the screen width wide and that width minus
                // dip2px(mContext, 15) high, for example 360 by 360 minus that value on a 1080 px
                // screen.
                mRequestOptions3.override(ScreenUtils.getScreenWidth(mContext) / 3,
                        ScreenUtils.getScreenWidth(mContext) / 3 - ScreenUtils.dip2px(mContext,15));
                RequestOptions mRequestOptions4 = new RequestOptions();
                mRequestOptions4.placeholder(R.drawable.ic_default_avatar);
                ThreeViewHolder threeViewHolder = (ThreeViewHolder) holder;
                threeViewHolder.ivTodayPost.setVisibility(mList.get(position).isRecommendedDaily() ? View.VISIBLE : View.GONE);
                if (mList.get(position).type.equals("ANSWER")){
                    threeViewHolder.tvAnswer.setVisibility(View.VISIBLE);
                    threeViewHolder.llPetBreed.setVisibility(View.GONE);
                    threeViewHolder.itemView.setOnClickListener(view -> {
                        if (ClickUtils.triggerFastClick()) return;
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                .put("question_id", mList.get(position).questionId)
                                .put("question_user_id", mList.get(position).ownerId)
                                .put("question_votes", mList.get(position).votes)
                                .start();
                    });
                }else if (mList.get(position).type.equals("QUESTION")){
                    threeViewHolder.tvAnswer.setVisibility(View.GONE);
                    threeViewHolder.itemView.setOnClickListener(view -> {
                        if (ClickUtils.triggerFastClick()) return;
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                .put("question_id", mList.get(position).id)
                                .put("question_user_id", mList.get(position).ownerId)
                                .put("question_votes", mList.get(position).votes)
                                .start();
                    });
                }
                Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(mRequestOptions4).into(threeViewHolder.civUserAvatar);
                threeViewHolder.tvUserName.setText(mList.get(position).ownerNickName);
                String petCategoryName2 = mList.get(position).petCategoryName;
                String petName2 = mList.get(position).petName;
                //判断宠物是否为空
                if (ObjectUtils.isNotEmpty(petCategoryName2)) {
                    threeViewHolder.llPetBreed.setVisibility(View.VISIBLE);
                    threeViewHolder.tvPetBreed.setText(petCategoryName2 + "-" + petName2);
                    Glide.with(mContext).load(mList.get(position).petImgUrl).apply(mRequestOptions4).into(threeViewHolder.civPetImg);
                    threeViewHolder.llPetBreed.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) return;
                        mUserId = mList.get(position).ownerId;
                        jumpPetHomeActivity((int) mList.get(position).petId);
                    });
                } else {
                    threeViewHolder.llPetBreed.setVisibility(View.GONE);
                }
                // Only indices 0 to 2 fill the three slots; further images are skipped. This type
                // is only chosen with at least 3 images, so all three slots get loaded.
                for (int j = 0; j < mList.get(position).imgUrls.size(); j++) {
                    if (j == 0) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(j).url).apply(mRequestOptions3).into(threeViewHolder.ivOneImg);
                    } else if (j == 1) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(j).url).apply(mRequestOptions3).into(threeViewHolder.ivTwoImg);
                    } else if (j == 2) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(j).url).apply(mRequestOptions3).into(threeViewHolder.ivThreeImg);
                    }
                }
                if (mList.get(position).type.equals("ANSWER")){
                    threeViewHolder.tvTitle.setVisibility(View.VISIBLE);
                    threeViewHolder.tvTitle.setText(mList.get(position).questionTitle);
                }else {
                    if (ObjectUtils.isEmpty(mList.get(position).title)) {
                        threeViewHolder.tvTitle.setVisibility(View.GONE);
                    } else {
                        threeViewHolder.tvTitle.setVisibility(View.VISIBLE);
                        threeViewHolder.tvTitle.setText(mList.get(position).title);
                    }
                }
                threeViewHolder.tvContent.setText(mList.get(position).content);
                clickVote(position, mList.get(position).type, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes
                        , threeViewHolder.llVotes, threeViewHolder.ivVotes, threeViewHolder.tvLike);
                if (mList.get(position).replies > 0) {
                    threeViewHolder.tvComment.setVisibility(View.VISIBLE);
                    threeViewHolder.tvComment.setText(mList.get(position).replies + "" );
                }else {
                    threeViewHolder.tvComment.setVisibility(View.INVISIBLE);
                }
                if (mList.get(position).titleCornerMarkerImage != null) {
                    threeViewHolder.ivUserTag.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(mList.get(position).titleCornerMarkerImage.url).into(threeViewHolder.ivUserTag);
                } else {
                    threeViewHolder.ivUserTag.setVisibility(View.GONE);
                }
                threeViewHolder.civUserAvatar.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    jumpUserHomeActivity(mList.get(position).ownerId);
                });
                threeViewHolder.tvUserName.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    jumpUserHomeActivity(mList.get(position).ownerId);
                });
                break;
            // The footer holder has nothing to bind here.
            case VIEW_TYPE_LOAD_MORE_END:
                break;
        }
    }

    /**
     * 控制跳转到用户主页
     */
    private void jumpUserHomeActivity(int userId) {
        // Rows owned by the signed-in user open the own-profile screen with extra "userId"; other
        // users open a different screen with extra "usersID".
        if (ownerId == userId) {
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                    .put("userId", userId)
                    .start();
        } else {
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                    .put("usersID", userId)
                    .start();
        }
    }

    /**
     * 控制帖子点赞和取消点赞
     *
     * @param position  当前位置
     * @param voteFor   是否点过赞
     * @param id        帖子的ID
     * @param issueVote 帖子的赞数
     */
    @SuppressLint("SetTextI18n")
    private void clickVote(int position, String type, boolean voteFor, final int id, int issueVote, LinearLayout linearLayout, ImageView imageView,
                           TextView textView) {
        //判断是否已经点过赞
        if (voteFor) {
            // Initial display: a voted post always shows its count in the highlight color, while
            // an unvoted post shows a grey count or hides it at 0.
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_after));
            textView.setVisibility(View.VISIBLE);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_FF656D));
            textView.setText(String.valueOf(issueVote));
        } else {
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_before));
            if (issueVote != 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(issueVote));
            }
            if (issueVote != 0) {
                textView.setText(String.valueOf(issueVote));
            } else {
                textView.setVisibility(View.GONE);
            }
            textView.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
        }
        // Single-element arrays let the click lambda change the vote state and count across
        // repeated taps on the same bound row.
        final boolean[] isVoteFor = {voteFor};
        final int[] votes = {issueVote};
        //LinearLayout的点击事件
        linearLayout.setOnClickListener(v -> {
            // Without a bound phone no vote is sent and nothing is toggled; the tap only opens the
            // bind dialog.
            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {
                // Already voted, so this tap removes the vote. Types other than QUESTION and
                // ANSWER send no request but still toggle locally.
                if (isVoteFor[0]) {
                    imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_before));
                    if (type.equals("QUESTION")){
                        // Only question votes report a result, and a false result only shows a
                        // toast. The icon and count have already changed and stay changed.
                        new QuestionVoteControl(mContext).setQuestionVote(id, false, result -> {
                            if (!result) {
                                ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.request_failed));
                            }
                        });
                    }else if (type.equals("ANSWER")){
                        // Answer votes are sent without a result callback.
                        new AnswerVoteControl(mContext).setAnswerVote(id, false);
                    }
                    // A count of 0 stays 0. A count of 1 becomes 0 and the view is hidden. Higher
                    // counts drop by one, for example 3 shows 2.
                    if (votes[0] != 0) {
                        if (votes[0] - 1 != 0) {
                            votes[0] -= 1;
                            textView.setText(String.valueOf(votes[0]));
                        } else {
                            votes[0] = 0;
                            textView.setVisibility(View.GONE);
                        }
                    }
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    isVoteFor[0] = false;
                } else {
                    // Adding a vote always shows the count, for example 0 becomes 1 and the hidden
                    // text reappears.
                    votes[0] += 1;
                    textView.setVisibility(View.VISIBLE);
                    if (type.equals("QUESTION")){
                        new QuestionVoteControl(mContext).setQuestionVote(id, true, result -> {
                            if (!result) {
                                ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.request_failed));
                            }
                        });
                    }else if (type.equals("ANSWER")){
                        new AnswerVoteControl(mContext).setAnswerVote(id, true);
                    }
                    imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_after));
                    textView.setText(String.valueOf(votes[0]));
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_FF656D));
                    isVoteFor[0] = true;
                }
                // Writes the new state into the bean so later binds and getItemViewType-driven
                // rebinds show it. The "issues" payload requests a partial rebind of this row
                // only.
                mList.get(position).setVotes(votes[0]);
                mList.get(position).setVoteFor(isVoteFor[0]);
                //刷新对应位置
                notifyItemChanged(position, "issues");
            }
        });
    }

    private void bindPhone() {
        // mContext must be a FragmentActivity for the cast below; the success listener stores the
        // new phone, so the next vote tap proceeds.
        BindPhoneDialog.newInstance()
                .setBindPhoneSuccessListener(phone -> mPhone = phone)
                .setOutCancel(false)
                .show(((FragmentActivity) mContext).getSupportFragmentManager());
    }

    /**
     * 跳转到宠物主页
     */
    private void jumpPetHomeActivity(int petId) {
        // The listener starts the pet page once the pet info result arrives. isShowEdit compares
        // the tapped row's owner, copied before the request, with the signed-in user id.
        final int userId = mUserId;
        // A new PetControl is made per tap; the pet page opens only when its listener receives the
        // pet info.
        PetControl petControl = new PetControl();
        petControl.getPetInfo(petId);
        petControl.setPetInfoListener(beanHomePage -> {
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                    .put("isShow", true)
                    .put("isShowEdit", userId==ownerId)
                    .put("beanHomePage", beanHomePage)
                    .start();
        });
    }

    /**
     * Footer row holder; it has no views to bind and ignores clicks.
     */
    private static class LoadMoreFooterViewHolder extends BaseViewHolder {

        public LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Marks the footer holder as not recyclable, so RecyclerView does not reuse this view
            // for other rows while the flag is set.
            setIsRecyclable(false);
        }

        @Override
        public void onItemClick(View v, int position) {

        }
    }

    /**
     * Holds the views of item_issue_three, found once at creation; all binding is done in the
     * adapter's onBindViewHolder.
     */
    public static class ThreeViewHolder extends BaseViewHolder {

        private final CircleImageView civUserAvatar;
        private final TextView tvUserName;
        private final TextView tvAnswer;
        private final LinearLayout llPetBreed;
        private final CircleImageView civPetImg;
        private final TextView tvPetBreed;
        private final TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvLike;
        private final TextView tvComment;
        private final ImageView ivOneImg;
        private final ImageView ivTwoImg;
        private final ImageView ivThreeImg;
        private final ImageView ivUserTag;
        private final LinearLayout llVotes;
        private final ImageView ivVotes;
        private final ImageView ivTodayPost;

        /**
         * The three thumbnail slots map to iv_three_one, iv_three_two and iv_three_three in that
         * order.
         */
        public ThreeViewHolder(View itemView) {
            super(itemView);
            civUserAvatar = itemView.findViewById(R.id.civ_user_avatar);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvAnswer = itemView.findViewById(R.id.tv_answer);
            llPetBreed = itemView.findViewById(R.id.ll_trends_breed);
            civPetImg = itemView.findViewById(R.id.civ_trends_pet_img);
            tvPetBreed = itemView.findViewById(R.id.tv_trends_pet_breed);
            tvTitle = itemView.findViewById(R.id.tv_trends_title);
            tvContent = itemView.findViewById(R.id.tv_trends_content);
            tvLike = itemView.findViewById(R.id.tv_trends_like);
            tvComment = itemView.findViewById(R.id.tv_trends_comment);
            ivOneImg = itemView.findViewById(R.id.iv_three_one);
            ivTwoImg = itemView.findViewById(R.id.iv_three_two);
            ivThreeImg = itemView.findViewById(R.id.iv_three_three);
            ivUserTag = itemView.findViewById(R.id.iv_user_tag);
            llVotes = itemView.findViewById(R.id.ll_votes);
            ivVotes = itemView.findViewById(R.id.iv_votes);
            ivTodayPost = itemView.findViewById(R.id.ivTodayPost);
        }

        /**
         * Empty because the adapter binds these views directly.
         */
        @Override
        public void onBindViewHolder(int position) {

        }
    }

    /**
     * Holds the views of item_issue_one, used for both image rows and video-only rows.
     */
    public static class OneViewHolder extends BaseViewHolder {

        private final CircleImageView civUserAvatar;
        private final TextView tvUserName;
        private final TextView tvAnswer;
        private final LinearLayout llPetBreed;
        private final CircleImageView civPetImg;
        private final TextView tvPetBreed;
        private final TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvLike;
        private final TextView tvComment;
        private final ImageView ivOneImg;
        private final ImageView ivUserTag;
        private final ImageView ivVideoTag;
        private final LinearLayout llVotes;
        private final ImageView ivVotes;
        private final ImageView ivTodayPost;

        public OneViewHolder(View itemView) {
            super(itemView);
            civUserAvatar = itemView.findViewById(R.id.civ_user_avatar);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvAnswer = itemView.findViewById(R.id.tv_answer);
            llPetBreed = itemView.findViewById(R.id.ll_trends_breed);
            civPetImg = itemView.findViewById(R.id.civ_trends_pet_img);
            tvPetBreed = itemView.findViewById(R.id.tv_trends_pet_breed);
            tvTitle = itemView.findViewById(R.id.tv_trends_title);
            tvContent = itemView.findViewById(R.id.tv_trends_content);
            tvLike = itemView.findViewById(R.id.tv_trends_like);
            tvComment = itemView.findViewById(R.id.tv_trends_comment);
            // One image view serves as either the first image or the video cover.
            ivOneImg = itemView.findViewById(R.id.iv_one_img);
            ivUserTag = itemView.findViewById(R.id.iv_user_tag);
            // Video marker shown only for video-only rows.
            ivVideoTag = itemView.findViewById(R.id.iv_video);
            llVotes = itemView.findViewById(R.id.ll_votes);
            ivVotes = itemView.findViewById(R.id.iv_votes);
            ivTodayPost = itemView.findViewById(R.id.ivTodayPost);
        }

        @Override
        public void onBindViewHolder(int position) {

        }
    }

    /**
     * Holds the views of item_issue_text. It has no image views; everything else matches the other
     * two holders, so the bind code stays parallel.
     */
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
        private final ImageView ivUserTag;
        private final LinearLayout llVotes;
        private final ImageView ivVotes;
        private final TextView tvLike;
        private final ImageView ivTodayPost;

        public TextViewHolder(View itemView) {
            super(itemView);
            civUserAvatar = itemView.findViewById(R.id.civ_user_avatar);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvAnswer = itemView.findViewById(R.id.tv_answer);
            llPetBreed = itemView.findViewById(R.id.ll_trends_breed);
            civPetImg = itemView.findViewById(R.id.civ_trends_pet_img);
            tvPetBreed = itemView.findViewById(R.id.tv_trends_pet_breed);
            tvTitle = itemView.findViewById(R.id.tv_trends_title);
            tvContent = itemView.findViewById(R.id.tv_trends_content);
            tvComment = itemView.findViewById(R.id.tv_trends_comment);
            ivUserTag = itemView.findViewById(R.id.iv_user_tag);
            llVotes = itemView.findViewById(R.id.ll_votes);
            ivVotes  = itemView.findViewById(R.id.iv_votes);
            tvLike = itemView.findViewById(R.id.tv_trends_like);
            ivTodayPost = itemView.findViewById(R.id.ivTodayPost);
        }

        @Override
        public void onBindViewHolder(int position) {

        }
    }
}

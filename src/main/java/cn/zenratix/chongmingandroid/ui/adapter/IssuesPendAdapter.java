/*
 * Feeds a RecyclerView with question and discovery posts held in a caller-owned list of
 * ProblemBean.DataBean items, picking one of three row layouts by how much media a post carries
 * and adding an optional end-of-list footer row. getItemViewType classifies each position,
 * onCreateNormalViewHolder inflates the matching holder, and onBindViewHolder fills avatar, pet,
 * title, content, media, vote and reply views and wires taps to question, user and pet pages. The
 * vote button keeps per-row state in captured arrays, calls QuestionVoteControl, writes the new
 * state back into the shared list and requests a partial rebind. The footer only appears after
 * onLoadMoreState is called with the show state, and it always sits at index mList.size().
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

import androidx.fragment.app.FragmentActivity;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.ProblemBean;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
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

import java.text.MessageFormat;
import java.util.List;

public class IssuesPendAdapter extends BaseListAdapter {

    private final Context mContext;
    /**
     * The caller's list is stored by reference, so later changes by the caller need matching
     * notify calls, and vote taps write their results straight into these items.
     */
    private final List<ProblemBean.DataBean> mList;
    // 纯文字布局
    private static final int VIEW_TYPE_TEXT = 1;
    // 一图 一视频
    private static final int VIEW_TYPE_ONE = 2;
    // 三图
    private static final int VIEW_TYPE_MORE = 3;
    /**
     * View type for the footer row; 102 lies outside the 1 to 3 range used by the data layouts, so
     * the two kinds never clash in the switch statements.
     */
    protected static final int VIEW_TYPE_LOAD_MORE_END = 102;
    /**
     * Bound phone number read from preferences; when it is empty, a vote tap opens the bind-phone
     * dialog instead of voting, and a successful bind replaces it.
     */
    private String mPhone;
    /**
     * Id of the signed-in user (0 if none is stored), compared against a post owner's id to choose
     * between the own-profile page and another user's page.
     */
    private final int mOwnerId;

    public IssuesPendAdapter(Context context, List<ProblemBean.DataBean> list) {
        mContext = context;
        mList = list;
        // Preferences are read once here, so a phone bound elsewhere after construction is only
        // seen through the bindPhone callback.
        mPhone = (String) SPUtils.get(mContext, "cellphone", "");
        mOwnerId = (int) SPUtils.get(mContext, "userId", 0);
    }

    /**
     * Decides the layout from the item's media: no images and no videos gives text, no images but
     * videos gives the one-media row, 1 or 2 images give the one-media row, 3 or more give the
     * three-image row. Example: 4 images gives VIEW_TYPE_MORE, while 2 images plus a video gives
     * VIEW_TYPE_ONE because images are checked first.
     */
    @Override
    public int getItemViewType(int position) {
        // Only real data positions are classified here; the footer position equals mList.size()
        // and is handled below.
        if (mList.size() != 0 && position < mList.size()) {
            if (mList.get(position).imgUrls == null || mList.get(position).imgUrls.size() == 0) {
                if (mList.get(position).videoUrls == null || mList.get(position).videoUrls.size() == 0) {
                    return VIEW_TYPE_TEXT;
                } else {
                    return VIEW_TYPE_ONE;
                }
            } else {
                // Reached only with a non-empty image list, so 1 or 2 images select the
                // single-media layout, which shows just the first image.
                if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() < 3 && mList.get(position).imgUrls.size() > 0) {
                    return VIEW_TYPE_ONE;
                }
                // Three or more images select the three-slot layout; images beyond the third are
                // not shown.
                if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 2) {
                    return VIEW_TYPE_MORE;
                }
                if (mList.get(position).videoUrls != null) {
                    return VIEW_TYPE_ONE;
                }
            }
        }
        // With a 10-item list and the footer shown, getItemCount is 11 and position 10 lands here
        // as the footer.
        if (position == mList.size()) {
            return VIEW_TYPE_LOAD_MORE_END;
        }
        // Any other position is passed on to the base adapter's own data view type lookup.
        return getDataViewType(position);
    }

    /**
     * 上拉加载更多状态-不显示
     */
    public static final int LOAD_MORE_STATE_END_HIDE = 0x208;

    /**
     * Footer-visible state; any other value passed to onLoadMoreState is treated as hidden by
     * getItemCount.
     */
    public static final int LOAD_MORE_STATE_END_SHOW = 0xFA;

    /**
     * Starts hidden, so a fresh adapter reports exactly mList.size() rows.
     */
    private int loadMoreFooterState = LOAD_MORE_STATE_END_HIDE;

    /**
     * Sets the footer state before notifying, so getItemCount already reflects the new row count
     * when RecyclerView asks for it.
     */
    public void onLoadMoreState(int state) {
        this.loadMoreFooterState = state;
        if (state == LOAD_MORE_STATE_END_SHOW) {
            // The footer is inserted at index mList.size(), the slot just after the last data row.
            notifyItemInserted(mList.size());
        } else {
            // The state is already hidden here, so getItemCount returns mList.size(), which is the
            // footer's index; with 10 items this removes position 10. Calling it while the footer
            // is already hidden still sends a removal notice.
            notifyItemRemoved(getItemCount());
        }
    }

    /**
     * One extra row is counted only while the footer is shown; e.g. 10 items plus footer gives 11.
     */
    @Override
    public int getItemCount() {
        if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW) {
            return mList.size() + 1;
        }
        return mList.size();
    }

    /**
     * Counts data rows only, never the footer, and returns 0 when no list was supplied.
     */
    @Override
    protected int getDataCount() {
        return (mList == null) ? 0 : mList.size();
    }

    /**
     * Maps each data view type to its own layout and holder class; a type other than the three
     * handled here leaves the holder null.
     */
    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_TEXT:
                View texItem = LayoutInflater.from(mContext).inflate(R.layout.item_issue_text, parent, false);
                holder = new IssuesPendAdapter.TextViewHolder(texItem);
                break;
            case VIEW_TYPE_ONE:
                View oneItem = LayoutInflater.from(mContext).inflate(R.layout.item_issue_one, parent, false);
                holder = new IssuesPendAdapter.OneViewHolder(oneItem);
                break;
            case VIEW_TYPE_MORE:
                View moreItem = LayoutInflater.from(mContext).inflate(R.layout.item_issue_three, parent, false);
                holder = new IssuesPendAdapter.ThreeViewHolder(moreItem);
                break;
        }
        return holder;
    }

    /**
     * Inflates the footer from the parent's context and sets its end-of-list message once at
     * creation, since the footer holder binds no data.
     */
    @Override
    protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_load_more_end_text, parent, false);
        TextView textView = itemView.findViewById(R.id.tv_foot);
        textView.setText(mContext.getResources().getString(R.string.unable_load_more_3));
        return new IssuesPendAdapter.LoadMoreFooterViewHolder(itemView);
    }

    /**
     * The base adapter's bind runs first, then the row is re-classified and filled for its layout;
     * footer positions match no case and get no further binding. Every view whose visibility
     * depends on the item is set in both directions because holders are recycled and would
     * otherwise keep the previous row's state.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case VIEW_TYPE_TEXT:
                RequestOptions options1 = new RequestOptions();
                options1.placeholder(R.drawable.ic_default_avatar);
                // Answer posts show the answer badge and hide the pet row, discovery posts hide
                // the badge; the pet-category check below runs afterwards and sets the pet row's
                // final visibility.
                if (mList.get(position).type.equals("ANSWER")) {
                    ((TextViewHolder) holder).tvAnswer.setVisibility(View.VISIBLE);
                    ((TextViewHolder) holder).llPetBreed.setVisibility(View.GONE);
                } else if (mList.get(position).type.equals("DISCOVER")) {
                    ((TextViewHolder) holder).tvAnswer.setVisibility(View.GONE);
                }
                // The default avatar drawable is used as the placeholder for both the owner avatar
                // and the pet image in this layout.
                Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(options1)
                        .into(((TextViewHolder) holder).civUserAvatar);
                ((TextViewHolder) holder).tvUserName.setText(mList.get(position).ownerNickName);
                String categoryName = mList.get(position).petCategoryName;
                String petName = mList.get(position).petName;
                // The pet row appears only when a category name is present; its label joins
                // category and pet name with a dash, e.g. "Cat" and "Mimi" give "Cat-Mimi".
                if (ObjectUtils.isNotEmpty(categoryName)) {
                    ((TextViewHolder) holder).llPetBreed.setVisibility(View.VISIBLE);
                    ((TextViewHolder) holder).tvPetBreed.setText(MessageFormat.format("{0}-{1}", categoryName, petName));
                    Glide.with(mContext).load(mList.get(position).petImgUrl).apply(options1)
                            .into(((TextViewHolder) holder).civPetImg);
                    ((TextViewHolder) holder).llPetBreed.setOnClickListener(view -> {
                        if (ClickUtils.triggerFastClick()) {
                            return;
                        }
                        jumpPetHomeActivity(mList.get(position).petId);

                    });
                } else {
                    ((TextViewHolder) holder).llPetBreed.setVisibility(View.GONE);
                }
                if (ObjectUtils.isNotEmpty(mList.get(position).title)) {
                    ((TextViewHolder)holder).tvTitle.setVisibility(View.VISIBLE);
                    ((TextViewHolder)holder).tvTitle.setText(mList.get(position).title);
                } else {
                    ((TextViewHolder)holder).tvTitle.setVisibility(View.GONE);
                }
                // Unlike the media layouts, the text layout hides the content view when the
                // content is empty so the row does not keep a blank line.
                if (ObjectUtils.isEmpty(mList.get(position).content)) {
                    ((TextViewHolder) holder).tvContent.setVisibility(View.GONE);
                } else {
                    ((TextViewHolder) holder).tvContent.setVisibility(View.VISIBLE);
                    ((TextViewHolder) holder).tvContent.setText(mList.get(position).content);
                }
                // Vote icon, count and tap handling are shared by all three layouts through
                // clickVote, which needs the position to write the vote result back into the list.
                clickVote(position, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes,
                        ((TextViewHolder) holder).llVotes, ((TextViewHolder) holder).ivVotes, ((TextViewHolder) holder).tvLike);

                // MessageFormat formats the number with the locale's grouping, so 1234 replies can
                // appear as "1,234"; a count of 0 uses INVISIBLE rather than GONE, keeping the
                // space the view takes in the layout.
                if (mList.get(position).replies > 0) {
                    ((TextViewHolder) holder).tvComment.setVisibility(View.VISIBLE);
                    ((TextViewHolder) holder).tvComment.setText(MessageFormat.format("{0}", mList.get(position).replies));
                } else {
                    ((TextViewHolder) holder).tvComment.setVisibility(View.INVISIBLE);
                }
                // The corner badge shows only when the item carries a marker image, and it is
                // loaded without a placeholder.
                if (mList.get(position).titleCornerMarkerImage != null) {
                    ((TextViewHolder) holder).ivUserTag.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(mList.get(position).titleCornerMarkerImage.url)
                            .into(((TextViewHolder) holder).ivUserTag);
                } else {
                    ((TextViewHolder) holder).ivUserTag.setVisibility(View.GONE);
                }

                ((TextViewHolder) holder).itemView.setOnClickListener(view -> {
                    // When the click helper reports a too-fast repeat tap, the tap is dropped so
                    // the page does not open twice.
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    // Listeners capture the bind-time position and read the item when tapped, so
                    // the values sent are those in the list at the moment of the tap.
                    jumpQuestionActivity(mList.get(position).id, mList.get(position).votes, mList.get(position).ownerId);
                });
                ((TextViewHolder) holder).civUserAvatar.setOnClickListener(view -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    jumpUserHomeActivity(mList.get(position).ownerId);

                });
                ((TextViewHolder) holder).tvUserName.setOnClickListener(view -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    jumpUserHomeActivity(mList.get(position).ownerId);

                });

                break;
            // Media rows use a blank placeholder for the post image and the default avatar for the
            // user and pet images.
            case VIEW_TYPE_ONE:
                RequestOptions options2 = new RequestOptions();
                options2.placeholder(R.drawable.shape_blank);
                // The post image is requested at half the screen width in both dimensions; on a
                // 1080 px wide screen that is 540 by 540.
                options2.override(ScreenUtils.getScreenWidth(mContext) / 2, ScreenUtils.getScreenWidth(mContext) / 2);
                RequestOptions options3 = new RequestOptions();
                options3.placeholder(R.drawable.ic_default_avatar);
                // Same badge and pet-row rules as the text layout, in the same order.
                if (mList.get(position).type.equals("ANSWER")) {
                    ((OneViewHolder) holder).tvAnswer.setVisibility(View.VISIBLE);
                    ((OneViewHolder) holder).llPetBreed.setVisibility(View.GONE);
                } else if (mList.get(position).type.equals("DISCOVER")) {
                    ((OneViewHolder) holder).tvAnswer.setVisibility(View.GONE);
                }

                Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(options3)
                        .into(((OneViewHolder) holder).civUserAvatar);
                ((OneViewHolder) holder).tvUserName.setText(mList.get(position).ownerNickName);
                String categoryName1 = mList.get(position).petCategoryName;
                String petName1 = mList.get(position).petName;
                if (ObjectUtils.isNotEmpty(categoryName1)) {
                    ((OneViewHolder) holder).llPetBreed.setVisibility(View.VISIBLE);
                    ((OneViewHolder) holder).tvPetBreed.setText(MessageFormat.format("{0}-{1}", categoryName1, petName1));
                    Glide.with(mContext).load(mList.get(position).petImgUrl).apply(options3)
                            .into(((OneViewHolder) holder).civPetImg);
                    ((OneViewHolder) holder).llPetBreed.setOnClickListener(view -> {
                        if (ClickUtils.triggerFastClick()) {
                            return;
                        }
                        jumpPetHomeActivity(mList.get(position).petId);

                    });
                } else {
                    ((OneViewHolder) holder).llPetBreed.setVisibility(View.GONE);
                }
                // An image takes precedence over a video; the play marker is shown only when the
                // video's cover image is used instead.
                if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 0) {
                    ((OneViewHolder) holder).ivIsVideo.setVisibility(View.GONE);
                    if (mList.get(position).imgUrls.size() > 0) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(0).url).apply(options2)
                                .into(((OneViewHolder) holder).ivOneImg);
                    }
                } else if (mList.get(position).videoUrls != null && mList.get(position).videoUrls.size() > 0) {
                    ((OneViewHolder) holder).ivIsVideo.setVisibility(View.VISIBLE);
                    if (mList.get(position).videoUrls.size() > 0) {
                        Glide.with(mContext).load(mList.get(position).videoUrls.get(0).coverUrl)
                                .apply(options2).into(((OneViewHolder) holder).ivOneImg);
                    }
                }

                if (ObjectUtils.isNotEmpty(mList.get(position).title)) {
                    ((OneViewHolder)holder).tvTitle.setVisibility(View.VISIBLE);
                    ((OneViewHolder)holder).tvTitle.setText(mList.get(position).title);
                } else {
                    ((OneViewHolder)holder).tvTitle.setVisibility(View.GONE);
                }

                ((OneViewHolder) holder).tvContent.setText(mList.get(position).content);
                // The content text is set even when empty in this layout; the vote area is then
                // wired the same way as for text rows.
                clickVote(position, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes,
                        ((OneViewHolder) holder).llVotes, ((OneViewHolder) holder).ivVotes, ((OneViewHolder) holder).tvLike);
                if (mList.get(position).replies > 0) {
                    ((OneViewHolder) holder).tvComment.setVisibility(View.VISIBLE);
                    ((OneViewHolder) holder).tvComment.setText(MessageFormat.format("{0}", mList.get(position).replies));
                } else {
                    ((OneViewHolder) holder).tvComment.setVisibility(View.INVISIBLE);
                }

                if (mList.get(position).titleCornerMarkerImage != null) {
                    ((OneViewHolder) holder).ivUserTag.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(mList.get(position).titleCornerMarkerImage.url)
                            .into(((OneViewHolder) holder).ivUserTag);
                } else {
                    ((OneViewHolder) holder).ivUserTag.setVisibility(View.GONE);
                }

                ((OneViewHolder) holder).itemView.setOnClickListener(view -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    jumpQuestionActivity(mList.get(position).id, mList.get(position).votes, mList.get(position).ownerId);
                });
                ((OneViewHolder) holder).civUserAvatar.setOnClickListener(view -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    jumpUserHomeActivity(mList.get(position).ownerId);

                });
                ((OneViewHolder) holder).tvUserName.setOnClickListener(view -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    jumpUserHomeActivity(mList.get(position).ownerId);

                });

                break;
            // Three-image rows size each slot at a third of the screen width minus 30 px; on a
            // 1080 px screen that is 330 by 330.
            case VIEW_TYPE_MORE:
                RequestOptions options4 = new RequestOptions();
                options4.placeholder(R.drawable.shape_blank);
                options4.override(ScreenUtils.getScreenWidth(mContext) / 3 - 30,
                        ScreenUtils.getScreenWidth(mContext) / 3 - 30);
                RequestOptions options5 = new RequestOptions();
                options5.placeholder(R.drawable.ic_default_avatar);
                if (mList.get(position).type.equals("ANSWER")) {
                    ((ThreeViewHolder) holder).tvAnswer.setVisibility(View.VISIBLE);
                    ((ThreeViewHolder) holder).llPetBreed.setVisibility(View.GONE);
                } else if (mList.get(position).type.equals("DISCOVER")) {
                    ((ThreeViewHolder) holder).tvAnswer.setVisibility(View.GONE);
                }
                Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(options5)
                        .into(((ThreeViewHolder) holder).civUserAvatar);
                ((ThreeViewHolder) holder).tvUserName.setText(mList.get(position).ownerNickName);
                String categoryName2 = mList.get(position).petCategoryName;
                String petName2 = mList.get(position).petName;
                if (ObjectUtils.isNotEmpty(categoryName2)) {
                    ((ThreeViewHolder) holder).llPetBreed.setVisibility(View.VISIBLE);
                    ((ThreeViewHolder) holder).tvPetBreed.setText(MessageFormat.format("{0}-{1}", categoryName2, petName2));
                    Glide.with(mContext).load(mList.get(position).petImgUrl).apply(options5)
                            .into(((ThreeViewHolder) holder).civPetImg);
                    ((ThreeViewHolder) holder).llPetBreed.setOnClickListener(view -> {
                        if (ClickUtils.triggerFastClick()) {
                            return;
                        }
                        jumpPetHomeActivity(mList.get(position).petId);

                    });
                } else {
                    ((ThreeViewHolder) holder).llPetBreed.setVisibility(View.GONE);
                }
                // Fills the three slots in order from the first three images; any image past index
                // 2 is skipped. Only this layout's classification (three or more images)
                // guarantees the list is non-null here.
                for (int i = 0; i < mList.get(position).imgUrls.size(); i++) {
                    if (i == 0) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(i).url).apply(options4)
                                .into(((ThreeViewHolder) holder).ivOneImg);
                    } else if (i == 1) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(i).url).apply(options4)
                                .into(((ThreeViewHolder) holder).ivTwoImg);
                    } else if (i == 2) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(i).url).apply(options4)
                                .into(((ThreeViewHolder) holder).ivThreeImg);
                    }
                }
                if (ObjectUtils.isNotEmpty(mList.get(position).title)) {
                    ((ThreeViewHolder)holder).tvTitle.setVisibility(View.VISIBLE);
                    ((ThreeViewHolder)holder).tvTitle.setText(mList.get(position).title);
                } else {
                    ((ThreeViewHolder)holder).tvTitle.setVisibility(View.GONE);
                }

                ((ThreeViewHolder) holder).tvContent.setText(mList.get(position).content);
                clickVote(position, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes,
                        ((ThreeViewHolder) holder).llVotes, ((ThreeViewHolder) holder).ivVotes, ((ThreeViewHolder) holder).tvLike);
                if (mList.get(position).replies > 0) {
                    ((ThreeViewHolder) holder).tvComment.setVisibility(View.VISIBLE);
                    ((ThreeViewHolder) holder).tvComment.setText(MessageFormat.format("{0}", mList.get(position).replies));
                } else {
                    ((ThreeViewHolder) holder).tvComment.setVisibility(View.INVISIBLE);
                }

                if (mList.get(position).titleCornerMarkerImage != null) {
                    ((ThreeViewHolder) holder).ivUserTag.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(mList.get(position).titleCornerMarkerImage.url)
                            .into(((ThreeViewHolder) holder).ivUserTag);
                } else {
                    ((ThreeViewHolder) holder).ivUserTag.setVisibility(View.GONE);
                }

                ((ThreeViewHolder) holder).itemView.setOnClickListener(view -> {
                    // This layout passes the tapped view's id to the fast-click check, while the
                    // other layouts use the check without an id.
                    if (ClickUtils.triggerFastClick(view.getId())) {
                        return;
                    }
                    jumpQuestionActivity(mList.get(position).id, mList.get(position).votes, mList.get(position).ownerId);
                });
                ((ThreeViewHolder) holder).civUserAvatar.setOnClickListener(view -> {
                    if (ClickUtils.triggerFastClick(view.getId())) {
                        return;
                    }
                    jumpUserHomeActivity(mList.get(position).ownerId);

                });
                ((ThreeViewHolder) holder).tvUserName.setOnClickListener(view -> {
                    if (ClickUtils.triggerFastClick(view.getId())) {
                        return;
                    }
                    jumpUserHomeActivity(mList.get(position).ownerId);

                });
                break;
        }
    }

    /**
     * Opens the question detail page with the question id, its owner's id and the current vote
     * count as extras.
     */
    private void jumpQuestionActivity(int id, int votes, int userId) {
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                .put("question_id", id)
                .put("question_user_id", userId)
                .put("question_votes", votes)
                .start();
    }

    /**
     * Taps on the current user's own avatar or name open the own-profile page; anyone else's open
     * the other-user page. The two pages use different extra keys, "userId" and "usersID".
     */
    private void jumpUserHomeActivity(int userId) {
        if (mOwnerId == userId) {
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
     * First paints the vote state from the item, then installs a tap handler that toggles the
     * vote. Voted rows show the active icon with the count in highlighted colour and a medium
     * typeface; unvoted rows show the inactive icon with a grey count that is hidden when it is 0.
     */
    private void clickVote(int position, boolean voteFor, int id, int votes, LinearLayout llVotes, ImageView ivVotes, TextView tvLike) {
        if (voteFor) {
            ivVotes.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_after));
            tvLike.setVisibility(View.VISIBLE);
            tvLike.setTextColor(mContext.getResources().getColor(R.color.color_FF6666));
            tvLike.setText(String.valueOf(votes));
            tvLike.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        } else {
            // Typeface and colour are reset on both branches because a recycled row may still
            // carry the voted styling.
            ivVotes.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_before));
            if (votes != 0) {
                tvLike.setVisibility(View.VISIBLE);
                tvLike.setText(String.valueOf(votes));
            }
            // A zero count hides the number so a recycled view does not show a stale value from
            // another row.
            if (votes != 0) {
                tvLike.setText(String.valueOf(votes));
            } else {
                tvLike.setVisibility(View.GONE);
            }
            tvLike.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
            tvLike.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        }
        // Single-element arrays hold the mutable vote flag and count, since a lambda can only
        // capture effectively final locals; each bind creates fresh arrays seeded from the item.
        boolean[] votesType = {voteFor};
        int[] votesNumber = {votes};
        // Each bind replaces the tap listener, so only the arrays created for the current item are
        // changed by taps.
        llVotes.setOnClickListener(view -> {
            // Voting needs a bound phone; without one the tap only opens the bind dialog and
            // leaves the vote untouched.
            if (ObjectUtils.isEmpty(mPhone)) {
                //弹出绑定手机弹窗
                bindPhone();
            } else {
                // Un-voting switches the view to the inactive look first; the view changes are not
                // gated on the request, and a failure only shows a toast without restoring the old
                // state.
                if (votesType[0]) {
                    ivVotes.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_before));
                    new QuestionVoteControl(mContext).setQuestionVote(id, false, success -> {
                        if (!success) {
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.request_failed));
                        }
                    });
                    // The count never drops below zero: 3 becomes 2 and is shown, 1 becomes 0 and
                    // the number is hidden, and 0 stays 0.
                    if (votesNumber[0] != 0) {
                        if (votesNumber[0] - 1 != 0) {
                            votesNumber[0] --;
                            tvLike.setText(String.valueOf(votesNumber[0]));
                        } else {
                            votesNumber[0] = 0;
                            tvLike.setVisibility(View.GONE);
                        }
                    }
                    tvLike.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    tvLike.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    votesType[0] = false;
                } else {
                    // Voting always adds one, e.g. 0 becomes 1, and makes the count visible before
                    // the request is sent.
                    votesNumber[0] ++;
                    tvLike.setVisibility(View.VISIBLE);
                    new QuestionVoteControl(mContext).setQuestionVote(id, true, success -> {
                        if (!success) {
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.request_failed));
                        }
                    });
                    ivVotes.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_after));
                    tvLike.setText(String.valueOf(votesNumber[0]));
                    tvLike.setTextColor(mContext.getResources().getColor(R.color.color_FF6666));
                    tvLike.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                    votesType[0] = true;
                }
                // Writing flag and count back into the item makes later binds and the detail page
                // extras use the toggled values.
                mList.get(position).setVoteFor(votesType[0]);
                mList.get(position).setVotes(votesNumber[0]);
                // The "issues" payload requests a partial rebind of this row, which runs
                // onBindViewHolder again with the updated item.
                notifyItemChanged(position, "issues");
            }
        });
    }

    /**
     * Opens the bind-phone dialog, which cannot be closed by tapping outside it.
     */
    private void bindPhone() {
        // The context is cast to FragmentActivity to reach its fragment manager, so the adapter
        // must be created with such an activity or this throws ClassCastException; a successful
        // bind updates mPhone so the next tap votes.
        BindPhoneDialog.newInstance()
                .setBindPhoneSuccessListener(number -> {
                    //绑定成功回调
                    mPhone = number;
                })
                .setOutCancel(false)
                .show(((FragmentActivity) mContext).getSupportFragmentManager());
    }


    // 三张图片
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

        /**
         * Looks up every child view once when the holder is created, so binding does not search
         * the layout again; these ids belong to the three-image layout.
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
        }

        /**
         * Left empty because the adapter's onBindViewHolder fills this holder directly.
         */
        @Override
        public void onBindViewHolder(int position) {

        }
    }

    // 一张图片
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
        private final ImageView ivIsVideo;
        private final LinearLayout llVotes;
        private final ImageView ivVotes;

        /**
         * Same lookups as the three-image holder but with one image slot and the play marker shown
         * over video covers.
         */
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
            ivOneImg = itemView.findViewById(R.id.iv_one_img);
            ivUserTag = itemView.findViewById(R.id.iv_user_tag);
            ivIsVideo = itemView.findViewById(R.id.iv_video);
            llVotes = itemView.findViewById(R.id.ll_votes);
            ivVotes = itemView.findViewById(R.id.iv_votes);
        }

        /**
         * Empty for the same reason: binding for this layout happens in the adapter.
         */
        @Override
        public void onBindViewHolder(int position) {

        }
    }

    // 纯文字
    public static class TextViewHolder extends BaseViewHolder {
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
        private final ImageView ivUserTag;
        private final LinearLayout llVotes;
        private final ImageView ivVotes;

        /**
         * Text-only holder with no media views; every other view matches the media layouts so the
         * shared bind steps apply.
         */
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
            tvLike = itemView.findViewById(R.id.tv_trends_like);
            tvComment = itemView.findViewById(R.id.tv_trends_comment);
            ivUserTag = itemView.findViewById(R.id.iv_user_tag);
            llVotes = itemView.findViewById(R.id.ll_votes);
            ivVotes = itemView.findViewById(R.id.iv_votes);
        }

        @Override
        public void onBindViewHolder(int position) {

        }
    }

    /**
     * Fetches the pet's home-page data first and opens the pet home page only when the listener
     * receives that data, passing it as an extra.
     */
    private void jumpPetHomeActivity(int petId) {
        PetControl control = new PetControl();
        control.getPetInfo(petId);
        control.setPetInfoListener(beanHomePage -> {
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                    .put("isShow", true)
                    .put("beanHomePage", beanHomePage)
                    .start();
        });
    }

    /**
     * Holder for the end-of-list footer; its text is set at creation time.
     */
    static class LoadMoreFooterViewHolder extends BaseViewHolder {

        public LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Marks the footer as not recyclable, so RecyclerView does not reuse it for another
            // row.
            setIsRecyclable(false);
        }

        @Override
        public void onItemClick(View view, int position) {
            // Footer不可点击
        }
    }
}

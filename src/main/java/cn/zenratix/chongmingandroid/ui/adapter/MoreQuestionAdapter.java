/*
 * Shows question cards in a RecyclerView list, choosing one of three card layouts per item from
 * its image and video counts, plus an optional trailing "no more content" footer row.
 * getItemViewType classifies each position, onCreateNormalViewHolder inflates the matching layout,
 * and onBindViewHolder fills the card and wires the name and avatar to user pages, the pet badge
 * to a pet page, and the vote area to clickVote. clickVote keeps each card's vote state in
 * captured arrays, sends the change through QuestionVoteControl, and on success writes it back
 * into the shared list before notifying a change. The footer row only counts toward getItemCount
 * after onLoadMoreState is called with LOAD_MORE_STATE_END_SHOW. The phone and user id are read
 * once from preferences in the constructor; a phone bound later through the dialog replaces
 * mPhone.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.CollectQuestionBean;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.mine.MoreCollectActivity;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.control.PetControl;
import cn.zenratix.chongmingandroid.ui.control.QuestionVoteControl;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.OnMultiClickListener;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;

import java.util.List;

/**
 * The list passed in is held by reference, not copied, and vote results are written back into its
 * items.
 */
public class MoreQuestionAdapter extends BaseListAdapter {

    /**
     * 文字
     */
    private static final int TYPE_TEXT = 1;

    /**
     * 单张图片或视频
     */
    private static final int TYPE_ONE = 2;

    /**
     * 多张图片
     */
    private static final int TYPE_MORE = 3;

    // 尾部布局:没有更多内容啦
    protected static final int VIEW_TYPE_LOAD_MORE_END = 102;
    /**
     * Both footer states are only compared for equality with loadMoreFooterState, so any value
     * other than LOAD_MORE_STATE_END_SHOW behaves as hidden.
     */
    public static final int LOAD_MORE_STATE_END_HIDE = 0x208;
    public static final int LOAD_MORE_STATE_END_SHOW = 0xfa;
    /**
     * Starts hidden, so a new adapter reports exactly mList.size() items until onLoadMoreState
     * shows the footer.
     */
    private int loadMoreFooterState = LOAD_MORE_STATE_END_HIDE;

    private final Context mContext;
    /**
     * Indices in this list are used directly as adapter positions; position mList.size() is
     * reserved for the footer.
     */
    private final List<CollectQuestionBean.DataBean.ContentBean> mList;
    /**
     * Compared with each item's ownerId to decide whether a name or avatar tap opens the user's
     * own page or another user's page.
     */
    private final int mOwnerId;
    /**
     * Not final because the bind phone dialog's success listener replaces it; while empty, a tap
     * on any vote area opens that dialog instead of voting.
     */
    private String mPhone;

    public MoreQuestionAdapter(Context context, List<CollectQuestionBean.DataBean.ContentBean> list) {
        this.mContext = context;
        this.mList = list;

        // Empty string is the default, so a user without a stored phone is treated as having none.
        mPhone = (String) SPUtils.get(mContext, "cellphone", "");
        // Defaults to 0 when no user id is stored.
        mOwnerId = (Integer) SPUtils.get(mContext, "userId", 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Order of checks decides the layout. No images and no videos gives TYPE_TEXT; one or two
        // images give TYPE_ONE; no images but a video gives TYPE_ONE; three or more images with no
        // video give TYPE_MORE.
        if (position < mList.size()) {
            if ((mList.get(position).imgUrls == null || mList.get(position).imgUrls.size() == 0) &&
                    (mList.get(position).videoUrls == null || mList.get(position).videoUrls.size() == 0)) {
                return TYPE_TEXT;
            } else if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 0 && mList.get(position).imgUrls.size() < 3) {
                return TYPE_ONE;
            } else if (mList.get(position).videoUrls != null && mList.get(position).videoUrls.size() > 0) {
                return TYPE_ONE;
            } else if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 2) {
                return TYPE_MORE;
            }
        }
        // Only reachable as a bound position while the footer is shown, because only then does
        // getItemCount return mList.size() + 1.
        if (position == mList.size()) {
            return VIEW_TYPE_LOAD_MORE_END;
        }
        // Any other position is left to the base class.
        return getDataViewType(position);
    }

    /**
     * The state is stored before notifying, so getItemCount already reflects the new count when
     * RecyclerView asks. On hide, getItemCount() then equals mList.size(), which is the index the
     * footer occupied.
     */
    public void onLoadMoreState(int state) {
        loadMoreFooterState = state;

        if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW) {
            notifyItemInserted(mList.size());
        } else {
            notifyItemRemoved(getItemCount());
        }
    }

    @Override
    public int getItemCount() {
        // For example, with 10 items and the footer shown this returns 11 and position 10 is the
        // footer.
        if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW) {
            return mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    @Override
    protected int getDataCount() {
        // Returns 0 for a null list.
        return mList == null ? 0 : mList.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Maps the three data types to their layouts; any other view type, VIEW_TYPE_LOAD_MORE_END
        // included, returns null here.
        switch (viewType) {
            case TYPE_TEXT:
                // Inflating with the parent but attachToRoot false gives the view RecyclerView
                // layout params while leaving attachment to RecyclerView.
                return new TextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_question_text, parent, false));
            case TYPE_ONE:
                return new OneViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_question_one, parent, false));
            case TYPE_MORE:
                return new MoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_question_more, parent, false));
            default:
                break;
        }
        return null;
    }

    @Override
    protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
        // The footer's text is set in code when the holder is created, so binding it later has
        // nothing to fill in.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more_end_text, parent, false);
        TextView textView = view.findViewById(R.id.tv_foot);
        textView.setText("没有更多内容啦");
        return new LoadMoreFooterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        // The base bind runs first; everything below sets the card's views directly from mList.
        super.onBindViewHolder(holder, position);

        // One options object carrying the default avatar placeholder is shared by the avatar and
        // pet image loads; cover and grid images load without it.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_default_avatar);

        // The type is recomputed from the item data by the same method used when the holder was
        // created, which keeps the holder casts below matched to their layouts.
        switch (getItemViewType(position)) {
            case TYPE_TEXT: // 文字
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                textViewHolder.tvName.setText(mList.get(position).ownerNickName);
                Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(requestOptions).into(textViewHolder.civAvatar);
                // Name and avatar both open the same user page; the listeners capture this bind's
                // position.
                textViewHolder.tvName.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        jumpUserHomeActivity(mList.get(position).ownerId);
                    }
                });
                textViewHolder.civAvatar.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        jumpUserHomeActivity(mList.get(position).ownerId);
                    }
                });
                textViewHolder.tvTitle.setText(mList.get(position).title);
                textViewHolder.tvContent.setText(mList.get(position).content);
                // Holders are recycled, so both branches set visibility and text; a zero count
                // uses INVISIBLE so the view keeps its space in the row.
                if (mList.get(position).replies != 0) {
                    textViewHolder.tvComment.setVisibility(View.VISIBLE);
                    textViewHolder.tvComment.setText(String.valueOf(mList.get(position).replies));
                } else {
                    textViewHolder.tvComment.setVisibility(View.INVISIBLE);
                    textViewHolder.tvComment.setText("");
                }
                // Paints the vote icon, count and color for this item and installs the click
                // listener on this holder's vote area.
                clickVote(position, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes,
                        textViewHolder.llVotes, textViewHolder.ivVotes, textViewHolder.tvVotes);
                // The pet badge appears only when a category name is present; for category "Cat"
                // and pet name "Mimi" it reads "Cat-Mimi", and with no pet name just "Cat".
                if (ObjectUtils.isNotEmpty(mList.get(position).petCategoryName)) {
                    textViewHolder.llPet.setVisibility(View.VISIBLE);
                    if (ObjectUtils.isEmpty(mList.get(position).petName)) {
                        textViewHolder.tvPetName.setText(mList.get(position).petCategoryName);
                    } else {
                        textViewHolder.tvPetName.setText(mList.get(position).petCategoryName + "-" + mList.get(position).petName);
                    }
                    Glide.with(mContext).load(mList.get(position).petImgUrl).apply(requestOptions).into(textViewHolder.civPetImg);
                    // Tapping the badge first fetches the pet's info, and the pet page opens from
                    // that callback.
                    textViewHolder.llPet.setOnClickListener(v -> jumpPetHomeActivity(mList.get(position).petId));
                } else {
                    textViewHolder.llPet.setVisibility(View.GONE);
                }
                break;
            // Single cover card, used for one or two images or for a video.
            case TYPE_ONE: // 单张图片或视频
                OneViewHolder oneViewHolder = (OneViewHolder) holder;
                oneViewHolder.tvName.setText(mList.get(position).ownerNickName);
                Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(requestOptions).into(oneViewHolder.civAvatar);
                oneViewHolder.tvName.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        jumpUserHomeActivity(mList.get(position).ownerId);
                    }
                });
                oneViewHolder.civAvatar.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        jumpUserHomeActivity(mList.get(position).ownerId);
                    }
                });
                oneViewHolder.tvTitle.setText(mList.get(position).title);
                oneViewHolder.tvContent.setText(mList.get(position).content);
                // Images win over videos, so with three images plus a video, which classifies as
                // TYPE_ONE, the first image is shown and the video tag stays hidden.
                if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 0) {
                    oneViewHolder.ivVideoTag.setVisibility(View.GONE);
                    Glide.with(mContext).load(mList.get(position).imgUrls.get(0).url).into(oneViewHolder.ivCover);
                } else if (mList.get(position).videoUrls != null && mList.get(position).videoUrls.size() > 0) {
                    // The video tag is shown only when the cover comes from the first video's
                    // cover URL.
                    oneViewHolder.ivVideoTag.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(mList.get(position).videoUrls.get(0).coverUrl).into(oneViewHolder.ivCover);
                }
                if (mList.get(position).replies != 0) {
                    oneViewHolder.tvComment.setVisibility(View.VISIBLE);
                    oneViewHolder.tvComment.setText(String.valueOf(mList.get(position).replies));
                } else {
                    oneViewHolder.tvComment.setVisibility(View.INVISIBLE);
                    oneViewHolder.tvComment.setText("");
                }
                clickVote(position, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes,
                        oneViewHolder.llVotes, oneViewHolder.ivVotes, oneViewHolder.tvVotes);
                if (ObjectUtils.isNotEmpty(mList.get(position).petCategoryName)) {
                    oneViewHolder.llPet.setVisibility(View.VISIBLE);
                    if (ObjectUtils.isEmpty(mList.get(position).petName)) {
                        oneViewHolder.tvPetName.setText(mList.get(position).petCategoryName);
                    } else {
                        oneViewHolder.tvPetName.setText(mList.get(position).petCategoryName + "-" + mList.get(position).petName);
                    }
                    Glide.with(mContext).load(mList.get(position).petImgUrl).apply(requestOptions).into(oneViewHolder.civPetImg);
                    oneViewHolder.llPet.setOnClickListener(v -> jumpPetHomeActivity(mList.get(position).petId));
                } else {
                    oneViewHolder.llPet.setVisibility(View.GONE);
                }
                break;
            // Grid card, used for three or more images with no video.
            case TYPE_MORE: // 多张图片
                // A null item leaves the holder unbound and skips the rest of this branch.
                if (mList.get(position) == null) return;
                MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
                moreViewHolder.tvName.setText(mList.get(position).ownerNickName);
                Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(requestOptions).into(moreViewHolder.civAvatar);
                moreViewHolder.tvName.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        jumpUserHomeActivity(mList.get(position).ownerId);
                    }
                });
                moreViewHolder.civAvatar.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        jumpUserHomeActivity(mList.get(position).ownerId);
                    }
                });
                moreViewHolder.tvTitle.setText(mList.get(position).title);
                moreViewHolder.tvContent.setText(mList.get(position).content);
                // Only indices 0 to 2 are drawn; for five images the fourth and fifth are ignored.
                // TYPE_MORE needs at least three images, so all three views get one.
                for (int i = 0; i < mList.get(position).imgUrls.size(); i++) {
                    if (i == 0) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(i).url).into(moreViewHolder.ivImage1);
                    } else if (i == 1) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(i).url).into(moreViewHolder.ivImage2);
                    } else if (i == 2) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(i).url).into(moreViewHolder.ivImage3);
                    }
                }
                if (mList.get(position).replies != 0) {
                    moreViewHolder.tvComment.setVisibility(View.VISIBLE);
                    moreViewHolder.tvComment.setText(String.valueOf(mList.get(position).replies));
                } else {
                    moreViewHolder.tvComment.setVisibility(View.INVISIBLE);
                    moreViewHolder.tvComment.setText("");
                }
                clickVote(position, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes,
                        moreViewHolder.llVotes, moreViewHolder.ivVotes, moreViewHolder.tvVotes);
                if (ObjectUtils.isNotEmpty(mList.get(position).petCategoryName)) {
                    moreViewHolder.llPet.setVisibility(View.VISIBLE);
                    if (ObjectUtils.isEmpty(mList.get(position).petName)) {
                        moreViewHolder.tvPetName.setText(mList.get(position).petCategoryName);
                    } else {
                        moreViewHolder.tvPetName.setText(mList.get(position).petCategoryName + "-" + mList.get(position).petName);
                    }
                    Glide.with(mContext).load(mList.get(position).petImgUrl).apply(requestOptions).into(moreViewHolder.civPetImg);
                    moreViewHolder.llPet.setOnClickListener(v -> jumpPetHomeActivity(mList.get(position).petId));
                } else {
                    moreViewHolder.llPet.setVisibility(View.GONE);
                }
                break;
            // The footer needs no per position binding.
            case VIEW_TYPE_LOAD_MORE_END:
                break;
            default:
                break;
        }
    }

    /**
     * Holds the views of the text only card; all binding is done by the adapter's
     * onBindViewHolder, so this holder's own bind is empty.
     */
    class TextViewHolder extends BaseViewHolder {
        private final TextView tvTitle;
        private final TextView tvContent;
        private final ImageView ivVotes;
        private final TextView tvVotes;
        private final TextView tvComment;
        private final LinearLayout llVotes;
        private final LinearLayout llPet;
        private final CircleImageView civPetImg;
        private final TextView tvPetName;
        private final CircleImageView civAvatar;
        private final TextView tvName;

        public TextViewHolder(View itemView) {
            super(itemView);
            // The text and grid layouts share these view ids, while the single cover layout uses
            // its own tv_one_ ids for title and content.
            tvTitle = itemView.findViewById(R.id.tv_question_title);
            tvContent = itemView.findViewById(R.id.tv_answer_content);
            ivVotes = itemView.findViewById(R.id.iv_votes);
            tvVotes = itemView.findViewById(R.id.tv_issue_like);
            tvComment = itemView.findViewById(R.id.tv_issue_comment);
            llVotes = itemView.findViewById(R.id.ll_votes);
            llPet = itemView.findViewById(R.id.ll_trends_breed);
            civPetImg = itemView.findViewById(R.id.civ_trends_pet_img);
            tvPetName = itemView.findViewById(R.id.tv_trends_pet_breed);
            civAvatar = itemView.findViewById(R.id.civ_user_avatar);
            tvName = itemView.findViewById(R.id.tv_user_name);
        }

        @Override
        public void onBindViewHolder(int position) {

        }

        /**
         * Opens the question detail for the tapped item, passing its id, owner id and current vote
         * count; since clickVote writes confirmed votes back into mList, the detail receives the
         * updated count.
         */
        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);

            // When ClickUtils.triggerFastClick() returns true the tap is dropped and nothing
            // opens.
            if (ClickUtils.triggerFastClick()) {
                return;
            }

            // Rechecks that the position still classifies as a text card before reading mList at
            // it.
            if (MoreQuestionAdapter.this.getItemViewType(position) == TYPE_TEXT) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                        .put("question_id", mList.get(position).id)
                        .put("question_user_id", mList.get(position).ownerId)
                        .put("question_votes", mList.get(position).votes)
                        .start();
            }
        }
    }

    /**
     * Holds the views of the single cover card, including the cover image and the video tag
     * overlay.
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
        private final LinearLayout llPet;
        private final CircleImageView civPetImg;
        private final TextView tvPetName;
        private final CircleImageView civAvatar;
        private final TextView tvName;

        public OneViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_one_question_title);
            tvContent = itemView.findViewById(R.id.tv_one_answer_content);
            ivCover = itemView.findViewById(R.id.iv_one_image);
            ivVideoTag = itemView.findViewById(R.id.iv_video_tag);
            ivVotes = itemView.findViewById(R.id.iv_votes);
            tvVotes = itemView.findViewById(R.id.tv_issue_like);
            tvComment = itemView.findViewById(R.id.tv_issue_comment);
            llVotes = itemView.findViewById(R.id.ll_votes);
            llPet = itemView.findViewById(R.id.ll_trends_breed);
            civPetImg = itemView.findViewById(R.id.civ_trends_pet_img);
            tvPetName = itemView.findViewById(R.id.tv_trends_pet_breed);
            civAvatar = itemView.findViewById(R.id.civ_user_avatar);
            tvName = itemView.findViewById(R.id.tv_user_name);
        }

        @Override
        public void onBindViewHolder(int position) {

        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);

            if (ClickUtils.triggerFastClick()) {
                return;
            }

            // Opens the same question detail as the other card types, but only while the position
            // still classifies as TYPE_ONE.
            if (MoreQuestionAdapter.this.getItemViewType(position) == TYPE_ONE) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                        .put("question_id", mList.get(position).id)
                        .put("question_user_id", mList.get(position).ownerId)
                        .put("question_votes", mList.get(position).votes)
                        .start();
            }
        }
    }

    /**
     * Holds the views of the three image grid card.
     */
    class MoreViewHolder extends BaseViewHolder {
        private final TextView tvTitle;
        private final TextView tvContent;
        private final ImageView ivVotes;
        private final TextView tvVotes;
        private final TextView tvComment;
        private final ImageView ivImage1;
        private final ImageView ivImage2;
        private final ImageView ivImage3;
        private final LinearLayout llVotes;
        private final LinearLayout llPet;
        private final CircleImageView civPetImg;
        private final TextView tvPetName;
        private final CircleImageView civAvatar;
        private final TextView tvName;

        public MoreViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_question_title);
            tvContent = itemView.findViewById(R.id.tv_answer_content);
            ivVotes = itemView.findViewById(R.id.iv_votes);
            tvVotes = itemView.findViewById(R.id.tv_issue_like);
            tvComment = itemView.findViewById(R.id.tv_issue_comment);
            ivImage1 = itemView.findViewById(R.id.iv_question_1);
            ivImage2 = itemView.findViewById(R.id.iv_question_2);
            ivImage3 = itemView.findViewById(R.id.iv_question_3);
            llVotes = itemView.findViewById(R.id.ll_votes);
            llPet = itemView.findViewById(R.id.ll_trends_breed);
            civPetImg = itemView.findViewById(R.id.civ_trends_pet_img);
            tvPetName = itemView.findViewById(R.id.tv_trends_pet_breed);
            civAvatar = itemView.findViewById(R.id.civ_user_avatar);
            tvName = itemView.findViewById(R.id.tv_user_name);
        }

        @Override
        public void onBindViewHolder(int position) {

        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);

            if (ClickUtils.triggerFastClick()) {
                return;
            }

            // Opens the question detail only while the position still classifies as TYPE_MORE.
            if (MoreQuestionAdapter.this.getItemViewType(position) == TYPE_MORE) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                        .put("question_id", mList.get(position).id)
                        .put("question_user_id", mList.get(position).ownerId)
                        .put("question_votes", mList.get(position).votes)
                        .start();
            }
        }
    }

    /**
     * Static because the footer reads no adapter state.
     */
    private static class LoadMoreFooterViewHolder extends BaseViewHolder {

        public LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Marked not recyclable on each bind, so RecyclerView keeps this footer view out of
            // the recycled pool.
            setIsRecyclable(false);
        }

        /**
         * Left empty so taps on the footer do nothing.
         */
        @Override
        public void onItemClick(View view, int position) {
        }
    }

    /**
     * Paints the current vote state, then makes the vote area toggle it. Icon, count text and
     * color are always set together so a recycled holder shows no stale state.
     */
    public void clickVote(int position, boolean voteFor, int questionId, int votes,
                          LinearLayout llClickVotes, ImageView ivVote, TextView tvVote) {
        // A voted item always shows its count in red, even when the count is 0.
        if (voteFor) {
            ivVote.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_discover_detail_voted));
            tvVote.setVisibility(View.VISIBLE);
            tvVote.setTextColor(mContext.getResources().getColor(R.color.color_FF6666));
            tvVote.setText(String.valueOf(votes));
        } else {
            // An unvoted item shows a grey count, and hides it with GONE when the count is 0.
            ivVote.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_home_like));
            if (votes != 0) {
                tvVote.setVisibility(View.VISIBLE);
                tvVote.setText(String.valueOf(votes));
            }
            if (votes != 0) {
                tvVote.setText(String.valueOf(votes));
            } else {
                tvVote.setVisibility(View.GONE);
            }
            tvVote.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
        }
        // Single element arrays let the click lambda and the request callbacks update the captured
        // state; they start fresh from the item's values on each bind.
        final boolean[] newVotesFor = {voteFor};
        final int[] newVotes = {votes};
        llClickVotes.setOnClickListener(view -> {
            // Without a bound phone no request is sent; the bind phone dialog opens instead.
            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {
                // Already voted, so this tap withdraws the vote and nothing changes until the
                // server reports success.
                if (newVotesFor[0]) {
                    QuestionVoteControl votesControl = new QuestionVoteControl(mContext);
                    votesControl.setQuestionVote(questionId, false);
                    votesControl.setOnQuestionVoteListener(isSuccess -> {
                        if (isSuccess) {
                            // The count only goes down when it is above 0: 5 becomes 4 and stays
                            // visible, while 1 becomes 0 and the count view is hidden.
                            if (newVotes[0] != 0) {
                                if (newVotes[0] - 1 == 0) {
                                    newVotes[0] = 0;
                                    tvVote.setVisibility(View.GONE);
                                } else {
                                    newVotes[0] = newVotes[0] - 1;
                                    tvVote.setText(String.valueOf(newVotes[0]));
                                }
                            }
                            ivVote.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_home_like));
                            tvVote.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                            // The local flag flips only after success, so a failed request leaves
                            // the next tap withdrawing again.
                            newVotesFor[0] = false;
                            // Writing the confirmed state back into the list keeps later rebinds
                            // and detail taps consistent with what is shown.
                            mList.get(position).setVoteFor(newVotesFor[0]);
                            mList.get(position).setVotes(newVotes[0]);

                            // Tells RecyclerView the item changed, with payload "issues"; a rebind
                            // repaints from the updated list item and recreates the captured
                            // arrays.
                            notifyItemChanged(position, "issues");
                        } else {
                            // On failure a toast is shown and the vote views are left as they
                            // were.
                            ToastUtils.showToast(mContext, "请求失败");
                        }
                    });
                } else {
                    // Not yet voted, so the local count is raised and the count view shown before
                    // the request is sent; for example 4 becomes 5, shown in red once the vote
                    // succeeds.
                    newVotes[0]++;
                    tvVote.setVisibility(View.VISIBLE);
                    QuestionVoteControl votesControl = new QuestionVoteControl(mContext);
                    votesControl.setQuestionVote(questionId, true);
                    votesControl.setOnQuestionVoteListener(isSuccess -> {
                        if (isSuccess) {
                            ivVote.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_discover_detail_voted));
                            tvVote.setText(String.valueOf(newVotes[0]));
                            tvVote.setTextColor(mContext.getResources().getColor(R.color.color_FF6666));
                            // The vote flag and list item change only after success.
                            newVotesFor[0] = true;
                            mList.get(position).setVoteFor(newVotesFor[0]);
                            mList.get(position).setVotes(newVotes[0]);

                            notifyItemChanged(position, "issues");
                        } else {
                            ToastUtils.showToast(mContext, "请求失败");
                        }
                    });
                }
            }
        });
    }

    /**
     * The cast means a user without a phone can only bind one when the adapter was created with a
     * MoreCollectActivity context, whose fragment manager hosts the dialog; setOutCancel(false) is
     * set on it.
     */
    private void bindPhone() {
        // The success listener stores the returned number, so the next vote tap sends a request
        // instead of reopening the dialog.
        BindPhoneDialog.newInstance().setBindPhoneSuccessListener(mobile -> mPhone = mobile).setOutCancel(false)
                .show(((MoreCollectActivity) mContext).getSupportFragmentManager());
    }

    /**
     * The current user goes to their own page and anyone else to the other user page; the two
     * pages take the id under different extra keys, "userId" and "usersID".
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
     * The pet page opens only when PetControl delivers the pet info to the listener, passing the
     * fetched bean and isShow true as extras.
     */
    private void jumpPetHomeActivity(int petId) {
        PetControl petControl = new PetControl();
        petControl.getPetInfo(petId);
        petControl.setPetInfoListener(beanHomePage -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                .put("isShow", true)
                .put("beanHomePage", beanHomePage)
                .start());
    }
}

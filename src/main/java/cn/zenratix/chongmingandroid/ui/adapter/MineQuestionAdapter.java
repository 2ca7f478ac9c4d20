/*
 * Feeds a list of question posts into a RecyclerView. Each post gets one of three row layouts
 * based on its images and videos, and an end-of-list footer row can be added after the last post.
 * getItemViewType classifies every position, onCreateNormalViewHolder inflates the matching
 * holder, and onBindViewHolder fills in title, content, media, reply count, pet badge and the like
 * control. clickVote makes the like toggle update the row at once, send a request, and write the
 * new vote state back into the shared list, so later binds and the detail screen see it. Voting
 * needs a stored phone number; without one, bindPhone opens a dialog on the hosting activity
 * picked by the from tag.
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
import cn.zenratix.chongmingandroid.model.entity.MineQuestionBean;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.mine.MinePublishActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.MineUserActivity;
import cn.zenratix.chongmingandroid.ui.activity.user.OtherUserActivity;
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

import java.text.MessageFormat;
import java.util.List;

public class MineQuestionAdapter extends BaseListAdapter {

    /**
     * Context used for inflating, Glide, resources and launching the phone dialog; bindPhone also
     * casts it to a specific activity type.
     */
    private final Context mContext;
    /**
     * Caller's list, held by reference; rows index it directly by adapter position, and clickVote
     * mutates its entries through setters.
     */
    private final List<MineQuestionBean.DataBean.ContentBean> mList;
    /**
     * Tag that selects the footer text and decides which activity bindPhone casts the context to;
     * "Mine", "Personal" and "Users" are the recognised values.
     */
    private final String mFrom;
    /**
     * Phone number read once at construction; an empty value makes any like tap open the binding
     * dialog instead of voting, and that dialog's success listener replaces it.
     */
    private String mPhone;
    /**
     * Row layout codes returned by getItemViewType: text only, a single image or video cover, and
     * a three-image strip.
     */
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_ONE = 2;
    private static final int TYPE_MORE = 3;
    /**
     * Flags for onLoadMoreState; only equality with LOAD_MORE_STATE_END_SHOW is tested, so any
     * other value hides the footer.
     */
    public static final int LOAD_MORE_STATE_END_SHOW = 250;
    public static final int LOAD_MORE_STATE_END_HIDE = 520;
    /**
     * View type reported for the footer slot at index mList.size().
     */
    protected static final int VIEW_TYPE_LOAD_MORE_END = 102;
    /**
     * Starts hidden, so getItemCount equals the list size until onLoadMoreState shows the footer.
     */
    private int loadMoreFooterState = LOAD_MORE_STATE_END_HIDE;

    public MineQuestionAdapter(Context context, List<MineQuestionBean.DataBean.ContentBean> list, String from) {
        this.mContext = context;
        this.mList = list;
        this.mFrom = from;
        // SPUtils.get returns the stored value as Object with an empty-string default, hence the
        // cast.
        mPhone = (String) SPUtils.get(mContext, "cellphone", "");
    }


    @Override
    public int getItemViewType(int position) {
        // Branch order decides the type. No images and no videos gives TYPE_TEXT. One or two
        // images give TYPE_ONE. Otherwise any video gives TYPE_ONE, so four images plus a video is
        // TYPE_ONE. Only three or more images with no video reach TYPE_MORE.
        if (position < mList.size()) {
            //文本
            if (!((mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 0)
                    || (mList.get(position).videoUrls != null && mList.get(position).videoUrls.size() > 0))) {
                return TYPE_TEXT;
                //一张图
            } else if ((mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 0) && mList.get(position).imgUrls.size() < 3) {
                return TYPE_ONE;
                //视频
            } else if (mList.get(position).videoUrls != null && mList.get(position).videoUrls.size() > 0) {
                return TYPE_ONE;
                //多图
            } else if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 2) {
                return TYPE_MORE;
            }
        }
        // The slot just past the data is the footer; it is only counted when getItemCount includes
        // it.
        if (position == mList.size()) {
            return VIEW_TYPE_LOAD_MORE_END;
        }
        // Positions beyond the footer fall through to the base class's type lookup.
        return getDataViewType(position);
    }

    /**
     * The state must be stored before notifying, because getItemCount reads it during the change.
     * Showing inserts at index mList.size(), the new last slot. Hiding runs after the count has
     * dropped back to mList.size(), so getItemCount() again names the old footer index.
     */
    public void onLoadMoreState(int state) {
        loadMoreFooterState = state;
        if (state == LOAD_MORE_STATE_END_SHOW) {
            notifyItemInserted(mList.size());
        } else {
            notifyItemRemoved(getItemCount());
        }

    }

    @Override
    public int getItemCount() {
        // One extra row for the footer; with 10 posts the adapter reports 11 items and index 10 is
        // the footer.
        if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW) {
            return mList.size() + 1;
        }
        return mList.size();
    }

    @Override
    protected int getDataCount() {
        // Null-safe data count for the base class, unlike getItemCount, which reads mList
        // directly.
        return (mList == null) ? 0 : mList.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {

        // Only the three data types get holders here; any other code leaves the switch and returns
        // null.
        switch (viewType) {
            case TYPE_TEXT:
                return new TextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_publish_question_text, parent, false));
            case TYPE_ONE:
                return new OneViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_publish_question_one, parent, false));
            case TYPE_MORE:
                return new MoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_publish_question_more, parent, false));
            default:
                break;
        }
        return null;
    }

    @Override
    protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_load_more_end_text, parent, false);
        TextView tvFoot = view.findViewById(R.id.tv_foot);
        // The footer wording depends on whether the list belongs to the user's own page.
        if ("Mine".equals(mFrom)) {
            tvFoot.setText(mContext.getString(cn.zenratix.chongmingandroid.R.string.unable_load_more_1));
        } else {
            tvFoot.setText(mContext.getString(cn.zenratix.chongmingandroid.R.string.unable_load_more_2));
        }

        return new LoadMoreFooterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // The base class runs first; the per-type filling below then overwrites the row's widgets.
        super.onBindViewHolder(holder, position);

        // Placeholder shown while a pet avatar loads; post images load without one.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_default_avatar);

        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_TEXT:
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                textViewHolder.tvTitle.setText(mList.get(position).title);
                textViewHolder.tvContent.setText(mList.get(position).content);

                // A zero reply count is cleared and made INVISIBLE, not GONE, so the row keeps its
                // spacing. Clearing the text also stops a reused holder from showing the previous
                // post's count.
                if (mList.get(position).replies != 0) {
                    textViewHolder.tvComment.setVisibility(View.VISIBLE);
                    textViewHolder.tvComment.setText(String.valueOf(mList.get(position).replies));
                } else {
                    textViewHolder.tvComment.setVisibility(View.INVISIBLE);
                    textViewHolder.tvComment.setText("");
                }
                //点赞
                clickVote(position, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes, textViewHolder.llVotes, textViewHolder.ivVotes, textViewHolder.tvVotes);
                // The pet badge appears only when a category name exists. A pet name, when
                // present, is appended after a hyphen, giving "category-name".
                if (ObjectUtils.isEmpty(mList.get(position).petCategoryName)) {

                    textViewHolder.llPet.setVisibility(View.GONE);
                } else {
                    textViewHolder.llPet.setVisibility(View.VISIBLE);

                    if (ObjectUtils.isNotEmpty(mList.get(position).petName)) {
                        textViewHolder.tvPetName.setText(MessageFormat.format("{0}-{1}", mList.get(position).petCategoryName, mList.get(position).petName));
                    } else {
                        textViewHolder.tvPetName.setText(mList.get(position).petCategoryName);
                    }
                    Glide.with(mContext).load(mList.get(position).petImgUrl).apply(requestOptions).into(textViewHolder.civPetAvatar);
                    // A tap starts an asynchronous pet lookup. When the result arrives, the
                    // fast-click guard runs, then the pet home page opens with the fetched bean.
                    // Because the guard runs after the request, every tap still issues one.
                    textViewHolder.llPet.setOnClickListener(v -> {
                        PetControl petControl = new PetControl();
                        petControl.getPetInfo(mList.get(position).petId);
                        petControl.setPetInfoListener(beanHomePage -> {
                            if (ClickUtils.triggerFastClick()) {
                                return;
                            }
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                                    .put("isShow", true)
                                    .put("isShowEdit", true)
                                    .put("beanHomePage", beanHomePage)
                                    .start();
                        });
                    });
                }
                break;
            case TYPE_ONE:
                OneViewHolder oneViewHolder = (OneViewHolder) holder;
                oneViewHolder.tvTitle.setText(mList.get(position).title);
                oneViewHolder.tvContent.setText(mList.get(position).content);

                // Images win over videos. With both present, the first image is shown and the
                // video tag hidden. Visibility is set in each branch because holders are reused
                // between image and video posts.
                if ((mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 0)) {
                    oneViewHolder.ivVideoTag.setVisibility(View.GONE);
                    Glide.with(mContext).load(mList.get(position).imgUrls.get(0).url).into(oneViewHolder.ivCover);
                } else if (mList.get(position).videoUrls != null && mList.get(position).videoUrls.size() > 0) {
                    oneViewHolder.ivVideoTag.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(mList.get(position).videoUrls.get(0).coverUrl).into(oneViewHolder.ivCover);
                }
                // Same reply-count handling as the text row.
                if (mList.get(position).replies != 0) {
                    oneViewHolder.tvComment.setVisibility(View.VISIBLE);
                    oneViewHolder.tvComment.setText(String.valueOf(mList.get(position).replies));
                } else {
                    oneViewHolder.tvComment.setVisibility(View.INVISIBLE);
                    oneViewHolder.tvComment.setText("");
                }
                //点赞
                clickVote(position, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes, oneViewHolder.llVotes, oneViewHolder.ivVotes, oneViewHolder.tvVotes);
                // Pet badge logic matches the text row; plain concatenation here yields the same
                // "category-name" text.
                if (ObjectUtils.isEmpty(mList.get(position).petCategoryName)) {

                    oneViewHolder.llPet.setVisibility(View.GONE);
                } else {
                    oneViewHolder.llPet.setVisibility(View.VISIBLE);

                    if (ObjectUtils.isNotEmpty(mList.get(position).petName)) {
                        oneViewHolder.tvPetName.setText(mList.get(position).petCategoryName + "-" + mList.get(position).petName);
                    } else {
                        oneViewHolder.tvPetName.setText(mList.get(position).petCategoryName);
                    }
                    Glide.with(mContext).load(mList.get(position).petImgUrl).apply(requestOptions).into(oneViewHolder.civPetAvatar);
                    // As in the text row, the fast-click check sits inside the result callback,
                    // after the lookup has been sent.
                    oneViewHolder.llPet.setOnClickListener(v -> {
                        PetControl petControl = new PetControl();
                        petControl.getPetInfo(mList.get(position).petId);
                        petControl.setPetInfoListener(beanHomePage -> {
                            if (ClickUtils.triggerFastClick()) {
                                return;
                            }
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                                    .put("isShow", true)
                                    .put("isShowEdit", true)
                                    .put("beanHomePage", beanHomePage)
                                    .start();
                        });
                    });
                }
                break;
            case TYPE_MORE:
                MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
                moreViewHolder.tvTitle.setText(mList.get(position).title);
                moreViewHolder.tvContent.setText(mList.get(position).content);
                // The loop walks every image, but only indices 0 to 2 have a target, so five
                // images load three. This type is only chosen for more than two images, so the
                // list is non-null here.
                for (int i = 0; i < mList.get(position).imgUrls.size(); i++) {
                    if (i == 0) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(i).url).into(moreViewHolder.ivImage1);
                    } else if (i == 1) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(i).url).into(moreViewHolder.ivImage2);
                    } else if (i == 2) {
                        Glide.with(mContext).load(mList.get(position).imgUrls.get(i).url).into(moreViewHolder.ivImage3);
                    }
                }
                // Same reply-count handling as the other rows.
                if (mList.get(position).replies != 0) {
                    moreViewHolder.tvComment.setVisibility(View.VISIBLE);
                    moreViewHolder.tvComment.setText(String.valueOf(mList.get(position).replies));
                } else {
                    moreViewHolder.tvComment.setVisibility(View.INVISIBLE);
                    moreViewHolder.tvComment.setText("");
                }
                //点赞
                clickVote(position, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes, moreViewHolder.llVotes, moreViewHolder.ivVotes, moreViewHolder.tvVotes);
                // Pet badge logic matches the other rows.
                if (ObjectUtils.isEmpty(mList.get(position).petCategoryName)) {

                    moreViewHolder.llPet.setVisibility(View.GONE);
                } else {
                    moreViewHolder.llPet.setVisibility(View.VISIBLE);

                    if (ObjectUtils.isNotEmpty(mList.get(position).petName)) {
                        moreViewHolder.tvPetName.setText(mList.get(position).petCategoryName + "-" + mList.get(position).petName);
                    } else {
                        moreViewHolder.tvPetName.setText(mList.get(position).petCategoryName);
                    }
                    Glide.with(mContext).load(mList.get(position).petImgUrl).apply(requestOptions).into(moreViewHolder.civPetAvatar);
                    // Unlike the other two rows, the fast-click guard here runs before the pet
                    // lookup is sent, so a quick repeat tap sends no request.
                    moreViewHolder.llPet.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) {
                            return;
                        }
                        PetControl petControl = new PetControl();
                        petControl.getPetInfo(mList.get(position).petId);
                        petControl.setPetInfoListener(beanHomePage -> {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                                    .put("isShow", true)
                                    .put("isShowEdit", true)
                                    .put("beanHomePage", beanHomePage)
                                    .start();
                        });
                    });
                }
                break;
            default:
                break;

        }

    }


    /**
     * 点赞
     */
    public void clickVote(int position, boolean voteFor, int issueId, int votes, LinearLayout llVotes, ImageView ivVotes, TextView tvVotes) {

        // Initial render from the bound values. A voted post gets the filled icon and a red
        // medium-weight count, shown even when it is 0. An unvoted post gets the outline icon and
        // a grey count, hidden when it is 0.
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
        // One-element arrays let the click lambda change captured state, since captured locals
        // must be effectively final. They hold this binding's vote flag and count across repeated
        // taps.
        boolean[] count = {voteFor};
        int[] votesCount = {votes};
        llVotes.setOnClickListener(v -> {
            // With no phone number, the tap only offers phone binding and sends no vote; after
            // binding succeeds, the next tap votes.
            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {
                // Un-vote path: the icon switches first, then the request is sent. The request
                // callback only shows a toast when it reports failure; the view keeps the new
                // state.
                if (count[0]) {
                    ivVotes.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_before));
                    QuestionVoteControl questionVoteControl = new QuestionVoteControl(mContext);
                    questionVoteControl.setQuestionVote(issueId, false, (success) -> {
                        if (!success) {
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.request_failed));
                        }
                    });
                    // Count example: 5 becomes 4 and is shown. 1 becomes 0 and the text is hidden.
                    // A count already at 0 stays 0 and its visibility is left as it was.
                    if (votesCount[0] != 0) {
                        if (votesCount[0] - 1 != 0) {
                            votesCount[0] -= 1;
                            tvVotes.setText(String.valueOf(votesCount[0]));
                        } else {
                            votesCount[0] = 0;
                            tvVotes.setVisibility(View.GONE);
                        }
                    }
                    tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));

                    count[0] = false;
                } else {
                    // Vote path: 0 becomes 1, and the text is forced visible because an unvoted
                    // zero count was hidden.
                    votesCount[0] += 1;

                    tvVotes.setVisibility(View.VISIBLE);
                    QuestionVoteControl questionVoteControl = new QuestionVoteControl(mContext);
                    questionVoteControl.setQuestionVote(issueId, true, (success) -> {
                        if (!success) {
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.request_failed));
                        }
                    });
                    ivVotes.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_after));

                    tvVotes.setText(String.valueOf(votesCount[0]));
                    tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_FF6666));
                    tvVotes.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                    count[0] = true;
                }
                // The new flag and count go back into the list entry, so the next bind of this
                // row, and the detail screen opened from it, start from the updated values instead
                // of the stale closure.
                mList.get(position).setVoteFor(count[0]);
                mList.get(position).setVotes(votesCount[0]);
                // The "vote" payload marks this as a partial change so the row is rebound without
                // a full item replacement.
                notifyItemChanged(position, "vote");
            }

        });

    }

    /**
     * Opens a non-cancelable phone-binding dialog on the hosting activity's fragment manager. The
     * context must be the activity matching mFrom for the cast to succeed; an unrecognised tag
     * shows nothing.
     */
    private void bindPhone() {

        switch (mFrom) {
            // Each case differs only in the activity class the context is cast to; all success
            // listeners store the bound number in mPhone.
            case "Mine":
                BindPhoneDialog.newInstance()
                        .setBindPhoneSuccessListener(phoneNum -> mPhone = phoneNum)
                        .setOutCancel(false)
                        .show(((MinePublishActivity) mContext).getSupportFragmentManager());
                break;
            case "Personal": //用户在个人中心页面点击点赞
                BindPhoneDialog.newInstance()
                        .setBindPhoneSuccessListener(phoneNum -> mPhone = phoneNum)
                        .setOutCancel(false)
                        .show(((MineUserActivity) mContext).getSupportFragmentManager());
                break;
            case "Users":   //浏览他人个人中心时
                BindPhoneDialog.newInstance()
                        .setBindPhoneSuccessListener(phoneNum -> mPhone = phoneNum)
                        .setOutCancel(false)
                        .show(((OtherUserActivity) mContext).getSupportFragmentManager());
                break;
            default:
                break;
        }

    }


    /**
     * Footer row holding only the end-of-list text built in onCreateLoadMoreFooterViewHolder; it
     * has no click behaviour.
     */
    private static class LoadMoreFooterViewHolder extends BaseViewHolder {

        public LoadMoreFooterViewHolder(View view) {
            super(view);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Marks the footer holder non-recyclable, so RecyclerView does not put its view into
            // the shared recycle pool.
            this.setIsRecyclable(false);
        }

        @Override
        public void onItemClick(View view, int position) {

        }
    }

    //文本类型
    class TextViewHolder extends BaseViewHolder {
        private final TextView tvTitle;

        private final TextView tvContent;

        private final ImageView ivVotes;

        private final TextView tvVotes;

        private final TextView tvComment;

        private final LinearLayout llVotes;

        private final LinearLayout llPet;

        private final CircleImageView civPetAvatar;
        private final TextView tvPetName;

        /**
         * Layout ids for the text-only row. The like, comment and pet ids are shared with the
         * other two holders, so clickVote and the pet badge code work on any of them.
         */
        public TextViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_question_title);
            tvContent = view.findViewById(R.id.tv_answer_content);
            ivVotes = view.findViewById(R.id.iv_votes);
            tvVotes = view.findViewById(R.id.tv_issue_like);
            tvComment = view.findViewById(R.id.tv_issue_comment);
            llVotes = view.findViewById(R.id.ll_votes);
            llPet = view.findViewById(R.id.ll_trends_breed);
            civPetAvatar = view.findViewById(R.id.civ_trends_pet_img);
            tvPetName = view.findViewById(R.id.tv_trends_pet_breed);
        }

        /**
         * Empty, because all binding happens in the adapter's onBindViewHolder.
         */
        @Override
        public void onBindViewHolder(int position) {

        }

        /**
         * Row tap opens the question detail after the fast-click guard. It passes the id, owner id
         * and vote count, which reflects any like toggled in this list because clickVote writes it
         * back.
         */
        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            if (ClickUtils.triggerFastClick()) {
                return;
            }
            // Re-checks the position's type so a tap only opens the detail when the row at that
            // position is still text-only.
            if (MineQuestionAdapter.this.getItemViewType(position) == TYPE_TEXT) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                        .put("question_id", mList.get(position).id)
                        .put("question_user_id", mList.get(position).ownerId)
                        .put("question_votes", mList.get(position).votes)
                        .start();
            }
        }
    }

    //单图视频类型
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

        private final CircleImageView civPetAvatar;

        private final TextView tvPetName;

        /**
         * The one-image row uses its own title and content ids, plus the cover and video-tag views
         * toggled during binding.
         */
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
            llPet = view.findViewById(R.id.ll_trends_breed);
            civPetAvatar = view.findViewById(R.id.civ_trends_pet_img);
            tvPetName = view.findViewById(R.id.tv_trends_pet_breed);
        }

        @Override
        public void onBindViewHolder(int position) {

        }

        /**
         * Same detail launch as the text row, gated on the position still classifying as TYPE_ONE.
         */
        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            if (ClickUtils.triggerFastClick()) {
                return;
            }
            if (MineQuestionAdapter.this.getItemViewType(position) == TYPE_ONE) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                        .put("question_id", mList.get(position).id)
                        .put("question_user_id", mList.get(position).ownerId)
                        .put("question_votes", mList.get(position).votes)
                        .start();
            }
        }
    }

    //多图类型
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

        private final LinearLayout llPet;

        private final CircleImageView civPetAvatar;

        private final TextView tvPetName;

        /**
         * The three-image row reuses the text row's title and content ids and adds three image
         * slots filled in order by the binding loop.
         */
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
            llPet = view.findViewById(R.id.ll_trends_breed);
            civPetAvatar = view.findViewById(R.id.civ_trends_pet_img);
            tvPetName = view.findViewById(R.id.tv_trends_pet_breed);

        }

        @Override
        public void onBindViewHolder(int position) {

        }

        /**
         * Same detail launch as the other rows, gated on the position still classifying as
         * TYPE_MORE.
         */
        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            if (ClickUtils.triggerFastClick()) {
                return;
            }
            if (MineQuestionAdapter.this.getItemViewType(position) == TYPE_MORE) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                        .put("question_id", mList.get(position).id)
                        .put("question_user_id", mList.get(position).ownerId)
                        .put("question_votes", mList.get(position).votes)
                        .start();
            }
        }
    }
}

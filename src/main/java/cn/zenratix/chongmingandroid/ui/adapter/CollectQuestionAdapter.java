/*
 * Shows a user's collected questions as list rows, choosing one of three row layouts per item from
 * how many images and videos it carries, plus an optional footer row after the last item. The list
 * given to the constructor is kept by reference and read both at bind time and later inside click
 * listeners, so it must stay in step with the notify calls the adapter has received. Each row
 * binds author, title, content, reply count, pet tag and a vote toggle. The vote toggle sends a
 * request through QuestionVoteControl; on success it writes the new count and flag back into the
 * list item and asks for a rebind of that row. Taps on the author, the pet tag or the row open
 * other screens through CMIntentBuilder, and voting requires a stored phone number, otherwise a
 * phone-binding dialog is shown first.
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
import cn.zenratix.chongmingandroid.ui.activity.mine.MineUserActivity;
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

import java.text.MessageFormat;
import java.util.List;

/**
 * getItemViewType and getItemCount are overridden here, so the footer row exists only while
 * loadMoreFooterState is LOAD_MORE_STATE_END_SHOW, and it always sits at index mList.size().
 */
public class CollectQuestionAdapter extends BaseListAdapter {

    /**
     * 加载更多-结束
     */
    public static final int LOAD_MORE_STATE_END_SHOW = 250;

    /**
     * Footer hidden, and the initial state; any value other than LOAD_MORE_STATE_END_SHOW is
     * handled the same way by onLoadMoreState and getItemCount.
     */
    public static final int LOAD_MORE_STATE_END_HIDE = 520;

    /**
     * 加载更多-结束
     */
    protected static final int VIEW_TYPE_LOAD_MORE_END = 102;
    /**
     * Row types for items with no media, with one or two images or with a video, and with three or
     * more images. The holders' onItemClick methods compare against the literals 1, 2 and 3, so
     * these values cannot change unless those checks change with them.
     */
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_ONE = 2;
    private static final int TYPE_MORE = 3;
    private final Context mContext;
    private final List<CollectQuestionBean.DataBean.ContentBean> mList;
    /**
     * Not final because the bind-phone dialog replaces it once the user binds a number, which
     * unlocks voting for later taps.
     */
    private String mPhone;
    /**
     * Id of the signed-in user, 0 when none is stored; compared with each author's id to pick the
     * own-profile screen or the other-user screen.
     */
    private final int mOwnerId;
    /**
     * 页脚状态：默认隐藏显示加载更多
     */
    private int loadMoreFooterState = LOAD_MORE_STATE_END_HIDE;

    /**
     * Keeps the caller's list reference as is, so items the caller adds or removes appear here
     * after the matching notify call.
     */
    public CollectQuestionAdapter(Context context, List<CollectQuestionBean.DataBean.ContentBean> list) {
        mContext = context;
        mList = list;
        // SPUtils.get returns an Object that is cast to the type of its default, so the stored
        // values must be a String and an int; an empty phone number routes vote taps to bindPhone.
        mPhone = (String) SPUtils.get(context, "cellphone", "");
        mOwnerId = (int) SPUtils.get(mContext, "userId", 0);
    }

    /**
     * Tests run in order: no images and no videos gives TYPE_TEXT; one or two images gives
     * TYPE_ONE; otherwise any video gives TYPE_ONE; otherwise three or more images gives
     * TYPE_MORE. For example, 4 images plus 1 video reaches the video test first and is TYPE_ONE,
     * while 4 images and no video is TYPE_MORE.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < mList.size()) {
            if ((mList.get(position).imgUrls == null || mList.get(position).imgUrls.size() == 0) && (mList.get(position).videoUrls == null || mList.get(position).videoUrls.size() == 0)) {
                return TYPE_TEXT;
            } else if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 0 && mList.get(position).imgUrls.size() < 3) {
                return TYPE_ONE;
            } else if (mList.get(position).videoUrls != null && mList.get(position).videoUrls.size() > 0) {
                return TYPE_ONE;
            } else if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 2) {
                return TYPE_MORE;
            }
        }
        // The index just past the data is the footer slot. getItemCount includes this index only
        // in the show state.
        if (position == mList.size()) {
            return VIEW_TYPE_LOAD_MORE_END;
        }
        // Every data item matches one of the branches above, so this line is reached only for
        // positions greater than mList.size(). The base class's getDataViewType then decides the
        // type.
        return getDataViewType(position);
    }


    /**
     * 设置页脚状态
     * LOAD_MORE_STATE_END_SHOW   显示加载更多
     * LOAD_MORE_STATE_END_HIDE   隐藏加载更多
     */
    public void onLoadMoreState(int loadMoreFooterState) {
        // The state is stored before notifying so that getItemCount already reflects it when the
        // list view reads the new count.
        this.loadMoreFooterState = loadMoreFooterState;
        if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW) {
            // Showing adds a row at mList.size(). For example, with 10 items the footer appears at
            // index 10.
            notifyItemInserted(mList.size());
        } else {
            // The state has already been set to hidden, so getItemCount() here returns
            // mList.size(), which is the index the footer occupied. With 10 items this removes
            // index 10.
            notifyItemRemoved(getItemCount());
        }
    }

    /**
     * The footer counts as one extra row only in the show state: with 3 items that gives 4 rows,
     * and otherwise 3.
     */
    @Override
    public int getItemCount() {
        if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW) {
            return mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    /**
     * Count of data rows only, 0 when the list is null; the footer is never included.
     */
    @Override
    protected int getDataCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Inflates the layout that matches the type from getItemViewType. Any other type falls through
     * the switch and null is returned.
     */
    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TEXT:
                return new TextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_question_text, parent, false));
            case TYPE_ONE:
                return new OneViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_question_one, parent, false));
            case TYPE_MORE:
                return new MoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_question_more, parent, false));
            default:
        }
        return null;
    }

    /**
     * The footer text is set from a string resource each time a footer holder is created. The
     * inflater is taken from the parent's context.
     */
    @Override
    protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
        View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more_end_text, parent, false);
        TextView tvContent = footerView.findViewById(R.id.tv_foot);
        tvContent.setText(mContext.getString(R.string.unable_load_more_2));
        return new LoadMoreFooterViewHolder(footerView);
    }

    /**
     * The base binding runs first. The row type is then derived again for this position to choose
     * the holder cast. Click listeners created here read mList.get(position) when tapped, using
     * the position captured at bind time, so the list must not shift without a rebind.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        // This placeholder is applied only to avatar and pet images. Cover and grid images load
        // without it.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_default_avatar);

        switch (getItemViewType(position)) {
            case TYPE_TEXT:
                TextViewHolder textViewHolder = (TextViewHolder) viewHolder;
                textViewHolder.tvName.setText(mList.get(position).ownerNickName);
                Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(options).into(textViewHolder.civAvatar);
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
                // A zero reply count is hidden with INVISIBLE, which keeps the layout space. The
                // text is also cleared so a recycled row cannot show an older count.
                if (mList.get(position).replies != 0) {
                    textViewHolder.tvComment.setVisibility(View.VISIBLE);
                    textViewHolder.tvComment.setText(String.valueOf(mList.get(position).replies));
                } else {
                    textViewHolder.tvComment.setVisibility(View.INVISIBLE);
                    textViewHolder.tvComment.setText("");
                }
                // Draws the vote icon and count for this item and installs the toggle listener on
                // the vote area.
                clickVote(position, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes, textViewHolder.llVotes, textViewHolder.ivVotes, textViewHolder.tvVotes);

                // The pet tag appears only when a category name exists. Its label is the category
                // alone, or the category and pet name joined by a hyphen: Cat and Mimi give
                // "Cat-Mimi". Without a category the tag is GONE.
                if (ObjectUtils.isNotEmpty(mList.get(position).petCategoryName)) {
                    textViewHolder.llPet.setVisibility(View.VISIBLE);
                    if (ObjectUtils.isEmpty(mList.get(position).petName)) {
                        textViewHolder.tvPetName.setText(mList.get(position).petCategoryName);
                    } else {
                        textViewHolder.tvPetName.setText(MessageFormat.format("{0}-{1}", mList.get(position).petCategoryName, mList.get(position).petName));
                    }
                    Glide.with(mContext).load(mList.get(position).petImgUrl).apply(options).into(textViewHolder.civPetImg);
                    // Tapping the pet tag fetches that pet's details before any screen opens.
                    textViewHolder.llPet.setOnClickListener(view -> jumpPetHomeActivity(mList.get(position).petId));
                } else {
                    textViewHolder.llPet.setVisibility(View.GONE);
                }
                break;
            case TYPE_ONE:
                OneViewHolder oneViewHolder = (OneViewHolder) viewHolder;
                oneViewHolder.tvName.setText(mList.get(position).ownerNickName);
                Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(options).into(oneViewHolder.civAvatar);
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
                // The first image is used as the cover when images exist, and the video tag stays
                // hidden. Only image-less items use the first video's cover and show the tag. So
                // an item with 1 image and 1 video shows the image without the tag.
                if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 0) {
                    oneViewHolder.ivVideoTag.setVisibility(View.GONE);
                    Glide.with(mContext).load(mList.get(position).imgUrls.get(0).url).into(oneViewHolder.ivCover);
                } else if (mList.get(position).videoUrls != null && mList.get(position).videoUrls.size() > 0) {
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
                clickVote(position, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes, oneViewHolder.llVotes, oneViewHolder.ivVotes, oneViewHolder.tvVotes);

                if (ObjectUtils.isNotEmpty(mList.get(position).petCategoryName)) {
                    oneViewHolder.llPet.setVisibility(View.VISIBLE);
                    if (ObjectUtils.isEmpty(mList.get(position).petName)) {
                        oneViewHolder.tvPetName.setText(mList.get(position).petCategoryName);
                    } else {
                        oneViewHolder.tvPetName.setText(MessageFormat.format("{0}-{1}", mList.get(position).petCategoryName, mList.get(position).petName));
                    }
                    Glide.with(mContext).load(mList.get(position).petImgUrl).apply(options).into(oneViewHolder.civPetImg);
                    oneViewHolder.llPet.setOnClickListener(view -> jumpPetHomeActivity(mList.get(position).petId));
                } else {
                    oneViewHolder.llPet.setVisibility(View.GONE);
                }
                break;
            case TYPE_MORE:
                MoreViewHolder moreViewHolder = (MoreViewHolder) viewHolder;
                moreViewHolder.tvName.setText(mList.get(position).ownerNickName);
                Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(options).into(moreViewHolder.civAvatar);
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
                // imgUrls cannot be null here, because TYPE_MORE requires more than two images.
                // Only the first three images fill the three slots; any images after the third are
                // ignored.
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
                clickVote(position, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes, moreViewHolder.llVotes, moreViewHolder.ivVotes, moreViewHolder.tvVotes);

                if (ObjectUtils.isNotEmpty(mList.get(position).petCategoryName)) {
                    moreViewHolder.llPet.setVisibility(View.VISIBLE);
                    if (ObjectUtils.isEmpty(mList.get(position).petName)) {
                        moreViewHolder.tvPetName.setText(mList.get(position).petCategoryName);
                    } else {
                        moreViewHolder.tvPetName.setText(MessageFormat.format("{0}-{1}", mList.get(position).petCategoryName, mList.get(position).petName));
                    }
                    Glide.with(mContext).load(mList.get(position).petImgUrl).apply(options).into(moreViewHolder.civPetImg);
                    moreViewHolder.llPet.setOnClickListener(view -> jumpPetHomeActivity(mList.get(position).petId));
                } else {
                    moreViewHolder.llPet.setVisibility(View.GONE);
                }

                break;
            // The footer row needs no item data, so nothing is bound for it here.
            case VIEW_TYPE_LOAD_MORE_END:
                break;
            default:
        }
    }

    /**
     * Shows the current state first. When already voted, the count is drawn in red and stays
     * visible even at 0. When not voted, the count is grey and hidden at 0. It then installs a
     * listener that toggles the vote on the server.
     */
    public void clickVote(int position, boolean voteFor, int id, int votes, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        if (voteFor) {
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_discover_detail_voted));
            textView.setVisibility(View.VISIBLE);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_FF6666));
            textView.setText(String.valueOf(votes));
        } else {
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_home_like));
            if (votes != 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(votes));
            }
            if (votes != 0) {
                textView.setText(String.valueOf(votes));
            } else {
                textView.setVisibility(View.GONE);
            }
            textView.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
        }
        // Single-element arrays let the listener change its own copies of voteFor and votes,
        // because a lambda can capture only effectively final locals. These copies carry the state
        // across repeated taps on the same bound view.
        boolean[] boolV = {voteFor};
        int[] intV = {votes};
        linearLayout.setOnClickListener(v -> {
            // With no phone number stored, a tap opens the binding dialog and sends no vote
            // request.
            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {
                // Already voted, so the request removes the vote. On success the count drops by
                // one and is hidden when it reaches zero: 5 becomes 4, and 1 becomes 0 with the
                // number hidden. A count that is already 0 stays 0.
                if (boolV[0]) {
                    QuestionVoteControl control = new QuestionVoteControl(mContext);
                    control.setQuestionVote(id, false);
                    control.setOnQuestionVoteListener(success -> {
                        if (success) {
                            if (intV[0] != 0) {
                                if (intV[0] - 1 == 0) {
                                    intV[0] = 0;
                                    textView.setVisibility(View.GONE);
                                } else {
                                    intV[0] = intV[0] - 1;
                                    textView.setText(String.valueOf(intV[0]));
                                }
                            }
                            imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_home_like));
                            textView.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                            boolV[0] = false;
                            // Writes the new state into the item, so a later rebind of this row
                            // shows it instead of the value captured at bind time. "issues" is
                            // passed as the change payload.
                            mList.get(position).setVotes(intV[0]);
                            mList.get(position).setVoteFor(boolV[0]);
                            notifyItemChanged(position, "issues");
                        } else {
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.request_failed));
                        }
                    });
                } else {
                    // Not yet voted, so the local count is raised and made visible before the
                    // request is sent. The new number and the red styling are applied only once
                    // the request succeeds; for example, 0 becomes 1.
                    intV[0] = intV[0] + 1;
                    textView.setVisibility(View.VISIBLE);
                    QuestionVoteControl control = new QuestionVoteControl(mContext);
                    control.setQuestionVote(id, true);
                    control.setOnQuestionVoteListener(success -> {
                        if (success) {
                            imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_discover_detail_voted));
                            textView.setText(String.valueOf(intV[0]));
                            textView.setTextColor(mContext.getResources().getColor(R.color.color_FF6666));
                            boolV[0] = true;
                            mList.get(position).setVotes(intV[0]);
                            mList.get(position).setVoteFor(boolV[0]);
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
     * mContext must be a MineUserActivity, because its fragment manager hosts the dialog; any
     * other context fails the cast. The success callback's parameter has the same name as the
     * field, so this.mPhone is needed to store the new number for the next vote tap.
     */
    private void bindPhone() {
        BindPhoneDialog.newInstance()
                .setBindPhoneSuccessListener(mPhone -> this.mPhone = mPhone)
                .setOutCancel(false)
                .show(((MineUserActivity) mContext).getSupportFragmentManager());
    }

    /**
     * A matching author id opens the signed-in user's own profile, and any other id opens the
     * other-user screen. The two screens receive the id under different extra keys, userId and
     * usersID.
     */
    private void jumpUserHomeActivity(int ownerId) {
        if (mOwnerId == ownerId) {
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                    .put("userId", ownerId)
                    .start();
        } else {
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                    .put("usersID", ownerId)
                    .start();
        }
    }

    /**
     * Starts a pet-info request, and only when its listener delivers the bean does the pet home
     * page open, with isShow set to true and the bean attached.
     */
    private void jumpPetHomeActivity(int petId) {
        PetControl petControl = new PetControl();
        petControl.getPetInfo(petId);
        petControl.setPetInfoListener(
                bean -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                        .put("isShow", true)
                        .put("beanHomePage", bean)
                        .start());
    }

    /**
     * Holder for the footer row. It marks itself non-recyclable each time it is bound and does
     * nothing on click.
     */
    private class LoadMoreFooterViewHolder extends BaseViewHolder {

        public LoadMoreFooterViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void onBindViewHolder(int position) {
            setIsRecyclable(false);
        }

        @Override
        public void onItemClick(View view, int position) {

        }
    }


    /**
     * Holds view references for text-only rows, looked up once at creation. All data binding
     * happens in the adapter's onBindViewHolder, so this holder's own onBindViewHolder is left
     * empty.
     */
    class TextViewHolder extends BaseViewHolder {
        private final TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvComment;
        private final ImageView ivVotes;
        private final TextView tvVotes;
        private final LinearLayout llVotes;
        private final LinearLayout llPet;
        private final CircleImageView civPetImg;
        private final TextView tvPetName;
        private final CircleImageView civAvatar;
        private final TextView tvName;

        public TextViewHolder(View itemView) {
            super(itemView);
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

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            // Repeated fast taps return here before any navigation.
            if (ClickUtils.triggerFastClick()) {
                return;
            }
            // Opens the question detail with its id, author id and vote count, but only while the
            // row at this position is still TYPE_TEXT (1).
            if (CollectQuestionAdapter.this.getItemViewType(position) == 1) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                        .put("question_id", mList.get(position).id)
                        .put("question_user_id", mList.get(position).ownerId)
                        .put("question_votes", mList.get(position).votes)
                        .start();
            }
        }
    }

    /**
     * Same role as TextViewHolder, plus the cover image and the video tag icon. Its title and
     * content use the layout's one-image view ids.
     */
    class OneViewHolder extends BaseViewHolder {

        private final TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvComment;
        private final ImageView ivCover;
        private final ImageView ivVideoTag;
        private final ImageView ivVotes;
        private final TextView tvVotes;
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
            // Navigation happens only while this position is still TYPE_ONE (2).
            if (CollectQuestionAdapter.this.getItemViewType(position) == 2) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                        .put("question_id", mList.get(position).id)
                        .put("question_user_id", mList.get(position).ownerId)
                        .put("question_votes", mList.get(position).votes)
                        .start();
            }
        }
    }

    /**
     * Same role as TextViewHolder, plus three image slots that the adapter fills in list order.
     */
    class MoreViewHolder extends BaseViewHolder {

        private final TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvComment;
        private final ImageView ivImage1;
        private final ImageView ivImage2;
        private final ImageView ivImage3;
        private final ImageView ivVotes;
        private final TextView tvVotes;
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
            // Unlike the other holders, this fast-click check passes the tapped view's id.
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            // Navigation happens only while this position is still TYPE_MORE (3).
            if (CollectQuestionAdapter.this.getItemViewType(position) == 3) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                        .put("question_id", mList.get(position).id)
                        .put("question_user_id", mList.get(position).ownerId)
                        .put("question_votes", mList.get(position).votes)
                        .start();
            }
        }
    }
}

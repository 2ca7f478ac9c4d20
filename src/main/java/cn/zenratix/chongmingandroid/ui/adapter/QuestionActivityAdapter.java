/*
 * Adapter for a scrolling list of question and answer posts. getItemViewType picks one of three
 * row layouts for each entry from its image and video lists, plus an end-of-list footer row when
 * the footer state allows it. onBindViewHolder fills the avatar, nickname, pet badge, title,
 * content, vote and reply counts, and attaches click handlers that open the question detail, user
 * home or pet home screens through CMIntentBuilder. The stored phone number and user id are read
 * once in the constructor. mPhone changes when the bind-phone dialog succeeds, and mUserId is
 * rewritten on every bind and every pet click. A vote tap updates the row at once, sends the
 * request through a vote control, writes the new values back into the list entry and asks for a
 * rebind.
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
import cn.zenratix.chongmingandroid.model.entity.QuestionAnswersBean;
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
 * Gives the base list adapter its three data row layouts and the end-of-list footer. The
 * constructor stores the caller's list object itself, so callers change that list and then call
 * the notify methods.
 */
public class QuestionActivityAdapter extends BaseListAdapter {

    /**
     * Passed to onLoadMoreState. Only LOAD_MORE_STATE_END_SHOW adds the footer row; any other
     * value leaves the count equal to the list size.
     */
    public static final int LOAD_MORE_STATE_END_HIDE = 520;
    public static final int LOAD_MORE_STATE_END_SHOW = 250;
    /**
     * Returned for the position just past the last entry, which is where the footer sits when it
     * is shown.
     */
    protected static final int VIEW_TYPE_LOAD_MORE_END = 102;

    /**
     * Row layouts chosen by media: TEXT has no images or videos, ONE has one or two images or a
     * video, MORE has three or more images.
     */
    private static final int VIEW_TYPE_TEXT = 1, VIEW_TYPE_ONE = 2, VIEW_TYPE_MORE = 3;

    /**
     * Starts hidden, so getItemCount equals the list size until onLoadMoreState is called with
     * LOAD_MORE_STATE_END_SHOW.
     */
    private int loadMoreFooterState = LOAD_MORE_STATE_END_HIDE;

    /**
     * Picks which footer string resource onCreateLoadMoreFooterViewHolder shows:
     * unable_load_more_4 when true, unable_load_more_3 when false.
     */
    private final boolean isAnswer;//决定加载更多底部的提示文案

    /**
     * Cached "cellphone" preference, default empty string. While it is empty, a vote tap opens the
     * bind-phone dialog and sends no vote. bindPhone replaces it on success.
     */
    private String mPhone;
    /**
     * Cached "userId" preference, default 0. It is compared with a row's owner to pick the own or
     * the other-user profile screen and to set the pet page's edit flag.
     */
    private final int ownerId;
    /**
     * Read only by jumpPetHomeActivity, which compares it with ownerId to decide isShowEdit.
     */
    private int mUserId;
    /**
     * Used for inflating, resources and Glide. bindPhone casts it to FragmentActivity, so a vote
     * tap without a phone number needs this context to be one.
     */
    private final Context mContext;
    /**
     * Read on every bind and every click, and written by vote taps through setVotes and
     * setVoteFor.
     */
    private final List<QuestionAnswersBean.DataBean.ContentBean> mList;

    /**
     * 核心Adapter
     *
     * @param context 上下文
     * @param list    数据源
     */
    public QuestionActivityAdapter(Context context, List<QuestionAnswersBean.DataBean.ContentBean> list, boolean isAnswer) {
        this.mContext = context;
        this.mList = list;
        this.isAnswer = isAnswer;
        // SPUtils.get returns an Object that is cast here. With no stored number the default ""
        // applies, which makes the vote handler ask for a phone first.
        mPhone = (String) SPUtils.get(mContext, "cellphone", "");                          //手机号
        // Cast to int, which unboxes the stored value. It falls back to 0 when no id has been
        // saved.
        ownerId = (int) SPUtils.get(mContext, "userId", 0);                              //资料Id
    }

    /**
     * 计算类型
     */
    @Override
    public int getItemViewType(int position) {
        // Every position inside the list returns from this block. For example, null or empty
        // images with no video give TEXT, no images with one video give ONE, two images give ONE,
        // and five images give MORE. Only the first three images are drawn for MORE.
        if (mList.size() != 0 && position < mList.size()) {
            if (mList.get(position).getImgUrls() == null || mList.get(position).getImgUrls().size() == 0) {
                if (mList.get(position).getVideoUrls() == null || mList.get(position).getVideoUrls().size() == 0)
                    return VIEW_TYPE_TEXT;
                else return VIEW_TYPE_ONE;
            } else if (mList.get(position).getImgUrls() != null && mList.get(position).getImgUrls().size() < 3 && mList.get(position).getImgUrls().size() > 0) {
                // One or two images use the single-image layout, which shows only the first image.
                return VIEW_TYPE_ONE;
            } else if (mList.get(position).getImgUrls() != null && mList.get(position).getImgUrls().size() > 2) {
                // Three or more images use the three-slot layout.
                return VIEW_TYPE_MORE;
            }
        }
        // With an empty list, position 0 lands here and becomes the footer.
        if (position == mList.size()) {
            return VIEW_TYPE_LOAD_MORE_END;
        }
        // Only positions beyond the footer get this far, because every position inside the list
        // has already returned.
        return getDataViewType(position);
    }

    /**
     * Stores the state before notifying, so getItemCount already reflects the new size. For
     * example, with 10 entries, END_SHOW makes the count 11 and inserts at 10. Any other value
     * makes the count 10 and removes at 10, the slot the footer held.
     */
    public void onLoadMoreState(int loadMoreState) {
        loadMoreFooterState = loadMoreState;
        if (loadMoreState == LOAD_MORE_STATE_END_SHOW) {
            notifyItemInserted(getItemCount() - 1);
        } else {
            notifyItemRemoved(getItemCount());
        }
    }

    @Override
    public int getItemCount() {
        // The footer adds exactly one row after the data entries. No header row is counted.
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

    /**
     * 返回不同类型的ViewHolder
     */
    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Only the three data types are built here. Any other viewType leaves the holder null, and
        // the footer has its own factory method below.
        BaseViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_ONE:                                                 //一张图片
                // Inflates with the parent but without attaching, so the parent's layout params
                // apply and the RecyclerView adds the view itself.
                viewHolder = new OneViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_issue_one, parent, false));
                break;
            case VIEW_TYPE_TEXT:                                                //无图片
                viewHolder = new TextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_issue_text, parent, false));
                break;
            case VIEW_TYPE_MORE:                                                 //多张图片
                viewHolder = new ThreeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_issue_three, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
        // Inflates from the parent's context, while the footer text below is read through
        // mContext.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_load_more_end_text, parent, false);
        TextView tvFoot = view.findViewById(R.id.tv_foot);
        // The footer text is set once, when the holder is created. Changing isAnswer later is
        // impossible because the field is final.
        if (isAnswer) {
            tvFoot.setText(mContext.getResources().getString(R.string.unable_load_more_4));
        } else {
            tvFoot.setText(mContext.getResources().getString(R.string.unable_load_more_3));
        }
        return new LoadMoreFooterViewHolder(view);
    }

    /**
     * Runs the base bind first, then works out the type again to decide which holder cast and
     * which layout branch to use. Each click listener captures this bind's position and reads
     * mList only when it is tapped.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            // The three cases follow the same order: recommended badge, type-specific tag and row
            // click, avatar and nickname, pet badge, media, title, content, votes, replies, and
            // then the profile click handlers.
            case VIEW_TYPE_ONE: {
                // Stores the owner of the row bound most recently. The pet row click sets it again
                // to the tapped row's owner before jumpPetHomeActivity compares it with ownerId.
                mUserId = mList.get(position).getOwnerId();
                // 设置RequestOptions
                RequestOptions imgOption = new RequestOptions();
                // A blank shape shows while the image loads and while a recycled view waits for
                // the new one.
                imgOption.placeholder(R.drawable.shape_blank);
                // Decodes to a square of half the screen width. On a 1080-pixel-wide screen Glide
                // asks for 540 by 540.
                imgOption.override(ScreenUtils.getScreenWidth(mContext) / 2, ScreenUtils.getScreenWidth(mContext) / 2);
                //设置RequestOptions
                RequestOptions options = new RequestOptions();
                // The default avatar placeholder. The same options are reused below for the pet
                // thumbnail.
                options.placeholder(R.drawable.ic_default_avatar);
                //推荐
                recommentation(viewHolder, position);

                // The two handled types are "ANSWER" and "QUESTION". The ANSWER branch hides the
                // pet badge, but the pet block below shows it again when a category name is
                // present.
                if (mList.get(position).getType().equals("ANSWER")) {
                    OneViewHolder oneViewHolder = (OneViewHolder) viewHolder;
                    oneViewHolder.tvAnswer.setVisibility(View.VISIBLE);
                    oneViewHolder.llPetBreed.setVisibility(View.GONE);
                    // Tapping the row opens the question detail. It passes the id, owner and vote
                    // count read from the entry at tap time, so a vote made in the list is
                    // included.
                    oneViewHolder.itemView.setOnClickListener(view -> {
                        if (ClickUtils.triggerFastClick())                      //判断相关防止快速点击
                            return;
                        // The ANSWER and QUESTION branches send the same three extras to the same
                        // detail screen. They differ only in tvAnswer visibility and pet badge
                        // handling.
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                .put("question_id", mList.get(position).getId())
                                .put("question_user_id", mList.get(position).getOwnerId())
                                .put("question_votes", mList.get(position).getVotes())
                                .start();
                    });
                } else if (mList.get(position).getType().equals("QUESTION")) {
                    // Questions hide the answer tag, and the pet badge's visibility is decided
                    // further down.
                    OneViewHolder oneViewHolder = (OneViewHolder) viewHolder;
                    oneViewHolder.tvAnswer.setVisibility(View.GONE);
                    oneViewHolder.itemView.setOnClickListener(view -> {
                        if (ClickUtils.triggerFastClick())                      //判断相关防止快速点击
                            return;
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                .put("question_id", mList.get(position).getId())
                                .put("question_user_id", mList.get(position).getOwnerId())
                                .put("question_votes", mList.get(position).getVotes())
                                .start();
                    });
                }
                // Loads the owner's avatar, with the default-avatar placeholder shown until it
                // arrives.
                Glide.with(mContext).load(mList.get(position).getOwnerImgUrl()).apply(options).into(((OneViewHolder) viewHolder).civUserAvatar);          //头像
                ((OneViewHolder) viewHolder).tvUserName.setText(mList.get(position).getOwnerNickName());                                                 //昵称

                // The badge appears only when a category name exists. Its text is "category-name",
                // for example "Corgi-Lucky". A null pet name would print as "null" through string
                // concatenation.
                String petCategoryName = mList.get(position).getPetCategoryName();
                String petName = mList.get(position).getPetName();
                if (ObjectUtils.isNotEmpty(petCategoryName)) {
                    ((OneViewHolder) viewHolder).llPetBreed.setVisibility(View.VISIBLE);
                    String petBreed = petCategoryName + "-" + petName;
                    ((OneViewHolder) viewHolder).tvPetBreed.setText(petBreed);                                                                           //宠物名称
                    // The pet thumbnail reuses the avatar placeholder options.
                    Glide.with(mContext).load(mList.get(position).getPetImgUrl()).apply(options).into(((OneViewHolder) viewHolder).civPetImg);            //宠物头像
                    ((OneViewHolder) viewHolder).llPetBreed.setOnClickListener(view -> {
                        if (ClickUtils.triggerFastClick())                      //判断相关防止快速点击
                            return;
                        // Resets mUserId to this row's owner before the jump. Without it, the
                        // comparison in jumpPetHomeActivity would use whichever row was bound
                        // last.
                        mUserId = mList.get(position).getOwnerId();
                        jumpPetHomeActivity(mList.get(position).getPetId());
                    });
                } else {
                    ((OneViewHolder) viewHolder).llPetBreed.setVisibility(View.GONE);
                }

                // Images take priority over video. The video tag icon is shown only when the
                // picture is the first video's cover. A ONE row always has one or the other,
                // because of the rules in getItemViewType.
                if (mList.get(position).getImgUrls() != null && mList.get(position).getImgUrls().size() > 0) {
                    ((OneViewHolder) viewHolder).ivVideoTag.setVisibility(View.GONE);
                    //一张图片
                    Glide.with(mContext).load(mList.get(position).getImgUrls().get(0).url).apply(imgOption).into(((OneViewHolder) viewHolder).ivOneImg);
                } else if (mList.get(position).getVideoUrls() != null && mList.get(position).getVideoUrls().size() > 0) {
                    ((OneViewHolder) viewHolder).ivVideoTag.setVisibility(View.VISIBLE);
                    //视频封面
                    Glide.with(mContext).load(mList.get(position).getVideoUrls().get(0).coverUrl).apply(imgOption).into(((OneViewHolder) viewHolder).ivOneImg);
                }
                //问题
                if (mList.get(position).getType().equals("ANSWER")) {
                    ((OneViewHolder) viewHolder).tvTitle.setVisibility(View.VISIBLE);
                    ((OneViewHolder) viewHolder).tvTitle.setText(mList.get(position).getTitle());
                } else {
                    // Question titles collapse when empty, while answer rows always show the title
                    // view even when the title is empty.
                    if (ObjectUtils.isEmpty(mList.get(position).getTitle())) {
                        ((OneViewHolder) viewHolder).tvTitle.setVisibility(View.GONE);
                    } else {
                        ((OneViewHolder) viewHolder).tvTitle.setVisibility(View.VISIBLE);
                        ((OneViewHolder) viewHolder).tvTitle.setText(mList.get(position).getTitle());                                                    //标题
                    }
                }
                //关于内容是否显示
                if (ObjectUtils.isEmpty(mList.get(position).getContent())) {
                    ((OneViewHolder) viewHolder).tvContent.setVisibility(View.GONE);
                } else {
                    ((OneViewHolder) viewHolder).tvContent.setVisibility(View.VISIBLE);
                    ((OneViewHolder) viewHolder).tvContent.setText(mList.get(position).getContent());                                               //内容
                }
                //关于点赞
                clickVote(position, mList.get(position).getType(), mList.get(position).isVoteFor(), mList.get(position).getId(), mList.get(position).getVotes()
                        , ((OneViewHolder) viewHolder).llVotes, ((OneViewHolder) viewHolder).ivVotes, ((OneViewHolder) viewHolder).tvLike);

                //关于评论
                if (mList.get(position).getReplies() > 0) {
                    ((OneViewHolder) viewHolder).tvComment.setVisibility(View.VISIBLE);
                    ((OneViewHolder) viewHolder).tvComment.setText(String.valueOf(mList.get(position).getReplies()));                              //评论数
                } else {
                    ((OneViewHolder) viewHolder).tvComment.setVisibility(View.INVISIBLE);
                }

                //头像点击
                ((OneViewHolder) viewHolder).civUserAvatar.setOnClickListener(view -> {
                    // The avatar and the nickname both open the owner's profile.
                    // jumpUserHomeActivity picks the screen by comparing the owner with the
                    // signed-in id.
                    if (ClickUtils.triggerFastClick())                      //判断相关防止快速点击
                        return;
                    jumpUserHomeActivity(mList.get(position).getOwnerId());
                });
                //姓名
                ((OneViewHolder) viewHolder).tvUserName.setOnClickListener(view -> {
                    if (ClickUtils.triggerFastClick())                      //判断相关防止快速点击
                        return;
                    jumpUserHomeActivity(mList.get(position).getOwnerId());
                });
                // Ends the case so the TEXT and MORE blocks do not run for this holder.
                break;
            }
            // Same steps as the single-image case but with no media section. The holder has no
            // image views at all.
            case VIEW_TYPE_TEXT: {
                mUserId = mList.get(position).getOwnerId();
                //设置RequestOptions
                RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default_avatar);
                //推荐
                recommentation(viewHolder, position);
                // As above, answer rows start with the pet badge hidden. The pet block below may
                // show it again.
                if (mList.get(position).getType().equals("ANSWER")) {
                    TextViewHolder textViewHolder = (TextViewHolder) viewHolder;
                    textViewHolder.tvAnswer.setVisibility(View.VISIBLE);
                    textViewHolder.llPetBreed.setVisibility(View.GONE);
                    textViewHolder.itemView.setOnClickListener(view -> {
                        if (ClickUtils.triggerFastClick())                      //判断相关防止快速点击
                            return;
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                .put("question_id", mList.get(position).getId())
                                .put("question_user_id", mList.get(position).getOwnerId())
                                .put("question_votes", mList.get(position).getVotes())
                                .start();
                    });
                } else if (mList.get(position).getType().equals("QUESTION")) {
                    TextViewHolder textViewHolder = (TextViewHolder) viewHolder;
                    textViewHolder.tvAnswer.setVisibility(View.GONE);
                    textViewHolder.itemView.setOnClickListener(view -> {
                        if (ClickUtils.triggerFastClick())                      //判断相关防止快速点击
                            return;
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                .put("question_id", mList.get(position).getId())
                                .put("question_user_id", mList.get(position).getOwnerId())
                                .put("question_votes", mList.get(position).getVotes())
                                .start();
                    });
                }

                // Avatar and nickname binding is the same as in the single-image row.
                Glide.with(mContext).load(mList.get(position).getOwnerImgUrl()).apply(options).into(((TextViewHolder) viewHolder).civUserAvatar);              //头像
                ((TextViewHolder) viewHolder).tvUserName.setText(mList.get(position).getOwnerNickName());                                                    //昵称

                String petCategoryName = mList.get(position).getPetCategoryName();
                String petName = mList.get(position).getPetName();
                // The "category-name" pet badge is built the same way as in the single-image case.
                if (ObjectUtils.isNotEmpty(petCategoryName)) {
                    ((TextViewHolder) viewHolder).llPetBreed.setVisibility(View.VISIBLE);
                    String petBreed = petCategoryName + "-" + petName;
                    ((TextViewHolder) viewHolder).tvPetBreed.setText(petBreed);                                                                           //宠物名称
                    Glide.with(mContext).load(mList.get(position).getPetImgUrl()).apply(options).into(((TextViewHolder) viewHolder).civPetImg);            //宠物头像
                    ((TextViewHolder) viewHolder).llPetBreed.setOnClickListener(view -> {
                        if (ClickUtils.triggerFastClick())                      //判断相关防止快速点击
                            return;
                        // Sets mUserId to this row's owner at tap time so the pet page's edit flag
                        // matches the tapped row.
                        mUserId = mList.get(position).getOwnerId();
                        jumpPetHomeActivity(mList.get(position).getPetId());
                    });
                } else {
                    ((TextViewHolder) viewHolder).llPetBreed.setVisibility(View.GONE);
                }

                //问题
                if (mList.get(position).getType().equals("ANSWER")) {
                    ((TextViewHolder) viewHolder).tvTitle.setVisibility(View.VISIBLE);
                    ((TextViewHolder) viewHolder).tvTitle.setText(mList.get(position).getTitle());
                } else {
                    // Question rows without a title hide the title view, and answer rows always
                    // show it.
                    if (ObjectUtils.isEmpty(mList.get(position).getTitle())) {
                        ((TextViewHolder) viewHolder).tvTitle.setVisibility(View.GONE);
                    } else {
                        ((TextViewHolder) viewHolder).tvTitle.setVisibility(View.VISIBLE);
                        ((TextViewHolder) viewHolder).tvTitle.setText(mList.get(position).getTitle());                                                    //标题
                    }
                }
                //关于内容是否显示
                if (ObjectUtils.isEmpty(mList.get(position).getContent())) {
                    ((TextViewHolder) viewHolder).tvContent.setVisibility(View.GONE);
                } else {
                    ((TextViewHolder) viewHolder).tvContent.setVisibility(View.VISIBLE);
                    ((TextViewHolder) viewHolder).tvContent.setText(mList.get(position).getContent());                                               //内容
                }

                //关于点赞
                clickVote(position, mList.get(position).getType(), mList.get(position).isVoteFor(), mList.get(position).getId(), mList.get(position).getVotes()
                        , ((TextViewHolder) viewHolder).llVotes, ((TextViewHolder) viewHolder).ivVotes, ((TextViewHolder) viewHolder).tvLike);

                //关于评论
                if (mList.get(position).getReplies() > 0) {
                    ((TextViewHolder) viewHolder).tvComment.setVisibility(View.VISIBLE);
                    ((TextViewHolder) viewHolder).tvComment.setText(String.valueOf(mList.get(position).getReplies()));                              //评论数
                } else {
                    ((TextViewHolder) viewHolder).tvComment.setVisibility(View.INVISIBLE);
                }

                //头像点击
                ((TextViewHolder) viewHolder).civUserAvatar.setOnClickListener(view -> {
                    // The same fast-click guard and profile jump as the other layouts.
                    if (ClickUtils.triggerFastClick())                      //判断相关防止快速点击
                        return;
                    jumpUserHomeActivity(mList.get(position).getOwnerId());
                });
                //姓名
                ((TextViewHolder) viewHolder).tvUserName.setOnClickListener(view -> {
                    if (ClickUtils.triggerFastClick())                      //判断相关防止快速点击
                        return;
                    jumpUserHomeActivity(mList.get(position).getOwnerId());
                });
                break;
            }
            // Three-image rows. getItemViewType sends a row here only when its image list has at
            // least three entries.
            case VIEW_TYPE_MORE: {
                mUserId = mList.get(position).getOwnerId();
                //设置RequestOptions
                RequestOptions imgOption = new RequestOptions();
                imgOption.placeholder(R.drawable.shape_blank);
                // Each slot is a third of the screen wide and 15 dp shorter in height. For
                // example, on a 1080-pixel screen where dip2px gives 45, Glide decodes at 360 by
                // 315.
                imgOption.override(ScreenUtils.getScreenWidth(mContext) / 3, ScreenUtils.getScreenWidth(mContext) / 3 - ScreenUtils.dip2px(mContext, 15.0F));
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.ic_default_avatar);
                //推荐
                recommentation(viewHolder, position);
                if (mList.get(position).getType().equals("ANSWER")) {
                    // The answer branch again shows the tag and hides the pet badge before the pet
                    // block runs.
                    ThreeViewHolder threeViewHolder = (ThreeViewHolder) viewHolder;
                    threeViewHolder.tvAnswer.setVisibility(View.VISIBLE);
                    threeViewHolder.llPetBreed.setVisibility(View.GONE);
                    threeViewHolder.itemView.setOnClickListener(view -> {
                        if (ClickUtils.triggerFastClick())                      //判断相关防止快速点击
                            return;
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                .put("question_id", mList.get(position).getId())
                                .put("question_user_id", mList.get(position).getOwnerId())
                                .put("question_votes", mList.get(position).getVotes())
                                .start();
                    });
                } else if (mList.get(position).getType().equals("QUESTION")) {
                    ThreeViewHolder threeViewHolder = (ThreeViewHolder) viewHolder;
                    threeViewHolder.tvAnswer.setVisibility(View.GONE);
                    threeViewHolder.itemView.setOnClickListener(view -> {
                        if (ClickUtils.triggerFastClick())                      //判断相关防止快速点击
                            return;
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                .put("question_id", mList.get(position).getId())
                                .put("question_user_id", mList.get(position).getOwnerId())
                                .put("question_votes", mList.get(position).getVotes())
                                .start();
                    });
                }

                // Avatar and nickname binding is the same as in the other two layouts.
                Glide.with(mContext).load(mList.get(position).getOwnerImgUrl()).apply(options).into(((ThreeViewHolder) viewHolder).civUserAvatar);                                 //头像
                ((ThreeViewHolder) viewHolder).tvUserName.setText(mList.get(position).getOwnerNickName());                                                                               //昵称

                String petCategoryName = mList.get(position).getPetCategoryName();
                String petName = mList.get(position).getPetName();
                // The same pet badge rule: shown only with a non-empty category name.
                if (ObjectUtils.isNotEmpty(petCategoryName)) {
                    ((ThreeViewHolder) viewHolder).llPetBreed.setVisibility(View.VISIBLE);
                    String petBreed = petCategoryName + "-" + petName;
                    ((ThreeViewHolder) viewHolder).tvPetBreed.setText(petBreed);                                                                           //宠物名称
                    Glide.with(mContext).load(mList.get(position).getPetImgUrl()).apply(options).into(((ThreeViewHolder) viewHolder).civPetImg);            //宠物头像
                    ((ThreeViewHolder) viewHolder).llPetBreed.setOnClickListener(view -> {
                        if (ClickUtils.triggerFastClick())                      //判断相关防止快速点击
                            return;
                        // Rewrites mUserId so jumpPetHomeActivity compares the tapped row's owner
                        // and not the last bound one.
                        mUserId = mList.get(position).getOwnerId();
                        jumpPetHomeActivity(mList.get(position).getPetId());
                    });
                } else {
                    ((ThreeViewHolder) viewHolder).llPetBreed.setVisibility(View.GONE);
                }

                // Fills the three slots in order, and images from index 3 on are skipped. For
                // example, a list of five images loads indexes 0, 1 and 2 into ivOneImg, ivTwoImg
                // and ivThreeImg.
                for (int i = 0; i < mList.get(position).getImgUrls().size(); i++) {
                    if (i == 0) {
                        //多张图片
                        Glide.with(mContext).load(mList.get(position).getImgUrls().get(i).url).apply(imgOption).into(((ThreeViewHolder) viewHolder).ivOneImg);
                    } else if (i == 1) {
                        //多张图片
                        Glide.with(mContext).load(mList.get(position).getImgUrls().get(i).url).apply(imgOption).into(((ThreeViewHolder) viewHolder).ivTwoImg);
                    } else if (i == 2) {
                        //多张图片
                        Glide.with(mContext).load(mList.get(position).getImgUrls().get(i).url).apply(imgOption).into(((ThreeViewHolder) viewHolder).ivThreeImg);
                    }
                }
                //问题
                if (mList.get(position).getType().equals("ANSWER")) {
                    ((ThreeViewHolder) viewHolder).tvTitle.setVisibility(View.VISIBLE);
                    ((ThreeViewHolder) viewHolder).tvTitle.setText(mList.get(position).getTitle());
                } else {
                    // Empty question titles collapse, while answer titles are always shown.
                    if (ObjectUtils.isEmpty(mList.get(position).getTitle())) {
                        ((ThreeViewHolder) viewHolder).tvTitle.setVisibility(View.GONE);
                    } else {
                        ((ThreeViewHolder) viewHolder).tvTitle.setVisibility(View.VISIBLE);
                        ((ThreeViewHolder) viewHolder).tvTitle.setText(mList.get(position).getTitle());                                                    //标题
                    }
                }
                //关于内容是否显示
                if (ObjectUtils.isEmpty(mList.get(position).getContent())) {
                    ((ThreeViewHolder) viewHolder).tvContent.setVisibility(View.GONE);
                } else {
                    ((ThreeViewHolder) viewHolder).tvContent.setVisibility(View.VISIBLE);
                    ((ThreeViewHolder) viewHolder).tvContent.setText(mList.get(position).getContent());                                               //内容
                }
                //关于点赞
                clickVote(position, mList.get(position).getType(), mList.get(position).isVoteFor(), mList.get(position).getId(), mList.get(position).getVotes()
                        , ((ThreeViewHolder) viewHolder).llVotes, ((ThreeViewHolder) viewHolder).ivVotes, ((ThreeViewHolder) viewHolder).tvLike);

                //关于评论
                if (mList.get(position).getReplies() > 0) {
                    ((ThreeViewHolder) viewHolder).tvComment.setVisibility(View.VISIBLE);
                    ((ThreeViewHolder) viewHolder).tvComment.setText(String.valueOf(mList.get(position).getReplies()));                               //评论数
                } else {
                    ((ThreeViewHolder) viewHolder).tvComment.setVisibility(View.INVISIBLE);
                }

                //头像点击
                ((ThreeViewHolder) viewHolder).civUserAvatar.setOnClickListener(view -> {
                    // The avatar and nickname handlers open the same profile and share the
                    // fast-click guard.
                    if (ClickUtils.triggerFastClick())                      //判断相关防止快速点击
                        return;
                    jumpUserHomeActivity(mList.get(position).getOwnerId());
                });
                //姓名
                ((ThreeViewHolder) viewHolder).tvUserName.setOnClickListener(view -> {
                    if (ClickUtils.triggerFastClick())                      //判断相关防止快速点击
                        return;
                    jumpUserHomeActivity(mList.get(position).getOwnerId());
                });
                break;
            }
        }
    }

    /**
     * Footer holder. Its text is set when it is created, so binding it has no data to fill.
     */
    private static class LoadMoreFooterViewHolder extends BaseViewHolder {

        public LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Marks the footer as not recyclable each time it is bound, so RecyclerView does not
            // put it into the shared pool.
            setIsRecyclable(false);
        }

        /**
         * Tapping the footer does nothing.
         */
        @Override
        public void onItemClick(View v, int position) {
        }
    }

    /**
     * 一张图片ViewHolder
     */
    public static class OneViewHolder extends BaseViewHolder {
        /**
         * Views for the single-image layout. All three layouts use the same ids for the shared
         * views, so the binding code matches across holders.
         */
        private final CircleImageView civUserAvatar;        //用户头像
        private final TextView tvUserName;                  //用户姓名
        private final TextView tvAnswer;                    //回答
        private final LinearLayout llPetBreed;              //宠物品种背景
        private final CircleImageView civPetImg;            //宠物头像
        private final TextView tvPetBreed;                  //宠物品种
        private final TextView tvTitle;                     //标题
        private final TextView tvContent;                   //内容
        private final TextView tvLike;                      //点赞数
        private final TextView tvComment;                   //评论数
        /**
         * Shows either the first image or the first video's cover, depending on what the entry
         * has.
         */
        private final ImageView ivOneImg;                   //一张图
        /**
         * Shown only when the picture is a video cover.
         */
        private final ImageView ivVideoTag;                 //视频
        private final LinearLayout llVotes;                 //点赞的背景
        private final ImageView ivVotes;                    //点赞标签
        /**
         * Its visibility is toggled by recommentation from the entry's daily-recommended flag.
         */
        private final ImageView ivTodayPost;                //今日推荐

        /**
         * Looks each view up once here, so binding needs no further findViewById calls.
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
            ivVideoTag = itemView.findViewById(R.id.iv_video);
            llVotes = itemView.findViewById(R.id.ll_votes);
            ivVotes = itemView.findViewById(R.id.iv_votes);
            ivTodayPost = itemView.findViewById(R.id.ivTodayPost);
        }

        /**
         * Left empty because the adapter's own onBindViewHolder fills these views directly through
         * the casts.
         */
        @Override
        public void onBindViewHolder(int position) {
        }
    }

    /**
     * 三张图片ViewHolder
     */
    public static class ThreeViewHolder extends BaseViewHolder {
        /**
         * Views for the three-image layout, the same as the single-image holder but with three
         * image slots and no video tag.
         */
        private final CircleImageView civUserAvatar;        //用户头像
        private final TextView tvUserName;                  //用户姓名
        private final TextView tvAnswer;                    //回答
        private final LinearLayout llPetBreed;              //宠物品种背景
        private final CircleImageView civPetImg;            //宠物头像
        private final TextView tvPetBreed;                  //宠物品种
        private final TextView tvTitle;                     //标题
        private final TextView tvContent;                   //内容
        private final TextView tvLike;                      //点赞数
        private final TextView tvComment;                   //评论数
        private final ImageView ivOneImg;                   //多张图片1
        private final ImageView ivTwoImg;                   //多张图片2
        private final ImageView ivThreeImg;                 //多张图片3
        private final LinearLayout llVotes;                 //点赞的背景
        private final ImageView ivVotes;                    //点赞标签
        private final ImageView ivTodayPost;                //今日推荐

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
            // The three slots are filled in order by the loop in the MORE case.
            ivOneImg = itemView.findViewById(R.id.iv_three_one);
            ivTwoImg = itemView.findViewById(R.id.iv_three_two);
            ivThreeImg = itemView.findViewById(R.id.iv_three_three);
            llVotes = itemView.findViewById(R.id.ll_votes);
            ivVotes = itemView.findViewById(R.id.iv_votes);
            ivTodayPost = itemView.findViewById(R.id.ivTodayPost);
        }

        /**
         * Empty for the same reason: the adapter binds the views directly.
         */
        @Override
        public void onBindViewHolder(int position) {
        }
    }

    /**
     * 文本ViewHolder
     */
    public static class TextViewHolder extends BaseViewHolder {
        /**
         * Views for the text-only layout, with no image views at all.
         */
        private final CircleImageView civUserAvatar;        //用户头像
        private final TextView tvUserName;                  //用户姓名
        private final TextView tvAnswer;                    //回答
        private final LinearLayout llPetBreed;              //宠物品种背景
        private final CircleImageView civPetImg;            //宠物头像
        private final TextView tvPetBreed;                  //宠物品种
        private final TextView tvTitle;                     //标题
        private final TextView tvContent;                   //内容
        private final TextView tvComment;                   //评论数
        private final LinearLayout llVotes;                 //点赞的背景
        private final ImageView ivVotes;                    //点赞标签
        private final TextView tvLike;                      //点赞数
        private final ImageView ivTodayPost;                //今日推荐

        /**
         * Uses the same view ids as the other two holders for the shared parts of a row.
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
            tvComment = itemView.findViewById(R.id.tv_trends_comment);
            llVotes = itemView.findViewById(R.id.ll_votes);
            ivVotes = itemView.findViewById(R.id.iv_votes);
            tvLike = itemView.findViewById(R.id.tv_trends_like);
            ivTodayPost = itemView.findViewById(R.id.ivTodayPost);
        }

        /**
         * Empty; the adapter's bind method fills this holder.
         */
        @Override
        public void onBindViewHolder(int position) {
        }
    }

    /**
     * 进入用户个人首页
     */
    private void jumpUserHomeActivity(int ownerId) {
        // The owner matches the signed-in id, so the own-profile screen opens. The two screens
        // take their id under different extra keys, "userId" here and "usersID" below.
        if (this.ownerId == ownerId) {                          //自己的话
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
     * 关于问题的点赞
     */
    private void clickVote(int position, String type, boolean isVoteFor, int id, int votes,
                           LinearLayout llVotes, ImageView ivVotes, TextView tvLike) {
        // Sets the row's starting vote look. Voted rows show the filled icon in red with the
        // count, even when it is 0. Other rows show the outline icon in grey, with the count
        // hidden when it is 0.
        if (isVoteFor) {
            ivVotes.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_after));
            tvLike.setVisibility(View.VISIBLE);
            tvLike.setTextColor(mContext.getResources().getColor(R.color.color_FF656D));
            tvLike.setText(String.valueOf(votes));
        } else {
            ivVotes.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_before));
            // A non-zero count is made visible and set. A zero count hides the label.
            if (votes != 0) {                       //只要不是0都显示
                tvLike.setVisibility(View.VISIBLE);
                tvLike.setText(String.valueOf(votes));
            }
            if (votes != 0) {
                tvLike.setText(String.valueOf(votes));
            } else {
                tvLike.setVisibility(View.GONE);
            }
            tvLike.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
        }

        // One-element arrays let the click lambda change the voted flag and the count, because
        // captured locals must be effectively final. Each bind makes new arrays seeded from the
        // entry.
        boolean[] vote = new boolean[]{isVoteFor};
        int[] votesResult = new int[]{votes};
        llVotes.setOnClickListener(view -> {
            // The fast-click guard drops rapid repeat taps, so one tap does not send two toggles.
            if (ClickUtils.triggerFastClick())    //判断相关防止快速点击
                return;
            // With no phone number, the tap only opens the bind-phone dialog. No vote is sent, and
            // the icon and count stay as they are.
            if (ObjectUtils.isEmpty(mPhone)) {                                  //未注册
                bindPhone();
                return;
            }
            // Removing a vote. The icon and count change right away and stay changed whatever the
            // request returns. For questions, a failed request only shows a toast.
            if (vote[0]) {             //已点赞--点击取消
                ivVotes.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_before));
                if (type.equals("QUESTION")) {
                    new QuestionVoteControl(mContext).setQuestionVote(id, false, success -> {
                        if (!success) {
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.request_failed));
                        }
                    });
                } else if (type.equals("ANSWER")) {
                    // Answer votes go through AnswerVoteControl with no result callback here.
                    new AnswerVoteControl(mContext).setAnswerVote(id, false);
                }
                // The count never goes below 0. For example, 1 becomes 0 and the label is hidden,
                // 5 becomes 4 and is shown, and 0 stays 0.
                if (votesResult[0] != 0) {
                    if (votesResult[0] - 1 == 0) {
                        votesResult[0] = 0;
                        tvLike.setVisibility(View.GONE);
                    } else {
                        votesResult[0] = votesResult[0] - 1;
                        tvLike.setText(String.valueOf(votesResult[0]));
                    }
                }
                tvLike.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                vote[0] = false;
            } else {            //未点赞
                // Adding a vote. The count rises before the request is sent. For example, 0
                // becomes 1 and the hidden label becomes visible.
                votesResult[0] = votesResult[0] + 1;
                tvLike.setVisibility(View.VISIBLE);
                if (type.equals("QUESTION")) {
                    // The question vote request. A false result shows the request_failed toast,
                    // and the counter is not changed back.
                    new QuestionVoteControl(mContext).setQuestionVote(id, true, success -> {
                        if (!success) {
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.request_failed));
                        }
                    });
                } else if (type.equals("ANSWER")) {
                    new AnswerVoteControl(mContext).setAnswerVote(id, true);
                }
                // Switches to the filled icon, red text and the new count. The same happens for
                // questions and answers.
                ivVotes.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_home_after));
                tvLike.setText(String.valueOf(votesResult[0]));
                tvLike.setTextColor(mContext.getResources().getColor(R.color.color_FF656D));
                vote[0] = true;
            }
            // Writes the new state back to the entry. The rebind that notifyItemChanged causes
            // reads these values, so the row keeps the changed count and icon.
            mList.get(position).setVotes(votesResult[0]);    //点赞数
            mList.get(position).setVoteFor(vote[0]);        //是否点赞
            // Notifies with the "issues" payload for this row only, not the whole list.
            notifyItemChanged(position, "issues");
        });
    }

    /**
     * 绑定手机号
     */
    private void bindPhone() {
        // The dialog cannot be dismissed by tapping outside it.
        BindPhoneDialog.newInstance().setBindPhoneSuccessListener(phone -> {
            // Later vote taps see the new number and skip the dialog. Only this field changes
            // here; the stored preference is not written in this code.
            mPhone = phone;
        }).setOutCancel(false).show(((FragmentActivity) mContext).getSupportFragmentManager());
    }

    /**
     * 进入宠物个人首页
     *
     * @param id petId
     */
    private void jumpPetHomeActivity(int id) {
        // Decided at tap time from mUserId, which the pet click handler has just set to the tapped
        // row's owner. The signed-in user's own pet allows editing.
        boolean isShowEdit = mUserId == ownerId;
        PetControl mPetControl = new PetControl();
        // Asks for the pet's details. The page opens only when the listener receives them, and
        // nothing here opens it otherwise.
        mPetControl.getPetInfo(id);
        mPetControl.setPetInfoListener(beanHomePage -> {
            // Opens the pet home page with the fetched data, isShow set to true and the edit flag
            // computed above.
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                    .put("isShow", true)
                    .put("isShowEdit", isShowEdit)
                    .put("beanHomePage", beanHomePage)
                    .start();
        });
    }

    //推荐
    private void recommentation(BaseViewHolder viewHolder, int position) {
        // Works out the row type again so it can cast the holder. It shows the daily-recommended
        // badge when the entry is flagged and hides it otherwise, so a recycled view never keeps a
        // stale badge.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ONE:                                                 //一张图片
                // Single-image rows toggle their own ivTodayPost.
                if (mList.get(position).isRecommendedDaily()) {
                    ((OneViewHolder) viewHolder).ivTodayPost.setVisibility(View.VISIBLE);
                } else {
                    ((OneViewHolder) viewHolder).ivTodayPost.setVisibility(View.GONE);
                }
                break;
            case VIEW_TYPE_TEXT:
                // Text rows toggle their own ivTodayPost the same way.
                if (mList.get(position).isRecommendedDaily()) {
                    ((TextViewHolder) viewHolder).ivTodayPost.setVisibility(View.VISIBLE);
                } else {
                    ((TextViewHolder) viewHolder).ivTodayPost.setVisibility(View.GONE);
                }
                break;
            case VIEW_TYPE_MORE:
                // Three-image rows follow the same rule.
                if (mList.get(position).isRecommendedDaily()) {
                    ((ThreeViewHolder) viewHolder).ivTodayPost.setVisibility(View.VISIBLE);
                } else {
                    ((ThreeViewHolder) viewHolder).ivTodayPost.setVisibility(View.GONE);
                }
                break;
        }
    }
}

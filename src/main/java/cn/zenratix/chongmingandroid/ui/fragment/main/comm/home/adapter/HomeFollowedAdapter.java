/*
 * Binds the home follow feed: a list of discover posts, questions and answers shown as text,
 * one-image, three-image, image-pager or video rows, with an optional header view above them and
 * an optional end-of-list footer below. getItemViewType picks each row kind from the post's type
 * and media. getItemCount and onLoadMoreState keep the header and footer offsets in step with the
 * data indexes that every bind and click handler uses. Taps lead to follow, vote and comment
 * requests sent through RxJava, to bind-phone and confirm dialogs, and to detail, topic, user and
 * full-screen video pages. The constructor registers the adapter with EventBus, so its owner has
 * to call onDestroy; answers posted elsewhere come back through onEvent and are written into the
 * same list.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.AnswerEvent;
import cn.zenratix.chongmingandroid.model.entity.FollowInfo;
import cn.zenratix.chongmingandroid.model.entity.FollowUsersBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.MainActivity;
import cn.zenratix.chongmingandroid.ui.activity.comment.CommentController;
import cn.zenratix.chongmingandroid.ui.activity.discover.TopicActivity;
import cn.zenratix.chongmingandroid.ui.activity.discover.VideoFullScreenActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.question.AnswerQuestionActivity;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.control.PetControl;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.dialog.BottomConfirmDialog;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.HomeFollowFragment;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.viewholder.MoreViewHolder;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.viewholder.OneViewHolder;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.viewholder.TextViewHolder;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.viewholder.ThreeViewHolder;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.viewholder.VideoViewHolder;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;
import cn.zenratix.chongmingandroid.util.network.VideoUrlUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 关注Adapter
 */
public class HomeFollowedAdapter extends BaseListAdapter {

    /**
     * Footer states passed to onLoadMoreState. Only the difference between the two values matters:
     * SHOW adds one trailing footer row to getItemCount and getItemViewType, and any other value
     * leaves the footer out.
     */
    public static final int LOAD_MORE_STATE_END_SHOW = 250; // 加载更多
    public static final int LOAD_MORE_STATE_END_HIDE = 520; // 加载成功

    /**
     * Starts hidden, so a new adapter counts only header and data rows until onLoadMoreState is
     * called with the show state.
     */
    private int loadMoreFooterState = LOAD_MORE_STATE_END_HIDE; // 加载更多状态

    /**
     * Also cast to MainActivity for the dialogs' fragment manager and to Activity for
     * CommentController, so the adapter has to be built with that activity and not with an
     * application context.
     */
    private final Context mContext;     // 上下文
    /**
     * Held by reference, not copied. Follow, comment and answer updates write straight into these
     * beans. Every index captured by the bind code is an index into this list, one less than the
     * adapter position when a header is present.
     */
    private final List<FollowUsersBean.DataBean.ContentBean> mList; // 数据集合

    /**
     * Post type strings compared with ContentBean.type. They steer the row kind, the title source,
     * the vote endpoint, the comment action and which detail page opens.
     */
    private static final String TYPE_ANSWER = "ANSWER";
    private static final String TYPE_DISCOVER = "DISCOVER";
    private static final String TYPE_QUESTION = "QUESTION";

    /**
     * Row kinds for data rows. getItemViewType returns them through the same int as the header and
     * footer types, so all values must stay distinct.
     */
    private static final int VIEW_TYPE_TEXT = 1;
    private static final int VIEW_TYPE_ONE = 2;
    private static final int VIEW_TYPE_THREE = 3;
    private static final int VIEW_TYPE_MORE = 4;
    private static final int VIEW_TYPE_VIDEO = 5;
    /**
     * Header and footer types lie outside 1 to 5, so they cannot be mistaken for a data row kind
     * in onCreateNormalViewHolder or onBindViewHolder.
     */
    private static final int TYPE_HEADER = 201;     // 顶部类型
    protected static final int VIEW_TYPE_LOAD_MORE_END = 102;

    /**
     * Both are optional. Share taps are dropped while the matching listener is unset.
     */
    private OnShareQuestionListener questionListener;
    private OnShareDiscoverListener shareDiscoverListener;

    /**
     * Replaced by a new CommentController on each comment action, so only the most recent one is
     * referenced.
     */
    private CommentController controller;
    /**
     * This is a single field shared by all rows. Every bind overwrites it, and so does a
     * successful setFollow. The follow click handlers read their own row's status from mList.
     */
    private int followStatus;   // 0-未关注，1-已关注，2-已互相关注
    /**
     * The video holder bound most recently. clickSoundBtn reads this field, so the bind code
     * assigns it just before calling that method.
     */
    private VideoViewHolder holder;
    /**
     * Data index, not adapter position, of the one video row allowed to autoplay, changed through
     * setPlay. With the default 0, the first post autoplays if it is a video row.
     */
    private int mPlayPosition = 0;

    /**
     * Logged-in user id, read from preferences once at construction, 0 when absent. Rows whose
     * owner matches it hide the follow button, and it decides which profile page jumpUserHome
     * opens.
     */
    private final int mOwnerId;
    /**
     * An empty value means no phone is bound. Vote and comment taps then open bindPhone instead of
     * acting, and bindPhone overwrites this field on success.
     */
    private String mPhone;

    /**
     * Receives the sound-button taps from video rows through clickSoundBtn.
     */
    private final HomeFollowFragment mFragment;

    /**
     * Registers with EventBus right away so onEvent can receive AnswerEvent; the matching
     * unregister is in onDestroy. The user id is final and read only here, so it stays fixed for
     * the life of this instance.
     */
    public HomeFollowedAdapter(final Context context, final List<FollowUsersBean.DataBean.ContentBean> list
            ,final HomeFollowFragment fragment) {
        mContext = context;
        mList = list;
        mFragment = fragment;
        EventBus.getDefault().register(this);
        // Both keys fall back to defaults, an empty phone and user id 0, when the preference is
        // missing.
        mPhone = (String) SPUtils.get(mContext, "cellphone", "");
        mOwnerId = (int) SPUtils.get(mContext, "userId", 0);
    }

    /**
     * RecyclerView添加header
     */
    public void addHeader(View view) {
        // Stores the header and reports one insertion at position 0, which shifts every data row
        // down by one. From then on, all position math in this class adds or subtracts that one.
        mHeaderView = view;
        notifyItemInserted(0);
    }

    /**
     * Turns the footer on or off and tells the RecyclerView only about a real change. The count is
     * read after the state is updated, so on show getItemCount() - 1 is the new footer slot, and
     * on hide getItemCount() is the slot the footer held. Example with a header and 10 posts:
     * showing makes the count 12 and inserts at 11; hiding makes it 11 and removes at 11.
     */
    public void onLoadMoreState(int state){
        int oldState = loadMoreFooterState;
        loadMoreFooterState = state;
        if (state == LOAD_MORE_STATE_END_SHOW){
            // Repeated show calls insert nothing, so the footer is never announced twice.
            if (oldState != LOAD_MORE_STATE_END_SHOW) notifyItemInserted(getItemCount() - 1);
        } else if (oldState == LOAD_MORE_STATE_END_SHOW) {
            notifyItemRemoved(getItemCount());
        }
    }

    /**
     * 获取item类型
     */
    @Override
    public int getItemViewType(int position) {
        // Header and footer are checked on the raw adapter position before the header offset is
        // removed, so they win over any data row.
        if (mHeaderView != null && position == 0){
            return TYPE_HEADER;
        }
        // Example with a header and 10 posts and the footer shown: positions run 0 to 11, position
        // 11 is the footer, and positions 1 to 10 are data rows 0 to 9.
        if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW && position == getItemCount() - 1){
            return VIEW_TYPE_LOAD_MORE_END;
        }
        // From here on, position is a data index into mList.
        if (mHeaderView != null) {
            position = position - 1;
        }
        // A post counts as media when it has at least one image or one video; everything else
        // becomes a text row.
        if (mList != null && mList.size() > 0 && position >= 0) {
            if ((mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() != 0)
                    || (mList.get(position).videoUrls != null && mList.get(position).videoUrls.size() != 0)) {

                // Question and answer posts with one or two images use the one-image row, and
                // those with exactly three use the three-image row. Discover posts never match
                // these two branches.
                if (mList.get(position).imgUrls != null
                        && mList.get(position).imgUrls.size() > 0
                        && mList.get(position).imgUrls.size() < 3
                        && (mList.get(position).type.equals(TYPE_QUESTION)
                        || mList.get(position).type.equals(TYPE_ANSWER))) {
                    return VIEW_TYPE_ONE;
                } else if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() == 3
                        && (mList.get(position).type.equals(TYPE_QUESTION)
                        || mList.get(position).type.equals(TYPE_ANSWER))) {
                    return VIEW_TYPE_THREE;
                } else if (mList.get(position).imgUrls != null
                        && (mList.get(position).videoUrls == null
                        || mList.get(position).videoUrls.size() == 0)
                        && mList.get(position).type.equals(TYPE_DISCOVER)) {
                    // Reached for a discover post with images and no video, whatever the image
                    // count, so one image and five images both go to the pager row.
                    return VIEW_TYPE_MORE;
                } else if (mList.get(position).videoUrls != null
                        && mList.get(position).videoUrls.size() > 0
                        && mList.get(position).type.equals(TYPE_DISCOVER)) {
                    // A discover post with a video takes this row even if it also has images,
                    // because the branch above rejects any post that has videos.
                    return VIEW_TYPE_VIDEO;
                } else {
                    // Fallback to the one-image row, for example a question with four images or an
                    // answer with only a video. The one-image binder then shows the first image,
                    // or the video cover with its marker.
                    return VIEW_TYPE_ONE;
                }
            } else {
                // No image and no video, whatever the post type.
                return VIEW_TYPE_TEXT;
            }
        }
        // Only for an empty or null list or a negative data index; the base class decides the
        // type.
        return super.getItemViewType(position);
    }


    // 需要数据的个数 + 头部的个数
    @Override
    public int getItemCount() {

        // Example with 10 posts: header and footer give 12, footer alone 11, header alone 11,
        // neither 10. The footer-only branch adds no header because the first branch has already
        // taken the case where both are present.
        if (mHeaderView != null && loadMoreFooterState == LOAD_MORE_STATE_END_SHOW){
            return mList.size() + 1 + 1;
        }

        if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW){
            return mList.size() + 1;
        }
        return mList.size() + (mHeaderView == null ? 0 : 1);
    }

    @Override
    protected int getDataCount() {
        // Data rows only, without header or footer; zero when the list is null.
        return mList == null ? 0 : mList.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {

        // 进行判断显示类型
        switch (viewType) {
            // Each data row kind inflates its own layout against the parent without attaching it,
            // which lets RecyclerView attach the view itself.
            case VIEW_TYPE_TEXT:
                return new TextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_text, parent, false));
            case VIEW_TYPE_ONE:
                return new OneViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_one, parent, false));
            case VIEW_TYPE_THREE:
                return new ThreeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_three, parent, false));
            case VIEW_TYPE_MORE:
                return new MoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_more, parent, false));
            case VIEW_TYPE_VIDEO:
                return new VideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video, parent, false));
            // The header holder wraps the single view given to addHeader; no layout is inflated
            // for it.
            case TYPE_HEADER:
                return new HomeFollowedAdapter.HeaderViewHolder(mHeaderView);
            // Any other type ends at the null return below.
            default:
                break;
        }
        return null;
    }

    @Override
    protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
        // The footer text is set once here, when the holder is created, not on each bind.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more_end_text, parent, false);
        TextView textView = view.findViewById(R.id.tv_foot);
        textView.setText(mContext.getResources().getString(R.string.unable_load_more_4));

        return new HomeFollowedAdapter.LoadMoreFooterViewHolder(view);
    }

    /**
     * ViewrHolder绑定数据
     */
    @Override
    public void onBindViewHolder(BaseViewHolder h, final int i) {
        // super runs for every holder, including header and footer, before this method returns
        // early for the header.
        super.onBindViewHolder(h, i);
        int position;
        // The footer also passes this check, but its holder matches none of the row classes below,
        // so nothing more is bound for it.
        if (getItemViewType(i) == TYPE_HEADER) {
            return;
        }

        // Converts the adapter position to a data index. With a header, adapter position 4 shows
        // mList.get(3).
        if (mHeaderView != null) {
            position = i - 1;
        } else {
            position = i;
        }

        // Effectively final copy captured by every click lambda below. Each lambda reads mList at
        // tap time using this bind-time index.
        final int index = position;

        // Text row: posts with no image and no video, of any type.
        if (h instanceof TextViewHolder) {
            TextViewHolder holder = (TextViewHolder) h;
            // Writes the shared field, and the styling below reads it. It reflects this row only
            // for the duration of this bind.
            followStatus = mList.get(index).followStatus;
            // Posts by the logged-in user hide the follow button.
            holder.tvFollow.setVisibility(mList.get(index).getOwnerId() == mOwnerId ? View.GONE : View.VISIBLE);
            // Status values outside 0 to 2 change no styling, so a recycled view keeps whatever
            // the previous row set.
            if (followStatus == 0) {
                holder.tvFollow.setText("关注");
                holder.tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
                holder.tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
            } else if (followStatus == 1) {
                holder.tvFollow.setText("已关注");
                holder.tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                holder.tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_followed));
            } else if (followStatus == 2) {
                holder.tvFollow.setText("互相关注");
                holder.tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                holder.tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_followed));
            }
            holder.tvFollow.setOnClickListener(v -> {
                // The branch is chosen from this row's followStatus in mList as it stands when the
                // click happens. Status 0 follows immediately. Any other status asks for
                // confirmation before unfollowing.
                if (mList.get(index).followStatus == 0) {
                    // The tapped button is passed along so setFollow can restyle it when the
                    // server answers.
                    setFollow(holder.tvFollow,mList.get(index).ownerId, true, index);
                } else if (followStatus == 1) {
                    // The dialog uses MainActivity's fragment manager, so the cast needs mContext
                    // to be a MainActivity. The unfollow request is sent only after the user
                    // confirms.
                    BottomConfirmDialog.newInstance("确定不再关注?")
                            .setOnClickConfirmListener(()-> setFollow(holder.tvFollow, mList.get(index).ownerId, false, index))
                            .setOutCancel(true)
                            .setShowBottom(true)
                            .show(((MainActivity) mContext).getSupportFragmentManager());
                } else {
                    BottomConfirmDialog.newInstance("确定不再关注?")
                            .setOnClickConfirmListener(()-> setFollow(holder.tvFollow, mList.get(index).ownerId, false, index))
                            .setOutCancel(true)
                            .setShowBottom(true)
                            .show(((MainActivity) mContext).getSupportFragmentManager());
                }
            });
            // Avatar and pet images show the default avatar while loading.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default_avatar);
            boolean isAnswer = false;
            // Answers show their question's title rather than a title of their own and hide the
            // share button. Questions show their own title and a share button.
            if (mList.get(index).type.equals(TYPE_ANSWER)) {
                holder.tvAnswer.setVisibility(View.VISIBLE);
                holder.llPetBreed.setVisibility(View.GONE);
                isAnswer = true;
                // The title is cleared as well as hidden, so a recycled view drops the previous
                // row's title.
                if (ObjectUtils.isEmpty(mList.get(index).questionTitle)) {
                    holder.tvTitle.setVisibility(View.GONE);
                    holder.tvTitle.setText("");
                } else {
                    holder.tvTitle.setVisibility(View.VISIBLE);
                    holder.tvTitle.setText(mList.get(index).questionTitle);
                }
                holder.flShare.setVisibility(View.GONE);
            } else if (mList.get(index).type.equals(TYPE_QUESTION)) {
                if (ObjectUtils.isNotEmpty(mList.get(index).title)) {
                    holder.tvTitle.setVisibility(View.VISIBLE);
                    holder.tvTitle.setText(mList.get(index).title);
                }
                holder.tvAnswer.setVisibility(View.GONE);
                // The listener receives the data index, not the adapter position.
                holder.flShare.setOnClickListener(v -> {
                    // ClickUtils.triggerFastClick drops taps that follow one another too quickly;
                    // the same guard opens most handlers in this class.
                    if (ClickUtils.triggerFastClick()) return;
                    if (questionListener != null) {
                        questionListener.onShareQuestionListener(index);
                    }
                });
                holder.flShare.setVisibility(View.VISIBLE);
            }
            // A tap on the row opens the detail page with isScroll false. Taps on the reply
            // preview, and on answer content, pass isScroll true.
            holder.itemView.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) return;
                jump2DetailActivity(false, index);
            });
            holder.llRespond.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) return;
                jump2DetailActivity(true, index);
            });
            // Only answer rows get a content tap handler in this row.
            if (isAnswer){
                holder.tvContent.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    jump2DetailActivity(true, index);
                });
            }
            // The avatar load runs on each bind, so a recycled holder is refilled with this row's
            // owner image.
            Glide.with(mContext).load(mList.get(index).ownerImgUrl).apply(options).into(holder.civUserAvatar);
            holder.tvUserName.setText(mList.get(index).ownerNickName);
            String petBreed = mList.get(index).petCategoryName;
            String petName = mList.get(index).petName;
            // Runs after the type branch, so an answer that has a breed name shows the pet row
            // again even though the answer branch hid it. The label joins breed and pet name with
            // a dash: breed "Corgi" and name "Bean" give "Corgi-Bean".
            if (ObjectUtils.isNotEmpty(petBreed)) {
                holder.llPetBreed.setVisibility(View.VISIBLE);
                holder.tvPetBreed.setText(String.format("%s-%s", petBreed, petName));
                Glide.with(mContext).load(mList.get(index).petImgUrl).apply(options).into(holder.civPetImg);
                holder.llPetBreed.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    // A fresh PetControl per tap fetches the pet by id. Its listener opens the pet
                    // home page with the fetched bean and isShow true.
                    PetControl control = new PetControl();
                    control.getPetInfo(mList.get(index).petId);
                    control.setPetInfoListener(bean -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                            .put("isShow", true)
                            .put("beanHomePage", bean)
                            .start());
                });
            } else {
                holder.llPetBreed.setVisibility(View.GONE);
            }
            // Empty content hides the view and clears its text.
            if (ObjectUtils.isEmpty(mList.get(index).content)) {
                holder.tvContent.setVisibility(View.GONE);
                holder.tvContent.setText("");
            } else {
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.tvContent.setText(mList.get(index).content);
            }

            // Snapshot of the vote fields for clickVote, which keeps its own copy of the like
            // state from here on.
            String type = mList.get(index).type;
            boolean voteFor = mList.get(index).voteFor;
            int votes = mList.get(index).votes;
            int id = mList.get(index).id;

            clickVote(type, voteFor, id, votes, holder.llVotes, holder.ivVotes, holder.tvVotes);

            // The comment count shows only when there are replies; zero hides it and resets the
            // text.
            if (mList.get(index).replies != 0) {
                holder.tvComment.setVisibility(View.VISIBLE);
                holder.tvComment.setText(String.valueOf(mList.get(index).replies));
            } else {
                holder.tvComment.setVisibility(View.GONE);
                holder.tvComment.setText("0");
            }
            // Hidden first, then shown again only when a corner marker image is present.
            holder.ivUserLevel.setVisibility(View.GONE);
            if (mList.get(index).titleCornerMarkerImage != null) {
                Glide.with(mContext).load(mList.get(index).titleCornerMarkerImage.url)
                        .into(holder.ivUserLevel);
                holder.ivUserLevel.setVisibility(View.VISIBLE);
            } else {
                holder.ivUserLevel.setVisibility(View.GONE);
            }

            // The first comment or answer, passed as context when the user writes a new one. They
            // stay empty when the post has neither.
            String firstName = "";          // 第一条用户昵称
            String firstContent = "";       // 第一条内容
            int firstId = 0;                // 第一条ID
            // Comments take priority: the answer list is read only when the comment list is null
            // or empty.
            if (mList.get(index).commentList != null && mList.get(index).commentList.size() > 0) {
                holder.llRespond.setVisibility(View.VISIBLE);
                // Only the first two entries are drawn, so with three entries only 0 and 1 show.
                // With one entry the second line is hidden. An entry with images gets the (图片)
                // suffix after its text.
                for (int j = 0; j < mList.get(index).commentList.size(); j++) {
                    if (j == 0) {
                        // Only the comment path records an id; with an answer preview, firstId
                        // stays 0.
                        firstId = mList.get(index).commentList.get(j).id;
                        firstName = mList.get(index).commentList.get(j).nickname;
                        firstContent = mList.get(index).commentList.get(j).content;
                        holder.tvRespondName1.setText(String.format("%s:", mList.get(index).commentList.get(j).nickname));
                        if (mList.get(index).commentList.get(j).images != null && mList.get(index).commentList.get(j).images.size() > 0) {
                            holder.tvRespondContent1.setText(String.format("%s(图片)", mList.get(index).commentList.get(j).content));
                        } else {
                            holder.tvRespondContent1.setText(mList.get(index).commentList.get(j).content);
                        }
                    }
                    if (j == 1) {
                        holder.llRespond2.setVisibility(View.VISIBLE);
                        holder.tvRespondName2.setText(mList.get(index).commentList.get(j).nickname + ":");
                        if (mList.get(index).commentList.get(j).images != null && mList.get(index).commentList.get(j).images.size() > 0) {
                            holder.tvRespondContent2.setText(mList.get(index).commentList.get(j).content + "(图片)");
                        } else {
                            holder.tvRespondContent2.setText(mList.get(index).commentList.get(j).content);
                        }
                    } else if (j == 0) {
                        holder.llRespond2.setVisibility(View.GONE);
                    }
                }
            } else {
                // Neither list has entries, so the whole preview block is hidden.
                if (mList.get(index).answerList != null && mList.get(index).answerList.size() > 0) {
                    holder.llRespond.setVisibility(View.VISIBLE);
                    for (int j = 0; j < mList.get(index).answerList.size(); j++) {
                        if (j == 0) {
                            firstName = mList.get(index).answerList.get(j).nickname;
                            firstContent = mList.get(index).answerList.get(j).content;
                            holder.tvRespondName1.setText(mList.get(index).answerList.get(j).nickname + ":");
                            if (mList.get(index).answerList.get(j).images != null && mList.get(index).answerList.get(j).images.size() > 0) {
                                holder.tvRespondContent1.setText(mList.get(index).answerList.get(j).content + "(图片)");
                            } else {
                                holder.tvRespondContent1.setText(mList.get(index).answerList.get(j).content);
                            }
                        }
                        if (j == 1) {
                            holder.llRespond2.setVisibility(View.VISIBLE);
                            holder.tvRespondName2.setText(mList.get(index).answerList.get(j).nickname + ":");
                            if (mList.get(index).answerList.get(j).images != null && mList.get(index).answerList.get(j).images.size() > 0) {
                                holder.tvRespondContent2.setText(mList.get(index).answerList.get(j).content + "(图片)");
                            } else {
                                holder.tvRespondContent2.setText(mList.get(index).answerList.get(j).content);
                            }
                        } else if (j == 0) {
                            holder.llRespond2.setVisibility(View.GONE);
                        }
                    }
                } else {
                    holder.llRespond.setVisibility(View.GONE);
                }
            }

            // Avatar taps open the owner's profile page.
            jumpUserHome(holder.civUserAvatar,mList.get(index).ownerId);
            // Final copies so the comment lambda can capture the preview values from this bind.
            String finalFirstName = firstName;
            String finalFirstContent = firstContent;
            int finalFirstId = firstId;
            // The action follows the post type at tap time. Discover posts get a comment box,
            // questions open the answer screen, and answers get a comment box through
            // commentAnswer.
            holder.tvPutComment.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) return;
                if (mList.get(index).type.equals(TYPE_DISCOVER)) {
                    commitComment(index, mList.get(index).id, mList.get(index).ownerNickName, finalFirstName, finalFirstContent);
                } else if (mList.get(index).type.equals(TYPE_QUESTION)) {
                    answerQuestion(index, mList.get(index).id, mList.get(index).title, mList.get(index).content, finalFirstName, finalFirstContent, finalFirstId);
                } else if (mList.get(index).type.equals(TYPE_ANSWER)) {
                    commentAnswer(index, mList.get(index).id, mList.get(index).ownerNickName, finalFirstName, finalFirstContent);
                }
            });

        } else {
            // One-image row: questions and answers with one or two images, plus the fallback cases
            // from getItemViewType.
            if (h instanceof OneViewHolder) {
                String firstName = "";          // 第一条用户昵称
                String firstContent = "";       // 第一条内容
                int firstId = 0;                // 第一条ID
                OneViewHolder holder = (OneViewHolder) h;
                followStatus = mList.get(index).followStatus;
                holder.tvFollow.setVisibility(mList.get(index).getOwnerId() == mOwnerId ? View.GONE : View.VISIBLE);
                if (followStatus == 0) {
                    holder.tvFollow.setText("关注");
                    holder.tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
                    holder.tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
                } else if (followStatus == 1) {
                    holder.tvFollow.setText("已关注");
                    holder.tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    // Unlike the text row, followed states here use shape_follow_btn as the
                    // background.
                    holder.tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                } else if (followStatus == 2) {
                    holder.tvFollow.setText("互相关注");
                    holder.tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    holder.tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                }
                // Same follow flow as the text row. A status of 0 in mList follows at once, and
                // any other status asks for confirmation before unfollowing.
                holder.tvFollow.setOnClickListener(v -> {
                    if (mList.get(index).followStatus == 0) {
                        setFollow(holder.tvFollow, mList.get(index).ownerId,true, index);
                    } else if (followStatus == 1) {
                        BottomConfirmDialog.newInstance("确定不再关注?")
                                .setOnClickConfirmListener(()-> setFollow(holder.tvFollow, mList.get(index).ownerId,false, index))
                                .setOutCancel(true)
                                .setShowBottom(true)
                                .show(((MainActivity) mContext).getSupportFragmentManager());
                    } else {
                        BottomConfirmDialog.newInstance("确定不再关注?")
                                .setOnClickConfirmListener(()-> setFollow(holder.tvFollow , mList.get(index).ownerId,false, index))
                                .setOutCancel(true)
                                .setShowBottom(true)
                                .show(((MainActivity) mContext).getSupportFragmentManager());
                    }
                });
                // Post images are resized to half the screen width on both sides, for example 540
                // by 540 pixels on a 1080-pixel-wide screen.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.shape_blank).override(ScreenUtils.getScreenWidth(mContext) / 2, ScreenUtils.getScreenWidth(mContext) / 2);
                // Separate options with the avatar placeholder for the avatar and pet images.
                RequestOptions options1 = new RequestOptions().placeholder(R.drawable.ic_default_avatar);
                boolean isQuestion = false;

                // isQuestion is set for answer posts. It gates the content tap handler below, just
                // as isAnswer does in the other rows.
                if (mList.get(index).type.equals(TYPE_ANSWER)) {
                    holder.tvAnswer.setVisibility(View.VISIBLE);
                    holder.llPetBreed.setVisibility(View.GONE);
                    holder.flShare.setVisibility(View.GONE);
                    isQuestion = true;
                } else if (mList.get(index).type.equals(TYPE_DISCOVER)) {
                    holder.tvAnswer.setVisibility(View.GONE);
                    holder.flShare.setVisibility(View.VISIBLE);
                    // Share is offered for discover and question posts, and each listener receives
                    // the data index.
                    holder.flShare.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) return;
                        if (shareDiscoverListener != null) {
                            shareDiscoverListener.onShareDiscoverListener(index);
                        }
                    });
                } else if (mList.get(index).type.equals(TYPE_QUESTION)) {
                    if (ObjectUtils.isNotEmpty(mList.get(index).title)) {
                        holder.tvTitle.setVisibility(View.VISIBLE);
                        holder.tvTitle.setText(mList.get(index).title);
                    }
                    holder.tvAnswer.setVisibility(View.GONE);
                    holder.flShare.setVisibility(View.VISIBLE);
                    holder.flShare.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) return;
                        if (questionListener != null) {
                            questionListener.onShareQuestionListener(index);
                        }
                    });
                }
                holder.itemView.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    jump2DetailActivity(false, index);
                });
                holder.llRespond.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    jump2DetailActivity(true, index);
                });
                if (isQuestion){
                    holder.tvContent.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) return;
                        jump2DetailActivity(true, index);
                    });
                }

                // Avatar and pet images use options1; only the post image uses the half-width
                // options.
                Glide.with(mContext).load(mList.get(index).ownerImgUrl).apply(options1).into(holder.civUserAvatar);
                holder.tvUserName.setText(mList.get(index).ownerNickName);
                String petBreed = mList.get(index).petCategoryName;
                String petName = mList.get(index).petName;
                if (ObjectUtils.isNotEmpty(petBreed)) {
                    holder.llPetBreed.setVisibility(View.VISIBLE);
                    // MessageFormat with two string arguments gives the same breed-name text as
                    // String.format does in the text row.
                    holder.tvPetBreed.setText(MessageFormat.format("{0}-{1}", petBreed, petName));
                    Glide.with(mContext).load(mList.get(index).petImgUrl).apply(options1).into(holder.civPetImg);
                    holder.llPetBreed.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) return;
                        PetControl control = new PetControl();
                        control.getPetInfo(mList.get(index).petId);
                        control.setPetInfoListener(bean -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                                .put("isShow", true)
                                .put("beanHomePage", bean)
                                .start());
                    });
                } else {
                    holder.llPetBreed.setVisibility(View.GONE);
                }

                // Images win over video. The first image is shown and the video marker hidden;
                // with no images, the first video's cover is shown with the marker. Only element 0
                // is used, so the second image of a two-image post is not drawn.
                if (mList.get(index).imgUrls != null && mList.get(index).imgUrls.size() > 0) {
                    holder.ivIsVideo.setVisibility(View.GONE);
                    if (mList.get(index).imgUrls.size() > 0) {
                        Glide.with(mContext).load(mList.get(index).imgUrls.get(0).url).apply(options).into(holder.ivOneImg);
                    }
                } else if (mList.get(index).videoUrls != null && mList.get(index).videoUrls.size() > 0) {
                    holder.ivIsVideo.setVisibility(View.VISIBLE);
                    if (mList.get(index).videoUrls.size() > 0) {
                        Glide.with(mContext).load(mList.get(index).videoUrls.get(0).coverUrl).apply(options).into(holder.ivOneImg);
                    }
                }

                // Titles are set again here for every type, replacing what the question branch
                // above did. Answers always show questionTitle, and other types show title or hide
                // the view when it is empty.
                if (mList.get(index).type.equals(TYPE_ANSWER)) {
                    holder.tvTitle.setVisibility(View.VISIBLE);
                    holder.tvTitle.setText(mList.get(index).questionTitle);
                } else {
                    if (ObjectUtils.isNotEmpty(mList.get(index).title)) {
                        holder.tvTitle.setVisibility(View.VISIBLE);
                        holder.tvTitle.setText(mList.get(index).title);
                    } else {
                        holder.tvTitle.setVisibility(View.GONE);
                    }
                }
                holder.tvContent.setText(mList.get(index).content);
                clickVote(mList.get(index).type, mList.get(index).voteFor, mList.get(index).id, mList.get(index).votes, holder.llVotes, holder.ivVotes, holder.tvVotes);

                if (mList.get(index).replies != 0) {
                    holder.tvComment.setVisibility(View.VISIBLE);
                    // MessageFormat formats the count as a number with the locale's grouping, so
                    // 1234 replies read "1,234" in an English locale. The other rows use
                    // String.valueOf and show "1234".
                    holder.tvComment.setText(MessageFormat.format("{0}", mList.get(index).replies));
                } else {
                    holder.tvComment.setVisibility(View.GONE);
                    holder.tvComment.setText("0");
                }

                holder.ivUserLevel.setVisibility(View.GONE);
                if (mList.get(index).titleCornerMarkerImage != null) {
                    Glide.with(mContext).load(mList.get(index).titleCornerMarkerImage.url).into(holder.ivUserLevel);
                    holder.ivUserLevel.setVisibility(View.VISIBLE);
                } else {
                    holder.ivUserLevel.setVisibility(View.GONE);
                }

                // Same preview rules as the text row: comments before answers, at most two lines,
                // and firstId taken only from comments.
                if (mList.get(index).commentList != null && mList.get(index).commentList.size() > 0) {
                    holder.llRespond.setVisibility(View.VISIBLE);
                    for (int j = 0; j < mList.get(index).commentList.size(); j++) {
                        if (j == 0) {
                            firstId = mList.get(index).commentList.get(j).id;
                            firstName = mList.get(index).commentList.get(j).nickname;
                            firstContent = mList.get(index).commentList.get(j).content;
                            holder.tvRespondName1.setText(MessageFormat.format("{0}:", mList.get(index).commentList.get(j).nickname));
                            if (mList.get(index).commentList.get(j).images != null && mList.get(index).commentList.get(j).images.size() > 0) {
                                holder.tvRespondContent1.setText(MessageFormat.format("{0}(图片)", mList.get(index).commentList.get(j).content));
                            } else {
                                holder.tvRespondContent1.setText(mList.get(index).commentList.get(j).content);
                            }
                        }
                        if (j == 1) {
                            holder.llRespond2.setVisibility(View.VISIBLE);
                            holder.tvRespondName2.setText(MessageFormat.format("{0}:", mList.get(index).commentList.get(j).nickname));
                            if (mList.get(index).commentList.get(j).images != null && mList.get(index).commentList.get(j).images.size() > 0) {
                                holder.tvRespondContent2.setText(MessageFormat.format("{0}(图片)", mList.get(index).commentList.get(j).content));
                            } else {
                                holder.tvRespondContent2.setText(mList.get(index).commentList.get(j).content);
                            }
                        } else if (j == 0) {
                            holder.llRespond2.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (mList.get(index).answerList != null && mList.get(index).answerList.size() > 0) {
                        holder.llRespond.setVisibility(View.VISIBLE);
                        for (int j = 0; j < mList.get(index).answerList.size(); j++) {
                            if (j == 0) {
                                firstName = mList.get(index).answerList.get(j).nickname;
                                firstContent = mList.get(index).answerList.get(j).content;
                                holder.tvRespondName1.setText(MessageFormat.format("{0}:", mList.get(index).answerList.get(j).nickname));
                                if (mList.get(index).answerList.get(j).images != null && mList.get(index).answerList.get(j).images.size() > 0) {
                                    holder.tvRespondContent1.setText(MessageFormat.format("{0}(图片)", mList.get(index).answerList.get(j).content));
                                } else {
                                    holder.tvRespondContent1.setText(mList.get(index).answerList.get(j).content);
                                }
                            }
                            if (j == 1) {
                                holder.llRespond2.setVisibility(View.VISIBLE);
                                holder.tvRespondName2.setText(MessageFormat.format("{0}:", mList.get(index).answerList.get(j).nickname));
                                if (mList.get(index).answerList.get(j).images != null && mList.get(index).answerList.get(j).images.size() > 0) {
                                    holder.tvRespondContent2.setText(MessageFormat.format("{0}(图片)", mList.get(index).answerList.get(j).content));
                                } else {
                                    holder.tvRespondContent2.setText(mList.get(index).answerList.get(j).content);
                                }

                            } else if (j == 0) {
                                holder.llRespond2.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        holder.llRespond.setVisibility(View.GONE);
                    }
                }

                jumpUserHome(holder.civUserAvatar,mList.get(index).ownerId);
                // Final copies of the preview values for the comment lambda.
                String finalFirstName1 = firstName;
                String finalFirstContent1 = firstContent;
                // Carries the first comment's id to the answer screen; it stays 0 when the preview
                // came from answers.
                int finalFirstId1 = firstId;
                holder.tvPutComment.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    String type1 = mList.get(index).type;
                    // A type other than the three known ones does nothing on tap.
                    switch (type1) {
                        case TYPE_DISCOVER:
                            commitComment(index, mList.get(index).id, mList.get(index).ownerNickName, finalFirstName1, finalFirstContent1);
                            break;
                        case TYPE_QUESTION:
                            answerQuestion(index, mList.get(index).id, mList.get(index).title, mList.get(index).content, finalFirstName1, finalFirstContent1, finalFirstId1);
                            break;
                        case TYPE_ANSWER:
                            commentAnswer(index, mList.get(index).id, mList.get(index).ownerNickName, finalFirstName1, finalFirstContent1);
                            break;
                        default:
                            break;
                    }
                });

                // The topic chip shows only when the post names a topic, and a tap opens
                // TopicActivity with its topicId.
                if (ObjectUtils.isEmpty(mList.get(index).topicName)) {
                    holder.llTopic.setVisibility(View.GONE);
                } else {
                    holder.llTopic.setVisibility(View.VISIBLE);
                    holder.tvTopicName.setText(mList.get(index).topicName);
                    holder.llTopic.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) return;
                        Intent intent = new Intent(mContext, TopicActivity.class);
                        intent.putExtra("topicId", mList.get(index).topicId);
                        ActivityUtils.startActivity(intent);
                    });
                }

            } else if (h instanceof ThreeViewHolder) {
                // Three-image row: only question and answer posts with exactly three images reach
                // it, per getItemViewType.
                String firstName = "";          // 第一条用户昵称
                String firstContent = "";       // 第一条内容
                ThreeViewHolder holder = (ThreeViewHolder) h;
                followStatus = mList.get(index).followStatus;
                holder.tvFollow.setVisibility(mList.get(index).getOwnerId() == mOwnerId ? View.GONE : View.VISIBLE);
                if (followStatus == 0) {
                    holder.tvFollow.setText("关注");
                    holder.tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
                    holder.tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
                } else if (followStatus == 1) {
                    holder.tvFollow.setText("已关注");
                    holder.tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    holder.tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                } else if (followStatus == 2) {
                    holder.tvFollow.setText("互相关注");
                    holder.tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    holder.tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                }
                holder.tvFollow.setOnClickListener(v -> {
                    if (mList.get(index).followStatus == 0) {
                        setFollow(holder.tvFollow,mList.get(index).ownerId, true, index);
                    } else if (followStatus == 1) {
                        BottomConfirmDialog.newInstance("确定不再关注?")
                                .setOnClickConfirmListener(()-> setFollow(holder.tvFollow, mList.get(index).ownerId, false, index))
                                .setOutCancel(true)
                                .setShowBottom(true)
                                .show(((MainActivity) mContext).getSupportFragmentManager());
                    } else {
                        BottomConfirmDialog.newInstance("确定不再关注?")
                                .setOnClickConfirmListener(()-> setFollow(holder.tvFollow, mList.get(index).ownerId, false, index))
                                .setOutCancel(true)
                                .setShowBottom(true)
                                .show(((MainActivity) mContext).getSupportFragmentManager());
                    }
                });
                // Each of the three images is resized to a third of the screen width, for example
                // 360 by 360 pixels on a 1080-pixel-wide screen.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.shape_blank).override(ScreenUtils.getScreenWidth(mContext) / 3, ScreenUtils.getScreenWidth(mContext) / 3);
                RequestOptions options1 = new RequestOptions().placeholder(R.drawable.ic_default_avatar);
                boolean isAnswer = false;
                // Answers show the answer marker and hide both the pet row and the share button.
                if (mList.get(index).type.equals(TYPE_ANSWER)) {
                    holder.tvAnswer.setVisibility(View.VISIBLE);
                    holder.llPetBreed.setVisibility(View.GONE);
                    holder.flShare.setVisibility(View.GONE);
                    isAnswer = true;
                } else if (mList.get(index).type.equals(TYPE_DISCOVER)) {
                    holder.tvAnswer.setVisibility(View.GONE);
                    holder.flShare.setVisibility(View.VISIBLE);
                    holder.flShare.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) return;
                        if (shareDiscoverListener != null) {
                            shareDiscoverListener.onShareDiscoverListener(index);
                        }
                    });
                }
                holder.itemView.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    jump2DetailActivity(false, index);
                });
                holder.llRespond.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    jump2DetailActivity(true, index);
                });
                if (isAnswer) {
                    holder.tvContent.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) return;
                        jump2DetailActivity(true, index);
                    });
                }

                Glide.with(mContext).load(mList.get(index).ownerImgUrl).apply(options1).into(holder.civUserAvatar);
                holder.tvUserName.setText(mList.get(index).ownerNickName);
                String petBreed = mList.get(index).petCategoryName;
                String petName = mList.get(index).petName;
                if (ObjectUtils.isNotEmpty(petBreed)) {
                    holder.llPetBreed.setVisibility(View.VISIBLE);
                    holder.tvPetBreed.setText(MessageFormat.format("{0}-{1}", petBreed, petName));
                    Glide.with(mContext).load(mList.get(index).petImgUrl).apply(options1).into(holder.civPetImg);
                    holder.llPetBreed.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) return;
                        PetControl control = new PetControl();
                        control.getPetInfo(mList.get(index).petId);
                        control.setPetInfoListener(bean -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                                .put("isShow", true)
                                .put("beanHomePage", bean)
                                .start());
                    });
                } else {
                    holder.llPetBreed.setVisibility(View.GONE);
                }

                // getItemViewType picks this row only when imgUrls holds exactly three entries, so
                // entries 0, 1 and 2 fill the three image views in order.
                for (int j = 0; j < mList.get(index).imgUrls.size(); j++) {
                    if (j == 0) {
                        Glide.with(mContext).load(mList.get(index).imgUrls.get(j).url).apply(options).into(holder.ivOneImg);
                    } else if (j == 1) {
                        Glide.with(mContext).load(mList.get(index).imgUrls.get(j).url).apply(options).into(holder.ivTwoImg);
                    } else if (j == 2) {
                        Glide.with(mContext).load(mList.get(index).imgUrls.get(j).url).apply(options).into(holder.ivThreeImg);
                    }
                }
                // Unlike the one-image row, an answer here shows its own title field, not
                // questionTitle.
                if (ObjectUtils.isNotEmpty(mList.get(index).title)) {
                    holder.tvTitle.setVisibility(View.VISIBLE);
                    holder.tvTitle.setText(mList.get(index).title);
                } else {
                    holder.tvTitle.setVisibility(View.GONE);
                }
                holder.tvContent.setText(mList.get(index).content);
                clickVote(mList.get(index).type, mList.get(index).voteFor
                        , mList.get(index).id, mList.get(index).votes, holder.llVotes, holder.ivVotes, holder.tvVotes);

                if (mList.get(index).replies != 0) {
                    holder.tvComment.setVisibility(View.VISIBLE);
                    holder.tvComment.setText(String.valueOf(mList.get(index).replies));
                } else {
                    holder.tvComment.setVisibility(View.GONE);
                    holder.tvComment.setText("0");
                }
                holder.ivUserLevel.setVisibility(View.GONE);
                if (mList.get(index).titleCornerMarkerImage != null) {
                    Glide.with(mContext).load(mList.get(index).titleCornerMarkerImage.url).into(holder.ivUserLevel);
                    holder.ivUserLevel.setVisibility(View.VISIBLE);
                } else {
                    holder.ivUserLevel.setVisibility(View.GONE);
                }

                // No first id is recorded in this row. The answer screen gets the first comment id
                // from mList when the comment box is tapped.
                if (mList.get(index).commentList != null && mList.get(index).commentList.size() > 0) {
                    holder.llRespond.setVisibility(View.VISIBLE);
                    for (int j = 0; j < mList.get(index).commentList.size(); j++) {
                        if (j == 0) {
                            firstName = mList.get(index).commentList.get(j).nickname;
                            firstContent = mList.get(index).commentList.get(j).content;
                            holder.tvRespondName1.setText(MessageFormat.format("{0}:", mList.get(index).commentList.get(j).nickname));
                            if (mList.get(index).commentList.get(j).images != null && mList.get(index).commentList.get(j).images.size() > 0) {
                                holder.tvRespondContent1.setText(MessageFormat.format("{0}(图片)", mList.get(index).commentList.get(j).content));
                            } else {
                                holder.tvRespondContent1.setText(mList.get(index).commentList.get(j).content);
                            }
                        }
                        if (j == 1) {
                            holder.llRespond2.setVisibility(View.VISIBLE);
                            holder.tvRespondName2.setText(MessageFormat.format("{0}:", mList.get(index).commentList.get(j).nickname));
                            if (mList.get(index).commentList.get(j).images != null && mList.get(index).commentList.get(j).images.size() > 0) {
                                holder.tvRespondContent2.setText(MessageFormat.format("{0}(图片)", mList.get(index).commentList.get(j).content));
                            } else {
                                holder.tvRespondContent2.setText(mList.get(index).commentList.get(j).content);
                            }
                        } else if (j == 0) {
                            holder.llRespond2.setVisibility(View.GONE);
                        }
                    }
                } else if (mList.get(index).answerList != null && mList.get(index).answerList.size() > 0) {
                    holder.llRespond.setVisibility(View.VISIBLE);
                    for (int j = 0; j < mList.get(index).answerList.size(); j++) {
                        if (j == 0) {
                            firstName = mList.get(index).answerList.get(j).nickname;
                            firstContent = mList.get(index).answerList.get(j).content;
                            holder.tvRespondName1.setText(MessageFormat.format("{0}:", mList.get(index).answerList.get(j).nickname));
                            if (mList.get(index).answerList.get(j).images != null && mList.get(index).answerList.get(j).images.size() > 0) {
                                holder.tvRespondContent1.setText(MessageFormat.format("{0}(图片)", mList.get(index).answerList.get(j).content));
                            } else {
                                holder.tvRespondContent1.setText(mList.get(index).answerList.get(j).content);
                            }
                        }
                        if (j == 1) {
                            holder.llRespond2.setVisibility(View.VISIBLE);
                            holder.tvRespondName2.setText(MessageFormat.format("{0}:", mList.get(index).answerList.get(j).nickname));
                            if (mList.get(index).answerList.get(j).images != null && mList.get(index).answerList.get(j).images.size() > 0) {
                                holder.tvRespondContent2.setText(MessageFormat.format("{0}(图片)", mList.get(index).answerList.get(j).content));
                            } else {
                                holder.tvRespondContent2.setText(mList.get(index).answerList.get(j).content);
                            }
                        } else if (j == 0) {
                            holder.llRespond2.setVisibility(View.GONE);
                        }
                    }
                } else {
                    holder.llRespond.setVisibility(View.GONE);
                }

                // Avatar taps open the owner's profile, as in the other rows.
                jumpUserHome(holder.civUserAvatar,mList.get(index).ownerId);
                String firstName1 = firstName;
                String firstContent1 = firstContent;
                // Answers get a comment box; anything else in this row is a question and opens the
                // answer screen.
                holder.tvPutComment.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    if (mList.get(index).type.equals(TYPE_ANSWER)) {
                        commentAnswer(index, mList.get(index).id, mList.get(index).ownerNickName, firstName1, firstContent1);
                        return;
                    }
                    // The first comment's id is read from mList at tap time, not captured at bind
                    // time, so a comment preview written after the bind changes the id sent.
                    answerQuestion(index, mList.get(index).id, mList.get(index).title, mList.get(index).content, firstName1, firstContent1,
                            mList.get(index).commentList != null && mList.get(index).commentList.size() > 0 ? mList.get(index).commentList.get(0).id : 0);
                });

                if (ObjectUtils.isEmpty(mList.get(index).topicName)) {
                    holder.llTopic.setVisibility(View.GONE);
                } else {
                    holder.llTopic.setVisibility(View.VISIBLE);
                    holder.tvTopicName.setText(mList.get(index).topicName);
                    holder.llTopic.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) return;
                        Intent intent = new Intent(mContext, TopicActivity.class);
                        intent.putExtra("topicId", mList.get(index).topicId);
                        ActivityUtils.startActivity(intent);
                    });
                }

            } else if (h instanceof MoreViewHolder) {
                // Pager row: discover posts with images and no video, whatever the image count.
                String firstName = "";          // 第一条用户昵称
                String firstContent = "";       // 第一条内容
                MoreViewHolder holder = (MoreViewHolder) h;
                followStatus = mList.get(index).followStatus;
                holder.tvFollow.setVisibility(mList.get(index).getOwnerId() == mOwnerId ? View.GONE : View.VISIBLE);
                if (followStatus == 0) {
                    holder.tvFollow.setText("关注");
                    holder.tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
                    holder.tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
                } else if (followStatus == 1) {
                    holder.tvFollow.setText("已关注");
                    holder.tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    holder.tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                } else if (followStatus == 2) {
                    holder.tvFollow.setText("互相关注");
                    holder.tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    holder.tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                }
                holder.tvFollow.setOnClickListener(v -> {
                    if (mList.get(index).followStatus == 0) {
                        setFollow(holder.tvFollow, mList.get(index).ownerId,true, index);
                    } else if (followStatus == 1) {
                        BottomConfirmDialog.newInstance("确定不再关注?")
                                .setOnClickConfirmListener(()-> setFollow(holder.tvFollow , mList.get(index).ownerId,false, index))
                                .setOutCancel(true)
                                .setShowBottom(true)
                                .show(((MainActivity) mContext).getSupportFragmentManager());
                    } else {
                        BottomConfirmDialog.newInstance("确定不再关注?")
                                .setOnClickConfirmListener(()-> setFollow(holder.tvFollow, mList.get(index).ownerId,false, index))
                                .setOutCancel(true)
                                .setShowBottom(true)
                                .show(((MainActivity) mContext).getSupportFragmentManager());
                    }
                });
                // One placeholder option set serves both the avatar and the pet image here.
                RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default_avatar);
                boolean isAnswer = false;
                if (mList.get(index).type.equals(TYPE_ANSWER)) {
                    holder.tvAnswer.setVisibility(View.VISIBLE);
                    holder.llPetBreed.setVisibility(View.GONE);
                    holder.flShare.setVisibility(View.GONE);
                    isAnswer = true;
                } else if (mList.get(index).type.equals(TYPE_DISCOVER)) {
                    holder.tvAnswer.setVisibility(View.GONE);
                    holder.flShare.setVisibility(View.VISIBLE);
                    holder.flShare.setOnClickListener(v -> {
                        if (shareDiscoverListener != null) {
                            shareDiscoverListener.onShareDiscoverListener(index);
                        }
                    });
                }
                holder.itemView.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    jump2DetailActivity(false, index);
                });
                holder.llRespond.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    jump2DetailActivity(true, index);
                });
                if (isAnswer) {
                    holder.tvContent.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) return;
                        jump2DetailActivity(true, index);
                    });
                }

                Glide.with(mContext).load(mList.get(index).ownerImgUrl).apply(options).into(holder.civUserAvatar);
                holder.tvUserName.setText(mList.get(index).ownerNickName);
                String petBreed = mList.get(index).petCategoryName;
                String petName = mList.get(index).petName;
                if (ObjectUtils.isNotEmpty(petBreed)) {
                    holder.llPetBreed.setVisibility(View.VISIBLE);
                    holder.tvPetBreed.setText(MessageFormat.format("{0}-{1}", petBreed, petName));
                    Glide.with(mContext).load(mList.get(index).petImgUrl).apply(options).into(holder.civPetImg);
                    holder.llPetBreed.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) return;
                        PetControl control = new PetControl();
                        control.getPetInfo(mList.get(index).petId);
                        control.setPetInfoListener(bean -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                                .put("isShow", true)
                                .put("beanHomePage", bean)
                                .start());
                    });
                } else {
                    holder.llPetBreed.setVisibility(View.GONE);
                }
                if (ObjectUtils.isNotEmpty(mList.get(index).title)) {
                    holder.tvTitle.setVisibility(View.VISIBLE);
                    holder.tvTitle.setText(mList.get(index).title);
                } else {
                    holder.tvTitle.setVisibility(View.GONE);
                }
                holder.tvContent.setText(mList.get(index).content);
                clickVote(mList.get(index).type, mList.get(index).voteFor
                        , mList.get(index).id, mList.get(index).votes, holder.llVotes, holder.ivVotes, holder.tvVotes);

                if (mList.get(index).replies != 0) {
                    holder.tvComment.setVisibility(View.VISIBLE);
                    holder.tvComment.setText(String.valueOf(mList.get(index).replies));
                } else {
                    holder.tvComment.setVisibility(View.GONE);
                    holder.tvComment.setText("0");
                }
                holder.ivUserLevel.setVisibility(View.GONE);
                if (mList.get(index).titleCornerMarkerImage != null) {
                    Glide.with(mContext).load(mList.get(index).titleCornerMarkerImage.url).into(holder.ivUserLevel);
                    holder.ivUserLevel.setVisibility(View.VISIBLE);
                } else {
                    holder.ivUserLevel.setVisibility(View.GONE);
                }

                // A new ImageView per image is built on every bind and handed to a new pager
                // adapter, so a rebind replaces all pages of a recycled holder.
                final List<View> list = new ArrayList<>();
                for (int k = 0; k < mList.get(index).imgUrls.size(); k++) {
                    ImageView imageView = new ImageView(mContext);
                    // FIT_XY stretches each image to the page size without keeping its aspect
                    // ratio.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(mContext).load(mList.get(index).imgUrls.get(k).url).into(imageView);
                    list.add(imageView);
                }

                // Each bind gets its own pager adapter; setData below already refreshes it, and
                // the explicit refresh runs again before the adapter is attached.
                ImagePagerAdapter adapter = new ImagePagerAdapter(mContext);
                // A page tap opens the discover detail page for this post with the id, votes and
                // owner passed here.
                adapter.setData(list, mList.get(index).id, mList.get(index).votes, mList.get(index).ownerId);
                adapter.notifyDataSetChanged();
                // The page counter starts at 1/n and shows only when there are two or more images.
                if (list.size() > 1) {
                    holder.tvIndex.setVisibility(View.VISIBLE);
                    holder.tvIndex.setText(MessageFormat.format("1/{0}", list.size()));
                } else {
                    holder.tvIndex.setVisibility(View.GONE);
                }

                // Gives each bound pager a view id derived from its data row, so row 0 gets 1 and
                // row 7 gets 8.
                holder.viewPager.setId(index + 1);
                // Setting the new adapter replaces the pages left from an earlier bind of this
                // holder.
                holder.viewPager.setAdapter(adapter);
                // A page listener is added on every bind of this holder. Listeners from earlier
                // binds are cleared first.
                holder.viewPager.clearOnPageChangeListeners();
                // The listener only updates the counter. It captures this bind's view list, so its
                // size matches the pages of the adapter just set.
                holder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Page positions are zero-based, so selecting position 2 of 5 images shows
                        // 3/5.
                        holder.tvIndex.setText(MessageFormat.format("{0}/{1}", (position + 1), list.size()));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

                // Same preview rules as the other rows, without recording a first id.
                if (mList.get(index).commentList != null && mList.get(index).commentList.size() > 0) {
                    holder.llRespond.setVisibility(View.VISIBLE);
                    for (int j = 0; j < mList.get(index).commentList.size(); j++) {
                        if (j == 0) {
                            firstName = mList.get(index).commentList.get(j).nickname;
                            firstContent = mList.get(index).commentList.get(j).content;
                            holder.tvRespondName1.setText(MessageFormat.format("{0}:", mList.get(index).commentList.get(j).nickname));
                            if (mList.get(index).commentList.get(j).images != null && mList.get(index).commentList.get(j).images.size() > 0) {
                                holder.tvRespondContent1.setText(MessageFormat.format("{0}(图片)", mList.get(index).commentList.get(j).content));
                            } else {
                                holder.tvRespondContent1.setText(mList.get(index).commentList.get(j).content);
                            }
                        }
                        if (j == 1) {
                            holder.llRespond2.setVisibility(View.VISIBLE);
                            holder.tvRespondName2.setText(MessageFormat.format("{0}:", mList.get(index).commentList.get(j).nickname));
                            if (mList.get(index).commentList.get(j).images != null && mList.get(index).commentList.get(j).images.size() > 0) {
                                holder.tvRespondContent2.setText(MessageFormat.format("{0}(图片)", mList.get(index).commentList.get(j).content));
                            } else {
                                holder.tvRespondContent2.setText(mList.get(index).commentList.get(j).content);
                            }
                        } else if (j == 0) {
                            holder.llRespond2.setVisibility(View.GONE);
                        }
                    }
                } else if (mList.get(index).answerList != null && mList.get(index).answerList.size() > 0) {
                    holder.llRespond.setVisibility(View.VISIBLE);
                    for (int j = 0; j < mList.get(index).answerList.size(); j++) {
                        if (j == 0) {
                            firstName = mList.get(index).answerList.get(j).nickname;
                            firstContent = mList.get(index).answerList.get(j).content;
                            holder.tvRespondName1.setText(MessageFormat.format("{0}:", mList.get(index).answerList.get(j).nickname));
                            if (mList.get(index).answerList.get(j).images != null && mList.get(index).answerList.get(j).images.size() > 0) {
                                holder.tvRespondContent1.setText(MessageFormat.format("{0}(图片)", mList.get(index).answerList.get(j).content));
                            } else {
                                holder.tvRespondContent1.setText(mList.get(index).answerList.get(j).content);
                            }
                        }
                        if (j == 1) {
                            holder.llRespond2.setVisibility(View.VISIBLE);
                            holder.tvRespondName2.setText(MessageFormat.format("{0}:", mList.get(index).answerList.get(j).nickname));
                            if (mList.get(index).answerList.get(j).images != null && mList.get(index).answerList.get(j).images.size() > 0) {
                                holder.tvRespondContent2.setText(MessageFormat.format("{0}(图片)", mList.get(index).answerList.get(j).content));
                            } else {
                                holder.tvRespondContent2.setText(mList.get(index).answerList.get(j).content);
                            }
                        } else if (j == 0) {
                            holder.llRespond2.setVisibility(View.GONE);
                        }
                    }
                } else {
                    holder.llRespond.setVisibility(View.GONE);
                }

                jumpUserHome(holder.civUserAvatar,mList.get(index).ownerId);
                String firstName1 = firstName;
                String firstContent1 = firstContent;
                // Pager rows are always discover posts, so the comment box is the only action.
                holder.tvPutComment.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    commitComment(index, mList.get(index).id, mList.get(index).ownerNickName, firstName1, firstContent1);
                });

                if (ObjectUtils.isEmpty(mList.get(index).topicName)) {
                    holder.llTopic.setVisibility(View.GONE);
                } else {
                    holder.llTopic.setVisibility(View.VISIBLE);
                    holder.tvTopicName.setText(mList.get(index).topicName);
                    holder.llTopic.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) return;
                        Intent intent = new Intent(mContext, TopicActivity.class);
                        intent.putExtra("topicId", mList.get(index).topicId);
                        ActivityUtils.startActivity(intent);
                    });
                }

            } else if (h instanceof VideoViewHolder) {
                // Video row: discover posts with at least one video.
                String firstName = "";          // 第一条用户昵称
                String firstContent = "";       // 第一条内容
                VideoViewHolder holder = (VideoViewHolder) h;
                // Assigned before clickSoundBtn, which wires the sound tap through this field.
                this.holder = holder;
                // Wires the sound tap of this holder to the fragment.
                clickSoundBtn();
                followStatus = mList.get(index).followStatus;
                holder.tvFollow.setVisibility(mList.get(index).getOwnerId() == mOwnerId ? View.GONE : View.VISIBLE);
                if (followStatus == 0) {
                    holder.tvFollow.setText("关注");
                    holder.tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
                    holder.tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
                } else if (followStatus == 1) {
                    holder.tvFollow.setText("已关注");
                    holder.tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    holder.tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                } else if (followStatus == 2) {
                    holder.tvFollow.setText("互相关注");
                    holder.tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    holder.tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                }
                holder.tvFollow.setOnClickListener(v -> {
                    if (mList.get(index).followStatus == 0) {
                        setFollow(holder.tvFollow,mList.get(index).ownerId, true, index);
                    } else if (followStatus == 1) {
                        BottomConfirmDialog.newInstance("确定不再关注?")
                                .setOnClickConfirmListener(()-> setFollow(holder.tvFollow, mList.get(index).ownerId, false, index))
                                .setOutCancel(true)
                                .setShowBottom(true)
                                .show(((MainActivity) mContext).getSupportFragmentManager());
                    } else {
                        BottomConfirmDialog.newInstance("确定不再关注?")
                                .setOnClickConfirmListener(()-> setFollow(holder.tvFollow, mList.get(index).ownerId, false, index))
                                .setOutCancel(true)
                                .setShowBottom(true)
                                .show(((MainActivity) mContext).getSupportFragmentManager());
                    }
                });
                // One placeholder option set for the avatar and the pet image.
                RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default_avatar);
                boolean isAnswer = false;
                if (mList.get(index).type.equals(TYPE_ANSWER)) {
                    holder.tvAnswer.setVisibility(View.VISIBLE);
                    holder.llPetBreed.setVisibility(View.GONE);
                    holder.flShare.setVisibility(View.GONE);
                    isAnswer = true;
                } else if (mList.get(index).type.equals(TYPE_DISCOVER)) {
                    holder.tvAnswer.setVisibility(View.GONE);
                    holder.flShare.setVisibility(View.VISIBLE);
                    holder.flShare.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) return;
                        if (shareDiscoverListener != null) {
                            shareDiscoverListener.onShareDiscoverListener(index);
                        }
                    });
                }
                // The reply preview opens the detail page with isScroll true. The video area and
                // the row tap are wired further down.
                holder.llRespond.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    jump2DetailActivity(true, index);
                });
                if (isAnswer) {
                    holder.tvContent.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) return;
                        jump2DetailActivity(true, index);
                    });
                }

                Glide.with(mContext).load(mList.get(index).ownerImgUrl).apply(options).into(holder.civUserAvatar);
                holder.tvUserName.setText(mList.get(index).ownerNickName);
                String petBreed = mList.get(index).petCategoryName;
                String petName = mList.get(index).petName;
                if (ObjectUtils.isNotEmpty(petBreed)) {
                    holder.llPetBreed.setVisibility(View.VISIBLE);
                    holder.tvPetBreed.setText(MessageFormat.format("{0}-{1}", petBreed, petName));
                    Glide.with(mContext).load(mList.get(index).petImgUrl).apply(options).into(holder.civPetImg);
                    holder.llPetBreed.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) return;
                        PetControl control = new PetControl();
                        control.getPetInfo(mList.get(index).petId);
                        control.setPetInfoListener(bean -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                                .put("isShow", true)
                                .put("beanHomePage", bean)
                                .start());
                    });
                } else {
                    holder.llPetBreed.setVisibility(View.GONE);
                }
                holder.tvContent.setText(mList.get(index).content);
                clickVote(mList.get(index).type, mList.get(index).voteFor
                        , mList.get(index).id, mList.get(index).votes, holder.llVotes, holder.ivVotes, holder.tvVotes);

                if (mList.get(index).replies != 0) {
                    holder.tvComment.setVisibility(View.VISIBLE);
                    holder.tvComment.setText(String.valueOf(mList.get(index).replies));
                } else {
                    holder.tvComment.setVisibility(View.GONE);
                    holder.tvComment.setText("0");
                }
                holder.ivUserLevel.setVisibility(View.GONE);
                if (mList.get(index).titleCornerMarkerImage != null) {
                    Glide.with(mContext).load(mList.get(index).titleCornerMarkerImage.url).into(holder.ivUserLevel);
                    holder.ivUserLevel.setVisibility(View.VISIBLE);
                } else {
                    holder.ivUserLevel.setVisibility(View.GONE);
                }
                // Only the first video is used: its cover, and an id that VideoUrlUtil derives
                // from its url. Both stay empty strings if the list were empty.
                String videoId = "", coverUrl = "";

                for (int j = 0; j < mList.get(index).videoUrls.size(); j++) {
                    if (j == 0) {
                        coverUrl = mList.get(index).videoUrls.get(j).coverUrl;
                        videoId = VideoUrlUtil.getVideoURL(mList.get(index).videoUrls.get(j).url);
                    }
                }

                // Autoplay applies only to the data row chosen through setPlay. Its URL is looked
                // up on a worker thread and handed to the row on the UI thread, unless the row was
                // bound to another position or another row was set to play meanwhile. If the row
                // is already playing that URL, the running video is not reset.
                if (index == mPlayPosition) {
                    // Effectively final copy for the worker-thread lambda.
                    String lookup = videoId;
                    new Thread(() -> {
                        // The lookup runs on a new plain thread for each bind of the chosen row,
                        // so the UI thread never waits on it.
                        String videoUrl = MainHelper.getVideoInfo(lookup);
                        holder.itemView.post(() -> {
                            // Example: the holder is bound at adapter position 3 for data row 2
                            // while mPlayPosition is 2. If the user scrolls and the holder is
                            // rebound at position 9 before the lookup returns, getAdapterPosition
                            // no longer equals 3 and the result is dropped.
                            if (index != mPlayPosition || holder.getAdapterPosition() != i) {
                                return;
                            }
                            if (holder.jzvdStd.isPlaying && ObjectUtils.isNotEmpty(holder.jzvdStd.getIsPlayingUrl())
                                    && holder.jzvdStd.getIsPlayingUrl().equals(videoUrl)) {
                                return;
                            }
                            // Even for the chosen row, playback starts only when
                            // MainHelper.returnIsPlay allows it. setIsPlayingUrl records the URL
                            // so the check above can recognise it on a later rebind.
                            if (MainHelper.returnIsPlay(mContext)) {
                                holder.jzvdStd.setUp(videoUrl, "", 0);
                                holder.jzvdStd.setIsPlayingUrl(videoUrl);
                                holder.jzvdStd.startVideo();
                            }
                        });
                    }).start();
                }
                // Covers load on every bind, whether or not the row autoplays.
                Glide.with(holder.jzvdStd.getContext()).load(coverUrl).into(holder.jzvdStd.thumbImageView);
                Glide.with(holder.jzvdStd.getContext()).load(coverUrl).into(holder.ivThumbCover);

                // Bind-time aliases captured by the video-area tap lambda.
                int position1 = index;
                int commentCount = 0;
                if (mList.get(index).commentList != null) {
                    commentCount = mList.get(index).commentList.size();
                }
                int finalCommentCount = commentCount;
                // Tapping the video area does one of two things, depending on the same
                // returnIsPlay check. When playback is allowed, it opens the full-screen player
                // with the first video. When it is not, it opens the detail page. The comment
                // count sent is the number of comments held locally, not the replies total. The
                // play URL is looked up on a worker thread for the row tapped, and the player
                // opens from the UI thread once the reply is in.
                holder.viewContent.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    if (MainHelper.returnIsPlay(mContext)) {
                        // Guards the get(0) below, so a post whose video list is empty does
                        // nothing on tap.
                        if (mList.get(position1).videoUrls.size() > 0) {
                            // The bean is taken on the UI thread before the worker starts, so the
                            // lookup and the intent use that object even if the list changes
                            // meanwhile.
                            FollowUsersBean.DataBean.ContentBean bean = mList.get(position1);
                            String coverUrl1 = bean.videoUrls.get(0).coverUrl;
                            new Thread(() -> {
                                String url = MainHelper.getVideoInfo(VideoUrlUtil.getVideoURL(bean.videoUrls.get(0).url));
                                // Posted back to the tapped view so the activity starts on the UI
                                // thread. titleId goes in as the vote id, and both tag fields are
                                // empty.
                                v.post(() -> jumpFullVideo(bean.ownerNickName, bean.ownerId,
                                        coverUrl1, url, bean.ownerImgUrl,
                                        bean.content, finalCommentCount,
                                        bean.votes, bean.voteFor,
                                        bean.id, bean.titleId,
                                        "", "", "video"));
                            }).start();
                        }
                    } else {
                        // When returnIsPlay is false, the tap opens the discover detail page
                        // instead.
                        jump2DetailActivity(false, index);
                    }
                });

                // Same preview rules as the other rows. The first entry is kept only for the
                // comment box.
                if (mList.get(index).commentList != null && mList.get(index).commentList.size() > 0) {
                    holder.llRespond.setVisibility(View.VISIBLE);
                    for (int j = 0; j < mList.get(index).commentList.size(); j++) {
                        if (j == 0) {
                            firstName = mList.get(index).commentList.get(j).nickname;
                            firstContent = mList.get(index).commentList.get(j).content;
                            holder.tvRespondName1.setText(mList.get(index).commentList.get(j).nickname + ":");
                            if (mList.get(index).commentList.get(j).images != null && mList.get(index).commentList.get(j).images.size() > 0) {
                                holder.tvRespondContent1.setText(mList.get(index).commentList.get(j).content + "(图片)");
                            } else {
                                holder.tvRespondContent1.setText(mList.get(index).commentList.get(j).content);
                            }
                        }
                        if (j == 1) {
                            holder.llRespond2.setVisibility(View.VISIBLE);
                            holder.tvRespondName2.setText(mList.get(index).commentList.get(j).nickname + ":");
                            if (mList.get(index).commentList.get(j).images != null && mList.get(index).commentList.get(j).images.size() > 0) {
                                holder.tvRespondContent2.setText(mList.get(index).commentList.get(j).content + "(图片)");
                            } else {
                                holder.tvRespondContent2.setText(mList.get(index).commentList.get(j).content);
                            }
                        } else if (j == 0) {
                            holder.llRespond2.setVisibility(View.GONE);
                        }
                    }
                } else if (mList.get(index).answerList != null && mList.get(index).answerList.size() > 0) {
                    holder.llRespond.setVisibility(View.VISIBLE);
                    for (int j = 0; j < mList.get(index).answerList.size(); j++) {
                        if (j == 0) {
                            firstName = mList.get(index).answerList.get(j).nickname;
                            firstContent = mList.get(index).answerList.get(j).content;
                            holder.tvRespondName1.setText(mList.get(index).answerList.get(j).nickname + ":");
                            if (mList.get(index).answerList.get(j).images != null && mList.get(index).answerList.get(j).images.size() > 0) {
                                holder.tvRespondContent1.setText(mList.get(index).answerList.get(j).content + "(图片)");
                            } else {
                                holder.tvRespondContent1.setText(mList.get(index).answerList.get(j).content);
                            }
                        }
                        if (j == 1) {
                            holder.llRespond2.setVisibility(View.VISIBLE);
                            holder.tvRespondName2.setText(mList.get(index).answerList.get(j).nickname + ":");
                            if (mList.get(index).answerList.get(j).images != null && mList.get(index).answerList.get(j).images.size() > 0) {
                                holder.tvRespondContent2.setText(mList.get(index).answerList.get(j).content + "(图片)");
                            } else {
                                holder.tvRespondContent2.setText(mList.get(index).answerList.get(j).content);
                            }
                        } else if (j == 0) {
                            holder.llRespond2.setVisibility(View.GONE);
                        }
                    }
                } else {
                    holder.llRespond.setVisibility(View.GONE);
                }

                // Avatar taps open the owner's profile page.
                jumpUserHome(holder.civUserAvatar,mList.get(index).ownerId);
                String firstName1 = firstName;
                String firstContent1 = firstContent;
                holder.tvPutComment.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    commitComment(index, mList.get(index).id, mList.get(index).ownerNickName, firstName1, firstContent1);
                });

                if (ObjectUtils.isEmpty(mList.get(index).topicName)) {
                    holder.llTopic.setVisibility(View.GONE);
                } else {
                    holder.llTopic.setVisibility(View.VISIBLE);
                    holder.tvTopicName.setText(mList.get(index).topicName);
                    holder.llTopic.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) return;
                        Intent intent = new Intent(mContext, TopicActivity.class);
                        intent.putExtra("topicId", mList.get(index).topicId);
                        ActivityUtils.startActivity(intent);
                    });
                }

                // The row tap is wired last in this branch and opens the detail page with isScroll
                // false.
                holder.itemView.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    jump2DetailActivity(false, index);
                });
            }
        }
    }

    /**
     * Attaches a profile tap to the given view. The int parameter carries an owner id, not a list
     * index.
     */
    private void jumpUserHome(View view,int index) {
        view.setOnClickListener(v -> {
            if (ClickUtils.triggerFastClick()) return;
            // Equal to the logged-in id, it opens the user's own page under key userId; otherwise
            // it opens the other-user page under key usersID.
            if (mOwnerId == index) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                        .put("userId", index)
                        .start();
            } else {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                        .put("usersID", index)
                        .start();
            }
        });
    }

    /**
     * 评论、回复
     *
     * @param position 列表位置
     * @param id       id
     * @param nickName 昵称
     */
    private void commitComment(int position, int id, String nickName, String firstName, String firstContent) {
        // A controller is built and configured even when no phone is bound. It is started with
        // init only when a phone exists; otherwise the bind-phone dialog opens instead.
        controller = new CommentController(mContext);
        // The cast needs mContext to be an Activity.
        controller.setActivityContext((Activity) mContext);
        controller.setParentName(nickName);
        controller.setCommentId(id);
        if (ObjectUtils.isEmpty(mPhone)) {
            bindPhone();
        } else {
            // On success the row's comment preview is replaced locally instead of reloaded: the
            // new comment first, then the old first comment if its text is non-empty. Example:
            // preview [A, B] and a new comment C gives [C, A]; B leaves the preview.
            controller.setCommentSuccessListener((String nickname, String content) -> {
                List<FollowUsersBean.DataBean.ContentBean.CommentListBean> ls = new ArrayList<>();
                FollowUsersBean.DataBean.ContentBean.CommentListBean bean = new FollowUsersBean.DataBean.ContentBean.CommentListBean();
                bean.setContent(content);
                bean.setNickname(nickname);
                // Both preview entries carry the logged-in user's id.
                bean.setId(mOwnerId);
                ls.add(bean);
                if (ObjectUtils.isNotEmpty(firstContent)) {
                    FollowUsersBean.DataBean.ContentBean.CommentListBean bean2 = new FollowUsersBean.DataBean.ContentBean.CommentListBean();
                    if (bean2.images != null && bean2.images.size() > 0) {
                        bean2.setContent(firstContent + "(图片)");
                    } else {
                        bean2.setContent(firstContent);
                    }
                    bean2.setNickname(firstName);
                    bean2.setId(mOwnerId);
                    ls.add(bean2);
                }
                mList.get(position).setCommentList(ls);
                // position is a data index, and +1 converts it to the adapter position when a
                // header is present.
                notifyItemChanged(position + 1, "commit");
            });
            // init runs after the success listener is attached, so the listener is in place before
            // the controller starts.
            controller.init();
        }
    }


    /**
     * @param isVoted       喜欢/取消喜欢
     * @param type          类型：问题、动态、回答
     * @param id            id
     * @param currentVotes  数量
     * @param llVotes       点击
     * @param ivVotes       img
     * @param tvVotes       tv
     * @describe 点击是否喜欢
     */
    private void clickVote(String type, boolean isVoted, int id, int currentVotes,
                                LinearLayout llVotes, ImageView ivVotes, TextView tvVotes) {

        // 设置初始样式
        if (isVoted) {
            // A voted row always shows its count, even 0, in the highlight color and medium
            // weight.
            Glide.with(mContext).load(R.drawable.icon_home_after).into(ivVotes);
            tvVotes.setVisibility(View.VISIBLE);
            tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_FF656D));
            tvVotes.setText(String.valueOf(currentVotes));
            tvVotes.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        } else {
            Glide.with(mContext).load(R.drawable.icon_home_before).into(ivVotes);
            // Unvoted rows show the count in grey only when it is non-zero, and hide it at zero.
            if (currentVotes != 0) {
                tvVotes.setVisibility(View.VISIBLE);
                tvVotes.setText(String.valueOf(currentVotes));
            }
            if (currentVotes != 0) {
                tvVotes.setText(String.valueOf(currentVotes));
            } else {
                tvVotes.setVisibility(View.GONE);
            }
            tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
            tvVotes.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        }

        // One-element arrays hold the like state and count for this bind so the click lambda can
        // change them, since captured locals must be effectively final. The state lives only in
        // the lambda; mList's votes and voteFor are not updated, so a rebind restores the values
        // from the list.
        boolean[] isLiked = {isVoted};
        int[] likeCount = {currentVotes};
        llVotes.setOnClickListener(v -> {
            // Without a bound phone, the tap only opens the bind-phone dialog and the state is
            // unchanged.
            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {
                if (isLiked[0]) {  // true状态,显示true :isLiked = true
                    // like count - 1
                    if ("DISCOVER".equals(type)) {
                        setVote(id, false);
                    } else if ("ANSWER".equals(type)) {
                        setAnswerVote(id, false);
                    } else {
                        setQuestionVote(id, false);
                    }
                    // The UI changes right away, without waiting for the request. A failed request
                    // is only logged, and the UI is not rolled back.
                    Glide.with(mContext).load(R.drawable.icon_home_before).into(ivVotes);
                    // Decrements without going below zero: 5 becomes 4 and stays visible, 1
                    // becomes 0 and the count hides, and 0 stays 0 with the view unchanged.
                    if (likeCount[0] != 0) {
                        int i = likeCount[0] - 1;
                        if (i != 0) {
                            likeCount[0] = likeCount[0] - 1;
                            tvVotes.setText(String.valueOf(likeCount[0]));
                        } else {
                            likeCount[0] = 0;     // 显示未点赞样式
                            tvVotes.setVisibility(View.GONE);
                        }
                    }
                    tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    isLiked[0] = false;
                } else {   // false状态,显示false  ;isLiked = false
                    // like count + 1
                    likeCount[0] = likeCount[0] + 1;
                    // Liking always adds one and shows the count, so 0 becomes 1 and 4 becomes 5.
                    tvVotes.setVisibility(View.VISIBLE);
                    if ("DISCOVER".equals(type)) {
                        setVote(id, true);
                    } else if ("ANSWER".equals(type)) {
                        setAnswerVote(id, true);
                    } else {
                        setQuestionVote(id, true);
                    }
                    Glide.with(mContext).load(R.drawable.icon_home_after).into(ivVotes);
                    tvVotes.setText(String.valueOf(likeCount[0]));
                    tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_FF656D));
                    isLiked[0] = true;
                    // The success toast appears at tap time, before the request completes.
                    VoteToast.showSuccessToast(mContext);
                }
            }
        });
    }

    /**
     * 喜欢/取消喜欢动态
     */
    private void setVote(int id, boolean isVoted) {
        // The request map carries state "true" to like and "false" to unlike.
        Map<String, String> map = new HashMap<>();
        map.put("state", String.valueOf(isVoted));
        // The call runs on an io thread and reports on the main thread. Success and failure are
        // only logged, and nothing in the adapter changes.
        ApiFactory.getInstance().getApi(Api.class)
                .discoverVote(id, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                    }

                    @Override
                    public void onNext(final SimpleBean value) {
                        LogUtils.d("-----------Trends Vote success-----------");
                    }

                    @Override
                    public void onError(final Throwable e) {
                        LogUtils.d("TrendsAdapter: " + RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 喜欢/取消喜欢问题
     */
    private void setQuestionVote(int id, boolean isVoted) {
        // Same request pattern as setVote, sent to the question vote endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("state", String.valueOf(isVoted));
        ApiFactory.getInstance().getApi(Api.class)
                .questionVote(id, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                    }

                    @Override
                    public void onNext(final SimpleBean value) {
                        LogUtils.d("-----------Question Vote success-----------");
                    }

                    @Override
                    public void onError(final Throwable e) {
                        LogUtils.d("TrendsAdapter: " + RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 喜欢/取消喜欢回复
     */
    private void setAnswerVote(int id, boolean isVoted) {
        // Same request pattern as setVote, sent to the answer vote endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("state", String.valueOf(isVoted));
        ApiFactory.getInstance().getApi(Api.class)
                .answerVote(id, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                    }

                    @Override
                    public void onNext(final SimpleBean value) {
                        LogUtils.d("-----------Answer Vote success-----------");
                    }

                    @Override
                    public void onError(final Throwable e) {
                        LogUtils.d("TrendsAdapter: " + RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 分享问题
     */
    public interface OnShareQuestionListener {
        /**
         * position is the data index into the list, not the adapter position.
         */
        void onShareQuestionListener(int position);
    }

    /**
     * Replaces any earlier listener; passing null turns question sharing off.
     */
    public void setShareQuestionListener(OnShareQuestionListener listener) {
        questionListener = listener;
    }

    /**
     * 分享动态
     */
    public interface OnShareDiscoverListener {
        /**
         * position is the data index into the list, not the adapter position.
         */
        void onShareDiscoverListener(int position);
    }

    /**
     * Replaces any earlier listener; passing null turns discover sharing off.
     */
    public void setShareDiscoverListener(OnShareDiscoverListener listener) {
        shareDiscoverListener = listener;
    }

    /**
     * @param nickName    作者昵称
     * @param userId      作者ID
     * @param coverUrl    视频封面
     * @param videoUrl    视频地址
     * @param avatarUrl   作者头像
     * @param content     内容
     * @param comments    评论数
     * @param votes       喜欢数
     * @param isVoted      喜欢/未喜欢
     * @param discoverId  动态ID
     * @param voteId      喜欢ID
     * @param tagImage    话题标签
     * @param userTag     用户标签
     * @param flag        标记：video
     * @describe 跳转界面
     */
    private void jumpFullVideo(String nickName, int userId, String coverUrl, String videoUrl, String avatarUrl, String content,
                               int comments, int votes, boolean isVoted, int discoverId, int voteId, String tagImage, String userTag, final String flag) {

        // Every argument travels as an extra to VideoFullScreenActivity, with from set to Follow.
        Intent intent = new Intent(mContext, VideoFullScreenActivity.class);
        intent.putExtra("from", "Follow");
        intent.putExtra("UserId", userId);
        intent.putExtra("NickName", nickName);
        intent.putExtra("VideoCover", coverUrl);
        intent.putExtra("VideoUrl", videoUrl);
        intent.putExtra("AvatarUrl", avatarUrl);
        intent.putExtra("VideoContent", content);
        intent.putExtra("VideoComments", comments);
        intent.putExtra("VideoVotes", votes);
        intent.putExtra("VideoIsVote", isVoted);
        intent.putExtra("DiscoverId", discoverId);
        intent.putExtra("VoteId", voteId);
        intent.putExtra("TagImage", tagImage);
        intent.putExtra("UserTag", userTag);
        intent.putExtra("Flag", flag);
        intent.putExtra("isFollowed", isVoted);
        ActivityUtils.startActivity(intent);
    }

    /**
     * @param tvFollowed    关注按钮
     * @param ownerId       ownerId
     * @param beanPosition  position
     * @describe 关注/取消关注
     */
    private void setFollow(TextView tvFollowed, int ownerId, boolean isChecked, int beanPosition) {
        // isChecked true sends a follow and false an unfollow, as the string "true" or "false".
        Map<String, String> map = new HashMap<>();
        map.put("followStatus", String.valueOf(isChecked));
        ApiFactory.getInstance().getApi(Api.class)
                .follow(ownerId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FollowInfo bean) {
                        // Only a "200" code changes anything; other codes and errors leave the
                        // button and the list as they are.
                        if (bean.code.equals("200")) {
                            // data is the relation returned by the server: 0 not followed, 1
                            // followed, anything else mutual. It styles the tapped button directly
                            // and is stored in the shared followStatus field.
                            if (bean.data == 0) {
                                followStatus = 0;
                                ToastUtils.showToast(mContext, "取消关注成功");
                                tvFollowed.setText("关注");
                                tvFollowed.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
                                tvFollowed.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
                            } else if (bean.data == 1) {
                                followStatus = 1;
                                ToastUtils.showToast(mContext, "关注成功");
                                tvFollowed.setText("已关注");
                                tvFollowed.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                                tvFollowed.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                            } else {
                                followStatus = 2;
                                ToastUtils.showToast(mContext, "关注成功");
                                tvFollowed.setText("互相关注");
                                tvFollowed.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                                tvFollowed.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                            }
                            // Every post in the list by the same author gets the new status and a
                            // refresh, not only the tapped one. Example: the author owns data rows
                            // 2 and 5, so adapter positions 3 and 6 are refreshed when a header is
                            // present.
                            for (int i = 0; i < mList.size(); i++) {
                                if (ownerId == mList.get(i).ownerId) {
                                    mList.get(i).setFollowStatus(followStatus);
                                    notifyItemChanged(i + 1, "follow");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 绑定手机号
     */
    private void bindPhone() {
        // setOutCancel(false) keeps the dialog open on outside taps. The action that opened the
        // dialog is not retried; the user taps again after binding.
        BindPhoneDialog.newInstance()
                .setBindPhoneSuccessListener((s) -> {
                    // Stores the bound number, so later vote and comment taps in this adapter go
                    // ahead.
                    mPhone = s;
                })
                .setOutCancel(false)
                .show(((MainActivity) mContext).getSupportFragmentManager());
    }

    private void commentAnswer(int position, int id, String nickName, String firstName, String firstContent) {
        // Unlike commitComment, the phone is checked before any controller is created.
        if (ObjectUtils.isEmpty(mPhone)) {
            bindPhone();
        } else {
            controller = new CommentController(mContext);
            controller.setActivityContext((Activity) mContext);
            controller.setParentName(nickName);
            controller.setCommentId(id);
            // commentType is set to 2 here, while commitComment leaves it unset.
            controller.setCommentType(2);
            // On success both preview lists are rewritten with the new comment first and the
            // previous first entry second. The bind reads commentList before answerList, so the
            // new comment shows whichever list the row used before.
            controller.setCommentSuccessListener((String nickname, String content) -> {
                final List<FollowUsersBean.DataBean.ContentBean.AnswerListBean> list = new ArrayList<>();
                FollowUsersBean.DataBean.ContentBean.AnswerListBean bean = new FollowUsersBean.DataBean.ContentBean.AnswerListBean();
                bean.setContent(content);
                bean.setNickname(nickname);
                bean.setId(mOwnerId);
                list.add(bean);
                if (ObjectUtils.isNotEmpty(firstContent)) {
                    FollowUsersBean.DataBean.ContentBean.AnswerListBean bean2 = new FollowUsersBean.DataBean.ContentBean.AnswerListBean();
                    if (bean2.images != null && bean2.images.size() > 0) {
                        bean2.setContent(firstContent + "(图片)");
                    } else {
                        bean2.setContent(firstContent);
                    }
                    bean2.setNickname(firstName);
                    bean2.setId(mOwnerId);
                    list.add(bean2);
                }
                // answerList entries are built with the (图片) check; the commentList copy below
                // takes firstContent as is.
                mList.get(position).setAnswerList(list);

                final List<FollowUsersBean.DataBean.ContentBean.CommentListBean> ls = new ArrayList<>();
                FollowUsersBean.DataBean.ContentBean.CommentListBean bean2 = new FollowUsersBean.DataBean.ContentBean.CommentListBean();
                bean2.setContent(content);
                bean2.setNickname(nickname);
                bean2.setId(mOwnerId);
                ls.add(bean2);
                if (ObjectUtils.isNotEmpty(firstContent)) {
                    FollowUsersBean.DataBean.ContentBean.CommentListBean bean3 = new FollowUsersBean.DataBean.ContentBean.CommentListBean();
                    bean3.setContent(firstContent);
                    bean3.setNickname(firstName);
                    bean3.setId(mOwnerId);
                    ls.add(bean3);
                }
                mList.get(position).setCommentList(ls);
                // The data index + 1 gives the adapter position when a header is present.
                notifyItemChanged(position + 1, "comment");
            });
            controller.init();
        }
    }

    private void answerQuestion(int position, int id, String title, String content, String firstName, String firstContent, int firstId) {
        if (ObjectUtils.isEmpty(mPhone)) {
            bindPhone();
        } else {
            // Launches the answer screen with the question and the first preview entry. The phone
            // check above stops it when no phone is bound.
            Intent intent = new Intent(mContext, AnswerQuestionActivity.class);
            intent.putExtra("question_id", id);
            intent.putExtra("question_title", title);
            intent.putExtra("question_content", content);
            intent.putExtra("first_name", firstName);
            intent.putExtra("first_content", firstContent);
            intent.putExtra("first_id", firstId);
            intent.putExtra("from", "home");
            // position is the data index; onEvent treats AnswerEvent.position the same way.
            intent.putExtra("position", position);
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so mList can be changed and rows
     * refreshed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnswerEvent event) {
        // Builds the answer preview from the event: the new answer first, then the previous first
        // entry when its text is non-empty.
        final List<FollowUsersBean.DataBean.ContentBean.AnswerListBean> list = new ArrayList<>();
        FollowUsersBean.DataBean.ContentBean.AnswerListBean bean = new FollowUsersBean.DataBean.ContentBean.AnswerListBean();
        bean.setContent(event.content);
        bean.setNickname(event.nickname);
        bean.setId(event.id);
        list.add(bean);
        if (ObjectUtils.isNotEmpty(event.firstContent)) {
            FollowUsersBean.DataBean.ContentBean.AnswerListBean bean2 = new FollowUsersBean.DataBean.ContentBean.AnswerListBean();
            bean2.setContent(event.firstContent);
            bean2.setNickname(event.firstName);
            bean2.setId(event.firstId);
            list.add(bean2);
        }
        // Only answerList is replaced. The bind shows commentList first when it has entries, so
        // the new answer appears only on rows without comments. event.position must be a valid
        // data index.
        mList.get(event.position).setAnswerList(list);
        notifyItemChanged(event.position + 1, "answer");
    }

    public void onDestroy() {
        // The owner calls this once the adapter is done; until then EventBus keeps the adapter,
        // and the context it holds, registered.
        EventBus.getDefault().unregister(this);
    }

    /**
     * @param isScroll   传给详情页的isScroll
     * @param index      列表位置
     * @describe 跳转讨论详情、提问详情页
     */
    private void jump2DetailActivity(boolean isScroll, int index) {
        // Discover posts open discover detail with their own id. Questions open question detail
        // with their own id. Answers open question detail with questionId, their parent question.
        // Other types do nothing.
        if (TYPE_DISCOVER.equals(mList.get(index).type)) {      //讨论
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                    .put("DiscoverUserID", mList.get(index).id)
                    .put("UserID", mList.get(index).ownerId)
                    .put("Votes", mList.get(index).votes)
                    .put("isScroll", isScroll)
                    .start();
        } else if (TYPE_QUESTION.equals(mList.get(index).type)) {//提问
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                    .put("question_id", mList.get(index).id)
                    .put("question_user_id", mList.get(index).getOwnerId())
                    .put("question_votes", mList.get(index).votes)
                    .put("isScroll", isScroll)
                    .start();
        } else if (TYPE_ANSWER.equals(mList.get(index).type)) {//回答
            // An answer passes its own owner and votes along with the parent question's id.
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                    .put("question_id", mList.get(index).questionId)
                    .put("question_user_id", mList.get(index).getOwnerId())
                    .put("question_votes", mList.get(index).votes)
                    .put("isScroll", isScroll)
                    .start();
        }
    }

    public void setPlay(int playPosition) {
        // A full refresh rebinds every row, so each video row compares its index with the new
        // value and only the matching row starts a lookup.
        mPlayPosition = playPosition;
        notifyDataSetChanged();
    }

    private void clickSoundBtn() {
        // Reads the holder field, so it wires whichever video holder was assigned last; taps are
        // passed to the fragment.
        holder.viewClick.setOnClickListener(v -> mFragment.clickSoundBtn());
    }

    @Override
    public long getItemId(int i) {
        // Returns the adapter position as the id, so ids shift when rows are inserted or removed.
        return i;
    }

    /**
     * Wraps the header view as is; binding does nothing because the view arrives already built.
     */
    private static class HeaderViewHolder extends BaseViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {

        }
    }

    /**
     * Holder for the end-of-list footer; clicks on it do nothing.
     */
    private static class LoadMoreFooterViewHolder extends BaseViewHolder{

        public LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Keeps the footer holder out of the recycled pool.
            setIsRecyclable(false);
        }

        @Override
        public void onItemClick(View itemView, int position) {

        }
    }

    /**
     * Pages the prebuilt image views of one pager row. The views arrive ready from the bind code,
     * and this adapter only attaches, detaches and wires them.
     */
    public static class ImagePagerAdapter extends PagerAdapter {

        private final Context mContext; // 上下文
        private List<View> list; // 图片集合
        /**
         * Post id, vote count and author id, passed to the discover detail page on a page tap.
         */
        private int mId, mVotes, mOwnerId;

        public ImagePagerAdapter(Context context) {
            mContext = context;
        }

        /**
         * Swaps in the list by reference and refreshes the pager.
         */
        public void setData(List<View> views, int id, int votes, int ownerId) {
            this.list = views;
            mId = id;
            mVotes = votes;
            mOwnerId = ownerId;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A pager with no data set yet has zero pages.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same view object is added for a position and later removed, so each view can sit
            // in the container only once.
            View view = list.get(position);

            view.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) return;
                // isScroll is not sent here, unlike jump2DetailActivity.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                        .put("DiscoverUserID", mId)
                        .put("UserID", mOwnerId)
                        .put("Votes", mVotes)
                        .start();
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the exact view that instantiateItem added for this position.
            container.removeView(list.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are matched by identity, because instantiateItem returns the view itself as
            // the page key.
            return view == object;
        }
    }

}

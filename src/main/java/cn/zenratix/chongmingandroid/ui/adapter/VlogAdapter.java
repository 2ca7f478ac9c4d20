/*
 * Binds a feed of posts into a list with two row kinds: image rows that page through pictures in a
 * ViewPager, and video rows that hold an inline player. All rows read from the caller's list, and
 * vote and follow actions write their results back into that list. A video row resolves its play
 * URL in two steps: VideoUrlUtil.getVideoURL gives a lookup address, then getVideoInfo fetches it
 * over HTTP, blocking a worker thread, and the result is posted back to the UI thread. setPlay
 * picks the one position that may start playing on its own and rebinds every row. Several fields
 * (followStatus, mUserId, holder, videoUrl) are shared by all rows and rewritten on each bind, so
 * they describe the last row bound, not any fixed row.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.ChannelTabBean;
import cn.zenratix.chongmingandroid.model.entity.FollowInfo;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.VideoBean;
import cn.zenratix.chongmingandroid.ui.activity.MainActivity;
import cn.zenratix.chongmingandroid.ui.activity.comment.CommentController;
import cn.zenratix.chongmingandroid.ui.activity.discover.DiscoverDetailsActivity;
import cn.zenratix.chongmingandroid.ui.activity.discover.VideoFullScreenActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.MinePetsHomePageActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.PersonalActivity;
import cn.zenratix.chongmingandroid.ui.activity.user.UserHomeActivity;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.control.PetControl;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.dialog.BottomConfirmDialog;
import cn.zenratix.chongmingandroid.ui.fragment.discover.VlogFragment;
import cn.zenratix.chongmingandroid.ui.widget.video.CMVlogItemPlayerStd;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;
import cn.zenratix.chongmingandroid.util.network.VideoUrlUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * The list passed to the constructor is stored, not copied, so vote counts and follow states
 * written here are seen by whoever else holds that list.
 */
public class VlogAdapter extends BaseListAdapter {

    /**
     * getItemViewType returns this for rows without video URLs, and onCreateNormalViewHolder
     * builds an ImageViewHolder for it.
     */
    private static final int VIEW_TYPE_IMAGE = 0;
    /**
     * Returned for rows whose item has at least one video URL; such rows get a VideoViewHolder
     * with a player.
     */
    private static final int VIEW_TYPE_VIDEO = 1;
    /**
     * Several click paths cast this to Activity or MainActivity, so the adapter must be built with
     * a MainActivity context or those taps throw.
     */
    private Context mContext;
    private List<ChannelTabBean.DataBean> mList;
    private List<View> views = new ArrayList<>();
    private ImagePagerAdapter imagePagerAdapter;
    /**
     * Replaced by a new CommentController on every comment tap.
     */
    private CommentController controller;
    /**
     * The stored phone number. When it is empty, votes and comments open the bind-phone dialog
     * instead, and bindPhone updates it when binding succeeds.
     */
    private String mPhone;
    private OnShareDiscoverListener shareDiscoverListener;
    /**
     * mOwnerId is the signed-in user's id, read once at construction. mUserId is overwritten by
     * every video-row bind with that row's owner.
     */
    private int mOwnerId,mUserId;
    /**
     * Holds the status most recently bound or returned by the follow request. setFollowStyle
     * copies it into every row of the same owner.
     */
    private int followStatus;
    /**
     * The play URL most recently resolved for the auto-play row. It is compared against the URL
     * the player reports to avoid a restart.
     */
    private String videoUrl ="";
    /**
     * The adapter position allowed to auto-start. It starts at 0, so the first video row plays
     * before setPlay is ever called.
     */
    private int play = 0;
    /**
     * Used as the Glide lifecycle owner for the vote icon and to forward sound-button taps.
     */
    private VlogFragment mFragment;
    /**
     * The most recently bound video holder. clickSoundBtn and showFootView act on this holder
     * only.
     */
    private VideoViewHolder holder;

    public VlogAdapter(Context context, List<ChannelTabBean.DataBean> list, VlogFragment fragment){
        mContext = context;
        mList = list;
        mFragment = fragment;
        // A default pager adapter. Each image row creates its own when it is bound.
        imagePagerAdapter = new ImagePagerAdapter(mContext);
        // The stored value is read with an empty-string default, so a user with no saved phone
        // gets "" and is sent to the bind dialog.
        mPhone = (String) SPUtils.get(mContext,"cellphone","");
        // Defaults to 0 when no user id is stored.
        mOwnerId = (int) SPUtils.get(mContext,"userId",0);
    }


    /**
     * The type is chosen by position. With 5 items, position 2 is VIDEO or IMAGE depending on its
     * video list, and position 5 returns 102. With an empty list, position 0 is already equal to
     * the size and also returns 102.
     */
    @Override
    public int getItemViewType(int position) {
        if (mList.size() != 0 && position < mList.size()) {
            if (mList.get(position).getVideoUrls() != null &&
                    mList.get(position).getVideoUrls().size() > 0) {
                return VIEW_TYPE_VIDEO;
            } else {
                return VIEW_TYPE_IMAGE;
            }
        } else if (position == mList.size()) {
            return 102;
        } else {
            // Positions beyond the row just past the data defer to the base adapter.
            return super.getItemViewType(position);
        }
    }

    /**
     * The footer row is counted only while loadMoreFooterState is END_SHOW. In every other state,
     * the count equals the data size.
     */
    @Override
    public int getItemCount() {
        if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW) {
            // For example, 10 items with the footer shown give 11 rows, and the extra row at
            // position 10 is typed 102 by getItemViewType.
            return mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    @Override
    protected int getDataCount() {
        // Guards against a null list, returning 0.
        return mList == null ? 0 : mList.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Only the two data types build a holder here. Any other view type returns null from this
        // method.
        BaseViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_IMAGE:
                holder = new ImageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_more, parent, false));
                break;
            case VIEW_TYPE_VIDEO:
                holder = new VideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_item_video, parent, false));
                break;
        }

        return holder;
    }

    /**
     * The base bind runs first. The switch then recomputes the row's type, and rows of any other
     * type are left as the base bind set them.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        switch (getItemViewType(position)) {
            case VIEW_TYPE_IMAGE:
                // One placeholder option set is shared by the avatar and the pet image loads
                // below.
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.ic_default_avatar);
                // An "ANSWER" row shows the answer tag and hides the pet-breed row. A "DISCOVER"
                // row hides the tag. Any other type leaves both views as the recycled view had
                // them.
                if (mList.get(position).getType().equals("ANSWER")){
                    ((ImageViewHolder)holder).tvAnswer.setVisibility(View.VISIBLE);
                    ((ImageViewHolder)holder).llPetBreed.setVisibility(View.GONE);
                }else if (mList.get(position).getType().equals("DISCOVER")){
                    ((ImageViewHolder)holder).tvAnswer.setVisibility(View.GONE);
                }
                ((ImageViewHolder)holder).ivShare.setOnClickListener(view -> {
                    // Only the position is passed out; the listener owner must look the item up
                    // itself.
                    if (shareDiscoverListener != null){
                        shareDiscoverListener.onShareDiscoverListener(position);
                    }
                });
                ((ImageViewHolder) holder).itemView.setOnClickListener(view -> {
                    // Opens the detail page with isScroll true. The video rows' whole-row tap
                    // sends false through jump2DetailActivity instead.
                    Intent intent = new Intent(mContext, DiscoverDetailsActivity.class);
                    intent.putExtra("DiscoverUserID", mList.get(position).getId());
                    intent.putExtra("Votes",mList.get(position).getVotes());
                    intent.putExtra("UserID",mList.get(position).getOwnerId());
                    intent.putExtra("isScroll",true);
                    mContext.startActivity(intent);
                });
                Glide.with(mContext).load(mList.get(position).getOwnerImgUrl()).apply(options).into(((ImageViewHolder) holder).civUserAvatar);

                ((ImageViewHolder) holder).tvUserName.setText(mList.get(position).getOwnerNickName());
                // These pet fields are read directly from the item, not through getters.
                String petCategoryName = mList.get(position).petCategoryName;
                String petName = mList.get(position).petName;
                // The breed row shows only when a category name is present. Its text joins
                // category and pet name with a dash, so "Corgi" and "Lucky" become "Corgi-Lucky".
                if (!TextUtils.isEmpty(petCategoryName)){
                    ((ImageViewHolder) holder).llPetBreed.setVisibility(View.VISIBLE);
                    ((ImageViewHolder) holder).tvPetBreed.setText(petCategoryName+"-"+petName);
                    Glide.with(mContext).load(mList.get(position).petImgUrl).apply(options).into(((ImageViewHolder) holder).civPetImg);
                    ((ImageViewHolder) holder).llPetBreed.setOnClickListener(view -> {
                        // The tap is acted on only when ClickUtils.isFastClick returns true. The
                        // same guard is used on most taps below.
                        if (ClickUtils.isFastClick()){
                            // A new PetControl per tap requests the pet's info. When its listener
                            // receives the result, the pet home page opens with editing allowed
                            // only if the post's owner is the signed-in user.
                            PetControl control = new PetControl(mContext);
                            control.getPetInfo(mList.get(position).petId);
                            control.setPetInfoListener(bean -> {
                                Intent intent = new Intent(mContext, MinePetsHomePageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isShow", true);
                                bundle.putBoolean("isShowEdit", (mOwnerId == mList.get(position).getOwnerId()));
                                bundle.putSerializable("beanHomePage", bean);
                                intent.putExtras(bundle);
                                ActivityUtils.startActivity(intent);
                            });
                        }
                    });
                }else{
                    ((ImageViewHolder) holder).llPetBreed.setVisibility(View.GONE);
                }
                ((ImageViewHolder) holder).tvContent.setText(mList.get(position).getContent());
                // Sets the initial like icon and count and installs the like toggle for this row.
                // See clickVote for the counting rules.
                clickVote(position,mList.get(position).isVoteFor(),mList.get(position).getId()
                        ,mList.get(position).getVotes(), ((ImageViewHolder) holder).llVotes,
                        ((ImageViewHolder) holder).ivVotes,((ImageViewHolder) holder).tvVotes);
                // The reply count comes from getReplies, not from the size of the embedded comment
                // list. Zero hides the label.
                if (mList.get(position).getReplies() != 0) {
                    ((ImageViewHolder) holder).tvComment.setVisibility(View.VISIBLE);
                    ((ImageViewHolder) holder).tvComment.setText(mList.get(position).getReplies() + "");
                } else {
                    ((ImageViewHolder) holder).tvComment.setVisibility(View.GONE);
                }

                // Each image row gets its own views list and pager adapter on every bind.
                List<View> views = new ArrayList<>();
                // One ImageView per image URL is built on every bind, each filled by Glide with a
                // centre crop.
                if (ObjectUtils.isNotEmpty(mList.get(position).getImgUrls())) {
                    ImageView imageView;
                    for (int j = 0; j < mList.get(position).getImgUrls().size(); j++) {
                        imageView = new ImageView(mContext);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        Glide.with(mContext).load(mList.get(position).getImgUrls().get(j).getUrl()).into(imageView);
                        views.add(imageView);
                    }
                }

                ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(mContext);
                imagePagerAdapter.notifyDataSetChanged();
                imagePagerAdapter.setData(views);
                ((ImageViewHolder) holder).tvIndex.setText(1 +"/" + views.size());
                ((ImageViewHolder) holder).viewPager.setAdapter(imagePagerAdapter);
                ((ImageViewHolder) holder).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        ((ImageViewHolder) holder).tvIndex.setText(i +1 + "/" + views.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

                // The first comment's name and text are captured so that, after the user posts,
                // that comment can move down to the second slot.
                String commentContent = "";
                String commentNickname = "";
                if (mList.get(position).getCommentList() != null && mList.get(position).getCommentList().size() > 0) {
                    ((ImageViewHolder) holder).llRespond.setVisibility(View.VISIBLE);
                    // Only indexes 0 and 1 fill the two reply slots; later comments are not shown.
                    for (int i = 0; i < mList.get(position).getCommentList().size(); i++) {
                        if (i == 0) {
                            commentNickname = mList.get(position).getCommentList().get(i).getNickname();
                            commentContent = mList.get(position).getCommentList().get(i).getContent();
                            ((ImageViewHolder) holder).tvRespondName1.setText(mList.get(position).getCommentList().get(i).getNickname() + ":");
                            ((ImageViewHolder) holder).tvRespondContent1.setText(mList.get(position).getCommentList().get(i).getContent());
                        }
                        // llRespond2 is shown at index 1 and hidden only when there is a single
                        // comment.
                        if (i == 1) {
                            ((ImageViewHolder) holder).llRespond2.setVisibility(View.VISIBLE);
                            ((ImageViewHolder) holder).tvRespondName2.setText(mList.get(position).getCommentList().get(i).getNickname() + ":");
                            ((ImageViewHolder) holder).tvRespondContent2.setText(mList.get(position).getCommentList().get(i).getContent());
                        } else if (mList.get(position).getCommentList().size() < 2) {
                            ((ImageViewHolder) holder).llRespond2.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ((ImageViewHolder) holder).llRespond.setVisibility(View.GONE);
                }
                // Makes the avatar open the owner's home page, or the personal page for the
                // signed-in user.
                jumpUserHome(((ImageViewHolder) holder).civUserAvatar,mList.get(position).getOwnerId());
                // Effectively final copies for the comment lambda, holding the first comment as it
                // was at bind time.
                String finalCommentNickname = commentNickname;
                String finalCommentContent = commentContent;
                ((ImageViewHolder) holder).tvPutComment.setOnClickListener(view -> {
                    // The post id is read at tap time and used as the comment target.
                    int commentId = mList.get(position).getId();
                    commitComment(commentId,
                            ((ImageViewHolder) holder).llRespond,
                            ((ImageViewHolder) holder).llRespond2,
                            ((ImageViewHolder) holder).tvRespondName1,
                            ((ImageViewHolder) holder).tvRespondContent1,
                            ((ImageViewHolder) holder).tvRespondName2,
                            ((ImageViewHolder) holder).tvRespondContent2,
                            finalCommentNickname,
                            finalCommentContent);
                });


                // The follow button is hidden on the user's own posts.
                if (mOwnerId == mList.get(position).getOwnerId()) {
                    ((ImageViewHolder) holder).tvFollow.setVisibility(View.GONE);
                } else {
                    ((ImageViewHolder) holder).tvFollow.setVisibility(View.VISIBLE);
                }

                // followStatus is one field shared by every row. The click listener below reads
                // the row's own status at click time instead.
                followStatus = mList.get(position).getFollowStatus();
                // Statuses 0, 1 and 2 pick the text, colour and background. Any other value leaves
                // the button styled as the recycled view had it.
                switch (followStatus){
                    case 0:
                        //未关注
                        ((ImageViewHolder) holder).tvFollow.setText(mContext.getResources().getString(R.string.mine_follow));
                        ((ImageViewHolder) holder).tvFollow.setTextColor(mContext.getResources().getColor(R.color.colorBlackText1));
                        ((ImageViewHolder) holder).tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
                        break;
                    case 1:
                        //已关注
                        ((ImageViewHolder) holder).tvFollow.setText(mContext.getResources().getString(R.string.followed));
                        ((ImageViewHolder) holder).tvFollow.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                        ((ImageViewHolder) holder).tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                        break;
                    case 2:
                        //互相关注
                        ((ImageViewHolder) holder).tvFollow.setText(mContext.getResources().getString(R.string.mutual_follow));
                        ((ImageViewHolder) holder).tvFollow.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                        ((ImageViewHolder) holder).tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_press));
                        break;
                }
                ((ImageViewHolder) holder).tvFollow.setOnClickListener(view -> {
                    // The branch taken depends on the row's follow status at click time. Status 0
                    // follows. Any other value asks for confirmation before unfollowing.
                    if (mList.get(position).getFollowStatus() == 0){
                        setFollow(((ImageViewHolder)holder).tvFollow,mList.get(position).getOwnerId(),true);
                    }else if (followStatus == 1){
                        BottomConfirmDialog.newInstance(mContext.getResources().getString(R.string.make_sure_not_follow))
                                .setOnClickConfirmListener(() -> {
                                    setFollow(((ImageViewHolder)holder).tvFollow,mList.get(position).getOwnerId(),false);
                                }).setOutCancel(true)
                                .setShowBottom(true)
                                .show(((MainActivity)mContext).getSupportFragmentManager());
                    }else{
                        BottomConfirmDialog.newInstance(mContext.getResources().getString(R.string.make_sure_not_follow))
                                .setOnClickConfirmListener(() -> {
                                    setFollow(((ImageViewHolder)holder).tvFollow,mList.get(position).getOwnerId(),false);
                                }).setOutCancel(true)
                                .setShowBottom(true)
                                .show(((MainActivity)mContext).getSupportFragmentManager());
                    }
                });
                break;
            case VIEW_TYPE_VIDEO:
                // Stored so that clickSoundBtn, called just below, and later showFootView reach
                // this row's player and footer.
                this.holder = (VideoViewHolder) holder;
                ((VideoViewHolder) holder).tvVotes.setText(mList.get(position).getVotes()+"");
                ((VideoViewHolder) holder).tvVotes.setVisibility(
                        mList.get(position).getVotes()==0 ? View.GONE : View.VISIBLE);
                // Glide is tied to the fragment's lifecycle here, and to the context everywhere
                // else in this method.
                Glide.with(mFragment).load(mList.get(position).isVoteFor() ?
                        R.drawable.ic_discover_detail_voted : R.drawable.ic_list_dislike)
                        .into(((VideoViewHolder) holder).ivVotes);

                // Must follow the holder assignment above, since clickSoundBtn reads the holder
                // field.
                clickSoundBtn();

                options = new RequestOptions();
                options.placeholder(R.drawable.ic_default_avatar);
                // Records this row's owner in the shared field. The follow-button check below and
                // the pet-page edit flag read it.
                mUserId = mList.get(position).getOwnerId();
                if (mList.get(position).getType().equals("ANSWER")){
                    ((VideoViewHolder)holder).tvAnswer.setVisibility(View.VISIBLE);
                    ((VideoViewHolder)holder).llPetBreed.setVisibility(View.GONE);
                }else if (mList.get(position).getType().equals("DISCOVER")){
                    ((VideoViewHolder)holder).tvAnswer.setVisibility(View.GONE);
                }

                ((VideoViewHolder) holder).ivShare.setOnClickListener(view -> {
                    if (ClickUtils.isFastClick()){
                        if (shareDiscoverListener != null){
                            shareDiscoverListener.onShareDiscoverListener(position);
                        }
                    }
                });
                
                ((VideoViewHolder) holder).itemView.setOnClickListener(view -> {
                    if (ClickUtils.isFastClick()){
                        // Opens the detail page without scrolling to comments.
                        jump2DetailActivity(position);
                    }
                    
                });
                
                ((VideoViewHolder) holder).llRespond.setOnClickListener(view -> {
                    // Tapping the reply area opens the same detail page scrolled to the comments,
                    // tagged as coming from the vlog feed.
                    if (ClickUtils.isFastClick()) {
                        Intent intent = new Intent(mContext, DiscoverDetailsActivity.class);
                        intent.putExtra("DiscoverUserID", mList.get(position).getId());
                        intent.putExtra("Votes", mList.get(position).getVotes());
                        intent.putExtra("UserID", mList.get(position).getOwnerId());
                        intent.putExtra("isScroll", true);
                        intent.putExtra("from", "vlog");
                        mContext.startActivity(intent);
                    }
                });

                Glide.with(mContext).load(mList.get(position).getOwnerImgUrl()).apply(options).into(((VideoViewHolder) holder).civUserAvatar);

                ((VideoViewHolder) holder).tvUserName.setText(mList.get(position).getOwnerNickName());
                // Reuses the variables declared in the image branch; they share this switch's
                // scope.
                petCategoryName = mList.get(position).petCategoryName;
                petName = mList.get(position).petName;
                // Same breed rule as image rows. The edit flag compares against mUserId, which
                // holds the owner of the last video row bound when the pet info returns.
                if (!TextUtils.isEmpty(petCategoryName)){
                    ((VideoViewHolder) holder).llPetBreed.setVisibility(View.VISIBLE);
                    ((VideoViewHolder) holder).tvPetBreed.setText(petCategoryName+"-"+petName);
                    Glide.with(mContext).load(mList.get(position).petImgUrl).apply(options).into(((VideoViewHolder) holder).civPetImg);
                    ((VideoViewHolder) holder).llPetBreed.setOnClickListener(view -> {
                        if (ClickUtils.isFastClick()){
                            PetControl control = new PetControl(mContext);
                            control.getPetInfo(mList.get(position).petId);
                            control.setPetInfoListener(bean -> {
                                Intent intent = new Intent(mContext, MinePetsHomePageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isShow", true);
                                bundle.putBoolean("isShowEdit", (mOwnerId == mUserId));
                                bundle.putSerializable("beanHomePage", bean);
                                intent.putExtras(bundle);
                                ActivityUtils.startActivity(intent);
                            });
                        }
                    });
                }else{
                    ((VideoViewHolder) holder).llPetBreed.setVisibility(View.GONE);
                }
                ((VideoViewHolder) holder).tvContent.setText(mList.get(position).getContent());
                // Installs the like toggle with this row's views. It resets the icon and count set
                // a few lines above.
                clickVote(position,mList.get(position).isVoteFor(),mList.get(position).getId()
                        ,mList.get(position).getVotes(), ((VideoViewHolder) holder).llVotes,((VideoViewHolder) holder).ivVotes,((VideoViewHolder) holder).tvVotes);
                if (mList.get(position).getReplies() != 0) {
                    ((VideoViewHolder) holder).tvComment.setVisibility(View.VISIBLE);
                    ((VideoViewHolder) holder).tvComment.setText(String.valueOf(mList.get(position).getReplies()));
                } else {
                    ((VideoViewHolder) holder).tvComment.setVisibility(View.GONE);
                }

                // Empty defaults. A video row always has at least one URL, because getItemViewType
                // only types rows that way.
                String videoCover ="";
                String videoId = "";
                // Only the first entry is used: its cover URL and its lookup address.
                for (int j=0; j<mList.get(position).getVideoUrls().size(); j++){
                    if (j==0) {
                        videoCover = mList.get(position).getVideoUrls().get(j).coverUrl;
                        // The play URL is looked up below, off the UI thread, for the row that
                        // plays.
                        videoId = VideoUrlUtil.getVideoURL(mList.get(position).getVideoUrls().get(j).url);
                    }

                }

                // Only the row whose position equals the value set through setPlay is
                // auto-started. Its URL is looked up on a worker thread and handed to the row on
                // the UI thread, unless the row was bound to another position or another row was
                // set to play meanwhile. The URL is stored in the adapter-wide videoUrl field; if
                // the row is already playing it, playback is not restarted.
                if (position == play) {
                    // Effectively final copies for the worker thread, which cannot capture the
                    // reassigned holder or videoId variables.
                    VideoViewHolder videoHolder = (VideoViewHolder) holder;
                    String lookup = videoId;
                    // A new thread per bind of the play row, because getVideoInfo blocks until the
                    // HTTP reply arrives.
                    new Thread(() -> {
                        String url = getVideoInfo(lookup);
                        // Posting to the item view brings the result back to the UI thread before
                        // any view or player is touched.
                        videoHolder.itemView.post(() -> {
                            if (position != play || videoHolder.getAdapterPosition() != position) {
                                return;
                            }
                            videoUrl = url;
                            if (videoHolder.jzvdStd.isPlaying &&
                                    ObjectUtils.isNotEmpty(videoHolder.jzvdStd.getIsPlayingUrl()) &&
                                    videoHolder.jzvdStd.getIsPlayingUrl().equals(videoUrl)) {
                                return;
                            } else {
                                // Playback starts only when MainHelper.returnIsPlay allows it.
                                // Otherwise the resolved URL is stored but nothing plays.
                                if (MainHelper.returnIsPlay(mContext)) {
                                    videoHolder.jzvdStd.setUp(videoUrl, "", 0);
                                    // Records the URL so a later bind of the same row can see it
                                    // is already playing this video and skip the restart.
                                    videoHolder.jzvdStd.setIsPlayingUrl(videoUrl);
                                    videoHolder.jzvdStd.startVideo();
                                }

                            }
                        });
                    }).start();
                }

                // The first video's cover is loaded both into the player's thumbnail and into the
                // separate cover image.
                Glide.with(((VideoViewHolder) holder).jzvdStd.getContext())
                        .load(videoCover)
                        .into(((VideoViewHolder) holder).jzvdStd.thumbImageView);

                Glide.with(((VideoViewHolder) holder).jzvdStd.getContext())
                        .load(videoCover)
                        .into(((VideoViewHolder) holder).ivThumbCover);

                // Counts the comments embedded in the item, which may be fewer than getReplies.
                // This count is what the full-screen player receives.
                int commentCount = 0;
                if (mList.get(position).getCommentList() != null)
                    commentCount = mList.get(position).getCommentList().size();

                int count = commentCount;
                ((VideoViewHolder) holder).viewContent.setOnClickListener(view -> {
                    // Unlike the guards above, this listener returns early when
                    // ClickUtils.isFastClick is false.
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }
                    // When MainHelper.returnIsPlay allows playback, a tap opens the full-screen
                    // player with a freshly looked-up URL. Otherwise it opens the detail page. The
                    // lookup runs on a worker thread for the row tapped, and the player opens from
                    // the UI thread once the reply is in.
                    if (MainHelper.returnIsPlay(mContext)) {
                        if (mList.get(position).getVideoUrls().size() > 0) {
                            // The item object is taken at tap time, so the worker and the later
                            // post read that same object.
                            ChannelTabBean.DataBean bean = mList.get(position);
                            String coverUrl = bean.getVideoUrls().get(0).coverUrl;
                            new Thread(() -> {
                                // A local variable, so the adapter-wide videoUrl field is left
                                // untouched. A failed lookup passes null on to the full-screen
                                // player.
                                String videoUrl = getVideoInfo(VideoUrlUtil.getVideoURL(bean.getVideoUrls().get(0).url));
                                // The two tag arguments are empty and the flag is "video".
                                view.post(() -> jumpFullVideo(bean.getOwnerNickName(), coverUrl,
                                        videoUrl, bean.getOwnerImgUrl(), bean.getContent(),
                                        count, bean.getVotes(), bean.isVoteFor(), bean.getId(),
                                        bean.getTitleId(), "", "", "video", position));
                            }).start();
                        }
                    } else {
                        jump2DetailActivity(position);
                    }
                });

                // Reset before filling the video row's reply slots, so values from the
                // image-branch variables do not carry over.
                commentNickname = "";
                commentContent = "";
                if (mList.get(position).getCommentList() != null && mList.get(position).getCommentList().size() > 0) {
                    ((VideoViewHolder) holder).llRespond.setVisibility(View.VISIBLE);
                    for (int i = 0; i < mList.get(position).getCommentList().size(); i++) {
                        if (i == 0) {
                            commentNickname = mList.get(position).getCommentList().get(i).getNickname();
                            commentContent = mList.get(position).getCommentList().get(i).getContent();
                            ((VideoViewHolder) holder).tvRespondName1.setText(mList.get(position).getCommentList().get(i).getNickname() + ":");
                            ((VideoViewHolder) holder).tvRespondContent1.setText(mList.get(position).getCommentList().get(i).getContent());
                        }

                        if (i == 1) {
                            ((VideoViewHolder) holder).llRespond2.setVisibility(View.VISIBLE);
                            ((VideoViewHolder) holder).tvRespondName2.setText(mList.get(position).getCommentList().get(i).getNickname() + ":");
                            ((VideoViewHolder) holder).tvRespondContent2.setText(mList.get(position).getCommentList().get(i).getContent());
                        } else {
                            ((VideoViewHolder) holder).llRespond2.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ((VideoViewHolder) holder).llRespond.setVisibility(View.GONE);
                }

                // Same avatar behaviour as image rows.
                jumpUserHome(((VideoViewHolder) holder).civUserAvatar,mList.get(position).getOwnerId());

                // Effectively final copies of the first comment for the comment lambda.
                String videoCommentNickname = commentNickname;
                String videoCommentContent = commentContent;
                ((VideoViewHolder) holder).tvPutComment.setOnClickListener(view -> {
                    int commentId = mList.get(position).getId();
                    commitComment(commentId,
                            ((VideoViewHolder) holder).llRespond,
                            ((VideoViewHolder) holder).llRespond2,
                            ((VideoViewHolder) holder).tvRespondName1,
                            ((VideoViewHolder) holder).tvRespondContent1,
                            ((VideoViewHolder) holder).tvRespondName2,
                            ((VideoViewHolder) holder).tvRespondContent2,
                            videoCommentNickname,
                            videoCommentContent);
                });

                // mUserId was set to this row's owner earlier in this bind, so this hides the
                // follow button on the user's own posts.
                if (mOwnerId == mUserId) {
                    ((VideoViewHolder) holder).tvFollow.setVisibility(View.GONE);
                } else {
                    ((VideoViewHolder) holder).tvFollow.setVisibility(View.VISIBLE);
                }

                // Overwrites the shared field with this row's status.
                followStatus = mList.get(position).getFollowStatus();

                switch (followStatus){
                    case 0:
                        //未关注
                        ((VideoViewHolder) holder).tvFollow.setText(mContext.getResources().getString(R.string.mine_follow));
                        ((VideoViewHolder) holder).tvFollow.setTextColor(mContext.getResources().getColor(R.color.colorBlackText1));
                        ((VideoViewHolder) holder).tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
                        break;
                    case 1:
                        //已关注
                        ((VideoViewHolder) holder).tvFollow.setText(mContext.getResources().getString(R.string.followed));
                        ((VideoViewHolder) holder).tvFollow.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                        ((VideoViewHolder) holder).tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                        break;
                    case 2:
                        //互相关注
                        ((VideoViewHolder) holder).tvFollow.setText(mContext.getResources().getString(R.string.mutual_follow));
                        ((VideoViewHolder) holder).tvFollow.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                        ((VideoViewHolder) holder).tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_press));
                        break;
                }

                ((VideoViewHolder) holder).tvFollow.setOnClickListener(view -> {
                    if (mList.get(position).getFollowStatus() == 0){
                        setFollow(((VideoViewHolder)holder).tvFollow,mList.get(position).getOwnerId(),true);
                    }else if (mList.get(position).getFollowStatus() == 1){
                        BottomConfirmDialog.newInstance(mContext.getResources().getString(R.string.make_sure_not_follow))
                                .setOnClickConfirmListener(() -> {
                                    setFollow(((VideoViewHolder)holder).tvFollow,mList.get(position).getOwnerId(),false);
                                }).setOutCancel(true)
                                .setShowBottom(true)
                                .show(((MainActivity)mContext).getSupportFragmentManager());
                    }else if (mList.get(position).getFollowStatus() == 2){
                        BottomConfirmDialog.newInstance(mContext.getResources().getString(R.string.make_sure_not_follow))
                                .setOnClickConfirmListener(() -> {
                                    setFollow(((VideoViewHolder)holder).tvFollow,mList.get(position).getOwnerId(),false);
                                }).setOutCancel(true)
                                .setShowBottom(true)
                                .show(((MainActivity)mContext).getSupportFragmentManager());
                    }
                });
                break;
        }
    }

    /**
     * Resolves a play URL by fetching the given address and reading the first PlayURL from its
     * JSON. It blocks the calling thread until the request finishes, so it is only called from the
     * worker threads started in onBindViewHolder. It returns null on network failure, on an
     * unparsable body, or when no play info is listed.
     */
    private String getVideoInfo(String videoid) {
        // The caller waits on this latch until the callback ends; either callback path counts it
        // down once.
        CountDownLatch count = new CountDownLatch(1);
        // A one-element array lets the callback, which runs on OkHttp's thread, hand the result
        // back to this method.
        final String[] videoUrl = new String[1];
        Request request = new Request.Builder().url(videoid).build();
        // A new client is built for each lookup.
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        // enqueue runs the request asynchronously. The await below then turns it back into a
        // blocking call.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                // On failure the slot stays null, which callers receive as the URL.
                count.countDown();
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // Gson parsing of the full body happens here. The latch is released in finally,
                // even if parsing throws.
                try {
                    VideoBean videoBean = GsonUtils.GsonToBean(response.body().string(), VideoBean.class);
                    // Any missing level of the parsed structure leaves the result null rather than
                    // throwing.
                    if (videoBean != null && videoBean.PlayInfoList!=null && videoBean.PlayInfoList.PlayInfo!=null){
                        // Only the first entry is kept. With three play entries, the first entry's
                        // PlayURL is returned.
                        for (int i=0; i<videoBean.PlayInfoList.PlayInfo.size(); i++){
                            if (i==0)videoUrl[0] = videoBean.PlayInfoList.PlayInfo.get(i).PlayURL;
                        }
                    }
                } finally {
                    count.countDown();
                }
            }
        });

        try {
            // The wait has no time limit. If the thread is interrupted, it stops waiting and
            // returns whatever value is set, possibly null.
            count.await();
        } catch (InterruptedException e) {

        }
        return videoUrl[0];
    }

    /**
     * Draws the row's like state, then installs a toggle whose state lives in per-bind arrays.
     * Repeated taps on the same row flip between liked and not liked without a rebind. Each tap
     * sends the change to the server, updates the icon and count, and writes both back to the
     * item.
     */
    private void clickVote(int position,boolean vote,int discoverUserId, int votes,LinearLayout llVotes,ImageView ivVotes,TextView tvVotes){
        // Liked rows always show the count, in red.
        if (vote) {
            Glide.with(mContext).load(R.drawable.ic_discover_detail_voted).into(ivVotes);
            tvVotes.setVisibility(View.VISIBLE);
            tvVotes.setTextColor(mContext.getResources().getColor(R.color.colorRed));
            tvVotes.setText(String.valueOf(votes));
        }else{
            Glide.with(mContext).load(R.drawable.ic_home_like).into(ivVotes);
            // With no like and zero votes, the count is hidden. A non-zero count is shown.
            if (votes != 0){
                tvVotes.setVisibility(View.VISIBLE);
                tvVotes.setText(String.valueOf(votes));
            }else{
                tvVotes.setVisibility(View.GONE);
            }
            tvVotes.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
        }
        // One-element arrays give the click lambda mutable state. It starts from the values passed
        // at bind time and is rebuilt on the next bind.
        boolean[] isClick = {vote};
        int[] votesCount = {votes};
        llVotes.setOnClickListener(view -> {
            // Without a phone number, the tap only opens the bind dialog; nothing is sent and the
            // state does not change.
            if (TextUtils.isEmpty(mPhone)){
                bindPhone();
            }else{
                // Unliking lowers the count and hides it at zero. For example, 5 goes to 4 and
                // stays shown in grey, and 1 goes to 0 and is hidden.
                if (isClick[0]){
                    setVote(discoverUserId,false);
                    Glide.with(mContext).load(R.drawable.ic_home_like).into(ivVotes);
                    if (votesCount[0] - 1 != 0){
                        votesCount[0]--;
                        if (votesCount[0] != 0){
                            tvVotes.setText(String.valueOf(votesCount[0]));
                        }else{
                            votesCount[0] = 0;
                            tvVotes.setVisibility(View.GONE);
                        }
                    }else{
                        votesCount[0] = 0;
                        tvVotes.setVisibility(View.GONE);
                    }
                    tvVotes.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                    isClick[0] = false;
                }else{
                    // Liking raises the count and always shows it. For example, 0 becomes 1 in
                    // red, followed by a toast that casts the context to Activity.
                    votesCount[0]++;
                    tvVotes.setVisibility(View.VISIBLE);
                    // The request is sent and the view updated straight away. The server reply is
                    // not awaited, and a failure does not undo the change.
                    setVote(discoverUserId,true);
                    Glide.with(mContext).load(R.drawable.ic_discover_detail_voted).into(ivVotes);
                    tvVotes.setText(String.valueOf(votesCount[0]));
                    tvVotes.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                    isClick[0] = true;

                    ToastUtils.showCustomToast((android.app.Activity) mContext, mContext.getResources().getString(R.string.i_will_continue_to_work_hard));
                }
                // Writing back to the item makes the next bind of this row start from the new
                // count and state.
                mList.get(position).setVotes(votesCount[0]);
                mList.get(position).setVoteFor(isClick[0]);
            }
        });
    }

    /**
     * Sends the like state as the string "true" or "false" under the key "state". Success and
     * failure are only logged.
     */
    private void setVote(int discoverId,boolean vote){
        HashMap<String, String> map = new HashMap<>();
        map.put("state",String.valueOf(vote));
        ApiFactory.getInstance().getApi(Api.class).discoverVote(discoverId,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        LogUtils.d("-----------Trends Vote success-----------");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("TrendsAdapter: " + RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Another user's avatar opens their home page with the id under "usersID". The signed-in
     * user's own avatar opens the personal page with the id under "userId".
     */
    private void jumpUserHome(View view,int ownerId){
        view.setOnClickListener(view1 -> {
            if (ClickUtils.isFastClick()) {
                if (mOwnerId != ownerId) {
                    Intent intent = new Intent(mContext, UserHomeActivity.class);
                    intent.putExtra("usersID", ownerId);
                    ActivityUtils.startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext,PersonalActivity.class);
                    intent.putExtra("userId", ownerId);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
    }

    /**
     * 发表评论
     */
    private void commitComment(int commentId,LinearLayout llRespond,LinearLayout llrRespond2,TextView tvUser1,
                               TextView tvContent1,TextView tvUser2,TextView tvContent2,String commNickname,String commContent) {
        // A new controller is built for every tap. The context cast means the adapter must sit in
        // an Activity.
        controller = new CommentController(mContext);
        controller.setActivityContext((Activity) mContext);
        controller.setCommentId(commentId);
        // Without a phone number, the dialog opens instead and the controller is never
        // initialised.
        if (TextUtils.isEmpty(mPhone)) {
            bindPhone();
        } else {
            // On success the new comment goes into the first slot. If the row had a first comment
            // at bind time, that comment moves into the second slot. For example, a row showing
            // "A: hi" then shows "B: yo" above "A: hi".
            controller.setCommentSuccessListener((nickname, content) -> {
                llRespond.setVisibility(View.VISIBLE);
                tvUser1.setText(nickname + ":");
                tvContent1.setText(content);
                if (!TextUtils.isEmpty(commContent)){
                    llrRespond2.setVisibility(View.VISIBLE);
                    tvUser2.setText(commNickname+": ");
                    tvContent2.setText(commContent);
                }
            });
            // Called after the success listener is set, so a result from the controller can reach
            // it.
            controller.init();
        }
    }

    /**
     * Registers the receiver for share taps from both row kinds. With none set, share taps do
     * nothing.
     */
    public void setShareDiscoverListener(OnShareDiscoverListener shareDiscoverListener) {
        this.shareDiscoverListener = shareDiscoverListener;
    }

    /**
     * Receives the adapter position of the row whose share icon was tapped.
     */
    public interface OnShareDiscoverListener{
        void onShareDiscoverListener(int position);
    }

    /**
     * Holds the views of an image row, looked up once per inflation. Its own onBindViewHolder is
     * empty because the adapter binds everything.
     */
    static class ImageViewHolder extends BaseViewHolder {

        private CircleImageView civUserAvatar;
        private TextView tvUserName,tvContent,tvPetBreed,tvRespondName1,tvRespondName2,tvRespondContent1,tvRespondContent2,tvAnswer,tvFollow,tvIndex;
        private LinearLayout llPetBreed;
        private CircleImageView civPetImg;
        private TextView tvComment;
        private ViewPager viewPager;
        private LinearLayout llRespond,llRespond2;
        private TextView tvPutComment,tvVotes;
        private LinearLayout llVotes;
        private ImageView ivVotes,ivShare;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            civUserAvatar = itemView.findViewById(R.id.civ_user_avatar);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvAnswer = itemView.findViewById(R.id.tv_answer);
            tvFollow = itemView.findViewById(R.id.tv_follow);
            llPetBreed = itemView.findViewById(R.id.ll_trends_breed);
            civPetImg = itemView.findViewById(R.id.civ_trends_pet_img);
            tvPetBreed = itemView.findViewById(R.id.tv_trends_pet_breed);
            tvContent = itemView.findViewById(R.id.tv_trends_content);
            tvComment = itemView.findViewById(R.id.tv_trends_comment);
            viewPager = itemView.findViewById(R.id.view_pager_image);
            tvIndex = itemView.findViewById(R.id.tv_index);
            llRespond = itemView.findViewById(R.id.ll_respond);
            llRespond2 = itemView.findViewById(R.id.ll_respond_2);
            tvRespondName1 = itemView.findViewById(R.id.tv_user_name_1);
            tvRespondName2 = itemView.findViewById(R.id.tv_user_name_2);
            tvRespondContent1 = itemView.findViewById(R.id.tv_content_1);
            tvRespondContent2 = itemView.findViewById(R.id.tv_content_2);
            tvPutComment = itemView.findViewById(R.id.tv_put_comment);
            llVotes = itemView.findViewById(R.id.ll_votes);
            ivVotes = itemView.findViewById(R.id.iv_votes);
            tvVotes = itemView.findViewById(R.id.tv_vote);
            ivShare = itemView.findViewById(R.id.iv_share);
        }

        @Override
        public void onBindViewHolder(int position) {}
    }

    /**
     * Holds the views of a video row, including the inline player, the cover image and the footer
     * layout that showFootView reveals.
     */
    static class VideoViewHolder extends BaseViewHolder {

        private CircleImageView civUserAvatar;
        private TextView tvUserName,tvContent,tvPetBreed,tvRespondName1,tvRespondName2,tvRespondContent1,tvRespondContent2,tvAnswer,tvFollow;
        private LinearLayout llPetBreed;
        private CircleImageView civPetImg;
        private TextView tvComment;
        private CMVlogItemPlayerStd jzvdStd;
        private LinearLayout llRespond,llRespond2;
        private TextView tvPutComment,tvVotes;
        private LinearLayout llVotes;
        private ImageView ivVotes,ivShare,ivThumbCover;
        private RelativeLayout layoutFootView;
        private View viewContent;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            civUserAvatar = itemView.findViewById(R.id.civ_user_avatar);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvAnswer = itemView.findViewById(R.id.tv_answer);
            tvFollow = itemView.findViewById(R.id.tv_follow);
            llPetBreed = itemView.findViewById(R.id.ll_trends_breed);
            civPetImg = itemView.findViewById(R.id.civ_trends_pet_img);
            tvPetBreed = itemView.findViewById(R.id.tv_trends_pet_breed);
            tvContent = itemView.findViewById(R.id.tv_trends_content);
            tvComment = itemView.findViewById(R.id.tv_trends_comment);
            jzvdStd = itemView.findViewById(R.id.jz_video);
            llRespond = itemView.findViewById(R.id.ll_respond);
            llRespond2 = itemView.findViewById(R.id.ll_respond_2);
            tvRespondName1 = itemView.findViewById(R.id.tv_user_name_1);
            tvRespondName2 = itemView.findViewById(R.id.tv_user_name_2);
            tvRespondContent1 = itemView.findViewById(R.id.tv_content_1);
            tvRespondContent2 = itemView.findViewById(R.id.tv_content_2);
            tvPutComment = itemView.findViewById(R.id.tv_put_comment);
            llVotes = itemView.findViewById(R.id.ll_votes);
            ivVotes = itemView.findViewById(R.id.iv_votes);
            tvVotes = itemView.findViewById(R.id.tv_vote);
            ivShare = itemView.findViewById(R.id.iv_share);
            ivThumbCover = itemView.findViewById(R.id.ivThumbCover);
            layoutFootView = itemView.findViewById(R.id.layoutFootView);
            viewContent = itemView.findViewById(R.id.viewContent);
        }

        @Override
        public void onBindViewHolder(int position) {}
    }

    /**
     * Pages over ready-made views supplied through setData rather than building its own. Each
     * instantiateItem adds the stored view to the container, and destroyItem removes it again.
     */
    public static class ImagePagerAdapter extends PagerAdapter {

        private List<View> list;
        private Context mContext;

        public ImagePagerAdapter(Context context) {
            mContext = context;
        }

        /**
         * The list is stored by reference, and getCount is 0 until this is called.
         */
        public void setData(List<View> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are the views themselves, so identity is the match test.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same view object is reused for its page, so each view in the list can serve only
            // one pager at a time.
            View view = list.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view handed out by instantiateItem is removed.
            container.removeView((View) object);
        }
    }

    /**
     * Packs one video's details into extras and opens the full-screen player. UserId comes from
     * mUserId, which holds the owner of the most recently bound video row, while the other values
     * come from the caller's arguments.
     */
    private void jumpFullVideo(String nickname, String coverUrl,
                               String videoUrl, String avatarUrl,
                               String title, int comment, int votes,
                               boolean vote,int discoverId, int titleId,
                               String tagImage,String tagVal,String flag,int position){
        Intent intent = new Intent(mContext, VideoFullScreenActivity.class);
        intent.putExtra("from", "vlog");
        intent.putExtra("UserId",mUserId);
        intent.putExtra("NickName", nickname);
        intent.putExtra("VideoCover", coverUrl);
        intent.putExtra("VideoUrl", videoUrl);
        intent.putExtra("AvatarUrl", avatarUrl);
        intent.putExtra("VideoContent", title);
        intent.putExtra("VideoComments", comment);//评论
        intent.putExtra("VideoVotes", votes);//点赞&问答
        intent.putExtra("VideoIsVote", vote);
        intent.putExtra("DiscoverId", discoverId);
        intent.putExtra("VoteId", titleId);
        intent.putExtra("TagImage", tagImage);
        intent.putExtra("UserTag", tagVal);
        intent.putExtra("Flag", flag);
        intent.putExtra("isFollowed",vote);
        intent.putExtra("position",position);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Opens a bind dialog that cannot be dismissed by tapping outside. On success the bound number
     * replaces mPhone, so the next vote or comment tap goes through. The context is cast to
     * MainActivity.
     */
    private void bindPhone(){
        BindPhoneDialog.newInstance()
                .setBindPhoneSuccessListener(s ->
                        mPhone = s)
                .setOutCancel(false)
                .show(((MainActivity) mContext).getSupportFragmentManager());

    }

    /**
     * Sends the follow choice as "true" or "false" under the key "followStatus". The button is
     * restyled only when the reply's code is "200". A request error shows the no-network toast and
     * leaves the button as it was.
     */
    private void setFollow(TextView tvFollow,int userId,boolean follow){
        HashMap<String,String> map = new HashMap<>();
        map.put("followStatus",String.valueOf(follow));
        ApiFactory.getInstance().getApi(Api.class).follow(userId,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FollowInfo followInfo) {
                        if (followInfo!=null && followInfo.code.equals("200")){
                            setFollowStyle(followInfo,tvFollow,userId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mContext.getResources().getString(R.string.no_network));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Maps the server's status (0, 1 or 2) to a toast, the shared followStatus field and the
     * button style. It then copies that status into every row whose owner matches, so the same
     * person's other posts update too.
     */
    private void setFollowStyle(FollowInfo followInfo,TextView tvFollowed,int userId){
        if (ObjectUtils.isEmpty(followInfo)){
            return;
        }
        switch (followInfo.data){
            case 0:
                //取关
                ToastUtils.showCustomToast(mContext,
                        mContext.getResources().getString(R.string.cancel_follow));
                followStatus = 0;
                tvFollowed.setText(mContext.getResources().getString(R.string.mine_follow));
                tvFollowed.setTextColor(mContext.getResources().getColor(R.color.colorBlackText1));
                tvFollowed.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
                break;
            case 1:
                //关注
                ToastUtils.showCustomToast(mContext,
                        mContext.getResources().getString(R.string.follow_success));
                followStatus = 1;
                tvFollowed.setText(mContext.getResources().getString(R.string.followed));
                tvFollowed.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                tvFollowed.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                break;
            case 2:
                //互相关注
                ToastUtils.showCustomToast(mContext,
                        mContext.getResources().getString(R.string.follow_success));
                followStatus = 2;
                tvFollowed.setText(mContext.getResources().getString(R.string.mutual_follow));
                tvFollowed.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                tvFollowed.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                break;
        }

        // For example, if owner 42 posted at positions 1 and 4, both items get the new status and
        // both rows are notified.
        for (int i=0; i<mList.size(); i++){
            if (userId == mList.get(i).getOwnerId()){
                mList.get(i).setFollowStatus(followStatus);
                // The "follow" payload marks the change as a follow update for that row.
                notifyItemChanged(i,"follow");
            }
        }
    }

    /**
     * The footer is a fixed end-of-list text row; it shows no loading state.
     */
    @Override
    protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {

        View footView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more_end_text, parent, false);
        TextView tvStatus = footView.findViewById(R.id.tv_foot);
        tvStatus.setText(mContext.getString(R.string.unable_load_more_3));
        return new LoadMoreFooterViewHolder(footView);
    }

    private static class LoadMoreFooterViewHolder extends BaseViewHolder {

        public LoadMoreFooterViewHolder(View view) {
            super(view);
        }

        @Override
        public void onBindViewHolder(int pos) {
            // Marks the footer holder as not recyclable each time it is bound.
            setIsRecyclable(false);
        }

        @Override
        public void onItemClick(View view, int viewType) {

        }
    }

    /**
     * Opens the post's detail page at the top, tagged as coming from the vlog feed.
     */
    private void jump2DetailActivity(int position){
        Intent intent = new Intent(mContext, DiscoverDetailsActivity.class);
        intent.putExtra("DiscoverUserID", mList.get(position).getId());
        intent.putExtra("Votes",mList.get(position).getVotes());
        intent.putExtra("UserID",mList.get(position).getOwnerId());
        intent.putExtra("isScroll",false);
        intent.putExtra("from", "vlog");
        mContext.startActivity(intent);
    }

    /**
     * Records which position may auto-play and rebinds every row. Only the row at that position
     * starts a URL lookup; the time argument is not read here.
     */
    public void setPlay(int play,long time) {
        this.play = play;
        notifyDataSetChanged();
    }

    /**
     * Acts on the last bound video row only, and forwards the tap to the fragment.
     */
    private void clickSoundBtn(){
        holder.jzvdStd.includeSound.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()){
                mFragment.clickSoundBtn();
            }
        });
    }

    /**
     * Shows the footer layout of the last bound video row, so at least one video row must have
     * been bound before calling.
     */
    public void showFootView(){
        holder.layoutFootView.setVisibility(View.VISIBLE);
    }
}

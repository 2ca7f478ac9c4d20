/*
 * Shows a list of recommended users, each row with avatar, name, reason, an optional corner tag,
 * an optional pet and a follow button styled by the row's follow status. Tapping the avatar or
 * name opens the own-profile screen when the row's owner id equals the user id read from
 * preferences at construction, and another user's page otherwise. Tapping the pet loads its info
 * through PetControl and then opens the pet home page. The follow button sends a follow or
 * unfollow request on an IO thread, stores the server's new status in the row's bean on the main
 * thread, and copies it into the linked HomeRecommendAdapter for matching owners.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.FollowInfo;
import cn.zenratix.chongmingandroid.model.entity.RecommendUserBean;
import cn.zenratix.chongmingandroid.ui.activity.MainActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.control.PetControl;
import cn.zenratix.chongmingandroid.ui.dialog.BottomConfirmDialog;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class HomeUserAdapter extends BaseListAdapter {
    private final Context mContext;
    /**
     * Held by reference: setFollow writes new follow statuses into these beans, and getDataList
     * hands out this same list.
     */
    private final List<RecommendUserBean.DataBean.RecommendedUsersBean> mList;
    /**
     * Read once in the constructor with a default of 0, so a later change to the stored value does
     * not reach an existing adapter; jump2UserActivity compares it with each row's ownerId.
     */
    private final int mOwnerId;
    /**
     * Stays null until setRecommendAdapter is called; notifyFollowStatus skips syncing while it is
     * null or its list is empty.
     */
    private HomeRecommendAdapter recommendAdapter;

    public HomeUserAdapter(Context mContext, List<RecommendUserBean.DataBean.RecommendedUsersBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mOwnerId = (int) SPUtils.get(mContext, "userId", 0);
    }


    @Override
    protected int getDataCount() {
        // A null list counts as empty, so no rows are shown.
        return mList == null ? 0 : mList.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView while
        // still applying the parent's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recommend, parent, false);
        return new RecommendViewHolder(view);
    }

    /**
     * Finds every row view once in the constructor; onBindViewHolder then fills and wires them for
     * the given position.
     */
    class RecommendViewHolder extends BaseViewHolder {
        CircleImageView civRecommendAvatar, civPetImg;
        TextView tvRecommendName, tvRecommendTitle, tvPetBreed, tvRecommendFollow;
        ImageView ivRecommendTag;
        LinearLayout llPetBreed;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            civRecommendAvatar = itemView.findViewById(R.id.civ_recommend_avatar);
            ivRecommendTag = itemView.findViewById(R.id.iv_user_tag);
            tvRecommendName = itemView.findViewById(R.id.tv_recommend_name);
            tvRecommendTitle = itemView.findViewById(R.id.tv_recommend_title);
            llPetBreed = itemView.findViewById(R.id.ll_pet_breed);
            civPetImg = itemView.findViewById(R.id.civ_pet_img);
            tvPetBreed = itemView.findViewById(R.id.tv_pet_breed);
            tvRecommendFollow = itemView.findViewById(R.id.tv_recommend_follow);
        }

        @Override
        public void onBindViewHolder(int position) {
            // The same placeholder options serve both the avatar and the pet image.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default_avatar);
            if (mList != null) {
                // A null avatar url is turned into an empty string before loading; the placeholder
                // covers rows without a usable image.
                Glide.with(mContext).load(mList.get(position).ownerImgUrl == null ? "" : mList.get(position).ownerImgUrl).apply(options).into(civRecommendAvatar);
                // An empty name or reason clears the text, so a reused view does not keep the old one.
                if (ObjectUtils.isNotEmpty(mList.get(position).ownerNickName)) {
                    tvRecommendName.setText(mList.get(position).ownerNickName);
                } else {
                    tvRecommendName.setText("");
                }
                if (ObjectUtils.isNotEmpty(mList.get(position).recommendedReason)) {
                    tvRecommendTitle.setText(mList.get(position).recommendedReason);
                } else {
                    tvRecommendTitle.setText("");
                }
                // The tag is shown only when a corner-marker image exists and is set to GONE
                // otherwise, so it takes no space in rows without one.
                if (mList.get(position).titleCornerMarkerImage != null) {
                    ivRecommendTag.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(mList.get(position).titleCornerMarkerImage.url).into(ivRecommendTag);
                } else {
                    ivRecommendTag.setVisibility(View.GONE);
                }
                // With a pet, the breed row is shown and made clickable; without one, it is made
                // INVISIBLE, not GONE, so its space is kept and rows line up.
                if (mList.get(position).pet != null) {
                    //有宠物
                    llPetBreed.setVisibility(View.VISIBLE);
                    if (ObjectUtils.isNotEmpty(mList.get(position).pet.imgUrl)) {
                        Glide.with(mContext).load(mList.get(position).pet.imgUrl).apply(options).into(civPetImg);
                    }
                    // With a name, the label reads category, dash and name, so a category Cat and
                    // a name Mimi give "Cat-Mimi"; with no name, it shows the category alone.
                    if (ObjectUtils.isNotEmpty(mList.get(position).pet.name)) {
                        String content = mList.get(position).pet.categoryName + "-" + mList.get(position).pet.name;
                        tvPetBreed.setText(content);
                    } else {
                        tvPetBreed.setText(mList.get(position).pet.categoryName);
                    }

                    //点击宠物信息，跳转到宠物首页
                    llPetBreed.setOnClickListener(v -> {
                        // When triggerFastClick reports a too-quick repeat, the tap is ignored, so
                        // one burst of taps does not start several requests or screens.
                        if (ClickUtils.triggerFastClick()) return;
                        PetControl control = new PetControl();
                        // The pet page opens from the listener once PetControl delivers the pet
                        // bean, which is passed as beanHomePage with isShow true and isShowEdit
                        // false.
                        control.getPetInfo(mList.get(position).pet.id);
                        control.setPetInfoListener(bean -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE).
                                put("isShow", true).
                                put("isShowEdit", false).
                                put("beanHomePage", bean).
                                start());
                    });
                } else {
                    //没有宠物
                    llPetBreed.setVisibility(View.INVISIBLE);
                }

                //点击头像,跳转到用户主页
                civRecommendAvatar.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    jump2UserActivity(position);
                });

                //点击名字，跳转到用户主页
                tvRecommendName.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) return;
                    jump2UserActivity(position);
                });


            /*
                 0 未关注，
                 1已关注
                 2 互相关注
             */
                int followStatus = mList.get(position).followStatus;
                // Status 0 shows the follow label in the normal button style; 1 and 2 share the
                // grey followed style and differ only in their text.
                if (followStatus == 0) {
                    tvRecommendFollow.setText(mContext.getResources().getString(R.string.mine_follow));
                    tvRecommendFollow.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
                    tvRecommendFollow.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
                } else if (followStatus == 1) {
                    tvRecommendFollow.setText(mContext.getResources().getString(R.string.followed));
                    tvRecommendFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    tvRecommendFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                } else if (followStatus == 2) {
                    tvRecommendFollow.setText(mContext.getResources().getString(R.string.mutual_follow));
                    tvRecommendFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    tvRecommendFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                }

                //关注
                tvRecommendFollow.setOnClickListener(v -> {
                    // followStatus is the value read when the row was bound: 0 follows at once,
                    // and any other value first asks for confirmation in a bottom dialog and
                    // unfollows only on confirm.
                    if (followStatus == 0) {
                        setFollow(tvRecommendFollow, mList.get(position).ownerId, position, true);
                    } else {
                        // The dialog is shown through MainActivity's fragment manager, so mContext
                        // must be a MainActivity here or the cast throws.
                        BottomConfirmDialog.newInstance(mContext.getResources().getString(R.string.make_sure_not_follow)).
                                setOnClickConfirmListener(() -> setFollow(tvRecommendFollow, mList.get(position).ownerId, position, false))
                                .setOutCancel(true)
                                .setShowBottom(true)
                                .show(((MainActivity) mContext).getSupportFragmentManager());
                    }
                });
            }
        }
    }

    /**
     * Sends the wanted state as the string "true" or "false" under followStatus, with recommended
     * set to true, to the follow call for the given user id. The request runs on the IO scheduler,
     * and its reply is handled on the main thread, where views and the list can be changed.
     */
    private void setFollow(TextView tvFollowed, int id, int position, boolean status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("followStatus", String.valueOf(status));
        map.put("recommended", true);
        ApiFactory.getInstance().getApi(Api.class).follow(id, map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<FollowInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FollowInfo followInfo) {
                        // Only a reply whose code is "200" changes anything; any other code leaves
                        // the row as it was.
                        if (followInfo.code.equals("200")) {
                            // Starts at 0, so a data value outside 0 to 2 is passed on to the
                            // linked adapter as 0 while this row's bean stays unchanged.
                            int followStatus = 0;
                            // data carries the new status. Only 0 restyles the button here, back
                            // to the unfollowed look. For 1 and 2 only the bean is updated, and
                            // the row update requested below is relied on; for example, a reply of
                            // 1 stores status 1 and then passes 1 to notifyFollowStatus.
                            if (followInfo.data == 0) {
                                ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.cancel_follow_success));
                                tvFollowed.setText(mContext.getResources().getString(R.string.mine_follow));
                                tvFollowed.setTextColor(mContext.getColor(R.color.color_151D27));
                                tvFollowed.setBackground(mContext.getDrawable(R.drawable.btn_common_normal));
                                mList.get(position).setFollowStatus(0);
                                followStatus = 0;
                            } else if (followInfo.data == 1) {
                                ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.follow_success));
                                mList.get(position).setFollowStatus(1);
                                followStatus = 1;
                            } else if (followInfo.data == 2) {
                                ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.follow_success));
                                mList.get(position).setFollowStatus(2);
                                followStatus = 2;
                            }
                            // Asks for a refresh of this row only, with the payload "issues",
                            // before mirroring the status into the recommend adapter.
                            notifyItemChanged(position, "issues");
                            notifyFollowStatus(id, followStatus);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxExceptionUtil turns the failure into the message that is shown as a
                        // toast; the row and list stay as they were.
                        ToastUtils.showToast(mContext, RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void jump2UserActivity(int position) {
        // Rows of the logged-in user open the own-profile screen with the extra key userId; all
        // others open the other-user screen with the key usersID.
        if (mOwnerId == mList.get(position).ownerId) {
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER).
                    put("userId", mList.get(position).ownerId)
                    .start();
        } else {
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER).put("usersID", mList.get(position).ownerId).start();
        }
    }

    /**
     * Links the adapter whose list receives the same follow changes; passing null turns that
     * syncing off.
     */
    public void setRecommendAdapter(HomeRecommendAdapter recommendAdapter) {
        this.recommendAdapter = recommendAdapter;
    }

    /**
     * Package-private access to the live list, so code in this package can read or change the same
     * beans this adapter shows.
     */
    List<RecommendUserBean.DataBean.RecommendedUsersBean> getDataList() {
        return mList;
    }

    /**
     * Scans the whole recommend list and sets followStatus on every bean whose ownerId equals id,
     * calling notifyDataSetChanged after each match; with no match, nothing is redrawn.
     */
    private void notifyFollowStatus(int id, int followStatus) {
        if (!ObjectUtils.isEmpty(recommendAdapter) && !ObjectUtils.isEmpty(recommendAdapter.getDataList())) {
            for (int i = 0; i < recommendAdapter.getDataList().size(); i++) {
                if (id == recommendAdapter.getDataList().get(i).ownerId) {
                    recommendAdapter.getDataList().get(i).setFollowStatus(followStatus);
                    recommendAdapter.getDataList().get(i).setFollowStatus(followStatus);
                    recommendAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}

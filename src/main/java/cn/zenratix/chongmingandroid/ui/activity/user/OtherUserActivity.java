/*
 * Displays another user's profile page: header info, up to three badges, a horizontal pet list and
 * three tabbed content fragments, plus follow, share and report actions. The user ID comes from
 * the launching intent in initEnv and feeds the tab fragments, the three network requests and
 * every navigation extra. loadData and pull-to-refresh both call getUserInfo (profile and badges)
 * and getPetsList; each response is handled on the main thread and writes shared fields
 * (mUserInfo, nickName, followStatus, petBeans) that the click handlers later read. All request
 * subscriptions go into one CompositeDisposable that onDestroy clears.
 */
package cn.zenratix.chongmingandroid.ui.activity.user;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityUserHomeBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.model.entity.UserBadgeBean;
import cn.zenratix.chongmingandroid.model.entity.UserInfo;
import cn.zenratix.chongmingandroid.share.ShareUserCardActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter;
import cn.zenratix.chongmingandroid.ui.activity.discover.ReportActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.control.FollowControl;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.dialog.BottomConfirmDialog;
import cn.zenratix.chongmingandroid.ui.dialog.NoTitleSelectDialog;
import cn.zenratix.chongmingandroid.ui.fragment.mine.MineAnswerFragment;
import cn.zenratix.chongmingandroid.ui.fragment.mine.MineFindFragment;
import cn.zenratix.chongmingandroid.ui.fragment.mine.MineQuestionFragment;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.util.ImageUtil;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 其他人用户主页
 */
public class OtherUserActivity extends BaseSwipeBackActivity {

    /**
     * Inflated in setupContentView; every view access in this class goes through it, so it must
     * exist before setupView, loadData or any response callback runs.
     */
    private ActivityUserHomeBinding mViewBinding;

    /**
     * 用户 ID
     */
    private int mUsersID;

    /**
     * Holds the last profile response that had code "200" and non-null data; it stays null until
     * then and is passed unchanged as the "UserInfo" extra when sharing.
     */
    private UserInfo mUserInfo;

    /**
     * 关注状态  未关注 ==》 0  已关注 ==》 1  互相关注 ==》 2
     */
    private int followStatus = 0;

    /**
     * Backing list for petsAdapter; the pets response clears and refills it, and the view holder
     * reads items from it by adapter position.
     */
    private List<PetsListBean.DataBean> petsList;
    private BaseListAdapter petsAdapter;
    /**
     * First pet of the most recent accepted pets response, sent with mUserInfo to the share-card
     * screen; null while no pets have loaded.
     */
    private PetsListBean.DataBean petBeans;
    /**
     * Nickname from the last rendered profile, "" until then; passed as "userName" to the follow
     * and fans list screens.
     */
    private String nickName = "";
    /**
     * Phone read from SPUtils key "cellphone" with default ""; an empty value makes the report
     * action open the bind-phone dialog, and a successful bind overwrites it.
     */
    private String mPhone;
    /**
     * Collects the disposables of the profile, badge and pets requests so onDestroy can cancel
     * them all at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityUserHomeBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Defaults to 0 when the "usersID" extra is absent; with 0 getPetsList returns early,
        // while the profile and badge requests are still sent with 0.
        mUsersID = getIntent().getIntExtra("usersID", 0);
        // SPUtils.get returns Object, so the stored value is cast to String here.
        mPhone = (String) SPUtils.get(this, "cellphone", "");
    }

    @Override
    protected void setupView() {
        //禁止加载更多
        mViewBinding.refreshPersonal.setEnableLoadMore(false);

        // Created before any request is sent, because the pets callback calls clear and addAll on
        // this list.
        petsList = new ArrayList<>();

        // Titles and fragments are parallel lists of three: title i labels fragment i, so both
        // must keep the same order and length.
        List<String> titleList = new ArrayList<>();
        titleList.add("笔记");
        titleList.add("提问");
        titleList.add("回答");
        List<Fragment> fragmentList = new ArrayList<>();
        // Each fragment is built once with the user ID, so mUsersID has to be set in initEnv
        // before this method runs; later refreshes do not recreate them.
        fragmentList.add(MineFindFragment.newInstance(mUsersID, "Users"));
        fragmentList.add(MineQuestionFragment.newInstance(mUsersID, "Users"));
        fragmentList.add(MineAnswerFragment.newInstance(mUsersID, "Users"));
        BaseVPAdapter adapter = new BaseVPAdapter(getSupportFragmentManager(), fragmentList, titleList);
        mViewBinding.viewPager.setAdapter(adapter);
        mViewBinding.viewPager.setCurrentItem(0);
        // A limit of 4 exceeds the three pages, so all three fragments are kept alive once created
        // instead of being destroyed on swipe.
        mViewBinding.viewPager.setOffscreenPageLimit(4);
        // The tab labels are taken from the adapter's page titles, which come from titleList.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager);

        //下拉刷新的监听
        mViewBinding.refreshPersonal.setOnRefreshListener(refreshLayout -> {
            // Refresh repeats the initial load; only the profile request's callbacks call
            // finishRefresh, the badge and pets callbacks do not touch the refresh layout.
            getUserInfo();
            getPetsList();
        });

        initAddPetsRecycler();
        // The toolbar's more button shows a share icon; tapping it opens the share/report choice
        // dialog handled in onViewClicked.
        mViewBinding.includeTopTitle.ivMore.setImageResource(R.drawable.icon_share_black);
    }

    @Override
    protected void loadData() {
        // Initial load uses the same two calls as pull-to-refresh, so both paths render through
        // the same callbacks.
        getUserInfo();
        getPetsList();
    }

    @Override
    protected void onDestroy() {
        // Disposing the subscriptions before super.onDestroy keeps late network results from
        // reaching views of a destroyed activity.
        mDisposables.clear();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.iv_more, R.id.llBadge, R.id.llMinePetFood, R.id.tv_user_follow,
            R.id.ll_attention, R.id.ll_fans})
    public void onViewClicked(View view) {
        // When triggerFastClick reports a repeated tap on the same view ID, the whole handler is
        // skipped.
        if (ClickUtils.triggerFastClick(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more: // 分享/举报
                // A choice of 1 takes the share branch and every other value takes the report
                // branch.
                NoTitleSelectDialog.newInstance("分享卡片", "举报用户").setNoTitleChoiceListener(choice -> {
                    if (choice == 1) {// 分享
                        Intent intent = new Intent(mContext, ShareUserCardActivity.class);
                        intent.putExtra("UserInfo", mUserInfo);
                        intent.putExtra("PetInfo", petBeans);
                        startActivity(intent);

                        // Plays a slide-in-from-bottom animation for the share screen while this
                        // activity uses a no-op exit animation.
                        overridePendingTransition(R.anim.in_from_bottom, R.anim.anim_no);
                    } else {// 举报
                        // Reporting needs a bound phone; with an empty mPhone the dialog only
                        // stores the new phone, so the user must tap report again to reach
                        // ReportActivity.
                        if(ObjectUtils.isEmpty(mPhone)){
                            bindPhone();
                        }else{
                            Intent intent = new Intent(mContext, ReportActivity.class);
                            // The report screen receives the viewed user's ID as "ModuleId" with
                            // "Type" set to "User".
                            intent.putExtra("ModuleId", mUsersID);
                            intent.putExtra("Type", "User");
                            startActivity(intent);
                        }
                    }
                }).setShowBottom(true).show(getSupportFragmentManager());
                break;
            case R.id.ll_attention:
                // Follow list and fans list share one screen; "jumpFragment" 0 opens the follow
                // tab here and 1 the fans tab below.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ATTENTION)
                        .put("jumpFragment", 0)
                        .put("userId", mUsersID)
                        .put("userName", nickName)
                        .start();
                break;
            case R.id.ll_fans:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ATTENTION)
                        .put("jumpFragment", 1)
                        .put("userId", mUsersID)
                        .put("userName", nickName)
                        .start();
                break;
            case R.id.tv_user_follow: //关注/取消关注
                // A new FollowControl is created per tap, and the listener set below is registered
                // on this same instance, so its result updates followStatus and the button for
                // this tap only.
                FollowControl control = new FollowControl();
                // Status 0 follows immediately; status 1 or 2 asks for confirmation first and
                // unfollows only on confirm.
                if (followStatus == 0) {//未关注，去关注
                    control.followUser(mUsersID, true);
                } else {//已关注，取消关注
                    BottomConfirmDialog.newInstance("确定不再关注?").setOnClickConfirmListener(() -> {
                        control.followUser(mUsersID, false);
                    }).setOutCancel(true).setShowBottom(true).show(getSupportFragmentManager());
                }
                //设置关注监听
                control.setFollowUserListener(new FollowControl.OnFollowUserListener() {
                    @Override
                    public void onFollowSuccess(int followStatus) {
                        // The callback status is mapped like the profile's: 0 and 1 as is, any
                        // other value treated as mutual follow and stored as 2 (a result of 3 is
                        // stored as 2).
                        switch (followStatus) {
                            case 0://未关注
                                // The parameter shadows the field, so the field is written through
                                // OtherUserActivity.this; a plain assignment would change only the
                                // parameter.
                                OtherUserActivity.this.followStatus = 0;
                                showToast("取消关注");
                                mViewBinding.layoutInfo.tvUserFollow.setText("关注");
                                mViewBinding.layoutInfo.tvUserFollow.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
                                mViewBinding.layoutInfo.llUserFollow.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
                                break;
                            case 1://已关注
                                OtherUserActivity.this.followStatus = 1;
                                showToast("关注成功");
                                mViewBinding.layoutInfo.tvUserFollow.setText("已关注");
                                mViewBinding.layoutInfo.tvUserFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                                mViewBinding.layoutInfo.llUserFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                                break;
                            default://互相关注
                                OtherUserActivity.this.followStatus = 2;
                                showToast("关注成功");
                                mViewBinding.layoutInfo.tvUserFollow.setText("互相关注");
                                mViewBinding.layoutInfo.tvUserFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                                mViewBinding.layoutInfo.llUserFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                                break;
                        }
                    }

                    @Override
                    public void onFollowFail(String msg) {
                        // Only a toast is shown on failure; followStatus and the button keep their
                        // previous state.
                        showToast(msg);
                    }
                });
                break;
            case R.id.llBadge:
                // The badge screen receives the viewed user's ID under the key "mUserId".
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_BADGE)
                        .put("mUserId", mUsersID)
                        .start();
                break;
            case R.id.llMinePetFood:
                // The user ID is appended as a query string, so for user 42 the page URL ends in
                // "?userId=42".
                MainHelper.jump2H5(CMUrlConfig.getCmIntegralIndex() + "?userId=" + mUsersID);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the horizontal pet strip; its adapter reads petsList directly, so refreshes only need
     * notifyDataSetChanged.
     */
    private void initAddPetsRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.recyclerAddPets.setLayoutManager(manager);

        mViewBinding.recyclerAddPets.addItemDecoration(new SpaceItemDecoration(10, 0));

        // The anonymous adapter supplies only the item count and holder creation; per-item display
        // is done by AddPetsViewHolder.onBindViewHolder.
        petsAdapter = new BaseListAdapter() {

            @Override
            protected int getDataCount() {
                return petsList == null ? 0 : petsList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                // Inflating with a null parent means the item root's layout_* attributes are not
                // applied as layout params.
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_add_pet, null);
                return new AddPetsViewHolder(view);
            }
        };

        mViewBinding.recyclerAddPets.setAdapter(petsAdapter);
    }

    /**
     * 获取用户详情信息和徽章
     */
    private void getUserInfo() {
        // Sends the profile and badge requests independently on the io scheduler and handles both
        // on the main thread; they can finish in either order and neither waits for the other.
        ApiFactory.getInstance().getApi(Api.class)
                .getUserInfo(mUsersID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets onDestroy cancel the request if the page
                        // closes first.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        // finishRefresh runs on a 200 code with non-null data, or on an error. On
                        // any other code a pull-to-refresh spinner is
                        // left running. Note that code.equals throws if code is null.
                        if (userInfo.code.equals("200") && userInfo.data != null && ObjectUtils.isNotEmpty(mViewBinding.refreshPersonal)) {
                            mViewBinding.refreshPersonal.finishRefresh();

                            // Stored before rendering so the share action sends the most recently
                            // displayed profile.
                            mUserInfo = userInfo;
                            setUserInfo(userInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed profile request stops the refresh spinner and shows a
                        // load-failed toast, leaving the previously rendered profile in place.
                        mViewBinding.refreshPersonal.finishRefresh();
                        showToast("加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        ApiFactory.getInstance().getApi(Api.class)
                .getUserBadge(mUsersID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserBadgeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);

                    }

                    @Override
                    public void onNext(UserBadgeBean userInfo) {
                        // A null or empty badge list still shows the badge row with one gray
                        // placeholder in the first slot and hides the other two.
                        if (ObjectUtils.isEmpty(userInfo.getData()) || userInfo.getData().size() == 0) {
                            mViewBinding.layoutInfo.llBadge.setVisibility(View.VISIBLE);
                            mViewBinding.layoutInfo.ivBadge1.setVisibility(View.VISIBLE);
                            mViewBinding.layoutInfo.ivBadge2.setVisibility(View.GONE);
                            mViewBinding.layoutInfo.ivBadge3.setVisibility(View.GONE);
                            mViewBinding.layoutInfo.ivBadge1.setBackgroundResource(R.drawable.icon_badge_gray);
                            return;
                        }
                        // Slots are filled in list order: one badge fills slot 1, two fill slots 1
                        // and 2, and three or more fill all three with only indices 0 to 2 shown,
                        // so with five badges the last two are not displayed.
                        switch (userInfo.getData().size()) {
                            case 1:
                                mViewBinding.layoutInfo.llBadge.setVisibility(View.VISIBLE);
                                mViewBinding.layoutInfo.ivBadge1.setVisibility(View.VISIBLE);
                                mViewBinding.layoutInfo.ivBadge2.setVisibility(View.GONE);
                                mViewBinding.layoutInfo.ivBadge3.setVisibility(View.GONE);
                                Glide.with(mContext).load(userInfo.getData().get(0).getBadgeImage()).into(mViewBinding.layoutInfo.ivBadge1);
                                break;
                            case 2:
                                mViewBinding.layoutInfo.llBadge.setVisibility(View.VISIBLE);
                                mViewBinding.layoutInfo.ivBadge1.setVisibility(View.VISIBLE);
                                mViewBinding.layoutInfo.ivBadge2.setVisibility(View.VISIBLE);
                                mViewBinding.layoutInfo.ivBadge3.setVisibility(View.GONE);
                                Glide.with(mContext).load(userInfo.getData().get(0).getBadgeImage()).into(mViewBinding.layoutInfo.ivBadge1);
                                Glide.with(mContext).load(userInfo.getData().get(1).getBadgeImage()).into(mViewBinding.layoutInfo.ivBadge2);
                                break;
                            default:
                                mViewBinding.layoutInfo.llBadge.setVisibility(View.VISIBLE);
                                mViewBinding.layoutInfo.ivBadge1.setVisibility(View.VISIBLE);
                                mViewBinding.layoutInfo.ivBadge2.setVisibility(View.VISIBLE);
                                mViewBinding.layoutInfo.ivBadge3.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(userInfo.getData().get(0).getBadgeImage()).into(mViewBinding.layoutInfo.ivBadge1);
                                Glide.with(mContext).load(userInfo.getData().get(1).getBadgeImage()).into(mViewBinding.layoutInfo.ivBadge2);
                                Glide.with(mContext).load(userInfo.getData().get(2).getBadgeImage()).into(mViewBinding.layoutInfo.ivBadge3);
                                break;
                        }

                    }

                    // Badge errors are ignored, so the row keeps whatever it last displayed.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Renders the header from a successful profile response and resets followStatus from it;
     * nothing changes when data is empty.
     */
    private void setUserInfo(UserInfo userInfo) {
        //设置用户基本信息数据的显示
        if (ObjectUtils.isNotEmpty(userInfo.data)) {
            // Cached here because the follow and fans click handlers read nickName rather than
            // mUserInfo.
            nickName = userInfo.data.nickname;
            //设置标题
            mViewBinding.includeTopTitle.tvToolbarTitle.setText(nickName);

            //设置用户头像
            Glide.with(mContext)
                    .load(ObjectUtils.isNotEmpty(userInfo.data.imgUrl) ? userInfo.data.imgUrl : R.drawable.ic_default_avatar)
                    .into(mViewBinding.layoutInfo.cvUserAvatar);

            // Tapping the avatar opens the image viewer with the profile's imgUrl, guarded against
            // fast repeat taps.
            mViewBinding.layoutInfo.cvUserAvatar.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) return;
                ImageUtil.lookImage(OtherUserActivity.this, userInfo.data.imgUrl);
            });

            //设置用户等级标签
            if (ObjectUtils.isNotEmpty(userInfo.data.titleCornerMarkerImage) &&
                    ObjectUtils.isNotEmpty(userInfo.data.titleCornerMarkerImage.url)) {
                // The level marker is shown only when both the marker object and its url are
                // non-empty; otherwise the view is hidden.
                mViewBinding.layoutInfo.ivUserLevel.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(userInfo.data.titleCornerMarkerImage.url)
                        .into(mViewBinding.layoutInfo.ivUserLevel);

            } else {
                mViewBinding.layoutInfo.ivUserLevel.setVisibility(View.GONE);
            }

            //设置用户个性签名
            mViewBinding.layoutInfo.tvIntroduction.setText(ObjectUtils.isNotEmpty(userInfo.data.personalizedSignature) ? userInfo.data.personalizedSignature : "这位铲屎官还没想好怎么介绍自己");

            // The divider is hidden first and shown again only when a gender icon is shown; gender
            // 0 shows the female icon, 1 the male icon, and any other value (such as 2) hides both
            // icon and divider.
            mViewBinding.layoutInfo.splitLine.setVisibility(View.GONE);

            //设置性别
            if (userInfo.data.gender == 0) {
                mViewBinding.layoutInfo.ivSex.setVisibility(View.VISIBLE);
                mViewBinding.layoutInfo.splitLine.setVisibility(View.VISIBLE);
                mViewBinding.layoutInfo.ivSex.setImageResource(R.drawable.ic_info_female);
            } else if (userInfo.data.gender == 1) {
                mViewBinding.layoutInfo.ivSex.setVisibility(View.VISIBLE);
                mViewBinding.layoutInfo.splitLine.setVisibility(View.VISIBLE);
                mViewBinding.layoutInfo.ivSex.setImageResource(R.drawable.ic_info_male);
            } else {
                mViewBinding.layoutInfo.ivSex.setVisibility(View.GONE);
            }

            // The score is prefixed with a fixed label and shown as returned by getUserScore.
            mViewBinding.layoutInfo.tvMinePetFood.setText("宠粮：" + userInfo.data.getUserScore());

            //设置地址
            mViewBinding.layoutInfo.tvAddress.setText(!ObjectUtils.isNotEmpty(userInfo.data.city) ? "火星" : userInfo.data.city);
            //关注数
            mViewBinding.layoutInfo.tvMineFollow.setText(MessageFormat.format("{0}", userInfo.data.followUsers));
            //粉丝数
            mViewBinding.layoutInfo.tvMineFans.setText(MessageFormat.format("{0}", userInfo.data.fans));
            //点赞数
            int likeNum = userInfo.data.votes + userInfo.data.followers;
            // The like count is votes plus followers; with votes 12 and followers 3 the text is
            // "15", and MessageFormat applies locale number grouping, so 1234 shows as "1,234" in
            // a grouping locale.
            mViewBinding.layoutInfo.tvMineLike.setText(MessageFormat.format("{0}", likeNum));

            // Sets followStatus from the server, mapping any value other than 0 or 1 to 2, and
            // styles the follow button to match, so a refresh overrides state left by an earlier
            // follow tap.
            int followStatus2 = userInfo.data.followStatus;//用户关注情况: 0:未关注(默认); 1:已关注; 其他:互相关注;
            switch (followStatus2) {
                case 0://未关注
                    followStatus = 0;
                    mViewBinding.layoutInfo.tvUserFollow.setText("关注");
                    mViewBinding.layoutInfo.tvUserFollow.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
                    mViewBinding.layoutInfo.llUserFollow.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
                    break;
                case 1://已关注
                    followStatus = 1;
                    mViewBinding.layoutInfo.tvUserFollow.setText("已关注");
                    mViewBinding.layoutInfo.tvUserFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    mViewBinding.layoutInfo.llUserFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                    break;
                default://互相关注
                    followStatus = 2;
                    mViewBinding.layoutInfo.tvUserFollow.setText("互相关注");
                    mViewBinding.layoutInfo.tvUserFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    mViewBinding.layoutInfo.llUserFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                    break;
            }
        }
    }

    private void getPetsList() {
        // With no user ID from the intent, the pets request is skipped entirely and only a log
        // line is written.
        if (mUsersID == 0) {
            Log.e("mUserId", "mUserId===: ");
            return;
        }
        ApiFactory.getInstance().getApi(Api.class)
                .getPetsList(mUsersID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PetsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added so onDestroy can cancel the pets request.
                        mDisposables.add(d);

                    }

                    @Override
                    public void onNext(PetsListBean petsBean) {
                        // The list is replaced only on code "200" with non-empty data; a failed or
                        // empty response leaves the previously shown pets.
                        if (petsBean.code.equals("200") && ObjectUtils.isNotEmpty(petsBean.data)) {
                            petsList.clear();
                            petsList.addAll(petsBean.data);
                            if (ObjectUtils.isNotEmpty(petsList)) {
                                // The first pet becomes the one sent to the share-card screen.
                                petBeans = petsList.get(0);
                            }
                            if (petsList.size() == 0) {
                                // ObjectUtils.isNotEmpty on the view acts as a null check before
                                // changing its visibility.
                                if (ObjectUtils.isNotEmpty(mViewBinding.tvNoPet)){
                                    mViewBinding.tvNoPet.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (ObjectUtils.isNotEmpty(mViewBinding.tvNoPet)){
                                    mViewBinding.tvNoPet.setVisibility(View.GONE);
                                }
                            }
                            // Redraws every item because the whole list was replaced.
                            petsAdapter.notifyDataSetChanged();
                        }
                    }

                    // Pets errors are ignored, so the strip keeps its previous contents.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up the item's views once per holder; binding then reads the pet at the bound position
     * from petsList each time.
     */
    class AddPetsViewHolder extends BaseViewHolder {
        CircleImageView civPetImg;
        TextView tvPetName;
        ImageView ivPetGender;
        TextView tvPetBreed;
        TextView tvPetAge;
        TextView tvPetCons;

        public AddPetsViewHolder(View itemView) {
            super(itemView);
            civPetImg = itemView.findViewById(R.id.civ_pet_img);
            tvPetName = itemView.findViewById(R.id.tv_pet_name);
            tvPetBreed = itemView.findViewById(R.id.tv_pet_breed);
            tvPetAge = itemView.findViewById(R.id.tv_pet_age);
            tvPetCons = itemView.findViewById(R.id.tv_pet_constellation);
            ivPetGender = itemView.findViewById(R.id.iv_pet_gender);
        }

        @Override
        public void onBindViewHolder(int position) {

            // Falls back to the default avatar drawable when the pet has no image URL.
            Glide.with(getBaseContext())
                    .load(ObjectUtils.isNotEmpty(petsList.get(position).imgUrl) ? petsList.get(position).imgUrl : R.drawable.ic_default_avatar)
                    .into(civPetImg);
            tvPetName.setText(petsList.get(position).name);

            if (ObjectUtils.isNotEmpty(petsList.get(position).gender)) {
                ivPetGender.setVisibility(View.VISIBLE);
                // Gender matching is exact and case-sensitive against "MALE" and "FEMALE".
                if ("MALE".equals(petsList.get(position).gender)) {
                    ivPetGender.setImageResource(R.drawable.ic_mine_male);
                } else if ("FEMALE".equals(petsList.get(position).gender)) {
                    ivPetGender.setImageResource(R.drawable.ic_mine_female);
                }
            } else {
                ivPetGender.setVisibility(View.GONE);
            }
            tvPetBreed.setText(petsList.get(position).getCategoryName());
            if (ObjectUtils.isNotEmpty(petsList.get(position).age)) {
                tvPetAge.setVisibility(View.VISIBLE);
                // The age string is parsed with Integer.parseInt before DateUtils.getAge formats
                // it, so a non-numeric age throws NumberFormatException during binding.
                tvPetAge.setText(DateUtils.getAge(Integer.parseInt(petsList.get(position).age)));
            } else {
                tvPetAge.setVisibility(View.GONE);
            }
            // The constellation text is shown as is when present and the view is hidden when it is
            // empty.
            if (ObjectUtils.isNotEmpty(petsList.get(position).constellation)) {
                tvPetCons.setVisibility(View.VISIBLE);
                tvPetCons.setText(petsList.get(position).constellation);
            } else {
                tvPetCons.setVisibility(View.GONE);
            }
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            // After the fast-click guard, opens the pet home page with the tapped pet's bean, with
            // both isShow and isShowEdit set to false.
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            //跳转到宠物主页
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                    .put("isShow", false)
                    .put("isShowEdit", false)
                    .put("beanHomePage", petsList.get(position))
                    .start();

        }
    }

    /**
     * Shows the bind-phone dialog, which cannot be dismissed by tapping outside; on success the
     * returned phone is kept in mPhone so the next report tap reaches ReportActivity.
     */
    private void bindPhone() {
        BindPhoneDialog
                .newInstance()
                .setBindPhoneSuccessListener((phone) -> {
                    mPhone = phone;
                })
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }
}

/*
 * Builds the signed-in user's profile page: a header with name, avatar, title badge, follow, fan
 * and like counts, coupon, pet-food and badge counters, a horizontal pet list, order-status badges
 * and an ad banner. init binds the views, sets up the pet list and pull-to-refresh, and creates
 * the banner presenter, so onResume relies on fields that init assigns. Each onResume clears the
 * pet list and starts independent requests for user info, two pet lists and order counts, plus the
 * banner data. All of them deliver on the main thread and write straight into the views. The click
 * handler reads the shared state the responses fill in (mUserInfo, nickName and petList) to decide
 * whether to open a screen and what to pass to it.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.helper.MineHelper;
import cn.zenratix.chongmingandroid.model.entity.MinePetsListBean;
import cn.zenratix.chongmingandroid.model.entity.OrderCountBean;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.model.entity.UserInfo;
import cn.zenratix.chongmingandroid.shop.constract.MallADBannerContract;
import cn.zenratix.chongmingandroid.shop.model.MallADBannerBean;
import cn.zenratix.chongmingandroid.shop.presenter.MallADBannerPresenter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.dialog.PetListSelectDialog;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.fragment.mine.adapter.MinePetListAdapter;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.util.FirstUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.synolio.view.refresh.XRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the banner contract's view, so the presenter created in init reports its result through
 * showMallADBannerView.
 */
public class MineFragment extends BaseFragment implements MallADBannerContract.IView {
    private XRefreshLayout refreshMineOrder;
    private TextView tvMineFollow;
    private TextView tvMineFans;
    private TextView tvMineLike;
    private TextView tvCompleteInfo;
    private CircleImageView cvUserAvatar;
    private TextView tvUserName;
    private RecyclerView rvPetContent;
    private Button btnAddPet;
    private LinearLayout llPetEmpty;
    private ImageView ivUserLevel;
    private RelativeLayout rlRedPoint;
    private MinePetListAdapter petAdapter;
    private View petFootView;
    /**
     * Read from the "userId" argument in init; when it is 0, getPetsList logs and skips both of
     * its pet requests.
     */
    private int mUserId;
    /**
     * Defaults to "CAT" when nothing is stored, and is sent with every banner request.
     */
    private String mChannel; // 渠道
    /**
     * Cached from the last user-info response and forwarded to the attention, fans and
     * profile-edit screens, so it is null until the first response arrives.
     */
    private String nickName;
    /**
     * Replaced by a new empty list on each onResume and filled by the user-id pet request; the
     * health and all-pets clicks treat an empty list as no pets.
     */
    private ArrayList<PetsListBean.DataBean> petList;
    /**
     * Kept in a field so the selection callback can dismiss the same dialog it belongs to.
     */
    private BaseAwesomeDialog petListDialog;
    /**
     * Only replaced when a response carries non-null data, so a failed or empty reply keeps the
     * previous value; it is null before the first success and is still passed to settings then.
     */
    private UserInfo mUserInfo;
    private TextView tvMineCoupon;
    private TextView tvMineBadge;
    private TextView tvMinePetFood;
    private TextView tvMinePay;
    private TextView tvMineSend;
    private TextView tvMineReceive;
    private TextView tvMineJude;
    private ImageView ivCouponRedPoint;
    private RCRelativeLayout rlBannerMine;
    private ConvenientBanner bannerMine;

    /**
     * Created at the end of init and called on every onResume.
     */
    private MallADBannerPresenter adBannerPresenter;

    /**
     * Only the getUserInfo subscriptions are added here; the pet and order requests are not
     * tracked, so onDestroy does not cancel them.
     */
    private final CompositeDisposable userInfoDisposables = new CompositeDisposable();

    /**
     * Stores param1 under "userId", the key init reads back; creating the fragment another way
     * leaves getArguments null and init fails.
     */
    public static MineFragment newInstance(int param1) {
        Bundle args = new Bundle();
        args.putInt("userId", param1);
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        // The "mine_pet" flag defaults to true and is written as false after the first read, so
        // later launches read false.
        boolean p = (boolean) FirstUtils.get(mContext, "mine_pet", true);
        mUserId = getArguments().getInt("userId");
        mChannel = (String) SPUtils.get(mContext, "channel", "CAT");
        if (p) {
            FirstUtils.put(mContext, "mine_pet", false);
        }
        initView();
        initRvView();
        // Load-more is turned off, so only the pull-down gesture refreshes the page.
        refreshMineOrder.setEnableLoadMore(false);
        // The refresh indicator is closed at once and onResume is called to refetch everything, so
        // the spinner does not wait for the requests to finish.
        refreshMineOrder.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh();
            onResume();
        });

        // Created only after the views are bound, because its result is applied to rlBannerMine
        // and bannerMine.
        adBannerPresenter = new MallADBannerPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
        // A fresh list drops pets from an earlier visit; until the response lands, the health and
        // all-pets taps see it as empty and show the add-pet toast.
        petList = new ArrayList<>();
        getPetsList(); // 从各种地方回来需要同步下 宠物列表
        initRedPointView();
        getOrderCount();

        // Requests the "USER_HOME" slot for the stored channel; the result comes back through
        // showMallADBannerView.
        adBannerPresenter.getMallADBannerData(mChannel, "USER_HOME");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // 隐藏
            getUserInfo();
            getPetsList();
        }

    }

    /**
     * Every lookup goes through rootView, so the layout from getLayoutId must already be inflated
     * when init runs.
     */
    private void initView() {
        refreshMineOrder = rootView.findViewById(R.id.refreshMineOrder);

        tvUserName = rootView.findViewById(R.id.tv_user_name);
        cvUserAvatar = rootView.findViewById(R.id.cv_user_avatar);
        ivUserLevel = rootView.findViewById(R.id.iv_user_level);
        tvMineFollow = rootView.findViewById(R.id.tv_mine_follow);
        tvMineFans = rootView.findViewById(R.id.tv_mine_fans);
        tvMineLike = rootView.findViewById(R.id.tv_mine_like);
        tvCompleteInfo = rootView.findViewById(R.id.tv_complete_info);
        rlRedPoint = rootView.findViewById(R.id.rlRedPoint);
        rvPetContent = rootView.findViewById(R.id.rvPetContent);
        llPetEmpty = rootView.findViewById(R.id.llPetEmpty);
        btnAddPet = rootView.findViewById(R.id.btnAddPet);
        tvMineCoupon = rootView.findViewById(R.id.tvMineCoupon);
        tvMineBadge = rootView.findViewById(R.id.tvMineBadge);
        tvMinePetFood = rootView.findViewById(R.id.tvMinePetFood);
        tvMinePay = rootView.findViewById(R.id.tvMinePay);
        tvMineSend = rootView.findViewById(R.id.tvMineSend);
        tvMineReceive = rootView.findViewById(R.id.tvMineReceive);
        tvMineJude = rootView.findViewById(R.id.tvMineJude);
        ivCouponRedPoint = rootView.findViewById(R.id.ivCouponRedPoint);

        rlBannerMine = rootView.findViewById(R.id.rlBannerMine);
        bannerMine = rootView.findViewById(R.id.bannerMine);

    }

    private void initRvView() {
        // Pets scroll horizontally. The adapter starts with null data and receives its list from
        // the second pet request.
        rvPetContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        petAdapter = new MinePetListAdapter(mContext,null);
        rvPetContent.setAdapter(petAdapter);

        // Inflated against rvPetContent without attaching, so its layout params fit the list; it
        // is attached as the adapter footer only once pets exist.
        petFootView = LayoutInflater.from(mContext).inflate(R.layout.footer_mine_pet, rvPetContent, false);

        // The empty layout stays hidden until a pet response reports no pets.
        llPetEmpty.setVisibility(View.GONE);
        LinearLayout llAddPet = petFootView.findViewById(R.id.llAddPet);
        // The footer entry and the empty-state button both open the add-pet screen with isAdd set
        // to true, so the user can add a pet whether or not the list is empty.
        llAddPet.setOnClickListener(v -> {
            // Skips the action when ClickUtils.triggerFastClick returns true for this view id.
            if (ClickUtils.triggerFastClick(v.getId())) {
                return;
            }
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ADD_PET)
                    .put("isAdd", true)
                    .start()
            ;
        });
        btnAddPet.setOnClickListener(v -> {
            if (ClickUtils.triggerFastClick(v.getId())) {
                return;
            }
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ADD_PET)
                    .put("isAdd", true)
                    .start();
        });

        // The banner stays hidden until showMallADBannerView receives a non-empty list.
        rlBannerMine.setVisibility(View.GONE);
    }

    /**
     * The settings dot is hidden only when all three flags in "cm_file_common" are true; for
     * example, account true, address true and msg false keeps it visible. The coupon dot stays
     * visible until "cm_mine_coupon" is true, which the coupon tap writes.
     */
    private void initRedPointView(){
        // 红点
        boolean accountRed = com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").getBoolean("set_account",false);
        boolean addressRed = com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").getBoolean("set_address",false);
        boolean msgRed = com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").getBoolean("set_msg",false);
        if (accountRed && addressRed && msgRed) {
            rlRedPoint.setVisibility(View.GONE);
        } else {
            rlRedPoint.setVisibility(View.VISIBLE);
        }
        boolean couponRed = com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").getBoolean("cm_mine_coupon", false);
        ivCouponRedPoint.setVisibility(couponRed ? View.GONE : View.VISIBLE);
    }

    /**
     * ButterKnife sends taps on every listed id here; ids with no case below, such as
     * ll_mine_Coupon's siblings that only navigate, run their own case, and unlisted ids never
     * arrive.
     */
    @OnClick({R.id.iv_mine_set, R.id.ll_attention, R.id.ll_fans, R.id.rl_avatar, R.id.tv_complete_info,
            R.id.ll_mine_publish, R.id.ll_mine_collect, R.id.ll_mine_all, R.id.ll_mine_Coupon,
            R.id.llMineBadge, R.id.llMineTrial, R.id.llMineWiki, R.id.llMinePetFood,
            R.id.rlMinePayBack, R.id.rlMinePay, R.id.rlMineSend, R.id.rlMineReceive,
            R.id.rlMineJude, R.id.llMineAllOrder, R.id.llMineEat, R.id.llMineHealth})
    public void onClick(View view) {
        // Same guard as the pet buttons: when triggerFastClick returns true for the id, the tap is
        // dropped before any navigation.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_mine_publish:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PUBLISH)
                        .put("userId", mUserId)
                        .start();
                break;
            case R.id.ll_mine_collect:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_COLLECTION)
                        .start();
                break;
            case R.id.ll_attention:
                // Following and fans open the same screen; jumpFragment 0 here and 1 for ll_fans
                // selects the page it starts on.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ATTENTION)
                        .put("jumpFragment", 0)
                        .put("userId", mUserId)
                        .put("userName", nickName)
                        .start();
                break;
            case R.id.ll_fans:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ATTENTION)
                        .put("jumpFragment", 1)
                        .put("userId", mUserId)
                        .put("userName",nickName)
                        .start();
                break;
            case R.id.iv_mine_set:
                // mUserInfo can still be null here if no user-info response has arrived yet.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SETTING)
                        .put("userInfo",mUserInfo)
                        .start();
                break;
            case R.id.rl_avatar:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                        .put("userId", mUserId)
                        .start();
                break;
            case R.id.tv_complete_info:
                // Opens the editor only after user info has loaded; before that, the tap does
                // nothing.
                if (ObjectUtils.isNotEmpty(mUserInfo) && ObjectUtils.isNotEmpty(mUserInfo.data)) {
                    int gender = mUserInfo.data.gender;
                    String imgUrl = mUserInfo.data.imgUrl;
                    String personalizedSignature = mUserInfo.data.personalizedSignature;
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_INFO)
                            .put("avatar", imgUrl)
                            .put("nickname", nickName)
                            .put("gender", gender)
                            .put("city", mUserInfo.data.city)
                            .put("signature", personalizedSignature)
                            .start();
                }
                break;
            case R.id.llMinePetFood:
                // 宠粮商店
                MainHelper.jump2H5(CMUrlConfig.getCmIntegralIndex());
                break;
            case R.id.llMineEat:
                // 什么能吃
                MainHelper.jump2H5(CMUrlConfig.getCmCanEat());
                break;
            case R.id.llMineWiki:
                // 宠物百科
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_WIKI)
                        .start();
                break;
            case R.id.llMineAllOrder:
                // 全部订单
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ORDER)
                        .start();
                break;
            case R.id.llMineTrial:
                // 宠物试用
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_TRIAL)
                        .start();
                break;
            case R.id.llMineHealth:
                // 宠物健康
                if (ObjectUtils.isEmpty(petList) || petList.size() == 0) {
                    ToastUtils.showToast("请先添加宠物");
                    return;
                }
                // Any callback closes the dialog; only a selection opens the health screen, with
                // the pet's id converted to a String.
                petListDialog = new PetListSelectDialog().newInstance("宠物列表", "确定",false, true,petList)
                        .setOnSelectItemOrDeleteListener((isSelected, bean, position) -> {
                    if (isSelected) {
                        petListDialog.dismiss();
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_HEALTHY)
                                .put("petName",bean.name)
                                .put("petHead",bean.imgUrl)
                                .put("petId",String.valueOf(bean.id))
                                .start();

                    }
                    petListDialog.dismiss();
                }).setShowBottom(true).setOutCancel(true).show(getFragmentManager());
                break;
            case R.id.rlMinePayBack:
                // 退款中的订单
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ORDER_REFUND)
                        .start();
                break;
            case R.id.rlMinePay:
                // 待付款的订单
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ORDER)
                        .put("currentItem",1)
                        .start();
                break;
            case R.id.rlMineSend:
                // 待发货的订单
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ORDER)
                        .put("currentItem",2)
                        .start();
                break;
            case R.id.rlMineReceive:
                // 待收货的订单
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ORDER)
                        .put("currentItem",3)
                        .start();
                break;
            case R.id.rlMineJude:
                // 待评价的订单
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ORDER)
                        .put("currentItem",4)
                        .start();
                break;
            case R.id.llMineBadge:
                // 我的徽章
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_BADGE)
                        .start();
                break;
            case R.id.ll_mine_Coupon:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_COUPON)
                        .start();
                // Persists that coupons were viewed, so initRedPointView keeps the coupon dot
                // hidden on later resumes; the dot is also hidden right away.
                com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").put("cm_mine_coupon", true);
                ivCouponRedPoint.setVisibility(View.GONE);
                break;
            case R.id.ll_mine_all:
                // Same no-pets check as the health entry, based on the list from the user-id pet
                // request.
                if (ObjectUtils.isEmpty(petList) || petList.size() == 0) {
                    ToastUtils.showToast("请先添加宠物");
                    return;
                }
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET)
                        .start();
                break;
            default:
                break;
        }
    }

    /**
     * 设置用户信息
     *
     * @param userInfo UserInfo
     */
    private void setUserInfo(UserInfo userInfo) {
        // Each view is null-checked before use. The nickname is shown only when non-empty, so an
        // empty name leaves the previous text in place.
        if (userInfo != null && userInfo.data != null) {
            // 用户名
            nickName = userInfo.data.nickname;
            if (ObjectUtils.isNotEmpty(nickName)) {
                if (ObjectUtils.isNotEmpty(tvUserName)) {
                    tvUserName.setText(nickName);
                }
            }
            // 用户头像
            String url = userInfo.data.imgUrl;
            // An empty URL falls back to the default avatar drawable. Any exception from the load
            // is printed and the rest of the header still updates.
            try {
                Glide.with(mContext)
                        .load(ObjectUtils.isNotEmpty(url) ? url : R.drawable.ic_default_avatar)
                        .into(cvUserAvatar);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 用户头像旁的标志
            if (ObjectUtils.isNotEmpty(userInfo.data.titleCornerMarkerImage) && ObjectUtils.isNotEmpty(userInfo.data.titleCornerMarkerImage.url)) {
                if (ObjectUtils.isNotEmpty(ivUserLevel)) {
                    ivUserLevel.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(userInfo.data.titleCornerMarkerImage.url)
                            .into(ivUserLevel);
                }
            } else {
                if (ObjectUtils.isNotEmpty(ivUserLevel)) {
                    ivUserLevel.setVisibility(View.GONE);
                }
            }
            // 我关注的数量
            if (ObjectUtils.isNotEmpty(tvMineFollow)) {
                tvMineFollow.setText(String.valueOf(userInfo.data.followUsers));
            }
            // 我的粉丝的数量
            if (ObjectUtils.isNotEmpty(tvMineFans)) {
                tvMineFans.setText(String.valueOf(userInfo.data.fans));
            }
            // 我获得的赞的点赞数量
            int likeCount = userInfo.data.followers + userInfo.data.votes;
            if (ObjectUtils.isNotEmpty(tvMineLike)) {
                tvMineLike.setText(String.valueOf(likeCount));
            }
            // 是否完善信息
            if (ObjectUtils.isNotEmpty(tvCompleteInfo)) {
                // Gender -1 counts as unset. Any missing field shows the complete-info text;
                // otherwise the modify-info text is shown.
                if (ObjectUtils.isEmpty(nickName) || ObjectUtils.isEmpty(url) || ObjectUtils.isEmpty(userInfo.data.city)
                        || userInfo.data.gender == -1 || ObjectUtils.isEmpty(userInfo.data.personalizedSignature)) {
                    tvCompleteInfo.setText(getResources().getString(R.string.mine_complete_info));
                } else {
                    tvCompleteInfo.setText(getResources().getString(R.string.mine_modify_info));
                }
            }
            if (ObjectUtils.isNotEmpty(tvMineCoupon)) {
                // If the getter returns a number, MessageFormat applies locale grouping, so 1234
                // renders as 1,234 in an English locale; the same holds for the two counters
                // below.
                tvMineCoupon.setText(MessageFormat.format("优惠券：{0}",userInfo.data.getCouponNumber()));
            }
            if (ObjectUtils.isNotEmpty(tvMinePetFood)) {
                tvMinePetFood.setText(MessageFormat.format("宠粮：{0}",userInfo.data.getUserScore()));
            }
            if (ObjectUtils.isNotEmpty(tvMineBadge)) {
                tvMineBadge.setText(MessageFormat.format("徽章：{0}",userInfo.data.getBadgeNumber()));
            }
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Runs the call on the io scheduler and delivers on the main thread. The disposable goes
        // into userInfoDisposables so onDestroy can cancel it, and errors are ignored, leaving the
        // header as it was.
        ApiFactory.getInstance().getApi(Api.class).getUserInfo(mUserId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        userInfoDisposables.add(d);
                    }

                    @Override
                    public void onNext(UserInfo mUserInfo) {
                        // The parameter shadows the field, hence the explicit MineFragment.this; a
                        // response with null data is dropped and the old info is kept.
                        if (mUserInfo.data != null) {
                            MineFragment.this.mUserInfo = mUserInfo;
                            setUserInfo(mUserInfo);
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
     * Sends two independent requests: the user-id one fills petList for the click checks, and the
     * no-argument one fills the visible pet list. The two can disagree if one fails.
     */
    private void getPetsList() {
        // A zero id skips both requests, so the pet list and petList are left unchanged.
        if (mUserId == 0) {
            Log.e("mUserId", "mUserId===: ");
            return;
        }
        ApiFactory.getInstance().getApi(Api.class).getPetsList(mUserId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PetsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PetsListBean mPetsListBean) {
                        // The code is compared as the string "200"; any other code leaves petList
                        // as it is, which after onResume is empty.
                        if (mPetsListBean.code.equals("200")) {
                            // Clearing first keeps two responses in one cycle from doubling the
                            // list, for example one from onHiddenChanged and one from onResume.
                            if (!petList.isEmpty()) {
                                petList.clear();
                            }
                            petList.addAll(mPetsListBean.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        ApiFactory.getInstance().getApi(Api.class).getPetsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MinePetsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MinePetsListBean minePetsListBean) {
                        // A null response, null data or an empty list all show the empty layout in
                        // place of the pet list.
                        if (ObjectUtils.isEmpty(minePetsListBean) || ObjectUtils.isEmpty(minePetsListBean.getData()) || minePetsListBean.getData().size() == 0) {
                            rvPetContent.setVisibility(View.GONE);
                            llPetEmpty.setVisibility(View.VISIBLE);
                        } else {
                            rvPetContent.setVisibility(View.VISIBLE);
                            llPetEmpty.setVisibility(View.GONE);
                            petAdapter.setNewData(minePetsListBean.getData());
                            // The footer is attached only when pets exist, so the add entry is
                            // either the footer or btnAddPet in the empty layout.
                            petAdapter.setFooterView(petFootView);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the adapter gets its own empty view, but the list and
                        // empty-layout visibility set by an earlier response stay as they were.
                        petAdapter.setCMEmptyView("天呐，居然连宠物都没有", MainHelper.empRes(), true);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Each order badge is hidden when its count is 0 and otherwise shows the number; for example,
     * needPay 2 and needSend 0 show "2" on the payment badge and hide the shipping one.
     */
    private void getOrderCount() {
        ApiFactory.getInstance().getApi(Api.class).getOrderCountData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderCountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderCountBean orderCountBean) {
                        // A null response hides all four badges and returns before getData is
                        // read.
                        if (ObjectUtils.isEmpty(orderCountBean) && ObjectUtils.isNotEmpty(tvMineJude) && ObjectUtils.isNotEmpty(tvMinePay) && ObjectUtils.isNotEmpty(tvMineSend) && ObjectUtils.isNotEmpty(tvMineReceive)) {
                            tvMinePay.setVisibility(View.GONE);
                            tvMineSend.setVisibility(View.GONE);
                            tvMineReceive.setVisibility(View.GONE);
                            tvMineJude.setVisibility(View.GONE);
                            return;
                        }
                        // With non-empty data, visibility and text are set from the same four
                        // counts, so a badge never shows a stale number.
                        if (ObjectUtils.isNotEmpty(orderCountBean.getData()) && ObjectUtils.isNotEmpty(tvMineJude) && ObjectUtils.isNotEmpty(tvMinePay) && ObjectUtils.isNotEmpty(tvMineSend) && ObjectUtils.isNotEmpty(tvMineReceive)) {
                            tvMinePay.setVisibility(orderCountBean.getData().getNeedPayCount() == 0 ? View.GONE : View.VISIBLE);
                            tvMineSend.setVisibility(orderCountBean.getData().getNeedSendCount() == 0 ? View.GONE : View.VISIBLE);
                            tvMineReceive.setVisibility(orderCountBean.getData().getNeedReceiveCount() == 0 ? View.GONE : View.VISIBLE);
                            tvMineJude.setVisibility(orderCountBean.getData().getNeedCommentCount() == 0 ? View.GONE : View.VISIBLE);
                            tvMinePay.setText(String.valueOf(orderCountBean.getData().getNeedPayCount()));
                            tvMineSend.setText(String.valueOf(orderCountBean.getData().getNeedSendCount()));
                            tvMineReceive.setText(String.valueOf(orderCountBean.getData().getNeedReceiveCount()));
                            tvMineJude.setText(String.valueOf(orderCountBean.getData().getNeedCommentCount()));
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

    @Override
    public void showMallADBannerView(List<MallADBannerBean.DataBean> dataBeans) {
        if (ObjectUtils.isEmpty(dataBeans)) {
            rlBannerMine.setVisibility(View.GONE);
        } else {
            rlBannerMine.setVisibility(View.VISIBLE);
            MineHelper.setHomeBannerData(dataBeans,bannerMine);
        }
    }

    @Override
    public void onDestroy() {
        // clear disposes every tracked user-info subscription, so its callbacks stop writing to
        // views after destruction; the container stays reusable.
        userInfoDisposables.clear();
        super.onDestroy();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }
}

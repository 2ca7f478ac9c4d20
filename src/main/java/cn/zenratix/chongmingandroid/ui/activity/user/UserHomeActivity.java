/*
 * Shows another user's profile page, identified by the "usersID" intent extra. The page has a
 * header, a horizontal strip of that user's pets, and three tabbed fragment lists. loadData and
 * pull-to-refresh fire the same pair of requests, getUserInfo and getPetsList. Their results are
 * kept in mUserInfo, petsList and petBeans, which the share, follow, fans and pet-detail actions
 * later read. followStatus and mPhone are shared state. The follow button and the server response
 * both write followStatus, and the report path is gated on mPhone being non-empty.
 */
package cn.zenratix.chongmingandroid.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.model.entity.UserInfo;
import cn.zenratix.chongmingandroid.share.ShareUserCardActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter;
import cn.zenratix.chongmingandroid.ui.activity.discover.ReportActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.MineAttentionFansActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.MinePetsHomePageActivity;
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
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;
import cn.zenratix.chongmingandroid.util.APPUtils;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.ImageUtil;
import cn.zenratix.chongmingandroid.util.SPUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class UserHomeActivity extends BaseSwipeBackActivity {


    @BindView(R.id.iv_user_level)
    ImageView ivUserLevel;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.split_line)
    View splitLine;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.cv_user_avatar)
    CircleImageView cvUserAvatar;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_mine_follow)
    TextView tvMineFollow;
    @BindView(R.id.ll_attention)
    LinearLayout llFollow;
    @BindView(R.id.tv_mine_fans)
    TextView tvMineFans;
    @BindView(R.id.tv_mine_like)
    TextView tvMineLike;
    @BindView(R.id.tv_user_follow)
    TextView tvFollowed;
    @BindView(R.id.ll_user_follow)
    LinearLayout ll_user_follow;
    @BindView(R.id.recycler_add_pets)
    RecyclerView recyclerAddPets;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_pet)
    TextView tvNoPet;
    /**
     * Backing list for petsAdapter. It is created once in setupView, then cleared and refilled in
     * place by getPetsList, so the adapter and view holders always read this same instance.
     */
    private List<PetsListBean.DataBean> petsList;
    private BaseListAdapter petsAdapter;
    /**
     * Profile owner id. It falls back to 0 when the extra is absent and is passed to the tab
     * fragments, both requests, follow calls and the report screen.
     */
    private int mUsersID;
    /**
     * Mirrors the server follow state as 0, 1 or 2. It decides whether tapping the follow button
     * follows at once (0) or asks for confirmation before unfollowing (1 or 2).
     */
    private int followStatus = 0;
    /**
     * A non-empty value lets the report option open ReportActivity. When it is empty, the
     * bind-phone dialog is shown instead, and a successful bind overwrites this field.
     */
    private String mPhone;
    /**
     * Stays "" until user info loads; until then the follow and fans intents carry no userName
     * extra.
     */
    private String nickName = "";
    /**
     * Avatar placeholder options, shared by the header avatar and every pet row image.
     */
    private RequestOptions options;

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_user_home);
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        mUsersID = getIntent().getIntExtra("usersID", 0);
        // Read once here; afterwards it changes only through the bindPhone callback.
        mPhone = (String) SPUtils.get(this, "cellphone", "");
    }

    @Override
    protected void setupView() {
        options = new RequestOptions();
        options.placeholder(R.drawable.ic_default_avatar);
        // Only pull-to-refresh is used; the lists inside the tab fragments are not paged from
        // here.
        refreshLayout.setEnableLoadMore(false);
        petsList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("发现");
        titles.add("提问");
        titles.add("回答");
        List<Fragment> mFragmentList = new ArrayList<>();
        // All three fragments receive the same user id and the "Users" argument, so they list this
        // user's content rather than the signed-in user's.
        mFragmentList.add(MineFindFragment.newInstance(mUsersID, "Users"));
        mFragmentList.add(MineQuestionFragment.newInstance(mUsersID, "Users"));
        mFragmentList.add(MineAnswerFragment.newInstance(mUsersID, "Users"));
        BaseVPAdapter vpAdapter = new BaseVPAdapter(getSupportFragmentManager(), mFragmentList, titles);
        viewPager.setAdapter(vpAdapter);
        viewPager.setCurrentItem(0);
        // The limit of 4 exceeds the three pages, so once created, no tab fragment is destroyed
        // when switching tabs.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        // A refresh re-runs both requests. Only a successful user-info response calls
        // finishRefresh, so the pets request alone never ends the refresh indicator.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getUserInfo();
            getPetsList();
        });
        initAddPetsRecycler();
        // The top-right "more" icon is shown as a share icon; tapping it opens the share/report
        // choice dialog.
        ivMore.setImageResource(R.drawable.icon_share_black);
    }

    @Override
    protected void loadData() {
        getUserInfo();
        getPetsList();
    }


    /**
     * Handles back, follow, more, follows-count and fans-count taps.
     */
    @OnClick({R.id.iv_back, R.id.tv_user_follow, R.id.iv_more, R.id.ll_attention, R.id.ll_fans})
    public void onViewClicked(View view) {
        // Drops a repeated tap on the same view id within ClickUtils' fast-click window, for
        // example a double tap sending two follow requests.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                NoTitleSelectDialog.newInstance("分享卡片", "举报用户").setNoTitleChoiceListener(selectedPosition -> {
                    // Position 1 opens the share card; any other position goes down the report
                    // path. mUserInfo and petBeans are still null if their loads have not
                    // succeeded yet.
                    if (selectedPosition == 1) {
                        Intent intent = new Intent(this, ShareUserCardActivity.class);
                        intent.putExtra("UserInfo", mUserInfo);
                        intent.putExtra("PetInfo", petBeans);
                        startActivity(intent);
                        // Makes the share screen slide in from the bottom.
                        overridePendingTransition(R.anim.in_from_bottom, R.anim.anim_no);
                    } else {
                        // After a successful bind, the report screen is not opened automatically;
                        // the user has to pick the option again.
                        if (TextUtils.isEmpty(mPhone)) {
                            bindPhone();
                        } else {
                            Intent intent = new Intent(this, ReportActivity.class);
                            intent.putExtra("ModuleId", mUsersID);
                            intent.putExtra("Type", "User");
                            startActivity(intent);
                        }
                    }
                }).setShowBottom(true).show(getSupportFragmentManager());
                break;
            case R.id.tv_user_follow:
                //关注用户
                FollowControl control = new FollowControl();
                // A new FollowControl is made per tap. The listener set below is on this same
                // instance, which is the one that delivers the result of followUser.
                if (followStatus == 0) {
                    control.followUser(mUsersID, true);
                } else {
                    // For followed or mutual states, the unfollow request is sent only if the user
                    // confirms in the bottom dialog.
                    BottomConfirmDialog.newInstance("确定不再关注?").setOnClickConfirmListener(() -> {
                        control.followUser(mUsersID, false);
                    }).setOutCancel(true).setShowBottom(true).show(getSupportFragmentManager());
                }
                control.setFollowUserListener(new FollowControl.OnFollowUserListener() {
                    @Override
                    public void onFollowSuccess(int status) {
                        // Same mapping as in setUserInfo. Status 0 restores the plain button, 1
                        // shows the followed state, and any other value is stored as 2 with the
                        // mutual label.
                        switch (status) {
                            case 0:
                                followStatus = 0;
                                showToast("取消关注");
                                tvFollowed.setText("关注");
                                tvFollowed.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
                                ll_user_follow.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
                                break;
                            case 1:
                                followStatus = 1;
                                showToast("关注成功");
                                tvFollowed.setText("已关注");
                                tvFollowed.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                                ll_user_follow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                                break;
                            default:
                                followStatus = 2;
                                showToast("关注成功");
                                tvFollowed.setText("互相关注");
                                tvFollowed.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                                ll_user_follow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                                break;
                        }
                    }

                    @Override
                    public void onFollowFail(String msg) {
                        showToast(msg);
                    }
                });
                break;
            case R.id.ll_attention:
                // Same as the fans branch except jumpFragment is 0 here and 1 there, which picks
                // the starting tab in MineAttentionFansActivity.
                Intent intent = new Intent(mContext, MineAttentionFansActivity.class);
                intent.putExtra("jumpFragment", 0);
                intent.putExtra("userId", mUsersID);
                if (!TextUtils.isEmpty(nickName)) {
                    intent.putExtra("userName", nickName);
                }
                startActivity(intent);
                break;
            case R.id.ll_fans:
                Intent i = new Intent(mContext, MineAttentionFansActivity.class);
                i.putExtra("jumpFragment", 1);
                i.putExtra("userId", mUsersID);
                if (!TextUtils.isEmpty(nickName)) {
                    i.putExtra("userName", nickName);
                }
                startActivity(i);
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the horizontal pet strip. The adapter takes its count from petsList (0 if null), and
     * each row is bound by AddPetsViewHolder.
     */
    private void initAddPetsRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerAddPets.setLayoutManager(manager);
        recyclerAddPets.addItemDecoration(new SpaceItemDecoration(10, 0));
        petsAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return petsList == null ? 0 : petsList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                // Inflating with a null parent means the layout_* attributes on the item root are
                // not applied.
                View mView = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_add_pet, null);
                return new AddPetsViewHolder(mView);
            }
        };
        recyclerAddPets.setAdapter(petsAdapter);
    }

    /**
     * Last successful user-info response, handed to ShareUserCardActivity.
     */
    private UserInfo mUserInfo;

    //用户信息
    private void getUserInfo() {
        // Fetches the profile on the io scheduler and handles the result on the main thread. Code
        // "200" with data finishes the refresh, stores the bean and binds the header. "30003"
        // hands off to APPUtils.forbid and "20004" to APPUtils.invalidToken. Other codes and
        // onError are ignored, so the header keeps its previous content.
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getUserInfo(mUsersID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserInfo bean) {
                        if (bean != null) {
                            if (bean.code.equals("200") && bean.data != null) {
                                // Storing and binding happen only while refreshLayout is non-null,
                                // so a response that arrives after the views are gone changes
                                // nothing.
                                if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                    refreshLayout.finishRefresh();
                                    mUserInfo = bean;
                                    setUserInfo(bean);
                                }
                            } else if (TextUtils.equals(bean.code, "30003")) {
                                APPUtils.forbid(UserHomeActivity.this);
                            } else if (bean.code.equals("20004")) {
                                APPUtils.invalidToken(UserHomeActivity.this);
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
     * First pet of the most recent non-empty pets response, sent along with the share card.
     */
    private PetsListBean.DataBean petBeans;

    //用户其他信息
    private void setUserInfo(UserInfo bean) {
        // Fills the header from the response and sets followStatus. Several fields are only
        // overwritten when they have a value, so a refresh that returns an empty field keeps what
        // was shown before.
        if (bean != null && bean.data != null) {
            nickName = bean.data.nickname;
            tvUserName.setText(bean.data.nickname);
            Glide.with(this).load(bean.data.imgUrl)
                    .apply(options)
                    .into(cvUserAvatar);
            // The listener captures this response's bean, and each refresh replaces it, so the
            // preview opens the latest avatar URL.
            cvUserAvatar.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                ImageUtil.lookImage(this, bean.data.imgUrl);
            });
            // The level badge is shown only when the corner-marker object exists and has a
            // non-empty url; otherwise it is hidden.
            if (bean.data.titleCornerMarkerImage != null && !TextUtils.isEmpty(bean.data.titleCornerMarkerImage.url)) {
                ivUserLevel.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.data.titleCornerMarkerImage.url).into(ivUserLevel);
            } else {
                ivUserLevel.setVisibility(View.GONE);
            }
            // An empty signature leaves the current text, which is the layout's text on first
            // load.
            if (!TextUtils.isEmpty(bean.data.personalizedSignature)) {
                tvIntroduction.setText(bean.data.personalizedSignature);
            }
            //性别显示
            if (bean.data.gender == 0) {
                // Gender 0 loads the female icon and 1 the male icon. Any other value leaves ivSex
                // and splitLine at their current visibility.
                ivSex.setVisibility(View.VISIBLE);
                splitLine.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.ic_info_female).into(ivSex);
            } else if (bean.data.gender == 1) {
                ivSex.setVisibility(View.VISIBLE);
                splitLine.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.ic_info_male).into(ivSex);
            }
            if (!TextUtils.isEmpty(bean.data.city)) {
                tvAddress.setText(bean.data.city);
            }
            // MessageFormat applies number grouping, so for example 12345 follows is shown as
            // "12,345".
            tvMineFollow.setText(MessageFormat.format("{0}", bean.data.followUsers));
            tvMineFans.setText(MessageFormat.format("{0}", bean.data.fans));
            // The like count is the sum of two fields, for example 12 votes and 3 followers shows
            // 15.
            int sum = bean.data.votes + bean.data.followers;
            tvMineLike.setText(MessageFormat.format("{0}", sum));
            switch (bean.data.followStatus) {
                case 0:
                    followStatus = 0;
                    tvFollowed.setText("关注");
                    tvFollowed.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
                    ll_user_follow.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
                    break;
                case 1:
                    followStatus = 1;
                    tvFollowed.setText("已关注");
                    tvFollowed.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    ll_user_follow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                    break;
                default:
                    followStatus = 2;
                    tvFollowed.setText("互相关注");
                    tvFollowed.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    ll_user_follow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                    break;
            }
        }
    }

    /**
     * Binds one pet card from petsList by adapter position and opens that pet's page on tap.
     */
    class AddPetsViewHolder extends BaseViewHolder {
        CircleImageView civPetImg;
        TextView tvPetName;
        ImageView ivPetGender;
        TextView tvPetBreed;
        TextView tvPetAge;
        TextView tvPetCons;

        public AddPetsViewHolder(View view) {
            super(view);
            civPetImg = view.findViewById(R.id.civ_pet_img);
            tvPetName = view.findViewById(R.id.tv_pet_name);
            tvPetBreed = view.findViewById(R.id.tv_pet_breed);
            tvPetAge = view.findViewById(R.id.tv_pet_age);
            tvPetCons = view.findViewById(R.id.tv_pet_constellation);
            ivPetGender = view.findViewById(R.id.iv_pet_gender);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Every field is read from petsList at bind time, so a refill followed by
            // notifyDataSetChanged rebinds all rows with the new data.
            Glide.with(getBaseContext()).load(petsList.get(position).imgUrl).apply(options).into(civPetImg);
            tvPetName.setText(petsList.get(position).name);
            // Only "MALE" and "FEMALE" set the icon. An empty or other value leaves ivPetGender as
            // it is, which in a recycled row is the previous pet's icon.
            if (!TextUtils.isEmpty(petsList.get(position).gender)) {
                if ("MALE".equals(petsList.get(position).gender)) {
                    Glide.with(getBaseContext()).load(R.drawable.ic_mine_male).into(ivPetGender);
                } else if ("FEMALE".equals(petsList.get(position).gender)) {
                    Glide.with(getBaseContext()).load(R.drawable.ic_mine_female).into(ivPetGender);
                }
            }
            tvPetBreed.setText(petsList.get(position).type);
            // A non-empty age is shown with a month suffix, for example "5" becomes "5个月"; an
            // empty age hides the view.
            if (!TextUtils.isEmpty(petsList.get(position).age)) {
                tvPetAge.setVisibility(View.VISIBLE);
                tvPetAge.setText(petsList.get(position).age + "个月");
            } else {
                tvPetAge.setVisibility(View.GONE);
            }
            // The constellation view is shown only when the value is non-empty and hidden
            // otherwise.
            if (!TextUtils.isEmpty(petsList.get(position).constellation)) {
                tvPetCons.setVisibility(View.VISIBLE);
                tvPetCons.setText(petsList.get(position).constellation);
            } else {
                tvPetCons.setVisibility(View.GONE);
            }
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            Intent intent = new Intent(mContext, MinePetsHomePageActivity.class);
            Bundle bundle = new Bundle();
            // Both flags are false and the pet bean goes in as a Serializable under
            // "beanHomePage", so MinePetsHomePageActivity receives the bean itself and no pet id.
            bundle.putBoolean("isShow", false);
            bundle.putBoolean("isShowEdit", false);
            bundle.putSerializable("beanHomePage", petsList.get(position));
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }

    //宠物列表
    private void getPetsList() {
        // Fetches the pets on the io scheduler and handles the result on the main thread. Code
        // "200" with data replaces petsList in place, updates petBeans and the empty hint, then
        // notifies the adapter. Other codes and onError are ignored.
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getPetsList(mUsersID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PetsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PetsListBean bean) {
                        if (bean != null) {
                            if (bean.code.equals("200") && bean.data != null) {
                                // Clearing before addAll makes a refresh replace the list rather
                                // than append to it.
                                petsList.clear();
                                petsList.addAll(bean.data);
                                // The loop acts only at index 0, so petBeans becomes the first
                                // pet. For an empty list the body never runs and petBeans keeps
                                // its earlier value.
                                for (int i = 0; i < petsList.size(); i++) {
                                    if (i == 0) {
                                        petBeans = petsList.get(i);
                                    }
                                }
                                // The no-pets hint is shown only for an empty list; the null
                                // checks skip the toggle when the view is not bound.
                                if (petsList.size() == 0) {
                                    if (ObjectUtils.isNotEmpty(tvNoPet)) {
                                        tvNoPet.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (ObjectUtils.isNotEmpty(tvNoPet)) {
                                        tvNoPet.setVisibility(View.GONE);
                                    }
                                }
                                // Called after the list and hint are updated so the rows rebind
                                // against the new contents.
                                petsAdapter.notifyDataSetChanged();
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
        // The dialog cannot be dismissed by tapping outside it. On success, its callback stores
        // the new number in the field, which unlocks the report path on the next choice.
        BindPhoneDialog.newInstance()
                .setBindPhoneSuccessListener(mPhone -> this.mPhone = mPhone)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

}

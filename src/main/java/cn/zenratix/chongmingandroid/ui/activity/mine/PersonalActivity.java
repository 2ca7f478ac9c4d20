/*
 * Shows a user's profile page: a header with avatar, name, badges, counts and city, a horizontal
 * strip of that user's pets, and four tabbed lists. The user id comes from the "userId" intent
 * extra and is used by every request and every screen opened from here. On each resume, and on
 * each pull-to-refresh, getUserInfo and getPetsList run. Their replies arrive on the main thread,
 * fill mUserInfo, petsList and petBeans, and then redraw the header and the pet strip. Clicks
 * reach onClick through PersonalActivity_ViewBinding and open the follow, fans, edit or share
 * screens using that stored state.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.model.entity.UserInfo;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.share.ShareUserCardActivity;
import cn.zenratix.chongmingandroid.ui.adapter.FragmentPagerAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.fragment.mine.MineAnswerFragment;
import cn.zenratix.chongmingandroid.ui.fragment.mine.MineCollectFragment;
import cn.zenratix.chongmingandroid.ui.fragment.mine.MineFindFragment;
import cn.zenratix.chongmingandroid.ui.fragment.mine.MineQuestionFragment;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.HSpacesItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;
import cn.zenratix.chongmingandroid.util.APPUtils;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import cn.zenratix.chongmingandroid.util.ImageUtil;
import com.telvelix.util.ScreenUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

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

/**
 * 个人主页 - 我的
 */

public class PersonalActivity extends BaseSwipeBackActivity {
    /**
     * These view fields are filled from the layout by PersonalActivity_ViewBinding and set back to
     * null by its unbind, which is why the network callbacks check refreshLayout and
     * tvToolbarTitle before touching views.
     */
    SmartRefreshLayout refreshLayout;
    XTabLayout tabLayout;
    ViewPager viewPager;
    TextView tvToolbarTitle;
    TextView tvCompleteInfo;
    CircleImageView civUserAvatar;
    TextView tvIntroduction;
    ImageView ivSex;
    View splitLine;
    ImageView ivUserLevel;
    TextView tvAddress;
    TextView tvMineFollow;
    TextView tvMineFans;
    TextView tvMineLike;
    RecyclerView addPetsRecycler;
    ImageView ivMore;

    private BaseListAdapter addPetsAdapter;

    /**
     * Backing list for the pet strip. It is created in setupView before initAddPetsRecycler and
     * then refilled in place by getPetsList, so the adapter always counts and binds from this same
     * instance.
     */
    private List<PetsListBean.DataBean> petsList;
    private RequestOptions options;
    /**
     * Stays 0 when the launching intent carries no "userId" extra.
     */
    private int mUserId;

    /**
     * Starts empty, so follow or fans clicks made before the profile arrives send no "userName"
     * extra.
     */
    private String nickName = "";

    /**
     * Holds the last reply with code "200" and non-null data, and stays null until then. The share
     * and edit clicks read it.
     */
    private UserInfo mUserInfo;
    /**
     * The first pet of the latest successful pet list, sent to the share screen as "PetInfo".
     */
    private PetsListBean.DataBean petBeans;

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_personal);
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        mUserId = getIntent().getIntExtra("userId", 0);
    }

    @Override
    protected void setupView() {
        // The same placeholder serves the user avatar here and the pet images in
        // AddPetsViewHolder.
        options = new RequestOptions().placeholder(R.drawable.ic_default_avatar);
        //禁用加载更多
        refreshLayout.setEnableLoadMore(false);
        petsList = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        titles.add("发现");
        titles.add("提问");
        titles.add("回答");
        titles.add("收藏");
        // Fragments line up with titles by index, so tab i shows titles[i]. Only the last tab is
        // created without the user id.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(MineFindFragment.newInstance(mUserId, "Personal"));
        fragments.add(MineQuestionFragment.newInstance(mUserId, "Personal"));
        fragments.add(MineAnswerFragment.newInstance(mUserId, "Personal"));
        fragments.add(MineCollectFragment.newInstance());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        viewPager.setCurrentItem(0);
        // With four pages, a limit of 4 keeps every other page's fragment alive, so switching tabs
        // does not recreate them.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);

        // Pull-to-refresh sends both requests again. Any user-info reply or error stops the
        // spinner.
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            getUserInfo();
            getPetsList();
        });

        initAddPetsRecycler();

        ivMore.setImageResource(R.drawable.icon_share_black);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so changes made on screens opened from here, such as
        // the edit or add-pet screens, show up on return.
        getUserInfo();
        getPetsList();
    }

    /**
     * Does nothing for a null reply, null data or an unbound toolbar title; otherwise it fills the
     * header. Signature and city are only written when non-empty, so earlier text stays when the
     * reply leaves them blank.
     */
    private void setUserInfo(UserInfo userInfo) {
        if (!(userInfo == null || userInfo.data == null) && ObjectUtils.isNotEmpty(tvToolbarTitle)) {
            nickName = userInfo.data.nickname;
            tvToolbarTitle.setText(userInfo.data.nickname);

            Glide.with(this).load(userInfo.data.imgUrl).apply(options).into(civUserAvatar);
            // The listener captures this reply's imgUrl. Each later reply replaces the listener,
            // so a tap always opens the newest avatar.
            civUserAvatar.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                ImageUtil.lookImage(PersonalActivity.this, userInfo.data.imgUrl);
            });
            if (userInfo.data.titleCornerMarkerImage != null && !TextUtils.isEmpty(userInfo.data.titleCornerMarkerImage.url)) {
                ivUserLevel.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(userInfo.data.titleCornerMarkerImage.url).into(ivUserLevel);
            } else {
                ivUserLevel.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userInfo.data.personalizedSignature)) {
                tvIntroduction.setText(userInfo.data.personalizedSignature);
            }
            // Gender 0 shows the female icon and 1 shows the male icon. Any other value, such as
            // -1, leaves the icon and the split line as they were.
            if (userInfo.data.gender == 0) {
                ivSex.setVisibility(View.VISIBLE);
                splitLine.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.ic_info_female).into(ivSex);
            } else if (userInfo.data.gender == 1) {
                ivSex.setVisibility(View.VISIBLE);
                splitLine.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.ic_info_male).into(ivSex);
            }

            if (!TextUtils.isEmpty(userInfo.data.city)) {
                tvAddress.setText(userInfo.data.city);
            }
            // MessageFormat formats numbers for the default locale; for example 12345 shows as
            // "12,345" in an English locale, not "12345".
            tvMineFollow.setText(MessageFormat.format("{0}", userInfo.data.followUsers));
            tvMineFans.setText(MessageFormat.format("{0}", userInfo.data.fans));
            // The like count is votes plus followers; for example 3 votes and 5 followers shows 8.
            int i = userInfo.data.votes + userInfo.data.followers;
            tvMineLike.setText(MessageFormat.format("{0}", i));

            // If any of nickname, avatar URL, city or signature is empty, or gender is -1, the
            // button shows the "complete info" label; only a full profile gets the "modify info"
            // label.
            if ((TextUtils.isEmpty(userInfo.data.nickname) || TextUtils.isEmpty(userInfo.data.imgUrl)
                    || TextUtils.isEmpty(userInfo.data.city) || userInfo.data.gender == -1
                    || TextUtils.isEmpty(userInfo.data.personalizedSignature))) {
                tvCompleteInfo.setText("完善个人信息");
            } else {
                tvCompleteInfo.setText("修改个人信息");
            }
        }
    }

    /**
     * Sets up a horizontal list with dp-to-pixel spacing, an adapter that reads petsList directly,
     * and a footer holding the add-pet button.
     */
    private void initAddPetsRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        addPetsRecycler.setLayoutManager(layoutManager);
        addPetsRecycler.addItemDecoration(new HSpacesItemDecoration(
                ScreenUtils.dip2px(this, 15),
                ScreenUtils.dip2px(this, 15),
                ScreenUtils.dip2px(this, 10),
                ScreenUtils.dip2px(this, 10)
        ));

        addPetsAdapter = new BaseListAdapter() {

            @Override
            protected int getDataCount() {
                // Guards against a null list so the adapter reports 0 items.
                return petsList == null ? 0 : petsList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_add_pet, parent, false);
                return new AddPetsViewHolder(view);
            }
        };

        addPetsRecycler.setAdapter(addPetsAdapter);

        // The footer is inflated without being attached, then handed to the adapter; initFooter
        // keeps its button so getPetsList can show or hide it.
        View footerView = LayoutInflater.from(getBaseContext()).inflate(R.layout.footer_add_pet, refreshLayout, false);
        addPetsAdapter.addFooterView(footerView);
        initFooter(footerView);
    }

    private RelativeLayout relativeLayout;

    private void initFooter(View footerView) {
        relativeLayout = footerView.findViewById(R.id.rl_add_pet);
        relativeLayout.setOnClickListener(v -> {
            if (ClickUtils.triggerFastClick(v.getId())) {
                return;
            }
            // Opens the add-pet screen in add mode with "isAdd" set to true.
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ADD_PET).put("isAdd", true).start();
        });
    }

    /**
     * Single handler for the five views wired in PersonalActivity_ViewBinding. Their listeners
     * already ignore rapid repeats, and ClickUtils adds a second check keyed by view id.
     */
    public void onClick(View v) {
        if (ClickUtils.triggerFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_more:
                // Sharing is skipped only when the profile is loaded but no pet has been loaded
                // yet. Otherwise the share screen receives both stored values, and either may
                // still be null.
                if (ObjectUtils.isNotEmpty(mUserInfo) && ObjectUtils.isEmpty(petBeans)) {
                    return;
                }
                Intent intent = new Intent(this, ShareUserCardActivity.class);
                intent.putExtra("UserInfo", mUserInfo);
                intent.putExtra("PetInfo", petBeans);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_bottom, R.anim.anim_no);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_attention:    // 进我关注的用户列表
                Intent i1 = new Intent(mContext, MineAttentionFansActivity.class);
                // jumpFragment 0 opens the follow list and 1 opens the fans list, both for the
                // same user id.
                i1.putExtra("jumpFragment", 0);
                i1.putExtra("userId", mUserId);
                if (!TextUtils.isEmpty(nickName))
                    i1.putExtra("userName", nickName);
                startActivity(i1);
                break;
            case R.id.ll_fans:     // 跳转用户的粉丝列表
                Intent i = new Intent(mContext, MineAttentionFansActivity.class);
                i.putExtra("jumpFragment", 1);
                i.putExtra("userId", mUserId);
                if (!TextUtils.isEmpty(nickName))
                    i.putExtra("userName", nickName);
                startActivity(i);
                break;
            case R.id.tv_complete_info:
                // Editing needs a loaded profile, whose current values prefill the edit screen.
                if (ObjectUtils.isEmpty(mUserInfo) || ObjectUtils.isEmpty(mUserInfo.data)) {
                    return;
                }
                Intent intentEdit = new Intent(this, MineInfoActivity.class);
                intentEdit.putExtra("avatar", mUserInfo.data.imgUrl);
                intentEdit.putExtra("nickname", mUserInfo.data.nickname);
                intentEdit.putExtra("gender", mUserInfo.data.gender);
                intentEdit.putExtra("city", mUserInfo.data.city);
                intentEdit.putExtra("signature", mUserInfo.data.personalizedSignature);
                startActivity(intentEdit);
                break;
            default:
                break;
        }
    }

    /**
     * The request runs on the io scheduler and its callbacks run on the main thread, so the view
     * updates in them are on the UI thread.
     */
    private void getUserInfo() {
        ApiFactory.getInstance().getApi(Api.class)
                .getUserInfo(mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        // The spinner stops for any reply, whatever its code.
                        if (ObjectUtils.isNotEmpty(refreshLayout)) {
                            refreshLayout.finishRefresh();
                        }
                        if (userInfo != null) {
                            // Code "200" with data stores and renders the profile, and "30003"
                            // hands off to APPUtils.forbid. Any other code is ignored, so the
                            // previous header stays.
                            if (userInfo.code.equals("200") && userInfo.data != null) {
                                mUserInfo = userInfo;
                                setUserInfo(userInfo);
                            } else if (userInfo.code.equals("30003")) {
                                APPUtils.forbid(PersonalActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse errors show a toast and finish the refresh spinner.
                        if (ObjectUtils.isNotEmpty(refreshLayout)) {
                            refreshLayout.finishRefresh();
                        }
                        // RxExceptionUtil turns the throwable into the text shown in the toast.
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //获取宠物条目数据
    private void getPetsList() {
        // Uses the same threading as getUserInfo. Errors are ignored, so the strip keeps its
        // previous contents.
        ApiFactory.getInstance().getApi(Api.class).getPetsList(mUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PetsListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PetsListBean petsListBean) {
                        if (null != petsListBean) {
                            if (petsListBean.code.equals("200") && (petsListBean != null && petsListBean.data != null)) {
                                // Clearing and refilling in place keeps the same list object that
                                // the adapter counts from.
                                petsList.clear();
                                petsList.addAll(petsListBean.data);
                                // Only index 0 is stored; an empty list leaves petBeans at its
                                // earlier value.
                                for (int i = 0; i < petsList.size(); i++) {
                                    //取第一条宠物数据
                                    if (i == 0) {
                                        petBeans = petsList.get(i);
                                    }
                                }
                                //宠物数量达到十个，底部添加宠物按钮消失
                                if (petsList != null && petsList.size() > 9) {
                                    relativeLayout.setVisibility(View.GONE);
                                    addPetsAdapter.removeFooterView();
                                } else {
                                    relativeLayout.setVisibility(View.VISIBLE);
                                }

                                // A full refresh is needed because the whole list was replaced.
                                addPetsAdapter.notifyDataSetChanged();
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
     * Binds one petsList entry per position and opens that pet's page when tapped.
     */
    class AddPetsViewHolder extends BaseViewHolder {

        TextView tvPetName;
        ImageView ivPetGender;
        CircleImageView civPetImg;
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
            //宠物头像
            Glide.with(getBaseContext()).load(petsList.get(position).imgUrl).apply(options).into(civPetImg);
            tvPetName.setText(petsList.get(position).name);
            // "MALE" and "FEMALE" choose the icon. Any other non-empty value shows the view
            // without loading a new image, and an empty value hides it.
            if (!TextUtils.isEmpty(petsList.get(position).gender)) {
                ivPetGender.setVisibility(View.VISIBLE);
                if ("MALE".equals(petsList.get(position).gender)) {
                    //性别
                    Glide.with(getBaseContext()).load(R.drawable.ic_mine_male).into(ivPetGender);
                } else if ("FEMALE".equals(petsList.get(position).gender)) {
                    Glide.with(getBaseContext()).load(R.drawable.ic_mine_female).into(ivPetGender);
                }
            } else {
                ivPetGender.setVisibility(View.GONE);
            }
            tvPetBreed.setText(petsList.get(position).type);
            if (!TextUtils.isEmpty(petsList.get(position).age)) {
                tvPetAge.setVisibility(View.VISIBLE);
                // The age string must parse as a decimal int, or Integer.parseInt throws
                // NumberFormatException. The parsed number is then passed to DateUtils.monthToYear
                // for display.
                tvPetAge.setText(DateUtils.monthToYear(Integer.parseInt(petsList.get(position).age)));
            } else {
                tvPetAge.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(petsList.get(position).constellation)) {
                tvPetCons.setVisibility(View.VISIBLE);
                tvPetCons.setText(petsList.get(position).constellation);
            } else {
                tvPetCons.setVisibility(View.GONE);
            }
        }

        @Override
        public void onItemClick(View v, int position) {
            super.onItemClick(v, position);
            if (ClickUtils.triggerFastClick()) {
                return;
            }
            Intent intent = new Intent(mContext, MinePetsHomePageActivity.class);
            Bundle bundle = new Bundle();
            // The pet page opens in edit mode for the owner.
            bundle.putBoolean("isShow", false);
            bundle.putBoolean("isShowEdit", true);
            // The whole pet entry travels as a Serializable under "beanHomePage", so the pet page
            // needs no new request to show it.
            bundle.putSerializable("beanHomePage", petsList.get(position));
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}

/*
 * Hosts the community home page: a tab strip and pager holding three fixed pages (follow, chosen,
 * question) followed by one OtherFragment per AppTab the presenter supplies. Tab data arrives
 * through showAppTab, which builds the pager the first time and only rebinds existing pages
 * afterwards; the initStatus flag separates the two cases. The shared selectPos index decides
 * which child page may show toasts and which page a refresh targets. Choosing a pet channel stores
 * it in SPUtils and posts a ChannelEvent, which this fragment also receives; it then uploads the
 * channel, reloads the tabs and refreshes every page.
 */
package cn.zenratix.chongmingandroid.community.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.community.presenter.CommunityPresenter;
import cn.zenratix.chongmingandroid.config.CMContextHolder;
import cn.zenratix.chongmingandroid.contract.CommunityContract;
import cn.zenratix.chongmingandroid.event.ChannelEvent;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.AppTab;
import cn.zenratix.chongmingandroid.model.entity.ChannelBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.shop.constract.CMGiftCouponContract;
import cn.zenratix.chongmingandroid.shop.dialog.MallGiftCouponDialog;
import cn.zenratix.chongmingandroid.shop.dialog.MallGiftTimeDialog;
import cn.zenratix.chongmingandroid.shop.model.CMGiftCouponBean;
import cn.zenratix.chongmingandroid.shop.model.CMGiftImgBean;
import cn.zenratix.chongmingandroid.shop.presenter.CMGiftCouponPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.dialog.SwitchChannelDialog;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragmentNew;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.OtherFragment;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.QuestionFragment;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.chosen.ChosenFragment;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.HomeFollowFragment;
import cn.zenratix.chongmingandroid.ui.widget.CustomViewPager;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;
import cn.zenratix.chongmingandroid.util.FirstUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//交流首页
public class CommunityFragment extends BaseFragmentNew implements CommunityContract.IView, CMGiftCouponContract.IView {


    /**
     * Built in initData before the first tab request, so every later callback can rely on it being
     * set.
     */
    private CommunityPresenter communityPresenter;
    /**
     * Read from SPUtils once in initData; it is passed to the search screen and to the channel
     * upload.
     */
    private int userId = 0;
    /**
     * Re-read from SPUtils on each coupon check, so it follows the user stored at that moment
     * rather than the one read at start-up.
     */
    private int mUserId;

    private ImageView blankImg;

    private CustomViewPager communityViewPager;
    private XTabLayout tabLayout;

    private ImageView channelTag;

    /**
     * The three fixed pages are also held in fields so the toast and refresh helpers can reach
     * them without casting fragmentList entries.
     */
    private HomeFollowFragment homeFragment;
    private ChosenFragment mChosenFragment;
    private QuestionFragment questionFragment;
    /**
     * Index 0 to 2 hold the fixed pages and every index from 3 on holds an OtherFragment, which is
     * why the helpers below cast entries from 3 upward.
     */
    private ArrayList<Fragment> fragmentList;
    /**
     * Parallel to fragmentList: title i labels page i, and onTabReselected maps a tab back to its
     * index by matching this text.
     */
    private ArrayList<String> titleList;
    /**
     * Persisted "first visit" flag; it is cleared both in memory and in FirstUtils once tabs have
     * been shown.
     */
    private boolean mIsFirst;
    /**
     * Starts at 1 because the pager opens on the chosen page; it is updated by page selection and
     * tab reselection.
     */
    private int selectPos = 1;
    /**
     * False until the first successful showAppTab; while false, an error shows the blank layout
     * and a refresh from the host retries the tab load.
     */
    private boolean initStatus = false;

    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community;
    }

    private CMGiftCouponPresenter couponPresenter;

    /**
     * EventBus registration here is matched by the unregister in onDestroy.
     */
    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        mIsFirst = (boolean) FirstUtils.get(mContext, "community_fragment", true);
        communityPresenter = new CommunityPresenter(this);
        couponPresenter = new CMGiftCouponPresenter(this);

        // Falls back to 0 when no user id is stored.
        userId = (int) SPUtils.get(mContext, "userId", 0);
        communityPresenter.getAppTab();
        // Views must be looked up before the channel icon is set on the next lines, since
        // setChannelImg writes into channelTag.
        initView();
        // "CAT" is the default channel when none has been chosen yet; the same key and default are
        // used everywhere the channel is read.
        String petChannel = (String) SPUtils.get(CMContextHolder.get(), "switch_channel", "CAT");
        MainHelper.setChannelImg(mContext, petChannel, channelTag);
    }

    private RelativeLayout blankLayout;

    /**
     * Only caches views from rootView; the pager gets its adapter later, in showAppTab.
     */
    private void initView() {
        channelTag = rootView.findViewById(R.id.channel_tag);
        communityViewPager = rootView.findViewById(R.id.community_view_pager);
        tabLayout = rootView.findViewById(R.id.community_tabLayout);
        blankImg = rootView.findViewById(R.id.iv_blank_activity);
        blankLayout = rootView.findViewById(R.id.layout_blank_data);

    }

    /**
     * Calls made before initView has found the pager are ignored.
     */
    public void setCurrentPosition(int position) {
        if (ObjectUtils.isNotEmpty(communityViewPager)) {
            communityViewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showGiftImgView(CMGiftImgBean.DataBean bean) {

    }

    @Override
    public void showPostCMGift(boolean isSuccess) {

    }


    private void addFragment(ArrayList<Fragment> list, Fragment fragment) {
        list.add(fragment);
    }


    /**
     * Wraps the channel list in a ChannelBean for the dialog and marks the currently stored
     * channel as its label.
     */
    @Override
    public void showPetChannelDialog(ArrayList<ChannelBean.DataBean> petChannelList) {
        ChannelBean channelBean = new ChannelBean();
        channelBean.setData(petChannelList);
        String label = (String) SPUtils.get(mContext, "switch_channel", "CAT");
        SwitchChannelDialog channelDialog = SwitchChannelDialog.newInstance(channelBean, label);
        channelDialog.setChannelListener(channel -> {

            // The coupon check is queued 500 ms after every pick, including a pick of the channel
            // already in use.
            channelTag.postDelayed(this::requestGiftCoupon,500);
            // Picking the stored channel changes nothing else; only a new channel updates the
            // icon, the preference and the event.
            if (channel.equals((String) SPUtils.get(mContext, "switch_channel", "CAT"))) {
                return;
            }

            MainHelper.setChannelImg(mContext, channel, channelTag);
            SPUtils.put(mContext, "switch_channel", channel);
            // This fragment is itself subscribed, so the post comes back to onChannelChangeEvent
            // on the main thread after the preference is already written.
            EventBus.getDefault().post(new ChannelEvent(channel));
        });
        channelDialog.setAnimStyle(R.style.BadDialogStyle);
        channelDialog.show(getFragmentManager());

    }

    /**
     * Asks for coupon data for the "COMMUNITY" place only when DateUtils.getDistanceTime5Min
     * returns 0 for the current time and the "gift_second" time stored under this user's id (0 if
     * never stored).
     */
    private void requestGiftCoupon() {
        mUserId = (int) SPUtils.get(mContext, "userId", 0);
        long time = System.currentTimeMillis();
        long time2 = (long) SPUtils.get(mContext, "gift_second" + mUserId, 0L);
        long timeDistance = DateUtils.getDistanceTime5Min(time, time2);
        if (timeDistance == 0) {
            couponPresenter.getCMGiftCouponData("COMMUNITY");
        }
    }

    /**
     * The first call builds pages and adapter; later calls only push new tab data into pages
     * already built, and return early when the page count does not line up.
     */
    @Override
    public void showAppTab(ArrayList<AppTab> list) {
        showBlank(false);
        hideLoading();
        // The flag is raised before the build below, so any later call takes the rebind path.
        if (!initStatus) {
            initStatus = true;
        } else {
            // Rebinding needs at least one OtherFragment beyond the three fixed pages.
            if (ObjectUtils.isEmpty(fragmentList) || fragmentList.size() <= 3) {
                return;
            }
            // Rebinding is done only when the page count still equals three plus the new tab
            // count, e.g. 7 pages and 4 tabs pass (7 - 4 = 3) while 7 pages and 5 tabs return; the
            // question page is then told to refresh its own tabs.
            if (list.size() <= 3 || (fragmentList.size() - list.size()) != 3) {
                return;
            }
            ((QuestionFragment) fragmentList.get(2)).refreshTab();
            // Tab i goes to page i + 3, skipping the three fixed pages.
            for (int i = 0; i < list.size(); i++) {
                OtherFragment fragment = (OtherFragment) fragmentList.get(i + 3);
                fragment.setAppTab(list.get(i), true);
            }
            // The first-visit flag is cleared on this path too, so it ends up false whichever path
            // runs.
            if (mIsFirst) {
                mIsFirst = false;
                FirstUtils.put(mContext, "community_fragment", false);
            }
            return;
        }

        // Titles and fragments are added in the same order to keep the two lists index-aligned.
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();

        titleList.add(getResources().getString(R.string.mine_follow));
        titleList.add(getResources().getString(R.string.choice));
        titleList.add(getResources().getString(R.string.question));
        homeFragment = HomeFollowFragment.newInstance();
        mChosenFragment = ChosenFragment.newInstance();
        questionFragment = QuestionFragment.newInstance();
        addFragment(fragmentList, homeFragment);
        addFragment(fragmentList, mChosenFragment);
        addFragment(fragmentList, questionFragment);


        // Each AppTab adds one title and one page, in the order the list gives.
        for (AppTab appTab : list) {
            titleList.add(appTab.getTitle());
            OtherFragment fragment = OtherFragment.newInstance();
            fragment.setAppTab(appTab);
            addFragment(fragmentList, fragment);
        }

        // Without an attached activity the child fragment manager cannot host the pages, so the
        // adapter is not set; initStatus is already true at this point.
        if (getActivity() == null) return;
        BaseVPAdapter baseVPAdapter = new BaseVPAdapter(getChildFragmentManager(), fragmentList, titleList);
        communityViewPager.setAdapter(baseVPAdapter);
        // Opens on the chosen page (index 1) and sets selectPos to match before toast visibility
        // is applied.
        communityViewPager.setCurrentItem(1);
        selectPos = 1;
        setShowToast(true);
        // A limit equal to the page count keeps every page alive, so the refresh and toast helpers
        // can reach any page.
        communityViewPager.setOffscreenPageLimit(titleList.size());
        // Links the tab strip to the pager so its tabs take their text from the adapter titles.
        tabLayout.setupWithViewPager(communityViewPager);

        //用户点击 
        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            // A tap on the tab already shown does not fire a page change, so this is where a
            // repeat tap is turned into a refresh of that page.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                if (tab.getText() == null) return;
                // The first title equal to the tab text gives the index; with duplicate titles the
                // earliest page wins.
                for (int i = 0; i < titleList.size(); i++) {
                    if (titleList.get(i).equals(tab.getText().toString())) {
                        // When selectPos already points to this page the tap counts as a repeat
                        // and refreshes it; otherwise it only syncs selectPos.
                        if (selectPos == i) {//判断是否是重复点了相同tab
                            needRefresh(i, false);
                        } else {
                            selectPos = i;
                        }
                        break;
                    }
                }
            }
        });


        communityViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // Each page change moves the toast permission to the new page.
            @Override
            public void onPageSelected(int position) {
                selectPos = position;
                setShowToast(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        if (mIsFirst) {
            mIsFirst = false;
            FirstUtils.put(mContext, "community_fragment", false);
        }
    }

    /**
     * Loading is hidden and the error shown as a toast; once tabs exist the pager stays visible.
     */
    @Override
    public void netError(String error) {
        hideLoading();
        ToastUtils.showToast(error);
        // Only before the first successful tab load is the blank layout shown, giving the user its
        // refresh button.
        if (!initStatus) {
            showBlank(true);
        }
    }

    /**
     * A true argument shows the blank layout and loads MainHelper.empRes() into its image with
     * Glide; false just hides the layout.
     */
    private void showBlank(boolean isShow) {
        if (isShow) {
            if (ObjectUtils.isNotEmpty(blankLayout)) {
                blankLayout.setVisibility(View.VISIBLE);
            }
            Glide.with(mContext).load(MainHelper.empRes()).into(blankImg);
        } else {
            if (ObjectUtils.isNotEmpty(blankLayout)) {
                blankLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called from outside: before tabs exist it retries the tab request, after that it refreshes
     * only the page at selectPos.
     */
    public void refreshFormMain() {
        if (initStatus) {
            needRefresh(selectPos, false);//每次都刷新
        } else {
            communityPresenter.getAppTab();
        }
    }

    /**
     * With isFromSwitch true every page refreshes with true, whatever the position; with false
     * only the page at position refreshes, with false.
     */
    private void needRefresh(int position, boolean isFromSwitch) {
        if (isFromSwitch) {
            if (homeFragment != null) {
                homeFragment.refreshFromHome(true);
            }
            if (mChosenFragment != null) {
                mChosenFragment.refreshFromHome(true);
            }
            if (questionFragment != null) {
                questionFragment.refreshFromHome(true);
            }
            if (fragmentList != null && fragmentList.size() > 3) {
                for (int i = 3; i < fragmentList.size(); i++) {
                    if (fragmentList.get(i) != null) {
                        ((OtherFragment) fragmentList.get(i)).refreshFromHome(true);
                    }
                }
            }
        } else {
            // Positions 0 to 2 go to the fixed-page fields; any higher position is looked up in
            // fragmentList and cast to OtherFragment.
            if (position >= 0 && position <= 2) {
                switch (position) {
                    case 0:
                        if (homeFragment != null) {
                            homeFragment.refreshFromHome(false);
                        }
                        break;
                    case 1:
                        if (mChosenFragment != null) {
                            mChosenFragment.refreshFromHome(false);
                        }
                        break;
                    case 2:
                        if (questionFragment != null) {
                            questionFragment.refreshFromHome(false);
                        }
                        break;
                }
            } else {
                if (fragmentList != null && fragmentList.get(position) != null) {
                    ((OtherFragment) fragmentList.get(position)).refreshFromHome(false);
                }
            }
        }
    }

    /**
     * ButterKnife routes clicks on the channel icon, search bar and blank-page refresh button
     * here.
     */
    @OnClick({R.id.channel_tag, R.id.search_layout, R.id.tv_refresh})
    public void onViewClicked(View view) {
        // When ClickUtils.triggerFastClick reports a quick repeat on the same view id, the click
        // is dropped.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // Starts the pet channel request; showPetChannelDialog is the view callback that takes
            // a channel list.
            case R.id.channel_tag:
                communityPresenter.getPetChannel();
                break;
            case R.id.search_layout:
                // Opens the search screen with the stored user id and currentItem 0.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_LABLE).put("userId", userId).put("currentItem", 0).start();
                break;
            // Retry from the blank page: loading is shown here and hidden again by showAppTab or
            // netError.
            case R.id.tv_refresh:
                showLoading();
                communityPresenter.getAppTab();
                break;
        }

    }


    /**
     * Empty data shows nothing; type 3 opens the time dialog, and other types open the coupon
     * dialog, passing the coupon count when the bean holds coupons.
     */
    @Override
    public void showGiftCouponView(CMGiftCouponBean.DataBean giftCouponBean) {
        if (ObjectUtils.isEmpty(giftCouponBean)) {
            return;
        }
        if (giftCouponBean.getType() == 3) {
            MallGiftTimeDialog.newInstance(giftCouponBean).show(getFragmentManager());
        } else {
            if (ObjectUtils.isEmpty(giftCouponBean.getCoupons())) {
                MallGiftCouponDialog.newInstance(giftCouponBean).show(getFragmentManager(), "");
            } else {
                MallGiftCouponDialog.newInstance(giftCouponBean, giftCouponBean.getCoupons().size()).show(getFragmentManager(), "");
            }
        }
    }

    /**
     * Runs on the main thread because it updates the channel icon and starts view refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelChangeEvent(ChannelEvent event) {
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        // The channel is read back from SPUtils instead of the event, so it reflects whatever was
        // stored last.
        String channel = (String) SPUtils.get(CMContextHolder.get(), "switch_channel", "CAT");
        MainHelper.setChannelImg(mContext, channel, channelTag);
        HashMap<String, String> params = new HashMap<>();
        params.put("channel", channel);
        // Uploads the channel for this user on an IO thread and handles the result on the main
        // thread.
        ApiFactory.getInstance().getApi(Api.class)
                .uploadUserInfo(userId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean value) {
                        // The tabs are reloaded and the pages refreshed on the stored channel,
                        // whether or not the server accepts it; a failure is also told.
                        communityPresenter.getAppTab();
                        needRefresh(selectPos, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the server message, or a fixed fallback text when the message is
                        // empty.
                        ToastUtils.showToast(ObjectUtils.isEmpty(e.getMessage()) ? "切换频道失败" : e.getMessage());
                        communityPresenter.getAppTab();
                        needRefresh(selectPos, true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Releases the presenter and the EventBus registration made in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (communityPresenter != null)
            communityPresenter.destroyPresenter();

        EventBus.getDefault().unregister(this);
    }

    /**
     * With isShow true only the page at selectPos gets true and all others false, e.g. selectPos 4
     * enables OtherFragment 4 and disables the rest; with isShow false every page gets false.
     */
    public void setShowToast(boolean isShow) {
        if (isShow) {
            // A fixed page is selected, so every OtherFragment is turned off below.
            if (selectPos >= 0 && selectPos <= 2) {
                switch (selectPos) {
                    case 0:
                        if (homeFragment != null) {
                            homeFragment.setShowToast(true);
                        }
                        if (mChosenFragment != null) {
                            mChosenFragment.setShowToast(false);
                        }
                        if (questionFragment != null) {
                            questionFragment.setShowToast(false);
                        }
                        break;
                    case 1:
                        if (homeFragment != null) {
                            homeFragment.setShowToast(false);
                        }
                        if (mChosenFragment != null) {
                            mChosenFragment.setShowToast(true);
                        }
                        if (questionFragment != null) {
                            questionFragment.setShowToast(false);
                        }
                        break;
                    case 2:
                        if (homeFragment != null) {
                            homeFragment.setShowToast(false);
                        }
                        if (mChosenFragment != null) {
                            mChosenFragment.setShowToast(false);
                        }
                        if (questionFragment != null) {
                            questionFragment.setShowToast(true);
                        }
                        break;
                }
                // The extra pages are all off here because the selection is one of the first
                // three.
                if (fragmentList != null && fragmentList.size() > 3) {
                    for (int i = 3; i < fragmentList.size(); i++) {
                        if (fragmentList.get(i) != null) {
                            ((OtherFragment) fragmentList.get(i)).setShowToast(false);
                        }
                    }
                }
            } else {
                if (homeFragment != null) {
                    homeFragment.setShowToast(false);
                }
                if (mChosenFragment != null) {
                    mChosenFragment.setShowToast(false);
                }
                if (questionFragment != null) {
                    questionFragment.setShowToast(false);
                }
                // selectPos is beyond the fixed pages, so exactly the OtherFragment at that index
                // is turned on.
                if (fragmentList != null && fragmentList.size() > 3) {
                    for (int i = 3; i < fragmentList.size(); i++) {
                        if (selectPos == i) {
                            if (fragmentList.get(i) != null) {
                                ((OtherFragment) fragmentList.get(i)).setShowToast(true);
                            }
                        } else {
                            if (fragmentList.get(i) != null) {
                                ((OtherFragment) fragmentList.get(i)).setShowToast(false);
                            }
                        }
                    }
                }
            }
        } else {
            // Hiding turns toasts off on every page, fixed and extra.
            if (homeFragment != null) {
                homeFragment.setShowToast(false);
            }
            if (mChosenFragment != null) {
                mChosenFragment.setShowToast(false);
            }
            if (questionFragment != null) {
                questionFragment.setShowToast(false);
            }
            if (fragmentList != null && fragmentList.size() > 3) {
                for (int i = 3; i < fragmentList.size(); i++) {
                    if (fragmentList.get(i) != null) {
                        ((OtherFragment) fragmentList.get(i)).setShowToast(false);
                    }
                }
            }

        }

    }
}

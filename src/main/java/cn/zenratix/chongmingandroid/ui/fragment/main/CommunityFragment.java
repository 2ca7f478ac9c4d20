/*
 * Hosts the community screen: a three-page ViewPager (trends, chosen, questions) with tabs, a
 * pet-channel icon and a publish button. init reads the user id, the first-run flag and the
 * channel, uploads the channel, builds the child fragments and starts on the chosen page. A
 * channel switch starts with the presenter's getPetsChannel result, which opens a
 * SwitchChannelDialog. The choice made there updates ChannelInstance, the server, SPUtils, the
 * icon and the static listeners that other screens register. Tab reselection and refreshCommunity
 * send refreshes to the page in view, which is tracked in currentItem.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.BaseApplication;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.contract.DiscoverContract;
import cn.zenratix.chongmingandroid.model.entity.ChannelBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.presenter.impl.DiscoverPresenter;
import cn.zenratix.chongmingandroid.ui.activity.search.SearchLableActivity;
import cn.zenratix.chongmingandroid.ui.adapter.FragmentPagerAdapter;
import cn.zenratix.chongmingandroid.ui.dialog.SwitchChannelDialog;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.IssuesFragment;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.chosen.ChosenFragment;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.HomeFragment;
import cn.zenratix.chongmingandroid.ui.widget.bubble.component.SwitchChannelComponent;
import cn.zenratix.chongmingandroid.util.ChannelInstance;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.FirstUtils;
import com.blankj.utilcode.util.LogUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.binioter.guideview.GuideBuilder;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CommunityFragment extends BaseFragment implements DiscoverContract.DiscoverView {

    @BindView(R.id.pager_comm)
    ViewPager viewPager;
    @BindView(R.id.tablayout_comm)
    TabLayout tabLayout;
    @BindView(R.id.iv_channel)
    ImageView ivChannel;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;

    private ChosenFragment mChosenFragment;
    private HomeFragment mHomeFragment;
    private IssuesFragment mIssuesFragment;
    private DiscoverPresenter presenter;
    private int userId = 0;
    /**
     * Starting value only; init overwrites it with the value from ChannelInstance.
     */
    private String mChannel = ChannelInstance.getInstance().getChannel();//频道: CAT 猫, DOG 狗

    /**
     * True until the channel guide has been triggered. It is read from FirstUtils in init and
     * cleared on the first trigger, so the guide appears at most once per instance.
     */
    private boolean mIsFirst = false;

    private String loginType; //注册：register 登录：login

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comm;
    }

    /**
     * Factory that passes channel and loginType through the argument bundle; init reads both keys
     * back from it.
     */
    public static CommunityFragment newInstance(String channel, String loginType) {
        Bundle args = new Bundle();
        args.putString("channel", channel);
        args.putString("loginType", loginType);
        CommunityFragment fragment = new CommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Index of the page in view, kept in step with the ViewPager so refreshCommunity knows which
     * child to refresh.
     */
    private int currentItem;

    @Override
    public void init() {
        // The defaults of 0 and true apply when nothing is stored yet, so a fresh install is
        // treated as a first visit and sees the guide.
        userId = (Integer) SPUtils.get(mContext, "userId", 0);
        mIsFirst = (boolean) FirstUtils.get(mContext, "community_fragment", true);

        if (getArguments() != null) {
            mChannel = getArguments().getString("channel");
        }

        String chanel = (String) SPUtils.get(getMyActivity(), "switch_channel", "");//切换的频道
        if (!TextUtils.isEmpty(chanel)) {
            this.mChannel = chanel;
        }
        // Assigned last, so the channel held by ChannelInstance takes precedence over both the
        // argument and the saved switch_channel value.
        this.mChannel = ChannelInstance.getInstance().getChannel();

        // Runs before the child pages exist. The upload reads ChannelInstance rather than
        // mChannel, and the two hold the same value at this point.
        updateChannelToService();
        loginType = getArguments().getString("loginType");

        presenter = new DiscoverPresenter(this);

        // Title order must match pagerList order: index 0 is trends/home, 1 is choice/chosen and 2
        // is question/issues. refreshCommunity switches on these same indices.
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add(getResources().getString(R.string.trends));
        titleList.add(getResources().getString(R.string.choice));
        titleList.add(getResources().getString(R.string.question));

        mHomeFragment = HomeFragment.newInstance();
        mChosenFragment = ChosenFragment.newInstance(mChannel, loginType);
        mIssuesFragment = IssuesFragment.newInstance(mChannel);

        ArrayList<Fragment> pagerList = new ArrayList<>();
        pagerList.add(mHomeFragment);
        pagerList.add(mChosenFragment);
        pagerList.add(mIssuesFragment);

        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), pagerList, titleList));
        viewPager.setOffscreenPageLimit(0);//预加载个数
        // Page 1 (chosen) is the start page. currentItem is set by hand because the page-change
        // listener is only added at the end of init.
        viewPager.setCurrentItem(1);
        currentItem = 1;
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setupWithViewPager(viewPager);

        // Reaches into TabLayout's own views: child 0 is the strip of tab views, and child 1 of
        // each tab view is its label. The start tab is styled here because the selection listener
        // below is attached after that tab was already selected.
        TextView tab_pos1 = (TextView)
                ((LinearLayout) ((LinearLayout) tabLayout.getChildAt(0))
                        .getChildAt(tabLayout.getTabAt(1).getPosition())).getChildAt(1);
        tab_pos1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        tab_pos1.setTextColor(getResources().getColor(R.color.colorBlackText));
        tab_pos1.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

        // Selected tabs get dark medium text and unselected tabs get gray regular text, both at
        // 16dp. Each label is found through the same view path as above.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tab_pos = (TextView)
                        ((LinearLayout) ((LinearLayout) tabLayout.getChildAt(0))
                                .getChildAt(tab.getPosition())).getChildAt(1);
                tab_pos.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                tab_pos.setTextColor(getResources().getColor(R.color.colorBlackText));
                tab_pos.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tab_pos = (TextView)
                        ((LinearLayout) ((LinearLayout) tabLayout.getChildAt(0))
                                .getChildAt(tab.getPosition())).getChildAt(1);
                tab_pos.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                tab_pos.setTextColor(getResources().getColor(R.color.colorGrayText1));
                tab_pos.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            }

            // The reselected tab is identified by its title text. Trends refreshes the home page,
            // choice refreshes the chosen page, and any other title, including a null one,
            // refreshes questions. Each refresh happens only if the matching static listener has
            // been registered.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                String trends = getResources().getString(R.string.trends);
                String choice = getResources().getString(R.string.choice);
                if (tab.getText() != null && trends.equals(tab.getText().toString())) {
                    // 刷新动态
                    if (clickTabListener != null) {
                        clickTabListener.onClickTab();
                    }
                } else if (tab.getText() != null && choice.equals(tab.getText().toString())) {
                    // 刷新精选
                    if (refreshFeatureListener != null) {
                        refreshFeatureListener.onRefreshFeature();
                    }
                } else {
                    // 刷新问答
                    if (refreshQuestionListener != null) {
                        refreshQuestionListener.onRefreshQuestion();
                    }
                }
            }
        });
        setupView();
        // Keeps currentItem equal to the shown page for refreshCommunity.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Called from init after the presenter and child fragments exist, since it uses both.
     */
    private void setupView() {
        options = new RequestOptions().placeholder(R.drawable.ic_default_avatar);

        LogUtils.d("频道 = " + mChannel);

        // Any channel other than CAT, including null, shows the dog icon.
        if ("CAT".equals(mChannel)) {
            Glide.with(getActivity()).load(R.drawable.ic_channel_cat).apply(options).into(ivChannel);
        } else {
            Glide.with(getActivity()).load(R.drawable.ic_channel_dog).apply(options).into(ivChannel);
        }

        // Right after registration the channel list is requested at once, and its answer opens the
        // switch dialog.
        if (!TextUtils.isEmpty(loginType)) {
            if (loginType.equals("register")) {
                presenter.getPetsChannel();
            }
        }

        // The guide is shown once, when the chosen page reports position 2 while mIsFirst is still
        // set. post waits until ivChannel has been laid out so the guide can find its place.
        mChosenFragment.setDailyCallback(position -> {
            if (mIsFirst && position == 2) {
                mIsFirst = false;
                ivChannel.post(() -> showGuideView(ivChannel));
            }
        });

        // Positions from the chosen page are passed to the host activity set in onAttach.
        mChosenFragment.setScrollItemPositionListener(position -> {
            positionCallback.onChosenItemPosition(position);
        });
    }

    /**
     * The channel icon asks the presenter for the channel list, and the answer arrives in
     * getPetsChannel. Publish opens the label search with the user id, but only when
     * ClickUtils.isFastClick returns true.
     */
    @OnClick({R.id.iv_channel, R.id.iv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_channel:
                presenter.getPetsChannel();
                break;
            case R.id.iv_publish:
                if (ClickUtils.isFastClick()) {
                    Intent intent = new Intent(mContext, SearchLableActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 获取宠物频道
     */
    @Override
    public void getPetsChannel(ChannelBean bean) {
        // No dialog is shown when the bean or its data is null, or when the code is not the string
        // 200.
        if (bean != null && bean.data != null) {
            if (!bean.code.equals("200")) {
                return;
            }
        } else {
            return;
        }

        SwitchChannelDialog.newInstance(bean, mChannel)
                .setChannelListener(s -> {
                    // Picking the current channel changes nothing, except that a newly registered
                    // user who picks DOG gets the daily_recommend flag set.
                    if (s.equals(mChannel)) {
                        if ("register".equals(loginType) && "DOG".equals(s)) {
                            FirstUtils.put(mContext, "daily_recommend", true);
                        }
                        return;
                    }
                    // The discover fragment is looked up in the activity by the tag "1" and may be
                    // absent; it is only told of the change when it is found.
                    DiscoverFragment discoverFragment = (DiscoverFragment) getActivity().getSupportFragmentManager().findFragmentByTag(String.valueOf(1));
                    // The CAT and DOG branches run the same steps, and any other value does
                    // nothing. ChannelInstance is set before updateChannelToService because the
                    // upload reads the channel from there. The home listener is only called once
                    // mHomeFragment reports isCreate.
                    if (s.equals("CAT")) {
                        mChannel = "CAT";
                        ChannelInstance.getInstance().setChannel(mChannel);
                        updateChannelToService();
                        if (listener != null && ObjectUtils.isNotEmpty(mHomeFragment) && mHomeFragment.isCreate) {
                            listener.onChannelClick("CAT");
                        }
                        if (featureListener != null) {
                            featureListener.onFeatureClick("CAT");
                        }
                        if (questionListener != null) {
                            questionListener.onQuestionChannelClick("CAT");
                        }

                        if (discoverFragment != null) {
                            discoverFragment.setChannel("CAT");
                        }

                        // Saved so that init can read the switched channel on a later launch.
                        SPUtils.put(getMyActivity(), "switch_channel", "CAT");
                        Glide.with(getActivity()).load(R.drawable.ic_channel_cat)
                                .apply(options)
                                .into(ivChannel);
                    } else if (s.equals("DOG")) {
                        mChannel = "DOG";
                        ChannelInstance.getInstance().setChannel(mChannel);
                        updateChannelToService();
                        if (listener != null && ObjectUtils.isNotEmpty(mHomeFragment) && mHomeFragment.isCreate) {
                            listener.onChannelClick("DOG");
                        }
                        if (featureListener != null) {
                            featureListener.onFeatureClick("DOG");
                        }
                        if (questionListener != null) {
                            questionListener.onQuestionChannelClick("DOG");
                        }

                        if (discoverFragment != null) {
                            discoverFragment.setChannel("DOG");
                        }

                        SPUtils.put(getMyActivity(), "switch_channel", "DOG");
                        Glide.with(getActivity()).load(R.drawable.ic_channel_dog)
                                .apply(options)
                                .into(ivChannel);
                    }
                })
                .setAnimStyle(R.style.BadDialogStyle)
                .show(getFragmentManager());
    }

    /**
     * Every error, whatever its text, is logged and then shown to the user as the no-network
     * message.
     */
    @Override
    public void onError(String err) {
        Log.e("CommunityFragment", err);
        ToastUtils.showToast(getResources().getString(R.string.no_network));
    }

    /**
     * Built in setupView and reused for every later icon load, with the default avatar as
     * placeholder.
     */
    private RequestOptions options;

    public interface ICallBackListener {
        void onChannelClick(String channel);
    }

    public interface ICallBackFeatureListener {
        void onFeatureClick(String channel);
    }

    public interface ICallBackQuestionListener {
        void onQuestionChannelClick(String channel);
    }

    public interface IClickTabListener {
        void onClickTab();
    }

    public interface IRefreshFeatureListener {
        void onRefreshFeature();
    }

    public interface IRefreshQuestionListener {
        void onRefreshQuestion();
    }

    /**
     * These are static, so there is one slot per listener shared by all instances. Each setter
     * replaces the previous listener, and an empty slot skips that notification.
     */
    public static ICallBackListener listener;
    public static ICallBackFeatureListener featureListener;
    public static ICallBackQuestionListener questionListener;
    public static IClickTabListener clickTabListener;
    public static IRefreshFeatureListener refreshFeatureListener;
    public static IRefreshQuestionListener refreshQuestionListener;

    public static void setCallBackListener(ICallBackListener listener) {
        CommunityFragment.listener = listener;
    }

    public static void setFeatureListener(ICallBackFeatureListener listener) {
        CommunityFragment.featureListener = listener;
    }

    public static void setQuestionListener(ICallBackQuestionListener listener) {
        CommunityFragment.questionListener = listener;
    }

    public static void setClickTabListener(IClickTabListener listener) {
        CommunityFragment.clickTabListener = listener;
    }

    public static void setRefreshFeatureListener(IRefreshFeatureListener listener) {
        CommunityFragment.refreshFeatureListener = listener;
    }

    public static void setRefreshQuestionListener(IRefreshQuestionListener listener) {
        CommunityFragment.refreshQuestionListener = listener;
    }

    /**
     * The hidden state is passed on to the home page and to the registered static listener.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (ObjectUtils.isNotEmpty(mHomeFragment)) {
            mHomeFragment.setIsHidden(hidden);
        }
        if (hiddenChangedListener != null) {
            hiddenChangedListener.onHiddenChangedListener(hidden);
        }
    }

    public interface OnHiddenChangedListener {
        void onHiddenChangedListener(boolean hidden);
    }

    private static OnHiddenChangedListener hiddenChangedListener;
    public static void setOnHiddenChangedListener(OnHiddenChangedListener listener) {
        CommunityFragment.hiddenChangedListener = listener;
    }

    /**
     * Changes the channel from outside this fragment. It notifies the home and feature listeners
     * and refreshes the issues page directly. Unlike the dialog path, it does not write
     * ChannelInstance, SPUtils or the server, and it calls the home listener without the isCreate
     * check.
     */
    public void setChannel(String channel) {
        mChannel = channel;
        if (listener != null) {
            listener.onChannelClick(channel);
        }

        if (featureListener != null) {
            featureListener.onFeatureClick(channel);
        }

        if (mIssuesFragment != null) {
            mIssuesFragment.refreshFromHome();
        }

        if ("CAT".equals(channel)) {
            Glide.with(getActivity()).load(R.drawable.ic_channel_cat)
                    .apply(options)
                    .into(ivChannel);
        } else {
            Glide.with(getActivity()).load(R.drawable.ic_channel_dog)
                    .apply(options)
                    .into(ivChannel);
        }
    }

    /**
     * Highlights the channel icon with an overlay and the SwitchChannelComponent. Marking
     * community_fragment false once the guide is shown makes later runs of init read mIsFirst as
     * false, so the guide does not return.
     */
    private void showGuideView(View targetView) {
        GuideBuilder mGuideBuilder = new GuideBuilder();
        mGuideBuilder.setTargetView(targetView)
                .setAlpha(102)
                .setHighTargetCorner(40)
                .setHighTargetPadding(5)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        mGuideBuilder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
                FirstUtils.put(mContext, "community_fragment", false);
            }

            @Override
            public void onDismiss() {
            }
        });

        SwitchChannelComponent component = new SwitchChannelComponent();
        // The component width is 140 pixels converted to dip.
        component.setTargetViewWidth(ScreenUtils.px2dip(BaseApplication.getContext(), 140));
        mGuideBuilder.addComponent(component);

        mGuideBuilder.createGuide().show(getMyActivity());
    }

    /**
     * The host activity must implement OnPositionCallback, otherwise this cast throws
     * ClassCastException on attach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        positionCallback = (OnPositionCallback) activity;
    }

    private OnPositionCallback positionCallback;

    public interface OnPositionCallback {
        void onChosenItemPosition(int position);
    }

    /**
     * Refreshes only the page in view. A null child page, or an index outside 0 to 2, does
     * nothing.
     */
    public void refreshCommunity() {
        switch (currentItem) {
            case 0:
                if (ObjectUtils.isNotEmpty(mHomeFragment)) {
                    mHomeFragment.refreshFromHome();
                }
                break;
            case 1:
                if (ObjectUtils.isNotEmpty(mChosenFragment)) {
                    mChosenFragment.refreshFromHome();
                }
                break;
            case 2:
                if (ObjectUtils.isNotEmpty(mIssuesFragment)) {
                    mIssuesFragment.refreshFromHome();
                }
                break;
        }
    }

    /**
     * Uploads the ChannelInstance channel for userId on an IO thread. All four observer callbacks
     * are empty, so the result has no effect on the UI.
     */
    private void updateChannelToService() {
        Map<String, String> params = new HashMap<>();
        params.put("channel", ChannelInstance.getInstance().getChannel());
        ApiFactory.getInstance().getApi(Api.class).uploadUserInfo(userId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

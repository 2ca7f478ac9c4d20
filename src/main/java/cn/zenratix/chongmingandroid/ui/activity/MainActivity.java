/*
 * Hosts the four main tabs as fragments inside fragment_container. selectTab is the only place
 * that switches tabs: it shows or hides fragments found by tag and records mCurrentTab, which
 * showHomeMallView also reads. loadData fires the presenter's requests, and the presenter answers
 * through the MainView callbacks below. The message socket is opened by startSocket and then
 * reopened or closed in response to EventBus events. onResume refreshes the unread badge and the
 * red point every time the page returns.
 */
package cn.zenratix.chongmingandroid.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMBaseUrl;
import cn.zenratix.chongmingandroid.community.fragment.CommunityFragment;
import cn.zenratix.chongmingandroid.contract.MainContract;
import cn.zenratix.chongmingandroid.event.CMWebEvent;
import cn.zenratix.chongmingandroid.event.JumpMainActivityEvent;
import cn.zenratix.chongmingandroid.event.MainEvent;
import cn.zenratix.chongmingandroid.event.MainTabEvent;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.UnreadBean;
import cn.zenratix.chongmingandroid.model.entity.UserInfo;
import cn.zenratix.chongmingandroid.shop.fragment.MallFragmentA;
import cn.zenratix.chongmingandroid.shop.model.HomeMallTipsBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.MineMsgManagerActivity;
import cn.zenratix.chongmingandroid.ui.dialog.PublishDialog;
import cn.zenratix.chongmingandroid.ui.fragment.main.MessageFragment;
import cn.zenratix.chongmingandroid.ui.fragment.main.MineFragment;
import cn.zenratix.chongmingandroid.util.SPUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.example.cmsocket.netty.client.SocketClient;
import com.example.cmsocket.netty.event.SocketReTryEvent;
import com.telvelix.util.ClickUtils;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：社区、商城、消息、我的四个页签，中间的发布按钮，消息未读角标和商城提示气泡。
 * Started by the route ACTIVITY_MAIN once the user is signed in; it connects the in-app message
 * socket and tells the splash screen (JumpMainActivityEvent) to open its deep link.
 */
public class MainActivity extends BaseSwipeBackActivity implements MainContract.MainView {

    /**
     * These indexes double as fragment tag suffixes and as the loop range in selectTab, so they
     * must stay contiguous from TAB_COMMUNITY to TAB_MINE. CMWebEvent.mainPosition uses the same
     * numbers.
     */
    public static final int TAB_COMMUNITY = 0;
    public static final int TAB_MALL = 1;
    public static final int TAB_MESSAGE = 2;
    public static final int TAB_MINE = 3;

    @Nullable @BindView(R.id.iv_publish)
    ImageView ivPublish;
    @Nullable @BindView(R.id.tv_msg_total)
    TextView tvMsgTotal;
    @Nullable @BindView(R.id.rl_msg_total)
    RelativeLayout rlMsgTotal;
    @Nullable @BindView(R.id.ll_more_msg)
    LinearLayout llMoreMsg;
    @Nullable @BindView(R.id.rl_msg_total1)
    RelativeLayout rlMsgTotal1;
    @Nullable @BindView(R.id.tvCommunity)
    TextView tvCommunity;
    @Nullable @BindView(R.id.tvMall)
    TextView tvMall;
    @Nullable @BindView(R.id.tvMsg)
    TextView tvMsg;
    @Nullable @BindView(R.id.tvMine)
    TextView tvMine;
    @Nullable @BindView(R.id.llMainTab)
    LinearLayout llMainTab;
    @Nullable @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @Nullable @BindView(R.id.rlRedPoint)
    RelativeLayout rlRedPoint;
    @Nullable @BindView(R.id.llMainTips)
    LinearLayout llMainTips;
    @Nullable @BindView(R.id.ivCover)
    ImageView ivCover;
    @Nullable @BindView(R.id.tvTitle)
    TextView tvTitle;
    @Nullable @BindView(R.id.tvContent)
    TextView tvContent;

    /**
     * Created in setupView and destroyed in onDestroy; loadData and onResume both rely on it
     * already existing.
     */
    private MainPresenter mainPresenter;
    /**
     * Stays null until startSocket first connects. After that it is the client checked with
     * isAlive and closed on destroy.
     */
    private SocketClient mSocketClient;
    private int mUserId;
    /**
     * Starts at -1 so that the first selectTab(TAB_COMMUNITY) is not mistaken for tapping the tab
     * already shown.
     */
    private int mCurrentTab = -1;
    /**
     * "register" when the onboarding screens started this page; the pet channel chosen there
     * (mChannel) is then saved to the account.
     */
    private String mLoginType;
    private String mChannel;

    @Override
    protected void initEnv() {
        // Read in initEnv, before setupView, so that newTab and loadData both see it. It is 0 when
        // nothing is stored.
        mUserId = (int) SPUtils.get(this, "userId", 0);
        mLoginType = getIntent().getStringExtra("loginType");
        mChannel = getIntent().getStringExtra("mChannel");
    }

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void setupView() {
        mainPresenter = new MainPresenter(this);
        tvCommunity.setOnClickListener(v -> selectTab(TAB_COMMUNITY));
        tvMall.setOnClickListener(v -> selectTab(TAB_MALL));
        tvMsg.setOnClickListener(v -> selectTab(TAB_MESSAGE));
        tvMine.setOnClickListener(v -> selectTab(TAB_MINE));
        // Tapping the tip bubble opens the mall, and selectTab then hides the bubble.
        llMainTips.setOnClickListener(v -> selectTab(TAB_MALL));
        ivPublish.setOnClickListener(v -> {
            // When ClickUtils.triggerFastClick returns true for this view id, the tap is dropped
            // and no second dialog opens.
            if (ClickUtils.triggerFastClick(v.getId())) {
                return;
            }
            PublishDialog.newInstance().setShowBottom(true).show(getSupportFragmentManager());
        });
        selectTab(TAB_COMMUNITY);
    }

    @Override
    protected void loadData() {
        mainPresenter.getUserInfo(mUserId);
        // Uses "CAT" as the channel when none has been stored.
        mainPresenter.getHomeMallData((String) SPUtils.get(this, "channel", "CAT"));
        String deviceToken = PushAgent.getInstance(this).getRegistrationId();
        // When the registration id is empty, no device token is sent.
        if (ObjectUtils.isNotEmpty(deviceToken)) {
            mainPresenter.setDeviceToken(mUserId, deviceToken);
        }
        // The channel is saved only for the registration flow and only when one was chosen.
        if ("register".equals(mLoginType) && ObjectUtils.isNotEmpty(mChannel)) {
            mainPresenter.updateUserInfo(mUserId, mChannel);
        }
        startSocket();
        // The splash screen waits for this to open the page a deep link named.
        EventBus.getDefault().post(new JumpMainActivityEvent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, because the count can change while other pages are
        // on top.
        mainPresenter.getMessageUnread();
        // The red point stays visible until the common prefs flag set_msg is true.
        rlRedPoint.setVisibility(com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common")
                .getBoolean("set_msg", false) ? View.GONE : View.VISIBLE);
    }

    /**
     * The main page is the root of the app: it does not swipe away.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void onDestroy() {
        mainPresenter.destroyPresenter();
        if (mSocketClient != null) {
            mSocketClient.close();
        }
        super.onDestroy();
    }

    /**
     * Shows the tab's fragment (made on first use) and hides the others; the tab already shown
     * refreshes instead.
     */
    public void selectTab(int position) {
        FragmentManager manager = getSupportFragmentManager();
        // Fragments are looked up by tag rather than held in fields, so a fragment the
        // FragmentManager restored after recreation is reused instead of added a second time.
        Fragment current = manager.findFragmentByTag(tag(position));
        // Tapping the tab already shown makes no transaction; only the community tab reacts, by
        // refreshing.
        if (position == mCurrentTab) {
            if (current instanceof CommunityFragment) {
                ((CommunityFragment) current).refreshFormMain();
            }
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = TAB_COMMUNITY; i <= TAB_MINE; i++) {
            Fragment other = manager.findFragmentByTag(tag(i));
            if (i != position && other != null) {
                transaction.hide(other);
            }
        }
        if (current == null) {
            transaction.add(R.id.fragment_container, newTab(position), tag(position));
        } else {
            transaction.show(current);
        }
        // Committing now puts a new fragment into the manager at once, which onCMWebEvent relies
        // on when it looks the fragment up straight after selectTab. Allowing state loss lets
        // events switch tabs even after the state has been saved.
        transaction.commitNowAllowingStateLoss();
        mCurrentTab = position;
        MainHelper.setTabStyle(position, tvCommunity, tvMall, tvMsg, tvMine);
        // The bubble must go when the mall is shown; showHomeMallView checks mCurrentTab for the
        // same reason.
        if (position == TAB_MALL) {
            llMainTips.setVisibility(View.GONE);
        }
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    private static String tag(int position) {
        return "main_tab_" + position;
    }

    private Fragment newTab(int position) {
        switch (position) {
            case TAB_COMMUNITY:
                return CommunityFragment.newInstance();
            case TAB_MALL:
                return MallFragmentA.newInstance();
            case TAB_MESSAGE:
                return MessageFragment.newInstance();
            default:
                // The default branch covers TAB_MINE and any other number.
                return MineFragment.newInstance(mUserId);
        }
    }

    /**
     * Connects the in-app message socket with the signed-in user's token, unless the user turned
     * in-app messages off or a connection is still open.
     */
    private void startSocket() {
        // A live client is never replaced, so repeated retry or switch-on events do not open a
        // second connection.
        if (mSocketClient != null && mSocketClient.isAlive()) {
            return;
        }
        String token = (String) SPUtils.get(this, "token", "");
        // Nothing connects without a stored token, or when KEY_APP_SOCKET is false; that switch
        // defaults to true.
        if (ObjectUtils.isEmpty(token) || !com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common")
                .getBoolean(MineMsgManagerActivity.KEY_APP_SOCKET, true)) {
            return;
        }
        mSocketClient = new SocketClient(CMBaseUrl.getSocketPort(), CMBaseUrl.getSocketHost(), token);
        mSocketClient.start();
    }

    @Override
    public void updateUserInfo(boolean isUpdate) {
        // After the channel is saved, the profile is fetched again.
        if (isUpdate) {
            mainPresenter.getUserInfo(mUserId);
        }
    }

    /**
     * The mall tip bubble above the mall tab; gone when there is no tip or the mall is shown.
     */
    @Override
    public void showHomeMallView(HomeMallTipsBean.DataBean dataBean) {
        // The bubble hides when the tip is null or has an empty title, and also while the mall is
        // shown, even if data arrives.
        if (ObjectUtils.isEmpty(dataBean) || ObjectUtils.isEmpty(dataBean.getTitle()) || mCurrentTab == TAB_MALL) {
            llMainTips.setVisibility(View.GONE);
            return;
        }
        llMainTips.setVisibility(View.VISIBLE);
        tvTitle.setText(dataBean.getTitle());
        tvContent.setText(dataBean.getContent());
        Glide.with(this).load(dataBean.getImgUrl()).into(ivCover);
    }

    /**
     * The unread total on the messages tab: the number up to 99, then "99+".
     */
    @Override
    public void onGetMessageUnread(UnreadBean.DataBean dataBean) {
        // Example: a total of 5 shows the badge reading 5; 150 hides that badge and shows
        // llMoreMsg; 0 or null data hides both.
        int total = ObjectUtils.isEmpty(dataBean) ? 0 : dataBean.total;
        rlMsgTotal.setVisibility(total > 0 && total <= 99 ? View.VISIBLE : View.GONE);
        llMoreMsg.setVisibility(total > 99 ? View.VISIBLE : View.GONE);
        tvMsgTotal.setText(String.valueOf(total));
    }

    @Override
    public void onError(String error) {
        showToast(error);
    }

    /**
     * Keeps the signed-in user's name, avatar and phone for the pages that read them.
     */
    @Override
    public void onGetUserInfo(UserInfo.DataBean dataBean) {
        if (ObjectUtils.isEmpty(dataBean)) {
            return;
        }
        // Keeps these values in SPUtils so that other pages can read them without asking the
        // server again.
        SPUtils.put(this, "nickname", dataBean.nickname);
        SPUtils.put(this, "user_avatar", dataBean.imgUrl);
        SPUtils.put(this, "cellphone", dataBean.cellphone);
    }

    /**
     * A web page or link asks for a main tab: mainPosition 0 community (communityPosition its
     * page), 1 mall.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCMWebEvent(CMWebEvent event) {
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        // Selecting first guarantees the community fragment exists, through the immediate commit,
        // before it is looked up and cast.
        selectTab(event.mainPosition);
        if (event.mainPosition == TAB_COMMUNITY) {
            ((CommunityFragment) getSupportFragmentManager().findFragmentByTag(tag(TAB_COMMUNITY)))
                    .setCurrentPosition(event.communityPosition);
        }
    }

    /**
     * Search pages hide the tab bar while they are open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainTabEvent(MainTabEvent event) {
        llMainTab.setVisibility(event.isHideTab() ? View.GONE : View.VISIBLE);
    }

    /**
     * The socket closed: connect again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketReTryEvent(SocketReTryEvent event) {
        // startSocket's isAlive check keeps a retry from duplicating a connection that is still
        // open.
        if (event.isReTry()) {
            startSocket();
        }
    }

    /**
     * The in-app message switch was turned on or off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(MainEvent event) {
        if (event.isOpenSocket()) {
            startSocket();
        } else if (mSocketClient != null) {
            mSocketClient.close();
        }
    }
}

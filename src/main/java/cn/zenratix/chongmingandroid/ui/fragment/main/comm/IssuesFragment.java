/*
 * Hosts the community question area: a scrollable tab strip above a two-page ViewPager holding the
 * recommended list and the pending-answer list. init builds both pages for the ChannelInstance
 * channel. It then subscribes to CommunityFragment, so that channel changes fan out to the static
 * recommend and pending listeners and refresh requests reach both pages. Scroll positions reported
 * by either page go to the host activity, which onAttach casts to OnPositionCallback. The listener
 * fields are static, so one registration is shared by every instance and stays until it is
 * replaced.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.adapter.FragmentPagerAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.fragment.main.CommunityFragment;
import cn.zenratix.chongmingandroid.ui.widget.tablayout.TabLayout;
import cn.zenratix.chongmingandroid.util.ChannelInstance;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;

public class IssuesFragment extends BaseFragment{
    @BindView(R.id.tablayout_issues)
    TabLayout tabLayout;
    @BindView(R.id.viewpager_issues)
    ViewPager viewPager;
    @BindView(R.id.fl_toolbar)
    FrameLayout flToolbar;

    private IssuesRecommendNewFragment issuesRecommendFragment;
    private IssuesPendingFragment issuesPendingFragment;
    private ArrayList<Fragment> fragments;
    /**
     * Each static field holds a single registration shared by all instances. A later setter call
     * replaces the earlier one.
     */
    public static IClickTabListener clickTabListener;
    public static OnRecommendListener recommendListener;
    public static OnPendingListener pendingListener;
    public static OnRefreshRecommendListener refreshRecommendListener;
    public static OnRefreshPendingListener refreshPendingListener;
    //滚动到某一个位置时通知宿主 Activity
    private OnPositionCallback positionCallback;
    //点击切换标签
    public interface IClickTabListener{
        void onClickTab(int position);
    }

    public interface OnRecommendListener{
        void onRecommendChannel(String channel);
    }
    public interface OnPendingListener{
        void onPendingListener(String channel);
    }
    public interface OnRefreshRecommendListener{
        void onRefreshRecommend();
    }
    public interface OnRefreshPendingListener{
        void onRefreshPending();
    }

    public static IssuesFragment newInstance(String channel){
        IssuesFragment fragment = new IssuesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channel",channel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_issues;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void init() {
        // The channel comes from ChannelInstance, not from the argument written by newInstance.
        String channel = ChannelInstance.getInstance().getChannel();
        ArrayList<String> strings = new ArrayList<>();
        // Tab titles are listed in the same order as the pages added below.
        strings.add(getResources().getString(R.string.recommend));
        strings.add(getResources().getString(R.string.need_answer));

        issuesRecommendFragment = IssuesRecommendNewFragment.newInstance(channel);
        issuesPendingFragment = IssuesPendingFragment.newInstance();

        fragments = new ArrayList<>();
        fragments.add(issuesRecommendFragment);
        fragments.add(issuesPendingFragment);

        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), fragments, strings));
        viewPager.setCurrentItem(0);
        // With only two pages, a limit of 2 keeps both pages alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        tabLayout.setupWithViewPager(viewPager);

        // Forwards a channel change to whichever question listeners are registered; a missing one
        // is skipped.
        CommunityFragment.setQuestionListener((channel1)->{
            if(recommendListener!=null){
                recommendListener.onRecommendChannel(channel1);
            }
            if(pendingListener!=null){
                pendingListener.onPendingListener(channel1);
            }
        });
        CommunityFragment.setRefreshQuestionListener(()->{
            refreshFromHome();
        });
        //滚动到某一个item的回调
        issuesRecommendFragment.setScrollItemPositionListener(position -> positionCallback.onIssuesPositionCallback(position));
        // positionCallback is read whenever a page reports a scroll, so onAttach must have set it
        // by then.
        issuesPendingFragment.setScrollItemPositionListener(pos->positionCallback.onIssuesPositionCallback(pos));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // OnPositionCallback.
        positionCallback = (OnPositionCallback)activity;
    }

    public interface OnPositionCallback{
        void onIssuesPositionCallback(int position);
    }

    public static void setClickTabListener(IClickTabListener listener){
        clickTabListener = listener;
    }

    public static void setRecommendListener(OnRecommendListener listener){
        recommendListener = listener;
    }
    public static void setPendingListener(OnPendingListener listener){
        pendingListener = listener;
    }
    public static void setRefreshRecommendListener(OnRefreshRecommendListener listener){
        refreshRecommendListener = listener;
    }
    public static void setRefreshPendingListener(OnRefreshPendingListener listener){
        refreshPendingListener = listener;
    }
    /**
     * Asks each page to reload. Before init runs, both fields are null, so the checks make this
     * call do nothing.
     */
    public void refreshFromHome(){
        if(ObjectUtils.isNotEmpty(issuesRecommendFragment)){
            issuesRecommendFragment.refreshFromFragment();
        }
        if(ObjectUtils.isNotEmpty(issuesPendingFragment)){
            issuesPendingFragment.refreshFromFragment();
        }
    }

}

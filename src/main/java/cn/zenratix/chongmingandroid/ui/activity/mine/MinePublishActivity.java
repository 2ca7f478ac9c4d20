/*
 * Shows the user's own publications in three tabs (notes, questions, answers), each one a fragment
 * built for the user id taken from the intent. initEnv reads that id and setupView passes it to
 * the fragments, so initEnv must run before setupView. The pager keeps every page alive, and the
 * tab strip takes its labels from the pager.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.adapter.FragmentPagerAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.mine.MineAnswerFragment;
import cn.zenratix.chongmingandroid.ui.fragment.mine.MineFindFragment;
import cn.zenratix.chongmingandroid.ui.fragment.mine.MineQuestionFragment;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

import java.util.ArrayList;

/**
 * 我的发布：笔记、提问、回答
 */
public class MinePublishActivity extends BaseSwipeBackActivity {

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.pager_publish)
    ViewPager viewPager;

    private int mUserId;

    @Override
    protected void initEnv() {
        super.initEnv();
        // With no "userId" extra the id falls back to 0, and all three fragments are built for 0.
        mUserId = getIntent().getIntExtra("userId", 0);
    }

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_mine_publish);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText("我的发布");
        findViewById(R.id.rl_toolbar_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void setupView() {
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add("笔记");
        tabs.add("提问");
        // Titles pair with the fragments below by index, so both lists must keep the same order
        // and length.
        tabs.add("回答");
        // "Mine" makes the lists the user's own: their adapters host dialogs on this screen.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(MineFindFragment.newInstance(mUserId, "Mine"));
        fragments.add(MineQuestionFragment.newInstance(mUserId, "Mine"));
        fragments.add(MineAnswerFragment.newInstance(mUserId, "Mine"));
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragments, tabs));
        // A limit of 3 keeps every one of the three pages in memory, so switching tabs does not
        // rebuild a page's view.
        viewPager.setOffscreenPageLimit(3);
        // Runs after setAdapter, so the pager already has its pages and titles when the tabs are
        // made.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Left empty: the activity itself fetches nothing.
     */
    @Override
    protected void loadData() {

    }
}

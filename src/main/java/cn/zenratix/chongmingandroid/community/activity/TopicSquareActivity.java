/*
 * setupContentView sets the layout and wires the toolbar title and back button by view id.
 * setupView then fills the @BindView tabLayout and viewPager, so those fields must be bound before
 * it runs. Each channel gets one TopicSquareFragment, with its title at the same index. loadData
 * is empty, so each fragment loads its own topics.
 */
package cn.zenratix.chongmingandroid.community.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.community.fragment.TopicSquareFragment;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter;
import cn.zenratix.chongmingandroid.ui.widget.CustomViewPager;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;
import cn.zenratix.chongmingandroid.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 话题广场: one tab per pet channel, each a TopicSquareFragment; opens on the community's
 * current channel.
 */
public class TopicSquareActivity extends BaseSwipeBackActivity {

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;

    /**
     * The order must match the titles "喵星人" and "汪星人" and the indexOf lookup for the start page.
     */
    private static final List<String> CHANNELS = Arrays.asList("CAT", "DOG");

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_topic_square);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText("话题广场");
        findViewById(R.id.rl_toolbar_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void setupView() {
        List<Fragment> fragments = new ArrayList<>();
        for (String channel : CHANNELS) {
            fragments.add(TopicSquareFragment.newInstance(channel));
        }
        viewPager.setAdapter(new BaseVPAdapter(getSupportFragmentManager(), fragments, Arrays.asList("喵星人", "汪星人")));
        // Keeps both channel pages alive, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(CHANNELS.size());
        tabLayout.setupWithViewPager(viewPager);
        // A missing preference gives "CAT". An unknown value gives indexOf -1, which Math.max
        // lifts to 0, the cat tab; "DOG" gives index 1.
        viewPager.setCurrentItem(Math.max(0, CHANNELS.indexOf((String) SPUtils.get(mContext, "switch_channel", "CAT"))));
    }

    @Override
    protected void loadData() {

    }
}

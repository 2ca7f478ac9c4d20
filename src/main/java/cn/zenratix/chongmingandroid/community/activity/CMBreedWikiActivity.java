/*
 * Builds the whole screen in setupView: the toolbar, then a ViewPager with one CMBreedWikiFragment
 * per entry of CHANNELS, with tab titles in the same order. The start tab is read from the
 * "switch_channel" preference. loadData does nothing, so each fragment must fetch its own list.
 */
package cn.zenratix.chongmingandroid.community.activity;

import androidx.fragment.app.Fragment;

import cn.zenratix.chongmingandroid.community.fragment.CMBreedWikiFragment;
import cn.zenratix.chongmingandroid.databinding.ActivityWikiBreedBinding;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.util.SPUtils;

import com.telvelix.util.ClickUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 品种百科: the cat and dog breed lists, one tab each (CMBreedWikiFragment); the toolbar's search
 * opens the breed search. Opens on the community's current channel.
 */
public class CMBreedWikiActivity extends BaseSwipeBackActivity {

    /**
     * The order is load-bearing. Index i must match the tab title at i ("喵星人" for CAT, "汪星人" for
     * DOG) and the indexOf lookup that picks the start page.
     */
    private static final List<String> CHANNELS = Arrays.asList("CAT", "DOG");

    private ActivityWikiBreedBinding mViewBinding;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityWikiBreedBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void setupView() {
        mViewBinding.includeWikiTitle.tvToolbarTitle.setText("品种百科");
        mViewBinding.includeWikiTitle.tvToolbarMenu.setText("搜索");
        mViewBinding.includeWikiTitle.rlToolbarBack.setOnClickListener(v -> finish());
        mViewBinding.includeWikiTitle.tvToolbarMenu.setOnClickListener(v -> {
            // Ignores a fast repeated tap on the menu, so the search screen is not started twice.
            if (ClickUtils.triggerFastClick(v.getId())) {
                return;
            }
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_WIKI_SEARCH).start();
        });

        List<Fragment> fragments = new ArrayList<>();
        for (String channel : CHANNELS) {
            // The breed name is empty here; the search screen passes its keyword in this same
            // argument.
            fragments.add(CMBreedWikiFragment.newInstance(channel, ""));
        }
        mViewBinding.viewPager.setAdapter(new BaseVPAdapter(getSupportFragmentManager(), fragments, Arrays.asList("喵星人", "汪星人")));
        // A limit equal to the page count keeps both fragments alive, so switching tabs does not
        // rebuild them.
        mViewBinding.viewPager.setOffscreenPageLimit(CHANNELS.size());
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager);
        // A missing preference falls back to "CAT". indexOf returns -1 for any stored value not in
        // CHANNELS, and Math.max turns that into 0, the cat tab. For example, "DOG" gives 1 and an
        // unknown channel gives 0. The cast expects the stored value to be a String.
        mViewBinding.viewPager.setCurrentItem(Math.max(0, CHANNELS.indexOf((String) SPUtils.get(mContext, "switch_channel", "CAT"))));
    }

    @Override
    protected void loadData() {

    }
}

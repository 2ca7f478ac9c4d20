/*
 * Shows the user's collections as two swipeable tabs, a notes list and a questions list, under a
 * toolbar whose back area closes the screen. setupContentView inflates the layout through view
 * binding and sets the title. setupView builds the pager and its tabs. loadData does nothing here.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityMineCollectBinding;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.mine.MoreCollectFragment;
import cn.zenratix.chongmingandroid.ui.fragment.mine.MoreQuestionFragment;

import java.util.ArrayList;

/**
 * 我的收藏
 */

public class MoreCollectActivity extends BaseSwipeBackActivity implements View.OnClickListener {


    private ActivityMineCollectBinding mViewBinding;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMineCollectBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("我的收藏");
    }

    @Override
    protected void setupView() {
        // Titles and fragments are matched by index: position 0 is the notes fragment titled "笔记",
        // and position 1 is the question fragment titled with the question string resource.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("笔记");
        titles.add(getResources().getString(R.string.question));
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MoreCollectFragment.newInstance());
        fragmentList.add(MoreQuestionFragment.newInstance());
        BaseVPAdapter adapter = new BaseVPAdapter(getSupportFragmentManager(), fragmentList, titles);
        mViewBinding.pagerCollect.setAdapter(adapter);
        mViewBinding.pagerCollect.setCurrentItem(0);
        // The limit of 3 is larger than the two pages, so neither page is torn down while the
        // other is shown.
        mViewBinding.pagerCollect.setOffscreenPageLimit(3);
        // Builds one tab per pager page from the adapter's page titles, and keeps tab selection
        // and page position in step.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.pagerCollect);
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this::onClick);

    }

    @Override
    protected void loadData() {

    }

    /**
     * Only the toolbar back area is registered with this listener, so any call here closes the
     * activity.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}

/*
 * Shows the user's trials in four tabs, one per trial status: pending review, in trial, finished
 * and not passed. Each tab is a MineTrailFragment created with its status key. The
 * "currentPosition" extra chooses the tab that opens first. loadData does nothing here.
 */
package cn.zenratix.chongmingandroid.trial.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.zenratix.chongmingandroid.databinding.ActivityMineTrialBinding;
import cn.zenratix.chongmingandroid.trial.fragment.MineTrailFragment;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter;

import java.util.ArrayList;

/**
 * 我的试用界面
 */
public class MineTrialActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    private ActivityMineTrialBinding mViewBinding;
    /**
     * Tab index in the order the tabs are built in initView, 0 through 3; it defaults to 0 when
     * the extra is missing.
     */
    private int currentPosition = 0;//vp的index
    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMineTrialBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("我的试用");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        currentPosition = getIntent().getIntExtra("currentPosition",0);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupView() {
        initView();
    }
    private void initView(){
        // The adapter pairs titles and fragments by index, so both lists must keep the same order.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("待审核");
        titles.add("试用中");
        titles.add("已完成");
        titles.add("未通过");

        ArrayList<Fragment> fragments = new ArrayList<>();
        // Each fragment gets the status key it lists, in the same order as the titles.
        addFragment(fragments,MineTrailFragment.newInstance("INIT"));//待审核
        addFragment(fragments,MineTrailFragment.newInstance("TRIALING"));//试用中
        addFragment(fragments,MineTrailFragment.newInstance("FINISHED"));//已完成
        addFragment(fragments,MineTrailFragment.newInstance("NOT_PASS"));//未通过

        BaseVPAdapter adapter = new BaseVPAdapter(getSupportFragmentManager(), fragments, titles);
        mViewBinding.viewPagerContent.setAdapter(adapter);
        mViewBinding.viewPagerContent.setCurrentItem(currentPosition);
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPagerContent);
        // A limit of 4 covers every other tab, so all four fragments stay alive while the user
        // switches between them.
        mViewBinding.viewPagerContent.setOffscreenPageLimit(4);
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this::onClick);
    }
    private void addFragment(ArrayList<Fragment> fragments,Fragment fragment){
        fragments.add(fragment);
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}

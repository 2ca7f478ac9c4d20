/*
 * Shows the user's orders in five tabs, each a MineOrderFragment filtered by a status string, with
 * an empty string for the "all" tab. initEnv reads the starting tab from the "currentItem" extra
 * and initView selects it, so initEnv has to run before setupView. The only click handled is the
 * toolbar back button, which finishes the activity.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.zenratix.chongmingandroid.databinding.ActivityMineOrderBinding;
import cn.zenratix.chongmingandroid.shop.fragment.MineOrderFragment;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter;

import com.telvelix.util.ClickUtils;

import java.util.ArrayList;

public class MineOrderActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private ActivityMineOrderBinding mViewBinding;

    /**
     * Index of the first tab shown, 0 ("全部") when the extra is absent; an extra of 2 opens "待发货",
     * filtered by WAIT_SELLER_SEND_GOODS.
     */
    private int currentItem = 0;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMineOrderBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("我的订单");
    }

    /**
     * 初始化环境
     */
    @Override
    protected void initEnv() {
        super.initEnv();

        currentItem = getIntent().getIntExtra("currentItem", 0);
    }

    @Override
    protected void setupView() {
        initView();
    }

    @Override
    protected void loadData() {
    }

    private void initView() {
        ArrayList<String> mTitles = new ArrayList<>();
        mTitles.add("全部");
        mTitles.add("待付款");
        mTitles.add("待发货");
        mTitles.add("待收货");
        mTitles.add("已完成");

        // Fragments must be added in the same order as mTitles, since both lists are given to the
        // adapter by position.
        ArrayList<Fragment> mFragments = new ArrayList<>();
        addFragment(mFragments, MineOrderFragment.newInstance(""));
        addFragment(mFragments, MineOrderFragment.newInstance("WAIT_BUYER_PAY"));
        addFragment(mFragments, MineOrderFragment.newInstance("WAIT_SELLER_SEND_GOODS"));
        addFragment(mFragments, MineOrderFragment.newInstance("WAIT_BUYER_CONFIRM_GOODS"));
        addFragment(mFragments, MineOrderFragment.newInstance("TRADE_SUCCESS"));
        BaseVPAdapter adapter = new BaseVPAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewBinding.viewPagerContent.setAdapter(adapter);
        // ViewPager clamps an out-of-range index into 0..4; setting it before setupWithViewPager
        // lets the tab strip start on the same page.
        mViewBinding.viewPagerContent.setCurrentItem(currentItem);
        // A limit of 5 is above the page count, so all five order fragments stay attached once
        // created.
        mViewBinding.viewPagerContent.setOffscreenPageLimit(5);
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPagerContent);
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
    }

    private void addFragment(ArrayList<Fragment> mFragments, Fragment fragment) {
        mFragments.add(fragment);
    }

    /**
     * 单击事件
     * @param view 被点击的视图
     */
    @Override
    public void onClick(View view) {

        // 防止快速重复点击
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }

        // Only the back button has this activity as its listener, so every click that passes the
        // fast-click check finishes the screen without checking the id.
        finish();
    }
}

/*
 * Shows the user's coupons in three tabs, unused, used and expired, each a MineCouponFragment
 * created with a status code. The toolbar menu opens the coupon-collection web page. An EventBus
 * subscriber waits for a CMWebToMallEvent of type "coupon", answers with a CMWebEvent carrying
 * main position 1 and closes the screen. onDestroy unregisters this activity from the default
 * EventBus.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityMineCouponBinding;
import cn.zenratix.chongmingandroid.event.CMWebEvent;
import cn.zenratix.chongmingandroid.event.CMWebToMallEvent;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.shop.fragment.MineCouponFragment;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineCouponActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private ActivityMineCouponBinding mViewBinding;


    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMineCouponBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("优惠券");
        mViewBinding.includeTopTitle.tvToolbarMenu.setText("领券中心");
    }

    @Override
    protected void setupView() {
        initView();
    }

    @Override
    protected void loadData() {
    }

    private void initView() {

        // Titles and fragments are added in matching order, so the title at index i goes with
        // status code i+1; for example index 1, "已使用", pairs with "2".
        ArrayList<String> mTitles = new ArrayList<>();
        mTitles.add("未使用");
        mTitles.add("已使用");
        mTitles.add("已过期");
        ArrayList<Fragment> mFragments = new ArrayList<>();
        /*状态：1未使用，2已使用，3已过期*/
        addFragment(mFragments, MineCouponFragment.newInstance("1"));
        addFragment(mFragments, MineCouponFragment.newInstance("2"));
        addFragment(mFragments, MineCouponFragment.newInstance("3"));
        BaseVPAdapter adapter = new BaseVPAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewBinding.viewPagerContent.setAdapter(adapter);
        mViewBinding.viewPagerContent.setCurrentItem(0);
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPagerContent);
        // With only three pages, a limit of 3 keeps every tab's fragment attached once created, so
        // switching tabs does not destroy them.
        mViewBinding.viewPagerContent.setOffscreenPageLimit(3);

        // Both toolbar controls share onClick below, which tells them apart by view id.
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
        mViewBinding.includeTopTitle.tvToolbarMenu.setOnClickListener(this);
    }

    private void addFragment(ArrayList<Fragment> mFragments, Fragment fragment) {
        mFragments.add(fragment);
    }


    /**
     * 订阅者在主线程，其定义方式如下：(可以接受来自任意线程的事件)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerEvent(CMWebToMallEvent event) {

        // Null events and events with an empty type are ignored; only the exact type "coupon" goes
        // on.
        if (ObjectUtils.isEmpty(event)) return;

        if (ObjectUtils.isEmpty(event.getType())) return;
        if (event.getType().equals("coupon")){

            // The new event carries main position 1 and is posted before finish, for whichever
            // subscriber handles CMWebEvent.
            CMWebEvent cmWebEvent = new CMWebEvent();
            cmWebEvent.setMainPosition(1);
            EventBus.getDefault().post(cmWebEvent);
            finish();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this point the finished activity no longer receives posted events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {

        // 防止快速重复点击
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {

            case R.id.rl_toolbar_back:
                finish();
                break;

            case R.id.tv_toolbar_menu:
                // Opens the coupon-collection URL from CMUrlConfig through MainHelper.jump2H5; ids
                // not listed in the switch do nothing.
                MainHelper.jump2H5(CMUrlConfig.getCmCouponReceive());
                break;
        }
    }
}

/*
 * Shows a badge page with a header (avatar, nickname, per-level counts, an opened/total tally), a
 * three-column grid of badges, and an optional second grid of custom badges. MineBadgePresenter is
 * built with this activity as its view, and the fetch runs again in onResume, so the page is
 * redrawn each time the activity resumes. Of the three IView callbacks, only
 * showMineBadgeDetailView does any work. It passes the data to arrangeView, which fills the header
 * and main grid, sizes the grid to its row count, and then calls initCustomView for the custom
 * grid.
 */
package cn.zenratix.chongmingandroid.badge.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.badge.adapter.CMBadgeAdapter;
import cn.zenratix.chongmingandroid.badge.presenter.MineBadgeContract;
import cn.zenratix.chongmingandroid.badge.presenter.MineBadgePresenter;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityMineBadgeBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.BadgeDetailBean;
import cn.zenratix.chongmingandroid.model.entity.MineBadgeBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleObjectBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.GlideUtils;
import com.telvelix.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 我的徽章
 */
public class MineBadgeActivity extends BaseSwipeBackActivity implements MineBadgeContract.IView, View.OnClickListener {

    private ActivityMineBadgeBinding mViewBinding;

    /**
     * Created in initEnv with no data and filled by setNewData in arrangeView; the same instance
     * stays on rvContent across refreshes.
     */
    private CMBadgeAdapter adapter;
    private MineBadgePresenter presenter;

    @Override
    protected void initEnv() {
        super.initEnv();
        // The presenter gets this activity as its IView, so fetch results come back through the
        // show methods below.
        presenter = new MineBadgePresenter(this);
        // Must exist before setupView runs, because initView attaches it to rvContent.
        adapter = new CMBadgeAdapter(mContext, null, true);
    }

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMineBadgeBinding.inflate(getLayoutInflater());

        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void loadData() { }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return redraws the header and rebuilds the custom-badge
        // grid.
        presenter.getMineBadgeDetail();
    }

    @Override
    protected void setupView() {
        initView();
    }

    private void initView() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between the three columns
        // to close gaps.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mViewBinding.rvContent.setLayoutManager(manager);
        mViewBinding.rvContent.setAdapter(adapter);
    }

    @Override
    public void showBadgeDetailView(BadgeDetailBean.DataBean mDataBean) { }

    @Override
    public void showOpenBadgeView(SimpleObjectBean data) { }

    @Override
    public void showMineBadgeDetailView(MineBadgeBean.DataBean mDataBean) {
        arrangeView(mDataBean);
    }
    
    /**
     * Returns at once when the data or its main badge list is empty, which leaves the header
     * unfilled and the click listeners unset.
     */
    private void arrangeView(MineBadgeBean.DataBean mDataBean) {
        if(ObjectUtils.isEmpty(mDataBean) || ObjectUtils.isEmpty(mDataBean.getBadges())) {
            return;
        }
        mViewBinding.tvBadgeRule.setOnClickListener(this);
        mViewBinding.rlBack.setOnClickListener(this);
        // Only the avatar waits for an avatar URL; the name and the counts are filled either way.
        if(ObjectUtils.isNotEmpty(mDataBean.getImgUrl())) {
            GlideUtils.imageLoad(mContext, mDataBean.getImgUrl(), mViewBinding.ivHead);
        }
        mViewBinding.tvName.setText(mDataBean.getNickName());
        // The level row is hidden only when all three counts are zero; otherwise each count shows
        // only if it is above zero, so counts 2, 0, 1 show the first and third.
        if(mDataBean.getOneLevelCount() == 0 && mDataBean.getTwoLevelCount() == 0 && mDataBean.getThreeLevelCount() == 0) {
            mViewBinding.llBadgeLevel.setVisibility(View.GONE);
        } else {
            mViewBinding.llBadgeLevel.setVisibility(View.VISIBLE);
            mViewBinding.tvLevelOne.setText(String.valueOf(mDataBean.getOneLevelCount()));
            mViewBinding.tvLevelOne.setVisibility(mDataBean.getOneLevelCount() > 0 ? View.VISIBLE : View.GONE);
            mViewBinding.tvLevelTwo.setText(String.valueOf(mDataBean.getTwoLevelCount()));
            mViewBinding.tvLevelTwo.setVisibility(mDataBean.getTwoLevelCount() > 0 ? View.VISIBLE : View.GONE);
            mViewBinding.tvLevelThree.setText(String.valueOf(mDataBean.getThreeLevelCount()));
            mViewBinding.tvLevelThree.setVisibility(mDataBean.getThreeLevelCount() > 0 ? View.VISIBLE : View.GONE);
        }
        // Shows opened over total, so 5 opened of 12 gives "5/12".
        mViewBinding.tvBadgeNumber.setText(mDataBean.getBadgeOpenCount() + "/" + mDataBean.getTotalBadgeCount());
        // The row count is the badge count divided by 3, rounded up: 7 badges give 7/3 = 2, plus 1
        // for the remainder, so 3 rows.
        int itemNumber = mDataBean.getBadges().size() / 3;
        itemNumber = mDataBean.getBadges().size() % 3 == 0 ? itemNumber : itemNumber + 1;
        // The cast assumes rvContent sits in a LinearLayout. Its height becomes rows times 120dp
        // in pixels, so 3 rows give 360dp.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewBinding.rvContent.getLayoutParams();
        params.height = ScreenUtils.dip2px(mContext, 120) * itemNumber;
        mViewBinding.rvContent.setLayoutParams(params);
        adapter.setNewData(mDataBean.getBadges());
        // Reached only when the main badge list is non-empty, so the custom section is updated
        // only in that case.
        initCustomView(mDataBean);
    }
    
    private void initCustomView(MineBadgeBean.DataBean mDataBean) {
        // Visibility is set before the early return, so data without custom badges hides the
        // section.
        mViewBinding.llUnsteadyContent.setVisibility(ObjectUtils.isEmpty(mDataBean.getCustomBadges()) ? View.GONE : View.VISIBLE);
        if(ObjectUtils.isEmpty(mDataBean.getCustomBadges())) {
            return;
        }
        // Copies the eight fields of each custom badge into a new BadgesBean, the item type
        // CMBadgeAdapter takes here.
        List<MineBadgeBean.DataBean.BadgesBean> mList = new ArrayList<>();
        for (int i = 0; i < mDataBean.getCustomBadges().size(); i++) {
            MineBadgeBean.DataBean.BadgesBean mBeans = new MineBadgeBean.DataBean.BadgesBean();
            mBeans.setBadgeId(mDataBean.getCustomBadges().get(i).getBadgeId());
            mBeans.setBadgeUserId(mDataBean.getCustomBadges().get(i).getBadgeUserId());
            mBeans.setBadgeLevelId(mDataBean.getCustomBadges().get(i).getBadgeLevelId());
            mBeans.setBadgeName(mDataBean.getCustomBadges().get(i).getBadgeName());
            mBeans.setLevel(mDataBean.getCustomBadges().get(i).getLevel());
            mBeans.setBadgeImage(mDataBean.getCustomBadges().get(i).getBadgeImage());
            mBeans.setGrayImage(mDataBean.getCustomBadges().get(i).getGrayImage());
            mBeans.setStatus(mDataBean.getCustomBadges().get(i).getStatus());
            mList.add(mBeans);
        }

        // Same rounded-up row count as the main list: 4 custom badges give 2 rows and a 240dp
        // height.
        int itemNumber = mDataBean.getCustomBadges().size() / 3;
        itemNumber = mDataBean.getCustomBadges().size() % 3 == 0 ? itemNumber : itemNumber + 1;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewBinding.rvUnsteadyContent.getLayoutParams();
        params.height = ScreenUtils.dip2px(mContext, 120) * itemNumber;
        mViewBinding.rvUnsteadyContent.setLayoutParams(params);

        // A new adapter and GridLayoutManager replace the old ones on every call, while the main
        // list keeps its one adapter.
        CMBadgeAdapter mAdapter = new CMBadgeAdapter(mContext, mList, true);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        mViewBinding.rvUnsteadyContent.setLayoutManager(manager);
        mViewBinding.rvUnsteadyContent.setAdapter(mAdapter);
    }
    
    @Override
    public void onClick(View v) {
        // A click that ClickUtils.triggerFastClick flags for this view id is dropped.
        if(ClickUtils.triggerFastClick(v.getId())) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tvBadgeRule) {   //徽章规则
            // Opens the address from CMUrlConfig.getCmBadge through MainHelper.jump2H5.
            MainHelper.jump2H5(CMUrlConfig.getCmBadge());
        } else if (id == R.id.rlBack) {
            finish();
        }
    }
}

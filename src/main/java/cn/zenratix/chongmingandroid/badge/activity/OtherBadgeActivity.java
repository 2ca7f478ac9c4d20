/*
 * Shows the badge page of the user whose id comes in the integer intent extra "mUserId". initEnv
 * reads the id, and loadData asks MineBadgePresenter for that user's badges. The answer comes back
 * through showMineBadgeDetailView, the only IView callback that does any work. arrangeView fills
 * the avatar and name. It then either shows an empty-state view at a fixed 200dp height, or sizes
 * the three-column grid to its rows and calls initCustomView for the custom-badge grid.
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
import cn.zenratix.chongmingandroid.databinding.ActivityOtherBadgeBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.BadgeDetailBean;
import cn.zenratix.chongmingandroid.model.entity.MineBadgeBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleObjectBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.GlideUtils;
import com.telvelix.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  他人徽章
 */
public class OtherBadgeActivity extends BaseSwipeBackActivity implements View.OnClickListener, MineBadgeContract.IView {

    /**
     * Read from the "mUserId" extra in initEnv; it is 0 when the extra is missing, and that 0 is
     * still passed to getOtherBadge.
     */
    private int mUserId;

    private CMBadgeAdapter adapter;
    private ActivityOtherBadgeBinding mViewBinding;
    private MineBadgePresenter presenter;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityOtherBadgeBinding.inflate(getLayoutInflater());

        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        mUserId = getIntent().getIntExtra("mUserId", 0);
        presenter = new MineBadgePresenter(this);
        // The main adapter takes false as its third argument, while the custom-badge adapter below
        // takes true.
        adapter = new CMBadgeAdapter(mContext, null, false);
    }

    @Override
    protected void setupView() {
        initView();
    }

    private void initView() {    
        // A three-column staggered grid, with GAP_HANDLING_NONE so items are not shifted between
        // columns.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mViewBinding.rvContent.setLayoutManager(manager);
        mViewBinding.rvContent.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // This is the only request for data; nothing here reloads it on resume. It relies on
        // initEnv having already set mUserId.
        presenter.getOtherBadge(mUserId);
    }

    @Override
    public void showBadgeDetailView(BadgeDetailBean.DataBean mDataBean) { }

    @Override
    public void showOpenBadgeView(SimpleObjectBean data) { }

    @Override
    public void showMineBadgeDetailView(MineBadgeBean.DataBean mDataBean) {
        arrangeView(mDataBean);
    }

    private void arrangeView(MineBadgeBean.DataBean mDataBean) {
        // Only a missing data object stops here; an empty badge list is handled below with an
        // empty-state view.
        if(ObjectUtils.isEmpty(mDataBean)) {
            return;
        }
        mViewBinding.tvMineBadge.setOnClickListener(this);
        mViewBinding.rlBack.setOnClickListener(this);
        // Only the avatar waits for an avatar URL; the name, the badges, the empty state and the
        // custom badges are shown either way.
        if(ObjectUtils.isNotEmpty(mDataBean.getImgUrl())) {
            GlideUtils.imageLoad(mContext, mDataBean.getImgUrl(), mViewBinding.ivHead);
        }
        mViewBinding.tvName.setText(mDataBean.getNickName());
        // With no badges, the adapter shows the empty-state message and image, and the list gets a
        // fixed 200dp height. The early return skips initCustomView, so the custom section keeps
        // whatever visibility it already had.
        if(ObjectUtils.isEmpty(mDataBean.getBadges()) || mDataBean.getBadges().size() == 0) {
            adapter.setCMEmptyView("TA还没有点亮徽章哦", MainHelper.empRes(), true);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewBinding.rvContent.getLayoutParams();
            params.height = ScreenUtils.dip2px(mContext, 200);
            mViewBinding.rvContent.setLayoutParams(params);
            return;
        }
        // The row count rounds up to whole rows of 3: 5 badges give 5/3 = 1, plus 1, so 2 rows and
        // a 240dp height.
        int itemNumber = mDataBean.getBadges().size() / 3;
        itemNumber = mDataBean.getBadges().size() % 3 == 0 ? itemNumber : itemNumber + 1;
        // The cast assumes rvContent's parent is a LinearLayout; the height set here replaces the
        // 200dp used for the empty state.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewBinding.rvContent.getLayoutParams();
        params.height = ScreenUtils.dip2px(mContext, 120) * itemNumber;
        mViewBinding.rvContent.setLayoutParams(params);
        adapter.setNewData(mDataBean.getBadges());
        initCustomView(mDataBean);
    }
    
    private void initCustomView(MineBadgeBean.DataBean mDataBean) {
        // Visibility is set before the early return, so data without custom badges hides the
        // section.
        mViewBinding.llUnsteadyContent.setVisibility(ObjectUtils.isEmpty(mDataBean.getCustomBadges()) ? View.GONE : View.VISIBLE);
        if(ObjectUtils.isEmpty(mDataBean.getCustomBadges())) {
            return;
        }
        // Each custom badge is copied field by field into a BadgesBean so it can go through
        // CMBadgeAdapter like the main list.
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

        int itemNumber = mDataBean.getCustomBadges().size() / 3;
        itemNumber = mDataBean.getCustomBadges().size() % 3 == 0 ? itemNumber : itemNumber + 1;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewBinding.rvUnsteadyContent.getLayoutParams();
        params.height = ScreenUtils.dip2px(mContext, 120) * itemNumber;
        mViewBinding.rvUnsteadyContent.setLayoutParams(params);

        // A fresh adapter and a plain GridLayoutManager are set on each call.
        CMBadgeAdapter mAdapter = new CMBadgeAdapter(mContext, mList, true);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        mViewBinding.rvUnsteadyContent.setLayoutManager(manager);
        mViewBinding.rvUnsteadyContent.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        // A click that ClickUtils.triggerFastClick flags for this view id is ignored.
        if(ClickUtils.triggerFastClick(v.getId())) {
            return;
        }
        int id = v.getId();
        if (id == R.id.rlBack) {
            finish();
        } else if (id == R.id.tvMineBadge) {
            // Starts the screen registered under IntentConstant.ACTIVITY_MINE_BADGE through
            // CMIntentBuilder.
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_BADGE
            ).start();
        }
    }
}

/*
 * Shows topic tabs in a horizontal list above a view pager that holds one SpecialTopicFragment per
 * tab. loadData creates the presenter, wires the tab RecyclerView to a centring layout manager and
 * a SpecialTabAdapter that is given the pager, then asks for tab data. The tabs arrive in
 * showTabView, which builds the fragments and the pager. An id extra, when present, picks the tab
 * that opens first.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.constract.SpecialTopicContract;
import cn.zenratix.chongmingandroid.shop.model.SpecialPageListBean;
import cn.zenratix.chongmingandroid.shop.model.SpecialTabBean;
import cn.zenratix.chongmingandroid.shop.presenter.SpecialTopicPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.SpecialTabAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.listener.CenterLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 特殊专题 样式
 */
public class SpecialTopicActivity extends BaseSwipeBackActivity implements SpecialTopicContract.IView {

    @BindView(R.id.rvTab)
    RecyclerView rvTab;
    @BindView(R.id.viewPagerContent)
    ViewPager viewPagerContent;

    private SpecialTabAdapter tabAdapter;

    private final List<Fragment> fragmentList = new ArrayList<>();
    private CenterLayoutManager linearLayoutManagerCenter;
    private int id;
    private int currentItem = 0;

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_topic_special, "专题", "", 1);
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // -1 means no tab was requested, and the pager then opens at page 0.
        id = getIntent().getIntExtra("id", -1);
    }

    @Override
    protected void setupView() {

    }

    @Override
    protected void loadData() {
        SpecialTopicPresenter presenter = new SpecialTopicPresenter(this);
        //tab
        linearLayoutManagerCenter = new CenterLayoutManager(mContext);
        linearLayoutManagerCenter.setOrientation(RecyclerView.HORIZONTAL);
        rvTab.setLayoutManager(linearLayoutManagerCenter);
        // The adapter starts with no data and holds the pager; tabs are added in showTabView.
        tabAdapter = new SpecialTabAdapter(mContext, null, viewPagerContent);
        rvTab.setAdapter(tabAdapter);

        // The layout manager is set before this call because showTabView scrolls it to the
        // matching tab.
        presenter.getTabData();
    }

    @Override
    public void showPageListView(boolean isFirstPage, List<SpecialPageListBean.DataBean.ContentBean> dataBeans) {

    }


    @Override
    public void showTabView(List<SpecialTabBean.DataBean> dataBeans) {

        if (ObjectUtils.isEmpty(dataBeans)) return;

        // Fragments are built in tab order, so pager index i matches tab i. A tab whose id equals
        // the requested id is marked selected, becomes the opening page, and the tab strip scrolls
        // to it; with no match, page 0 opens and no tab is marked.
        for (int i = 0; i < dataBeans.size(); i++) {
            SpecialTopicFragment fragment = SpecialTopicFragment.newInstance(dataBeans.get(i).getId());
            fragmentList.add(i, fragment);
            if (ObjectUtils.isNotEmpty(id) && id != -1) {
                if (id == dataBeans.get(i).getId()) {
                    currentItem = i;
                    dataBeans.get(i).setSelect(true);
                    linearLayoutManagerCenter.smoothScrollToPosition
                            (rvTab, new RecyclerView.State(), i);
                }
            }

        }
        tabAdapter.addData(dataBeans);

        BaseVPAdapter adapter = new BaseVPAdapter(getSupportFragmentManager(), fragmentList);
        viewPagerContent.setAdapter(adapter);
        viewPagerContent.setCurrentItem(currentItem);
        // Keeps every tab's fragment alive: with 6 tabs, up to 6 pages on each side of the current
        // one are retained.
        viewPagerContent.setOffscreenPageLimit(dataBeans.size());

    }
}

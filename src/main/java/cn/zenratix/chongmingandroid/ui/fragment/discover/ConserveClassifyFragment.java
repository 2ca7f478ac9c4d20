/*
 * Shows one plate's categories as a horizontal tab strip and swaps the matching content fragment
 * into a container beneath it. init reads the plate from the arguments and puts a "recommend"
 * entry at index 0, ahead of the plate's own categories. Tapping a tab records its index and
 * replaces the container's child. Index 0 shows the recommend fragment, and any other index shows
 * a category fragment. refreshFromFragment uses the recorded index to pass a refresh on to
 * whichever of the two child fragments was last committed.
 */
package cn.zenratix.chongmingandroid.ui.fragment.discover;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.AppChannelBean;
import cn.zenratix.chongmingandroid.ui.adapter.ClassfityAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.CMRecyclerView;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.HSpacesItemDecoration;
import com.telvelix.util.ScreenUtils;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 养护板块下的分类
 */

public class ConserveClassifyFragment extends BaseFragment {

    @BindView(R.id.recycler_classify)
    CMRecyclerView recyclerView;
    @BindView(R.id.fragment_container_classify)
    FrameLayout frameLayout;

    /**
     * Set in init from the "PlateBean" argument that newInstance stores.
     */
    private AppChannelBean.DataBean.PlatesBean mPlatesBean;
    /**
     * Index of the last tapped tab: 0 means the recommend fragment is showing, and any other value
     * means a category fragment. Before the first tap it is 0, which matches the default fragment
     * that init commits.
     */
    private int itemPosition;
    private ClassfityChildFragment mChildFragment;
    private ClassifyChildRecommendFragment mRecommendFragment;

    public static ConserveClassifyFragment newInstance(AppChannelBean.DataBean.PlatesBean platesBean) {
        Bundle args = new Bundle();
        args.putSerializable("PlateBean",platesBean);
        ConserveClassifyFragment fragment = new ConserveClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conserve_classify;
    }

    @Override
    public void init() {
        mPlatesBean = (AppChannelBean.DataBean.PlatesBean)getArguments().getSerializable("PlateBean"); // 读取参数
        AppChannelBean.DataBean.PlatesBean.ClassifiesBean bean = new AppChannelBean.DataBean.PlatesBean.ClassifiesBean();
        List<AppChannelBean.DataBean.PlatesBean.ClassifiesBean> classifyList = new ArrayList<>();
        // When the plate or its category list is null, the strip stays empty, but the recommend
        // fragment is still committed at the end of init.
        if (mPlatesBean != null && mPlatesBean.classifies != null){
            classifyList.clear();
            //添加“推荐”栏目
            bean.setClassifyName(getResources().getString(R.string.recommend));
            classifyList.add(bean);
            classifyList.addAll(mPlatesBean.classifies);
        }

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getMyActivity());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager1);
        // Spacing values are converted from dp, so the gaps keep the same physical size on any
        // screen density.
        recyclerView.addItemDecoration(new HSpacesItemDecoration(
                ScreenUtils.dip2px(getMyActivity(), 15), ScreenUtils.dip2px(getMyActivity(), 15),
                ScreenUtils.dip2px(getMyActivity(), 20), ScreenUtils.dip2px(getMyActivity(), 20)));
        ClassfityAdapter mAdapter1 = new ClassfityAdapter(getMyActivity());
        mAdapter1.setData(classifyList);
        recyclerView.setAdapter(mAdapter1);

        // The tapped index is stored before the fragment is swapped, so a later
        // refreshFromFragment targets the fragment that is now on screen.
        mAdapter1.setOnClickItemListener(position -> {
            itemPosition = position;
            if (position == 0){
                commitChildRecommend(mPlatesBean);
            }else {
                commitChildFragment(mPlatesBean,position);
            }

        });
        // Shows the recommend content by default, so the container is never blank before the first
        // tap.
        commitChildRecommend(mPlatesBean);
    }

    private void commitChildRecommend(AppChannelBean.DataBean.PlatesBean platesBean) {
        mRecommendFragment = ClassifyChildRecommendFragment.newInstance(platesBean);
        FragmentTransaction transaction1 = getChildFragmentManager().beginTransaction();
        VdsAgent.onFragmentTransactionReplace(transaction1, R.id.fragment_container_classify, mRecommendFragment,
                transaction1.replace(R.id.fragment_container_classify, mRecommendFragment));
        transaction1.commit();
    }

    private void commitChildFragment(AppChannelBean.DataBean.PlatesBean platesBean,int position) {
        // 位置 0 是“推荐”，分类从位置 1 开始
        mChildFragment = ClassfityChildFragment.newInstance(platesBean,platesBean.classifies.get(position-1).id);
        FragmentTransaction transaction1 = getChildFragmentManager().beginTransaction();
        VdsAgent.onFragmentTransactionReplace(transaction1, R.id.fragment_container_classify, mChildFragment,
                transaction1.replace(R.id.fragment_container_classify, mChildFragment));
        transaction1.commit();
    }

    /**
     * Chooses the target with the same rule as the click handler. It calls the fragment most
     * recently created for that branch.
     */
    public void refreshFromFragment() {
        if (itemPosition == 0){
            mRecommendFragment.refreshFromDis();
        }else {
            mChildFragment.refreshFromDis();
        }

    }
}

/*
 * Shows the plates of the conserve channel as a horizontal strip and places one content fragment
 * beneath it in a shared container. The strip is built from the tab list passed in the arguments,
 * with a "recommend" entry at index 0. Each tap picks the content by a fixed rule: a categorised
 * fragment if the plate has categories, the recommend feed at index 0, and otherwise a plate child
 * fragment. A network plate-select request rebuilds the strip when it succeeds, and shows a
 * one-time guide overlay. refreshFromDiscover passes a refresh down to whichever child the last
 * tap selected.
 */
package cn.zenratix.chongmingandroid.ui.fragment.discover;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.contract.ConserveContract;
import cn.zenratix.chongmingandroid.model.entity.AppChannelBean;
import cn.zenratix.chongmingandroid.model.entity.PlatesBean;
import cn.zenratix.chongmingandroid.model.entity.PlatesSelectInfo;
import cn.zenratix.chongmingandroid.presenter.impl.ConservePresenter;
import cn.zenratix.chongmingandroid.ui.adapter.ConserveAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.RecommendFragment;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.widget.bubble.component.ConserveComponent;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.CMRecyclerView;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.HSpacesItemDecoration;
import cn.zenratix.chongmingandroid.util.APPUtils;
import cn.zenratix.chongmingandroid.util.FirstUtils;
import com.telvelix.util.ScreenUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.binioter.guideview.GuideBuilder;
import com.blankj.utilcode.util.ObjectUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 养护频道的板块列表
 */

public class ConserveFragment extends BaseFragment implements ConserveAdapter.OnSelectorListener, ConserveContract.ConserveView {
    @BindView(R.id.recycler_conserve)
    CMRecyclerView recyclerView;

    private String mChannel;
    private ConserveAdapter mConserveAdapter;
    /**
     * Replaced in init by the "TABLIST" argument, so the empty list here only matters if arguments
     * are absent.
     */
    private ArrayList<AppChannelBean.DataBean> mTabList = new ArrayList<>();
    /**
     * Index of the last tapped plate, which refreshFromDiscover uses to pick the child to refresh.
     * It is 0 until the first tap.
     */
    private int itemPosition;
    /**
     * Backing list for the adapter. Index 0 always holds the locally built recommend entry, and
     * real plates start at index 1.
     */
    private ArrayList<AppChannelBean.DataBean.PlatesBean> mPlates = new ArrayList<>();
    private ConserveChildFragment mChildFragment;
    private RecommendFragment recommendFragment;
    private ConserveClassifyFragment mClassifyFragment;
    /**
     * Read from the stored "conserve_fragment" flag, defaulting to true, so the guide shows only
     * until the first successful plate-select response.
     */
    private boolean mIsFirst;
    private OnScrollItemPositionListener scrollItemPositionListener;
    /**
     * Held so onDestroyView can cancel the plate-select request.
     */
    private Disposable mPlatesDisposable;

    public static ConserveFragment newInstance(String channel, List<AppChannelBean.DataBean> tabList) {
        Bundle args = new Bundle();
        args.putString("CHANNEL", channel);
        args.putSerializable("TABLIST", (Serializable) tabList);
        ConserveFragment fragment = new ConserveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conserve;
    }

    @Override
    public void init() {
        // Without arguments there is no channel or tab list, so no views or requests are set up.
        if (getArguments() == null) {
            return;
        }
        mChannel = getArguments().getString("CHANNEL"); // 读取参数
        mTabList = (ArrayList<AppChannelBean.DataBean>) getArguments().getSerializable("TABLIST");
        mIsFirst = (boolean) FirstUtils.get(getMyActivity(), "conserve_fragment",true);

        // The presenter's result arrives in getPlatesList, which does nothing; the strip content
        // comes from the arguments instead.
        new ConservePresenter(this).getPlatesList(mChannel);
        mConserveAdapter = new ConserveAdapter(getMyActivity());
        mConserveAdapter.setOnSelectorListener(this);
        // The request is started before initView, but its result is delivered on the main thread
        // later, so initView always runs first here.
        platesSelect(mChannel);
        initView();
    }

    private void initView(){
        //加载数据

        mPlates.clear();
        AppChannelBean.DataBean.PlatesBean bean = new AppChannelBean.DataBean.PlatesBean();
        bean.setTitle(getResources().getString(R.string.recommend));
        mPlates.add(bean);

        // Every tab whose name equals the conserve string adds its plates, so two matching tabs
        // would both be appended in order.
        for (int i = 0; i < mTabList.size(); i++) {
            if (mTabList.get(i).tabName.equals(getResources().getString(R.string.conserve))) {
                mPlates.addAll(mTabList.get(i).plates);
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getMyActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new HSpacesItemDecoration(15, 15, 15, 15));
        mConserveAdapter.setData(mPlates);
        recyclerView.setAdapter(mConserveAdapter);

        // The checks run in order, so a plate with categories opens the classify fragment even at
        // index 0. The index 0 branch shows the recommend feed, keyed to the first real plate's id
        // at index 1, and does nothing when there is no real plate.
        mConserveAdapter.setOnClickItemListener(position -> {
            itemPosition = position;
            if (mPlates.get(position).classifies != null && mPlates.get(position).classifies.size() > 0) {
                commitClissifyFragment(mPlates.get(position));
            } else if (position == 0){
                if (mPlates.size()>1){
                    commitRecommend(mChannel,mPlates.get(1).id);
                }
            }else {
                commitChildFragment(mChannel,mPlates.get(position));
            }
        });

        // Shows the recommend feed at once when at least one real plate exists; otherwise the
        // container stays empty until a tap.
        if (mPlates != null && mPlates.size()>1){
            commitRecommend(mChannel,mPlates.get(1).id);
        }
    }

    /**
     * Each call makes a new recommend fragment and replaces whatever the container held, so only
     * one child is shown at a time.
     */
    private void commitRecommend(String channel,int plateId) {
        recommendFragment = RecommendFragment.newInstance(channel,plateId,"YANG_HU");
        // The parent's listener is read when each scroll event arrives, so it may be set after
        // this fragment is committed.
        recommendFragment.setScrollItemPositionListener(position -> {
            if (scrollItemPositionListener!= null){
                scrollItemPositionListener.onScrollItemPosition(position);
            }
        });
        FragmentTransaction transaction1 = getChildFragmentManager().beginTransaction();
        // The replace runs as the last argument, so the GrowingIO agent gets the transaction after
        // the replacement is already added to it.
        VdsAgent.onFragmentTransactionReplace(transaction1, R.id.fragment_container, recommendFragment,
                transaction1.replace(R.id.fragment_container, recommendFragment));
        transaction1.commit();
    }

    private void commitChildFragment(String channel, AppChannelBean.DataBean.PlatesBean platesBean) {
        mChildFragment = ConserveChildFragment.newInstance(channel,platesBean);
        FragmentTransaction transaction1 = getChildFragmentManager().beginTransaction();
        VdsAgent.onFragmentTransactionReplace(transaction1, R.id.fragment_container, mChildFragment,
                transaction1.replace(R.id.fragment_container, mChildFragment));
        transaction1.commit();
    }

    private void commitClissifyFragment(AppChannelBean.DataBean.PlatesBean platesBean) {
        mClassifyFragment = ConserveClassifyFragment.newInstance(platesBean);
        FragmentTransaction transaction1 = getChildFragmentManager().beginTransaction();
        VdsAgent.onFragmentTransactionReplace(transaction1, R.id.fragment_container, mClassifyFragment,
                transaction1.replace(R.id.fragment_container, mClassifyFragment));
        transaction1.commit();
    }

    @Override
    public void onSelect(View view, int position) {

    }

    @Override
    public void onError(String errorData) {
        ToastUtils.showCustomToast(getMyActivity(), errorData);
    }

    public interface OnScrollItemPositionListener{
        void onScrollItemPosition(int position);
    }

    /**
     * Left empty; the presenter's plate data is not used anywhere in this class.
     */
    @Override
    public void getPlatesList(PlatesBean platesBean) {

    }

    private void platesSelect(String channel)
    {
        // The request runs on the IO scheduler, and results come back on the Android main thread,
        // so onNext can touch views.
        ApiFactory.getInstance().getApi(Api.class)
                .getPlateSelect(channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlatesSelectInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mPlatesDisposable = d;
                    }

                    @Override
                    public void onNext(PlatesSelectInfo value) {
                        // Only a non-null response with code "200" and non-null data rebuilds the
                        // strip; anything else is silently dropped, as are errors.
                        if (value == null || !value.code.equals("200") || value.data == null) {
                            return;
                        }

                        // The response data itself is not read; the strip is rebuilt from the same
                        // tab list, and the recommend fragment is committed again.
                        initView();

                        mConserveAdapter.notifyDataSetChanged();
                        if (mIsFirst){
                            // Posting waits until the RecyclerView has been laid out, so the guide
                            // can measure its target view.
                            recyclerView.post(() -> showGuideView(recyclerView));
                            // Only the stored flag is cleared, so the guide does not show again
                            // the next time this fragment is created.
                            FirstUtils.put(getMyActivity(), "conserve_fragment",false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 显示新手引导的蒙版
     */
    private void showGuideView(View view) {
        GuideBuilder builder = new GuideBuilder();
        // An alpha of 102 out of 255 gives a dim layer of about 40 percent over the screen.
        builder.setTargetView(view)
                .setAlpha(102)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

            }
        });
        ConserveComponent component = new ConserveComponent();
        component.setBubbleContent(getString(R.string.guide_conserve));
        // For example, a 1080 px wide screen at density 3 gives (1080 − 108) / 2 = 486 px.
        component.setBubbleWidth((ScreenUtils.getScreenWidth(getMyActivity()) - APPUtils.dpToPx(mContext, 36)) / 2);
        component.setType(1);
        builder.addComponent(component);
        builder.createGuide().show(getMyActivity());
    }

    public void setScrollItemPositionListener(OnScrollItemPositionListener scrollItemPositionListener) {
        this.scrollItemPositionListener = scrollItemPositionListener;
    }

    @Override
    public void onDestroyView() {
        // The request is disposed before the view is torn down, so onNext cannot call initView on
        // views that are gone.
        if (mPlatesDisposable != null) {
            mPlatesDisposable.dispose();
            mPlatesDisposable = null;
        }
        super.onDestroyView();
    }
    /**
     * Uses the same branch order as the click handler, reading itemPosition. It returns without
     * doing anything if the needed child fragment was never created.
     */
    public void refreshFromDiscover() {
        if (mPlates.get(itemPosition).classifies != null && mPlates.get(itemPosition).classifies.size() > 0) {
            if (ObjectUtils.isEmpty(mClassifyFragment)) {
                return;
            }
            mClassifyFragment.refreshFromFragment();
        } else if (itemPosition == 0){
            if (mPlates.size()>1){
                if (ObjectUtils.isEmpty(recommendFragment)) {
                    return;
                }
                recommendFragment.refreshFromFragment();
            }
        }else {
            if (ObjectUtils.isEmpty(mChildFragment)) {
                return;
            }
            mChildFragment.refreshFromFragment();
        }
    }
}

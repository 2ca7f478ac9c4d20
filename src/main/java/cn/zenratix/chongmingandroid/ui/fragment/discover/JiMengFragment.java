/*
 * Shows a horizontal strip of categories above a container that holds one child fragment at a
 * time. init reads the arguments packed by newInstance, builds the category list with a fixed
 * recommend entry first, and commits the recommend child. Taps then replace the child: position 0
 * maps to the recommend child, and other positions map to a category child keyed by that entry's
 * id. itemPosition and the two child fields record which child is current, so refreshFromDiscover
 * can forward a refresh to it. Scroll positions from the recommend child are passed on to the
 * outer listener.
 */
package cn.zenratix.chongmingandroid.ui.fragment.discover;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.AppChannelBean;
import cn.zenratix.chongmingandroid.ui.adapter.ClassfityAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.CMRecyclerView;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.HSpacesItemDecoration;
import com.telvelix.util.ScreenUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JiMengFragment extends BaseFragment{
    @BindView(R.id.recycler_classify)
    CMRecyclerView recyclerView;
    @BindView(R.id.fragment_container_classify)
    FrameLayout frameLayout;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;

    /**
     * Position 0 is always the built-in recommend entry, so adapter positions index this list
     * directly.
     */
    private List<AppChannelBean.DataBean.PlatesBean.ClassifiesBean> classifiesBeans;
    private String mChannel;
    private int mPlateId;
    private String mPlateCode;
    private MengChildRecommendFragment mRecommendFragment;
    private MengChildFragment mChildFragment;
    /**
     * Starts at 0, matching the recommend child committed by init.
     */
    private int itemPosition;
    /**
     * Passed only to recommend children created after it is set, so it must be set before init or
     * the next tap to reach them.
     */
    private View targetView;

    public static JiMengFragment newInstance(String channel,List<AppChannelBean.DataBean>appChannels , int plate_id,String plateCode) {
        Bundle bundle = new Bundle();
        bundle.putString("channel", channel);
        bundle.putInt("PlateId",plate_id);
        bundle.putString("PlateCode",plateCode);
        // The list is cast to Serializable, so a list type that is not Serializable makes this
        // throw ClassCastException; an ArrayList passes.
        bundle.putSerializable("TABLIST", (Serializable) appChannels);
        JiMengFragment fragment = new JiMengFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jimeng;
    }

    @Override
    public void init() {
        mChannel = getArguments().getString("channel");
        mPlateId= getArguments().getInt("PlateId");
        mPlateCode = getArguments().getString("PlateCode");
        List<AppChannelBean.DataBean> appChannels = (List<AppChannelBean.DataBean>) getArguments().getSerializable("TABLIST");

        // Only the name is set, so this entry carries no real id; the click handler never reads an
        // id for position 0.
        AppChannelBean.DataBean.PlatesBean.ClassifiesBean classifies = new AppChannelBean.DataBean.PlatesBean.ClassifiesBean();
        classifiesBeans = new ArrayList<>();
        classifiesBeans.clear();
        classifies.setClassifyName(getResources().getString(R.string.recommend));
        classifiesBeans.add(classifies);

        for (int i = 0; i < appChannels.size(); i++) {
            // Only the tab whose name equals the ji_meng string and that has plates contributes
            // categories, and from it only the first plate's classifies.
            if (appChannels.get(i).tabName.equals(getResources().getString(R.string.ji_meng)) && appChannels.get(i).plates != null) {
                for (int j = 0; j < appChannels.get(i).plates.size(); j++) {
                    if (j == 0) {//只拿蒙的数据， 某一级
                        classifiesBeans.addAll(appChannels.get(i).plates.get(j).classifies);

                    }
                }
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMyActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new HSpacesItemDecoration(
                ScreenUtils.dip2px(getMyActivity(), 15), ScreenUtils.dip2px(getMyActivity(), 15), ScreenUtils.dip2px(getMyActivity(), 20), ScreenUtils.dip2px(getMyActivity(), 20)));

        ClassfityAdapter classfityAdapter = new ClassfityAdapter(getMyActivity());
        classfityAdapter.setData(classifiesBeans);
        recyclerView.setAdapter(classfityAdapter);

        // The strip is hidden when the adapter holds one item or fewer, for example when only the
        // recommend entry exists; VdsAgent is told of the change after the view is updated.
        int visibility = classfityAdapter.getItemCount() > 1?View.VISIBLE:View.GONE;
        rlTop.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(rlTop, visibility);

        // Example: tapping position 2 commits a category child built from
        // classifiesBeans.get(2).id, the second classify taken from the first plate.
        classfityAdapter.setOnClickItemListener(int_position -> {
            itemPosition = int_position;

            if (int_position == 0) {
                commitChildRecommend(mChannel, mPlateId, mPlateCode);

            } else {
                commitChildFragment(mPlateId, classifiesBeans.get(int_position).id);

            }

        });

        //默认第一项是推荐添加子类fragment
        commitChildRecommend(mChannel, mPlateId, mPlateCode);

    }

    /**
     * 刷新推荐页面孩子
     * @param channel
     * @param plateId
     * @param name
     */
    private void commitChildRecommend(String channel, int plateId, String name) {
        mRecommendFragment = MengChildRecommendFragment.newInstance(channel,plateId,name);
        mRecommendFragment.setTargetView(targetView);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // The replace runs while its result is passed as the last argument, so the VdsAgent call
        // sees the transaction already set up.
        VdsAgent.onFragmentTransactionReplace(fragmentTransaction, R.id.fragment_container_classify, mRecommendFragment,
                fragmentTransaction.replace(R.id.fragment_container_classify, mRecommendFragment));
        fragmentTransaction.commit();

        // Positions are forwarded only while an outer listener is set; with none, they are
        // dropped.
        mRecommendFragment.setScrollItemPositionListener(itemPositionX -> {
            if (scrollItemPositionListener!=null){
                scrollItemPositionListener.onScrollItemPosition(itemPositionX);
            }
        });
    }

    /**
     * 刷新其他页面
     * @param plate_id
     * @param classify_id
     */
    private void commitChildFragment(int plate_id, int classify_id) {
        mChildFragment = MengChildFragment.newInstance(plate_id,classify_id);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        VdsAgent.onFragmentTransactionReplace(fragmentTransaction, R.id.fragment_container_classify, mChildFragment,
                fragmentTransaction.replace(R.id.fragment_container_classify, mChildFragment));
        fragmentTransaction.commit();

    }

    /**
     * Read at forward time rather than copied into children, so setting it after a child exists
     * still takes effect.
     */
    private OnScrollItemPositionListener scrollItemPositionListener;
    public interface OnScrollItemPositionListener{
        void onScrollItemPosition(int position);//返回滑动到的位置
    }

    public void setScrollItemPositionListener(OnScrollItemPositionListener scrollItemPositionListener){
        this.scrollItemPositionListener = scrollItemPositionListener;
    }

    public void refreshFromDiscover(){//刷新更多种类的子fragment
        // Returns quietly when the current child was never created.
        if(itemPosition==0){
            if(ObjectUtils.isEmpty(mRecommendFragment)) return;
            mRecommendFragment.refreshFromFragment();
        }else{
            if(ObjectUtils.isEmpty(mChildFragment)) return;
            mChildFragment.refreshFromFragment();
        }

    }

}

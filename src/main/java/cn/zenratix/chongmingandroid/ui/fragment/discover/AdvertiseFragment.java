/*
 * Builds a horizontal row of category tabs and swaps a child fragment into the container below it
 * to match the selected tab. init reads the channel, plate id, plate code and tab list from the
 * arguments, puts a local "推荐" entry ahead of the classifies of the first plate of the "种草" tab,
 * and shows the recommend child at start. Tapping position 0 shows the recommend child, and any
 * other position shows a classify child for that entry's id. Scroll positions reported by the
 * recommend child are passed on to this fragment's listener, and refreshFromDiscover refreshes the
 * child that matches the last tapped tab.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdvertiseFragment extends BaseFragment {

    @BindView(R.id.recycler_classify)
    CMRecyclerView recyclerView;

    @BindView(R.id.fragment_container_classify)
    FrameLayout frameLayout;

    private List<AppChannelBean.DataBean.PlatesBean.ClassifiesBean> classifiesBeans;
    private AdvertiseChildRecommendFragment childRecommendFragment;
    private AdvertiseChildFragment advertiseChildFragment;

    private String mChannel;
    private int mPlateId;
    private String mPlateCode;

    /**
     * Packs the arguments that init reads back; tabList is stored as a Serializable, so the list
     * passed in must be serializable, and init casts it back to an ArrayList.
     */
    public static AdvertiseFragment newInstance(String channel, List<AppChannelBean.DataBean> tabList, int plateId, String plateCode) {
        Bundle args = new Bundle();
        args.putString("channel", channel);
        args.putInt("PlateId", plateId);
        args.putString("PlateCode", plateCode);
        args.putSerializable("TABLIST", (Serializable) tabList);
        AdvertiseFragment fragment = new AdvertiseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_advertise;
    }

    @Override
    public void init() {
        mChannel = getArguments().getString("channel");
        mPlateId = getArguments().getInt("PlateId");
        mPlateCode = getArguments().getString("PlateCode");
        List<AppChannelBean.DataBean> dataBeans = (ArrayList<AppChannelBean.DataBean>) getArguments().getSerializable("TABLIST");

        // The first entry is built locally with only its name set, so the click listener handles
        // position 0 separately instead of reading an id from it.
        AppChannelBean.DataBean.PlatesBean.ClassifiesBean classBean = new AppChannelBean.DataBean.PlatesBean.ClassifiesBean();
        classifiesBeans = new ArrayList<>();
        classifiesBeans.clear();
        classBean.setClassifyName("推荐");
        classifiesBeans.add(classBean);

        // Only the first plate (j == 0) of a tab named "种草" adds entries; e.g. if that plate lists
        // classifies A and B, the row reads 推荐, A, B, and tapping position 2 opens B's id.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).tabName.equals("种草") && dataBeans.get(i).plates != null) {
                for (int j = 0; j < dataBeans.get(i).plates.size(); j++) {
                    if (j == 0) {
                        classifiesBeans.addAll(dataBeans.get(i).plates.get(j).classifies);
                    }
                }
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(getMyActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new HSpacesItemDecoration(
                ScreenUtils.dip2px(getMyActivity(), 15.0F),
                ScreenUtils.dip2px(getMyActivity(), 15.0F),
                ScreenUtils.dip2px(getMyActivity(), 20.0F),
                ScreenUtils.dip2px(getMyActivity(), 20.0F)));

        ClassfityAdapter adapter = new ClassfityAdapter(getMyActivity());
        adapter.setData(classifiesBeans);
        recyclerView.setAdapter(adapter);
        // itemPosition records the tap so that refreshFromDiscover knows which child is showing.
        adapter.setOnClickItemListener(pos -> {
            itemPosition = pos;
            if (pos == 0) {
                commitChildRecommend(mChannel, mPlateId, mPlateCode);
            } else {
                commitChildFragment(mPlateId, classifiesBeans.get(pos).id);
            }
        });

        // Shows the recommend child first, which matches itemPosition's default of 0.
        commitChildRecommend(mChannel, mPlateId, mPlateCode);
    }

    private int itemPosition;

    /**
     * Each call creates a new fragment and replaces the container's content, so the previous
     * child's state is not kept; transaction.replace is evaluated as an argument, so the replace
     * is recorded before VdsAgent is notified.
     */
    private void commitChildRecommend(String channel, int plateId, String plateCode) {
        childRecommendFragment = AdvertiseChildRecommendFragment.newInstance(channel, plateId, plateCode);
        childRecommendFragment.setScrollItemPositionListener(pos -> {
            if (scrollItemPositionListener != null) {
                scrollItemPositionListener.onScrollItemPosition(pos);
            }
        });
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.fragment_container_classify, childRecommendFragment,
                transaction.replace(R.id.fragment_container_classify, childRecommendFragment));
        transaction.commit();
    }

    private void commitChildFragment(int plateId, int classifyId) {
        advertiseChildFragment = AdvertiseChildFragment.newInstance(plateId, classifyId);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.fragment_container_classify, advertiseChildFragment,
                transaction.replace(R.id.fragment_container_classify, advertiseChildFragment));
        transaction.commit();
    }

    public interface OnScrollItemPositionListener {
        void onScrollItemPosition(int pos);
    }

    private OnScrollItemPositionListener scrollItemPositionListener;

    public void setScrollItemPositionListener(OnScrollItemPositionListener listener) {

        this.scrollItemPositionListener = listener;

    }

    /**
     * Calls the child most recently committed for the tapped tab, so that child's field must
     * already be set by an earlier commit.
     */
    public void refreshFromDiscover() {
        if (itemPosition == 0) {
            childRecommendFragment.refreshFromFragment();
        } else {
            advertiseChildFragment.refreshFromFragment();
        }
    }
}

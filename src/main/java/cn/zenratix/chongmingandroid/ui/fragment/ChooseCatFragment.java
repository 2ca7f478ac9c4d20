/*
 * Loads the pets of one channel and shows them in an IndexableLayout with an index bar. A header
 * row holds a grid of the pets marked hot. Picking a pet in either place posts an EventBusCarrier
 * with event type "1" and the pet's name, id, type id and channel, then finishes the host
 * activity. The list view is built only after data arrives, and both lists are shared between the
 * fetch and the click handlers.
 */
package cn.zenratix.chongmingandroid.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.event.EventBusCarrier;
import cn.zenratix.chongmingandroid.model.entity.PetsEntity;
import cn.zenratix.chongmingandroid.ui.adapter.HotPetsGridAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.PetsAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.widget.view.BadGridView;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import org.greenrobot.eventbus.EventBus;

public class ChooseCatFragment extends BaseFragment {

    /**
     * Both lists keep the server's order; click positions index straight into them.
     */
    private final List<PetsEntity.DataBean> list = new ArrayList<>();
    private final List<PetsEntity.DataBean> hotList = new ArrayList<>();
    private IndexableLayout indexableLayout;
    private PetsEntity petsEntity;

    public static ChooseCatFragment newInstance(String channel) {
        Bundle args = new Bundle();
        args.putString("mChannel", channel);
        ChooseCatFragment fragment = new ChooseCatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_cat;
    }

    @Override
    public void init() {
        // The channel comes only from newInstance, which is the only place that sets this
        // argument.
        String mChannel = getArguments().getString("mChannel");
        indexableLayout = rootView.findViewById(R.id.indexableLayout);
        getData(mChannel);
    }

    private void getData(String channel) {
        ApiFactory.getInstance().getApi(Api.class)
                .getPetsInfo(channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PetsEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PetsEntity entity) {
                        // Only code "200" with a data list rebuilds the view.
                        if (entity.code.equals("200") && entity.data != null) {
                            petsEntity = entity;
                            // Both lists are cleared first so a repeat load does not duplicate
                            // entries; data [A hot, B, C hot] gives list [A, B, C] and hotList [A,
                            // C].
                            list.clear();
                            hotList.clear();
                            for (int i = 0; i < petsEntity.data.size(); i++) {
                                list.add(petsEntity.data.get(i));
                                if (petsEntity.data.get(i).hot) {
                                    hotList.add(petsEntity.data.get(i));
                                }
                            }
                            initView();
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

    private void initView() {
        // Returns early when the layout was not found in the view.
        if (ObjectUtils.isEmpty(indexableLayout)) {
            return;
        }
        indexableLayout.setLayoutManager(new LinearLayoutManager(mContext));
        //拼音库初始化
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(mContext)));


        indexableLayout.setComparator(null);
        //设置快速排序
        indexableLayout.setCompareMode(IndexableLayout.MODE_FAST);

        indexableLayout.showAllLetter(false);
        PetsAdapter adapter = new PetsAdapter(mContext);
        indexableLayout.setAdapter(adapter);
        adapter.setDatas(list, datas -> {

        });

        // originalPosition indexes the list as it was passed to setDatas, so list.get returns the
        // tapped pet even after the layout has sorted it.
        adapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> {
            EventBusCarrier carrier = new EventBusCarrier();
            carrier.setEventType("1");
            carrier.setPetName(list.get(originalPosition).name);
            carrier.setTypeId(list.get(originalPosition).typeId);
            carrier.setPetId(list.get(originalPosition).id);
            carrier.setmChannel(getArguments().getString("mChannel"));
            EventBus.getDefault().post(carrier);
            getMyActivity().finish();
        });

        // A single empty entry makes the header draw exactly one content row; that row ignores the
        // entry and binds hotList instead.
        List<String> list1 = new ArrayList<>();
        list1.add("");
        HeaderAdapter headerAdapter = new HeaderAdapter("热门", "热门品种", list1);
        indexableLayout.addHeaderAdapter(headerAdapter);
    }


    /**
     * A header section labelled "热门" in the index, whose one content row is a grid of the hot
     * pets.
     */
    class HeaderAdapter extends IndexableHeaderAdapter {
        private static final int TYPE = 1;

        public HeaderAdapter(String index, String tip, List<String> datas) {
            super(index, tip, datas);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_pet_header, parent, false);
            return new VH(inflate);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            VH vh = (VH) holder;
            // A new grid adapter is built on each bind over the shared hotList, so the grid shows
            // the current hot pets.
            HotPetsGridAdapter hotPetsGridAdapter = new HotPetsGridAdapter(mContext, hotList);
            vh.gridViewHotPet.setAdapter(hotPetsGridAdapter);
            // The grid position indexes hotList directly, in server order.
            vh.gridViewHotPet.setOnItemClickListener((parent, view, position, id) -> {
                EventBusCarrier carrier = new EventBusCarrier();
                carrier.setEventType("1");
                carrier.setPetName(hotList.get(position).name);
                carrier.setPetId(hotList.get(position).id);
                carrier.setTypeId(hotList.get(position).typeId);
                carrier.setmChannel(getArguments().getString("mChannel"));
                EventBus.getDefault().post(carrier);
                getMyActivity().finish();
            });
        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        private class VH extends RecyclerView.ViewHolder {

            BadGridView gridViewHotPet;

            public VH(View itemView) {
                super(itemView);
                gridViewHotPet = itemView.findViewById(R.id.grid_view_hot_pet);
            }
        }
    }
}

/*
 * Shows a pet's footprint timeline in a vertical list. Loading is chained: fetchData requests the
 * pet details, and getPetInfoSuccess stores them before requesting the footprint list, so the
 * birth and joined entries can be built from those details. getPetsfootPrintListSuccess appends
 * the server entries plus these two entries to the list given to the adapter, then refreshes it.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.contract.MinePetHomePageContract;
import cn.zenratix.chongmingandroid.model.entity.MinePetHomePageAlbumBean;
import cn.zenratix.chongmingandroid.model.entity.MinePetHomePageFootPrintBean;
import cn.zenratix.chongmingandroid.model.entity.PetDetailBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.UserInfo;
import cn.zenratix.chongmingandroid.model.impl.MinePetHomePageModelImpl;
import cn.zenratix.chongmingandroid.ui.adapter.MinePetsFootPrintAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.base.LazyLoadFragment;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class MinePetTraceFragment extends LazyLoadFragment implements MinePetHomePageContract.OngetPetsHomePageListListener {

    private MinePetsFootPrintAdapter printAdapter;
    /**
     * The same list instance passed to the adapter in init; callbacks append to it and then call
     * notifyDataSetChanged.
     */
    private final List<MinePetHomePageFootPrintBean.DataBean.ContentBean> printList = new ArrayList<>();
    private int petId;
    /**
     * Passed unchanged to the footprint request.
     */
    private int from;
    private MinePetHomePageModelImpl presenter;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    private PetDetailBean petDetailBean;

    public static MinePetTraceFragment newInstance(int id, int from) {
        MinePetTraceFragment fragment = new MinePetTraceFragment();
        Bundle args = new Bundle();
        args.putInt("petId", id);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        // Unlike the photo fragment, a missing id of 0 is still sent to the model.
        petId = getArguments().getInt("petId", 0);
        from = getArguments().getInt("from", 0);
        presenter = new MinePetHomePageModelImpl();
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        printAdapter = new MinePetsFootPrintAdapter(printList);
        rvContent.setAdapter(printAdapter);
    }

    @Override
    public void fetchData() {
        presenter.getPetInfo(petId, this);
    }

    @Override
    public void getUserInfoSuccess(UserInfo result) {

    }

    @Override
    public void getPetInfoSuccess(PetDetailBean infoBean) {
        petDetailBean = infoBean;
        // The footprint request is only issued here, after the details are stored, so the
        // footprint callback can read them.
        presenter.getPetsfootPrintList(petId, from, 1000, this);
    }

    @Override
    public void getPetsAlbumSuccess(MinePetHomePageAlbumBean albumBean) {

    }

    @Override
    public void setPetVoteSuccess(SimpleBean simpleBean) {

    }

    @Override
    public void getPetsfootPrintListSuccess(MinePetHomePageFootPrintBean printBean) {
        // A null response is ignored; getData() is assumed non-null otherwise.
        if (ObjectUtils.isEmpty(printBean)) {
            return;
        }


        printList.addAll(printBean.getData().getContent());
        // The two extra entries are added only when details exist and a positive birth time is
        // set. With 3 server entries, the joined entry lands at position 3 and the birth entry at
        // 4.
        if (ObjectUtils.isNotEmpty(petDetailBean) && petDetailBean.data.bornDateTime > 0) {
            MinePetHomePageFootPrintBean.DataBean.ContentBean birthData = new MinePetHomePageFootPrintBean.DataBean.ContentBean(petDetailBean.data.bornDateTime, "今天我出生啦" + mContext.getResources().getString(R.string.emoji_born), true);
            MinePetHomePageFootPrintBean.DataBean.ContentBean becomeFamily = new MinePetHomePageFootPrintBean.DataBean.ContentBean(petDetailBean.data.dateCreated, "Hi~我加入爪印啦\n初来乍到，请多多关照", true);
            printList.add(becomeFamily);
            printList.add(birthData);
        }
        // A full refresh, since entries were appended in two steps.
        printAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_pet_trace;
    }

    @Override
    public void onError(String msg) {

    }
}

/*
 * Bottom sheet listing the ongoing group-buy groups for one item. newInstance stores itemId and
 * alias in the arguments. convertView sets up the list and presenter, reads those arguments back
 * and requests data. showGroupGoListView then fills the adapter with up to five groups from the
 * first activity. The presenter is built with this dialog as its MallGroupContract view, and the
 * loading, people, detail and product callbacks have empty bodies.
 */
package cn.zenratix.chongmingandroid.shop.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.adapter.MallGroupGoListAdapter;
import cn.zenratix.chongmingandroid.shop.constract.MallGroupContract;
import cn.zenratix.chongmingandroid.shop.model.MallGroupDetailBean;
import cn.zenratix.chongmingandroid.shop.model.MallGroupGoListBean;
import cn.zenratix.chongmingandroid.shop.model.MallGroupPeopleBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.presenter.MallGroupPresenter;
import cn.zenratix.chongmingandroid.ui.dialog.DialogViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

import com.blankj.utilcode.util.ObjectUtils;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 拼团去拼页面
 */
public class MallGroupGoListDialog extends BaseAwesomeDialog implements MallGroupContract.IView {

    /**
     * Read from the arguments in convertView; they stay 0 and null if no arguments were set.
     */
    private long itemId;
    private String alias;

    private MallGroupPresenter groupPresenter;
    private MallGroupGoListAdapter adapter;

    /**
     * The values travel in the fragment's argument Bundle, and convertView reads them back under
     * the same keys.
     */
    public static MallGroupGoListDialog newInstance(long itemId, String alias) {
        MallGroupGoListDialog dialog = new MallGroupGoListDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("itemId", itemId);
        bundle.putString("alias", alias);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_mall_group_list;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
        groupPresenter = new MallGroupPresenter(this);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with a null data list, so rows appear only once showGroupGoListView
        // adds them.
        adapter = new MallGroupGoListAdapter(mContext, null);
        rvContent.setAdapter(adapter);
        // Arguments must be read before reqData, which sends itemId and alias. Missing keys fall
        // back to 0 and an empty string.
        if (getArguments() != null) {
            itemId = getArguments().getLong("itemId", 0);
            alias = getArguments().getString("alias", "");
        }
        reqData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pins the window to the bottom with a slide-in animation; the attributes are read and
        // written back unchanged.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.dialog_enter_from_bottom_anim);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.ivClose)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Sends the current itemId and alias, so it only gives meaningful input after convertView has
     * read the arguments.
     */
    private void reqData() {
        groupPresenter.getGroupGoList(itemId, alias);
    }

    /**
     * Shows at most five groups. When the first activity has five or more ongoing groups it takes
     * the first five of them.
     */
    @Override
    public void showGroupGoListView(MallGroupGoListBean.DataBean.MarketingBean marketingBean) {
        // Nothing is added when the adapter, the bean or its activity list is empty. Only the
        // activity at index 0 is used; any later activities are ignored.
        if (!ObjectUtils.isEmpty(adapter) && !ObjectUtils.isEmpty(marketingBean)
                && !ObjectUtils.isEmpty(marketingBean.getActivities())
                && marketingBean.getActivities().size() != 0) {
            List<MallGroupGoListBean.DataBean.MarketingBean.ActivitiesBean.OngoingGroupBean> dataList = new ArrayList<>();
            // With fewer than five groups in the first activity, all of its groups are listed.
            if (marketingBean.getActivities().get(0).getOngoingGroup().size() >= 5) {
                // Example: eight ongoing groups give entries 0 to 4 in a new list plus the
                // load-end text. Three groups skip both the copy and the text.
                for (int i = 0; i < 5; i++) {
                    dataList.add(marketingBean.getActivities().get(0).getOngoingGroup().get(i));
                }
                adapter.setLoadEndTxt("仅显示5个可参与的拼团");
            } else {
                // Hands over the bean's own list object rather than a copy.
                dataList = marketingBean.getActivities().get(0).getOngoingGroup();
            }

            adapter.addData(dataList);
        }
    }

    @Override
    public void showGroupPeopleView(MallGroupPeopleBean.DataBean dataBean) {

    }

    @Override
    public void showGroupDetailView(List<MallGroupDetailBean.DataBean> shoppingPacketNum) {

    }

    @Override
    public void showGroupProductListView(ArrayList<MallProductBean> productList) {

    }
}

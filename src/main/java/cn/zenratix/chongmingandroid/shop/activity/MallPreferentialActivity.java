/*
 * Shows the discount offers that apply to the user's shopping cart. Each time the screen resumes
 * it asks the cart presenter for the cart. The cart callback turns the first cart group's goods
 * into selection entries and posts them to the preferential presenter, whose callback fills the
 * list. The cart goods are kept in a field so that the later offers callback can copy item images
 * from them, which is why the cart request has to come first. The toolbar back button is the only
 * click source, and it closes the screen.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityPreferentialBinding;
import cn.zenratix.chongmingandroid.model.entity.MallShopCartSelectBean;
import cn.zenratix.chongmingandroid.shop.adapter.MallPreferentialAdapter;
import cn.zenratix.chongmingandroid.shop.constract.MallPreferentialContract;
import cn.zenratix.chongmingandroid.shop.constract.MineShoppingCartContract;
import cn.zenratix.chongmingandroid.shop.model.MallPreferentialBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.model.MineShoppingCardBean;
import cn.zenratix.chongmingandroid.shop.presenter.MallPreferentialPresenter;
import cn.zenratix.chongmingandroid.shop.presenter.MineShoppingCartPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MallPreferentialActivity extends BaseSwipeBackActivity implements MineShoppingCartContract.IView, MallPreferentialContract.IView, View.OnClickListener {

    private ActivityPreferentialBinding mViewBinding;
    private MallPreferentialAdapter adapter;
    private MineShoppingCartPresenter presenter;
    private MallPreferentialPresenter preferentialPresenter;

    /**
     * Holds the cart goods from the latest cart response. It starts empty, so if offers arrive
     * before any cart, the image lookup finds no match and changes nothing.
     */
    private List<MineShoppingCardBean.DataBean.GoodsListBean> goodsListBeans = new ArrayList<>();

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityPreferentialBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("优惠");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        presenter = new MineShoppingCartPresenter(this);
        preferentialPresenter = new MallPreferentialPresenter(this);
    }

    @Override
    protected void setupView() {
        mViewBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.rvContent.setHasFixedSize(false);
        ((SimpleItemAnimator) Objects.requireNonNull(mViewBinding.rvContent.getItemAnimator())).setSupportsChangeAnimations(false);
        // The adapter starts with no rows, and showMallPreferentialView fills it later.
        adapter = new MallPreferentialAdapter(mContext, null);
        mViewBinding.rvContent.setAdapter(adapter);
        View headView = LayoutInflater.from(mContext).inflate(R.layout.head_mall_preferent, null);
        adapter.setHeaderView(headView);
        // The back button is the only view wired to this listener, so onClick can finish without
        // checking which view was clicked.
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is made here rather than in loadData, so the cart and its offers are fetched
        // again each time the screen comes back to the front.
        presenter.getShopCartList();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * These cart-view callbacks are not used on this screen and are left empty.
     */
    @Override
    public void showMoreProductView(ArrayList<MallProductBean> mallProductBeanList) {

    }

    @Override
    public void refreshMoney(boolean status) {

    }

    @Override
    public void deleteInvalid() {

    }

    @Override
    public void deleteSelectGoodsSuccess() {

    }

    @Override
    public void updateSelectStatus(boolean status) {

    }

    @Override
    public void getShopCartSuccess(List<MineShoppingCardBean.DataBean> data) {
        // Only the first cart group is read. A null or empty response leaves the field and the
        // list unchanged and sends no offers request.
        if (ObjectUtils.isNotEmpty(data) && data.size() > 0) {
            goodsListBeans = data.get(0).getGoodsList();
            ArrayList<MallShopCartSelectBean> chose = new ArrayList<>();
            for (int i = 0; i < goodsListBeans.size(); i++) {
                // A selectState of 1 is sent as selected, and any other value is sent as
                // unselected.
                boolean isSelect = goodsListBeans.get(i).getSelectState() == 1;
                chose.add(
                        new MallShopCartSelectBean(
                                goodsListBeans.get(i).getItemId(),
                                goodsListBeans.get(i).getNum(),
                                goodsListBeans.get(i).getPayPrice(),
                                isSelect,
                                goodsListBeans.get(i).getSkuId(),
                                goodsListBeans.get(i).getActivityTag()
                        )
                );
            }
            Map<String, Object> body = new HashMap<>();
            // With no goods, the items key is left out, and the request carries only the two
            // flags.
            if (ObjectUtils.isNotEmpty(chose)) {
                body.put("items", chose);
            }
            body.put("computeUmp", false);
            body.put("hasTag", true);
            preferentialPresenter.getMallPreferentialData(body);
        }
    }

    @Override
    public void showMallPreferentialView(List<MallPreferentialBean.DataBean> data) {
        if (ObjectUtils.isNotEmpty(data) && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (ObjectUtils.isNotEmpty(data.get(i).getAvailableGoods())) {
                    for (int j = 0; j < data.get(i).getAvailableGoods().size(); j++) {
                        // Every offer item starts with a chosen count of 1.
                        data.get(i).getAvailableGoods().get(j).setChoseCount(1);

                        // take the image of the matching cart item
                        for (int k = 0; k < goodsListBeans.size(); k++) {
                            // Every cart item is checked against the offer item's itemId. With
                            // duplicate ids the last match's image wins, and an item with no match
                            // keeps the image it came with.
                            if (data.get(i).getAvailableGoods().get(j).getItemId() == goodsListBeans.get(k).getItemId()) {
                                data.get(i).getAvailableGoods().get(j).setImg(goodsListBeans.get(k).getAttachmentUrl());
                            }
                        }
                    }
                }
            }
            // The whole list is replaced. A null or empty response leaves the previous list on
            // screen.
            adapter.setNewData(data);
        }
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}

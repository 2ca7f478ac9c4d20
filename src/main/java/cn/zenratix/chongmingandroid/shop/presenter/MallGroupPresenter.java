/*
 * Backs the group-purchase screens with four requests through MallGroupProtocol: a paged product
 * list for a region and code, participant data for one id, details for several SKU ids, and a
 * marketing list for a region and code. Each success forwards its payload to the matching view
 * method and each failure forwards null. So every request ends in exactly one view call, unless
 * the marketing payload is null. destroyPresenter cancels pending network work.
 */
package cn.zenratix.chongmingandroid.shop.presenter;

import cn.zenratix.chongmingandroid.mvp.protocol.MallGroupProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.constract.MallGroupContract;
import cn.zenratix.chongmingandroid.shop.model.MallGroupDetailBean;
import cn.zenratix.chongmingandroid.shop.model.MallGroupGoListBean;
import cn.zenratix.chongmingandroid.shop.model.MallGroupPeopleBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MallGroupPresenter extends MallGroupContract.Presenter {

    private final MallGroupProtocol protocol;

    private final MallGroupContract.IView iBaseView;

    public MallGroupPresenter(MallGroupContract.IView baseView){
        super(baseView);
        this.iBaseView = baseView;
        this.protocol = new MallGroupProtocol();
    }

    /**
     * 获取团购商品列表
     */
    @Override
    public void getGroupProductData(long regionId, String tcode, int pageNum, int pageSize) {
        // pageNum and pageSize go straight to the protocol; the presenter keeps no paging state,
        // so the caller tracks which page it asked for.
        protocol.getLimitGroupList(regionId, tcode, pageNum, pageSize, new HttpResultHandler<ArrayList<MallProductBean>>() {
            @Override
            public void success(ArrayList<MallProductBean> productBeanArrayList) {
                iBaseView.showGroupProductListView(productBeanArrayList);
            }

            @Override
            public void fail(String code, String msg) {
                // A failed page arrives at the view as null rather than as an empty list, so the
                // view can tell a failure apart from a page with no items.
                iBaseView.showGroupProductListView(null);
            }
        });
    }

    /**
     * 获取团购信息
     * @param headPetId
     */
    @Override
    public void getGroupPeopleData(int headPetId) {
        protocol.getGroupPeopleData(headPetId, new HttpResultHandler<MallGroupPeopleBean.DataBean>() {
            @Override
            public void success(MallGroupPeopleBean.DataBean dataBean) {
                iBaseView.showGroupPeopleView(dataBean);
            }

            @Override
            public void fail(String code, String msg) {
                iBaseView.showGroupPeopleView(null);
            }
        });
    }

    /**
     * 获取商品详细信息
     * @param skuIds
     */
    @Override
    public void getGroupDetailData(List<String> skuIds) {
        // All SKU ids go out in one request, and the result list is forwarded whole.
        protocol.getGroupDetailData(skuIds, new HttpResultHandler<ArrayList<MallGroupDetailBean.DataBean>>() {
            @Override
            public void success(ArrayList<MallGroupDetailBean.DataBean> dataBean) {
                iBaseView.showGroupDetailView(dataBean);
            }

            @Override
            public void fail(String code, String msg) {
                iBaseView.showGroupDetailView(null);
            }
        });
    }

    @Override
    public void getGroupGoList(long regionId, String tcode) {
        protocol.getGroupGoList(regionId, tcode, new HttpResultHandler<MallGroupGoListBean.DataBean>() {
            @Override
            public void success(MallGroupGoListBean.DataBean groupGoList) {
                // Only the marketing part of the payload reaches the view. If the payload itself
                // is null, requireNonNull throws a NullPointerException instead of calling the
                // view.
                iBaseView.showGroupGoListView(Objects.requireNonNull(groupGoList).getMarketing());
            }

            @Override
            public void fail(String code, String msg) {
                // The failure path sends null, and the view receives it where it would otherwise
                // get the marketing data.
                iBaseView.showGroupGoListView(null);
            }
        });
    }

    @Override
    public void destroyPresenter() {
        if (ObjectUtils.isNotEmpty(protocol)) {
            protocol.cancelNet();
        }
    }



}

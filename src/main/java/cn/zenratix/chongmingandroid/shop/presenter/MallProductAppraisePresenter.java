/*
 * Fetches reviews for a product or for an order through one MallProductAppraiseProtocol and
 * returns them to the view. Each callback passes the caller's isRefreshR flag back with a success
 * boolean, and passes null data on failure. This lets the view tell a refresh from a paged append,
 * and a failed load from an empty one. destroyPresenter cancels the protocol's network work.
 */
package cn.zenratix.chongmingandroid.shop.presenter;

import cn.zenratix.chongmingandroid.mvp.protocol.MallProductAppraiseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.constract.MallProductAppraiseContract;
import cn.zenratix.chongmingandroid.shop.model.MallOrderAppraiseBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductAppraiseBean;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

public class MallProductAppraisePresenter extends MallProductAppraiseContract.Presenter {
    private final MallProductAppraiseContract.IView iBaseView;
    private final MallProductAppraiseProtocol protocol;

    public MallProductAppraisePresenter(MallProductAppraiseContract.IView iBaseView) {
        super(iBaseView);
        this.iBaseView = iBaseView;
        protocol = new MallProductAppraiseProtocol();
    }


    //获取商品评价
    @Override
    public void getMallProductAppraiseData(boolean isRefreshR, long goodsId, int pageSize, int pageNum) {
        // pageSize and pageNum go to the protocol unchanged. No paging state is held here, so the
        // caller tracks which page to ask for next.
        protocol.getAppraiseData(goodsId, pageSize, pageNum, new HttpResultHandler<MallProductAppraiseBean.DataBean>() {
            @Override
            public void success(MallProductAppraiseBean.DataBean result) {
                iBaseView.showMallProductAppraiseView(isRefreshR, result,true);
            }

            @Override
            public void fail(String resultCode, String msg) {
                iBaseView.showMallProductAppraiseView(isRefreshR, null,false);
            }
        });
    }

    //获取订单评价
    @Override
    public void getMallOrderAppraiseData(boolean isRefreshR, String orderNo) {
            protocol.getOrderAppraiseData(orderNo, new HttpResultHandler<List<MallOrderAppraiseBean.DataBean>>() {
                @Override
                public void success(List<MallOrderAppraiseBean.DataBean> result) {
                            iBaseView.showMallOrderAppraise(isRefreshR, result,true);
                }

                @Override
                public void fail(String resultCode, String msg) {
                    iBaseView.showMallOrderAppraise(isRefreshR, null,false);
                }
            });

    }


    @Override
    public void destroyPresenter() {
        // For an object of this type ObjectUtils.isNotEmpty acts as a null check; the field is
        // final and set in the constructor.
        if (ObjectUtils.isNotEmpty(protocol)) {
            protocol.cancelNet();
        }
    }
}

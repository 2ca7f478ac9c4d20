/*
 * Loads one order's details and submits an order appraisal through MallOrderDetailProtocol,
 * reporting each outcome to the view. The status argument is not sent to the server; it is handed
 * back to the view together with the result. destroyPresenter cancels pending work and clears the
 * protocol reference.
 */
package cn.zenratix.chongmingandroid.shop.presenter;

import cn.zenratix.chongmingandroid.model.entity.MallOrderDetailInfo;
import cn.zenratix.chongmingandroid.mvp.protocol.MallOrderDetailProtocol;
import cn.zenratix.chongmingandroid.network.HttpConsumer;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.constract.MallOrderDetailContract;

import java.util.Map;

public class MallOrderDetailPresenter extends MallOrderDetailContract.Presenter {

    private final MallOrderDetailContract.IView view;
    /**
     * Not final because destroyPresenter sets it to null after cancelling.
     */
    private MallOrderDetailProtocol protocol;

    public MallOrderDetailPresenter(MallOrderDetailContract.IView view) {
        super(view);
        this.view = view;
        protocol = new MallOrderDetailProtocol();
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetail(String orderId, String status) {
        // Only orderId is sent; status is captured by the callback and returned to the view with
        // the details or with null.
        protocol.getOrderDetail(orderId, new HttpConsumer<MallOrderDetailInfo>() {
            @Override
            public void onSuccess(MallOrderDetailInfo mallOrderDetailInfo) {
                if (view != null) {
                    view.showOrderDetailView(mallOrderDetailInfo, status);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // The inherited failure handling runs first, and then the view receives null
                // details with the same status.
                super.onFail(code, msg);
                if (view != null) {
                    view.showOrderDetailView(null, status);
                }
            }
        });
    }

    // 订单评论
    public void userPostAppraise(Map<String, Object> map) {
        protocol.userPostAppraise(map, new HttpResultHandler<Object>() {

            @Override
            public void success(Object o) {
                // The response body is ignored; only the fact of success reaches the view.
                view.showAppraise(true);
            }

            @Override
            public void fail(String code, String msg) {
                view.showAppraise(false);
            }
        });
    }

    @Override
    public void destroyPresenter() {
        if (protocol != null) {
            protocol.cancelNet();
            // Clearing the reference, together with the null check above, makes a second
            // destroyPresenter call do nothing.
            protocol = null;
        }
    }

}

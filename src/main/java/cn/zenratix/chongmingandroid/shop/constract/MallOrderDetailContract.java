/*
 * Pairs an order detail view with a presenter base that declares no request methods of its own.
 * The view receives the order detail with a status string, and a flag for whether every item has
 * been commented on.
 */
package cn.zenratix.chongmingandroid.shop.constract;

import cn.zenratix.chongmingandroid.contract.BaseView;
import cn.zenratix.chongmingandroid.model.entity.MallOrderDetailInfo;
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;

public interface MallOrderDetailContract {

    interface IView extends BaseView {
        void showOrderDetailView(MallOrderDetailInfo mallOrderDetailInfo, String status);

        void showAppraise(boolean allComment);

    }

    abstract class Presenter extends IBasePresenter {
        public Presenter(MallOrderDetailContract.IView view) {
            super(view);
        }

    }
}

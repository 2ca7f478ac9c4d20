/*
 * Pairs a view with a presenter for two kinds of comment list. One request loads comments by order
 * id. The other loads a paged list of comments for a product trace number. Both results arrive
 * with the refresh flag the request was made with.
 */
package cn.zenratix.chongmingandroid.shop.constract;

import cn.zenratix.chongmingandroid.contract.BaseView;
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;
import cn.zenratix.chongmingandroid.shop.model.MallOrderAppraiseBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductAppraiseBean;

import java.util.List;

public interface MallProductAppraiseContract {

    interface IView extends BaseView {
        /**
         * The order comment result includes a hasMore flag, which tells the view whether more
         * items can be fetched.
         */
        void showMallOrderAppraise(boolean isRefresh, List<MallOrderAppraiseBean.DataBean> item, boolean hasMore);

        void showMallProductAppraiseView(boolean isRefresh, MallProductAppraiseBean.DataBean dataBean, boolean hasError);
    }

    abstract class Presenter extends IBasePresenter {
        public Presenter(IView view) {
            super(view);
        }

        // 订单评论
        public abstract void getMallOrderAppraiseData(boolean isRefresh, String orderId);

        // 获取该商品评论
        public abstract void getMallProductAppraiseData(boolean isRefresh, long traceNo, int num, int page);
    }
}

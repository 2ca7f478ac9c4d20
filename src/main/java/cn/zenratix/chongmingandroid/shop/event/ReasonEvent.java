/*
 * Event object wrapping one reason entry, of the same ReasonBean.DataBean type that
 * RefundReasonDialog lists.
 */
package cn.zenratix.chongmingandroid.shop.event;

import cn.zenratix.chongmingandroid.shop.model.ReasonBean;

public class ReasonEvent {
    private final ReasonBean.DataBean dataBean;

    public ReasonEvent(ReasonBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public ReasonBean.DataBean getDataBean() {
        return dataBean;
    }
}

/*
 * Wraps one AddressBean.DataBean as an event object whose reference is fixed at construction and
 * read back through getBean.
 */
package cn.zenratix.chongmingandroid.trial.event;

import cn.zenratix.chongmingandroid.shop.model.AddressBean;

public class TrialAddressEvent {

    private final AddressBean.DataBean bean;

    public TrialAddressEvent(AddressBean.DataBean bean) {
        this.bean = bean;
    }

    public AddressBean.DataBean getBean() {
        return bean;
    }
}

/*
 * Callbacks for message list loading: system notices, manager messages, editorial messages,
 * customer service messages and the unread count. Each callback receives its own bean type, and no
 * error callback is declared.
 */
package cn.zenratix.chongmingandroid.presenter;

import cn.zenratix.chongmingandroid.model.entity.MineCustomerServiceBean;
import cn.zenratix.chongmingandroid.model.entity.MineEditDepartmentBean;
import cn.zenratix.chongmingandroid.model.entity.MineLittleManagerBean;
import cn.zenratix.chongmingandroid.model.entity.MineSystemInformationBean;
import cn.zenratix.chongmingandroid.model.entity.UnreadBean;

public interface OnMessageFinishListener {

    void getSystemInformationListSuccess(MineSystemInformationBean messageView);
    void getLittleManagerListSuccess(MineLittleManagerBean messageView);
    void getEditDepartmentListSuccess(MineEditDepartmentBean messageView);
    void getCustomerServiceListListSuccess(MineCustomerServiceBean messageView);
    /**
     * Unread count results arrive through this callback, apart from the four message lists.
     */
    void onGetUnreadSuccess(UnreadBean layoutView);

}

/*
 * Receives the messages screen's loaded data. The implementer gets onGetUnread with an UnreadBean,
 * and one ...ListSuccess call for each list that was loaded, carrying that list's bean. Nothing
 * here fixes the order of the calls, and no method reports a failure.
 */
package cn.zenratix.chongmingandroid.ui.fragment.view;

import cn.zenratix.chongmingandroid.model.entity.MineCustomerServiceBean;
import cn.zenratix.chongmingandroid.model.entity.MineEditDepartmentBean;
import cn.zenratix.chongmingandroid.model.entity.MineLittleManagerBean;
import cn.zenratix.chongmingandroid.model.entity.MineSystemInformationBean;
import cn.zenratix.chongmingandroid.model.entity.UnreadBean;

/**
 * Callbacks delivering each kind of data for the messages screen.
 */
public interface MessageView {

    void onGetUnread(UnreadBean unreadBean);

    void getSystemInformationListSuccess(MineSystemInformationBean bean);

    void getLittleManagerListSuccess(MineLittleManagerBean bean);

    void getEditDepartmentListSuccess(MineEditDepartmentBean bean);

    void getCustomerServiceListSuccess(MineCustomerServiceBean bean);
}

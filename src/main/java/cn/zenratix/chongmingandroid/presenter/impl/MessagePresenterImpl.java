/*
 * Relays message centre requests (the unread count and four lists) to static MessageModelProtocol
 * methods, and receives their results as the OnMessageFinishListener. Each request method passes
 * its params map through unchanged. Each success callback forwards the bean to MessageView only
 * when it carries data: the unread bean must be non-null, and each list bean must return non-null
 * from getData(). When that check fails, the view is not called at all.
 */
package cn.zenratix.chongmingandroid.presenter.impl;

import cn.zenratix.chongmingandroid.model.entity.MineCustomerServiceBean;
import cn.zenratix.chongmingandroid.model.entity.MineEditDepartmentBean;
import cn.zenratix.chongmingandroid.model.entity.MineLittleManagerBean;
import cn.zenratix.chongmingandroid.model.entity.MineSystemInformationBean;
import cn.zenratix.chongmingandroid.model.entity.UnreadBean;
import cn.zenratix.chongmingandroid.model.impl.MessageModelProtocol;
import cn.zenratix.chongmingandroid.presenter.OnMessageFinishListener;
import cn.zenratix.chongmingandroid.ui.fragment.view.MessageView;

import java.util.HashMap;

public class MessagePresenterImpl implements OnMessageFinishListener{
    MessageView messageView;
    public MessagePresenterImpl(MessageView messageView){
        this.messageView=messageView;
    }
    public void getUnread(){
        MessageModelProtocol.getUnread(this);
    }

    /**
     * params is passed through as is; this class adds no keys and keeps no reference to the map.
     */
    public void getSystemInformationList(HashMap<String, Object> params){
        MessageModelProtocol.getSystemInformationList(params,this);
    }

    public void getCustomerServiceList(HashMap<String, Object> params){
        MessageModelProtocol.getCustomerServiceList(params,this);
    }
    public void getLittleManagersList(HashMap<String, Object> params){
        MessageModelProtocol.getLittleManagersList(params,this);
    }
    public void getEditDepartmentList(HashMap<String, Object> params){
        MessageModelProtocol.getEditDepartmentList(params,this);
    }

    @Override
    public void onGetUnreadSuccess(UnreadBean unreadBean) {
        if (unreadBean!=null){
            messageView.onGetUnread(unreadBean);
        }
    }

    @Override
    public void getSystemInformationListSuccess(MineSystemInformationBean bean){
        // Only the data field is checked here. A bean whose getData() is null is dropped, so the
        // view gets no call for it.
        if (bean.getData()!=null){
            messageView.getSystemInformationListSuccess(bean);
        }
    }

    @Override
    public void getLittleManagerListSuccess(MineLittleManagerBean bean) {
        if (bean.getData()!=null){
            messageView.getLittleManagerListSuccess(bean);
        }
    }
    @Override
    public void getEditDepartmentListSuccess(MineEditDepartmentBean bean) {
        if (bean.getData()!=null){
            messageView.getEditDepartmentListSuccess(bean);
        }
    }

    @Override
    public void getCustomerServiceListListSuccess(MineCustomerServiceBean bean) {
        if (bean.getData()!=null){
            messageView.getCustomerServiceListSuccess(bean);
        }
    }
}

/*
 * Drives the pet health screen: pet info, health reminders, the health record list, saving
 * reminders and notes, and cancelling or deleting entries. Each is one call on a shared
 * MinePetHealthyProtocol, with an anonymous HttpResultHandler that reports back to IView. Read
 * requests forward the payload on success and null on failure. The two post requests always send a
 * new SimpleObjectBean: code "200" on success, or the code and message given to fail. Cancel and
 * delete send a "200" bean on success and null on failure.
 */
package cn.zenratix.chongmingandroid.presenter.impl;

import cn.zenratix.chongmingandroid.model.entity.MinePetHealthyBean;
import cn.zenratix.chongmingandroid.model.entity.MinePetHealthyRemindBean;
import cn.zenratix.chongmingandroid.model.entity.MinePetInfoBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleObjectBean;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.presenter.MinePetHealthyContract;
import cn.zenratix.chongmingandroid.protocol.MinePetHealthyProtocol;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;
import java.util.Map;

public class MinePetHealthyPresenter extends MinePetHealthyContract.Presenter {

    private final MinePetHealthyContract.IView iView;
    /**
     * Shared by every request below and by the cancelNet call in destroyPresenter.
     */
    private final MinePetHealthyProtocol protocol = new MinePetHealthyProtocol();

    public MinePetHealthyPresenter(MinePetHealthyContract.IView iView) {
        super(iView);
        this.iView = iView;
    }

    @Override
    public void getPetInfo(String petId) {
        protocol.getPetInfo(petId, new HttpResultHandler<MinePetInfoBean.DataBean>() {
            @Override
            public void success(MinePetInfoBean.DataBean dataBean) {
                // The bean is forwarded without any check, so the view has to handle an empty bean
                // on success as well as null on failure.
                iView.showMinePetInfo(dataBean);
            }

            @Override
            public void fail(String code, String message) {
                iView.showMinePetInfo(null);
            }
        });
    }

    @Override
    public void getMinePetHealthyRemind(String petId, String type) {
        protocol.getMinePetHealthyRemind(petId, type, new HttpResultHandler<List<MinePetHealthyRemindBean.DataBean>>() {
            @Override
            public void success(List<MinePetHealthyRemindBean.DataBean> list) {
                iView.showMinePetHealthyRemindView(list);
            }

            @Override
            public void fail(String code, String message) {
                iView.showMinePetHealthyRemindView(null);
            }
        });
    }

    @Override
    public void getMinePetHealthyListData(String petId, String type) {
        protocol.getMinePetHealthyListData(petId, type, new HttpResultHandler<MinePetHealthyBean.DataBean>() {
            @Override
            public void success(MinePetHealthyBean.DataBean dataBean) {
                iView.showMinePetHealthyListView(dataBean);
            }

            @Override
            public void fail(String code, String message) {
                iView.showMinePetHealthyListView(null);
            }
        });
    }

    @Override
    public void postMinePetHealthyRemind(Map<String, Object> params, boolean isAppend, int remindId) {
        // The response body is ignored. A fresh bean with code "200" and message "success" is
        // built, so the view gets the same bean shape on both paths and can tell them apart by
        // code. isAppend and remindId follow the handler in the protocol call's argument order.
        protocol.postMinePetHealthyRemind(params, new HttpResultHandler<SimpleObjectBean>() {
            @Override
            public void success(SimpleObjectBean simpleObjectBean) {
                SimpleObjectBean bean = new SimpleObjectBean();
                bean.setCode("200");
                bean.setMessage("success");
                iView.showPostMinePetHealthyRemindView(bean);
            }

            @Override
            public void fail(String code, String message) {
                SimpleObjectBean bean = new SimpleObjectBean();
                // Unlike cancel and delete, a failed post still reaches the view as a bean,
                // carrying fail's code and message rather than null.
                bean.setCode(code);
                bean.setMessage(message);
                iView.showPostMinePetHealthyRemindView(bean);
            }
        }, isAppend, remindId);
    }

    @Override
    public void postMinePetHealthyNote(Map<String, Object> params, boolean isAppend, int noteId) {
        // Same reporting as postMinePetHealthyRemind, except the result goes to
        // showPostMinePetHealthyNoteView, with noteId in place of remindId.
        protocol.postMinePetHealthyNote(params, new HttpResultHandler<SimpleObjectBean>() {
            @Override
            public void success(SimpleObjectBean simpleObjectBean) {
                SimpleObjectBean bean = new SimpleObjectBean();
                bean.setCode("200");
                bean.setMessage("success");
                iView.showPostMinePetHealthyNoteView(bean);
            }

            @Override
            public void fail(String code, String message) {
                SimpleObjectBean bean = new SimpleObjectBean();
                bean.setCode(code);
                bean.setMessage(message);
                iView.showPostMinePetHealthyNoteView(bean);
            }
        }, isAppend, noteId);
    }

    @Override
    public void patchCancelRemind(String remindId) {
        protocol.patchCancelRemind(remindId, new HttpResultHandler<SimpleObjectBean>() {
            @Override
            public void success(SimpleObjectBean simpleObjectBean) {
                // Only the code is set here; unlike the two posts, no "success" message is added.
                SimpleObjectBean bean = new SimpleObjectBean();
                bean.setCode("200");
                iView.showPatchCancelRemindView(bean);
            }

            @Override
            public void fail(String code, String message) {
                // Failure reaches the view as null, and the code and message are discarded.
                iView.showPatchCancelRemindView(null);
            }
        });
    }

    @Override
    public void deleteRemind(String remindId) {
        protocol.deleteRemind(remindId, new HttpResultHandler<SimpleObjectBean>() {
            @Override
            public void success(SimpleObjectBean simpleObjectBean) {
                SimpleObjectBean bean = new SimpleObjectBean();
                bean.setCode("200");
                iView.showDeleteRemindView(bean);
            }

            @Override
            public void fail(String code, String message) {
                iView.showDeleteRemindView(null);
            }
        });
    }

    @Override
    public void deleteHealthy(String remindId) {
        // remindId goes to protocol.deleteHealthy unchanged. Success and failure are reported the
        // same way as in deleteRemind, through showDeleteHealthyView.
        protocol.deleteHealthy(remindId, new HttpResultHandler<SimpleObjectBean>() {
            @Override
            public void success(SimpleObjectBean simpleObjectBean) {
                SimpleObjectBean bean = new SimpleObjectBean();
                bean.setCode("200");
                iView.showDeleteHealthyView(bean);
            }

            @Override
            public void fail(String code, String message) {
                iView.showDeleteHealthyView(null);
            }
        });
    }


    @Override
    public void destroyPresenter() {
        // Cancels network calls through the same protocol that every request above used.
        if (ObjectUtils.isNotEmpty(protocol)) protocol.cancelNet();
    }
}

/*
 * Pairs a view interface with an abstract presenter for the pet health screens of the "mine"
 * section. The presenter declares the requests: pet info, health records filtered by type,
 * reminders for a date, creating or editing notes and reminders, toggling a reminder, and deleting
 * reminders or records. The view declares one display method for each result. Pet info, the health
 * list and the reminder list arrive as entity data, and each change operation comes back as a
 * SimpleObjectBean. Concrete presenters receive their view through the constructor and pass it up
 * to IBasePresenter.
 */
package cn.zenratix.chongmingandroid.presenter;

import cn.zenratix.chongmingandroid.contract.BaseView;
import cn.zenratix.chongmingandroid.model.entity.MinePetHealthyBean;
import cn.zenratix.chongmingandroid.model.entity.MinePetHealthyRemindBean;
import cn.zenratix.chongmingandroid.model.entity.MinePetInfoBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleObjectBean;
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;

import java.util.List;
import java.util.Map;

//note：我的模块宠物模块
public interface MinePetHealthyContract {

    /**
     * Reminders arrive as a list of entries, while pet info and health records each arrive as one
     * data object.
     */
    interface IView extends BaseView {
        void showMinePetInfo(MinePetInfoBean.DataBean data);
        void showMinePetHealthyListView(MinePetHealthyBean.DataBean data);
        void showMinePetHealthyRemindView(List<MinePetHealthyRemindBean.DataBean> data);
        void showDeleteHealthyView(SimpleObjectBean bean);
        void showDeleteRemindView(SimpleObjectBean bean);
        void showPatchCancelRemindView(SimpleObjectBean bean);
        void showPostMinePetHealthyNoteView(SimpleObjectBean bean);
        void showPostMinePetHealthyRemindView(SimpleObjectBean bean);
    }

    /**
     * Declared abstract so that each screen's presenter supplies the requests, while the shared
     * base class takes the view.
     */
    abstract class Presenter extends IBasePresenter {

        /**
         * The view is typed as BaseView, so any view can be passed here, not only this contract's
         * IView.
         */
        public Presenter(BaseView view) {
            super(view);
        }

        /**
         * 获取宠物基础信息
         * @param petId
         */
        public abstract void getPetInfo(String petId);
        /**
         * 查询宠物健康列表
         * @param petId
         * @param type 健康记录类型
         */
        public abstract void getMinePetHealthyListData(String petId, String type);
        /**
         * 查询宠物提醒任务列表
         * @param petId
         * @param date
         */
        public abstract void getMinePetHealthyRemind(String petId, String date);

        /**
         * 新建或者编辑宠物记录
         * @param params
         * @param isEdit
         * @param i
         */
        public abstract void postMinePetHealthyNote(Map<String, Object> params, boolean isEdit, int i);

        /**
         * 新建宠物提醒
         * @param params
         * @param isEdit
         * @param i
         */
        public abstract void postMinePetHealthyRemind(Map<String, Object> params, boolean isEdit, int i);

        /**
         * 取消和开启提醒
         * @param idPlan
         */
        public abstract void patchCancelRemind(String  idPlan);

        /**
         * 删除提醒
         * @param id
         */
        public abstract void deleteRemind(String id);

        /**
         * 删除健康记录
         * @param id
         */
        public abstract void deleteHealthy(String id);

    }

}

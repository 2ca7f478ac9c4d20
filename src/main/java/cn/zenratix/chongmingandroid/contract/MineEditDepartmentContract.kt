/*
 * One model call loads the department list from a map of parameters, and its outcome comes back as
 * getEditDepartmentListSuccess or onError on the listener passed in.
 */
package cn.zenratix.chongmingandroid.contract

import cn.zenratix.chongmingandroid.model.entity.MineEditDepartmentBean
import java.util.HashMap

interface MineEditDepartmentContract {
    interface MineEditDepartmentModel{
        fun getEditDepartmentList(map: HashMap<String, Any>, listener: OnEditDepartmentListListener)
    }

    interface OnEditDepartmentListListener {
        fun getEditDepartmentListSuccess(bean: MineEditDepartmentBean)
        fun onError(msg: String)
    }
}

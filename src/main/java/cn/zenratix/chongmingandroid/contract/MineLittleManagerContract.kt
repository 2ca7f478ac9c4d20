/*
 * Covers three requests on one listener: a list request, a health-note reminder request that takes
 * no parameters, and an add-health-notes request with string values. The list callback carries a
 * size argument beside the bean, matching the size parameter of the request.
 */
package cn.zenratix.chongmingandroid.contract

import cn.zenratix.chongmingandroid.model.entity.MineLittleManagerBean
import cn.zenratix.chongmingandroid.model.entity.MineLittleManagerHealthBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import java.util.HashMap

interface MineLittleManagerContract {
    interface MineLittleManagerModel{
        fun getLittleManagersList(size: Int,map: HashMap<String, Any>, listener: OnLittleManagerListListener)
        fun getHealthnoteRemindsList(listener: OnLittleManagerListListener)
        fun addPetsHealthNotes(map: Map<String, String>, listener: OnLittleManagerListListener)
    }

    interface OnLittleManagerListListener {
        fun getLittleManagerListSuccess(bean: MineLittleManagerBean, size: Int)
        fun getHealthnoteRemindsListSuccess(bean: MineLittleManagerHealthBean)
        fun addPetsHealthNotesSuccess(bean: SimpleBean)
        fun onError(msg: String)
    }
}

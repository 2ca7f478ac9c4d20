/*
 * Requests system information messages from a map of parameters. The result arrives through
 * getSystemInformationListSuccess, and failures arrive through onError with a message.
 */
package cn.zenratix.chongmingandroid.contract

import cn.zenratix.chongmingandroid.model.entity.MineSystemInformationBean
import java.util.HashMap

interface MineSystemInformationContract {
    interface MineSystemInformationModel{
        fun getSystemInformationList(map: HashMap<String, Any>, listener: OnSystemInformationListListener)
    }

    interface OnSystemInformationListListener {
        fun getSystemInformationListSuccess(bean: MineSystemInformationBean)
        fun onError(msg: String)
    }
}

/*
 * Defines the listener and model pair for test goods: the model fetches the list or confirms one
 * item, and reports each success or an error message back through a single listener.
 */
package cn.zenratix.chongmingandroid.contract

import cn.zenratix.chongmingandroid.model.entity.MineTestGoodsBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean

interface MineTestGoodsContract {
    interface OnTestGoodsListListener{
        fun getTestGoodsListSuccess(bean:MineTestGoodsBean)
        fun getconfirmTestGoodsSuccess(bean: SimpleBean)
        fun onError(msg:String)
    }
    interface MineTestGoodsModel{
        fun getTestGoodsList(map: HashMap<String,Any>,listener:OnTestGoodsListListener)
        fun confirmTestGoods(targetModuleId:Int,listener:OnTestGoodsListListener)
    }
}

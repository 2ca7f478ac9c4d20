/*
 * Requests discover and question lists, totals and a relation action, all reported to one
 * listener. The three user-based requests take a withoutPet integer, and the two list requests
 * also take pageNo and pageSize.
 */
package cn.zenratix.chongmingandroid.contract

import cn.zenratix.chongmingandroid.model.entity.MineRelationDiscoverBean
import cn.zenratix.chongmingandroid.model.entity.MineRelationQuestionBean
import cn.zenratix.chongmingandroid.model.entity.MineRelationTotalBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean

interface MineRelationDiscoverContract {
    interface MineSearchAllModel{
        fun getRelationDiscoverList(userId: Int, pageNo: Int, pageSize: Int, withoutPet: Int, listener: OnMineRelationListener)
        fun getRelationTotal(userId: Int,withoutPet: Int, listener: OnMineRelationListener)
        fun getRelationQuestionList(userId: Int, pageNo: Int, pageSize: Int, withoutPet: Int, listener: OnMineRelationListener)
        /**
         * Unlike the others, this request is keyed by a pet id with a parameter map, and it
         * answers with a SimpleBean through getRelationSuccess.
         */
        fun getRelation(map: Map<String,Any>, petId: Int, listener: OnMineRelationListener)
    }

    interface OnMineRelationListener {
        fun getRelationDiscoverListSuccess(bean: MineRelationDiscoverBean)
        fun getRelationToatalSuccess(bean: MineRelationTotalBean)
        fun getRelationQuestionListSuccess(bean: MineRelationQuestionBean)
        fun getRelationSuccess(bean: SimpleBean)
        fun onError(msg: String)
    }
}

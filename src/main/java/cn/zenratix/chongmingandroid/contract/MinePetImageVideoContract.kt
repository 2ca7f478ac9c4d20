/*
 * Fetches a pet's footprint list and sends a vote, and both report to one listener.
 */
package cn.zenratix.chongmingandroid.contract

import cn.zenratix.chongmingandroid.model.entity.MinePetHomePageFootPrintBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean

interface MinePetImageVideoContract {
    interface MinePetImageVideoModel{
        /**
         * Takes a from value but no page size, unlike the footprint request of the pet home page
         * contract.
         */
        fun getPetsfootPrintList(petId: Int, from: Int, listener: OnGetPetsImageVideoListListener)
        fun setPetVote(petId: Int, map: Map<String, String>, listener: OnGetPetsImageVideoListListener)
    }

    interface OnGetPetsImageVideoListListener {
        fun getPetsfootPrintListSuccess(bean: MinePetHomePageFootPrintBean)
        fun setPetVoteSuccess(bean: SimpleBean)
        fun onError(msg: String)
    }
}

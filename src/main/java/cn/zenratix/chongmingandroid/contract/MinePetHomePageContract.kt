/*
 * Gathers five requests for a pet page on one model: pet details, album, the owner's user info, a
 * footprint list and a vote. Each has a matching success callback on a shared listener, while a
 * single onError carries failures from any of them.
 */
package cn.zenratix.chongmingandroid.contract

import cn.zenratix.chongmingandroid.model.entity.MinePetHomePageAlbumBean
import cn.zenratix.chongmingandroid.model.entity.MinePetHomePageFootPrintBean
import cn.zenratix.chongmingandroid.model.entity.PetDetailBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.model.entity.UserInfo

interface MinePetHomePageContract {
    interface MinePetModel{
        fun getPetInfo(petId: Int, listener: OngetPetsHomePageListListener)
        fun getPetsAlbumList(petId: Int, listener: OngetPetsHomePageListListener)
        fun getUserInfo(userId: Int, listener: OngetPetsHomePageListListener)
        /**
         * Footprints are paged by a from value and a pageSize, while the album request takes no
         * paging values.
         */
        fun getPetsfootPrintList(petId: Int, from: Int, pageSize: Int, listener: OngetPetsHomePageListListener)
        fun setPetVote(petId: Int, map: Map<String, String>, listener: OngetPetsHomePageListListener)
    }

    interface OngetPetsHomePageListListener {
        fun getPetInfoSuccess(bean: PetDetailBean)
        fun getPetsAlbumSuccess(bean: MinePetHomePageAlbumBean)
        fun getUserInfoSuccess(bean: UserInfo)
        fun getPetsfootPrintListSuccess(bean: MinePetHomePageFootPrintBean)
        fun setPetVoteSuccess(bean: SimpleBean)
        fun onError(msg: String)
    }
}

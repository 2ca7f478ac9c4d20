/*
 * Loads one page of a pet's album by pet id and page number, answered by getPetsAlbumSuccess or
 * onError on the listener.
 */
package cn.zenratix.chongmingandroid.contract

import cn.zenratix.chongmingandroid.model.entity.MinePetHomePageAlbumBean

interface MinePetGrowAlbumContract {
    interface MinePetModel{
        fun getPetsAlbumList(petId: Int, page: Int, listener: OngetPetsGrowAlbumListListener)
    }

    interface OngetPetsGrowAlbumListListener {
        fun getPetsAlbumSuccess(bean: MinePetHomePageAlbumBean)
        fun onError(msg: String)
    }
}

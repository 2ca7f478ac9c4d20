/*
 * Loads the pet list for a user id and hands it back through getPetsListSuccess, or a message
 * through onError.
 */
package cn.zenratix.chongmingandroid.contract

import cn.zenratix.chongmingandroid.model.entity.PetsListBean

interface MinePetContract {
    interface MinePetModel{
        fun getPetsList(userId: Int, listener: OngetPetsListListener)
    }

    interface OngetPetsListListener {
        fun getPetsListSuccess(bean: PetsListBean)
        fun onError(msg: String)
    }
}

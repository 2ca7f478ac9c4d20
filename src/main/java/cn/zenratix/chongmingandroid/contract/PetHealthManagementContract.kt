/*
 * Declares the two interfaces that a pet health notes and reminder request passes through.
 * MinePetModel starts each request, and OngetPetsListListener receives its result through one
 * success method per operation plus a shared onError that takes a message string.
 */
package cn.zenratix.chongmingandroid.contract

import cn.zenratix.chongmingandroid.model.entity.PetHealthNoteBean
import cn.zenratix.chongmingandroid.model.entity.PetHealthRemindBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean

interface PetHealthManagementContract {
    /**
     * A single listener object is passed to every request, so an implementer must supply all of
     * these methods even when it only uses a few.
     */
    interface OngetPetsListListener{
        fun getPetsHealthNotesSuccess(bean:PetHealthNoteBean)
        fun getPetsHealthRemindSuccess(bean: PetHealthRemindBean)
        fun addPetsHealthNotesSuccess(bean: SimpleBean)
        fun setHealthRemindSuccess(bean: SimpleBean)
        fun deleteHealthNotes(bean: SimpleBean)
        fun cancelHealthRemindSuccess(bean: SimpleBean)
        fun deleteHealthRemindSuccess(bean: SimpleBean)
        fun alterHealthNotesSuccess(bean: SimpleBean)
        fun alterHealthRemindSuccess(bean: SimpleBean)
        fun alterTONotesSuccess(bean: SimpleBean)
        fun onError(msg: String)
    }
    /**
     * A request takes an Int petId, a String-to-String map of fields, or both. No method returns a
     * value, so results arrive only through the listener.
     */
    interface MinePetModel{
        fun getPetsHealthNotesList(petId:Int, listener: OngetPetsListListener)
        fun getPetsHealthRemindList(petId: Int, listener: OngetPetsListListener)

        fun addPetsHealthNotes(map: Map<String, String>, listener: OngetPetsListListener)
        fun alterHealthNotes(petId: Int, map: Map<String, String>, listener: OngetPetsListListener)
        fun deleteHealthNotes(petId: Int, listener: OngetPetsListListener)
        fun setHealthRemind(map: Map<String, String>, listener: OngetPetsListListener)
        fun alterHealthRemind(petId: Int, map: Map<String, String>, listener: OngetPetsListListener)
        fun deleteHealthRemind(petId: Int, listener: OngetPetsListListener)
        fun cancelHealthRemind(petId: Int, listener: OngetPetsListListener)
        fun setAlterToNotes(map: Map<String, String>,listener: OngetPetsListListener)
    }
}

/*
 * Holds two mutable integers and one pet health note content item.
 */
package cn.zenratix.chongmingandroid.event

import cn.zenratix.chongmingandroid.model.entity.PetHealthNoteBean

class MinePetNotesListenerEvent(var int:Int, var id:Int, var bean: PetHealthNoteBean.DataBean.ContentBean)

/*
 * Binds each pet entry to a selection row with a circular avatar, the name, the category text and
 * a check mark that shows only while the entry's isCheck flag is set.
 */
package cn.zenratix.chongmingandroid.ui.dialog.adapter

import android.view.View
import android.widget.ImageView

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.model.entity.PetsListBean

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telvelix.util.GlideUtils

import java.util.ArrayList

class PetListSelectAdapter(data: ArrayList<PetsListBean.DataBean>) :
        BaseQuickAdapter<PetsListBean.DataBean, BaseViewHolder>(R.layout.item_pet_list_select, data) {

    override fun convert(helper: BaseViewHolder, item: PetsListBean.DataBean?) {
        // The item is asserted non-null, so a null entry in the data list throws here.
        GlideUtils.displayCircleImg(this.mContext, item!!.imgUrl, helper.getView(R.id.header))
        if (ObjectUtils.isNotEmpty(item.name)) {
            helper.setText(R.id.tv_name, item.name)
        }
        helper.setText(R.id.tv_address, item.categoryName)
        // GONE rather than INVISIBLE, so an unchecked row gives up the mark's space.
        if (item.isCheck) {
            helper.getView<ImageView>(R.id.check).visibility = View.VISIBLE
        } else {
            helper.getView<ImageView>(R.id.check).visibility = View.GONE
        }

    }
}

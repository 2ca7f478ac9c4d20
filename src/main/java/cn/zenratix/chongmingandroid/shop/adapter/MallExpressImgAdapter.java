/*
 * Shows one product image per entry by loading its pic path with Glide. Unlike the strip nested in
 * MallExpressAdapter, it ignores the show flag and displays every entry.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.MallExpressImgBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 订单 - 物流图片适配器
 *
 */
public class MallExpressImgAdapter extends BaseRVAdapter<MallExpressImgBean, BaseViewHolder> {

    /**
     * Uses item_mall_express_img, the same row layout as the nested strip adapter.
     */
    public MallExpressImgAdapter(Context context, List<MallExpressImgBean> data) {
        super(context, R.layout.item_mall_express_img, data);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MallExpressImgBean item) {
        Glide.with(mContext).load(item.getPicPath()).into((ImageView) helper.getView(R.id.ivCover));
    }
}

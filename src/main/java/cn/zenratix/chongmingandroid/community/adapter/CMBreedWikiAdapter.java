/*
 * Shows breed wiki entries in a list. Each row has the breed name, its introduction and an image
 * loaded with Glide. The adapter is its own item-click listener, and a tap passes that row's link
 * URL to MainHelper.jump2H5.
 */
package cn.zenratix.chongmingandroid.community.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.community.model.CMBreadWikiBean;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;

import java.util.List;

public class CMBreedWikiAdapter extends BaseRVAdapter<CMBreadWikiBean.DataBean.ContentBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public CMBreedWikiAdapter(Context context, List<CMBreadWikiBean.DataBean.ContentBean> data) {
        super(context, R.layout.item_cm_wiki_breed, data);
        // Registering itself here means each instance handles its own row taps through onItemClick
        // below.
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, CMBreadWikiBean.DataBean.ContentBean item) {
        helper.setText(R.id.tvName, item.getBreedName())
                .setText(R.id.tvDesc, item.getBreedIntroduction());
        Glide.with(mContext).load(item.getImgUrl()).into((ImageView) helper.getView(R.id.ivHead));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap is dropped when ClickUtils.triggerFastClick reports true for the view id, so the
        // link opens only for taps that check lets through.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        MainHelper.jump2H5( mData.get(position).getLinkUrl());
    }
}

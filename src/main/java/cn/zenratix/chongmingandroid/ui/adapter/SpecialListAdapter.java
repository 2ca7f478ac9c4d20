/*
 * Shows special-topic entries in a list, each row with a title, an introduction, a vote count and
 * a cover image, and opens the topic's web page when a row is tapped. The adapter is its own
 * item-click listener, so binding and navigation sit in one class and share only the backing data
 * list.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.shop.model.SpecialPageListBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.GlideUtils;

import java.util.List;

public class SpecialListAdapter extends BaseRVAdapter<SpecialPageListBean.DataBean.ContentBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Registering the adapter as its own listener sends row taps to onItemClick below, with the
     * position indexing getData().
     */
    public SpecialListAdapter(Context context, List<SpecialPageListBean.DataBean.ContentBean> data) {
        super(context, R.layout.item_special_topic, data);
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, SpecialPageListBean.DataBean.ContentBean bean) {

        helper.setText(R.id.tvName, bean.getTitle())
                .setText(R.id.tvContent, bean.getIntroduction())
                .setText(R.id.tvNumber, bean.getVotes() + " 赞");
        GlideUtils.displayNoConnerSquareImg(mContext, bean.getImage().getUrl(),
                (ImageView) helper.getView(R.id.ivCover));
        // When ObjectUtils.isEmpty reports the introduction as null or empty, the content view is
        // collapsed with GONE; otherwise it is set VISIBLE.
        helper.getView(R.id.tvContent).setVisibility(ObjectUtils.isEmpty(bean.getIntroduction()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        // The topic id is appended to the base string returned by CMUrlConfig.getSpecialTopic(),
        // so an id of 12 yields that base followed by "12".
        MainHelper.jump2H5(CMUrlConfig.getSpecialTopic() + getData().get(position).getId());
    }
}

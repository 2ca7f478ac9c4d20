/*
 * Drives a row of tabs kept in step with a ViewPager: each item's select flag picks its text
 * color, and a tap makes that item the only selected one and moves the pager to the same index.
 * Selection is stored in the data beans themselves, so each tap must clear, set and then rebind in
 * that order.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.model.SpecialTabBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SpecialTabAdapter extends BaseRVAdapter<SpecialTabBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The tapped tab's position is passed to this pager unchanged as the page index, so tab order
     * must match page order.
     */
    private final ViewPager viewPagerContent;

    public SpecialTabAdapter(Context context, List<SpecialTabBean.DataBean> data, ViewPager viewPagerContent) {
        super(context, R.layout.item_child_tab, data);
        this.viewPagerContent = viewPagerContent;
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, SpecialTabBean.DataBean bean) {
        helper.setText(R.id.tv_tab, bean.getName());
        // The selected tab's text uses color_151D27 and every other tab uses color_6D6D6D.
        helper.setTextColor(R.id.tv_tab, bean.isSelect() ? mContext.getResources().getColor(R.color.color_151D27)
                : mContext.getResources().getColor(R.color.color_6D6D6D));
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Clearing first keeps exactly one tab selected, and notifyDataSetChanged is needed so the
        // changed flags show up as new text colors.
        clearStatus();
        getData().get(position).setSelect(true);
        viewPagerContent.setCurrentItem(position);
        notifyDataSetChanged();
    }

    private void clearStatus() {
        // An empty or null data list makes this a no-op instead of failing on size().
        if (!ObjectUtils.isEmpty(getData()) && getData().size() != 0) {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setSelect(false);
            }
        }
    }
}

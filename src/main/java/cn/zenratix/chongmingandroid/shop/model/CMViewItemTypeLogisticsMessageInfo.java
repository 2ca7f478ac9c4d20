/*
 * Binds the rows of a logistics message list, choosing the layout by the holder's view type. A
 * header row hands the package string, order details and several logistics beans to a header view
 * in one call. Every other row shows a formatted time and a description whose phone-number runs
 * become tappable links that open the dialer. When a tracks bean or an exchange tracks bean is
 * present, its time and text replace the top-level values. A bottom divider appears only on the
 * final row of the adapter.
 */
package cn.zenratix.chongmingandroid.shop.model;

import android.graphics.Color;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.view.MallLogisticsMessageHeaderView;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.recyclerView.CMBaseViewHolder;
import com.telvelix.recyclerView.model.CMViewItemTypeInfo;
import com.synolio.view.XSpannableTextView;
import com.example.myutilslibrary.XPhoneUtils;
import com.example.myutilslibrary.XTimeUtils;

public class CMViewItemTypeLogisticsMessageInfo  extends CMViewItemTypeInfo<MallLogisticsMessageBean.DataBean> {

    /**
     * View-type code for an ordinary message row; any code other than the header code also takes
     * this path through the default branch.
     */
    public static final int TYPE_LOGISTICS_MESSAGE_ITEM = 1;
    public static final int TYPE_LOGISTICS_MESSAGE_ITEM_HEADER = 2;

    public CMViewItemTypeLogisticsMessageInfo(int viewType) {
        super(viewType);
    }

    public CMViewItemTypeLogisticsMessageInfo(int viewType, int spanSize) {
        super(viewType, spanSize);
    }

    @Override
    public void layoutView(CMBaseViewHolder holder, MallLogisticsMessageBean.DataBean dataBean) {
        super.layoutView(holder, dataBean);
        switch (holder.getItemViewType()) {
            case TYPE_LOGISTICS_MESSAGE_ITEM_HEADER:
                MallLogisticsMessageHeaderView liner = holder.getView(R.id.item_logistics_message_header);
                // The header view gets all six values at once, so this row needs no text binding
                // of its own.
                liner.setHeaderData(dataBean.getPackageStr(),
                        dataBean.getOrderDetailInfo(),
                        dataBean.getLogisticsMessageBean(),
                        dataBean.getNewestDataBean(),
                        dataBean.getLogisticsMessageNumberBean(),
                        dataBean.getLogisticsBean());
                break;
            default:
                // Sets the date from the bean's own time first; the tracks and exchange-tracks
                // checks below may overwrite it.
                holder.setText(R.id.tv_item_logistics_message_date, XTimeUtils.getStrTime(dataBean.getTime()));
                XSpannableTextView textView = holder.getView(R.id.tv_item_logistics_message_desc);
                // The pattern takes an optional "(0xx)", "xxx-" or "xxxx-" prefix or a single
                // space, followed by 7 to 14 digits. For example, "0571-8888888" and
                // "(010)12345678" both become links, and a tap passes the matched text to the
                // dialer page.
                textView.with(dataBean.getContext())
                        .buildMathClick("(\\(\\d{3,4}\\)|\\d{3,4}-|\\s)?\\d{7,14}",
                                Color.parseColor("#ff4c74ff"),
                                (view, phone) -> XPhoneUtils.startCallPhonePage(holder.getContext(), phone))
                        .apply();
                // A present tracks bean overwrites both the date and the linked text.
                if (ObjectUtils.isNotEmpty(dataBean.getTracksBean())) {
                    holder.setText(R.id.tv_item_logistics_message_date, XTimeUtils.getStrTime(dataBean.getTracksBean().getTime()));
                    textView.with(dataBean.getTracksBean().getContext())
                            .buildMathClick("(\\(\\d{3,4}\\)|\\d{3,4}-|\\s)?\\d{7,14}",
                                    Color.parseColor("#ff4c74ff"),
                                    (view, phone) -> XPhoneUtils.startCallPhonePage(holder.getContext(), phone))
                            .apply();
                }

                // This check runs after the tracks check, so when both beans are present the
                // exchange-tracks time and text are the ones that remain.
                if (ObjectUtils.isNotEmpty(dataBean.getExchangeTracksBean())) {
                    holder.setText(R.id.tv_item_logistics_message_date, XTimeUtils.getStrTime(dataBean.getExchangeTracksBean().getTime()));
                    textView.with(dataBean.getExchangeTracksBean().getContext())
                            .buildMathClick("(\\(\\d{3,4}\\)|\\d{3,4}-|\\s)?\\d{7,14}",
                                    Color.parseColor("#ff4c74ff"),
                                    (view, phone) -> XPhoneUtils.startCallPhonePage(holder.getContext(), phone))
                            .apply();
                }
                // The divider is visible only when the position is the last in the adapter; with 5
                // items, only position 4 gives 4 + 1 == 5.
                holder.setVisible(R.id.view_logistics_item_message_header_divider_bottom, (holder.getAdapterPosition()+1) == getAdapter().getItemCount());
                break;
        }
    }
}

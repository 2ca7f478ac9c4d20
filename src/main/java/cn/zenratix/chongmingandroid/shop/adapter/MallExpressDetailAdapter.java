/*
 * Lists every progress entry of one package, with its date. Phone numbers inside an entry are made
 * tappable and open the dialer, and a divider is drawn under the last entry only.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.graphics.Color;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.model.MallLogisticsContentBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.synolio.view.XSpannableTextView;
import com.example.myutilslibrary.XPhoneUtils;
import com.example.myutilslibrary.XTimeUtils;

import java.util.List;

/**
 * 订单物流详情 - 物流适配器
 *
 */
public class MallExpressDetailAdapter extends BaseRVAdapter<MallLogisticsContentBean, BaseViewHolder>  {

    /**
     * The adapter keeps its own reference to the constructor's context for the phone-click lambda.
     */
    private final Context mContext;

    public MallExpressDetailAdapter(Context context, List<MallLogisticsContentBean> data) {
        super(context, R.layout.item_mall_logistics_message, data);
        mContext = context;
    }

    @Override
    protected void bindView(BaseViewHolder helper, MallLogisticsContentBean item) {
        // 电话号码可点击拨打
        ((XSpannableTextView) helper.getView(R.id.tv_item_logistics_message_desc))
                .with(item.getContent())
                .buildMathClick("(\\(\\d{3,4}\\)|\\d{3,4}-|\\s)?\\d{7,14}", Color.parseColor("#ff4c74ff"), (view, s) -> {
                    // s is the matched text. The pattern accepts 7 to 14 digits, optionally
                    // preceded by a 3–4 digit code in parentheses, a 3–4 digit code with a hyphen,
                    // or whitespace; for example, "(021)12345678" and "010-1234567" both match.
                    XPhoneUtils.startCallPhonePage(mContext, s);
                })
                .apply();
        helper.setText(R.id.tv_item_logistics_message_date, XTimeUtils.getStrTime(item.getTime()));
        // The divider shows when position + 1 equals the item count, so with 4 entries only
        // position 3 shows it.
        helper.setVisible(R.id.view_logistics_item_message_header_divider_bottom, (helper.getAdapterPosition() + 1) == mData.size());
    }

}

/*
 * Shows the user's saved shipping addresses in a list and decides what a tap on them does. The
 * constructor registers the adapter itself as both the row and the child-view click listener, and
 * bindView fills each row. In trial mode, a row tap sends the chosen address over EventBus and
 * closes the hosting activity. A tap on the edit icon opens the add-address screen in edit mode
 * with that address passed along.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.view.View;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.activity.MineAddressActivity;
import cn.zenratix.chongmingandroid.shop.model.AddressBean;
import cn.zenratix.chongmingandroid.trial.event.TrialAddressEvent;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 地址管理adapter
 */

public class AddressAdapter extends BaseRVAdapter<AddressBean.DataBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private final MineAddressActivity activity;
    /**
     * When true, tapping a row picks that address and closes the screen; when false, row taps do
     * nothing.
     */
    private final boolean isTrial;

    public AddressAdapter(Context context, List<AddressBean.DataBean> data, MineAddressActivity activity,
                          boolean isTrial) {
        super(context, R.layout.item_shop_address, data);
        this.activity = activity;
        this.isTrial = isTrial;
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder holder, AddressBean.DataBean dataBean) {
        // The avatar text is the first character of the user name; a null or empty name gives an
        // empty string, so subSequence is never called on it.
        CharSequence subSequence = ObjectUtils.isNotEmpty(dataBean.getUserName()) ?
                dataBean.getUserName().subSequence(0, 1) : "";
        holder.setText(R.id.tvName, dataBean.getUserName())
                .setText(R.id.tvPhone, dataBean.getTel())
                .setText(R.id.tvIcon, String.valueOf(subSequence))
                .setText(R.id.tvAddress, dataBean.getProvince() + dataBean.getCity() +
                        dataBean.getCounty() + dataBean.getAddressDetail());
        // The spacer is hidden only under the last row: with 3 items, position 2 gets GONE and
        // positions 0 and 1 stay VISIBLE.
        holder.getView(R.id.viewSpace).setVisibility(holder.getAdapterPosition() == mData.size() - 1 ?
                View.GONE : View.VISIBLE);
        // Registering ivEdit here is what routes taps on the edit icon to onItemChildClick.
        holder.addOnClickListener(R.id.ivEdit);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isTrial) {
            EventBus.getDefault().post(new TrialAddressEvent(mData.get(position)));
            activity.finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ivEdit) {
            // The edit screen reads the mode flag, the id and the whole bean under these key
            // names, so both sides must use the same keys.
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_ADD_ADDRESS).put("mFrom", "edit").put("mId", mData.get(position).getId())
                    .put("reviseBean",mData.get(position)).start();
        }
    }
}

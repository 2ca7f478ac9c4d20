/*
 * Supplies service-promise entries to an AdapterView, showing each entry's name as a title with
 * its description beneath. The list reference is kept exactly as given. setPromisesItemBeanList
 * only swaps that reference, so the caller must call notifyDataSetChanged afterwards for the new
 * data to appear.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;

import java.util.List;

public class ServiceCommitmentAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The list must not be null, because getCount and getView dereference it directly. An empty
     * list yields zero rows.
     */
    private List<MallCouponInfo.ServicePromisesItemBean> promisesItemBeanList;

    public ServiceCommitmentAdapter(Context context, List<MallCouponInfo.ServicePromisesItemBean> promisesItemBeanList) {
        this.context = context;
        this.promisesItemBeanList = promisesItemBeanList;
    }
    public void setPromisesItemBeanList(List<MallCouponInfo.ServicePromisesItemBean> promisesItemBeanList){
        this.promisesItemBeanList =promisesItemBeanList;
    }
    @Override
    public int getCount() {
        return promisesItemBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return promisesItemBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids change whenever the list is reordered or
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The layout is inflated and the holder is built only for a fresh row view. Recycled rows
        // reuse the holder stored in the tag, so findViewById runs once per row view.
        if (convertView == null){
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the root view's layout_ attributes from the item
            // layout are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_service_commitment,null);
            viewHolder.title = convertView.findViewById(R.id.sc_item_title);
            viewHolder.content = convertView.findViewById(R.id.sc_item_content);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.title.setText(promisesItemBeanList.get(position).getName());
        viewHolder.content.setText(promisesItemBeanList.get(position).getDescription());
        return convertView;
    }
    /**
     * The holder is static, so it keeps no reference to the adapter.
     */
    static class ViewHolder{
        TextView title;
        TextView content;
    }

}

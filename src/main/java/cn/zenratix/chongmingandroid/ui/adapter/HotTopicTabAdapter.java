/*
 * Shows topic names as tab rows in a RecyclerView and passes the tapped topic to a registered
 * listener. Every row gets the same style on each bind, and a tap triggers a full rebind of the
 * list.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.HotTopicBean;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;

/**
 * @describe 热门话题tab适配器
 *
 */
public class HotTopicTabAdapter extends RecyclerView.Adapter<HotTopicTabAdapter.ViewHolder> {
    private final ArrayList<HotTopicBean.DataBean> arrayList;
    private final Context mContext;

    public HotTopicTabAdapter(Context context, ArrayList<HotTopicBean.DataBean> list) {
        mContext = context;
        arrayList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_topic_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each row's view id becomes its position, so the third row gets id 2.
        holder.itemView.setId(position);
        // The click uses the position captured at bind time. After notifying the listener it calls
        // notifyDataSetChanged, which rebinds every row even when no listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (onClickItemListener != null && ObjectUtils.isNotEmpty(arrayList)) {
                onClickItemListener.onClickItem(arrayList.get(position));
            }
            notifyDataSetChanged();
        });
        // Color and typeface are reset on every bind, so recycled rows never keep an earlier style
        // and all rows look alike.
        holder.tabName.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
        holder.tabName.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        if (ObjectUtils.isNotEmpty(arrayList)) {
            holder.tabName.setText(arrayList.get(position).getName());
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder is never asked to read from
        // it.
        return ObjectUtils.isNotEmpty(arrayList) ? arrayList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tabName;

        public ViewHolder(View items) {
            super(items);
            tabName = items.findViewById(R.id.tv_topic_tab);
        }
    }

    private OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        onClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void onClickItem(HotTopicBean.DataBean item);
    }

}

/*
 * Renders category tabs from a list of classify entries and keeps exactly one tab highlighted. A
 * tap first calls the registered OnClickItemListener with its position, then stores that position
 * as selected and redraws every row, so the old tab turns gray and the new one dark with a medium
 * typeface.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.AppChannelBean;

import java.util.List;

public class ClassfityAdapter extends RecyclerView.Adapter<ClassfityAdapter.ViewHolder> {

    private List<AppChannelBean.DataBean.PlatesBean.ClassifiesBean> mList;
    /**
     * Starts at 0, so the first tab is highlighted before any tap; setData does not reset it.
     */
    private int selectedPosition = 0;
    //ViewHolder的实现，需要将列表布局中的控件的实例都要声明
    public static class ViewHolder extends RecyclerView.ViewHolder{

        public TextView tabName;

        public ViewHolder(View view) {
            super(view);
            tabName = view.findViewById(R.id.tv_tab);
        }

    }

    private Context mContext;

    //将接口中的方法修改成自己定义的方法，该方法实现点击事件
    public interface OnClickItemListener{
        void onClickItem(int position);
    }


    //该接口是供外部注册点击事件用的
    private OnClickItemListener onClickItemListener;

    public ClassfityAdapter(Context context) {
        mContext = context;
    }

    /**
     * Only stores the list; nothing is redrawn until one of the notify methods is called.
     */
    public  void  setData(List<AppChannelBean.DataBean.PlatesBean.ClassifiesBean> list){
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_classfity_tab,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.itemView.setId(position);
        //解决所有子项都不可选
        holder.itemView.setOnClickListener(view -> {
            //当接口实现后，点击时会执行接口中的OnClickItem方法
            if(null != onClickItemListener){
                onClickItemListener.onClickItem(position);
            }
            selectedPosition = position;
            // Rebinding all rows moves the highlight, since each bind recomputes the style and
            // reattaches a click handler holding that row's current position.
            notifyDataSetChanged();
        });

        // Both branches set color and typeface because holders are recycled; a holder last bound
        // as the selected tab 0 and reused for tab 3 would otherwise keep the dark medium style.
        holder.itemView.setSelected(selectedPosition == position);
        if (selectedPosition == position) {
            holder.tabName.setTextColor(mContext.getResources().getColor(R.color.colorBlackText1));
            holder.tabName.setTypeface(Typeface.create("sans-serif-medium",Typeface.NORMAL));
        } else {
            holder.tabName.setTextColor(mContext.getResources().getColor(R.color.colorGrayText));
            holder.tabName.setTypeface(Typeface.SANS_SERIF);
        }

        holder.tabName.setText(mList.get(position).classifyName);
    }

    @Override
    public int getItemCount() {
        // Zero rows while the list is null, so onBindViewHolder never indexes a missing list.
        return mList == null ? 0 : mList.size();
    }


    //点击事件的注入方法
    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }
}

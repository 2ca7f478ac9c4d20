/*
 * Shows plates as image-and-title items with one selected at a time, dimming the others to half
 * opacity. A tap on the already selected item is dropped with a toast when
 * ClickUtils.isFastClick() returns false; otherwise it goes to the OnClickItemListener, then to
 * the OnSelectorListener with the clicked view, after which the selection moves and all rows
 * rebind. Item 0 shows a bundled drawable instead of its remote image.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.AppChannelBean;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.bumptech.glide.Glide;

import java.util.List;

public class ConserveAdapter extends RecyclerView.Adapter<ConserveAdapter.ViewHolder> {

    private List<AppChannelBean.DataBean.PlatesBean>  mList;
    /**
     * Starts at 0, so the first item, the one with the bundled icon, is selected until a tap
     * changes it.
     */
    private int selectedPosition = 0;

    //ViewHolder的实现，需要将列表布局中的控件的实例都要声明
    public static class ViewHolder extends RecyclerView.ViewHolder{

        public TextView conserveType;
        public ImageView conserveImg;
        public FrameLayout frameLayout;

        public ViewHolder(View view) {
            super(view);
            conserveType = view.findViewById(R.id.tv_conserve_type);
            conserveImg = view.findViewById(R.id.iv_conserve_img);
            frameLayout = view.findViewById(R.id.fl_select);
        }
    }

    private Context mContext;

    //将接口中的方法修改成自己定义的方法，该方法实现点击事件
    public interface OnClickItemListener {
        void onClickItem(int position);
    }

    //该接口是供外部注册点击事件用的
    private OnClickItemListener onClickItemListener;

    public ConserveAdapter(Context context) {
        mContext = context;
    }

    public  void  setData(List<AppChannelBean.DataBean.PlatesBean> list){
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_conserve,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //解决所有子项都不可选
        holder.itemView.setId(position);
        holder.itemView.setOnClickListener(view -> {
            // For any item other than the selected one this condition is false whatever
            // isFastClick returns, so those taps always go through.
            if (!ClickUtils.isFastClick() && selectedPosition == position) {
                ToastUtils.showCustomToast(mContext, mContext.getResources().getString(R.string.click_too_fast));
                return;
            }

            //当接口实现后，点击时会执行接口中的OnClickItem方法
            if(null != onClickItemListener ){
                onClickItemListener.onClickItem(position);
            }
            // Unlike onClickItemListener this one is not null-checked, so setOnSelectorListener
            // has to be called before any item can be tapped.
            mSelectorListener.onSelect(view, position);
            selectedPosition = position;
            notifyDataSetChanged();
        });

        holder.itemView.setSelected(selectedPosition == position);
        // Alpha, typeface and color are all set in each branch because recycled holders keep
        // whatever the previous bind left.
        if (selectedPosition == position) {
            holder.conserveImg.setAlpha(1.0f);
            holder.conserveType.setTypeface(Typeface.create("sans-serif-medium",Typeface.NORMAL));
            holder.conserveType.setTextColor(mContext.getResources().getColor(R.color.colorBlackText1));
        } else {
            holder.conserveImg.setAlpha(0.5f);
            holder.conserveType.setTextColor(mContext.getResources().getColor(R.color.colorGrayText));
            holder.conserveType.setTypeface(Typeface.SANS_SERIF);
        }

        // Position 0 never reads its entry's imgUrl; every other position dereferences imgUrl.url.
        if (position==0) {
            Glide.with(mContext).load(R.drawable.ic_dis_tab_recommenr).into(holder.conserveImg);
        } else {
            Glide.with(mContext).load(mList.get(position).imgUrl.url).into(holder.conserveImg);
        }

        // The title comes from the list for every position, including 0.
        holder.conserveType.setText(mList.get(position).title);
    }

    @Override
    public int getItemCount() {
        // Zero rows while the list is null, that is before setData.
        return mList == null ? 0 : mList.size();
    }


    //点击事件的注入方法
    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnSelectorListener{
        void onSelect(View view, int pos);
    }

    private  OnSelectorListener mSelectorListener;

    public void setOnSelectorListener(OnSelectorListener listener){
        this.mSelectorListener = listener;
    }
}

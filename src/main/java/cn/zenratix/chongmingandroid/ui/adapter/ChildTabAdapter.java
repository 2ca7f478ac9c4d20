/*
 * Shows a horizontal list of child category tabs and tracks a single selected index. Tapping a tab
 * tells the optional listener which tab was chosen, makes that tab the selected one and redraws
 * every tab. The selected tab gets a darker colour and a medium typeface, and the rest get a grey
 * colour and a plain sans-serif face. setSelectedPosition lets the caller move the highlight from
 * outside in the same way.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.AppTab;

import java.util.ArrayList;

public class ChildTabAdapter extends RecyclerView.Adapter<ChildTabAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<AppTab.ChildTab> arrayList;

    /**
     * Index of the highlighted tab; the first tab starts selected. It is not checked against the
     * list size.
     */
    private int selectedPosition = 0;

    /**
     * Redraws the whole list so the old tab loses its highlight and the new one gains it.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tabName;

        public ViewHolder(View view) {
            super(view);
            tabName = view.findViewById(R.id.tv_tab);
        }
    }

    public ChildTabAdapter(Context context, ArrayList<AppTab.ChildTab> arrayList) {
        this.mContext = context;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_child_tab, parent , false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Gives the row view its position as its id, so ids change whenever the row is rebound at
        // a new position.
        holder.itemView.setId(position);
        // The listener is told before the highlight moves. For example, with tab 0 selected,
        // tapping tab 2 reports tab 2, sets selectedPosition to 2 and redraws so that only tab 2
        // is highlighted.
        holder.itemView.setOnClickListener(view -> {
            if (onClickItemListener != null) {
                onClickItemListener.onClickItem(arrayList.get(position));
            }
            selectedPosition = position;
            notifyDataSetChanged();
        });

        // The selected state and the text style are both reset on every bind, because recycled
        // rows keep their previous look.
        holder.itemView.setSelected(selectedPosition == position);
        if (selectedPosition == position) {
            holder.tabName.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
            holder.tabName.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        } else {
            holder.tabName.setTextColor(mContext.getResources().getColor(R.color.color_6D6D6D));
            holder.tabName.setTypeface(Typeface.SANS_SERIF);
        }

        holder.tabName.setText(arrayList.get(position).getClassifyName());
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return arrayList.size();
    }

    public interface OnClickItemListener {
        void onClickItem(AppTab.ChildTab child);
    }

    private OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }
}

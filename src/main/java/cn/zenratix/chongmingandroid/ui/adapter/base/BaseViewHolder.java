/*
 * Base holder that routes the item view's tap and long press to the overridable onItemClick and
 * onItemLongClick, passing the current adapter position.
 */
package cn.zenratix.chongmingandroid.ui.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            // -1 means the holder has no adapter position, as while it is being removed, so the
            // tap is dropped.
            if (getAdapterPosition() != -1)
                onItemClick(v, getAdapterPosition());
        });
        itemView.setOnLongClickListener(v -> {
            if (getAdapterPosition() != -1)
                onItemLongClick(v, getAdapterPosition());
            // Returning true consumes the long press, so no tap is delivered after it.
            return true;
        });
    }

    public abstract void onBindViewHolder(int position);

    public void onItemClick(View view, int pos){}
    public void onItemLongClick(View view, int pos){}

}

/*
 * Row holder that finds each child view by id once and caches it in a SparseArray for later binds.
 */
package cn.zenratix.chongmingandroid.ui.adapter.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class RecyclerViewHolder extends RecyclerView.ViewHolder {
    // 集合用于存放控件
    private final SparseArray<View> mViews;

    // 构造器中初始化集合，存放控件
    RecyclerViewHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<>();
    }

    // 获取对应id的控件
    View getView(int id) {
        //先从集合拿
        View view = mViews.get(id);

        // 集合没有要的控件
        if (view == null) {
            // 根据id获取控件，添加到集合
            view = itemView.findViewById(id);
            // A missing id is stored as null, so the next call for that id searches the view tree
            // again.
            mViews.put(id, view);
        }

        return view;
    }
}

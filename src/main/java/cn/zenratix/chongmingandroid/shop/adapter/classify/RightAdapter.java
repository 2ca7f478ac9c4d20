/*
 * Shows the right column of a category picker, choosing a layout for each SortItem from its
 * viewType field. Type 0 gets a title-only row, type 1 gets a small-category row with a name and
 * an image, and any other value gets the banner layout. The banner layout is bound by the same
 * holder as the small category. Images load through Glide, with a blank placeholder drawable shown
 * while they load.
 */
package cn.zenratix.chongmingandroid.shop.adapter.classify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zenratix.chongmingandroid.R;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class RightAdapter extends SimpleRecyclerAdapter<SortItem> {
    @Override
    public SimpleRecyclerAdapter.SimpleViewHolder<SortItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These values match ClassifyType: 0 is BIG_SORT and 1 is SMALL_SORT. Every other value,
        // including BANNER_SORT (2), falls through to the banner layout.
        if (viewType == 0) {
            return new RightAdapter.RightBigSortViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.classify_item_right_big_sort, parent, false), this);
        }
        if (viewType == 1) {
            return new RightAdapter.RightSmallSortViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.classify_item_right_small_sort, parent, false), this);
        }
        // The banner layout reuses RightSmallSortViewHolder, which looks up tv_small and img_mall.
        // If either view is absent from that layout it stays null, and refreshView skips it.
        return new RightAdapter.RightSmallSortViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.classify_item_right_banner_sort, parent, false), this);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's viewType is returned unchecked, so the value stored in the data decides which
        // branch of onCreateViewHolder builds the row.
        return mListData.get(position).viewType;
    }

    static class RightBigSortViewHolder extends SimpleRecyclerAdapter.SimpleViewHolder<SortItem> {

        TextView tvTitle;

        public RightBigSortViewHolder(@NonNull View itemView, SimpleRecyclerAdapter<SortItem> adapter) {
            super(itemView, adapter);
            tvTitle = itemView.findViewById(R.id.tv_right);
        }

        @Override
        protected void refreshView(SortItem item) {
            tvTitle.setText(item.name);
        }
    }

    static class RightSmallSortViewHolder extends SimpleRecyclerAdapter.SimpleViewHolder<SortItem> {

        private final TextView textView;
        private final ImageView imageView;

        /**
         * Each holder keeps its own options, which show the blank shape while the image is
         * loading.
         */
        private final RequestOptions optionsAvatar = new RequestOptions()
                .placeholder(R.drawable.shape_blank);
        public RightSmallSortViewHolder(@NonNull View itemView, SimpleRecyclerAdapter<SortItem> adapter) {
            super(itemView, adapter);
            textView = itemView.findViewById(R.id.tv_small);
            imageView = itemView.findViewById(R.id.img_mall);
        }

        @Override
        protected void refreshView(SortItem item) {
            // When applied to a view, ObjectUtils.isNotEmpty works as a null check. It lets a
            // layout leave out the text or the image without a crash.
            if (ObjectUtils.isNotEmpty(textView)) {
                textView.setText(item.name);
            }

            if (ObjectUtils.isNotEmpty(imageView)) {
                // Glide ties the request to the item view's context. A new load into the same
                // ImageView replaces the earlier request, so a recycled row does not end up with
                // the previous item's image.
                Glide.with(getContext()).load(item.image).apply(optionsAvatar).into(imageView);
            }
        }
    }
}

/*
 * Feeds an indexed pet-breed list: the indexable list library asks it for header rows showing an
 * index title and content rows showing each entry's name. Both kinds of row are inflated with one
 * inflater made from the given context.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.PetsEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * 索引栏的adapter
 */
public class PetsAdapter extends IndexableAdapter<PetsEntity.DataBean> {
    private final LayoutInflater mInflater;

    public PetsAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.mine_head_item, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_pet_name, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // Holders passed here come from onCreateTitleViewHolder, so the cast to IndexVH holds;
        // content binding relies on the same pairing with ContentVH.
        IndexVH indexVH = (IndexVH) holder;
        indexVH.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, PetsEntity.DataBean entity) {
        ContentVH contentVH = (ContentVH) holder;
        // Only the entry's name is shown in a content row.
        contentVH.tvPetBreed.setText(entity.name);
    }

    private static class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_index);
        }
    }

    private static class ContentVH extends RecyclerView.ViewHolder {
        TextView tvPetBreed;

        public ContentVH(View itemView) {
            super(itemView);
            tvPetBreed = itemView.findViewById(R.id.tv_pet_breed);
        }
    }
}

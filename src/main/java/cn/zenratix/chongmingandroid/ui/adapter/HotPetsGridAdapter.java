/*
 * Feeds a grid one cell per breed, showing the breed's name. It keeps the caller's list by
 * reference, so later changes show after a notifyDataSetChanged.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.zenratix.chongmingandroid.databinding.ItemHotPetBinding;
import cn.zenratix.chongmingandroid.model.entity.PetsEntity;

import java.util.List;

/**
 * 热门品种: the hot breeds of the breed list as grid cells, in the order of the list.
 */
public class HotPetsGridAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<PetsEntity.DataBean> mPets;

    public HotPetsGridAdapter(Context context, List<PetsEntity.DataBean> pets) {
        mContext = context;
        mPets = pets;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid. Positions passed to getItem and getView are always
        // below this count.
        return mPets == null ? 0 : mPets.size();
    }

    @Override
    public PetsEntity.DataBean getItem(int position) {
        return mPets.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable when the list is reordered or changes
        // size.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHotPetBinding binding;
        if (convertView == null) {
            binding = ItemHotPetBinding.inflate(LayoutInflater.from(mContext), parent, false);
            // The binding is kept as the root view's tag, so a reused cell skips inflation. The
            // cast below depends on every cell coming from here.
            binding.getRoot().setTag(binding);
        } else {
            binding = (ItemHotPetBinding) convertView.getTag();
        }
        binding.tvHotPetName.setText(mPets.get(position).name);
        return binding.getRoot();
    }
}

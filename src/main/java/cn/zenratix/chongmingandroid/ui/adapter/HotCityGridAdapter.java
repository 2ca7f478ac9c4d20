/*
 * Feeds a grid one cell per city, showing only the city's name. It holds the caller's list itself,
 * not a copy, so changes to that list appear after a notifyDataSetChanged.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.zenratix.chongmingandroid.databinding.ItemHotCitiesBinding;
import cn.zenratix.chongmingandroid.model.entity.CityEntity;

import java.util.List;

/**
 * 热门城市: the hot cities of the city list as grid cells, in the order of the list.
 */
public class HotCityGridAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<CityEntity> mCities;

    public HotCityGridAdapter(Context context, List<CityEntity> cities) {
        mContext = context;
        mCities = cities;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid. getItem and getView assume a non-null list, since they
        // are asked only for positions below this count.
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public CityEntity getItem(int position) {
        return mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHotCitiesBinding binding;
        if (convertView == null) {
            binding = ItemHotCitiesBinding.inflate(LayoutInflater.from(mContext), parent, false);
            // The binding is stored as the root view's tag, so a recycled cell skips inflation.
            // The cast below holds only for cells made by this method.
            binding.getRoot().setTag(binding);
        } else {
            binding = (ItemHotCitiesBinding) convertView.getTag();
        }
        binding.tvHotCityName.setText(mCities.get(position).getCity());
        return binding.getRoot();
    }
}

/*
 * Pages through a fixed list of prepared views. Each page adds its view to the container and
 * returns that same view as its key, which isViewFromObject matches by identity. Removing a page
 * detaches the view at that position.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * 引导页适配器
 *
 */
public class GuideAdapter extends PagerAdapter {

    private final ArrayList<View> viewLists;

    public GuideAdapter(ArrayList<View> tabpages) {
        viewLists = tabpages;
    }

    @Override
    public int getCount() {
        return viewLists.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        container.addView(viewLists.get(position));
        return viewLists.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewLists.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

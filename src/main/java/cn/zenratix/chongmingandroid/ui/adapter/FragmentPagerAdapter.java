/*
 * Supplies a ViewPager with fragments from a caller-supplied list and optional tab titles, drawn
 * at 14dp and wrapped around when there are fewer titles than pages. Every page counts as changed
 * when the data is refreshed, while destroyItem does nothing, so pages are not taken out of the
 * container.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe viewpager适配器
 *
 */
public class FragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Holds the caller's list itself, not a copy; getItem and getCount read it directly.
     */
    List<Fragment> fragmentList ;
    /**
     * Stays this empty list with the first constructor, so getPageTitle then returns an empty
     * string.
     */
    private List<String> titleList = new ArrayList<>();


    public FragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        fragmentList = fragments;
    }

    public FragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titleList ){
        super(fm);
        fragmentList = fragments;
        this.titleList = titleList;

    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Tells the pager on each notifyDataSetChanged that no current item keeps its place, so it
        // asks for the pages again.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titleList.size() == 0){
            return "";
        }else {
            // Wraps by the title count: with three titles, position 4 reads index 1.
            int index = position % titleList.size();
            SpannableString ss = new SpannableString(titleList.get(index));
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
            ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return ss;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        //不销毁页面
    }
}

/*
 * Supplies ViewPager pages from a list of fragments plus a parallel list of titles, where index i
 * of one list matches index i of the other. Adding and removing change both lists together and
 * refresh the pager; the lists passed in are kept and modified in place, not copied.
 */
package cn.zenratix.chongmingandroid.ui.activity.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * <p>文件描述：FragmentPagerAdapter：适配器当前的Fragment保持在内存中，其他类型的View在展示后将会被销毁，这里需要注意一下，即使该Fragment不可见仍然不会滚出内存。
 * FragmentStatePagerAdapter：而FragmentStatePagerAdapter的使用场合则与FragmentPagerAdapter相反，其在当前位置的前面一个在后面一个Fragment
 * 销毁，减少了内存占用，如果是在内存要求比较高的地方，适用该类Adapter。<p>
 */
public class BaseVPAdapter extends FragmentPagerAdapter {
  /**
   * Kept in the same order as mTitles.
   */
  private List<Fragment> fragmentList;
  private List<String> mTitles;

  /**
   * Each given page gets an empty title, so its title comes back as "" and pages added later with
   * addFragment keep their titles aligned.
   */
  public BaseVPAdapter(FragmentManager fm, List<Fragment> fragmentList) {
    super(fm);
    this.fragmentList = fragmentList;
    this.mTitles = new ArrayList<>(Collections.nCopies(fragmentList.size(), ""));
  }

  /**
   * listTitles should be as long as fragmentList, since getPageTitle reads it at the same
   * position.
   */
  public BaseVPAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> listTitles) {
    super(fm);
    this.fragmentList = fragmentList;
    this.mTitles = listTitles;
  }

  /**
   * Replaces both lists at once and refreshes the pager.
   */
  public void setDataList(List<Fragment> fragmentList, List<String> listTitles) {
    this.fragmentList = fragmentList;
    this.mTitles = listTitles;
    this.notifyDataSetChanged();
  }

  @Override public CharSequence getPageTitle(int position) {
    // A null or empty title list gives "" for every page.
    return isNullOrEmpty(mTitles) ? "" : this.mTitles.get(position);
  }

  @Override public Fragment getItem(int position) {
    return fragmentList.get(position);
  }

  @Override public int getCount() {
    return fragmentList.size();
  }

  public boolean isNullOrEmpty(Collection c) {
    return c == null || c.isEmpty();
  }

  public void addFragment(String title, Fragment fragment) {
    addFragment(title, fragment, true);
  }

  /**
   * An empty title or null fragment is ignored, as is a title or fragment already present;
   * isNotify false lets a caller add several pages and refresh once at the end.
   */
  public void addFragment(String title, Fragment fragment, boolean isNotify) {
    if (ObjectUtils.isEmpty(title) || fragment == null) {
      return;
    }
    if (!mTitles.contains(title) && !fragmentList.contains(fragment)) {
      mTitles.add(title);
      fragmentList.add(fragment);
      if (isNotify) {
        notifyDataSetChanged();
      }
    }
  }

  /**
   * Removes only when both the title and the fragment are present; each list drops its first equal
   * entry.
   */
  public void removeFragment(String title, Fragment fragment) {
    if (ObjectUtils.isEmpty(title) || fragment == null) {
      return;
    }
    if (mTitles.contains(title) && fragmentList.contains(fragment)) {
      mTitles.remove(title);
      fragmentList.remove(fragment);
      notifyDataSetChanged();
    }
  }
}

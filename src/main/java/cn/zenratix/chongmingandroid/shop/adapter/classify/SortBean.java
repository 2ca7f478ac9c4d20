package cn.zenratix.chongmingandroid.shop.adapter.classify;

import java.util.List;

/**
 * Holds one big category: its ids, name and image, the isSelected flag that LeftAdapter reads and
 * toggles for highlighting, and its small categories as ListBean entries.
 */
public class SortBean {
    public int bigCategoryId;
    public int bigSortId;
    public long bigTagId;
    public String bigSortName;
    public String bigImage;
    public boolean isSelected;
    public List<ListBean> list;

    public static class ListBean {
        public int smallCategoryId;
        public int smallSortId;
        public long smallTagId;
        public String smallSortName;
        public String smallImage;
    }
}

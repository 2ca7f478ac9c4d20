/*
 * One row for RightAdapter. viewType selects its layout, and position defaults to -1.
 */
package cn.zenratix.chongmingandroid.shop.adapter.classify;

public class SortItem {
    public int id;
    public String name;
    public long tagId;
    public int categoryId;
   @ClassifyType
    public int viewType;
    public int position = -1;
    public String image;
    public String url;
}

/*
 * A cart line built by one constructor call, which copies its six arguments into public, non-final
 * fields without checking them, so later code can still change any of them.
 */
package cn.zenratix.chongmingandroid.model.entity;

/**
 * One cart line as sent to the discount estimate ("items" of the request body).
 */
public class MallShopCartSelectBean {

    public long itemId;
    public int num;
    public int payPrice;
    public boolean selected;
    public int skuId;
    /**
     * activityTag is typed Object, so it can hold any value, including null.
     */
    public Object activityTag;

    public MallShopCartSelectBean(long itemId, int num, int payPrice, boolean selected, int skuId, Object activityTag) {
        this.itemId = itemId;
        this.num = num;
        this.payPrice = payPrice;
        this.selected = selected;
        this.skuId = skuId;
        this.activityTag = activityTag;
    }
}

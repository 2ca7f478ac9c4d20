/*
 * Carries two public ints; the constructor stores any values as given, and either can be
 * reassigned later.
 */
package cn.zenratix.chongmingandroid.shop.model;

/**
 * Paging sent as a JSON body: the page number and the page size.
 */
public class PageBean {

    public int page;
    public int size;

    public PageBean(int page, int size) {
        this.page = page;
        this.size = size;
    }
}

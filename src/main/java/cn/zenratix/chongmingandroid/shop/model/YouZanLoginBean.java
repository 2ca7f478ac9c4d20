/*
 * Empty model type: it declares no fields and no methods.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class YouZanLoginBean {
}

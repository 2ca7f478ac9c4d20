/*
 * Declares an empty type that carries no fields or methods.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class PictrueAndViewDateBean {
}

/*
 * An empty class that declares no fields or methods of its own.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class DiscoversBean {
}

/*
 * Holds a status code and an untyped Object payload, which callers must cast to whatever they
 * expect.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class PlatesSelectInfo {

    public String code;
    public Object data;
}

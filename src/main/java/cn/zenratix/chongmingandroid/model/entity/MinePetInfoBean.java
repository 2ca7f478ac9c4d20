/*
 * Declares only an empty nested DataBean with no fields, so an instance carries no data.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class MinePetInfoBean {

    public static class DataBean {
    }
}

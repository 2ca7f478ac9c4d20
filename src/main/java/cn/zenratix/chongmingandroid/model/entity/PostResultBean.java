/*
 * Declares only an empty nested DataBean, so neither class carries any data.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class PostResultBean {

    public static class DataBean {
    }
}

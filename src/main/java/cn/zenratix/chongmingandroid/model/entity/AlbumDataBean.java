/*
 * Declares nested DataBean and ContentBean types that carry no fields or methods.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class AlbumDataBean {

    public static class DataBean {

        public static class ContentBean {
        }
    }
}

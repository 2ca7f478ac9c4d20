/*
 * Holds four order counts in DataBean, for orders awaiting payment, shipping, receipt and comment,
 * each read through a getter.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class OrderCountBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each count defaults to 0 when never filled, and data itself may be null, so callers
         * check getData before reading counts.
         */
        private int needPayCount;
        private int needSendCount;
        private int needReceiveCount;
        private int needCommentCount;

        public int getNeedPayCount() {
            return needPayCount;
        }

        public int getNeedSendCount() {
            return needSendCount;
        }

        public int getNeedReceiveCount() {
            return needReceiveCount;
        }

        public int getNeedCommentCount() {
            return needCommentCount;
        }
    }
}

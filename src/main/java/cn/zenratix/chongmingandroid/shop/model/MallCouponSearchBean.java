/*
 * Holds one activity's name and id with a select flag; the outer class has no members and only
 * groups DataBean.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class MallCouponSearchBean {

    public static class DataBean {

        private String activityName;
        private boolean select;
        private long activityId;

        public String getActivityName() {
            return activityName;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * select is the only field with a setter, so it can change after loading; name and id are
         * read-only here.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public long getActivityId() {
            return activityId;
        }
    }
}

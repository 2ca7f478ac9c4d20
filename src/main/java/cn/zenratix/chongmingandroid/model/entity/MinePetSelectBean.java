/*
 * Pairs a status string with a select flag in DataBean. Both are settable, so callers can toggle
 * selection on the object itself, and select starts false.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class MinePetSelectBean {

    public static class DataBean {

        private String status;
        private boolean select;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}

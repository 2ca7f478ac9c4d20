/*
 * Holds a list of search indicator entries. Each entry is a label with a chose flag that records
 * whether it is chosen.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class CMSearchIndicatorBean {

    public List<DataBean> dataBeanList;

    public List<DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public static class DataBean {

        public String label;
        /**
         * chose has both a getter and a setter, so selection can be toggled in place; label can
         * only be set.
         */
        public boolean chose;

        public void setLabel(String label) {
            this.label = label;
        }

        public boolean isChose() {
            return chose;
        }

        public void setChose(boolean chose) {
            this.chose = chose;
        }
    }
}

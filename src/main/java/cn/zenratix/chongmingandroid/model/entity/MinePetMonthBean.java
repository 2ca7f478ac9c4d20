/*
 * Groups pet health records by month: the outer bean holds a list of MonthBean, and each MonthBean
 * pairs a time value with health content entries. Only getters and setters are present, nothing
 * fills or checks the fields, so the lists stay null until a caller sets them.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MinePetMonthBean {
    private List<MonthBean> monthBean;

    public List<MonthBean> getMonthBean() {
        return monthBean;
    }

    public void setMonthBean(List<MonthBean> monthBean) {
        this.monthBean = monthBean;
    }

    public static class MonthBean {
        private long time;

        private List<MinePetHealthyBean.DataBean.ContentBean> contentBeanList;
        /**
         * A single entry kept alongside the list; nothing here ties it to any element of
         * contentBeanList.
         */
        private MinePetHealthyBean.DataBean.ContentBean contentBean;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public List<MinePetHealthyBean.DataBean.ContentBean> getContentBeanList() {
            return contentBeanList;
        }

        public void setContentBeanList(List<MinePetHealthyBean.DataBean.ContentBean> contentBeanList) {
            this.contentBeanList = contentBeanList;
        }

        public MinePetHealthyBean.DataBean.ContentBean getContentBean() {
            return contentBean;
        }

        public void setContentBean(MinePetHealthyBean.DataBean.ContentBean contentBean) {
            this.contentBean = contentBean;
        }
    }
}

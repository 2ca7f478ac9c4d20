/*
 * Holds one logistics lookup result and turns it into list rows. The outer bean carries the
 * response fields and a list of DataBean entries, and each DataBean is one row of a recycler
 * adapter. A DataBean becomes a header row once setHeaderData gives it an order detail, and
 * getItemType then reports 2 instead of the track-line type 1. One overload links the header to a
 * LogisticsMessageBean and the newest entry; the other links it to a refund logistics record and
 * back to the outer bean.
 */
package cn.zenratix.chongmingandroid.shop.model;

import cn.zenratix.chongmingandroid.model.entity.ExchangeDetailBean;
import cn.zenratix.chongmingandroid.model.entity.MallOrderDetailInfo;
import cn.zenratix.chongmingandroid.model.entity.TrialLogisticsBean;

import com.telvelix.recyclerView.model.CMBaseItemEntity;

import java.util.List;

/**
 * packageStr仅作为查看物流使用
 */
public class MallLogisticsMessageBean {


    /**
     * Top-level response fields are stored exactly as set; only DataBean's packageStr and status
     * accessors turn null into the empty string.
     */
    private String message;
    private String status;
    private String state;
    private String com;
    private String nu;
    private boolean searchResult;

    /**
     * Whether each entry is a header or a track line is decided per item by DataBean.getItemType,
     * not by its position in this list.
     */
    private List<DataBean> data;
    /**
     *  缓存订单状态的类
     */
    private TrialLogisticsBean.DataBean.TracksBean tracksBean;
    /**
     * 换货物流信息
     */
    private ExchangeDetailBean.DataBean.LogisticsInfoGiftBean.TracksBean exchangeTracksBean;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCom() {
        return com;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public String getNu() {
        return nu;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public boolean isSearchResult() {
        return searchResult;
    }

    public void setSearchResult(boolean searchResult) {
        this.searchResult = searchResult;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public TrialLogisticsBean.DataBean.TracksBean getTracksBean() {
        return tracksBean;
    }

    public void setTracksBean(TrialLogisticsBean.DataBean.TracksBean tracksBean) {
        this.tracksBean = tracksBean;
    }

    public ExchangeDetailBean.DataBean.LogisticsInfoGiftBean.TracksBean getExchangeTracksBean() {
        return exchangeTracksBean;
    }

    public void setExchangeTracksBean(ExchangeDetailBean.DataBean.LogisticsInfoGiftBean.TracksBean exchangeTracksBean) {
        this.exchangeTracksBean = exchangeTracksBean;
    }

    /**
     * One adapter row: a plain track line (time, context) until a setHeaderData call stores a
     * non-null order detail, after which it reports the header type; only another setHeaderData
     * call with a null order detail turns it back.
     */
    public static class DataBean implements CMBaseItemEntity {
        // 标注类型方便 换货,退货订单调用
        private MallOrderDetailInfo orderDetailInfo;
        // 物流信息
        private LogisticsMessageBean logisticsMessageBean;
        // 物流信息 换货
        private RefundDetailBean.DataBean.LogisticsBean logisticsBean;

        //排除头部为了获取上层类的类型
        private MallLogisticsMessageBean logisticsMessageNumberBean;

        private long time;
        private String context;
        /**
         * Both accessors keep this non-null: a null argument or an unset field reads back as the
         * empty string, so callers can append it without a check.
         */
        private String packageStr;
        /**
         *  缓存订单状态的类
         */
        private TrialLogisticsBean.DataBean.TracksBean tracksBean;
        /**
         * 换货物流信息
         */
        private ExchangeDetailBean.DataBean.LogisticsInfoGiftBean.TracksBean exchangeTracksBean;

        /**
         * 是否多包裹、判断是否需要切开数据
         */
        private boolean morePackage;

        /**
         * 最顶上的信息
         */
        private DataBean newestDataBean;
        /**
         * 最顶上的信息 快递状态
         */
        private String status;

        public void setPackageStr(String packageStr) {
            this.packageStr = packageStr == null ? "" : packageStr;
        }

        public String getPackageStr() {
            return packageStr == null ? "" : packageStr;
        }

        /**
         * Header for normal orders: the order detail switches getItemType to 2. It does not touch
         * logisticsBean or logisticsMessageNumberBean, so calling both overloads on one instance
         * keeps values from each.
         */
        public void setHeaderData(MallOrderDetailInfo orderDetailInfo, LogisticsMessageBean logisticsMessageBean, DataBean dataBean) {
            this.orderDetailInfo = orderDetailInfo;
            this.logisticsMessageBean = logisticsMessageBean;
            this.newestDataBean = dataBean;
        }

        /**
         * Header for the refund record: it also sets the order detail, so the row type becomes 2,
         * and keeps a link to the enclosing result. newestDataBean is not set here and keeps its
         * previous value.
         */
        public void setHeaderData(MallOrderDetailInfo orderDetailInfo, RefundDetailBean.DataBean.LogisticsBean logisticsBean, MallLogisticsMessageBean logisticsMessageNumberBean) {
            this.orderDetailInfo = orderDetailInfo;
            this.logisticsBean = logisticsBean;
            this.logisticsMessageNumberBean = logisticsMessageNumberBean;
        }

        /**
         * Non-null only after the refund overload of setHeaderData supplied the outer bean.
         */
        public MallLogisticsMessageBean getLogisticsMessageNumberBean() {
            return logisticsMessageNumberBean;
        }

        public MallOrderDetailInfo getOrderDetailInfo() {
            return orderDetailInfo;
        }

        public LogisticsMessageBean getLogisticsMessageBean() {
            return logisticsMessageBean;
        }

        public RefundDetailBean.DataBean.LogisticsBean getLogisticsBean() {
            return logisticsBean;
        }

        /**
         * Set only by the first setHeaderData overload; null for rows built any other way.
         */
        public DataBean getNewestDataBean() {
            return newestDataBean;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getStatus() {
            // A header that never received a status still yields a string here, never null.
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status == null ? "" : status;
        }

        @Override
        public int getItemType() {
            // Example: after setHeaderData(detail, msg, newest) with a non-null detail this
            // returns 2; a row with only time and context set returns 1.
            if (orderDetailInfo != null) {
                return 2;
            } else {
                return 1;
            }
        }

        public TrialLogisticsBean.DataBean.TracksBean getTracksBean() {
            return tracksBean;
        }

        public void setTracksBean(TrialLogisticsBean.DataBean.TracksBean tracksBean) {
            this.tracksBean = tracksBean;
        }

        public ExchangeDetailBean.DataBean.LogisticsInfoGiftBean.TracksBean getExchangeTracksBean() {
            return exchangeTracksBean;
        }

        public void setExchangeTracksBean(ExchangeDetailBean.DataBean.LogisticsInfoGiftBean.TracksBean exchangeTracksBean) {
            this.exchangeTracksBean = exchangeTracksBean;
        }

        /**
         * Only stored and returned here; this class does not act on the flag.
         */
        public boolean isMorePackage() {
            return morePackage;
        }

        public void setMorePackage(boolean morePackage) {
            this.morePackage = morePackage;
        }
    }
}

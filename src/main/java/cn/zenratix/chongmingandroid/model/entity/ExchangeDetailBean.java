/*
 * Describes one gift exchange. It holds the exchanged item with its quantity, points spent,
 * picture, title, the recipient's contact details and address, and a status. It also holds
 * shipping data: a tracking number and a list of timed track entries. The outer class has no
 * fields, so all data lives in the nested DataBean, and every value is read through getters only.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class ExchangeDetailBean {

    public static class DataBean {

        private LogisticsInfoGiftBean logisticsInfoGift;
        private GiftExchangeDetailVOBean giftExchangeDetailVO;

        public LogisticsInfoGiftBean getLogisticsInfoGift() {
            return logisticsInfoGift;
        }

        public GiftExchangeDetailVOBean getGiftExchangeDetailVO() {
            return giftExchangeDetailVO;
        }

        public static class GiftExchangeDetailVOBean {

            private int num;
            private int consumePoints;
            private String picture;
            private String title;
            private String receiver;
            private String mobile;
            /**
             * The address is split into province, city, district and address, with no combined
             * field. A full line has to be joined from the four parts.
             */
            private String province;
            private String city;
            private String district;
            private String address;
            /**
             * status is a raw int with no named constants here, so its meaning is set by the code
             * that reads it.
             */
            private int status;

            public int getNum() {
                return num;
            }

            public int getConsumePoints() {
                return consumePoints;
            }

            public String getPicture() {
                return picture;
            }

            public String getTitle() {
                return title;
            }

            public String getReceiver() {
                return receiver;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getAddress() {
                return address;
            }

            public int getStatus() {
                return status;
            }
        }

        public static class LogisticsInfoGiftBean {

            /**
             * tracks keeps entries in whatever order they were supplied; nothing here sorts them
             * by time.
             */
            private List<TracksBean> tracks;
            private String logisticsNumber;

            public List<TracksBean> getTracks() {
                return tracks;
            }

            public String getLogisticsNumber() {
                return logisticsNumber;
            }

            public static class TracksBean {

                /**
                 * Each track pairs a long time value with its text, held in context.
                 */
                private long time;
                private String context;

                public long getTime() {
                    return time;
                }

                public String getContext() {
                    return context;
                }
            }
        }
    }
}

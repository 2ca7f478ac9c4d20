/*
 * Wraps a list of product rows; each DataBean carries title, subtitle, sell point, a price string,
 * image url and id, plus three nested objects: an activity with a sized icon, a coupon label and
 * an activity label. Nothing here has a setter, so unset fields keep Java defaults.
 */
package cn.zenratix.chongmingandroid.shop.model;

import com.telvelix.recyclerView.model.CMBaseItemEntity;

import java.util.List;

public class MallSearchCouponBean {

    /**
     * Null when no list was set; the getter returns the stored list itself.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements CMBaseItemEntity {

        private ActivityBean activity;
        /**
         * couponPriceVo and itemActivityVo may each be null, so check them before reading their
         * labels.
         */
        private CouponPriceVoBean couponPriceVo;
        private String title;
        private ItemActivityVoBean itemActivityVo;
        private long id;
        private String imageUrl;
        private String sellPoint;
        private String subTitle;
        /**
         * price is a String, so it must be parsed before any arithmetic.
         */
        private String price;

        /** One row kind: the search results' product row (CMViewItemTypeSearchProductListInfo, type 0). */
        @Override
        public int getItemType() {
            return 0;
        }

        public ActivityBean getActivity() {
            return activity;
        }

        public CouponPriceVoBean getCouponPriceVo() {
            return couponPriceVo;
        }

        public String getTitle() {
            return title;
        }

        public ItemActivityVoBean getItemActivityVo() {
            return itemActivityVo;
        }

        public long getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSellPoint() {
            return sellPoint;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getPrice() {
            return price;
        }

        public static class ActivityBean {

            /**
             * Both activity and its identifyIcon may be null, so a full read needs two null checks
             * before the url, width or height.
             */
            private IdentifyIconBean identifyIcon;

            public IdentifyIconBean getIdentifyIcon() {
                return identifyIcon;
            }

            public static class IdentifyIconBean {

                private String url;
                /**
                 * width and height are ints that default to 0 when unset, so code sizing the icon
                 * from them must handle 0.
                 */
                private int width;
                private int height;

                public String getUrl() {
                    return url;
                }

                public int getWidth() {
                    return width;
                }

                public int getHeight() {
                    return height;
                }
            }
        }

        public static class CouponPriceVoBean {

            private String couponLabel;

            public String getCouponLabel() {
                return couponLabel;
            }
        }

        public static class ItemActivityVoBean {

            private String activityLabel;

            public String getActivityLabel() {
                return activityLabel;
            }
        }
    }
}

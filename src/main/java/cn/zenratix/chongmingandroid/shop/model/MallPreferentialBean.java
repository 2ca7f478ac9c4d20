/*
 * Describes one preferential offer: its amounts, mode, validity given as a relative begin interval
 * and duration or an absolute end time, available and meet flags, a coupon id, and the goods it
 * applies to. Each AvailableGoodsBean row adds price, num, image, item and sku ids, and a chosen
 * count with a selected flag. Setters exist only for fields the client may change after loading;
 * the rest stay read-only.
 */
package cn.zenratix.chongmingandroid.shop.model;

import java.util.List;

public class MallPreferentialBean {

    public static class DataBean {

        /**
         * May be null if no goods list was set; the getter returns the stored list itself, so
         * changes through it alter this bean.
         */
        private List<AvailableGoodsBean> availableGoods;
        private int value;
        private int maxDiscountAmount;
        private int thresholdAmount;
        private boolean available;
        private int preferentialMode;
        /**
         * Validity comes in mixed types: this duration and the absolute end time are Strings while
         * the begin interval is an int, so each needs its own handling.
         */
        private String relativeValidTimeDuration;
        private int preferentialPrice;
        private String absoluteValidEndTime;
        private boolean meet;
        private String title;
        private int relativeValidTimeBeginInterval;
        private int couponId;

        public List<AvailableGoodsBean> getAvailableGoods() {
            return availableGoods;
        }

        public int getValue() {
            return value;
        }

        /**
         * value, thresholdAmount, available and preferentialMode have setters, so code can adjust
         * them; other DataBean fields are read-only.
         */
        public void setValue(int value) {
            this.value = value;
        }

        public int getMaxDiscountAmount() {
            return maxDiscountAmount;
        }

        public int getThresholdAmount() {
            return thresholdAmount;
        }

        public void setThresholdAmount(int thresholdAmount) {
            this.thresholdAmount = thresholdAmount;
        }

        public boolean isAvailable() {
            return available;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public int getPreferentialMode() {
            return preferentialMode;
        }

        public void setPreferentialMode(int preferentialMode) {
            this.preferentialMode = preferentialMode;
        }

        public String getRelativeValidTimeDuration() {
            return relativeValidTimeDuration;
        }

        public int getPreferentialPrice() {
            return preferentialPrice;
        }

        public String getAbsoluteValidEndTime() {
            return absoluteValidEndTime;
        }

        public boolean isMeet() {
            return meet;
        }

        public String getTitle() {
            return title;
        }

        public int getRelativeValidTimeBeginInterval() {
            return relativeValidTimeBeginInterval;
        }

        public int getCouponId() {
            return couponId;
        }

        public static class AvailableGoodsBean {

            private int price;
            private int num;
            private boolean selected;
            private String img;
            /**
             * choseCount and selected are writable per row while num and price are read-only;
             * nothing here keeps choseCount within num, so any int is stored.
             */
            private int choseCount;
            private int itemId;
            private int skuId;

            public int getPrice() {
                return price;
            }

            public int getNum() {
                return num;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getChoseCount() {
                return choseCount;
            }

            public void setChoseCount(int choseCount) {
                this.choseCount = choseCount;
            }

            public int getItemId() {
                return itemId;
            }

            public int getSkuId() {
                return skuId;
            }
        }
    }
}

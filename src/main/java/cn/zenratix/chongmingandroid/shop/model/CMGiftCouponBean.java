/*
 * A promotion block made of coupons plus the data needed to draw and link it: a type, an id, a
 * link and link type, two color strings, and a main and a top image. The outer class holds no
 * fields, so DataBean is the unit used. Every class implements Serializable, so a block and its
 * coupon list can be passed whole through Java serialization.
 */
package cn.zenratix.chongmingandroid.shop.model;

import java.io.Serializable;
import java.util.List;

public class CMGiftCouponBean implements Serializable {

    public static class DataBean implements Serializable {

        private List<CouponsBean> coupons;
        private int type;
        private int id;
        private String link;
        private String color1;
        private String color2;
        private String linkType;
        private String imgSrc;
        private String topImgSrc;

        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public int getType() {
            return type;
        }

        /**
         * Only type, id and linkType have setters, so code can retag a block after parsing; the
         * other display fields are read-only.
         */
        public void setType(int type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLink() {
            return link;
        }

        public String getColor1() {
            return color1;
        }

        public String getColor2() {
            return color2;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public String getImgSrc() {
            return imgSrc;
        }

        public String getTopImgSrc() {
            return topImgSrc;
        }

        public static class CouponsBean implements Serializable {

            /**
             * A float, unlike the int amounts beside it, so it can hold a fractional value such as
             * 8.5.
             */
            private float value;
            private int maxDiscountAmount;
            private int thresholdAmount;
            private int preferentialMode;
            private String title;
            /**
             * bgColor is the only coupon field with a setter, so a color can be assigned to each
             * coupon after parsing.
             */
            private String bgColor;
            /**
             * The coupon's own id, separate from the block's id.
             */
            private int couponId;

            public float getValue() {
                return value;
            }

            public int getMaxDiscountAmount() {
                return maxDiscountAmount;
            }

            public int getThresholdAmount() {
                return thresholdAmount;
            }

            public int getPreferentialMode() {
                return preferentialMode;
            }

            public String getTitle() {
                return title;
            }

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public int getCouponId() {
                return couponId;
            }
        }
    }
}

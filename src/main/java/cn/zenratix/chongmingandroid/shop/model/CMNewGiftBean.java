/*
 * Holds a response object with a string code, a message and a data payload, as plain getter and
 * setter beans with no other logic. The payload, DataBean, is a BaseAdapterInfo that reports item
 * type 2. It carries a settings object of six strings, a long time and a list of items. Each item
 * may nest a catering object and a coupon price object. Data moves only through the setters and
 * getters, and no call order is needed. Every reference field reads null until its setter runs,
 * and every numeric or boolean field reads 0 or false.
 */
package cn.zenratix.chongmingandroid.shop.model;

import com.telvelix.recyclerView.model.BaseAdapterInfo;

import java.util.List;

/**
 * Top-level wrapper: code and message are returned as stored, with no parsing or checks, so a
 * caller decides success by comparing code itself.
 */
public class CMNewGiftBean {

    /**
     * Kept as a String, so comparisons must use equals; a missing value reads as null, not as an
     * empty string.
     */
    private String code;
    private String message;
    /**
     * Null until setData runs, so a caller must check it before calling getItemList or
     * getNewPersonEnjoyPO on it.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Extends BaseAdapterInfo so the payload can be passed wherever that type is taken; the only
     * behaviour it adds is the fixed item type below.
     */
    public static class DataBean extends BaseAdapterInfo {

        /**
         * May be null when never set; its six string getters then cannot be reached, so callers
         * must check it first.
         */
        private NewPersonEnjoyPOBean newPersonEnjoyPO;
        /**
         * Primitive long, so an unset time reads as 0 rather than null and cannot be told apart
         * from a real zero.
         */
        private long time;
        /**
         * The list is stored and returned by reference with no copy, so changes a caller makes to
         * it show up in this bean. Passing null makes getItemList return null, not an empty list.
         */
        private List<ItemListBean> itemList;

        public NewPersonEnjoyPOBean getNewPersonEnjoyPO() {
            return newPersonEnjoyPO;
        }

        public void setNewPersonEnjoyPO(NewPersonEnjoyPOBean newPersonEnjoyPO) {
            this.newPersonEnjoyPO = newPersonEnjoyPO;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * Returns the constant 2 for every instance, whatever the fields hold;
         * CMShopMoreGoodsTipBean in this package returns 3, so the two kinds report distinct
         * types.
         */
        @Override
        public int getItemType() {
            return 2;
        }

        /**
         * Six independent String fields with plain accessors; nothing checks or links their
         * values, and the accessor order differs from the field order without any effect.
         */
        public static class NewPersonEnjoyPOBean {

            private String itemDetailBase;
            private String entranceStyleBBase;
            private String entranceStyleABase;
            private String entranceStyleADoc;
            private String catLoadingPage;
            private String dogLoadingPage;

            public String getEntranceStyleABase() {
                return entranceStyleABase;
            }

            public void setEntranceStyleABase(String entranceStyleABase) {
                this.entranceStyleABase = entranceStyleABase;
            }

            public String getEntranceStyleADoc() {
                return entranceStyleADoc;
            }

            public void setEntranceStyleADoc(String entranceStyleADoc) {
                this.entranceStyleADoc = entranceStyleADoc;
            }

            public String getEntranceStyleBBase() {
                return entranceStyleBBase;
            }

            public void setEntranceStyleBBase(String entranceStyleBBase) {
                this.entranceStyleBBase = entranceStyleBBase;
            }

            public String getItemDetailBase() {
                return itemDetailBase;
            }

            public void setItemDetailBase(String itemDetailBase) {
                this.itemDetailBase = itemDetailBase;
            }

            public String getCatLoadingPage() {
                return catLoadingPage;
            }

            public void setCatLoadingPage(String catLoadingPage) {
                this.catLoadingPage = catLoadingPage;
            }

            public String getDogLoadingPage() {
                return dogLoadingPage;
            }

            public void setDogLoadingPage(String dogLoadingPage) {
                this.dogLoadingPage = dogLoadingPage;
            }
        }

        /**
         * One entry of DataBean.itemList: a flat record of primitives, strings, untyped Objects
         * and two nested beans, each field set and read on its own with no derived values or
         * checks.
         */
        public static class ItemListBean {

            private String title;
            private String subTitle;
            private String sellPoint;
            /**
             * Fields typed Object accept any value through their setters with no type check; a
             * reader must test the runtime type before casting, or risk a ClassCastException.
             */
            private Object mediaType;
            /**
             * imageId is a long while id below is an int, so id cannot hold values above
             * 2147483647, while imageId can.
             */
            private long imageId;
            private String imageUrl;
            private Object itemActivityVo;
            private Object activity;
            private Object comment;
            private String bizMarkCode;
            /**
             * An int held as is; nothing here ties it to CouponPriceVoBean.itemId.
             */
            private int id;
            /**
             * price, postage, originPrice and activityPrice are plain ints with no conversion or
             * rounding, so they keep whatever unit the setter was given. Nothing computes one from
             * another, e.g. activityPrice is not derived from price.
             */
            private int price;
            private int postage;
            /**
             * width and height are Strings, not numbers; a caller needing sizes must parse them
             * and handle null or non-numeric text itself.
             */
            private String width;
            private String height;
            private String picture;
            private String alias;
            private String origin;
            /**
             * An int flag read by getIsVirtual; no range is enforced, so any int value is kept.
             */
            private int isVirtual;
            /**
             * A long, so it holds a millisecond timestamp, as DataBean.time does.
             */
            private long startSoldTime;
            private int totalSoldNum;
            private Object preSaleType;
            private Object isFree;
            /**
             * soldStatus is a plain int with no range check; its meaning rests with the caller.
             */
            private int soldStatus;
            /**
             * preSale is a boolean read through isPreSale, while preSaleType below is a separate
             * Object; nothing keeps the two consistent.
             */
            private boolean preSale;
            private int buyWay;
            private String buyUrl;
            /**
             * totalStock and totalSoldNum are independent ints; neither is updated when the other
             * changes.
             */
            private int totalStock;
            /**
             * Null unless setCateringInfo ran, so reading its lists needs a null check first.
             */
            private CateringInfoBean cateringInfo;
            private int goodsType;
            private Object owlType;
            private Object owlAlias;
            /**
             * Carries its own price next to this item's price; no code keeps the two equal.
             */
            private CouponPriceVoBean couponPriceVo;
            private int originPrice;
            private Object newPrice;
            /**
             * A List<?> gives elements only as Object, and a caller can add nothing to it but
             * null.
             */
            private List<?> activityTags;
            private int activityPrice;

            public int getActivityPrice() {
                return activityPrice;
            }

            public void setActivityPrice(int activityPrice) {
                this.activityPrice = activityPrice;
            }

            public CateringInfoBean getCateringInfo() {
                return cateringInfo;
            }

            public void setCateringInfo(CateringInfoBean cateringInfo) {
                this.cateringInfo = cateringInfo;
            }

            public boolean isPreSale() {
                return preSale;
            }

            public void setPreSale(boolean preSale) {
                this.preSale = preSale;
            }

            public int getSoldStatus() {
                return soldStatus;
            }

            public void setSoldStatus(int soldStatus) {
                this.soldStatus = soldStatus;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public String getSellPoint() {
                return sellPoint;
            }

            public void setSellPoint(String sellPoint) {
                this.sellPoint = sellPoint;
            }

            public Object getPreSaleType() {
                return preSaleType;
            }

            public void setPreSaleType(Object preSaleType) {
                this.preSaleType = preSaleType;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public Object getIsFree() {
                return isFree;
            }

            public void setIsFree(Object isFree) {
                this.isFree = isFree;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public String getOrigin() {
                return origin;
            }

            public void setOrigin(String origin) {
                this.origin = origin;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public int getIsVirtual() {
                return isVirtual;
            }

            public void setIsVirtual(int isVirtual) {
                this.isVirtual = isVirtual;
            }

            public long getStartSoldTime() {
                return startSoldTime;
            }

            public void setStartSoldTime(long startSoldTime) {
                this.startSoldTime = startSoldTime;
            }

            public int getTotalSoldNum() {
                return totalSoldNum;
            }

            public void setTotalSoldNum(int totalSoldNum) {
                this.totalSoldNum = totalSoldNum;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public Object getOwlType() {
                return owlType;
            }

            public void setOwlType(Object owlType) {
                this.owlType = owlType;
            }

            public Object getOwlAlias() {
                return owlAlias;
            }

            public void setOwlAlias(Object owlAlias) {
                this.owlAlias = owlAlias;
            }

            public int getBuyWay() {
                return buyWay;
            }

            public void setBuyWay(int buyWay) {
                this.buyWay = buyWay;
            }

            public String getBuyUrl() {
                return buyUrl;
            }

            public void setBuyUrl(String buyUrl) {
                this.buyUrl = buyUrl;
            }

            public int getTotalStock() {
                return totalStock;
            }

            public void setTotalStock(int totalStock) {
                this.totalStock = totalStock;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getWidth() {
                return width;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            public int getPostage() {
                return postage;
            }

            public void setPostage(int postage) {
                this.postage = postage;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getBizMarkCode() {
                return bizMarkCode;
            }

            public void setBizMarkCode(String bizMarkCode) {
                this.bizMarkCode = bizMarkCode;
            }

            public Object getMediaType() {
                return mediaType;
            }

            public void setMediaType(Object mediaType) {
                this.mediaType = mediaType;
            }

            public long getImageId() {
                return imageId;
            }

            public void setImageId(long imageId) {
                this.imageId = imageId;
            }

            public CouponPriceVoBean getCouponPriceVo() {
                return couponPriceVo;
            }

            public void setCouponPriceVo(CouponPriceVoBean couponPriceVo) {
                this.couponPriceVo = couponPriceVo;
            }

            public Object getItemActivityVo() {
                return itemActivityVo;
            }

            public void setItemActivityVo(Object itemActivityVo) {
                this.itemActivityVo = itemActivityVo;
            }

            public Object getActivity() {
                return activity;
            }

            public void setActivity(Object activity) {
                this.activity = activity;
            }

            public Object getComment() {
                return comment;
            }

            public void setComment(Object comment) {
                this.comment = comment;
            }

            public int getOriginPrice() {
                return originPrice;
            }

            public void setOriginPrice(int originPrice) {
                this.originPrice = originPrice;
            }

            public Object getNewPrice() {
                return newPrice;
            }

            public void setNewPrice(Object newPrice) {
                this.newPrice = newPrice;
            }

            public List<?> getActivityTags() {
                return activityTags;
            }

            public void setActivityTags(List<?> activityTags) {
                this.activityTags = activityTags;
            }

            /**
             * Nested under an item; all four fields are an Object or wildcard lists, so nothing
             * here gives their elements a type, and each defaults to null.
             */
            public static class CateringInfoBean {

                private Object isAllDayCanSold;
                private List<?> ingredientInfoList;
                /**
                 * As a List<?>, entries come back as Object and must be cast by the reader.
                 */
                private List<?> canSoldDates;
                private List<?> cateringGoodsDetails;

                public Object getIsAllDayCanSold() {
                    return isAllDayCanSold;
                }

                public void setIsAllDayCanSold(Object isAllDayCanSold) {
                    this.isAllDayCanSold = isAllDayCanSold;
                }

                public List<?> getIngredientInfoList() {
                    return ingredientInfoList;
                }

                public void setIngredientInfoList(List<?> ingredientInfoList) {
                    this.ingredientInfoList = ingredientInfoList;
                }

                public List<?> getCanSoldDates() {
                    return canSoldDates;
                }

                public void setCanSoldDates(List<?> canSoldDates) {
                    this.canSoldDates = canSoldDates;
                }

                public List<?> getCateringGoodsDetails() {
                    return cateringGoodsDetails;
                }

                public void setCateringGoodsDetails(List<?> cateringGoodsDetails) {
                    this.cateringGoodsDetails = cateringGoodsDetails;
                }
            }

            /**
             * Coupon data for one item: int ids and amounts with two strings, stored as set, with
             * no computation between price and couponPrice.
             */
            public static class CouponPriceVoBean {

                /**
                 * itemId is a separate int; nothing checks that it equals the enclosing
                 * ItemListBean.id.
                 */
                private int itemId;
                private int price;
                private int couponPrice;
                private int couponId;
                private String couponTitle;
                private String couponLabel;
                /**
                 * Untyped Object holding whatever the setter received, null by default.
                 */
                private Object skus;

                public int getItemId() {
                    return itemId;
                }

                public void setItemId(int itemId) {
                    this.itemId = itemId;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public int getCouponPrice() {
                    return couponPrice;
                }

                public void setCouponPrice(int couponPrice) {
                    this.couponPrice = couponPrice;
                }

                public int getCouponId() {
                    return couponId;
                }

                public void setCouponId(int couponId) {
                    this.couponId = couponId;
                }

                public String getCouponTitle() {
                    return couponTitle;
                }

                public void setCouponTitle(String couponTitle) {
                    this.couponTitle = couponTitle;
                }

                public String getCouponLabel() {
                    return couponLabel;
                }

                public void setCouponLabel(String couponLabel) {
                    this.couponLabel = couponLabel;
                }

                public Object getSkus() {
                    return skus;
                }

                public void setSkus(Object skus) {
                    this.skus = skus;
                }
            }
        }
    }
}

/*
 * Holds a limited-time sale entry: an id, a countdown end time, the goods on sale and the
 * activity's discount details. Most top-level fields are untyped Object and pass through
 * unchanged. Only endAt is transformed: setEndAt turns a duration into a deadline by adding the
 * current clock, and getEndAt turns it back into the time left. The countdown therefore depends on
 * when setEndAt runs, and repeated reads return a shrinking value. GoodsDetailBean mirrors the
 * home product holder's goods fields, and ActivityDetailBean carries the activity window, quota,
 * discount settings and per-SKU discounts as raw values.
 */
package cn.zenratix.chongmingandroid.shop.model;

import java.util.List;

public class MallLimitTimeBean {


    /**
     * Holds an absolute millisecond deadline on the System.currentTimeMillis clock, or 0 when no
     * positive duration has been set. The conversion happens only inside setEndAt, so a value
     * written into the field by any other path is read back as if it were already absolute.
     */
    private long endAt;
    /**
     * updatedAt, valid, preActivityDetail, startAt, period, name, createdAt and desc are untyped
     * Object, so each keeps whatever was assigned and needs a type check before casting. startAt
     * is not converted the way endAt is.
     */
    private Object updatedAt;
    private Object valid;
    private Object preActivityDetail;
    private Object startAt;
    private Object period;
    private long id;
    private Object name;
    private Object createdAt;
    private Object desc;
    private GoodsDetailBean goodsDetail;
    private ActivityDetailBean activityDetail;

    // endAt is stored as an absolute time; the getter returns the time remaining
    public long getEndAt() {
        // A stored 0 is returned as is, so an unset end reads as 0. Otherwise the clock is
        // subtracted: a stored 1,060,000 read at clock 1,030,000 gives 30,000 ms left. Once the
        // clock passes the deadline, the result goes negative rather than stopping at zero. A read
        // taken exactly at the deadline also returns 0, the same as unset.
        return endAt==0?endAt:endAt-System.currentTimeMillis();
    }

    /**
     * Takes a duration, not a timestamp: a call at clock 1,000,000 with 60,000 stores 1,060,000. A
     * zero or negative argument is ignored, so the previous deadline (or 0) stays in place, and
     * this setter cannot reset the holder to unset. A duration near Long.MAX_VALUE would overflow
     * the addition and wrap to a negative deadline.
     */
    public void setEndAt(long endAt) {
        if (endAt>0){
            // Reads the clock at the moment of the call, so the countdown starts when this setter
            // runs, not when the data was produced.
            this.endAt = System.currentTimeMillis()+endAt;
        }

    }

    public Object getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Object updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Object getValid() {
        return valid;
    }

    public void setValid(Object valid) {
        this.valid = valid;
    }

    public Object getStartAt() {
        return startAt;
    }

    public void setStartAt(Object startAt) {
        this.startAt = startAt;
    }

    public Object getPeriod() {
        return period;
    }

    public void setPeriod(Object period) {
        this.period = period;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Object getName() {
        return name;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public Object getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Object createdAt) {
        this.createdAt = createdAt;
    }

    public Object getDesc() {
        return desc;
    }

    public void setDesc(Object desc) {
        this.desc = desc;
    }

    public GoodsDetailBean getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(GoodsDetailBean goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public ActivityDetailBean getActivityDetail() {
        return activityDetail;
    }

    public void setActivityDetail(ActivityDetailBean activityDetail) {
        this.activityDetail = activityDetail;
    }

    public Object getPreActivityDetail() {
        return preActivityDetail;
    }

    public void setPreActivityDetail(Object preActivityDetail) {
        this.preActivityDetail = preActivityDetail;
    }

    /**
     * Carries the same goods fields as MallHomeActivityProductBean but is a separate type. isFree
     * is Object instead of boolean, imageId is an int instead of a long, and there are no coupon,
     * discount, activity or cart fields, so copying between the two needs field-by-field
     * conversion.
     */
    public static class GoodsDetailBean {

        private String width;
        private String subTitle;
        private Object owlAlias;
        private int postage;
        private String height;
        private int soldStatus;
        private int totalStock;
        private long startSoldTime;
        private String bizMarkCode;
        private int isVirtual;
        private String imageUrl;
        /**
         * Object rather than boolean, so an absent value reads as null, not false.
         */
        private Object isFree;
        private String alias;
        private int buyWay;
        private boolean preSale;
        private Object mediaType;
        private Object preSaleType;
        private int price;
        private int goodsType;
        private Object owlType;
        private long id;

        /**
         * activityPrice is declared after these accessors; field order in the class body has no
         * effect on behaviour.
         */
        public int getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(int activityPrice) {
            this.activityPrice = activityPrice;
        }

        private int activityPrice;
        private int totalSoldNum;
        private CateringInfoBean cateringInfo;
        private String origin;
        private String sellPoint;
        private String picture;
        private String title;
        private String buyUrl;
        /**
         * An int here, while the home product holder uses a long, so ids above Integer.MAX_VALUE
         * cannot be held in this field.
         */
        private int imageId;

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

        public long getId() {
            return id;
        }

        public void setId(long id) {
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

        public int getImageId() {
            return imageId;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }

        /**
         * Declared separately from MallHomeActivityProductBean.CateringInfoBean though shaped the
         * same. An instance of one cannot be assigned to the other's field without copying each
         * list across.
         */
        public static class CateringInfoBean {

            private Object isAllDayCanSold;
            private List<?> canSoldDates;
            private List<?> cateringGoodsDetails;
            private List<?> ingredientInfoList;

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
    }

    /**
     * Activity settings for one goods item. Unlike the outer class, startAt and endAt here are
     * stored and returned unchanged, with no clock arithmetic, and nothing checks that startAt
     * precedes endAt.
     */
    public static class ActivityDetailBean {

        private long id;
        /**
         * goodsId is an int while GoodsDetailBean.id is a long, so comparing them widens the int,
         * and ids past Integer.MAX_VALUE cannot be represented here.
         */
        private int goodsId;
        private long startAt;
        /**
         * quota and quotaType are plain ints that are only stored. Nothing here checks a purchase
         * count against quota or acts on isAllowContinueBuy.
         */
        private int quota;
        /**
         * discountPrice and discountValue are longs with no unit or range check. discountType is
         * kept as a free-form string, and nothing in this class ties it to either value.
         */
        private long discountPrice;
        private boolean isAllowContinueBuy;
        private long endAt;
        private long discountValue;
        private long activityId;
        /**
         * valid is a primitive boolean here, reading false when absent, while the outer holder's
         * valid is Object and reads null.
         */
        private boolean valid;
        private PeriodBean period;
        private int eraseType;
        private int quotaType;
        private String discountType;
        /**
         * Null until set. The setter keeps the caller's list reference rather than copying it, so
         * later changes to that list show through getSkuDetails.
         */
        private List<SkuDetailsBean> skuDetails;
        private int activityStatus;
        private Object createdAt;
        private Object updatedAt;

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public long getStartAt() {
            return startAt;
        }

        public void setStartAt(long startAt) {
            this.startAt = startAt;
        }

        public int getQuota() {
            return quota;
        }

        public void setQuota(int quota) {
            this.quota = quota;
        }

        public long getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(long discountPrice) {
            this.discountPrice = discountPrice;
        }

        public int getEraseType() {
            return eraseType;
        }

        public void setEraseType(int eraseType) {
            this.eraseType = eraseType;
        }

        public PeriodBean getPeriod() {
            return period;
        }

        public void setPeriod(PeriodBean period) {
            this.period = period;
        }

        public boolean isIsAllowContinueBuy() {
            return isAllowContinueBuy;
        }

        public void setIsAllowContinueBuy(boolean isAllowContinueBuy) {
            this.isAllowContinueBuy = isAllowContinueBuy;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public Object getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(Object updatedAt) {
            this.updatedAt = updatedAt;
        }

        public int getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(int activityStatus) {
            this.activityStatus = activityStatus;
        }

        public long getEndAt() {
            return endAt;
        }

        public void setEndAt(long endAt) {
            this.endAt = endAt;
        }

        public long getDiscountValue() {
            return discountValue;
        }

        public void setDiscountValue(long discountValue) {
            this.discountValue = discountValue;
        }

        public Object getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(Object createdAt) {
            this.createdAt = createdAt;
        }

        public int getQuotaType() {
            return quotaType;
        }

        public void setQuotaType(int quotaType) {
            this.quotaType = quotaType;
        }

        public String getDiscountType() {
            return discountType;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public long getActivityId() {
            return activityId;
        }

        public void setActivityId(long activityId) {
            this.activityId = activityId;
        }

        public List<SkuDetailsBean> getSkuDetails() {
            return skuDetails;
        }

        public void setSkuDetails(List<SkuDetailsBean> skuDetails) {
            this.skuDetails = skuDetails;
        }

        /**
         * Every field is untyped: the window bounds and type are Object, and days is List<?>, so
         * readers get Object elements and must check types. An unset period is null on the parent.
         */
        public static class PeriodBean {

            private Object endAt;
            private Object type;
            private Object startAt;
            private List<?> days;

            public Object getEndAt() {
                return endAt;
            }

            public void setEndAt(Object endAt) {
                this.endAt = endAt;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getStartAt() {
                return startAt;
            }

            public void setStartAt(Object startAt) {
                this.startAt = startAt;
            }

            public List<?> getDays() {
                return days;
            }

            public void setDays(List<?> days) {
                this.days = days;
            }
        }

        /**
         * Per-SKU discount for the activity. discountValue is an int here while
         * ActivityDetailBean.discountValue is a long, so copying the parent's value down needs a
         * narrowing cast that loses data above Integer.MAX_VALUE.
         */
        public static class SkuDetailsBean {

            private int goodsId;
            private int discountValue;
            private int skuId;
            private long activityId;

            private String discountType;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public int getDiscountValue() {
                return discountValue;
            }

            public void setDiscountValue(int discountValue) {
                this.discountValue = discountValue;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public long getActivityId() {
                return activityId;
            }

            public void setActivityId(long activityId) {
                this.activityId = activityId;
            }

            public String getDiscountType() {
                return discountType;
            }

            public void setDiscountType(String discountType) {
                this.discountType = discountType;
            }
        }
    }
}

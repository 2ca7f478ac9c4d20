/*
 * Holds two lists of nested value objects, one of time-limited activity entries and one of group
 * activity entries, and reports a fixed item type of 3 through the overridden getItemType so the
 * outer object can be handled as a BaseAdapterInfo. Every class here only stores and returns
 * fields: setters assign the given value or reference without checks or copying, and getters hand
 * back that same value, so lists and nested objects stay shared with whoever set them. No method
 * depends on another having been called first; reference fields read as null and primitive fields
 * as 0 or false until set. Several nested classes repeat the same field set under different
 * parents, but they are separate types with no conversion between them.
 */
package cn.zenratix.chongmingandroid.shop.model;

import com.telvelix.recyclerView.model.BaseAdapterInfo;

import java.util.List;

/**
 * Beyond storage, the only behaviour is getItemType; the two lists are independent, and nothing
 * here keeps their sizes or contents in step.
 */
public class CMTimeAndGroupBean extends BaseAdapterInfo {

    /**
     * Holds the caller's list reference as given; it is null until setLimitTimeActivity is called,
     * and an empty list is stored no differently from a full one.
     */
    private List<LimitTimeActivityBean> limitTimeActivity;
    /**
     * Same storage rule as limitTimeActivity: the list passed to setGroupActivity is kept by
     * reference, so adding to that list afterwards is visible through getGroupActivity.
     */
    private List<GroupActivityBean> groupActivity;

    /**
     * Returns the stored reference rather than a copy, so a caller that changes the returned list
     * changes the data held by this object.
     */
    public List<LimitTimeActivityBean> getLimitTimeActivity() {
        return limitTimeActivity;
    }

    public void setLimitTimeActivity(List<LimitTimeActivityBean> limitTimeActivity) {
        this.limitTimeActivity = limitTimeActivity;
    }

    public List<GroupActivityBean> getGroupActivity() {
        return groupActivity;
    }

    public void setGroupActivity(List<GroupActivityBean> groupActivity) {
        this.groupActivity = groupActivity;
    }

    /**
     * Returns the constant 3 whatever the lists contain, even when both are null or empty, so
     * every CMTimeAndGroupBean reports the same item type.
     */
    @Override
    public int getItemType() {
        return 3;
    }

    /**
     * Describes one limited-time entry at two levels: loosely typed Object fields for its own id,
     * period, times, name and validity, plus typed nested objects for activity detail and goods
     * detail. Only activityDetail and goodsDetail have a concrete structure; preActivityDetail
     * stays an Object.
     */
    public static class LimitTimeActivityBean {

        /**
         * Declared as Object, so whatever is set, a number, a string or null, keeps its own
         * runtime type and must be checked or cast before numeric use; ActivityDetailBean.id, by
         * contrast, is a long.
         */
        private Object id;
        /**
         * Unrelated in type to ActivityDetailBean.PeriodBean: this field is an untyped Object,
         * while the nested detail carries its own typed period.
         */
        private Object period;
        private Object createdAt;
        private Object desc;
        /**
         * startAt, endAt, createdAt and updatedAt at this level are Object, whereas
         * ActivityDetailBean keeps startAt and endAt as long; no code here copies one set into the
         * other.
         */
        private Object startAt;
        private Object endAt;
        private Object updatedAt;
        private Object name;
        /**
         * Object rather than boolean, so it can hold null or any value; ActivityDetailBean.valid
         * is a primitive boolean that reads false when unset.
         */
        private Object valid;
        /**
         * Null until set, so a chained call such as getActivityDetail().getSkuDetails() throws a
         * NullPointerException on an entry whose detail was never assigned; callers check for null
         * first.
         */
        private ActivityDetailBean activityDetail;
        /**
         * Kept as Object, not ActivityDetailBean, so even a value of the same shape cannot be used
         * through the typed accessors without the caller converting it.
         */
        private Object preActivityDetail;
        /**
         * Its type is separate from GroupActivityBean even though most field names match, so
         * values pass between them only by copying field by field.
         */
        private GoodsDetailBean goodsDetail;

        public Object getEndAt() {
            return endAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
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

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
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
         * Holds the numeric terms of one activity: times as long, ids as long or int, counts and
         * amounts as int, flags as boolean, and per-SKU terms in skuDetails. Primitive fields
         * cannot be null, so a field never set reads 0 or false, which a caller cannot tell apart
         * from an explicit 0 or false.
         */
        public static class ActivityDetailBean {

            private Object updatedAt;
            /**
             * int, so amounts above 2147483647 cannot be stored; no code in this class relates it
             * to discountType or discountPrice.
             */
            private int discountValue;
            /**
             * long here and in SkuDetailsBean.activityId, so the two compare without conversion.
             */
            private long activityId;
            private int eraseType;
            /**
             * goodsId is int while id and activityId are long; values past 2147483647 do not fit
             * this field.
             */
            private int goodsId;
            /**
             * Typed period, distinct from the Object period on the enclosing
             * LimitTimeActivityBean; null until setPeriod is called.
             */
            private PeriodBean period;
            /**
             * startAt and endAt are long with a default of 0, so an unset time reads as 0; no code
             * here fixes their unit or checks that startAt precedes endAt.
             */
            private long startAt;
            private int quota;
            private long id;
            /**
             * The field name itself begins with "is", which is why its accessors are
             * isIsAllowContinueBuy and setIsAllowContinueBuy.
             */
            private boolean isAllowContinueBuy;
            private boolean valid;
            private int quotaType;
            private long endAt;
            private int activityStatus;
            private int discountPrice;
            private Object createdAt;
            /**
             * Stored as given, including null; no code here limits it to a fixed set of values or
             * ties it to discountValue.
             */
            private String discountType;
            /**
             * Per-SKU terms stored by reference; both null and an empty list are possible, and no
             * code in this class distinguishes them.
             */
            private List<SkuDetailsBean> skuDetails;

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

            public int getQuota() {
                return quota;
            }

            public void setQuota(int quota) {
                this.quota = quota;
            }

            public long getStartAt() {
                return startAt;
            }

            public void setStartAt(long startAt) {
                this.startAt = startAt;
            }

            public int getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(int discountPrice) {
                this.discountPrice = discountPrice;
            }

            public long getActivityId() {
                return activityId;
            }

            public void setActivityId(long activityId) {
                this.activityId = activityId;
            }

            public int getActivityStatus() {
                return activityStatus;
            }

            public void setActivityStatus(int activityStatus) {
                this.activityStatus = activityStatus;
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

            /**
             * Formed by adding "is" to the field name isAllowContinueBuy; under the JavaBeans
             * naming rule, code that finds properties by accessor name sees a property called
             * isAllowContinueBuy.
             */
            public boolean isIsAllowContinueBuy() {
                return isAllowContinueBuy;
            }

            public void setIsAllowContinueBuy(boolean isAllowContinueBuy) {
                this.isAllowContinueBuy = isAllowContinueBuy;
            }

            public long getEndAt() {
                return endAt;
            }

            public void setEndAt(long endAt) {
                this.endAt = endAt;
            }

            public int getQuotaType() {
                return quotaType;
            }

            public void setQuotaType(int quotaType) {
                this.quotaType = quotaType;
            }

            public int getDiscountValue() {
                return discountValue;
            }

            public void setDiscountValue(int discountValue) {
                this.discountValue = discountValue;
            }

            public Object getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(Object createdAt) {
                this.createdAt = createdAt;
            }

            public String getDiscountType() {
                return discountType;
            }

            public void setDiscountType(String discountType) {
                this.discountType = discountType;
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

            public List<SkuDetailsBean> getSkuDetails() {
                return skuDetails;
            }

            public void setSkuDetails(List<SkuDetailsBean> skuDetails) {
                this.skuDetails = skuDetails;
            }

            /**
             * Carries period bounds and a days list, all loosely typed; nothing here checks that
             * startAt precedes endAt or what the days contain.
             */
            public static class PeriodBean {

                private Object endAt;
                private Object type;
                private Object startAt;
                /**
                 * Wildcard list: readers get elements only as Object, and through this reference
                 * only null can be added, so callers needing typed days must cast each element.
                 */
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

                /**
                 * Accepts a list of any element type, for example List<Integer> or List<String>,
                 * since List<?> matches both.
                 */
                public void setDays(List<?> days) {
                    this.days = days;
                }
            }

            /**
             * One SKU's terms: skuId and goodsId as int, activityId as long, and its own
             * discountType and discountValue, which stay independent of the same-named fields on
             * ActivityDetailBean.
             */
            public static class SkuDetailsBean {

                private long activityId;
                private int goodsId;
                private int discountValue;
                /**
                 * Same int type as CouponPriceVoBean.SkusBean.skuId, so ids from the two lists
                 * compare directly.
                 */
                private int skuId;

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

        /**
         * Goods data for one limited-time entry: strings for text, URLs and sizes, ints for price,
         * stock, counts and codes, a long imageId, and a nested CateringInfoBean. Its fields match
         * most of GroupActivityBean's goods fields, but the two types are unrelated in the type
         * system.
         */
        public static class GoodsDetailBean {

            private String alias;
            private String subTitle;
            private Object isFree;
            private Object owlType;
            /**
             * height and width are Strings, so any numeric use needs parsing by the caller, which
             * must handle null and non-numeric text.
             */
            private String height;
            /**
             * An int rather than a boolean, so any int is accepted; no code here limits it to
             * particular values.
             */
            private int isVirtual;
            private int buyWay;
            private Object owlAlias;
            private String bizMarkCode;
            private String picture;
            private String imageUrl;
            private String buyUrl;
            private long imageId;
            private int goodsType;
            private int id;
            private String title;
            /**
             * This is stored as a long, like the time fields in ActivityDetailBean. It keeps
             * whatever value it is given, with no conversion.
             */
            private long startSoldTime;
            private String origin;
            private String sellPoint;
            private int totalSoldNum;
            private String width;

            private Object preSaleType;
            private int postage;
            private int soldStatus;
            private Object mediaType;
            /**
             * price and activityPrice are separate ints with no relation enforced here; a caller
             * comparing them must decide what an activityPrice of 0, the unset default, means.
             */
            private int price;
            private int activityPrice;
            private int totalStock;
            private boolean preSale;
            /**
             * Its own nested CateringInfoBean, not GroupActivityBean.CateringInfoBean; the two
             * have identical fields, but an instance of one cannot be assigned to a field of the
             * other.
             */
            private CateringInfoBean cateringInfo;

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getOrigin() {
                return origin;
            }

            public void setOrigin(String origin) {
                this.origin = origin;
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

            public int getPostage() {
                return postage;
            }

            public void setPostage(int postage) {
                this.postage = postage;
            }

            public int getSoldStatus() {
                return soldStatus;
            }

            public void setSoldStatus(int soldStatus) {
                this.soldStatus = soldStatus;
            }

            public Object getMediaType() {
                return mediaType;
            }

            public void setMediaType(Object mediaType) {
                this.mediaType = mediaType;
            }

            public String getSellPoint() {
                return sellPoint;
            }

            public void setSellPoint(String sellPoint) {
                this.sellPoint = sellPoint;
            }

            public int getTotalSoldNum() {
                return totalSoldNum;
            }

            public void setTotalSoldNum(int totalSoldNum) {
                this.totalSoldNum = totalSoldNum;
            }

            public String getWidth() {
                return width;
            }

            public void setWidth(String width) {
                this.width = width;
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

            public Object getPreSaleType() {
                return preSaleType;
            }

            public void setPreSaleType(Object preSaleType) {
                this.preSaleType = preSaleType;
            }

            public int getActivityPrice() {
                return activityPrice;
            }

            public void setActivityPrice(int activityPrice) {
                this.activityPrice = activityPrice;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public int getIsVirtual() {
                return isVirtual;
            }

            public void setIsVirtual(int isVirtual) {
                this.isVirtual = isVirtual;
            }

            public int getTotalStock() {
                return totalStock;
            }

            public void setTotalStock(int totalStock) {
                this.totalStock = totalStock;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getBuyWay() {
                return buyWay;
            }

            public void setBuyWay(int buyWay) {
                this.buyWay = buyWay;
            }

            public Object getOwlAlias() {
                return owlAlias;
            }

            public void setOwlAlias(Object owlAlias) {
                this.owlAlias = owlAlias;
            }

            public String getBizMarkCode() {
                return bizMarkCode;
            }

            public void setBizMarkCode(String bizMarkCode) {
                this.bizMarkCode = bizMarkCode;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getBuyUrl() {
                return buyUrl;
            }

            public void setBuyUrl(String buyUrl) {
                this.buyUrl = buyUrl;
            }

            public long getImageId() {
                return imageId;
            }

            public void setImageId(long imageId) {
                this.imageId = imageId;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public long getStartSoldTime() {
                return startSoldTime;
            }

            public void setStartSoldTime(long startSoldTime) {
                this.startSoldTime = startSoldTime;
            }

            /**
             * Four loosely typed fields, three of them wildcard lists whose elements read back
             * only as Object; nothing here checks their contents.
             */
            public static class CateringInfoBean {
                private Object isAllDayCanSold;
                private List<?> ingredientInfoList;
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
        }
    }

    /**
     * Goods data for one group activity entry, flat rather than nested under an activity detail:
     * activity, itemActivityVo and umpActivityVo are untyped Objects, while couponPriceVo and
     * cateringInfo are typed. It repeats most GoodsDetailBean fields and adds comment, originPrice
     * and newPrice.
     */
    public static class GroupActivityBean {
        /**
         * Object, so any value or null can be held; callers inspect its runtime type before use.
         */
        private Object activity;
        private Object comment;
        private CateringInfoBean cateringInfo;
        /**
         * Nested price data with its own price field, separate from this class's price and
         * activityPrice; no code here keeps them consistent.
         */
        private CouponPriceVoBean couponPriceVo;
        private String alias;
        private String subTitle;
        private String origin;
        private Object isFree;
        /**
         * int with default 0; a price never set cannot be told apart from an explicit 0.
         */
        private int price;
        private int activityPrice;
        private String height;
        private Object owlType;
        private int buyWay;
        private Object preSaleType;
        private int totalStock;
        private Object mediaType;
        private Object owlAlias;
        private int soldStatus;
        private String bizMarkCode;
        private String picture;
        private String imageUrl;
        private String buyUrl;
        private long imageId;
        private String title;
        private int goodsType;
        private int id;
        private Object itemActivityVo;
        private String sellPoint;
        private int isVirtual;
        private int postage;
        /**
         * long like GoodsDetailBean.startSoldTime, so the value moves between the two types
         * without narrowing.
         */
        private long startSoldTime;
        private int totalSoldNum;
        private String width;
        private Object umpActivityVo;

        private boolean preSale;

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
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

        public int getPostage() {
            return postage;
        }

        public void setPostage(int postage) {
            this.postage = postage;
        }

        public int getSoldStatus() {
            return soldStatus;
        }

        public void setSoldStatus(int soldStatus) {
            this.soldStatus = soldStatus;
        }

        public Object getMediaType() {
            return mediaType;
        }

        public void setMediaType(Object mediaType) {
            this.mediaType = mediaType;
        }

        public String getSellPoint() {
            return sellPoint;
        }

        public void setSellPoint(String sellPoint) {
            this.sellPoint = sellPoint;
        }

        public int getTotalSoldNum() {
            return totalSoldNum;
        }

        public void setTotalSoldNum(int totalSoldNum) {
            this.totalSoldNum = totalSoldNum;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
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

        public Object getPreSaleType() {
            return preSaleType;
        }

        public void setPreSaleType(Object preSaleType) {
            this.preSaleType = preSaleType;
        }

        public int getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(int activityPrice) {
            this.activityPrice = activityPrice;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public int getIsVirtual() {
            return isVirtual;
        }

        public void setIsVirtual(int isVirtual) {
            this.isVirtual = isVirtual;
        }

        public int getTotalStock() {
            return totalStock;
        }

        public void setTotalStock(int totalStock) {
            this.totalStock = totalStock;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBuyWay() {
            return buyWay;
        }

        public void setBuyWay(int buyWay) {
            this.buyWay = buyWay;
        }

        public Object getOwlAlias() {
            return owlAlias;
        }

        public void setOwlAlias(Object owlAlias) {
            this.owlAlias = owlAlias;
        }

        public String getBizMarkCode() {
            return bizMarkCode;
        }

        public void setBizMarkCode(String bizMarkCode) {
            this.bizMarkCode = bizMarkCode;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getBuyUrl() {
            return buyUrl;
        }

        public void setBuyUrl(String buyUrl) {
            this.buyUrl = buyUrl;
        }

        public long getImageId() {
            return imageId;
        }

        public void setImageId(long imageId) {
            this.imageId = imageId;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public long getStartSoldTime() {
            return startSoldTime;
        }

        public void setStartSoldTime(long startSoldTime) {
            this.startSoldTime = startSoldTime;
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

        public Object getUmpActivityVo() {
            return umpActivityVo;
        }

        public void setUmpActivityVo(Object umpActivityVo) {
            this.umpActivityVo = umpActivityVo;
        }

        public Object getComment() {
            return comment;
        }

        public void setComment(Object comment) {
            this.comment = comment;
        }

        /**
         * originPrice and newPrice are Objects, unlike the int price and activityPrice, so they
         * can hold numbers, strings or null and need a runtime type check before arithmetic.
         */
        public Object getOriginPrice() {
            return originPrice;
        }

        public void setOriginPrice(Object originPrice) {
            this.originPrice = originPrice;
        }

        public Object getNewPrice() {
            return newPrice;
        }

        public void setNewPrice(Object newPrice) {
            this.newPrice = newPrice;
        }

        /**
         * Declared after the accessors that use them; a field's scope in Java covers the whole
         * class body, so placing them here does not change those methods.
         */
        private Object originPrice;
        private Object newPrice;

        /**
         * Same four fields as GoodsDetailBean.CateringInfoBean but a distinct type, so code
         * handling both must treat them separately.
         */
        public static class CateringInfoBean {


            private Object isAllDayCanSold;
            private List<?> ingredientInfoList;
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
         * Price data for an item with an optional coupon: itemId and price as int, coupon id,
         * price, title and label as Object, a boolean origin, and a per-SKU list.
         */
        public static class CouponPriceVoBean {

            private int itemId;
            private Object couponId;
            private Object couponPrice;
            private int price;
            private Object couponTitle;
            private Object couponLabel;
            /**
             * Primitive boolean, false until set, so an absent value and an explicit false read
             * the same.
             */
            private boolean origin;
            /**
             * Per-SKU entries stored by reference; null until setSkus is called.
             */
            private List<SkusBean> skus;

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

            public Object getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(Object couponPrice) {
                this.couponPrice = couponPrice;
            }

            public Object getCouponId() {
                return couponId;
            }

            public void setCouponId(Object couponId) {
                this.couponId = couponId;
            }

            public Object getCouponTitle() {
                return couponTitle;
            }

            public void setCouponTitle(Object couponTitle) {
                this.couponTitle = couponTitle;
            }

            public Object getCouponLabel() {
                return couponLabel;
            }

            public void setCouponLabel(Object couponLabel) {
                this.couponLabel = couponLabel;
            }

            public boolean isOrigin() {
                return origin;
            }

            public void setOrigin(boolean origin) {
                this.origin = origin;
            }

            public List<SkusBean> getSkus() {
                return skus;
            }

            public void setSkus(List<SkusBean> skus) {
                this.skus = skus;
            }

            /**
             * One SKU's price and coupon values; it repeats its parent's coupon fields with no
             * link back to the parent.
             */
            public static class SkusBean {

                private int skuId;
                /**
                 * int, separate from the parent's price; no code here derives one from the other.
                 */
                private int discountPrice;
                private Object couponId;
                private Object couponPrice;
                private Object couponTitle;
                private boolean origin;

                public int getSkuId() {
                    return skuId;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public int getDiscountPrice() {
                    return discountPrice;
                }

                public void setDiscountPrice(int discountPrice) {
                    this.discountPrice = discountPrice;
                }

                public Object getCouponPrice() {
                    return couponPrice;
                }

                public void setCouponPrice(Object couponPrice) {
                    this.couponPrice = couponPrice;
                }

                public Object getCouponId() {
                    return couponId;
                }

                public void setCouponId(Object couponId) {
                    this.couponId = couponId;
                }

                public Object getCouponTitle() {
                    return couponTitle;
                }

                public void setCouponTitle(Object couponTitle) {
                    this.couponTitle = couponTitle;
                }

                public boolean isOrigin() {
                    return origin;
                }

                public void setOrigin(boolean origin) {
                    this.origin = origin;
                }
            }
        }
    }
}

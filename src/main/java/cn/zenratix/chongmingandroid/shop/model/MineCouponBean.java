/*
 * Holds a status code, a message and a list of coupon-like records as a plain mutable bean. The
 * outer class carries the code and message strings plus the list, and the nested static class
 * holds one record's numeric, text and time-like values. Nothing here computes or validates
 * anything: each getter returns the field as last stored and each setter overwrites it, so
 * whatever code fills the object decides every value. Until a setter runs, strings, the list and
 * the Object field stay null, and numeric fields stay zero.
 */
package cn.zenratix.chongmingandroid.shop.model;

import java.util.List;

/**
 * The three outer fields are independent of one another, so any of them may be set without the
 * others and none is required before reading.
 */
public class MineCouponBean {

    /**
     * Kept as a String rather than a number, so callers checking it must compare text, and it is
     * null until setCode is called.
     */
    private String code;
    private String message;
    /**
     * Null until setData runs; callers that iterate it should check for null first, since nothing
     * here substitutes an empty list.
     */
    private List<DataBean> data;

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

    /**
     * Returns the stored list reference itself, so changes a caller makes to the list are visible
     * through this bean and to every other holder of that list.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference without copying; null is accepted and makes getData return null
     * afterwards.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances need no enclosing MineCouponBean and can be created and
     * filled on their own; the outer data list holds these.
     */
    public static class DataBean {

        private int totalQty;
        /**
         * This and the other time-like values here (validStartTime, validEndTime, updatedAt,
         * userTakeTime, the fixed start and end times, currentTime) are long rather than int,
         * which allows values above 2147483647; no unit is enforced by this class.
         */
        private long createdAt;
        /**
         * Held as float, so fractional values keep only float precision; for example 0.1 is stored
         * as the nearest float, not exactly 0.1.
         */
        private float discount;
        private int kdtId;
        private int preferentialType;
        private int denominations;
        private int groupType;
        private int id;
        /**
         * Several yes/no-looking values like this one are int, not boolean; the class does not
         * restrict them to any range, so any int may be stored and is read back unchanged.
         */
        private int isShare;
        private int fixedTerm;
        /**
         * Nothing ties this value to validStartTime: the class keeps no ordering between them, so
         * an end earlier than the start is stored as given.
         */
        private long validEndTime;
        private int dateType;
        private int userLevel;
        private int isInvalid;
        private long validStartTime;
        /**
         * rangeType and rangeValue are plain strings with no parsing here; their format is up to
         * the code that sets them.
         */
        private String rangeType;
        private int condition;
        private String rangeValue;
        private int expireNotice;
        private String url;
        private int totalUsed;
        private int stockQty;
        private int isSyncWeixin;
        private int totalTake;
        private long updatedAt;
        private int totalFansTaked;
        private int isLimit;
        private String title;
        private int fixedBeginTerm;
        private int valueRandomTo;
        private String description;
        private int isForbidPreference;
        /**
         * Typed as Object, so it can hold any reference, including null or a boxed number; callers
         * must check the runtime type before casting, or a ClassCastException follows.
         */
        private Object maxDiscountAmount;
        private long userTakeTime;
        private long validFixedStartTime;
        private long validFixedEndTime;
        private String link;
        /**
         * Stored per record, so each element of the list carries its own value rather than sharing
         * one across the list; two records may therefore hold different values.
         */
        private long currentTime;

        public int getTotalQty() {
            return totalQty;
        }

        public void setTotalQty(int totalQty) {
            this.totalQty = totalQty;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public float getDiscount() {
            return discount;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public int getKdtId() {
            return kdtId;
        }

        public void setKdtId(int kdtId) {
            this.kdtId = kdtId;
        }

        public int getPreferentialType() {
            return preferentialType;
        }

        public void setPreferentialType(int preferentialType) {
            this.preferentialType = preferentialType;
        }

        public int getDenominations() {
            return denominations;
        }

        public void setDenominations(int denominations) {
            this.denominations = denominations;
        }

        public int getGroupType() {
            return groupType;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsShare() {
            return isShare;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        public int getFixedTerm() {
            return fixedTerm;
        }

        public void setFixedTerm(int fixedTerm) {
            this.fixedTerm = fixedTerm;
        }

        public long getValidEndTime() {
            return validEndTime;
        }

        public void setValidEndTime(long validEndTime) {
            this.validEndTime = validEndTime;
        }

        public int getDateType() {
            return dateType;
        }

        public void setDateType(int dateType) {
            this.dateType = dateType;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(int userLevel) {
            this.userLevel = userLevel;
        }

        public int getIsInvalid() {
            return isInvalid;
        }

        public void setIsInvalid(int isInvalid) {
            this.isInvalid = isInvalid;
        }

        public long getValidStartTime() {
            return validStartTime;
        }

        public void setValidStartTime(long validStartTime) {
            this.validStartTime = validStartTime;
        }

        public String getRangeType() {
            return rangeType;
        }

        public void setRangeType(String rangeType) {
            this.rangeType = rangeType;
        }

        public int getCondition() {
            return condition;
        }

        public void setCondition(int condition) {
            this.condition = condition;
        }

        public String getRangeValue() {
            return rangeValue;
        }

        public void setRangeValue(String rangeValue) {
            this.rangeValue = rangeValue;
        }

        public int getExpireNotice() {
            return expireNotice;
        }

        public void setExpireNotice(int expireNotice) {
            this.expireNotice = expireNotice;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getTotalUsed() {
            return totalUsed;
        }

        public void setTotalUsed(int totalUsed) {
            this.totalUsed = totalUsed;
        }

        public int getStockQty() {
            return stockQty;
        }

        public void setStockQty(int stockQty) {
            this.stockQty = stockQty;
        }

        public int getIsSyncWeixin() {
            return isSyncWeixin;
        }

        public void setIsSyncWeixin(int isSyncWeixin) {
            this.isSyncWeixin = isSyncWeixin;
        }

        public int getTotalTake() {
            return totalTake;
        }

        public void setTotalTake(int totalTake) {
            this.totalTake = totalTake;
        }

        public long getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
        }

        public int getTotalFansTaked() {
            return totalFansTaked;
        }

        public void setTotalFansTaked(int totalFansTaked) {
            this.totalFansTaked = totalFansTaked;
        }

        public int getIsLimit() {
            return isLimit;
        }

        public void setIsLimit(int isLimit) {
            this.isLimit = isLimit;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getFixedBeginTerm() {
            return fixedBeginTerm;
        }

        public void setFixedBeginTerm(int fixedBeginTerm) {
            this.fixedBeginTerm = fixedBeginTerm;
        }

        public int getValueRandomTo() {
            return valueRandomTo;
        }

        public void setValueRandomTo(int valueRandomTo) {
            this.valueRandomTo = valueRandomTo;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getIsForbidPreference() {
            return isForbidPreference;
        }

        public void setIsForbidPreference(int isForbidPreference) {
            this.isForbidPreference = isForbidPreference;
        }

        /**
         * Returns the same reference that was stored, with no conversion to a numeric type.
         */
        public Object getMaxDiscountAmount() {
            return maxDiscountAmount;
        }

        /**
         * Accepts any object or null; a later read returns exactly this reference.
         */
        public void setMaxDiscountAmount(Object maxDiscountAmount) {
            this.maxDiscountAmount = maxDiscountAmount;
        }

        public long getUserTakeTime() {
            return userTakeTime;
        }

        public void setUserTakeTime(long userTakeTime) {
            this.userTakeTime = userTakeTime;
        }

        public long getValidFixedStartTime() {
            return validFixedStartTime;
        }

        public void setValidFixedStartTime(long validFixedStartTime) {
            this.validFixedStartTime = validFixedStartTime;
        }

        public long getValidFixedEndTime() {
            return validFixedEndTime;
        }

        public void setValidFixedEndTime(long validFixedEndTime) {
            this.validFixedEndTime = validFixedEndTime;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public long getCurrentTime() {
            return currentTime;
        }

        /**
         * Like every setter in this class, overwrites with no check; a later call replaces the
         * earlier value entirely.
         */
        public void setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
        }
    }
}

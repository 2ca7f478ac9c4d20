/*
 * Holds one goods response, with group-buy and flash-sale activity data, as a tree of plain
 * mutable objects. The top level holds a code and a message, and the DataBean payload below it
 * carries the marketing activities, page button flags and per-SKU stock. No class here parses,
 * checks or computes anything. Each setter stores what it is given and each getter hands back the
 * same value or reference. Until set, every object field and list is null and every number or flag
 * is 0 or false, so readers walking down from getData() must null-check each level. Matching a
 * price to a stock row is left to callers, who compare skuId values across the separate lists.
 */
package cn.zenratix.chongmingandroid.shop.model;

import java.util.List;

/**
 * Outer wrapper of the tree. code is a String rather than a number, so any status check on it is a
 * string comparison done by the caller, and data stays null until setData runs.
 */
public class MallGroupGoListBean {
    private String code;
    private String message;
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

    /**
     * Returns the stored DataBean itself rather than a copy, so changes made through the returned
     * object show up in every later call.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the response: purchase state, counters, the marketing block, the page button
     * flags, and two stock views. spuStock covers the whole item and skuStocks has one entry per
     * SKU; the bean does not keep the two in step.
     */
    public static class DataBean {

        /**
         * Primitive flag, so a missing value cannot be told apart from an explicit false.
         */
        private boolean hasPurchaseRight;
        private boolean bosWorkFlow;
        /**
         * A long, while the activity timers further down are int fields; this bean converts
         * between none of them and fixes no unit.
         */
        private long serverTimestamp;
        private int soldNum;
        /**
         * Independent of the quotaUsed field on ActivitiesBean. Neither is derived from the other,
         * so the two can disagree.
         */
        private int quotaUsed;
        /**
         * Plain int with no mapping to meanings in this code, so callers decide what each value
         * triggers.
         */
        private int buyLimitType;
        /**
         * Kept as text, so it must be parsed before any arithmetic, and it is null when never set.
         */
        private String haitaoTariffAmount;
        private MarketingBean marketing;
        private PageFeatureBean pageFeature;
        private SpuStockBean spuStock;
        /**
         * The element type is unspecified, so callers get Object elements and must cast them to
         * whatever they expect.
         */
        private List<?> salableStores;
        /**
         * Uses SkuStocksBeanX, a different type from the SkuStocksBean rows inside each activity,
         * so the two lists cannot be assigned to each other.
         */
        private List<SkuStocksBeanX> skuStocks;

        public boolean isHasPurchaseRight() {
            return hasPurchaseRight;
        }

        public void setHasPurchaseRight(boolean hasPurchaseRight) {
            this.hasPurchaseRight = hasPurchaseRight;
        }

        public MarketingBean getMarketing() {
            return marketing;
        }

        public void setMarketing(MarketingBean marketing) {
            this.marketing = marketing;
        }

        public long getServerTimestamp() {
            return serverTimestamp;
        }

        public void setServerTimestamp(long serverTimestamp) {
            this.serverTimestamp = serverTimestamp;
        }

        public int getSoldNum() {
            return soldNum;
        }

        public void setSoldNum(int soldNum) {
            this.soldNum = soldNum;
        }

        public int getQuotaUsed() {
            return quotaUsed;
        }

        public void setQuotaUsed(int quotaUsed) {
            this.quotaUsed = quotaUsed;
        }

        public int getBuyLimitType() {
            return buyLimitType;
        }

        public void setBuyLimitType(int buyLimitType) {
            this.buyLimitType = buyLimitType;
        }

        public String getHaitaoTariffAmount() {
            return haitaoTariffAmount;
        }

        public void setHaitaoTariffAmount(String haitaoTariffAmount) {
            this.haitaoTariffAmount = haitaoTariffAmount;
        }

        public PageFeatureBean getPageFeature() {
            return pageFeature;
        }

        public void setPageFeature(PageFeatureBean pageFeature) {
            this.pageFeature = pageFeature;
        }

        public SpuStockBean getSpuStock() {
            return spuStock;
        }

        public void setSpuStock(SpuStockBean spuStock) {
            this.spuStock = spuStock;
        }

        public boolean isBosWorkFlow() {
            return bosWorkFlow;
        }

        public void setBosWorkFlow(boolean bosWorkFlow) {
            this.bosWorkFlow = bosWorkFlow;
        }

        /**
         * Returns the stored list reference, which may be null, so iteration needs a guard.
         */
        public List<?> getSalableStores() {
            return salableStores;
        }

        public void setSalableStores(List<?> salableStores) {
            this.salableStores = salableStores;
        }

        /**
         * Returns the same list object that was set, so adding or removing entries through it
         * changes this bean's state.
         */
        public List<SkuStocksBeanX> getSkuStocks() {
            return skuStocks;
        }

        /**
         * Stores the caller's list without copying it, so later edits to that list by the caller
         * are visible here.
         */
        public void setSkuStocks(List<SkuStocksBeanX> skuStocks) {
            this.skuStocks = skuStocks;
        }

        /**
         * Groups the promotion data: one order-level activity, a list of activities, a flag and an
         * untyped voucher list. The sample above shows both lists empty and the flag false, which
         * match the Java defaults for the flag but not for the lists, since unset lists are null,
         * not empty.
         */
        public static class MarketingBean {
            /**
             * activities : []
             * umpLimit : false
             * voucherModelList : []
             */

            private boolean umpLimit;
            /**
             * A single object, not a list, so at most one order-level activity is kept; it is null
             * when none was set.
             */
            private OrderActivityBean orderActivity;
            /**
             * Kept in the order supplied. Nothing here sorts it, removes duplicates or picks one
             * activity as the main one.
             */
            private List<ActivitiesBean> activities;
            /**
             * Untyped like salableStores, so its elements are read as Object.
             */
            private List<?> voucherModelList;

            public OrderActivityBean getOrderActivity() {
                return orderActivity;
            }

            public void setOrderActivity(OrderActivityBean orderActivity) {
                this.orderActivity = orderActivity;
            }

            public boolean isUmpLimit() {
                return umpLimit;
            }

            public void setUmpLimit(boolean umpLimit) {
                this.umpLimit = umpLimit;
            }

            public List<?> getVoucherModelList() {
                return voucherModelList;
            }

            public void setVoucherModelList(List<?> voucherModelList) {
                this.voucherModelList = voucherModelList;
            }

            public List<ActivitiesBean> getActivities() {
                return activities;
            }

            public void setActivities(List<ActivitiesBean> activities) {
                // The list is stored as given, so a null here makes getActivities return null
                // rather than an empty list.
                this.activities = activities;
            }

            /**
             * Describes one order-level activity. In the sample, name and type are display text
             * and alias is a short key, and all of them are stored unchanged.
             */
            public static class OrderActivityBean {
                /**
                 * code : 0
                 * name : 秒杀
                 * alias : flashsale
                 * id : 5461491
                 * type : 限时秒杀
                 */

                private int code;
                private String name;
                private String alias;
                /**
                 * An int, so ids beyond the int range cannot be held here.
                 */
                private int id;
                private String type;

                public int getCode() {
                    return code;
                }

                public void setCode(int code) {
                    this.code = code;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * One group-buy style activity. It holds counters, a countdown value, a price title
             * and three lists (ongoing groups, per-SKU prices and per-SKU stock) that are linked
             * only by skuId values.
             */
            public static class ActivitiesBean {
                /**
                 * type : GroupBuy
                 * joinNum : 9
                 * activityId : 8238
                 * buttonType : 16
                 * endRemainTime : 7096904
                 * spuPrice : {"priceTitle":"团购价：","skuId":34139}
                 * quotaUsed : 66
                 * perOrderLimit : 1
                 * groupAlias : 3人团，价格最优
                 * quota : 9999
                 * skuPrices : [{"skuId":34139,"price":16800,"priceTitle":"团购价:"},{"skuId":34141,"price":10600,"priceTitle":"团购价:"}]
                 * skuStocks : [{"skuId":34139,"totalActivityStockNum":999,"stockNum":300,"disable":false},{"skuId":34141,"totalActivityStockNum":999,"stockNum":228,"disable":false}]
                 */

                private String type;
                private int joinNum;
                private int activityId;
                /**
                 * Plain int whose values are not mapped here, so the sample value carries no
                 * meaning inside this class.
                 */
                private int buttonType;
                /**
                 * An int countdown value stored as given. Nothing here decrements it over time, so
                 * it goes stale unless the caller reloads or updates it.
                 */
                private int endRemainTime;
                /**
                 * Holds only a title and a skuId, with no amount. The price is found by matching
                 * that skuId in skuPrices: in the sample, spuPrice skuId 34139 matches the
                 * skuPrices row with price 16800.
                 */
                private SpuPriceBean spuPrice;
                /**
                 * Nothing here keeps quotaUsed at or below quota. With the sample values of 66 and
                 * 9999 the bean just stores both numbers.
                 */
                private int quotaUsed;
                /**
                 * Stored as given. Nothing here caps the quantity of an order with it.
                 */
                private int perOrderLimit;
                private String groupAlias;
                private int quota;
                /**
                 * A path string that is absent from the sample above, so it is null unless set.
                 */
                private String ongoingGroupsPath;
                /**
                 * May be null or empty when no groups are running, and its order is whatever was
                 * supplied.
                 */
                private List<OngoingGroupBean> ongoingGroup;
                /**
                 * Linked to skuStocks by skuId, not by position. The sample lists 34139 then 34141
                 * in both, but nothing here requires the same order or the same length.
                 */
                private List<SkuPricesBean> skuPrices;
                private List<SkuStocksBean> skuStocks;
                /**
                 * Absent from the sample above, so it stays 0 when never set; the same holds for
                 * alertType.
                 */
                private int groupType;
                private int alertType;

                public int getGroupType() {
                    return groupType;
                }

                public void setGroupType(int groupType) {
                    this.groupType = groupType;
                }

                public int getAlertType() {
                    return alertType;
                }

                public void setAlertType(int alertType) {
                    this.alertType = alertType;
                }

                public int getJoinNum() {
                    return joinNum;
                }

                public void setJoinNum(int joinNum) {
                    this.joinNum = joinNum;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getActivityId() {
                    return activityId;
                }

                public void setActivityId(int activityId) {
                    this.activityId = activityId;
                }

                public int getButtonType() {
                    return buttonType;
                }

                public void setButtonType(int buttonType) {
                    this.buttonType = buttonType;
                }

                public int getEndRemainTime() {
                    return endRemainTime;
                }

                public void setEndRemainTime(int endRemainTime) {
                    this.endRemainTime = endRemainTime;
                }

                public SpuPriceBean getSpuPrice() {
                    return spuPrice;
                }

                public void setSpuPrice(SpuPriceBean spuPrice) {
                    this.spuPrice = spuPrice;
                }

                public int getQuotaUsed() {
                    return quotaUsed;
                }

                public void setQuotaUsed(int quotaUsed) {
                    this.quotaUsed = quotaUsed;
                }

                public String getGroupAlias() {
                    return groupAlias;
                }

                public void setGroupAlias(String groupAlias) {
                    this.groupAlias = groupAlias;
                }

                public int getQuota() {
                    return quota;
                }

                public void setQuota(int quota) {
                    this.quota = quota;
                }

                public String getOngoingGroupsPath() {
                    return ongoingGroupsPath;
                }

                public void setOngoingGroupsPath(String ongoingGroupsPath) {
                    this.ongoingGroupsPath = ongoingGroupsPath;
                }

                public int getPerOrderLimit() {
                    return perOrderLimit;
                }

                public void setPerOrderLimit(int perOrderLimit) {
                    this.perOrderLimit = perOrderLimit;
                }

                public List<OngoingGroupBean> getOngoingGroup() {
                    return ongoingGroup;
                }

                public void setOngoingGroup(List<OngoingGroupBean> ongoingGroup) {
                    this.ongoingGroup = ongoingGroup;
                }

                public List<SkuPricesBean> getSkuPrices() {
                    return skuPrices;
                }

                public void setSkuPrices(List<SkuPricesBean> skuPrices) {
                    this.skuPrices = skuPrices;
                }

                public List<SkuStocksBean> getSkuStocks() {
                    return skuStocks;
                }

                public void setSkuStocks(List<SkuStocksBean> skuStocks) {
                    this.skuStocks = skuStocks;
                }

                /**
                 * Pairs a display title with the skuId whose price it labels. The title text is
                 * stored exactly, including the trailing colon seen in the sample.
                 */
                public static class SpuPriceBean {
                    /**
                     * priceTitle : 团购价：
                     * skuId : 34139
                     */

                    private String priceTitle;
                    /**
                     * Must match a skuId in skuPrices for a price to be found. No lookup or check
                     * exists in this class.
                     */
                    private int skuId;

                    public String getPriceTitle() {
                        return priceTitle;
                    }

                    public void setPriceTitle(String priceTitle) {
                        this.priceTitle = priceTitle;
                    }

                    public int getSkuId() {
                        return skuId;
                    }

                    public void setSkuId(int skuId) {
                        this.skuId = skuId;
                    }
                }

                /**
                 * One group already in progress. The nickname and picture fields are not in the
                 * sample above and stay null unless set.
                 */
                public static class OngoingGroupBean {
                    /**
                     * joinNum : 1
                     * groupAlias : 3人团
                     * remainJoinNum : 2
                     * remainTime : 68713
                     * startAt : 1598061724
                     */

                    private String fansNickname;
                    private String fansPicture;
                    /**
                     * Text here, unlike the int joinNum of ActivitiesBean, so it must be parsed
                     * before it can be compared or added to remainJoinNum.
                     */
                    private String joinNum;
                    private String groupAlias;
                    /**
                     * The sample pairs joinNum 1 with remainJoinNum 2 for a 3-person group, but
                     * nothing in this class ties the two values together or keeps them consistent.
                     */
                    private int remainJoinNum;
                    /**
                     * An int, while startAt is a long. The bean relates neither to serverTimestamp
                     * or to the current time.
                     */
                    private int remainTime;
                    /**
                     * A long, so it can hold values too large for the int fields around it.
                     */
                    private long startAt;

                    public String getFansNickname() {
                        return fansNickname;
                    }

                    public void setFansNickname(String fansNickname) {
                        this.fansNickname = fansNickname;
                    }

                    public String getFansPicture() {
                        return fansPicture;
                    }

                    public void setFansPicture(String fansPicture) {
                        this.fansPicture = fansPicture;
                    }

                    public String getJoinNum() {
                        return joinNum;
                    }

                    public void setJoinNum(String joinNum) {
                        this.joinNum = joinNum;
                    }

                    public String getGroupAlias() {
                        return groupAlias;
                    }

                    public void setGroupAlias(String groupAlias) {
                        this.groupAlias = groupAlias;
                    }

                    public int getRemainJoinNum() {
                        return remainJoinNum;
                    }

                    public void setRemainJoinNum(int remainJoinNum) {
                        this.remainJoinNum = remainJoinNum;
                    }

                    public int getRemainTime() {
                        return remainTime;
                    }

                    public void setRemainTime(int remainTime) {
                        this.remainTime = remainTime;
                    }

                    public long getStartAt() {
                        return startAt;
                    }

                    public void setStartAt(long startAt) {
                        this.startAt = startAt;
                    }
                }

                /**
                 * One price row per SKU. The int price is stored as given, with no currency or
                 * scaling applied, and priceTitle repeats per row instead of being shared.
                 */
                public static class SkuPricesBean {
                    /**
                     * skuId : 34139
                     * price : 16800
                     * priceTitle : 团购价:
                     */

                    private int skuId;
                    /**
                     * An int amount. Any formatting for display, such as inserting a decimal
                     * point, is up to the caller.
                     */
                    private int price;
                    private String priceTitle;

                    public int getSkuId() {
                        return skuId;
                    }

                    public void setSkuId(int skuId) {
                        this.skuId = skuId;
                    }

                    public int getPrice() {
                        return price;
                    }

                    public void setPrice(int price) {
                        this.price = price;
                    }

                    public String getPriceTitle() {
                        return priceTitle;
                    }

                    public void setPriceTitle(String priceTitle) {
                        this.priceTitle = priceTitle;
                    }
                }

                /**
                 * Stock row for one SKU within an activity. The disable flag is separate from
                 * stockNum, so a row can report stock above zero and still be disabled; the bean
                 * does not reconcile the two.
                 */
                public static class SkuStocksBean {
                    /**
                     * skuId : 34139
                     * totalActivityStockNum : 999
                     * stockNum : 300
                     * disable : false
                     */

                    private int skuId;
                    /**
                     * Stored alongside stockNum. Nothing here keeps stockNum at or below this
                     * total; the sample has 300 and 228 against 999.
                     */
                    private int totalActivityStockNum;
                    private int stockNum;
                    private boolean disable;

                    public int getTotalActivityStockNum() {
                        return totalActivityStockNum;
                    }

                    public void setTotalActivityStockNum(int totalActivityStockNum) {
                        this.totalActivityStockNum = totalActivityStockNum;
                    }

                    public boolean isDisable() {
                        return disable;
                    }

                    public void setDisable(boolean disable) {
                        this.disable = disable;
                    }

                    public int getStockNum() {
                        return stockNum;
                    }

                    public void setStockNum(int stockNum) {
                        this.stockNum = stockNum;
                    }

                    public int getSkuId() {
                        return skuId;
                    }

                    public void setSkuId(int skuId) {
                        this.skuId = skuId;
                    }
                }
            }
        }

        /**
         * Display flags for the page's buttons plus one reason string and one nested extra object.
         * Each flag is read on its own, and the bean resolves no conflicts, such as showBuyButton
         * and showForbidBuyButton both being true.
         */
        public static class PageFeatureBean {
            /**
             * showBuyButton : true
             * showMiniCartButton : false
             * showMiniShopButton : false
             * showDefaultBuyButtonText : false
             * showForbidBuyButton : false
             * showGiftButton : false
             * showShareButton : false
             * forbidBuyReason :
             * showCartButton : false
             * showWishButton : false
             * showImButton : false
             * showPointsButton : false
             * showMiniPointsButton : false
             * showSoldOutButtonType : 0
             * showOldCartButton : false
             * showMiniActivityButton : false
             * extra : {"supportFCode":false}
             */

            private boolean showBuyButton;
            private boolean showDefaultBuyButtonText;
            private boolean showForbidBuyButton;
            private boolean showGiftButton;
            private boolean showShareButton;
            /**
             * Null unless set, so display code should handle null as well as text.
             */
            private String forbidBuyReason;
            private boolean showCartButton;
            private boolean showWishButton;
            private boolean showImButton;
            private boolean showPointsButton;
            private boolean showMiniPointsButton;
            /**
             * An int rather than a boolean, so it can carry more than two states. The states are
             * not defined in this class.
             */
            private int showSoldOutButtonType;
            private boolean showOldCartButton;
            private boolean showMiniActivityButton;
            /**
             * Null unless set, so reading supportFCode needs a null check on getExtra() first.
             */
            private ExtraBean extra;
            private boolean showMiniCartButton;
            private boolean showMiniShopButton;

            public boolean isShowBuyButton() {
                return showBuyButton;
            }

            public void setShowBuyButton(boolean showBuyButton) {
                this.showBuyButton = showBuyButton;
            }

            public boolean isShowMiniCartButton() {
                return showMiniCartButton;
            }

            public void setShowMiniCartButton(boolean showMiniCartButton) {
                this.showMiniCartButton = showMiniCartButton;
            }

            public boolean isShowMiniShopButton() {
                return showMiniShopButton;
            }

            public void setShowMiniShopButton(boolean showMiniShopButton) {
                this.showMiniShopButton = showMiniShopButton;
            }

            public boolean isShowForbidBuyButton() {
                return showForbidBuyButton;
            }

            public void setShowForbidBuyButton(boolean showForbidBuyButton) {
                this.showForbidBuyButton = showForbidBuyButton;
            }

            public boolean isShowGiftButton() {
                return showGiftButton;
            }

            public void setShowGiftButton(boolean showGiftButton) {
                this.showGiftButton = showGiftButton;
            }

            public boolean isShowShareButton() {
                return showShareButton;
            }

            public void setShowShareButton(boolean showShareButton) {
                this.showShareButton = showShareButton;
            }

            public String getForbidBuyReason() {
                return forbidBuyReason;
            }

            public void setForbidBuyReason(String forbidBuyReason) {
                this.forbidBuyReason = forbidBuyReason;
            }

            public boolean isShowImButton() {
                return showImButton;
            }

            public void setShowImButton(boolean showImButton) {
                this.showImButton = showImButton;
            }

            public boolean isShowMiniPointsButton() {
                return showMiniPointsButton;
            }

            public void setShowMiniPointsButton(boolean showMiniPointsButton) {
                this.showMiniPointsButton = showMiniPointsButton;
            }

            public int getShowSoldOutButtonType() {
                return showSoldOutButtonType;
            }

            public void setShowSoldOutButtonType(int showSoldOutButtonType) {
                this.showSoldOutButtonType = showSoldOutButtonType;
            }

            public boolean isShowOldCartButton() {
                return showOldCartButton;
            }

            public void setShowOldCartButton(boolean showOldCartButton) {
                this.showOldCartButton = showOldCartButton;
            }

            public boolean isShowMiniActivityButton() {
                return showMiniActivityButton;
            }

            public void setShowMiniActivityButton(boolean showMiniActivityButton) {
                this.showMiniActivityButton = showMiniActivityButton;
            }

            public ExtraBean getExtra() {
                return extra;
            }

            public void setExtra(ExtraBean extra) {
                this.extra = extra;
            }

            public boolean isShowCartButton() {
                return showCartButton;
            }

            public void setShowCartButton(boolean showCartButton) {
                this.showCartButton = showCartButton;
            }

            public boolean isShowWishButton() {
                return showWishButton;
            }

            public void setShowWishButton(boolean showWishButton) {
                this.showWishButton = showWishButton;
            }

            public boolean isShowPointsButton() {
                return showPointsButton;
            }

            public void setShowPointsButton(boolean showPointsButton) {
                this.showPointsButton = showPointsButton;
            }

            public boolean isShowDefaultBuyButtonText() {
                return showDefaultBuyButtonText;
            }

            public void setShowDefaultBuyButtonText(boolean showDefaultBuyButtonText) {
                this.showDefaultBuyButtonText = showDefaultBuyButtonText;
            }

            /**
             * Nested holder for a single flag. A missing value reads as false, like every
             * primitive boolean in this tree.
             */
            public static class ExtraBean {
                /**
                 * supportFCode : false
                 */

                private boolean supportFCode;

                public boolean isSupportFCode() {
                    return supportFCode;
                }

                public void setSupportFCode(boolean supportFCode) {
                    this.supportFCode = supportFCode;
                }
            }
        }

        /**
         * Item-wide stock. skuId is absent from the sample above and stays 0 unless set, and in
         * the sample disable is true while stockNum is 0.
         */
        public static class SpuStockBean {
            /**
             * stockNum : 0
             * disable : true
             */

            private int skuId;
            /**
             * Not derived from the per-SKU skuStocks list; the bean never sums the entries or
             * checks this value against them.
             */
            private int stockNum;
            private boolean disable;

            public boolean isDisable() {
                return disable;
            }

            public void setDisable(boolean disable) {
                this.disable = disable;
            }

            public int getStockNum() {
                return stockNum;
            }

            public void setStockNum(int stockNum) {
                this.stockNum = stockNum;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }
        }

        /**
         * Per-SKU stock outside any activity. It has the same three fields as SpuStockBean but no
         * totalActivityStockNum, and it is a separate type from SkuStocksBean, so rows cannot be
         * passed between the two lists.
         */
        public static class SkuStocksBeanX {
            /**
             * skuId : 34140
             * stockNum : 0
             * disable : true
             */

            private int skuId;
            /**
             * Stored as given. A value of 0 with disable true, as in the sample for skuId 34140,
             * is simply held; the bean does not derive disable from the count.
             */
            private int stockNum;
            private boolean disable;

            public boolean isDisable() {
                return disable;
            }

            public void setDisable(boolean disable) {
                this.disable = disable;
            }

            public int getStockNum() {
                return stockNum;
            }

            public void setStockNum(int stockNum) {
                this.stockNum = stockNum;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }
        }
    }
}

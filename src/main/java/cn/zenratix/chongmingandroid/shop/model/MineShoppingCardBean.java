/*
 * Models a response of store-grouped goods: an envelope with a success flag, code, message and a
 * list of DataBean groups, each carrying store fields, an activity block, available goods and
 * unavailable goods. JSON keys map directly onto field names, except the goods key itemType, which
 * @SerializedName routes into itemType2. The three goods classes extend BaseAdapterInfo and
 * override getItemType with fixed constants (1, 2 and 1), so the payload's own itemType never
 * changes what that method returns. Nothing here validates or derives values; every accessor reads
 * or writes exactly one field.
 */
package cn.zenratix.chongmingandroid.shop.model;

import com.telvelix.recyclerView.model.BaseAdapterInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Description 购物车实体类
 */
public class MineShoppingCardBean {

    /**
     * Read from the JSON key success; when the key is missing Gson leaves it false, so isSuccess
     * returns false just as it would for an explicit false.
     */
    private boolean success;
    /**
     * Numeric status from the payload, 0 when absent. A fractional or out-of-int-range JSON number
     * here makes Gson throw while parsing the whole response.
     */
    private int code;
    /**
     * Text as sent; null when the key is missing or JSON null, so callers that display it must
     * check for null.
     */
    private String message;
    /**
     * One DataBean per element of the JSON data array; null, not an empty list, when the key is
     * absent or null.
     */
    private List<DataBean> data;

    /**
     * Returns the raw field, so a response parsed without the success key reports false here.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean; may be null, as
     * noted on the field.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference without copying; later edits to that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One group of the response: kdtId, storeName and title, the activityInfo block, and two goods
     * lists of different element types. goodsList holds DataBean.GoodsListBean and
     * unavailableGoodsList holds UnavailableGoodsListBean; they share many field names but not
     * always the same Java types, so moving a value from one to the other may need a conversion.
     */
    public static class DataBean {

        /**
         * Nested activity block; its filter entries carry their own goods lists, which are
         * separate objects from the entries in goodsList below even when the JSON describes the
         * same item.
         */
        private ActivityInfoBean activityInfo;
        /**
         * Held as int here, while the activity goods bean nested in ActivityInfoBean types its
         * kdtId as Object; comparing the two needs a conversion, because Gson gives a Double for a
         * JSON number in an Object field.
         */
        private int kdtId;
        private String storeName;
        private String title;
        /**
         * Entries whose getItemType returns 2; each keeps the payload's itemType in itemType2
         * instead.
         */
        private List<UnavailableGoodsListBean> unavailableGoodsList;
        /**
         * Entries whose getItemType returns 1, the same constant as the activity goods class
         * nested in ActivityInfoBean.
         */
        private List<GoodsListBean> goodsList;


        /**
         * Returns 0 when the group had no kdtId key, which cannot be told apart from a real value
         * of 0.
         */
        public int getKdtId() {
            return kdtId;
        }

        public void setKdtId(int kdtId) {
            this.kdtId = kdtId;
        }

        public ActivityInfoBean getActivityInfo() {
            return activityInfo;
        }

        public void setActivityInfo(ActivityInfoBean activityInfo) {
            this.activityInfo = activityInfo;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * May be null when the JSON omits the key, so iterate only after a null check.
         */
        public List<UnavailableGoodsListBean> getUnavailableGoodsList() {
            return unavailableGoodsList;
        }

        public void setUnavailableGoodsList(List<UnavailableGoodsListBean> unavailableGoodsList) {
            this.unavailableGoodsList = unavailableGoodsList;
        }

        /**
         * Returns the live list, so setting fields on its elements changes this group directly.
         */
        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Wrapper whose only field is the activity list under the key goodsActivityFilterInfoList,
         * so a missing activityInfo key and an empty object differ only in whether this wrapper is
         * null.
         */
        public static class ActivityInfoBean {

            /**
             * Null when the JSON omits the key; empty when it sends an empty array.
             */
            private List<GoodsActivityFilterInfoListBean> goodsActivityFilterInfoList;


            public List<GoodsActivityFilterInfoListBean> getGoodsActivityFilterInfoList() {
                return goodsActivityFilterInfoList;
            }

            public void setGoodsActivityFilterInfoList(List<GoodsActivityFilterInfoListBean> goodsActivityFilterInfoList) {
                this.goodsActivityFilterInfoList = goodsActivityFilterInfoList;
            }

            /**
             * One activity entry with condition and preference amounts, a meet flag, tags and two
             * goods lists of different element types. The unqualified GoodsListBean in goodsList
             * resolves to the class nested here, because a member class shadows
             * DataBean.GoodsListBean of the same simple name; newGoodList names
             * DataBean.GoodsListBean explicitly, so the two lists hold unrelated types.
             */
            public static class GoodsActivityFilterInfoListBean {
                private String activityAlias;
                private String activityDesc;
                private String activityDuration;
                /**
                 * Typed long, while both goods classes expose activityId as int; matching goods to
                 * an activity widens the int side, and a JSON id above the int range would make
                 * Gson fail on the goods side only.
                 */
                private long activityId;
                private List<String> activityTags;
                private int activityType;
                private String activityUrl;
                /**
                 * A long here, but preferencePrice below is an int; arithmetic mixing them
                 * promotes to long, and storing the result back into an int needs an explicit
                 * cast.
                 */
                private long conditionPrice;
                /**
                 * Declared Object, so Gson stores whatever JSON arrives: null, a String, a Double
                 * for any number, a list or a map; callers must check the runtime type before use.
                 */
                private Object exchangePrice;
                /**
                 * Elements are the nested GoodsActivityFilterInfoListBean.GoodsListBean, whose
                 * fields are mostly Object, not the DataBean.GoodsListBean used by the group's
                 * goodsList.
                 */
                private List<GoodsListBean> goodsList;
                /**
                 * False both when the payload sends false and when the key is missing.
                 */
                private boolean meet;
                /**
                 * Holds DataBean.GoodsListBean elements; it is not a view of goodsList above, so
                 * filling one leaves the other untouched.
                 */
                private List<DataBean.GoodsListBean> newGoodList;
                /**
                 * An int; a fractional or out-of-range JSON number here makes Gson reject the
                 * whole response.
                 */
                private int preferencePrice;
                /**
                 * Untyped list: Gson fills it with maps, lists, strings, Doubles or nulls
                 * according to the JSON, so each element needs a type check.
                 */
                private List<?> presentList;

                public String getActivityAlias() {
                    return activityAlias;
                }

                public void setActivityAlias(String activityAlias) {
                    this.activityAlias = activityAlias;
                }

                public String getActivityUrl() {
                    return activityUrl;
                }

                public void setActivityUrl(String activityUrl) {
                    this.activityUrl = activityUrl;
                }

                public long getConditionPrice() {
                    return conditionPrice;
                }

                public void setConditionPrice(long conditionPrice) {
                    this.conditionPrice = conditionPrice;
                }

                public String getActivityDuration() {
                    return activityDuration;
                }

                public void setActivityDuration(String activityDuration) {
                    this.activityDuration = activityDuration;
                }

                public int getActivityType() {
                    return activityType;
                }

                public void setActivityType(int activityType) {
                    this.activityType = activityType;
                }

                public boolean isMeet() {
                    return meet;
                }

                public void setMeet(boolean meet) {
                    this.meet = meet;
                }

                public Object getExchangePrice() {
                    return exchangePrice;
                }

                public void setExchangePrice(Object exchangePrice) {
                    this.exchangePrice = exchangePrice;
                }

                public long getActivityId() {
                    return activityId;
                }

                public void setActivityId(long activityId) {
                    this.activityId = activityId;
                }

                public int getPreferencePrice() {
                    return preferencePrice;
                }

                public void setPreferencePrice(int preferencePrice) {
                    this.preferencePrice = preferencePrice;
                }

                public String getActivityDesc() {
                    return activityDesc;
                }

                public void setActivityDesc(String activityDesc) {
                    this.activityDesc = activityDesc;
                }

                public List<?> getPresentList() {
                    return presentList;
                }

                public void setPresentList(List<?> presentList) {
                    this.presentList = presentList;
                }

                /**
                 * Returns the nested-type list; code that expects DataBean.GoodsListBean elements
                 * must use getNewGoodList instead.
                 */
                public List<GoodsListBean> getGoodsList() {
                    return goodsList;
                }

                public void setGoodsList(List<GoodsListBean> goodsList) {
                    this.goodsList = goodsList;
                }

                public List<String> getActivityTags() {
                    return activityTags;
                }

                public void setActivityTags(List<String> activityTags) {
                    this.activityTags = activityTags;
                }

                public List<DataBean.GoodsListBean> getNewGoodList() {
                    return newGoodList;
                }

                public void setNewGoodList(List<DataBean.GoodsListBean> newGoodList) {
                    this.newGoodList = newGoodList;
                }

                /**
                 * Goods entry inside an activity filter. Most fields are Object, so after Gson
                 * parsing numbers come back as Double and text as String, unlike the int and
                 * String fields of the same names in DataBean.GoodsListBean. Only activityId,
                 * itemId, itemType2, payPrice and skuId are primitives.
                 */
                public static class GoodsListBean extends BaseAdapterInfo {
                    private Object activityAlias;
                    private int activityId;
                    private Object activityTag;
                    private Object activityTitle;
                    private Object activityType;
                    private Object alias;
                    private Object attachmentUrl;
                    private Object channelId;
                    private Object createTime;
                    private long itemId;
                    @SerializedName("itemType")
                    private int itemType2;
                    /**
                     * Object here, int on DataBean and its goods. A payload value 12 becomes
                     * Double 12.0, and Double 12.0 is not equal to Integer 12, so comparisons need
                     * a numeric conversion first.
                     */
                    private Object kdtId;
                    private Object limitNum;
                    private Object messages;
                    private Object nobody;
                    /**
                     * Object, so a quantity of 3 comes back as Double 3.0; the other goods classes
                     * hold num as int.
                     */
                    private Object num;
                    private Object originPrice;
                    /**
                     * One of the few primitive fields in this class; 0 when the key is missing.
                     */
                    private int payPrice;
                    private Object platform;
                    private Object selectState;
                    private Object sku;
                    private int skuId;
                    private Object stockNum;
                    private Object storeId;
                    private Object title;
                    private Object updateTime;

                    public int getSkuId() {
                        return skuId;
                    }

                    public void setSkuId(int skuId) {
                        this.skuId = skuId;
                    }

                    public Object getActivityAlias() {
                        return activityAlias;
                    }

                    public void setActivityAlias(Object activityAlias) {
                        this.activityAlias = activityAlias;
                    }

                    public Object getLimitNum() {
                        return limitNum;
                    }

                    public void setLimitNum(Object limitNum) {
                        this.limitNum = limitNum;
                    }

                    public Object getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(Object createTime) {
                        this.createTime = createTime;
                    }

                    /**
                     * Returns the payload's itemType value, or 0 if absent; it has no effect on
                     * getItemType.
                     */
                    public int getItemType2() {
                        return itemType2;
                    }

                    public void setItemType2(int itemType2) {
                        this.itemType2 = itemType2;
                    }

                    public Object getActivityTitle() {
                        return activityTitle;
                    }

                    public void setActivityTitle(Object activityTitle) {
                        this.activityTitle = activityTitle;
                    }

                    public Object getNum() {
                        return num;
                    }

                    public void setNum(Object num) {
                        this.num = num;
                    }

                    public long getItemId() {
                        return itemId;
                    }

                    public void setItemId(long itemId) {
                        this.itemId = itemId;
                    }

                    public Object getStoreId() {
                        return storeId;
                    }

                    public void setStoreId(Object storeId) {
                        this.storeId = storeId;
                    }

                    public Object getSku() {
                        return sku;
                    }

                    public void setSku(Object sku) {
                        this.sku = sku;
                    }

                    public Object getActivityType() {
                        return activityType;
                    }

                    public void setActivityType(Object activityType) {
                        this.activityType = activityType;
                    }

                    public Object getUpdateTime() {
                        return updateTime;
                    }

                    public void setUpdateTime(Object updateTime) {
                        this.updateTime = updateTime;
                    }

                    public Object getChannelId() {
                        return channelId;
                    }

                    public void setChannelId(Object channelId) {
                        this.channelId = channelId;
                    }

                    public Object getActivityTag() {
                        return activityTag;
                    }

                    public void setActivityTag(Object activityTag) {
                        this.activityTag = activityTag;
                    }

                    public int getPayPrice() {
                        return payPrice;
                    }

                    public void setPayPrice(int payPrice) {
                        this.payPrice = payPrice;
                    }

                    public Object getTitle() {
                        return title;
                    }

                    public void setTitle(Object title) {
                        this.title = title;
                    }

                    public Object getAlias() {
                        return alias;
                    }

                    public void setAlias(Object alias) {
                        this.alias = alias;
                    }

                    public Object getKdtId() {
                        return kdtId;
                    }

                    public void setKdtId(Object kdtId) {
                        this.kdtId = kdtId;
                    }

                    public int getActivityId() {
                        return activityId;
                    }

                    public void setActivityId(int activityId) {
                        this.activityId = activityId;
                    }

                    public Object getAttachmentUrl() {
                        return attachmentUrl;
                    }

                    public void setAttachmentUrl(Object attachmentUrl) {
                        this.attachmentUrl = attachmentUrl;
                    }

                    public Object getPlatform() {
                        return platform;
                    }

                    public void setPlatform(Object platform) {
                        this.platform = platform;
                    }

                    public Object getNobody() {
                        return nobody;
                    }

                    public void setNobody(Object nobody) {
                        this.nobody = nobody;
                    }

                    public Object getStockNum() {
                        return stockNum;
                    }

                    public void setStockNum(Object stockNum) {
                        this.stockNum = stockNum;
                    }

                    public Object getOriginPrice() {
                        return originPrice;
                    }

                    public void setOriginPrice(Object originPrice) {
                        this.originPrice = originPrice;
                    }

                    public Object getSelectState() {
                        return selectState;
                    }

                    public void setSelectState(Object selectState) {
                        this.selectState = selectState;
                    }

                    public Object getMessages() {
                        return messages;
                    }

                    public void setMessages(Object messages) {
                        this.messages = messages;
                    }

                    /**
                     * Always 1, whatever itemType2 holds; DataBean.GoodsListBean returns the same
                     * value, so a check on getItemType alone cannot tell the two apart.
                     */
                    @Override
                    public int getItemType() {
                        return 1;
                    }
                }
            }
        }

        /**
         * Goods entry from unavailableGoodsList. Field names largely match DataBean.GoodsListBean,
         * with most values typed int or String, but it lacks fields such as scale, showTopContent,
         * activity and goodsActivityFilterInfoList, and its getItemType constant differs.
         */
        public static class UnavailableGoodsListBean extends BaseAdapterInfo {

            @SerializedName("itemType")
            private int itemType2;
            private int kdtId;
            private int activityId;
            private String nobody;
            /**
             * Object here but String on DataBean.GoodsListBean, so copying the value across needs
             * a type check or conversion.
             */
            private Object activityTag;
            private String attachmentUrl;
            private String platform;
            private Object messages;
            /**
             * 0 when missing; a fractional JSON value fails parsing because the field is an int.
             */
            private int num;

            private String sku;
            private int originPrice;
            private int limitNum;
            private long itemId;
            /**
             * An int, so a JSON value above 2147483647 cannot be stored and Gson throws while
             * parsing; updateTime has the same limit.
             */
            private int createTime;
            private String title;
            private int payPrice;
            /**
             * An int here and on DataBean.GoodsListBean, but Object on the activity goods bean; 0
             * when absent.
             */
            private int selectState;
            private String alias;
            private int skuId;
            private Object activityAlias;
            private Object activityTitle;
            private int channelId;
            private int updateTime;
            private int storeId;
            private int stockNum;
            /**
             * A String here and on DataBean.GoodsListBean, but Object on the activity goods bean.
             */
            private String activityType;

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public Object getActivityTitle() {
                return activityTitle;
            }

            public void setActivityTitle(Object activityTitle) {
                this.activityTitle = activityTitle;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public int getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(int updateTime) {
                this.updateTime = updateTime;
            }

            public Object getActivityAlias() {
                return activityAlias;
            }

            public void setActivityAlias(Object activityAlias) {
                this.activityAlias = activityAlias;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public int getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(int payPrice) {
                this.payPrice = payPrice;
            }

            public int getSelectState() {
                return selectState;
            }

            public void setSelectState(int selectState) {
                this.selectState = selectState;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public int getOriginPrice() {
                return originPrice;
            }

            public void setOriginPrice(int originPrice) {
                this.originPrice = originPrice;
            }

            public int getLimitNum() {
                return limitNum;
            }

            public void setLimitNum(int limitNum) {
                this.limitNum = limitNum;
            }

            public int getStockNum() {
                return stockNum;
            }

            public void setStockNum(int stockNum) {
                this.stockNum = stockNum;
            }

            public long getItemId() {
                return itemId;
            }

            public void setItemId(long itemId) {
                this.itemId = itemId;
            }

            public int getCreateTime() {
                return createTime;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public Object getActivityTag() {
                return activityTag;
            }

            public void setActivityTag(Object activityTag) {
                this.activityTag = activityTag;
            }

            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public void setAttachmentUrl(String attachmentUrl) {
                this.attachmentUrl = attachmentUrl;
            }

            public String getPlatform() {
                return platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getItemType2() {
                return itemType2;
            }

            public void setItemType2(int itemType2) {
                this.itemType2 = itemType2;
            }

            public Object getMessages() {
                return messages;
            }

            public void setMessages(Object messages) {
                this.messages = messages;
            }

            public int getActivityId() {
                return activityId;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
            }

            public int getChannelId() {
                return channelId;
            }

            public void setChannelId(int channelId) {
                this.channelId = channelId;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getKdtId() {
                return kdtId;
            }

            public void setKdtId(int kdtId) {
                this.kdtId = kdtId;
            }

            public String getNobody() {
                return nobody;
            }

            public void setNobody(String nobody) {
                this.nobody = nobody;
            }

            public String getActivityType() {
                return activityType;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            /**
             * Always 2, unlike the 1 returned by both other goods classes, so getItemType alone
             * separates unavailable entries from them.
             */
            @Override
            public int getItemType() {
                return 2;
            }
        }

        /**
         * Entry of DataBean.goodsList and the element type of newGoodList in the activity bean.
         * Besides the fields shared with UnavailableGoodsListBean it has reducePrice, price,
         * scale, goodsId, activityTagName, two show flags, a nested ActivityBean and a single
         * GoodsActivityFilterInfoListBean. Each is filled only when the JSON has a key with that
         * exact name; otherwise it keeps its Java default.
         */
        public static class GoodsListBean extends BaseAdapterInfo {

            /**
             * The JSON itemType value lands here; getItemType below ignores it.
             */
            @SerializedName("itemType")
            private int itemType2;
            /**
             * Stored as sent and never derived from originPrice, payPrice or price by this class;
             * 0 when absent.
             */
            private int reducePrice;
            /**
             * False unless set by a payload key of the same name or by setShowSpaceBottom.
             */
            private boolean showSpaceBottom;
            /**
             * Nested object under the key activity. It is null when absent, so a chained call such
             * as getActivity().getIdentifyIcon() needs a null check at each step.
             */
            private ActivityBean activity;
            private int payPrice;
            private String attachmentUrl;

            private Object activityTitle;
            private String activityTag;
            private String sku;
            private int originPrice;
            private int activityId;
            private long itemId;
            private int num;
            private String alias;
            private String title;
            private int limitNum;
            private int createTime;
            private int storeId;
            private int stockNum;
            private int channelId;
            private int selectState;
            /**
             * A long like itemId; the class keeps both and ties neither to the other.
             */
            private long goodsId;
            /**
             * A float, so JSON numbers are stored at float precision; a value such as 0.1 is held
             * only approximately.
             */
            private float scale;
            private int updateTime;
            private Object activityAlias;
            private int skuId;

            /**
             * Kept separate from payPrice and originPrice; no method here relates the three.
             */
            private int price;
            private int kdtId;
            /**
             * False by default; set only by the JSON key of the same name or by setShowTopContent.
             */
            private boolean showTopContent;
            private String nobody;
            private Object messages;
            private String activityType;
            private String platform;
            /**
             * Distinct from activityTag; both are plain strings, and this class makes no link
             * between them.
             */
            private String activityTagName;
            /**
             * A single object despite the list-like name: Gson expects a JSON object under this
             * key, and an array there makes parsing fail. Its goodsList and newGoodList are parsed
             * afresh, so they are not the same instances as the group's goodsList entries.
             */
            private ActivityInfoBean.GoodsActivityFilterInfoListBean goodsActivityFilterInfoList;


            /**
             * May be null when the key is absent; the returned object's own lists may also be
             * null.
             */
            public ActivityInfoBean.GoodsActivityFilterInfoListBean getGoodsActivityFilterInfoList() {
                return goodsActivityFilterInfoList;
            }

            public void setGoodsActivityFilterInfoList(ActivityInfoBean.GoodsActivityFilterInfoListBean goodsActivityFilterInfoList) {
                this.goodsActivityFilterInfoList = goodsActivityFilterInfoList;
            }

            public long getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(long goodsId) {
                this.goodsId = goodsId;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public Object getActivityAlias() {
                return activityAlias;
            }

            public void setActivityAlias(Object activityAlias) {
                this.activityAlias = activityAlias;
            }

            public int getLimitNum() {
                return limitNum;
            }

            public void setLimitNum(int limitNum) {
                this.limitNum = limitNum;
            }

            public int getCreateTime() {
                return createTime;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public int getItemType2() {
                return itemType2;
            }

            public void setItemType2(int itemType2) {
                this.itemType2 = itemType2;
            }

            public Object getActivityTitle() {
                return activityTitle;
            }

            public void setActivityTitle(Object activityTitle) {
                this.activityTitle = activityTitle;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public long getItemId() {
                return itemId;
            }

            public void setItemId(long itemId) {
                this.itemId = itemId;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public String getActivityType() {
                return activityType;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            public int getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(int updateTime) {
                this.updateTime = updateTime;
            }

            public int getChannelId() {
                return channelId;
            }

            public void setChannelId(int channelId) {
                this.channelId = channelId;
            }

            public String getActivityTag() {
                return activityTag;
            }

            public void setActivityTag(String activityTag) {
                this.activityTag = activityTag;
            }

            public int getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(int payPrice) {
                this.payPrice = payPrice;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public int getKdtId() {
                return kdtId;
            }

            public void setKdtId(int kdtId) {
                this.kdtId = kdtId;
            }

            public int getActivityId() {
                return activityId;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
            }

            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public void setAttachmentUrl(String attachmentUrl) {
                this.attachmentUrl = attachmentUrl;
            }

            public String getPlatform() {
                return platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public String getNobody() {
                return nobody;
            }

            public void setNobody(String nobody) {
                this.nobody = nobody;
            }

            public int getStockNum() {
                return stockNum;
            }

            public void setStockNum(int stockNum) {
                this.stockNum = stockNum;
            }

            public int getOriginPrice() {
                return originPrice;
            }

            public void setOriginPrice(int originPrice) {
                this.originPrice = originPrice;
            }

            public int getSelectState() {
                return selectState;
            }

            public void setSelectState(int selectState) {
                this.selectState = selectState;
            }

            public Object getMessages() {
                return messages;
            }

            public void setMessages(Object messages) {
                this.messages = messages;
            }

            public ActivityBean getActivity() {
                return activity;
            }

            /**
             * Stores the reference as given; passing null makes getActivity return null again.
             */
            public void setActivity(ActivityBean activity) {
                this.activity = activity;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getReducePrice() {
                return reducePrice;
            }

            public void setReducePrice(int reducePrice) {
                this.reducePrice = reducePrice;
            }

            public boolean isShowSpaceBottom() {
                return showSpaceBottom;
            }

            public void setShowSpaceBottom(boolean showSpaceBottom) {
                this.showSpaceBottom = showSpaceBottom;
            }

            public boolean isShowTopContent() {
                return showTopContent;
            }

            public void setShowTopContent(boolean showTopContent) {
                this.showTopContent = showTopContent;
            }

            public float getScale() {
                return scale;
            }

            public void setScale(float scale) {
                this.scale = scale;
            }

            public String getActivityTagName() {
                return activityTagName;
            }

            public void setActivityTagName(String activityTagName) {
                this.activityTagName = activityTagName;
            }

            /**
             * Always 1, the same as the activity goods class and unlike the 2 returned by
             * UnavailableGoodsListBean.
             */
            @Override
            public int getItemType() {
                return 1;
            }

            /**
             * Activity details attached to a goods entry: an int id, three strings, an icon and
             * two long values named showStartTime and showEndTime. No method checks or compares
             * these values; each is returned exactly as parsed.
             */
            public static class ActivityBean {

                private int id;
                private String activityName;
                private String priceCopy;
                private String activityImg;
                /**
                 * Nested object; null when the key is absent.
                 */
                private IdentifyIconBean identifyIcon;
                /**
                 * A long. Nothing here compares it with showStartTime, so an end value below the
                 * start value is kept as is; 0 when absent.
                 */
                private long showEndTime;
                private long showStartTime;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getActivityName() {
                    return activityName;
                }

                public void setActivityName(String activityName) {
                    this.activityName = activityName;
                }

                public String getPriceCopy() {
                    return priceCopy;
                }

                public void setPriceCopy(String priceCopy) {
                    this.priceCopy = priceCopy;
                }

                public String getActivityImg() {
                    return activityImg;
                }

                public void setActivityImg(String activityImg) {
                    this.activityImg = activityImg;
                }

                public IdentifyIconBean getIdentifyIcon() {
                    return identifyIcon;
                }

                public void setIdentifyIcon(IdentifyIconBean identifyIcon) {
                    this.identifyIcon = identifyIcon;
                }

                public long getShowEndTime() {
                    return showEndTime;
                }

                public void setShowEndTime(long showEndTime) {
                    this.showEndTime = showEndTime;
                }

                public long getShowStartTime() {
                    return showStartTime;
                }

                public void setShowStartTime(long showStartTime) {
                    this.showStartTime = showStartTime;
                }

                /**
                 * Icon descriptor with int width and height and a url string. Missing sizes
                 * default to 0, so an integer ratio such as width / height throws
                 * ArithmeticException when height is absent; with width 40 and height 30 it
                 * truncates to 1.
                 */
                public static class IdentifyIconBean {

                    private int width;
                    private int height;
                    private String url;

                    public int getWidth() {
                        return width;
                    }

                    public void setWidth(int width) {
                        this.width = width;
                    }

                    public int getHeight() {
                        return height;
                    }

                    public void setHeight(int height) {
                        this.height = height;
                    }

                    /**
                     * Null when the url key is absent.
                     */
                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }
        }
    }
}

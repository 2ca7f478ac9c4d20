/*
 * Holds a nested tree of order data: OrderBean carries a success flag, a numeric code, a message
 * and a DataBean, which pairs a total count with a list of FullOrderInfoListBean entries that each
 * wrap one FullOrderInfoBean. That record splits into seven section objects (address, order,
 * buyer, source, payment, child, remark) plus a list of OrdersBean line items. Apart from
 * FullOrderInfoListBean.getItemType, which reports the constant 1 to its BaseAdapterInfo base,
 * every getter returns its field unchanged and every setter assigns its argument, with no
 * validation or conversion. A tree is built top-down through setters and read by walking getters,
 * and each level must be null-checked because unset references stay null.
 */
package cn.zenratix.chongmingandroid.shop.model;

import com.telvelix.recyclerView.model.BaseAdapterInfo;

import java.util.List;

/**
 * Top of the tree; its four fields are independent of each other, so a false success does not
 * clear data, and nothing here reads code or message to decide anything.
 */
public class OrderBean {

    /**
     * Stays null until setData is called, so a chain like getData().getFullOrderInfoList() throws
     * NullPointerException on an unfilled instance.
     */
    private DataBean data;
    /**
     * A primitive that defaults to false, so an instance that was never filled reads the same as
     * one explicitly set to false.
     */
    private boolean success;
    /**
     * Defaults to 0 when never set, which cannot be told apart from a stored 0; the class gives no
     * value here any meaning.
     */
    private int code;
    /**
     * Null until set; no fallback text is supplied when it is missing.
     */
    private String message;

    /**
     * Returns the stored reference itself, so changes made through it are seen by every other
     * holder of this OrderBean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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
     * Static nested, so it can be created without an OrderBean; it becomes part of one only
     * through setData.
     */
    public static class DataBean {

        /**
         * Set independently of fullOrderInfoList, and nothing keeps the two in step: totalResults
         * can read 25 while the list holds 10 entries, so paging code must not derive one from the
         * other.
         */
        private int totalResults;
        /**
         * Null (never set) and empty (set to an empty list) are distinct states; iterating
         * getFullOrderInfoList() throws NullPointerException only in the first.
         */
        private List<FullOrderInfoListBean> fullOrderInfoList;

        public int getTotalResults() {
            return totalResults;
        }

        public void setTotalResults(int totalResults) {
            this.totalResults = totalResults;
        }

        public List<FullOrderInfoListBean> getFullOrderInfoList() {
            return fullOrderInfoList;
        }

        /**
         * Keeps the caller's list object rather than a copy, so adding to or removing from either
         * reference changes what getFullOrderInfoList returns.
         */
        public void setFullOrderInfoList(List<FullOrderInfoListBean> fullOrderInfoList) {
            this.fullOrderInfoList = fullOrderInfoList;
        }

        /**
         * Wraps one FullOrderInfoBean so the entry can be handled as a BaseAdapterInfo; besides
         * what the base class holds, it carries only that one reference.
         */
        public static class FullOrderInfoListBean extends BaseAdapterInfo {

            /**
             * Null until setFullOrderInfo is called, even though getItemType already answers for
             * the entry.
             */
            private FullOrderInfoBean fullOrderInfo;

            public FullOrderInfoBean getFullOrderInfo() {
                return fullOrderInfo;
            }

            public void setFullOrderInfo(FullOrderInfoBean fullOrderInfo) {
                this.fullOrderInfo = fullOrderInfo;
            }

            @Override
            public int getItemType() {
                // The result ignores fullOrderInfo, so every instance of this class reports 1
                // whatever order it wraps; telling entries apart by this value would need a
                // different return here.
                return 1;
            }

            /**
             * One order's full record grouped into sections; each section starts null and is
             * filled by its own setter, so a partly filled order, for example with only orderInfo
             * set, is valid to this class and readers must check each section.
             */
            public static class FullOrderInfoBean {

                private AddressInfoBean addressInfo;
                private OrderInfoBean orderInfo;
                private BuyerInfoBean buyerInfo;
                private SourceInfoBean sourceInfo;
                /**
                 * Order-level amounts live in PayInfoBean while each OrdersBean carries its own
                 * payment and totalFee strings; nothing here links or sums them.
                 */
                private PayInfoBean payInfo;
                /**
                 * Separate from orders: ChildInfoBean keeps its own wildcard childOrders list, so
                 * its entries are not OrdersBean instances by type.
                 */
                private ChildInfoBean childInfo;
                private RemarkInfoBean remarkInfo;
                /**
                 * Line items of this order; null until setOrders, and unlike DataBean there is no
                 * count field stored beside it.
                 */
                private List<OrdersBean> orders;

                public AddressInfoBean getAddressInfo() {
                    return addressInfo;
                }

                public void setAddressInfo(AddressInfoBean addressInfo) {
                    this.addressInfo = addressInfo;
                }

                public OrderInfoBean getOrderInfo() {
                    return orderInfo;
                }

                public void setOrderInfo(OrderInfoBean orderInfo) {
                    this.orderInfo = orderInfo;
                }

                public BuyerInfoBean getBuyerInfo() {
                    return buyerInfo;
                }

                public void setBuyerInfo(BuyerInfoBean buyerInfo) {
                    this.buyerInfo = buyerInfo;
                }

                public SourceInfoBean getSourceInfo() {
                    return sourceInfo;
                }

                public void setSourceInfo(SourceInfoBean sourceInfo) {
                    this.sourceInfo = sourceInfo;
                }

                public PayInfoBean getPayInfo() {
                    return payInfo;
                }

                public void setPayInfo(PayInfoBean payInfo) {
                    this.payInfo = payInfo;
                }

                public ChildInfoBean getChildInfo() {
                    return childInfo;
                }

                public void setChildInfo(ChildInfoBean childInfo) {
                    this.childInfo = childInfo;
                }

                public RemarkInfoBean getRemarkInfo() {
                    return remarkInfo;
                }

                public void setRemarkInfo(RemarkInfoBean remarkInfo) {
                    this.remarkInfo = remarkInfo;
                }

                public List<OrdersBean> getOrders() {
                    return orders;
                }

                /**
                 * Stores the given list reference as is, so later changes to that list appear
                 * through getOrders.
                 */
                public void setOrders(List<OrdersBean> orders) {
                    this.orders = orders;
                }

                /**
                 * Delivery and receiver details as separate loose fields; nothing combines
                 * province, city, district and address into one string, so code that shows a full
                 * address must join them itself and skip null parts.
                 */
                public static class AddressInfoBean {

                    private String deliveryPostalCode;
                    /**
                     * deliveryEndTime and deliveryStartTime are Object, so the getters hand back
                     * whatever was stored, possibly null, a number or text, and callers must test
                     * the runtime type before use.
                     */
                    private Object deliveryEndTime;
                    private Object deliveryStartTime;
                    private String deliveryProvince;
                    private String deliveryCity;
                    /**
                     * Held as a String, so characters such as a leading zero or a plus sign are
                     * kept exactly as given.
                     */
                    private String receiverTel;
                    private String deliveryDistrict;
                    private String addressExtra;
                    private String selfFetchInfo;
                    private String deliveryAddress;
                    private String receiverName;

                    public String getDeliveryPostalCode() {
                        return deliveryPostalCode;
                    }

                    public void setDeliveryPostalCode(String deliveryPostalCode) {
                        this.deliveryPostalCode = deliveryPostalCode;
                    }

                    /**
                     * Returns the raw Object; casting it without an instanceof check throws
                     * ClassCastException if a different type was stored.
                     */
                    public Object getDeliveryEndTime() {
                        return deliveryEndTime;
                    }

                    public void setDeliveryEndTime(Object deliveryEndTime) {
                        this.deliveryEndTime = deliveryEndTime;
                    }

                    public Object getDeliveryStartTime() {
                        return deliveryStartTime;
                    }

                    public void setDeliveryStartTime(Object deliveryStartTime) {
                        this.deliveryStartTime = deliveryStartTime;
                    }

                    public String getDeliveryProvince() {
                        return deliveryProvince;
                    }

                    public void setDeliveryProvince(String deliveryProvince) {
                        this.deliveryProvince = deliveryProvince;
                    }

                    public String getDeliveryCity() {
                        return deliveryCity;
                    }

                    public void setDeliveryCity(String deliveryCity) {
                        this.deliveryCity = deliveryCity;
                    }

                    public String getReceiverTel() {
                        return receiverTel;
                    }

                    public void setReceiverTel(String receiverTel) {
                        this.receiverTel = receiverTel;
                    }

                    public String getDeliveryDistrict() {
                        return deliveryDistrict;
                    }

                    public void setDeliveryDistrict(String deliveryDistrict) {
                        this.deliveryDistrict = deliveryDistrict;
                    }

                    public String getAddressExtra() {
                        return addressExtra;
                    }

                    public void setAddressExtra(String addressExtra) {
                        this.addressExtra = addressExtra;
                    }

                    public String getSelfFetchInfo() {
                        return selfFetchInfo;
                    }

                    public void setSelfFetchInfo(String selfFetchInfo) {
                        this.selfFetchInfo = selfFetchInfo;
                    }

                    public String getDeliveryAddress() {
                        return deliveryAddress;
                    }

                    public void setDeliveryAddress(String deliveryAddress) {
                        this.deliveryAddress = deliveryAddress;
                    }

                    public String getReceiverName() {
                        return receiverName;
                    }

                    public void setReceiverName(String receiverName) {
                        this.receiverName = receiverName;
                    }
                }

                /**
                 * Header-level state of the order. The numeric fields closeType, expressType,
                 * payType, refundState, teamType and type are stored raw and given no meaning
                 * here, and payType and status each sit beside a text field (payTypeStr,
                 * statusStr) set by its own setter, so nothing keeps a code and its text in step.
                 */
                public static class OrderInfoBean {

                    private int closeType;
                    private boolean commented;
                    /**
                     * confirmTime, consignTime, payTime and successTime are Object, unlike the
                     * long created, expiredTime and updateTime, so they may be null or a
                     * non-numeric type and need a runtime check before being compared with the
                     * long fields.
                     */
                    private Object confirmTime;
                    private Object consignTime;
                    /**
                     * A primitive long defaults to 0 when unset; the class attaches no unit or
                     * time zone to it.
                     */
                    private long created;
                    private long expiredTime;
                    private int expressType;
                    /**
                     * Primitive boolean, so an unset value reads as false.
                     */
                    private boolean isRetailOrder;
                    private int nodeKdtId;
                    private Object offlineId;
                    private OrderExtraBean orderExtra;
                    /**
                     * Null until setOrderTags; OrderTagsBean keeps its own isOfflineOrder,
                     * separate from the one in SourceInfoBean.
                     */
                    private OrderTagsBean orderTags;
                    private Object orderUrl;
                    private Object payTime;
                    private int payType;
                    private String payTypeStr;
                    private int refundState;
                    private int rootKdtId;
                    /**
                     * status and statusStr are both free text and set separately, so changing one
                     * does not update the other.
                     */
                    private String status;
                    private String statusStr;
                    private Object successTime;
                    private int teamType;
                    /**
                     * Kept as a String, so an identifier longer than a long can hold, or one
                     * containing non-digit characters, is preserved exactly.
                     */
                    private String tid;
                    private int type;
                    private long updateTime;

                    /**
                     * Under JavaBeans naming this boolean getter exposes a property named
                     * isRetailOrder, matching the field; renaming it to isRetailOrder() would
                     * change the property name to retailOrder.
                     */
                    public boolean isIsRetailOrder() {
                        return isRetailOrder;
                    }

                    public void setIsRetailOrder(boolean isRetailOrder) {
                        this.isRetailOrder = isRetailOrder;
                    }

                    public OrderTagsBean getOrderTags() {
                        return orderTags;
                    }

                    public void setOrderTags(OrderTagsBean orderTags) {
                        this.orderTags = orderTags;
                    }

                    public Object getOrderUrl() {
                        return orderUrl;
                    }

                    public void setOrderUrl(Object orderUrl) {
                        this.orderUrl = orderUrl;
                    }

                    public int getNodeKdtId() {
                        return nodeKdtId;
                    }

                    public void setNodeKdtId(int nodeKdtId) {
                        this.nodeKdtId = nodeKdtId;
                    }

                    public int getPayType() {
                        return payType;
                    }

                    public void setPayType(int payType) {
                        this.payType = payType;
                    }

                    /**
                     * Returns 0 when never set, a value that cannot be told apart from a stored 0.
                     */
                    public long getExpiredTime() {
                        return expiredTime;
                    }

                    public void setExpiredTime(long expiredTime) {
                        this.expiredTime = expiredTime;
                    }

                    public int getExpressType() {
                        return expressType;
                    }

                    public void setExpressType(int expressType) {
                        this.expressType = expressType;
                    }

                    public long getUpdateTime() {
                        return updateTime;
                    }

                    public void setUpdateTime(long updateTime) {
                        this.updateTime = updateTime;
                    }

                    public Object getOfflineId() {
                        return offlineId;
                    }

                    public void setOfflineId(Object offlineId) {
                        this.offlineId = offlineId;
                    }

                    public Object getConsignTime() {
                        return consignTime;
                    }

                    public void setConsignTime(Object consignTime) {
                        this.consignTime = consignTime;
                    }

                    public Object getSuccessTime() {
                        return successTime;
                    }

                    public void setSuccessTime(Object successTime) {
                        this.successTime = successTime;
                    }

                    public String getTid() {
                        return tid;
                    }

                    public void setTid(String tid) {
                        this.tid = tid;
                    }

                    public Object getConfirmTime() {
                        return confirmTime;
                    }

                    public void setConfirmTime(Object confirmTime) {
                        this.confirmTime = confirmTime;
                    }

                    public OrderExtraBean getOrderExtra() {
                        return orderExtra;
                    }

                    public void setOrderExtra(OrderExtraBean orderExtra) {
                        this.orderExtra = orderExtra;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public int getCloseType() {
                        return closeType;
                    }

                    public void setCloseType(int closeType) {
                        this.closeType = closeType;
                    }

                    /**
                     * Returns exactly what setStatusStr stored; it is not derived from status.
                     */
                    public String getStatusStr() {
                        return statusStr;
                    }

                    public void setStatusStr(String statusStr) {
                        this.statusStr = statusStr;
                    }

                    /**
                     * Returns exactly what setPayTypeStr stored; it is not derived from payType,
                     * so the two can disagree.
                     */
                    public String getPayTypeStr() {
                        return payTypeStr;
                    }

                    public void setPayTypeStr(String payTypeStr) {
                        this.payTypeStr = payTypeStr;
                    }

                    public Object getPayTime() {
                        return payTime;
                    }

                    public void setPayTime(Object payTime) {
                        this.payTime = payTime;
                    }

                    public long getCreated() {
                        return created;
                    }

                    public void setCreated(long created) {
                        this.created = created;
                    }

                    public int getTeamType() {
                        return teamType;
                    }

                    public void setTeamType(int teamType) {
                        this.teamType = teamType;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public int getRefundState() {
                        return refundState;
                    }

                    public void setRefundState(int refundState) {
                        this.refundState = refundState;
                    }

                    public int getRootKdtId() {
                        return rootKdtId;
                    }

                    public void setRootKdtId(int rootKdtId) {
                        this.rootKdtId = rootKdtId;
                    }

                    public boolean isCommented() {
                        return commented;
                    }

                    public void setCommented(boolean commented) {
                        this.commented = commented;
                    }

                    /**
                     * Extra order attributes; buyerName, isFromCart, isMember and isPointsOrder
                     * are String and every other field is Object. The three is- fields hold text
                     * rather than booleans, so a test must compare characters or parse:
                     * Boolean.parseBoolean("true") gives true, while Boolean.parseBoolean(null)
                     * gives false, so a missing value and an explicit "false" look alike after
                     * parsing.
                     */
                    public static class OrderExtraBean {

                        private Object cashierName;
                        private String buyerName;
                        /**
                         * cash, tmCash and tcash are all Object; none is turned into a number
                         * here, so arithmetic on them needs a type check and conversion first.
                         */
                        private Object cash;
                        private Object cashierId;
                        private Object idCardNumber;
                        private Object deptId;
                        private Object tmCash;
                        private Object marketingChannel;
                        private String isFromCart;
                        private Object kdtDimensionCombineId;
                        private Object ordersCombineId;
                        private Object tcash;
                        private Object purchaseOrderNo;
                        private Object parentOrderNo;
                        private Object invoiceTitle;

                        /**
                         * isParentOrder and isSubOrder are Object while isMember is String, so
                         * flags of the same kind need different read paths.
                         */
                        private Object isParentOrder;
                        private Object isSubOrder;
                        /**
                         * Shares its name with OrderTagsBean.isMember but is a String there typed
                         * Object; they are separate fields and nothing copies one into the other.
                         */
                        private String isMember;

                        private Object createDeviceId;
                        private Object idCardName;
                        private Object settleTime;
                        private Object fxKdtId;

                        private Object payUmpDetail;
                        private Object fxOuterTransactionNo;
                        private String isPointsOrder;

                        private Object fxInnerTransactionNo;
                        private Object fxOrderNo;

                        private Object promotionCombineId;

                        /**
                         * Returns the raw Object; null is returned when nothing was set.
                         */
                        public Object getInvoiceTitle() {
                            return invoiceTitle;
                        }

                        public void setInvoiceTitle(Object invoiceTitle) {
                            this.invoiceTitle = invoiceTitle;
                        }

                        public Object getCreateDeviceId() {
                            return createDeviceId;
                        }

                        public void setCreateDeviceId(Object createDeviceId) {
                            this.createDeviceId = createDeviceId;
                        }

                        public Object getIsSubOrder() {
                            return isSubOrder;
                        }

                        public void setIsSubOrder(Object isSubOrder) {
                            this.isSubOrder = isSubOrder;
                        }

                        public Object getFxOuterTransactionNo() {
                            return fxOuterTransactionNo;
                        }

                        public void setFxOuterTransactionNo(Object fxOuterTransactionNo) {
                            this.fxOuterTransactionNo = fxOuterTransactionNo;
                        }

                        public Object getTmCash() {
                            return tmCash;
                        }

                        public void setTmCash(Object tmCash) {
                            this.tmCash = tmCash;
                        }

                        public Object getIsParentOrder() {
                            return isParentOrder;
                        }

                        public void setIsParentOrder(Object isParentOrder) {
                            this.isParentOrder = isParentOrder;
                        }

                        public Object getCashierId() {
                            return cashierId;
                        }

                        public void setCashierId(Object cashierId) {
                            this.cashierId = cashierId;
                        }

                        public Object getMarketingChannel() {
                            return marketingChannel;
                        }

                        public void setMarketingChannel(Object marketingChannel) {
                            this.marketingChannel = marketingChannel;
                        }

                        public Object getKdtDimensionCombineId() {
                            return kdtDimensionCombineId;
                        }

                        public void setKdtDimensionCombineId(Object kdtDimensionCombineId) {
                            this.kdtDimensionCombineId = kdtDimensionCombineId;
                        }

                        public Object getIdCardNumber() {
                            return idCardNumber;
                        }

                        public void setIdCardNumber(Object idCardNumber) {
                            this.idCardNumber = idCardNumber;
                        }

                        public Object getCashierName() {
                            return cashierName;
                        }

                        public void setCashierName(Object cashierName) {
                            this.cashierName = cashierName;
                        }

                        /**
                         * Returns text, not a boolean; callers must compare or parse it and guard
                         * against null first.
                         */
                        public String getIsPointsOrder() {
                            return isPointsOrder;
                        }

                        public void setIsPointsOrder(String isPointsOrder) {
                            this.isPointsOrder = isPointsOrder;
                        }

                        public Object getPurchaseOrderNo() {
                            return purchaseOrderNo;
                        }

                        public void setPurchaseOrderNo(Object purchaseOrderNo) {
                            this.purchaseOrderNo = purchaseOrderNo;
                        }

                        public String getIsMember() {
                            return isMember;
                        }

                        public void setIsMember(String isMember) {
                            this.isMember = isMember;
                        }

                        public Object getFxOrderNo() {
                            return fxOrderNo;
                        }

                        public void setFxOrderNo(Object fxOrderNo) {
                            this.fxOrderNo = fxOrderNo;
                        }

                        public Object getSettleTime() {
                            return settleTime;
                        }

                        public void setSettleTime(Object settleTime) {
                            this.settleTime = settleTime;
                        }

                        public Object getOrdersCombineId() {
                            return ordersCombineId;
                        }

                        public void setOrdersCombineId(Object ordersCombineId) {
                            this.ordersCombineId = ordersCombineId;
                        }

                        public Object getCash() {
                            return cash;
                        }

                        public void setCash(Object cash) {
                            this.cash = cash;
                        }

                        public Object getParentOrderNo() {
                            return parentOrderNo;
                        }

                        public void setParentOrderNo(Object parentOrderNo) {
                            this.parentOrderNo = parentOrderNo;
                        }

                        public String getBuyerName() {
                            return buyerName;
                        }

                        public void setBuyerName(String buyerName) {
                            this.buyerName = buyerName;
                        }

                        public Object getPayUmpDetail() {
                            return payUmpDetail;
                        }

                        public void setPayUmpDetail(Object payUmpDetail) {
                            this.payUmpDetail = payUmpDetail;
                        }

                        public Object getPromotionCombineId() {
                            return promotionCombineId;
                        }

                        public void setPromotionCombineId(Object promotionCombineId) {
                            this.promotionCombineId = promotionCombineId;
                        }

                        public Object getFxKdtId() {
                            return fxKdtId;
                        }

                        public void setFxKdtId(Object fxKdtId) {
                            this.fxKdtId = fxKdtId;
                        }

                        public String getIsFromCart() {
                            return isFromCart;
                        }

                        public void setIsFromCart(String isFromCart) {
                            this.isFromCart = isFromCart;
                        }

                        public Object getDeptId() {
                            return deptId;
                        }

                        public void setDeptId(Object deptId) {
                            this.deptId = deptId;
                        }

                        public Object getIdCardName() {
                            return idCardName;
                        }

                        public void setIdCardName(Object idCardName) {
                            this.idCardName = idCardName;
                        }

                        public Object getFxInnerTransactionNo() {
                            return fxInnerTransactionNo;
                        }

                        public void setFxInnerTransactionNo(Object fxInnerTransactionNo) {
                            this.fxInnerTransactionNo = fxInnerTransactionNo;
                        }

                        public Object getTcash() {
                            return tcash;
                        }

                        public void setTcash(Object tcash) {
                            this.tcash = tcash;
                        }
                    }

                    /**
                     * Order flags, all Object except isSecuredTransactions, the only primitive
                     * boolean. An unset Object flag reads back as null while the boolean reads
                     * false, so only the Object flags can tell "not set" apart from a stored
                     * false.
                     */
                    public static class OrderTagsBean {

                        private Object isPayed;
                        private Object isRefund;
                        private Object isSettle;
                        private Object isVirtual;
                        private Object isFeedback;
                        private Object isPreorder;
                        private Object isMultiStore;
                        /**
                         * Same name as OrderExtraBean.isMember but typed Object rather than
                         * String; the two are stored independently.
                         */
                        private Object isMember;
                        /**
                         * Also kept as a primitive boolean in SourceInfoBean; the two copies are
                         * set by different setters and may disagree.
                         */
                        private Object isOfflineOrder;
                        private Object isPostageFree;
                        /**
                         * Primitive, so it reads false when unset, unlike the neighbouring Object
                         * flags, which read null.
                         */
                        private boolean isSecuredTransactions;
                        private Object isFenxiaoOrder;
                        private Object isDownPaymentPre;
                        private Object isPurchaseOrder;

                        public Object getIsPostageFree() {
                            return isPostageFree;
                        }

                        public void setIsPostageFree(Object isPostageFree) {
                            this.isPostageFree = isPostageFree;
                        }

                        public Object getIsFenxiaoOrder() {
                            return isFenxiaoOrder;
                        }

                        public void setIsFenxiaoOrder(Object isFenxiaoOrder) {
                            this.isFenxiaoOrder = isFenxiaoOrder;
                        }

                        public Object getIsPayed() {
                            return isPayed;
                        }

                        public void setIsPayed(Object isPayed) {
                            this.isPayed = isPayed;
                        }

                        public Object getIsOfflineOrder() {
                            return isOfflineOrder;
                        }

                        public void setIsOfflineOrder(Object isOfflineOrder) {
                            this.isOfflineOrder = isOfflineOrder;
                        }

                        public Object getIsDownPaymentPre() {
                            return isDownPaymentPre;
                        }

                        public void setIsDownPaymentPre(Object isDownPaymentPre) {
                            this.isDownPaymentPre = isDownPaymentPre;
                        }

                        public Object getIsPreorder() {
                            return isPreorder;
                        }

                        public void setIsPreorder(Object isPreorder) {
                            this.isPreorder = isPreorder;
                        }

                        public Object getIsMultiStore() {
                            return isMultiStore;
                        }

                        public void setIsMultiStore(Object isMultiStore) {
                            this.isMultiStore = isMultiStore;
                        }

                        public Object getIsMember() {
                            return isMember;
                        }

                        public void setIsMember(Object isMember) {
                            this.isMember = isMember;
                        }

                        /**
                         * JavaBeans naming maps this getter to a property called
                         * isSecuredTransactions, matching the field name.
                         */
                        public boolean isIsSecuredTransactions() {
                            return isSecuredTransactions;
                        }

                        public void setIsSecuredTransactions(boolean isSecuredTransactions) {
                            this.isSecuredTransactions = isSecuredTransactions;
                        }

                        public Object getIsRefund() {
                            return isRefund;
                        }

                        public void setIsRefund(Object isRefund) {
                            this.isRefund = isRefund;
                        }

                        public Object getIsFeedback() {
                            return isFeedback;
                        }

                        public void setIsFeedback(Object isFeedback) {
                            this.isFeedback = isFeedback;
                        }

                        public Object getIsVirtual() {
                            return isVirtual;
                        }

                        public void setIsVirtual(Object isVirtual) {
                            this.isVirtual = isVirtual;
                        }

                        public Object getIsSettle() {
                            return isSettle;
                        }

                        public void setIsSettle(Object isSettle) {
                            this.isSettle = isSettle;
                        }

                        public Object getIsPurchaseOrder() {
                            return isPurchaseOrder;
                        }

                        public void setIsPurchaseOrder(Object isPurchaseOrder) {
                            this.isPurchaseOrder = isPurchaseOrder;
                        }
                    }
                }

                /**
                 * Buyer identity fields; buyerPhone is Object, unlike AddressInfoBean.receiverTel,
                 * which is a String, so reading it as text needs a type check.
                 */
                public static class BuyerInfoBean {

                    private Object buyerPhone;
                    /**
                     * A long that defaults to 0 when unset, which cannot be told apart from a
                     * stored 0.
                     */
                    private long fansId;
                    /**
                     * fansType is an int while fansId is a long, so the two have different ranges.
                     */
                    private int fansType;
                    private String outerUserId;
                    private String fansNickname;
                    private String yzOpenId;

                    public String getFansNickname() {
                        return fansNickname;
                    }

                    public void setFansNickname(String fansNickname) {
                        this.fansNickname = fansNickname;
                    }

                    public long getFansId() {
                        return fansId;
                    }

                    public void setFansId(long fansId) {
                        this.fansId = fansId;
                    }

                    public int getFansType() {
                        return fansType;
                    }

                    public void setFansType(int fansType) {
                        this.fansType = fansType;
                    }

                    /**
                     * Returns the raw Object; calling toString on it throws NullPointerException
                     * when nothing was set.
                     */
                    public Object getBuyerPhone() {
                        return buyerPhone;
                    }

                    public void setBuyerPhone(Object buyerPhone) {
                        this.buyerPhone = buyerPhone;
                    }

                    public String getOuterUserId() {
                        return outerUserId;
                    }

                    public void setOuterUserId(String outerUserId) {
                        this.outerUserId = outerUserId;
                    }

                    public String getYzOpenId() {
                        return yzOpenId;
                    }

                    public void setYzOpenId(String yzOpenId) {
                        this.yzOpenId = yzOpenId;
                    }
                }

                /**
                 * Origin details of the order; source is a nested SourceBean that stays null until
                 * setSource, so getSource().getPlatform() needs a null check on the middle step.
                 */
                public static class SourceInfoBean {

                    private String bookKey;
                    private Object orderMark;
                    private SourceBean source;
                    /**
                     * Primitive boolean that defaults to false, stored separately from
                     * OrderTagsBean's Object isOfflineOrder.
                     */
                    private boolean isOfflineOrder;
                    private String bizSource;

                    public String getBookKey() {
                        return bookKey;
                    }

                    public void setBookKey(String bookKey) {
                        this.bookKey = bookKey;
                    }

                    public Object getOrderMark() {
                        return orderMark;
                    }

                    public void setOrderMark(Object orderMark) {
                        this.orderMark = orderMark;
                    }

                    public SourceBean getSource() {
                        return source;
                    }

                    public void setSource(SourceBean source) {
                        this.source = source;
                    }

                    /**
                     * Under JavaBeans naming this getter exposes the property isOfflineOrder,
                     * matching the field.
                     */
                    public boolean isIsOfflineOrder() {
                        return isOfflineOrder;
                    }

                    public void setIsOfflineOrder(boolean isOfflineOrder) {
                        this.isOfflineOrder = isOfflineOrder;
                    }

                    public String getBizSource() {
                        return bizSource;
                    }

                    public void setBizSource(String bizSource) {
                        this.bizSource = bizSource;
                    }

                    /**
                     * Two free-text fields with no checks; null, empty or any other text is kept
                     * as given.
                     */
                    public static class SourceBean {

                        private String wxEntrance;
                        private String platform;

                        public String getWxEntrance() {
                            return wxEntrance;
                        }

                        public void setWxEntrance(String wxEntrance) {
                            this.wxEntrance = wxEntrance;
                        }

                        public String getPlatform() {
                            return platform;
                        }

                        public void setPlatform(String platform) {
                            this.platform = platform;
                        }
                    }
                }

                /**
                 * Order-level money held as Strings: payment, postFee and totalFee keep the exact
                 * text they were given, so "12.50" stays those five characters. Any sum or
                 * comparison must parse them first, for instance with new BigDecimal, which throws
                 * NumberFormatException on non-numeric text and NullPointerException on null.
                 * Nothing here checks that payment relates to totalFee and postFee.
                 */
                public static class PayInfoBean {

                    private String payment;
                    private String postFee;
                    private String totalFee;
                    /**
                     * phasePayments, transaction and outerTransactions are List<?>, so elements
                     * come back as Object and the compiler forbids adding anything but null
                     * through these references; readers must cast each element to the type
                     * actually stored.
                     */
                    private List<?> phasePayments;
                    private List<?> transaction;
                    private List<?> outerTransactions;

                    public String getPayment() {
                        return payment;
                    }

                    public void setPayment(String payment) {
                        this.payment = payment;
                    }

                    public String getPostFee() {
                        return postFee;
                    }

                    public void setPostFee(String postFee) {
                        this.postFee = postFee;
                    }

                    public String getTotalFee() {
                        return totalFee;
                    }

                    public void setTotalFee(String totalFee) {
                        this.totalFee = totalFee;
                    }

                    public List<?> getPhasePayments() {
                        return phasePayments;
                    }

                    /**
                     * Accepts a list of any element type and keeps the reference, not a copy.
                     */
                    public void setPhasePayments(List<?> phasePayments) {
                        this.phasePayments = phasePayments;
                    }

                    public List<?> getTransaction() {
                        return transaction;
                    }

                    public void setTransaction(List<?> transaction) {
                        this.transaction = transaction;
                    }

                    public List<?> getOuterTransactions() {
                        return outerTransactions;
                    }

                    public void setOuterTransactions(List<?> outerTransactions) {
                        this.outerTransactions = outerTransactions;
                    }
                }

                /**
                 * Gift and child-order details; giftNo and giftSign are Object and childOrders is
                 * a wildcard list, so every read needs a runtime type check.
                 */
                public static class ChildInfoBean {

                    private Object giftNo;
                    private Object giftSign;
                    private List<?> childOrders;

                    public Object getGiftNo() {
                        return giftNo;
                    }

                    public void setGiftNo(Object giftNo) {
                        this.giftNo = giftNo;
                    }

                    public Object getGiftSign() {
                        return giftSign;
                    }

                    public void setGiftSign(Object giftSign) {
                        this.giftSign = giftSign;
                    }

                    /**
                     * Returns null when never set, distinct from an empty list.
                     */
                    public List<?> getChildOrders() {
                        return childOrders;
                    }

                    public void setChildOrders(List<?> childOrders) {
                        this.childOrders = childOrders;
                    }
                }

                /**
                 * Order-wide remarks; buyerMessage is a String while star and tradeMemo are
                 * Object. Each OrdersBean also has its own buyerMessages string, and nothing
                 * merges the two.
                 */
                public static class RemarkInfoBean {

                    private String buyerMessage;
                    private Object star;
                    private Object tradeMemo;

                    public String getBuyerMessage() {
                        return buyerMessage;
                    }

                    public void setBuyerMessage(String buyerMessage) {
                        this.buyerMessage = buyerMessage;
                    }

                    public Object getStar() {
                        return star;
                    }

                    public void setStar(Object star) {
                        this.star = star;
                    }

                    /**
                     * Returns the raw Object; the caller must check its type before treating it as
                     * text.
                     */
                    public Object getTradeMemo() {
                        return tradeMemo;
                    }

                    public void setTradeMemo(Object tradeMemo) {
                        this.tradeMemo = tradeMemo;
                    }
                }

                /**
                 * One line item. It has an itemType field with its own getter and setter but does
                 * not extend BaseAdapterInfo, so its getItemType simply returns the stored int, 0
                 * when unset, and has no tie to FullOrderInfoListBean.getItemType's constant 1.
                 */
                public static class OrdersBean {

                    /**
                     * Plain stored value; the class reads nothing from it.
                     */
                    private int itemType;
                    /**
                     * skuId and itemId are ints, so any value above Integer.MAX_VALUE cannot be
                     * held in them.
                     */
                    private int skuId;
                    private String fenxiaoPayment;
                    private String alias;
                    /**
                     * Primitive boolean, false when unset, while the similar flags isCrossBorder
                     * and isPreSale are Strings.
                     */
                    private boolean isPresent;
                    private String isCrossBorder;
                    /**
                     * discount, fenxiaoDiscount and fenxiaoDiscountPrice are Object while
                     * discountPrice is a String, so fields with matching names still need
                     * different read paths.
                     */
                    private Object fenxiaoDiscount;
                    private Object discount;
                    private Object fenxiaoDiscountPrice;
                    private String title;
                    private String customsCode;
                    /**
                     * Per-item message text, separate from RemarkInfoBean.buyerMessage on the
                     * order.
                     */
                    private String buyerMessages;
                    /**
                     * payment, price, totalFee, discountPrice, fenxiaoPrice, fenxiaoPayment and
                     * pointsPrice are Strings and are never parsed here, so arithmetic on them
                     * needs conversion first.
                     */
                    private String payment;
                    private String outerItemId;
                    /**
                     * Stored as given, with no check that the text is a well-formed address;
                     * picPath is handled the same way.
                     */
                    private String goodsUrl;
                    private String fenxiaoPrice;
                    /**
                     * Stored count as an int; nothing multiplies it by price, so a line total such
                     * as 3 × "12.50" = 37.50 must be computed by the caller after parsing, and the
                     * stored totalFee and payment are not checked against that product.
                     */
                    private int num;
                    private String outerSkuId;
                    private String totalFee;
                    private String skuUniqueCode;
                    private String skuPropertiesName;
                    private String preSaleType;
                    private String subOrderNo;
                    /**
                     * oid and subOrderNo are independent Strings; nothing checks that they refer
                     * to the same item.
                     */
                    private String oid;
                    /**
                     * freight, fenxiaoFreight, taxTotal and fenxiaoTaxTotal are Object, so a
                     * missing value reads as null rather than zero.
                     */
                    private Object freight;
                    private int itemId;
                    private String price;
                    private Object fenxiaoFreight;
                    private Object fenxiaoTaxTotal;
                    private String pointsPrice;
                    private String isPreSale;
                    private Object taxTotal;
                    /**
                     * Held as text; comparing or summing weights needs parsing first.
                     */
                    private String weight;
                    private String discountPrice;
                    private String picPath;
                    private String crossBorderTradeMode;

                    public int getSkuId() {
                        return skuId;
                    }

                    public void setSkuId(int skuId) {
                        this.skuId = skuId;
                    }

                    public String getPicPath() {
                        return picPath;
                    }

                    public void setPicPath(String picPath) {
                        this.picPath = picPath;
                    }

                    public String getPayment() {
                        return payment;
                    }

                    public void setPayment(String payment) {
                        this.payment = payment;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public Object getTaxTotal() {
                        return taxTotal;
                    }

                    public void setTaxTotal(Object taxTotal) {
                        this.taxTotal = taxTotal;
                    }

                    public String getAlias() {
                        return alias;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public String getIsPreSale() {
                        return isPreSale;
                    }

                    public void setIsPreSale(String isPreSale) {
                        this.isPreSale = isPreSale;
                    }

                    public String getOid() {
                        return oid;
                    }

                    public void setOid(String oid) {
                        this.oid = oid;
                    }

                    public String getSkuUniqueCode() {
                        return skuUniqueCode;
                    }

                    public void setSkuUniqueCode(String skuUniqueCode) {
                        this.skuUniqueCode = skuUniqueCode;
                    }

                    public String getSubOrderNo() {
                        return subOrderNo;
                    }

                    public void setSubOrderNo(String subOrderNo) {
                        this.subOrderNo = subOrderNo;
                    }

                    public String getBuyerMessages() {
                        return buyerMessages;
                    }

                    public void setBuyerMessages(String buyerMessages) {
                        this.buyerMessages = buyerMessages;
                    }

                    public String getGoodsUrl() {
                        return goodsUrl;
                    }

                    public void setGoodsUrl(String goodsUrl) {
                        this.goodsUrl = goodsUrl;
                    }

                    public Object getFenxiaoDiscount() {
                        return fenxiaoDiscount;
                    }

                    public void setFenxiaoDiscount(Object fenxiaoDiscount) {
                        this.fenxiaoDiscount = fenxiaoDiscount;
                    }

                    public String getOuterItemId() {
                        return outerItemId;
                    }

                    public void setOuterItemId(String outerItemId) {
                        this.outerItemId = outerItemId;
                    }

                    public Object getFreight() {
                        return freight;
                    }

                    public void setFreight(Object freight) {
                        this.freight = freight;
                    }

                    public Object getFenxiaoTaxTotal() {
                        return fenxiaoTaxTotal;
                    }

                    public void setFenxiaoTaxTotal(Object fenxiaoTaxTotal) {
                        this.fenxiaoTaxTotal = fenxiaoTaxTotal;
                    }

                    public int getNum() {
                        return num;
                    }

                    public void setNum(int num) {
                        this.num = num;
                    }

                    public String getIsCrossBorder() {
                        return isCrossBorder;
                    }

                    public void setIsCrossBorder(String isCrossBorder) {
                        this.isCrossBorder = isCrossBorder;
                    }

                    /**
                     * JavaBeans naming maps this getter to a property called isPresent, matching
                     * the field.
                     */
                    public boolean isIsPresent() {
                        return isPresent;
                    }

                    public void setIsPresent(boolean isPresent) {
                        this.isPresent = isPresent;
                    }

                    public String getOuterSkuId() {
                        return outerSkuId;
                    }

                    public void setOuterSkuId(String outerSkuId) {
                        this.outerSkuId = outerSkuId;
                    }

                    public Object getFenxiaoDiscountPrice() {
                        return fenxiaoDiscountPrice;
                    }

                    public void setFenxiaoDiscountPrice(Object fenxiaoDiscountPrice) {
                        this.fenxiaoDiscountPrice = fenxiaoDiscountPrice;
                    }

                    public String getSkuPropertiesName() {
                        return skuPropertiesName;
                    }

                    public void setSkuPropertiesName(String skuPropertiesName) {
                        this.skuPropertiesName = skuPropertiesName;
                    }

                    public String getPointsPrice() {
                        return pointsPrice;
                    }

                    public void setPointsPrice(String pointsPrice) {
                        this.pointsPrice = pointsPrice;
                    }

                    public String getTotalFee() {
                        return totalFee;
                    }

                    public void setTotalFee(String totalFee) {
                        this.totalFee = totalFee;
                    }

                    public Object getDiscount() {
                        return discount;
                    }

                    public void setDiscount(Object discount) {
                        this.discount = discount;
                    }

                    public String getCustomsCode() {
                        return customsCode;
                    }

                    public void setCustomsCode(String customsCode) {
                        this.customsCode = customsCode;
                    }

                    /**
                     * Returns the stored field, 0 unless setItemType was called; it is not the
                     * override in FullOrderInfoListBean.
                     */
                    public int getItemType() {
                        return itemType;
                    }

                    public void setItemType(int itemType) {
                        this.itemType = itemType;
                    }

                    public Object getFenxiaoFreight() {
                        return fenxiaoFreight;
                    }

                    public void setFenxiaoFreight(Object fenxiaoFreight) {
                        this.fenxiaoFreight = fenxiaoFreight;
                    }

                    /**
                     * Returns the stored String unchanged; it is not computed from price or
                     * discount.
                     */
                    public String getDiscountPrice() {
                        return discountPrice;
                    }

                    public void setDiscountPrice(String discountPrice) {
                        this.discountPrice = discountPrice;
                    }

                    public String getWeight() {
                        return weight;
                    }

                    public void setWeight(String weight) {
                        this.weight = weight;
                    }

                    public String getPreSaleType() {
                        return preSaleType;
                    }

                    public void setPreSaleType(String preSaleType) {
                        this.preSaleType = preSaleType;
                    }

                    public String getFenxiaoPrice() {
                        return fenxiaoPrice;
                    }

                    public void setFenxiaoPrice(String fenxiaoPrice) {
                        this.fenxiaoPrice = fenxiaoPrice;
                    }

                    public String getCrossBorderTradeMode() {
                        return crossBorderTradeMode;
                    }

                    public void setCrossBorderTradeMode(String crossBorderTradeMode) {
                        this.crossBorderTradeMode = crossBorderTradeMode;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public int getItemId() {
                        return itemId;
                    }

                    public void setItemId(int itemId) {
                        this.itemId = itemId;
                    }

                    public String getFenxiaoPayment() {
                        return fenxiaoPayment;
                    }

                    public void setFenxiaoPayment(String fenxiaoPayment) {
                        this.fenxiaoPayment = fenxiaoPayment;
                    }
                }
            }
        }
    }
}

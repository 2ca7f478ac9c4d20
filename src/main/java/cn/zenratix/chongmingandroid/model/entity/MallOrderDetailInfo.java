/*
 * Holds one order's detail data as a tree of plain beans rooted at MallOrderDetailInfo. The root
 * holds a FullOrderInfoBean (address, payment, order state, child, source, remark, buyer and
 * line-item sections), promotion data, delivery records, refund records, a commented flag and a
 * trial-goods image string. Apart from OrdersBean's Parcel code, every method reads or writes
 * exactly one field, so nothing is computed or validated here: nulls, empty lists and zero
 * primitives pass straight through to callers. Every class in the tree implements Serializable, so
 * a whole instance can go through Java serialization. OrdersBean also implements Parcelable, but
 * its Parcel path carries only some of its fields.
 */
package cn.zenratix.chongmingandroid.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ypx.imagepicker.bean.ImageItem;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情信息
 */

public class MallOrderDetailInfo implements Serializable{
    /**
     * Fixes the stream identifier of this outer class, so Java deserialization still accepts older
     * streams after a compatible recompile. The nested classes declare no such constant, so the
     * JVM computes theirs from their structure. Adding, removing or retyping a member of a nested
     * bean therefore changes its identifier, and reading a stream written before the change fails
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1264508301656864298L;

    /**
     * Main body of the detail and null until set. Every nested getter below also returns null for
     * any section that was never filled. A chain like
     * getFullOrderInfo().getOrderInfo().getStatus() therefore needs a null check at each step, or
     * it throws NullPointerException on the first absent link.
     */
    private FullOrderInfoBean fullOrderInfo;

    /**
     * Typed as OrderPromotionBean, unlike the delivery and refund data, which are lists. An order
     * with no promotion data simply leaves this reference null rather than holding an empty bean.
     */
    private OrderPromotionBean orderPromotion;
    private List<DeliveryOrderItemBean> deliveryOrder;
    private List<RefundOrderItemBean> refundOrder;
    /**
     * A primitive, so it reads false both when it was explicitly set to false and when it was
     * never set at all. The two cases cannot be told apart from this object alone.
     */
    private boolean commented;
    /**
     * Kept exactly as assigned. No format or emptiness check is made, so an empty string and null
     * are both possible and are stored as given.
     */
    private String trialGoodsImg;

    public FullOrderInfoBean getFullOrderInfo() {
        return fullOrderInfo;
    }

    public void setFullOrderInfo(FullOrderInfoBean fullOrderInfo) {
        this.fullOrderInfo = fullOrderInfo;
    }

    public OrderPromotionBean getOrderPromotion() {
        return orderPromotion;
    }

    public void setOrderPromotion(OrderPromotionBean orderPromotion) {
        this.orderPromotion = orderPromotion;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing elements through the returned
     * reference changes this object directly, and the result is null if setDeliveryOrder was never
     * called.
     */
    public List<DeliveryOrderItemBean> getDeliveryOrder() {
        return deliveryOrder;
    }

    /**
     * Stores the caller's list by reference. Later changes the caller makes to that same list show
     * up here, and passing null clears the field.
     */
    public void setDeliveryOrder(List<DeliveryOrderItemBean> deliveryOrder) {
        this.deliveryOrder = deliveryOrder;
    }

    public List<RefundOrderItemBean> getRefundOrder() {
        return refundOrder;
    }

    public void setRefundOrder(List<RefundOrderItemBean> refundOrder) {
        this.refundOrder = refundOrder;
    }

    public boolean isCommented() {
        return commented;
    }

    public void setCommented(boolean commented) {
        this.commented = commented;
    }

    public String getTrialGoodsImg() {
        return trialGoodsImg;
    }

    public void setTrialGoodsImg(String trialGoodsImg) {
        this.trialGoodsImg = trialGoodsImg;
    }

    /**
     * Being static, this nested bean and each bean inside it can be created, filled and serialized
     * on its own, without any MallOrderDetailInfo instance. Each section has its own nested type
     * except invoiceInfo, which is a raw Object.
     */
    public static class FullOrderInfoBean implements Serializable {

        private AddressInfoBean addressInfo;
        private PayInfoBean payInfo;
        private OrderInfoBean orderInfo;
        private ChildInfoBean childInfo;
        private SourceInfoBean sourceInfo;
        private RemarkInfoBean remarkInfo;
        /**
         * Untyped, so its runtime class is whatever was last assigned. Code reading it must test
         * with instanceof before casting, and Java serialization of the tree succeeds only if that
         * value is itself serializable.
         */
        private Object invoiceInfo;
        private BuyerInfoBean buyerInfo;
        /**
         * Line items of the order. OrdersBean is the only type in this tree that also implements
         * Parcelable, so these elements can be put into a Parcel one by one, unlike every other
         * bean here.
         */
        private List<OrdersBean> orders;

        public AddressInfoBean getAddressInfo() {
            return addressInfo;
        }

        public void setAddressInfo(AddressInfoBean addressInfo) {
            this.addressInfo = addressInfo;
        }

        public PayInfoBean getPayInfo() {
            return payInfo;
        }

        public void setPayInfo(PayInfoBean payInfo) {
            this.payInfo = payInfo;
        }

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        public ChildInfoBean getChildInfo() {
            return childInfo;
        }

        public void setChildInfo(ChildInfoBean childInfo) {
            this.childInfo = childInfo;
        }

        public SourceInfoBean getSourceInfo() {
            return sourceInfo;
        }

        public void setSourceInfo(SourceInfoBean sourceInfo) {
            this.sourceInfo = sourceInfo;
        }

        public RemarkInfoBean getRemarkInfo() {
            return remarkInfo;
        }

        public void setRemarkInfo(RemarkInfoBean remarkInfo) {
            this.remarkInfo = remarkInfo;
        }

        public Object getInvoiceInfo() {
            return invoiceInfo;
        }

        public void setInvoiceInfo(Object invoiceInfo) {
            this.invoiceInfo = invoiceInfo;
        }

        public BuyerInfoBean getBuyerInfo() {
            return buyerInfo;
        }

        public void setBuyerInfo(BuyerInfoBean buyerInfo) {
            this.buyerInfo = buyerInfo;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        /**
         * Receiver and delivery details, stored as free strings with no format checks.
         * deliveryStartTime is a long that defaults to 0 when unset, while deliveryEndTime is an
         * Object that stays null. Code that treats the pair as a range must handle two different
         * types and two different "unset" values.
         */
        public static class AddressInfoBean implements Serializable {

            private Object deliveryEndTime;
            private String deliveryPostalCode;
            private String deliveryCity;
            private String deliveryProvince;
            private long deliveryStartTime;
            /**
             * receiverTel is a String rather than a number, so leading zeros, spaces or separators
             * are kept exactly as assigned. Nothing here checks its length or characters.
             */
            private String receiverTel;
            private String selfFetchInfo;
            private String deliveryAddress;
            private String deliveryDistrict;
            private String receiverName;
            /**
             * addressExtra is stored separately from deliveryAddress. The province, city and
             * district strings are also kept apart, and no combined address is built in this
             * class, so a display string must be assembled by the caller.
             */
            private String addressExtra;

            public Object getDeliveryEndTime() {
                return deliveryEndTime;
            }

            public void setDeliveryEndTime(Object deliveryEndTime) {
                this.deliveryEndTime = deliveryEndTime;
            }

            public String getDeliveryPostalCode() {
                return deliveryPostalCode;
            }

            public void setDeliveryPostalCode(String deliveryPostalCode) {
                this.deliveryPostalCode = deliveryPostalCode;
            }

            public String getDeliveryCity() {
                return deliveryCity;
            }

            public void setDeliveryCity(String deliveryCity) {
                this.deliveryCity = deliveryCity;
            }

            public String getDeliveryProvince() {
                return deliveryProvince;
            }

            public void setDeliveryProvince(String deliveryProvince) {
                this.deliveryProvince = deliveryProvince;
            }

            public long getDeliveryStartTime() {
                return deliveryStartTime;
            }

            public void setDeliveryStartTime(long deliveryStartTime) {
                this.deliveryStartTime = deliveryStartTime;
            }

            public String getReceiverTel() {
                return receiverTel;
            }

            public void setReceiverTel(String receiverTel) {
                this.receiverTel = receiverTel;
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

            public String getDeliveryDistrict() {
                return deliveryDistrict;
            }

            public void setDeliveryDistrict(String deliveryDistrict) {
                this.deliveryDistrict = deliveryDistrict;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public String getAddressExtra() {
                return addressExtra;
            }

            public void setAddressExtra(String addressExtra) {
                this.addressExtra = addressExtra;
            }
        }

        /**
         * Amounts use two representations. realPayment, totalFee, payment and postFee are Strings
         * kept as assigned, while deductionRealPay and deductionPay are ints. Arithmetic that
         * combines them must parse the strings first, for example new BigDecimal(getPayment()).
         * That call throws NumberFormatException for non-numeric text and NullPointerException
         * when the field is null.
         */
        public static class PayInfoBean implements Serializable {

            private String realPayment;
            private String totalFee;
            private String payment;
            /**
             * An int, unlike the String amounts beside it, so it reads 0 when unset. It cannot
             * hold anything above 2147483647, and values are whole numbers only, with no
             * fractional part.
             */
            private int deductionRealPay;
            private String postFee;
            private int deductionPay;
            /**
             * phasePayments, outerTransactions and transaction are wildcard lists, so this code
             * fixes no element class. Reading an element needs an unchecked cast, and Java
             * serialization of the bean needs every element to be serializable.
             */
            private List<?> phasePayments;
            private List<?> outerTransactions;
            private List<?> transaction;

            public String getRealPayment() {
                return realPayment;
            }

            public void setRealPayment(String realPayment) {
                this.realPayment = realPayment;
            }

            public String getTotalFee() {
                return totalFee;
            }

            public void setTotalFee(String totalFee) {
                this.totalFee = totalFee;
            }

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

            public int getDeductionRealPay() {
                return deductionRealPay;
            }

            public void setDeductionRealPay(int deductionRealPay) {
                this.deductionRealPay = deductionRealPay;
            }

            public int getDeductionPay() {
                return deductionPay;
            }

            public void setDeductionPay(int deductionPay) {
                this.deductionPay = deductionPay;
            }

            public List<?> getPhasePayments() {
                return phasePayments;
            }

            public void setPhasePayments(List<?> phasePayments) {
                this.phasePayments = phasePayments;
            }

            public List<?> getOuterTransactions() {
                return outerTransactions;
            }

            public void setOuterTransactions(List<?> outerTransactions) {
                this.outerTransactions = outerTransactions;
            }

            public List<?> getTransaction() {
                return transaction;
            }

            public void setTransaction(List<?> transaction) {
                this.transaction = transaction;
            }
        }

        /**
         * Order state kept as raw values. The numeric codes type, payType, closeType,
         * activityType, expressType, teamType and refundState are bare ints, and no constants or
         * enums are defined here. A code of 0 therefore cannot be told apart from a field that was
         * never set.
         */
        public static class OrderInfoBean implements Serializable {

            /**
             * status and statusStr are separate Strings, and nothing derives one from the other.
             * Setting one leaves the other unchanged, so code that shows one and branches on the
             * other must keep both up to date.
             */
            private String status;
            private int rootKdtId;
            private String payTypeStr;
            private Object offlineId;
            /**
             * updateTime, confirmTime, expiredTime, payTime, consignTime and created are longs
             * that read 0 when unset. successTime is an Object that reads null. This class fixes
             * no unit or epoch for any of them.
             */
            private long updateTime;
            private int activityType;
            private int expressType;
            private long confirmTime;
            private long expiredTime;
            private int nodeKdtId;
            private int payType;
            private int type;
            private int teamType;
            /**
             * This tid is independent of the tid String on OrdersBean. The two are set through
             * separate setters, and nothing here copies one into the other.
             */
            private String tid;
            private String statusStr;
            private int closeType;
            private long payTime;
            private long consignTime;
            /**
             * Because the field name already starts with "is", its accessors are isIsRetailOrder
             * and setIsRetailOrder. JavaBeans introspection turns isIsRetailOrder into a property
             * named isRetailOrder, matching the field, so renaming the accessor alone would change
             * the property name. isPresent, isSecuredTransactions and SourceInfoBean's
             * isOfflineOrder follow the same pattern.
             */
            private boolean isRetailOrder;
            private Object successTime;
            private long created;
            /**
             * A separate int from RefundOrderItemBean.refundState. Updating a refund record does
             * not touch this value, and reading 0 here says nothing about whether any refund
             * records exist.
             */
            private int refundState;
            private OrderExtraBean orderExtra;
            private OrderTagsBean orderTags;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public OrderExtraBean getOrderExtra() {
                return orderExtra;
            }

            public void setOrderExtra(OrderExtraBean orderExtra) {
                this.orderExtra = orderExtra;
            }

            public OrderTagsBean getOrderTags() {
                return orderTags;
            }

            public void setOrderTags(OrderTagsBean orderTags) {
                this.orderTags = orderTags;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public int getExpressType() {
                return expressType;
            }

            public void setExpressType(int expressType) {
                this.expressType = expressType;
            }

            public Object getSuccessTime() {
                return successTime;
            }

            public void setSuccessTime(Object successTime) {
                this.successTime = successTime;
            }

            public Object getOfflineId() {
                return offlineId;
            }

            public void setOfflineId(Object offlineId) {
                this.offlineId = offlineId;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public void setStatusStr(String statusStr) {
                this.statusStr = statusStr;
            }

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public int getCloseType() {
                return closeType;
            }

            public void setCloseType(int closeType) {
                this.closeType = closeType;
            }

            public long getExpiredTime() {
                return expiredTime;
            }

            public void setExpiredTime(long expiredTime) {
                this.expiredTime = expiredTime;
            }

            public String getPayTypeStr() {
                return payTypeStr;
            }

            public void setPayTypeStr(String payTypeStr) {
                this.payTypeStr = payTypeStr;
            }

            public int getNodeKdtId() {
                return nodeKdtId;
            }

            public void setNodeKdtId(int nodeKdtId) {
                this.nodeKdtId = nodeKdtId;
            }

            public long getConfirmTime() {
                return confirmTime;
            }

            public void setConfirmTime(long confirmTime) {
                this.confirmTime = confirmTime;
            }

            public int getRootKdtId() {
                return rootKdtId;
            }

            public void setRootKdtId(int rootKdtId) {
                this.rootKdtId = rootKdtId;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public long getCreated() {
                return created;
            }

            public void setCreated(long created) {
                this.created = created;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public long getPayTime() {
                return payTime;
            }

            public void setPayTime(long payTime) {
                this.payTime = payTime;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getTeamType() {
                return teamType;
            }

            public void setTeamType(int teamType) {
                this.teamType = teamType;
            }

            public long getConsignTime() {
                return consignTime;
            }

            public void setConsignTime(long consignTime) {
                this.consignTime = consignTime;
            }

            public boolean isIsRetailOrder() {
                return isRetailOrder;
            }

            public void setIsRetailOrder(boolean isRetailOrder) {
                this.isRetailOrder = isRetailOrder;
            }

            public int getRefundState() {
                return refundState;
            }

            public void setRefundState(int refundState) {
                this.refundState = refundState;
            }

            /**
             * Almost every member is an Object and keeps whatever runtime class was assigned. Only
             * buyerName, isFromCart, isMember and isPointsOrder are Strings. The flag-like members
             * among those are text, not booleans, so a test must compare strings, and a null
             * string means the value was never set.
             */
            public static class OrderExtraBean implements Serializable {
                private Object kdtDimensionCombineId;
                private Object createDeviceId;
                private Object fxOrderNo;
                private Object fxKdtId;
                private Object fxInnerTransactionNo;
                private Object fxOuterTransactionNo;
                private Object payUmpDetail;
                private Object promotionCombineId;
                private String buyerName;
                private Object cash;
                private Object tcash;
                private Object tmCash;
                private Object cashierId;
                private Object cashierName;
                private Object settleTime;
                private Object marketingChannel;
                private Object ordersCombineId;
                private Object invoiceTitle;
                private Object deptId;
                private String isFromCart;
                private Object parentOrderNo;
                private Object daogou;
                private Object isParentOrder;
                private Object purchaseOrderNo;
                private Object idCardName;
                private Object idCardNumber;
                private Object isSubOrder;
                /**
                 * Shares its name with OrderTagsBean.isMember, but it is a String here and an
                 * Object there. The two are independent fields, and equals between them is true
                 * only when both hold equal objects of the same class.
                 */
                private String isMember;
                private String isPointsOrder;

                public Object getIsParentOrder() {
                    return isParentOrder;
                }

                public void setIsParentOrder(Object isParentOrder) {
                    this.isParentOrder = isParentOrder;
                }

                public Object getTmCash() {
                    return tmCash;
                }

                public void setTmCash(Object tmCash) {
                    this.tmCash = tmCash;
                }

                public Object getParentOrderNo() {
                    return parentOrderNo;
                }

                public void setParentOrderNo(Object parentOrderNo) {
                    this.parentOrderNo = parentOrderNo;
                }

                public Object getPurchaseOrderNo() {
                    return purchaseOrderNo;
                }

                public void setPurchaseOrderNo(Object purchaseOrderNo) {
                    this.purchaseOrderNo = purchaseOrderNo;
                }

                public Object getIdCardNumber() {
                    return idCardNumber;
                }

                public void setIdCardNumber(Object idCardNumber) {
                    this.idCardNumber = idCardNumber;
                }

                public String getIsFromCart() {
                    return isFromCart;
                }

                public void setIsFromCart(String isFromCart) {
                    this.isFromCart = isFromCart;
                }

                public Object getDaogou() {
                    return daogou;
                }

                public void setDaogou(Object daogou) {
                    this.daogou = daogou;
                }

                public Object getPromotionCombineId() {
                    return promotionCombineId;
                }

                public void setPromotionCombineId(Object promotionCombineId) {
                    this.promotionCombineId = promotionCombineId;
                }

                public Object getPayUmpDetail() {
                    return payUmpDetail;
                }

                public void setPayUmpDetail(Object payUmpDetail) {
                    this.payUmpDetail = payUmpDetail;
                }

                public Object getFxInnerTransactionNo() {
                    return fxInnerTransactionNo;
                }

                public void setFxInnerTransactionNo(Object fxInnerTransactionNo) {
                    this.fxInnerTransactionNo = fxInnerTransactionNo;
                }

                public Object getIdCardName() {
                    return idCardName;
                }

                public void setIdCardName(Object idCardName) {
                    this.idCardName = idCardName;
                }

                public Object getCash() {
                    return cash;
                }

                public void setCash(Object cash) {
                    this.cash = cash;
                }

                public Object getCashierId() {
                    return cashierId;
                }

                public void setCashierId(Object cashierId) {
                    this.cashierId = cashierId;
                }

                public String getBuyerName() {
                    return buyerName;
                }

                public void setBuyerName(String buyerName) {
                    this.buyerName = buyerName;
                }

                public Object getFxOuterTransactionNo() {
                    return fxOuterTransactionNo;
                }

                public void setFxOuterTransactionNo(Object fxOuterTransactionNo) {
                    this.fxOuterTransactionNo = fxOuterTransactionNo;
                }

                public Object getCreateDeviceId() {
                    return createDeviceId;
                }

                public void setCreateDeviceId(Object createDeviceId) {
                    this.createDeviceId = createDeviceId;
                }

                public String getIsMember() {
                    return isMember;
                }

                public void setIsMember(String isMember) {
                    this.isMember = isMember;
                }

                public Object getIsSubOrder() {
                    return isSubOrder;
                }

                public void setIsSubOrder(Object isSubOrder) {
                    this.isSubOrder = isSubOrder;
                }

                public String getIsPointsOrder() {
                    return isPointsOrder;
                }

                public void setIsPointsOrder(String isPointsOrder) {
                    this.isPointsOrder = isPointsOrder;
                }

                public Object getDeptId() {
                    return deptId;
                }

                public void setDeptId(Object deptId) {
                    this.deptId = deptId;
                }

                public Object getKdtDimensionCombineId() {
                    return kdtDimensionCombineId;
                }

                public void setKdtDimensionCombineId(Object kdtDimensionCombineId) {
                    this.kdtDimensionCombineId = kdtDimensionCombineId;
                }

                public Object getMarketingChannel() {
                    return marketingChannel;
                }

                public void setMarketingChannel(Object marketingChannel) {
                    this.marketingChannel = marketingChannel;
                }

                public Object getFxOrderNo() {
                    return fxOrderNo;
                }

                public void setFxOrderNo(Object fxOrderNo) {
                    this.fxOrderNo = fxOrderNo;
                }

                public Object getOrdersCombineId() {
                    return ordersCombineId;
                }

                public void setOrdersCombineId(Object ordersCombineId) {
                    this.ordersCombineId = ordersCombineId;
                }

                public Object getCashierName() {
                    return cashierName;
                }

                public void setCashierName(Object cashierName) {
                    this.cashierName = cashierName;
                }

                public Object getInvoiceTitle() {
                    return invoiceTitle;
                }

                public void setInvoiceTitle(Object invoiceTitle) {
                    this.invoiceTitle = invoiceTitle;
                }

                public Object getFxKdtId() {
                    return fxKdtId;
                }

                public void setFxKdtId(Object fxKdtId) {
                    this.fxKdtId = fxKdtId;
                }

                public Object getSettleTime() {
                    return settleTime;
                }

                public void setSettleTime(Object settleTime) {
                    this.settleTime = settleTime;
                }

                public Object getTcash() {
                    return tcash;
                }

                public void setTcash(Object tcash) {
                    this.tcash = tcash;
                }
            }

            /**
             * Of its fourteen members, only isSecuredTransactions is a primitive boolean; the
             * other thirteen are Objects that may be null. For example,
             * Boolean.TRUE.equals(getIsPayed()) returns false for null, for Boolean.FALSE and for
             * any value that is not a Boolean, so the type of the stored value decides how it must
             * be tested.
             */
            public static class OrderTagsBean implements Serializable {
                private Object isSettle;
                private Object isPayed;
                private boolean isSecuredTransactions;
                private Object isPurchaseOrder;
                private Object isFenxiaoOrder;
                private Object isMultiStore;
                private Object isVirtual;
                private Object isFeedback;
                private Object isPostageFree;
                private Object isPreorder;
                private Object isRefund;
                private Object isDownPaymentPre;
                private Object isMember;
                private Object isOfflineOrder;

                public Object getIsSettle() {
                    return isSettle;
                }

                public void setIsSettle(Object isSettle) {
                    this.isSettle = isSettle;
                }

                public Object getIsPayed() {
                    return isPayed;
                }

                public void setIsPayed(Object isPayed) {
                    this.isPayed = isPayed;
                }

                /**
                 * A primitive, so it reads false whenever it was never set. This makes it the one
                 * tag in this class that can never be null.
                 */
                public boolean isIsSecuredTransactions() {
                    return isSecuredTransactions;
                }

                public void setIsSecuredTransactions(boolean isSecuredTransactions) {
                    this.isSecuredTransactions = isSecuredTransactions;
                }

                public Object getIsPurchaseOrder() {
                    return isPurchaseOrder;
                }

                public void setIsPurchaseOrder(Object isPurchaseOrder) {
                    this.isPurchaseOrder = isPurchaseOrder;
                }

                public Object getIsFenxiaoOrder() {
                    return isFenxiaoOrder;
                }

                public void setIsFenxiaoOrder(Object isFenxiaoOrder) {
                    this.isFenxiaoOrder = isFenxiaoOrder;
                }

                public Object getIsMultiStore() {
                    return isMultiStore;
                }

                public void setIsMultiStore(Object isMultiStore) {
                    this.isMultiStore = isMultiStore;
                }

                public Object getIsVirtual() {
                    return isVirtual;
                }

                public void setIsVirtual(Object isVirtual) {
                    this.isVirtual = isVirtual;
                }

                public Object getIsFeedback() {
                    return isFeedback;
                }

                public void setIsFeedback(Object isFeedback) {
                    this.isFeedback = isFeedback;
                }

                public Object getIsPostageFree() {
                    return isPostageFree;
                }

                public void setIsPostageFree(Object isPostageFree) {
                    this.isPostageFree = isPostageFree;
                }

                public Object getIsPreorder() {
                    return isPreorder;
                }

                public void setIsPreorder(Object isPreorder) {
                    this.isPreorder = isPreorder;
                }

                public Object getIsRefund() {
                    return isRefund;
                }

                public void setIsRefund(Object isRefund) {
                    this.isRefund = isRefund;
                }

                public Object getIsDownPaymentPre() {
                    return isDownPaymentPre;
                }

                public void setIsDownPaymentPre(Object isDownPaymentPre) {
                    this.isDownPaymentPre = isDownPaymentPre;
                }

                public Object getIsMember() {
                    return isMember;
                }

                public void setIsMember(Object isMember) {
                    this.isMember = isMember;
                }

                public Object getIsOfflineOrder() {
                    return isOfflineOrder;
                }

                public void setIsOfflineOrder(Object isOfflineOrder) {
                    this.isOfflineOrder = isOfflineOrder;
                }
            }
        }

        /**
         * giftNo and giftSign are untyped Objects, and childOrders is a wildcard list. This class
         * only stores them and never inspects or converts their contents.
         */
        public static class ChildInfoBean implements Serializable {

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

            public List<?> getChildOrders() {
                return childOrders;
            }

            public void setChildOrders(List<?> childOrders) {
                this.childOrders = childOrders;
            }
        }

        /**
         * isOfflineOrder here is a primitive boolean that defaults to false. OrderTagsBean carries
         * an Object field of the same name that defaults to null, and nothing in this code keeps
         * the two in step.
         */
        public static class SourceInfoBean implements Serializable {

            private String bizSource;
            private SourceBean source;
            private boolean isOfflineOrder;
            private Object orderMark;
            private String bookKey;

            public boolean isIsOfflineOrder() {
                return isOfflineOrder;
            }

            public void setIsOfflineOrder(boolean isOfflineOrder) {
                this.isOfflineOrder = isOfflineOrder;
            }

            public String getBookKey() {
                return bookKey;
            }

            public void setBookKey(String bookKey) {
                this.bookKey = bookKey;
            }

            public SourceBean getSource() {
                return source;
            }

            public void setSource(SourceBean source) {
                this.source = source;
            }

            public Object getOrderMark() {
                return orderMark;
            }

            public void setOrderMark(Object orderMark) {
                this.orderMark = orderMark;
            }

            public String getBizSource() {
                return bizSource;
            }

            public void setBizSource(String bizSource) {
                this.bizSource = bizSource;
            }

            /**
             * Two free strings, wxEntrance and platform. No allowed values are defined here, so
             * comparisons against them must spell out the expected text exactly, and a null means
             * the value was never set.
             */
            public static class SourceBean implements Serializable {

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
         * buyerMessage is a String, while tradeMemo and star are Objects. This star differs from
         * OrdersBean's star, which is an int that reads 0 when unset; the two are unrelated
         * fields.
         */
        public static class RemarkInfoBean implements Serializable {

            private Object tradeMemo;
            private Object star;
            private String buyerMessage;

            public Object getTradeMemo() {
                return tradeMemo;
            }

            public void setTradeMemo(Object tradeMemo) {
                this.tradeMemo = tradeMemo;
            }

            public Object getStar() {
                return star;
            }

            public void setStar(Object star) {
                this.star = star;
            }

            public String getBuyerMessage() {
                return buyerMessage;
            }

            public void setBuyerMessage(String buyerMessage) {
                this.buyerMessage = buyerMessage;
            }
        }

        /**
         * buyerId and fansId are longs and fansType is an int, so all three read 0 when unset.
         * buyerPhone is an Object, and outerUserId and fansNickname are Strings, all null when
         * unset.
         */
        public static class BuyerInfoBean implements Serializable {

            private long buyerId;
            private Object buyerPhone;
            private int fansType;
            private long fansId;
            private String fansNickname;
            private String outerUserId;

            public String getOuterUserId() {
                return outerUserId;
            }

            public void setOuterUserId(String outerUserId) {
                this.outerUserId = outerUserId;
            }

            public Object getBuyerPhone() {
                return buyerPhone;
            }

            public void setBuyerPhone(Object buyerPhone) {
                this.buyerPhone = buyerPhone;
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

            public long getBuyerId() {
                return buyerId;
            }

            public void setBuyerId(long buyerId) {
                this.buyerId = buyerId;
            }

            public String getFansNickname() {
                return fansNickname;
            }

            public void setFansNickname(String fansNickname) {
                this.fansNickname = fansNickname;
            }
        }

        /**
         * One line item of the order. Java serialization writes every one of its fields, but the
         * Parcel path moves only the fields named in writeToParcel, in a fixed order. Once rebuilt
         * from a Parcel, an instance holds those values, and every other field is back at 0, null
         * or false.
         */
        public static class OrdersBean implements Parcelable, Serializable {

            /**
             * goodsDutiablePrice and the other Object-typed members of this class (discount,
             * freight, taxTotal, the fenxiao-prefixed Objects, promotionDiscount, virtualCurrency
             * and goodsTotalDutiablePrice) are never written to a Parcel. They survive Java
             * serialization only.
             */
            private Object goodsDutiablePrice;
            private Object discount;
            private String outerSkuId;
            private String isCrossBorder;
            private Object fenxiaoGoodsTotalDutiablePrice;
            private Object fenxiaoDiscount;
            private String orderItemExtra;
            private Object freight;
            private String skuPropertiesName;
            private int itemType;
            /**
             * skuId is an int that reads 0 when unset, while skuUniqueCode and outerSkuId are
             * Strings. Nothing here links these three values to one another.
             */
            private int skuId;
            private String alias;
            private String payment;
            private String fenxiaoPayment;
            private String weight;
            private String preSaleType;
            private Object taxTotal;
            private Object fenxiaoTaxTotal;
            private String picPath;
            private String isPreSale;
            private String buyerMessages;
            private String subOrderNo;
            private Object goodsTotalDutiablePrice;
            private String goodsUrl;
            private String customsCode;
            private Object fenxiaoFreight;
            private String skuUniqueCode;
            /**
             * price, totalFee and discountPrice are Strings, like payment and pointsPrice. Any
             * comparison or sum needs parsing first; for instance, comparing "10.00" and "9.50" as
             * strings puts "10.00" first, which is the wrong order numerically.
             */
            private String price;
            private String title;
            private String totalFee;
            private String discountPrice;
            private String oid;
            private Object promotionDiscount;
            private String outerItemId;
            private Object virtualCurrency;
            /**
             * itemId is a long and is the first value in the Parcel layout, so it must stay the
             * first read in the constructor and the first write in writeToParcel.
             */
            private long itemId;
            private boolean isPresent;
            private String crossBorderTradeMode;
            private Object fenxiaoDiscountPrice;
            /**
             * num is an int that reads 0 when unset, and it travels through the Parcel as the last
             * int, between crossBorderTradeMode and pointsPrice.
             */
            private int num;
            private String pointsPrice;
            private String fenxiaoPrice;

            /**
             * From star through tid, these members hold values set after the line was loaded. None
             * of them is written to or read from a Parcel, so they come back as 0 or null after a
             * Parcel round trip.
             */
            private int star;
            private String content;
            private String itemPic;
            private String skuInfo;
            private String tid;
            /**
             * imgUrls holds typed ImgUrlsBean entries and is stored and returned by reference, not
             * copied. It is left out of the Parcel layout.
             */
            private List<ImgUrlsBean> imgUrls;
            /**
             * Holds ImageItem objects from the image picker library and is left out of the Parcel
             * layout. Because OrdersBean is Serializable, Java serialization of an instance with
             * this list set also reaches the list's elements.
             */
            private List<ImageItem> pathUrls;
            /**
             * A primitive, so it reads false both when it was never set and after the bean is
             * rebuilt from a Parcel, because writeToParcel does not include it.
             */
            private boolean forbiddenRefund;


            /**
             * Needed because declaring the Parcel constructor removes Java's implicit no-argument
             * constructor. Code that creates an empty bean and fills it through setters depends on
             * this constructor existing.
             */
            public OrdersBean() {
            }


            /**
             * A Parcel carries no field names, so this constructor must read values in exactly the
             * sequence writeToParcel writes them: itemId as a long first, then outerSkuId, and so
             * on down to fenxiaoPrice. Swapping two reads of the same type silently puts values
             * into the wrong fields, and swapping reads of different types misaligns every value
             * after them.
             */
            protected OrdersBean(Parcel in) {
                itemId = in.readLong();
                outerSkuId = in.readString();
                isCrossBorder = in.readString();
                orderItemExtra = in.readString();
                skuPropertiesName = in.readString();
                itemType = in.readInt();
                skuId = in.readInt();
                alias = in.readString();
                payment = in.readString();
                fenxiaoPayment = in.readString();
                weight = in.readString();
                preSaleType = in.readString();
                picPath = in.readString();
                isPreSale = in.readString();
                buyerMessages = in.readString();
                subOrderNo = in.readString();
                goodsUrl = in.readString();
                customsCode = in.readString();
                skuUniqueCode = in.readString();
                price = in.readString();
                title = in.readString();
                totalFee = in.readString();
                discountPrice = in.readString();
                oid = in.readString();
                outerItemId = in.readString();
                // The flag arrives as one byte. Any nonzero byte reads as true and 0 reads as
                // false, matching the 1 or 0 that writeToParcel writes.
                isPresent = in.readByte() != 0;
                crossBorderTradeMode = in.readString();
                num = in.readInt();
                pointsPrice = in.readString();
                fenxiaoPrice = in.readString();

            }

            /**
             * Writes the parcelled subset in the order the Parcel constructor reads it back. A
             * field added to one method must be added at the same position in the other. The flags
             * argument is not used, and null strings are written and come back as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(itemId);
                dest.writeString(outerSkuId);
                dest.writeString(isCrossBorder);
                dest.writeString(orderItemExtra);
                dest.writeString(skuPropertiesName);
                dest.writeInt(itemType);
                dest.writeInt(skuId);
                dest.writeString(alias);
                dest.writeString(payment);
                dest.writeString(fenxiaoPayment);
                dest.writeString(weight);
                dest.writeString(preSaleType);
                dest.writeString(picPath);
                dest.writeString(isPreSale);
                dest.writeString(buyerMessages);
                dest.writeString(subOrderNo);
                dest.writeString(goodsUrl);
                dest.writeString(customsCode);
                dest.writeString(skuUniqueCode);
                dest.writeString(price);
                dest.writeString(title);
                dest.writeString(totalFee);
                dest.writeString(discountPrice);
                dest.writeString(oid);
                dest.writeString(outerItemId);
                // Example: isPresent true is written as byte 1 and false as byte 0, and the
                // reading side maps 0 to false and anything else to true.
                dest.writeByte((byte) (isPresent ? 1 : 0));
                dest.writeString(crossBorderTradeMode);
                dest.writeInt(num);
                dest.writeString(pointsPrice);
                dest.writeString(fenxiaoPrice);

            }

            /**
             * Returns 0 because the parcelled values are only a long, ints, strings and one byte.
             * None of them is a file descriptor, which is what the CONTENTS_FILE_DESCRIPTOR bit
             * would signal.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The Android framework looks up this public static field by the name CREATOR when
             * rebuilding an OrdersBean, so the name must not change. createFromParcel hands the
             * Parcel to the protected constructor, and newArray only allocates an array of the
             * requested size filled with nulls.
             */
            public static final Creator<OrdersBean> CREATOR = new Creator<OrdersBean>() {
                @Override
                public OrdersBean createFromParcel(Parcel in) {
                    return new OrdersBean(in);
                }

                @Override
                public OrdersBean[] newArray(int size) {
                    return new OrdersBean[size];
                }
            };



            public Object getGoodsDutiablePrice() {
                return goodsDutiablePrice;
            }

            public void setGoodsDutiablePrice(Object goodsDutiablePrice) {
                this.goodsDutiablePrice = goodsDutiablePrice;
            }

            public long getItemId() {
                return itemId;
            }

            public void setItemId(long itemId) {
                this.itemId = itemId;
            }

            public Object getDiscount() {
                return discount;
            }

            public void setDiscount(Object discount) {
                this.discount = discount;
            }

            public String getOuterSkuId() {
                return outerSkuId;
            }

            public void setOuterSkuId(String outerSkuId) {
                this.outerSkuId = outerSkuId;
            }

            public String getIsCrossBorder() {
                return isCrossBorder;
            }

            public void setIsCrossBorder(String isCrossBorder) {
                this.isCrossBorder = isCrossBorder;
            }

            public Object getFenxiaoGoodsTotalDutiablePrice() {
                return fenxiaoGoodsTotalDutiablePrice;
            }

            public void setFenxiaoGoodsTotalDutiablePrice(Object fenxiaoGoodsTotalDutiablePrice) {
                this.fenxiaoGoodsTotalDutiablePrice = fenxiaoGoodsTotalDutiablePrice;
            }

            public Object getFenxiaoDiscount() {
                return fenxiaoDiscount;
            }

            public void setFenxiaoDiscount(Object fenxiaoDiscount) {
                this.fenxiaoDiscount = fenxiaoDiscount;
            }

            public String getOrderItemExtra() {
                return orderItemExtra;
            }

            public void setOrderItemExtra(String orderItemExtra) {
                this.orderItemExtra = orderItemExtra;
            }

            public Object getFreight() {
                return freight;
            }

            public void setFreight(Object freight) {
                this.freight = freight;
            }

            public String getSkuPropertiesName() {
                return skuPropertiesName;
            }

            public void setSkuPropertiesName(String skuPropertiesName) {
                this.skuPropertiesName = skuPropertiesName;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public String getPayment() {
                return payment;
            }

            public void setPayment(String payment) {
                this.payment = payment;
            }

            public String getFenxiaoPayment() {
                return fenxiaoPayment;
            }

            public void setFenxiaoPayment(String fenxiaoPayment) {
                this.fenxiaoPayment = fenxiaoPayment;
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

            public Object getTaxTotal() {
                return taxTotal;
            }

            public void setTaxTotal(Object taxTotal) {
                this.taxTotal = taxTotal;
            }

            public Object getFenxiaoTaxTotal() {
                return fenxiaoTaxTotal;
            }

            public void setFenxiaoTaxTotal(Object fenxiaoTaxTotal) {
                this.fenxiaoTaxTotal = fenxiaoTaxTotal;
            }

            public String getPicPath() {
                return picPath;
            }

            public void setPicPath(String picPath) {
                this.picPath = picPath;
            }

            public String getIsPreSale() {
                return isPreSale;
            }

            public void setIsPreSale(String isPreSale) {
                this.isPreSale = isPreSale;
            }

            public String getBuyerMessages() {
                return buyerMessages;
            }

            public void setBuyerMessages(String buyerMessages) {
                this.buyerMessages = buyerMessages;
            }

            public String getSubOrderNo() {
                return subOrderNo;
            }

            public void setSubOrderNo(String subOrderNo) {
                this.subOrderNo = subOrderNo;
            }

            public Object getGoodsTotalDutiablePrice() {
                return goodsTotalDutiablePrice;
            }

            public void setGoodsTotalDutiablePrice(Object goodsTotalDutiablePrice) {
                this.goodsTotalDutiablePrice = goodsTotalDutiablePrice;
            }

            public String getGoodsUrl() {
                return goodsUrl;
            }

            public void setGoodsUrl(String goodsUrl) {
                this.goodsUrl = goodsUrl;
            }

            public String getCustomsCode() {
                return customsCode;
            }

            public void setCustomsCode(String customsCode) {
                this.customsCode = customsCode;
            }

            public Object getFenxiaoFreight() {
                return fenxiaoFreight;
            }

            public void setFenxiaoFreight(Object fenxiaoFreight) {
                this.fenxiaoFreight = fenxiaoFreight;
            }

            public String getSkuUniqueCode() {
                return skuUniqueCode;
            }

            public void setSkuUniqueCode(String skuUniqueCode) {
                this.skuUniqueCode = skuUniqueCode;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTotalFee() {
                return totalFee;
            }

            public void setTotalFee(String totalFee) {
                this.totalFee = totalFee;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }

            public String getOid() {
                return oid;
            }

            public void setOid(String oid) {
                this.oid = oid;
            }

            public Object getPromotionDiscount() {
                return promotionDiscount;
            }

            public void setPromotionDiscount(Object promotionDiscount) {
                this.promotionDiscount = promotionDiscount;
            }

            public String getOuterItemId() {
                return outerItemId;
            }

            public void setOuterItemId(String outerItemId) {
                this.outerItemId = outerItemId;
            }

            public Object getVirtualCurrency() {
                return virtualCurrency;
            }

            public void setVirtualCurrency(Object virtualCurrency) {
                this.virtualCurrency = virtualCurrency;
            }

            /**
             * Returns the boolean stored as isPresent. This is the only boolean in the class that
             * a Parcel round trip keeps, because forbiddenRefund is not parcelled.
             */
            public boolean isIsPresent() {
                return isPresent;
            }

            public void setIsPresent(boolean isPresent) {
                this.isPresent = isPresent;
            }

            public String getCrossBorderTradeMode() {
                return crossBorderTradeMode;
            }

            public void setCrossBorderTradeMode(String crossBorderTradeMode) {
                this.crossBorderTradeMode = crossBorderTradeMode;
            }

            public Object getFenxiaoDiscountPrice() {
                return fenxiaoDiscountPrice;
            }

            public void setFenxiaoDiscountPrice(Object fenxiaoDiscountPrice) {
                this.fenxiaoDiscountPrice = fenxiaoDiscountPrice;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getPointsPrice() {
                return pointsPrice;
            }

            public void setPointsPrice(String pointsPrice) {
                this.pointsPrice = pointsPrice;
            }

            public String getFenxiaoPrice() {
                return fenxiaoPrice;
            }

            public void setFenxiaoPrice(String fenxiaoPrice) {
                this.fenxiaoPrice = fenxiaoPrice;
            }

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getItemPic() {
                return itemPic;
            }

            public void setItemPic(String itemPic) {
                this.itemPic = itemPic;
            }

            public String getSkuInfo() {
                return skuInfo;
            }

            public void setSkuInfo(String skuInfo) {
                this.skuInfo = skuInfo;
            }

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public List<ImgUrlsBean> getImgUrls() {
                return imgUrls;
            }

            public void setImgUrls(List<ImgUrlsBean> imgUrls) {
                this.imgUrls = imgUrls;
            }

            public List<ImageItem> getPathUrls() {
                return pathUrls;
            }

            public void setPathUrls(List<ImageItem> pathUrls) {
                this.pathUrls = pathUrls;
            }

            public boolean isForbiddenRefund() {
                return forbiddenRefund;
            }

            public void setForbiddenRefund(boolean forbiddenRefund) {
                this.forbiddenRefund = forbiddenRefund;
            }

            /**
             * Holds a url string plus integer width and height, both of which read 0 when unset.
             * Integer division such as width / height throws ArithmeticException when height is 0,
             * so any code deriving a ratio from them needs a guard.
             */
            public static class ImgUrlsBean implements Serializable {
                private String url;
                private int width;
                private int height;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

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
            }
        }
    }

    /**
     * adjustFee, itemDiscountFee and orderDiscountFee are Strings, so adding them up requires
     * parsing first. item is a wildcard list with no fixed element class, while order holds typed
     * OrderBean entries.
     */
    public static class OrderPromotionBean implements Serializable {

        private String adjustFee;
        private String itemDiscountFee;

        private List<?> item;
        private List<OrderBean> order;
        private String orderDiscountFee;

        public String getOrderDiscountFee() {
            return orderDiscountFee;
        }

        public void setOrderDiscountFee(String orderDiscountFee) {
            this.orderDiscountFee = orderDiscountFee;
        }

        public String getItemDiscountFee() {
            return itemDiscountFee;
        }

        public void setItemDiscountFee(String itemDiscountFee) {
            this.itemDiscountFee = itemDiscountFee;
        }

        public String getAdjustFee() {
            return adjustFee;
        }

        public void setAdjustFee(String adjustFee) {
            this.adjustFee = adjustFee;
        }

        public List<?> getItem() {
            return item;
        }

        public void setItem(List<?> item) {
            this.item = item;
        }

        public List<OrderBean> getOrder() {
            return order;
        }

        public void setOrder(List<OrderBean> order) {
            this.order = order;
        }

        /**
         * promotionTypeName and promotionTypeId are declared further down, after their accessors.
         * Java lets methods refer to fields declared later in the class, so their position has no
         * effect. promotionId and promotionTypeId are ints that read 0 when unset, and couponId is
         * a String.
         */
        public static class OrderBean implements Serializable {

            private String promotionTitle;
            private String discountFee;
            private String promotionType;
            private String subPromotionType;
            private int promotionId;
            private String couponId;
            private String promotionCondition;
            private String promotionContent;

            public String getPromotionTitle() {
                return promotionTitle;
            }

            public void setPromotionTitle(String promotionTitle) {
                this.promotionTitle = promotionTitle;
            }

            public String getDiscountFee() {
                return discountFee;
            }

            public void setDiscountFee(String discountFee) {
                this.discountFee = discountFee;
            }

            /**
             * Reads a field declared below this method. It behaves exactly like the other getters
             * and returns null until setPromotionTypeName runs.
             */
            public String getPromotionTypeName() {
                return promotionTypeName;
            }

            public void setPromotionTypeName(String promotionTypeName) {
                this.promotionTypeName = promotionTypeName;
            }

            private String promotionTypeName;

            public String getSubPromotionType() {
                return subPromotionType;
            }

            public void setSubPromotionType(String subPromotionType) {
                this.subPromotionType = subPromotionType;
            }

            public String getPromotionType() {
                return promotionType;
            }

            public void setPromotionType(String promotionType) {
                this.promotionType = promotionType;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getPromotionContent() {
                return promotionContent;
            }

            public void setPromotionContent(String promotionContent) {
                this.promotionContent = promotionContent;
            }

            public String getPromotionCondition() {
                return promotionCondition;
            }

            public void setPromotionCondition(String promotionCondition) {
                this.promotionCondition = promotionCondition;
            }

            /**
             * An int, kept separately from the promotionType and subPromotionType Strings. Nothing
             * here derives one of these values from another, so each must be set on its own.
             */
            public int getPromotionTypeId() {
                return promotionTypeId;
            }

            public void setPromotionTypeId(int promotionTypeId) {
                this.promotionTypeId = promotionTypeId;
            }

            public int getPromotionId() {
                return promotionId;
            }

            public void setPromotionId(int promotionId) {
                this.promotionId = promotionId;
            }


            private int promotionTypeId;
        }
    }

    /**
     * Carries two lists that are set independently: dists, whose entries each hold their own
     * distItems and expressInfo, and oids, a flat list of oid strings. Nothing here checks that
     * the oids inside dists match those in oids.
     */
    public static class DeliveryOrderItemBean implements Serializable {

        private long pkId;
        private int expressState;
        /**
         * Has the same name and int type as OrderInfoBean.expressType, but it is stored per
         * delivery record and is never copied from the order-level value.
         */
        private int expressType;
        private List<DistsBean> dists;
        private List<OidsBean> oids;

        public int getExpressState() {
            return expressState;
        }

        public void setExpressState(int expressState) {
            this.expressState = expressState;
        }

        public long getPkId() {
            return pkId;
        }

        public void setPkId(long pkId) {
            this.pkId = pkId;
        }

        public int getExpressType() {
            return expressType;
        }

        public void setExpressType(int expressType) {
            this.expressType = expressType;
        }

        public List<DistsBean> getDists() {
            return dists;
        }

        public void setDists(List<DistsBean> dists) {
            this.dists = dists;
        }

        public List<OidsBean> getOids() {
            return oids;
        }

        public void setOids(List<OidsBean> oids) {
            this.oids = oids;
        }

        public static class DistsBean implements Serializable {

            private String distId;
            private List<DistItemsBean> distItems;
            private ExpressInfoBean expressInfo;

            public ExpressInfoBean getExpressInfo() {
                return expressInfo;
            }

            public void setExpressInfo(ExpressInfoBean expressInfo) {
                this.expressInfo = expressInfo;
            }

            public String getDistId() {
                return distId;
            }

            public void setDistId(String distId) {
                this.distId = distId;
            }

            public List<DistItemsBean> getDistItems() {
                return distItems;
            }

            public void setDistItems(List<DistItemsBean> distItems) {
                this.distItems = distItems;
            }

            /**
             * Holds only an oid string. It is a distinct type from both OidsBean classes, so a
             * List<DistItemsBean> cannot be assigned to either List<OidsBean> without converting
             * its elements.
             */
            public static class DistItemsBean implements Serializable {

                private String oid;

                public String getOid() {
                    return oid;
                }

                public void setOid(String oid) {
                    this.oid = oid;
                }
            }

            /**
             * expressNo is a String, so leading zeros and letters in it are kept as given.
             * expressId is an int that reads 0 when unset.
             */
            public static class ExpressInfoBean implements Serializable {

                private String expressNo;
                private int expressId;

                public String getExpressNo() {
                    return expressNo;
                }

                public void setExpressNo(String expressNo) {
                    this.expressNo = expressNo;
                }

                public int getExpressId() {
                    return expressId;
                }

                public void setExpressId(int expressId) {
                    this.expressId = expressId;
                }
            }
        }

        /**
         * Distinct from RefundOrderItemBean.OidsBean despite sharing the same simple name and
         * shape. Outside code must qualify or import the intended one, because neither type is
         * assignable to the other.
         */
        public static class OidsBean implements Serializable {

            private String oid;

            public String getOid() {
                return oid;
            }

            public void setOid(String oid) {
                this.oid = oid;
            }
        }
    }

    /**
     * refundFee is a String amount, and refundTime is a long that reads 0 when unset. refundType
     * and refundState are bare ints with no constants defined here, and refundFund is a wildcard
     * list.
     */
    public static class RefundOrderItemBean implements Serializable {

        private int refundType;
        private long refundTime;
        private String refundId;
        private int refundState;
        private String refundFee;
        private List<OidsBean> oids;
        /**
         * The element class of this list is not fixed by this code, so reading an element needs a
         * cast. Java serialization of the bean requires every element to be serializable.
         */
        private List<?> refundFund;

        public long getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(long refundTime) {
            this.refundTime = refundTime;
        }

        public String getRefundId() {
            return refundId;
        }

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

        public String getRefundFee() {
            return refundFee;
        }

        public void setRefundFee(String refundFee) {
            this.refundFee = refundFee;
        }

        public int getRefundState() {
            return refundState;
        }

        public void setRefundState(int refundState) {
            this.refundState = refundState;
        }

        public int getRefundType() {
            return refundType;
        }

        public void setRefundType(int refundType) {
            this.refundType = refundType;
        }


        public List<?> getRefundFund() {
            return refundFund;
        }

        public void setRefundFund(List<?> refundFund) {
            this.refundFund = refundFund;
        }

        public List<OidsBean> getOids() {
            return oids;
        }

        public void setOids(List<OidsBean> oids) {
            this.oids = oids;
        }

        /**
         * A separate type from DeliveryOrderItemBean.OidsBean, holding one oid string. Its list is
         * stored and returned by reference, so changing the returned list changes the refund
         * record.
         */
        public static class OidsBean implements Serializable {

            private String oid;

            public String getOid() {
                return oid;
            }

            public void setOid(String oid) {
                this.oid = oid;
            }
        }
    }
}

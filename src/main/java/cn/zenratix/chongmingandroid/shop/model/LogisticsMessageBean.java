/*
 * Holds one logistics record as plain mutable state: a top-level record with scalar fields plus
 * three lists, and static nested types that describe each list element, down to an express detail
 * two levels under each distribution order. Nothing is computed, checked or kept in sync, so every
 * value comes from setter calls. Every field is reached through a getter and setter that pass the
 * value or reference through as given, and each type has only the implicit no-argument
 * constructor. A reader walks the tree from the top object through the lists and nested beans, and
 * must guard each reference-typed step against null.
 */
package cn.zenratix.chongmingandroid.shop.model;

import java.util.List;

/**
 * Fields left unset keep Java defaults: 0 for the int and long fields, and null for the String,
 * Object and List fields. A zero here therefore cannot be told apart from a value explicitly set
 * to zero. No equals, hashCode or toString is defined, so two instances with the same content
 * compare unequal and print in the default Object form.
 */
public class LogisticsMessageBean {

    /**
     * Several fields come in pairs of a code and a text, such as deliveryMode with
     * deliveryModeDesc, distType with distTypeDesc and status with statusDesc. Each setter writes
     * only its own field, so changing the code leaves the text as it was until that setter is
     * called too.
     */
    private String deliveryModeDesc;
    private int deliveryFee;
    private int distType;
    private String source;
    private long updateTime;
    private int deliveryPointId;
    /**
     * Declared as Object, so whatever value is stored comes back untyped. A reader has to check
     * its runtime type with instanceof before casting, and gets null when nothing was set.
     */
    private Object requestId;
    private int stockStatus;
    /**
     * deliveryFee and realDeliveryFee are separate ints, and nothing in this class relates one to
     * the other. Both default to 0, and each holds at most 2,147,483,647.
     */
    private int realDeliveryFee;
    private String remark;
    private long version;
    /**
     * kdtId is an int here and in every nested type that has one, so it holds values up to
     * 2,147,483,647, while id and version are long.
     */
    private int kdtId;
    private int status;
    private String statusDesc;
    private int deliveryPointType;
    private String extend;
    private String deliveryNo;
    private int deliveryMode;
    /**
     * createTime and updateTime are plain longs. This class neither converts them nor checks that
     * one comes before the other.
     */
    private long createTime;
    /**
     * tid and deliveryNo reappear under the same names in every nested type except ExpressInfoBean
     * and ExpressDetailBean. Nothing here checks that the nested copies match the top-level
     * values.
     */
    private String tid;
    private long id;
    private String distTypeDesc;
    private int flowType;
    /**
     * The three lists start as null rather than empty, so iterating any of them before its setter
     * has run throws NullPointerException. An empty list and an absent one are distinct states.
     */
    private List<DistOrderDTOsBean> distOrderDTOs;
    private List<OperationLogsBean> operationLogs;
    private List<DeliveryOrderItemsBean> deliveryOrderItems;

    public String getDeliveryModeDesc() {
        return deliveryModeDesc;
    }

    public void setDeliveryModeDesc(String deliveryModeDesc) {
        this.deliveryModeDesc = deliveryModeDesc;
    }

    public int getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(int deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public int getDistType() {
        return distType;
    }

    public void setDistType(int distType) {
        this.distType = distType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getDeliveryPointId() {
        return deliveryPointId;
    }

    public void setDeliveryPointId(int deliveryPointId) {
        this.deliveryPointId = deliveryPointId;
    }

    public Object getRequestId() {
        return requestId;
    }

    public void setRequestId(Object requestId) {
        this.requestId = requestId;
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }

    public int getRealDeliveryFee() {
        return realDeliveryFee;
    }

    public void setRealDeliveryFee(int realDeliveryFee) {
        this.realDeliveryFee = realDeliveryFee;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public int getKdtId() {
        return kdtId;
    }

    public void setKdtId(int kdtId) {
        this.kdtId = kdtId;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public int getDeliveryPointType() {
        return deliveryPointType;
    }

    public void setDeliveryPointType(int deliveryPointType) {
        this.deliveryPointType = deliveryPointType;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public int getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(int deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDistTypeDesc() {
        return distTypeDesc;
    }

    public void setDistTypeDesc(String distTypeDesc) {
        this.distTypeDesc = distTypeDesc;
    }

    public int getFlowType() {
        return flowType;
    }

    public void setFlowType(int flowType) {
        this.flowType = flowType;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean. The same holds for the other two list getters.
     */
    public List<DistOrderDTOsBean> getDistOrderDTOs() {
        return distOrderDTOs;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * up through the getter. Passing null is accepted and restores the unset state.
     */
    public void setDistOrderDTOs(List<DistOrderDTOsBean> distOrderDTOs) {
        this.distOrderDTOs = distOrderDTOs;
    }

    public List<OperationLogsBean> getOperationLogs() {
        return operationLogs;
    }

    public void setOperationLogs(List<OperationLogsBean> operationLogs) {
        this.operationLogs = operationLogs;
    }

    public List<DeliveryOrderItemsBean> getDeliveryOrderItems() {
        return deliveryOrderItems;
    }

    public void setDeliveryOrderItems(List<DeliveryOrderItemsBean> deliveryOrderItems) {
        this.deliveryOrderItems = deliveryOrderItems;
    }

    /**
     * One distribution order, held by the outer bean in distOrderDTOs. Being a static nested
     * class, it is created without an outer instance. Its express information and item list are
     * reference fields that stay null until set.
     */
    public static class DistOrderDTOsBean {
        private long createTime;
        private long updateTime;
        private String extend;
        private String tid;
        private int deliveryType;
        private String deliveryNo;
        private String distId;
        private long version;
        private int status;
        private int deliveryPointId;
        private int kdtId;
        private String distTypeDesc;
        private int distType;
        /**
         * Only this typed branch leads to the express detail. A reader calls getExpressInfo(),
         * then getExpressDetail(), and either step can yield null.
         */
        private ExpressInfoBean expressInfo;
        /**
         * Untyped like requestId in the outer bean, so reading it needs an instanceof check and a
         * cast, and an unset value is null.
         */
        private Object localDeliveryInfo;
        /**
         * The wildcard element type lets any list be stored. Code holding only this type can add
         * nothing to it except null, and reads each element as Object, unlike the typed
         * operationLogs list in the outer bean.
         */
        private List<?> operationLogs;
        private List<DistOrderItemsBean> distOrderItems;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Object getLocalDeliveryInfo() {
            return localDeliveryInfo;
        }

        public void setLocalDeliveryInfo(Object localDeliveryInfo) {
            this.localDeliveryInfo = localDeliveryInfo;
        }

        public ExpressInfoBean getExpressInfo() {
            return expressInfo;
        }

        public void setExpressInfo(ExpressInfoBean expressInfo) {
            this.expressInfo = expressInfo;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getExtend() {
            return extend;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public String getDeliveryNo() {
            return deliveryNo;
        }

        public void setDeliveryNo(String deliveryNo) {
            this.deliveryNo = deliveryNo;
        }

        public String getDistId() {
            return distId;
        }

        public void setDistId(String distId) {
            this.distId = distId;
        }

        public long getVersion() {
            return version;
        }

        public void setVersion(long version) {
            this.version = version;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getDeliveryPointId() {
            return deliveryPointId;
        }

        public void setDeliveryPointId(int deliveryPointId) {
            this.deliveryPointId = deliveryPointId;
        }

        public int getKdtId() {
            return kdtId;
        }

        public void setKdtId(int kdtId) {
            this.kdtId = kdtId;
        }

        public String getDistTypeDesc() {
            return distTypeDesc;
        }

        public void setDistTypeDesc(String distTypeDesc) {
            this.distTypeDesc = distTypeDesc;
        }

        public int getDistType() {
            return distType;
        }

        public void setDistType(int distType) {
            this.distType = distType;
        }

        /**
         * Hands back the same list reference that was stored, so the reader has to choose the
         * casts for element access.
         */
        public List<?> getOperationLogs() {
            return operationLogs;
        }

        public void setOperationLogs(List<?> operationLogs) {
            this.operationLogs = operationLogs;
        }

        public List<DistOrderItemsBean> getDistOrderItems() {
            return distOrderItems;
        }

        public void setDistOrderItems(List<DistOrderItemsBean> distOrderItems) {
            this.distOrderItems = distOrderItems;
        }

        /**
         * Groups expressNo and expressId with a nested detail. The detail is its own object, so a
         * non-null ExpressInfoBean can still carry a null expressDetail.
         */
        public static class ExpressInfoBean {
            private ExpressDetailBean expressDetail;
            private String expressNo;
            private int expressId;

            public ExpressDetailBean getExpressDetail() {
                return expressDetail;
            }

            public void setExpressDetail(ExpressDetailBean expressDetail) {
                this.expressDetail = expressDetail;
            }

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

            /**
             * Holds text fields together with a numeric expressStatusCode and two untyped fields.
             * expressStatus and expressStatusCode are set independently, so they agree only if
             * whoever fills the bean keeps them in step.
             */
            public static class ExpressDetailBean {
                private String com;
                private String expressCompanyName;
                private String expressProgressInfo;
                private String expressStatus;
                /**
                 * wayBillStatusCode and wayBillType are Object, so they accept any value, numbers
                 * or strings alike. A reader must check the runtime type before using either.
                 */
                private Object wayBillStatusCode;
                private Object wayBillType;

                /**
                 * As an int it defaults to 0 when never set, which cannot be told apart from a
                 * status code that really was 0.
                 */
                private int expressStatusCode;

                public int getExpressStatusCode() {
                    return expressStatusCode;
                }

                public void setExpressStatusCode(int expressStatusCode) {
                    this.expressStatusCode = expressStatusCode;
                }


                public String getExpressStatus() {
                    return expressStatus;
                }

                public void setExpressStatus(String expressStatus) {
                    this.expressStatus = expressStatus;
                }

                public Object getWayBillType() {
                    return wayBillType;
                }

                public void setWayBillType(Object wayBillType) {
                    this.wayBillType = wayBillType;
                }

                public String getExpressProgressInfo() {
                    return expressProgressInfo;
                }

                public void setExpressProgressInfo(String expressProgressInfo) {
                    this.expressProgressInfo = expressProgressInfo;
                }

                public Object getWayBillStatusCode() {
                    return wayBillStatusCode;
                }

                public void setWayBillStatusCode(Object wayBillStatusCode) {
                    this.wayBillStatusCode = wayBillStatusCode;
                }

                public String getCom() {
                    return com;
                }

                public void setCom(String com) {
                    this.com = com;
                }

                public String getExpressCompanyName() {
                    return expressCompanyName;
                }

                public void setExpressCompanyName(String expressCompanyName) {
                    this.expressCompanyName = expressCompanyName;
                }
            }
        }

        /**
         * One item line inside a distribution order, linked to its parent only by being an element
         * of distOrderItems. The distId and deliveryNo it carries are plain values that nothing
         * here compares with the parent's fields.
         */
        public static class DistOrderItemsBean {

            private long createTime;
            private String deliveryNo;
            private String distId;
            private String extend;
            /**
             * The item id is held twice, as itemIdStr and as the long itemId, and neither setter
             * updates the other. For example, setItemId(42) leaves itemIdStr unchanged, and still
             * null if it was never set.
             */
            private String itemIdStr;
            private long itemId;
            private int kdtId;
            private int num;
            private String tid;
            /**
             * num and weight are ints with no range check, so negative values are kept exactly as
             * set.
             */
            private int weight;

            public String getDeliveryNo() {
                return deliveryNo;
            }

            public void setDeliveryNo(String deliveryNo) {
                this.deliveryNo = deliveryNo;
            }

            public String getItemIdStr() {
                return itemIdStr;
            }

            public void setItemIdStr(String itemIdStr) {
                this.itemIdStr = itemIdStr;
            }

            public int getKdtId() {
                return kdtId;
            }

            public void setKdtId(int kdtId) {
                this.kdtId = kdtId;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getExtend() {
                return extend;
            }

            public void setExtend(String extend) {
                this.extend = extend;
            }

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public String getDistId() {
                return distId;
            }

            public void setDistId(String distId) {
                this.distId = distId;
            }

            public long getItemId() {
                return itemId;
            }

            public void setItemId(long itemId) {
                this.itemId = itemId;
            }
        }
    }

    /**
     * One operation log entry, stored in the outer bean's operationLogs. Entries are independent,
     * and the list keeps whatever order it was given, since nothing here sorts by createTime.
     */
    public static class OperationLogsBean {

        private String roleDesc;
        private String tid;
        private String note;
        private long createTime;
        private String distId;
        /**
         * operatorPhone is a free String with no format check.
         */
        private String operatorPhone;
        private String deliveryNo;
        private int operatorId;
        private int kdtId;
        private String operatorName;

        /**
         * role and roleDesc form another code-and-text pair that the setters do not keep aligned.
         */
        private int role;
        private String action;

        public String getRoleDesc() {
            return roleDesc;
        }

        public void setRoleDesc(String roleDesc) {
            this.roleDesc = roleDesc;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getDistId() {
            return distId;
        }

        public void setDistId(String distId) {
            this.distId = distId;
        }

        public String getOperatorPhone() {
            return operatorPhone;
        }

        public void setOperatorPhone(String operatorPhone) {
            this.operatorPhone = operatorPhone;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public int getKdtId() {
            return kdtId;
        }

        public void setKdtId(int kdtId) {
            this.kdtId = kdtId;
        }

        public String getDeliveryNo() {
            return deliveryNo;
        }

        public void setDeliveryNo(String deliveryNo) {
            this.deliveryNo = deliveryNo;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }
    }

    /**
     * One line of the delivery order, kept in deliveryOrderItems. Unlike DistOrderItemsBean it has
     * a delivery status pair and no itemIdStr, distId or extend, so the two item types are not
     * interchangeable.
     */
    public static class DeliveryOrderItemsBean {

        private long createTime;

        /**
         * deliveryStatus and deliveryStatusDesc are set separately and not kept consistent by this
         * class. An unset deliveryStatus reads as 0.
         */
        private int deliveryStatus;
        private String deliveryStatusDesc;
        private long itemId;
        private int kdtId;
        /**
         * Untyped and null by default, so callers check for null and for the runtime type before
         * reading a reason out of it.
         */
        private Object noNeedDeliveryReason;
        private int num;
        private String tid;
        private int weight;


        /**
         * deliveryNo is set independently of the outer bean's deliveryNo, so a line can hold a
         * different value or stay null.
         */
        private String deliveryNo;

        public Object getNoNeedDeliveryReason() {
            return noNeedDeliveryReason;
        }

        public void setNoNeedDeliveryReason(Object noNeedDeliveryReason) {
            this.noNeedDeliveryReason = noNeedDeliveryReason;
        }

        public String getDeliveryStatusDesc() {
            return deliveryStatusDesc;
        }

        public void setDeliveryStatusDesc(String deliveryStatusDesc) {
            this.deliveryStatusDesc = deliveryStatusDesc;
        }

        public int getDeliveryStatus() {
            return deliveryStatus;
        }

        public void setDeliveryStatus(int deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }

        public int getKdtId() {
            return kdtId;
        }

        public void setKdtId(int kdtId) {
            this.kdtId = kdtId;
        }

        public long getItemId() {
            return itemId;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }


        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getDeliveryNo() {
            return deliveryNo;
        }

        public void setDeliveryNo(String deliveryNo) {
            this.deliveryNo = deliveryNo;
        }
    }
}

/*
 * Models a page of messages whose targets range over pets, reminders, goods, badges and shop
 * orders. Each ContentBean carries the message text and two attachments: targetModule, a flat bag
 * of pet, address, logistics and badge fields, and module, which groups order, refund and delivery
 * data. A caller starts at data.content, picks one ContentBean and goes into the branch it needs;
 * any level can be null, so each step must be checked. The order tree repeats type names at
 * different depths, so there are two FullOrderInfoBean classes and two OrdersBean classes with
 * different fields.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MineLittleManagerBean {

    public DataBean data;
    public String code;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * content holds one page of messages, and totalElements is a count stored separately, so
         * the two need not agree.
         */
        public List<ContentBean> content;
        public int totalElements;

        public static class ContentBean {

            public TargetModuleBean targetModule;
            public String title;
            public String text;
            /**
             * messageTypeIndex and messageType describe the message kind in two separate fields,
             * and nothing here keeps them consistent.
             */
            public int messageTypeIndex;
            public String imgUrl;
            /**
             * dateCreated and sendTime are separate long fields; getDateCreated and getSendTime
             * return them unchanged, and neither falls back to the other when unset.
             */
            public long dateCreated;
            public String url;
            /**
             * targetModuleId is a String in this model, while the other message models declare it
             * as an int, so code shared between them must parse it before treating it as a number;
             * moduleId stays a long.
             */
            public String targetModuleId;
            public String moduleType;
            public long moduleId;
            /**
             * module's four branches (order, fullOrderInfo, refund and deliveryOrder) are
             * independent fields, so any mix of them can be null.
             */
            public ModuleBean module;
            public String messageType;
            public long sendTime;

            public TargetModuleBean getTargetModule() {
                return targetModule;
            }

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }

            public int getMessageTypeIndex() {
                return messageTypeIndex;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public long getDateCreated() {
                return dateCreated;
            }

            public String getUrl() {
                return url;
            }

            public String getTargetModuleId() {
                return targetModuleId;
            }

            public String getModuleType() {
                return moduleType;
            }

            public long getModuleId() {
                return moduleId;
            }

            public ModuleBean getModule() {
                return module;
            }

            public String getMessageType() {
                return messageType;
            }

            public long getSendTime() {
                return sendTime;
            }

            public static class ModuleBean {

                /**
                 * order and fullOrderInfo have different types: order.getFullOrderInfo() returns
                 * OrderBean.FullOrderInfoBean, whose lines carry prices, while fullOrderInfo is
                 * ModuleBean.FullOrderInfoBean, with short lines and an orderInfo holding tid.
                 */
                private OrderBean order;
                private FullOrderInfoBean fullOrderInfo;
                private RefundBean refund;
                /**
                 * deliveryOrder is a list of lists: an express number is reached as
                 * getDeliveryOrder().get(i).getDists().get(j).getExpressInfo().getExpressNo(), so
                 * two deliveries with one dist each give two express numbers, at (0,0) and (1,0).
                 */
                private List<DeliveryOrderBean> deliveryOrder;

                public OrderBean getOrder() {
                    return order;
                }

                public FullOrderInfoBean getFullOrderInfo() {
                    return fullOrderInfo;
                }

                public RefundBean getRefund() {
                    return refund;
                }

                public List<DeliveryOrderBean> getDeliveryOrder() {
                    return deliveryOrder;
                }

                /**
                 * OrderBean only wraps a FullOrderInfoBean, so the priced lines sit two levels
                 * below it, at order.getFullOrderInfo().getOrders().
                 */
                public static class OrderBean {

                    private FullOrderInfoBean fullOrderInfo;

                    public FullOrderInfoBean getFullOrderInfo() {
                        return fullOrderInfo;
                    }

                    /**
                     * This FullOrderInfoBean is nested in OrderBean and is a different class from
                     * ModuleBean.FullOrderInfoBean, so an import or qualified name must pick the
                     * right one.
                     */
                    public static class FullOrderInfoBean {

                        private List<OrdersBean> orders;

                        public List<OrdersBean> getOrders() {
                            return orders;
                        }

                        public static class OrdersBean {

                            private String title;
                            private String picPath;
                            private String oid;
                            /**
                             * price, totalFee and discountPrice are Strings, so arithmetic needs
                             * parsing first, and standard number parsing throws on null or
                             * non-numeric text; num is an int count.
                             */
                            private String price;
                            private String totalFee;
                            private String discountPrice;
                            private int num;
                            private String skuPropertiesName;
                            /**
                             * itemId is a long while oid is a String, so the two cannot be
                             * compared directly.
                             */
                            private long itemId;

                            public String getTitle() {
                                return title;
                            }

                            public String getPicPath() {
                                return picPath;
                            }

                            public String getOid() {
                                return oid;
                            }

                            public String getPrice() {
                                return price;
                            }

                            public String getTotalFee() {
                                return totalFee;
                            }

                            public String getDiscountPrice() {
                                return discountPrice;
                            }

                            public int getNum() {
                                return num;
                            }

                            public String getSkuPropertiesName() {
                                return skuPropertiesName;
                            }

                            public long getItemId() {
                                return itemId;
                            }
                        }
                    }
                }

                /**
                 * The lines here carry only title, picPath and oid, with no prices, so code that
                 * needs prices must read them from order.getFullOrderInfo() instead.
                 */
                public static class FullOrderInfoBean {

                    private List<OrdersBean> orders;
                    private OrderInfoBean orderInfo;

                    public List<OrdersBean> getOrders() {
                        return orders;
                    }

                    public OrderInfoBean getOrderInfo() {
                        return orderInfo;
                    }

                    public static class OrdersBean {

                        private String title;
                        private String picPath;
                        private String oid;

                        public String getTitle() {
                            return title;
                        }

                        public String getPicPath() {
                            return picPath;
                        }

                        public String getOid() {
                            return oid;
                        }
                    }

                    /**
                     * tid is a String here, as in RefundBean and TargetModuleBean, so ids from
                     * these places are compared with equals rather than ==.
                     */
                    public static class OrderInfoBean {

                        private String tid;

                        public String getTid() {
                            return tid;
                        }
                    }
                }

                public static class DeliveryOrderBean {

                    private List<DistsBean> dists;

                    public List<DistsBean> getDists() {
                        return dists;
                    }

                    /**
                     * Each dist holds a single expressInfo, which can be null even when the dists
                     * list is not empty.
                     */
                    public static class DistsBean {

                        private ExpressInfoBean expressInfo;

                        public ExpressInfoBean getExpressInfo() {
                            return expressInfo;
                        }

                        public static class ExpressInfoBean {

                            private String expressNo;

                            public String getExpressNo() {
                                return expressNo;
                            }
                        }
                    }
                }

                /**
                 * refundId, oid and tid are all Strings, the same type used for oid in OrdersBean,
                 * so matching them needs equals and a null check.
                 */
                public static class RefundBean {

                    private String refundId;
                    private String oid;
                    private String tid;

                    public String getRefundId() {
                        return refundId;
                    }

                    public String getOid() {
                        return oid;
                    }

                    public String getTid() {
                        return tid;
                    }
                }
            }

            /**
             * One flat type serves every target kind: pet reminder fields, a delivery address,
             * goods and gift fields, and logistics and badge fields all sit side by side, and any
             * that were not set stay null or 0.
             */
            public static class TargetModuleBean {

                public PetBean pet;
                public DeliveryAddressBean deliveryAddress;
                public int id;
                public String noteType;
                public String status;
                public GoodsImageBean goodsImage;
                /**
                 * logisticsNumber is an int and logisticsNum a String; they are separate fields
                 * with no link between them, so one says nothing about the other.
                 */
                public int logisticsNumber;
                public String logisticsCompany;
                /**
                 * remindTime is a long returned unchanged by getRemindTime, and it reads 0 when
                 * unset.
                 */
                public long remindTime;
                public String repellentType;
                public String itemPic;
                public String title;
                public String goodsName;
                public String goodsIntr;
                public String tid;
                public String picture;
                public String giftName;
                public String logisticsNum;
                /**
                 * badgeId reads 0 when unset; badgeName and badgeNames are separate Strings, and
                 * neither is derived from the other.
                 */
                public int badgeId;
                public String badgeName;
                public String badgeNames;

                public PetBean getPet() {
                    return pet;
                }

                public DeliveryAddressBean getDeliveryAddress() {
                    return deliveryAddress;
                }

                public int getId() {
                    return id;
                }

                public String getNoteType() {
                    return noteType;
                }

                public String getStatus() {
                    return status;
                }

                public GoodsImageBean getGoodsImage() {
                    return goodsImage;
                }

                public int getLogisticsNumber() {
                    return logisticsNumber;
                }

                public String getLogisticsCompany() {
                    return logisticsCompany;
                }

                public long getRemindTime() {
                    return remindTime;
                }

                public String getRepellentType() {
                    return repellentType;
                }

                public String getItemPic() {
                    return itemPic;
                }

                public String getTitle() {
                    return title;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsIntr() {
                    return goodsIntr;
                }

                public String getTid() {
                    return tid;
                }

                public String getPicture() {
                    return picture;
                }

                public String getGiftName() {
                    return giftName;
                }

                public String getLogisticsNum() {
                    return logisticsNum;
                }

                public int getBadgeId() {
                    return badgeId;
                }

                public String getBadgeName() {
                    return badgeName;
                }

                public String getBadgeNames() {
                    return badgeNames;
                }

                /**
                 * The address is split into province, city, district and address, plus receiver
                 * and mobile; nothing here joins them, so a caller building one line must
                 * concatenate the parts and handle any null part.
                 */
                public static class DeliveryAddressBean {

                    private String receiver;
                    private String mobile;
                    private String province;
                    private String city;
                    private String district;
                    private String address;

                    public String getReceiver() {
                        return receiver;
                    }

                    public String getMobile() {
                        return mobile;
                    }

                    public String getProvince() {
                        return province;
                    }

                    public String getCity() {
                        return city;
                    }

                    public String getDistrict() {
                        return district;
                    }

                    public String getAddress() {
                        return address;
                    }
                }

                /**
                 * This PetBean has private fields behind getters and is a different class from the
                 * PetBean in MineLittleManagerHealthBean, which exposes the same four fields
                 * publicly.
                 */
                public static class PetBean {

                    private String name;
                    private String gender;
                    private String imgUrl;
                    private int id;

                    public String getName() {
                        return name;
                    }

                    public String getGender() {
                        return gender;
                    }

                    public String getImgUrl() {
                        return imgUrl;
                    }

                    public int getId() {
                        return id;
                    }
                }

                /**
                 * goodsImage wraps a single url and is separate from the itemPic and picture
                 * Strings held directly on TargetModuleBean.
                 */
                public static class GoodsImageBean {

                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }
            }
        }
    }
}

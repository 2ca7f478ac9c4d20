/*
 * The product detail reply as one tree. normal holds the base item: title, prices as strings,
 * images, SKUs, postage and quantity. discount holds per-SKU discount prices, stock and
 * activities, and couponPriceVo holds a coupon label and per-SKU coupon prices. coupons lists
 * coupon entries with an available flag and validity terms. Shop data, service promises, detail
 * modules, a video, umpActivityList entries, the NewPersonEnjoyPO block and reviews sit beside
 * them. Per-SKU data lives in three places keyed by skuId, so a caller joins ItemSkuBean,
 * SkuPriceDTOListBean and CouponPriceVoBean.SkusBean on that id. Prices switch between strings and
 * longs across blocks, so each must be converted before comparing.
 */
package cn.zenratix.chongmingandroid.shop.model;

import java.util.List;

public class MallCouponInfo {

    private NormalBean normal;
    private DiscountBean discount;
    private CouponPriceVoBean couponPriceVo;
    /**
     * An int, not a boolean; it reads 0 when absent.
     */
    private int soldOut;
    private ActivityBean activity;
    private List<CouponsBean> coupons;
    /**
     * The product id; ShopVoBean carries the shop's id separately.
     */
    private int id;
    private List<ServicePromisesItemBean> servicePromises;
    private List<ItemModulesBean> itemModules;
    private VideoBean video;
    private List<UmpActivityListBean> umpActivityList;
    private ShopVoBean shopVo;
    private NewPersonEnjoyPOBean newPersonEnjoyPO;
    /**
     * A primitive boolean, false when absent.
     */
    private boolean reputation;
    private CommentBean comment;

    public NormalBean getNormal() {
        return normal;
    }

    public DiscountBean getDiscount() {
        return discount;
    }

    public CouponPriceVoBean getCouponPriceVo() {
        return couponPriceVo;
    }

    public int getSoldOut() {
        return soldOut;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public int getId() {
        return id;
    }

    public List<ServicePromisesItemBean> getServicePromises() {
        return servicePromises;
    }

    public List<ItemModulesBean> getItemModules() {
        return itemModules;
    }

    public VideoBean getVideo() {
        return video;
    }

    public List<UmpActivityListBean> getUmpActivityList() {
        return umpActivityList;
    }

    public ShopVoBean getShopVo() {
        return shopVo;
    }

    public NewPersonEnjoyPOBean getNewPersonEnjoyPO() {
        return newPersonEnjoyPO;
    }

    public boolean isReputation() {
        return reputation;
    }

    /** The product's reviews: their count and the newest one. */
    public CommentBean getComment() {
        return comment;
    }

    public static class CommentBean {

        private List<ContentBean> content;
        /**
         * Counted apart from content, so it can exceed the number of reviews in the list.
         */
        private int totalElements;

        public List<ContentBean> getContent() {
            return content;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public static class ContentBean {

            private String content;
            private String avatar;
            private String nickName;
            /**
             * The star rating as an int, 0 when absent.
             */
            private int star;

            public String getContent() {
                return content;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickName() {
                return nickName;
            }

            public int getStar() {
                return star;
            }
        }
    }

    /**
     * Coupon price data: a label, one overall price as a long, and a per-SKU list.
     */
    public static class CouponPriceVoBean {

        private String couponLabel;
        /**
         * A long here, while the per-SKU couponPrice below is a string, so the two can't be
         * compared without converting.
         */
        private long couponPrice;
        private List<SkusBean> skus;

        public String getCouponLabel() {
            return couponLabel;
        }

        public long getCouponPrice() {
            return couponPrice;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        public static class SkusBean {

            /**
             * An int key shared with ItemSkuBean.skuId and SkuPriceDTOListBean.skuId.
             */
            private int skuId;
            private String couponPrice;

            public int getSkuId() {
                return skuId;
            }

            public String getCouponPrice() {
                return couponPrice;
            }
        }
    }

    /**
     * One coupon entry with its amounts, validity terms and an available flag.
     */
    public static class CouponsBean {

        private int id;
        /**
         * A long here, unlike the float value in CMGiftCouponBean.CouponsBean.
         */
        private long value;
        private int thresholdAmount;
        private int preferentialMode;
        /**
         * Two validity forms sit side by side: a relative one, as an int begin interval plus a
         * string duration, and an int absolute end time.
         */
        private int relativeValidTimeBeginInterval;
        private boolean available;
        private int maxDiscountAmount;
        private int absoluteValidEndTime;
        private String relativeValidTimeDuration;
        private String title;

        public int getId() {
            return id;
        }

        public long getValue() {
            return value;
        }

        public int getThresholdAmount() {
            return thresholdAmount;
        }

        public int getPreferentialMode() {
            return preferentialMode;
        }

        public int getRelativeValidTimeBeginInterval() {
            return relativeValidTimeBeginInterval;
        }

        /**
         * Named getAvailable rather than isAvailable, although the field is a boolean.
         */
        public boolean getAvailable() {
            return available;
        }

        public int getMaxDiscountAmount() {
            return maxDiscountAmount;
        }

        public int getAbsoluteValidEndTime() {
            return absoluteValidEndTime;
        }

        public String getRelativeValidTimeDuration() {
            return relativeValidTimeDuration;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Discount data: per-SKU discount prices, the activities behind them, and a stock count.
     */
    public static class DiscountBean {

        private PriceDTOBean priceDTO;
        private List<ActivityDTOListBean> activityDTOList;
        /**
         * Separate from ItemBean.quantity and ItemSkuBean.quantity; the three counts come from
         * different blocks.
         */
        private int stock;

        public PriceDTOBean getPriceDTO() {
            return priceDTO;
        }

        public List<ActivityDTOListBean> getActivityDTOList() {
            return activityDTOList;
        }

        public int getStock() {
            return stock;
        }

        public static class ActivityDTOListBean {

            /**
             * The times are ints, while activityId is a long.
             */
            private int startTime;
            private int endTime;
            private String umpType;
            /**
             * A long, the same type as UmpActivityListBean.activityId, so the two can be matched.
             */
            private long activityId;

            public int getStartTime() {
                return startTime;
            }

            public int getEndTime() {
                return endTime;
            }

            public String getUmpType() {
                return umpType;
            }

            public long getActivityId() {
                return activityId;
            }
        }

        public static class PriceDTOBean {

            private List<SkuPriceDTOListBean> skuPriceDTOList;

            public List<SkuPriceDTOListBean> getSkuPriceDTOList() {
                return skuPriceDTOList;
            }

            public static class SkuPriceDTOListBean {

                /**
                 * A long, while ItemBean.price and ItemSkuBean.price are strings.
                 */
                private long discountPrice;
                private int skuId;

                public long getDiscountPrice() {
                    return discountPrice;
                }

                public int getSkuId() {
                    return skuId;
                }
            }
        }
    }

    /**
     * A detail module: type and region strings, with an image object and a plain url beside them.
     */
    public static class ItemModulesBean {

        private ImageBean image;
        private String region;
        private String type;
        private String url;

        public ImageBean getImage() {
            return image;
        }

        public String getRegion() {
            return region;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public static class ImageBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }

    /**
     * Wraps the base item, reached as getNormal().getItem().
     */
    public static class NormalBean {

        private ItemBean item;

        public ItemBean getItem() {
            return item;
        }

        public static class ItemBean {

            private List<ItemImgsBean> itemImgs;
            private String sellPoint;
            private String desc;
            /**
             * The price, origin price, postage fee and delivery template fee are all strings here,
             * not numbers.
             */
            private String price;
            private List<ItemSkuBean> skus;
            private String title;
            /**
             * An int, separate from the postFee string.
             */
            private int postType;
            private String postFee;
            private DeliveryTemplateInfoBean deliveryTemplateInfo;
            /**
             * An item-level count; each ItemSkuBean has its own quantity.
             */
            private int quantity;
            private String originPrice;
            private List<SkuImagesBean> skuImages;
            private String picUrl;
            private String alias;

            public List<ItemImgsBean> getItemImgs() {
                return itemImgs;
            }

            public String getSellPoint() {
                return sellPoint;
            }

            public String getDesc() {
                return desc;
            }

            public String getPrice() {
                return price;
            }

            public List<ItemSkuBean> getSkus() {
                return skus;
            }

            public String getTitle() {
                return title;
            }

            public int getPostType() {
                return postType;
            }

            public String getPostFee() {
                return postFee;
            }

            public DeliveryTemplateInfoBean getDeliveryTemplateInfo() {
                return deliveryTemplateInfo;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getOriginPrice() {
                return originPrice;
            }

            public List<SkuImagesBean> getSkuImages() {
                return skuImages;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getAlias() {
                return alias;
            }

            public static class ItemImgsBean {

                private String url;
                /**
                 * Any entry can be a video. setUrl is the only setter in the whole item tree, so a
                 * URL can be swapped after parsing.
                 */
                private boolean video;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public boolean isVideo() {
                    return video;
                }
            }

            public static class ItemSkuBean {

                private int skuId;
                private int quantity;
                private String price;
                /**
                 * Kept as raw text; nothing in this class parses it. ItemSkuPropertiesName, nested
                 * here, holds the k and v strings of one pair.
                 */
                private String propertiesNameJson;

                public int getSkuId() {
                    return skuId;
                }

                public int getQuantity() {
                    return quantity;
                }

                public String getPrice() {
                    return price;
                }

                public String getPropertiesNameJson() {
                    return propertiesNameJson;
                }

                public static class ItemSkuPropertiesName {

                    public String k;
                    public String v;

                    public String getK() {
                        return k;
                    }

                    public String getV() {
                        return v;
                    }
                }
            }

            public static class SkuImagesBean {

                private String imgUrl;

                public String getImgUrl() {
                    return imgUrl;
                }
            }

            public static class SkusBean {

                private String propertiesNameJson;

                public String getPropertiesNameJson() {
                    return propertiesNameJson;
                }
            }

            public static class DeliveryTemplateInfoBean {

                /**
                 * A string, like postFee.
                 */
                private String deliveryTemplateFee;

                public String getDeliveryTemplateFee() {
                    return deliveryTemplateFee;
                }
            }
        }
    }

    /**
     * A service promise: a name and a longer description.
     */
    public static class ServicePromisesItemBean {

        private String name;
        private String description;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * Shop data: icon, type label, name, score and id.
     */
    public static class ShopVoBean {

        private String icon;
        private String typeString;
        private String name;
        /**
         * A float, 0 when absent.
         */
        private float score;
        private int id;

        public String getIcon() {
            return icon;
        }

        public String getTypeString() {
            return typeString;
        }

        public String getName() {
            return name;
        }

        public float getScore() {
            return score;
        }

        /** The shop's id, as the shop page reads it (an int extra). */
        public int getId() {
            return id;
        }
    }

    /**
     * An activity entry: ump type, tag name, description, link type, activity id and link.
     */
    public static class UmpActivityListBean {

        private String umpType;
        private String activityTagName;
        private String description;
        /**
         * An int here, while linkType in the banner, category, home image and gift models is a
         * string.
         */
        private int linkType;
        private long activityId;
        private String link;

        public String getUmpType() {
            return umpType;
        }

        public String getActivityTagName() {
            return activityTagName;
        }

        public String getDescription() {
            return description;
        }

        public int getLinkType() {
            return linkType;
        }

        public long getActivityId() {
            return activityId;
        }

        public String getLink() {
            return link;
        }
    }

    /**
     * Activity display data: a price text and an image.
     */
    public static class ActivityBean {

        private String priceCopy;
        private String activityImg;

        public String getPriceCopy() {
            return priceCopy;
        }

        public String getActivityImg() {
            return activityImg;
        }
    }

    /**
     * Holds one video URL string.
     */
    public static class VideoBean {

        private String videoUrl;

        public String getVideoUrl() {
            return videoUrl;
        }
    }

    public static class NewPersonEnjoyPOBean {

        private String itemDetailBase;

        public String getItemDetailBase() {
            return itemDetailBase;
        }
    }
}

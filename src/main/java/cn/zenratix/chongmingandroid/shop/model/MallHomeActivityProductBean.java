/*
 * Holds one product entry for the mall home activity list as a plain mutable data holder. Every
 * field is private and reached only through a matching getter and setter, with no checks, defaults
 * or conversions beyond Java's zero, false and null. Nested holders carry the activity badge, the
 * item-activity link and the catering lists, while the coupon and discount data reuse types from
 * MallCouponInfo. As a CMBaseItemEntity the product reports list item type 0, and the inner
 * MoreGoodsTipBean reports 3, so one list can mix product rows with a tip row reached through
 * tipBean. Fields declared as Object or List<?> accept any value, so readers must check types
 * before casting.
 */
package cn.zenratix.chongmingandroid.shop.model;

import com.telvelix.recyclerView.model.BaseAdapterInfo;
import com.telvelix.recyclerView.model.CMBaseItemEntity;

import java.util.List;

public class MallHomeActivityProductBean implements CMBaseItemEntity {


    /**
     * Width and height are kept as strings, unlike the int sizes in IdentifyIconBean. Any numeric
     * use needs parsing and must cope with null or non-numeric text.
     */
    private String width;
    private String subTitle;
    /**
     * owlAlias, mediaType, preSaleType and owlType are typed Object. Each keeps whatever value was
     * assigned, so readers must check its runtime type before casting.
     */
    private Object owlAlias;
    private String picture;
    /**
     * postage, price and activityPrice are plain ints, and this class applies no unit or scale
     * conversion, so whatever scale the source used passes through unchanged.
     */
    private int postage;
    /**
     * couponPriceVo, itemActivityVo, discount, cateringInfo, activity and tipBean stay null until
     * set, so their getters can return null and callers must guard before dereferencing.
     */
    private MallCouponInfo.CouponPriceVoBean couponPriceVo;
    private String height;
    private int soldStatus;
    private ItemActivityVoBean itemActivityVo;
    private int totalStock;
    /**
     * This is a long, so it holds a millisecond timestamp of current dates.
     */
    private long startSoldTime;
    private String bizMarkCode;
    private int isVirtual;
    private MallCouponInfo.DiscountBean discount;
    private String imageUrl;
    private boolean isFree;
    private String alias;
    private int buyWay;
    private Object mediaType;
    private Object preSaleType;
    private int price;
    private int goodsType;
    private Object owlType;
    /**
     * id is a long here, while ActivityBean.id is an int and ActivityBean.itemId a String, so
     * comparing ids across these types needs an explicit conversion.
     */
    private long id;
    private int activityPrice;
    private int totalSoldNum;
    private CateringInfoBean cateringInfo;
    private ActivityBean activity;
    private String origin;
    private String sellPoint;
    private String title;
    private boolean preSale;
    private String buyUrl;
    private long imageId;

    private boolean isShowCart;// 是否展示加入购物车按钮
    private MoreGoodsTipBean tipBean;

    public CateringInfoBean getCateringInfo() {
        return cateringInfo;
    }

    public void setCateringInfo(CateringInfoBean cateringInfo) {
        this.cateringInfo = cateringInfo;
    }

    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Object getOwlAlias() {
        return owlAlias;
    }

    public void setOwlAlias(Object owlAlias) {
        this.owlAlias = owlAlias;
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

    public int getSoldStatus() {
        return soldStatus;
    }

    public void setSoldStatus(int soldStatus) {
        this.soldStatus = soldStatus;
    }

    public int getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(int totalStock) {
        this.totalStock = totalStock;
    }

    public long getStartSoldTime() {
        return startSoldTime;
    }

    public void setStartSoldTime(long startSoldTime) {
        this.startSoldTime = startSoldTime;
    }

    public String getBizMarkCode() {
        return bizMarkCode;
    }

    public void setBizMarkCode(String bizMarkCode) {
        this.bizMarkCode = bizMarkCode;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * isFree is a primitive boolean here, so an absent value reads as false. The limit-time goods
     * holder types the same name as Object, so there it reads as null instead.
     */
    public boolean getIsFree() {
        return isFree;
    }

    public void setIsFree(boolean isFree) {
        this.isFree = isFree;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getBuyWay() {
        return buyWay;
    }

    public void setBuyWay(int buyWay) {
        this.buyWay = buyWay;
    }

    public Object getMediaType() {
        return mediaType;
    }

    public void setMediaType(Object mediaType) {
        this.mediaType = mediaType;
    }

    public Object getPreSaleType() {
        return preSaleType;
    }

    public void setPreSaleType(Object preSaleType) {
        this.preSaleType = preSaleType;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public Object getOwlType() {
        return owlType;
    }

    public void setOwlType(Object owlType) {
        this.owlType = owlType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(int activityPrice) {
        this.activityPrice = activityPrice;
    }

    public int getTotalSoldNum() {
        return totalSoldNum;
    }

    public void setTotalSoldNum(int totalSoldNum) {
        this.totalSoldNum = totalSoldNum;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getSellPoint() {
        return sellPoint;
    }

    public void setSellPoint(String sellPoint) {
        this.sellPoint = sellPoint;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public boolean isPreSale() {
        return preSale;
    }

    public void setPreSale(boolean preSale) {
        this.preSale = preSale;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getPostage() {
        return postage;
    }

    public void setPostage(int postage) {
        this.postage = postage;
    }

    public MallCouponInfo.CouponPriceVoBean getCouponPriceVo() {
        return couponPriceVo;
    }

    public void setCouponPriceVo(MallCouponInfo.CouponPriceVoBean couponPriceVo) {
        this.couponPriceVo = couponPriceVo;
    }

    public ItemActivityVoBean getItemActivityVo() {
        return itemActivityVo;
    }

    public void setItemActivityVo(ItemActivityVoBean itemActivityVo) {
        this.itemActivityVo = itemActivityVo;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public boolean isShowCart() {
        return isShowCart;
    }

    public void setShowCart(boolean showCart) {
        isShowCart = showCart;
    }

    public MallCouponInfo.DiscountBean getDiscount() {
        return discount;
    }

    public void setDiscount(MallCouponInfo.DiscountBean discount) {
        this.discount = discount;
    }

    public MoreGoodsTipBean getTipBean() {
        return tipBean;
    }

    public void setTipBean(MoreGoodsTipBean tipBean) {
        this.tipBean = tipBean;
    }

    /**
     * Returns the fixed type code 0 for every product, distinct from the 3 that MoreGoodsTipBean
     * returns, so an adapter keyed on this value can tell the two kinds of row apart.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Not static, so each instance is bound to an enclosing MallHomeActivityProductBean and must
     * be created through one, as in product.new MoreGoodsTipBean(). It overrides only getItemType
     * on top of BaseAdapterInfo.
     */
    public class MoreGoodsTipBean extends BaseAdapterInfo {

        @Override
        public int getItemType() {
            return 3;
        }
    }

    /**
     * Links the product to an activity through itemId and activityId, with a display label. itemId
     * is an int while the product's own id is a long, so values above Integer.MAX_VALUE cannot be
     * stored here.
     */
    public static class ItemActivityVoBean {

        private int itemId;
        private long activityId;
        private String activityLabel;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public long getActivityId() {
            return activityId;
        }

        public void setActivityId(long activityId) {
            this.activityId = activityId;
        }

        public String getActivityLabel() {
            return activityLabel;
        }

        public void setActivityLabel(String activityLabel) {
            this.activityLabel = activityLabel;
        }
    }

    /**
     * Describes the activity badge for the product: name, price text, image, icon, and a display
     * window given by showStartTime and showEndTime. These times are stored as raw longs, with no
     * conversion and no check that the start precedes the end.
     */
    public static class ActivityBean {

        private int id;
        private String activityName;
        private String priceCopy;
        private String activityImg;
        /**
         * The field is typed with MallSearchCouponBean's IdentifyIconBean, not the class of the
         * same name declared further down in this holder, so edits to that nested class do not
         * change what this field holds.
         */
        private MallSearchCouponBean.DataBean.ActivityBean.IdentifyIconBean identifyIcon;
        private long showStartTime;
        private long showEndTime;
        private String itemId;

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

        public MallSearchCouponBean.DataBean.ActivityBean.IdentifyIconBean getIdentifyIcon() {
            return identifyIcon;
        }

        public void setIdentifyIcon(MallSearchCouponBean.DataBean.ActivityBean.IdentifyIconBean identifyIcon) {
            this.identifyIcon = identifyIcon;
        }

        public long getShowStartTime() {
            return showStartTime;
        }

        public void setShowStartTime(long showStartTime) {
            this.showStartTime = showStartTime;
        }

        public long getShowEndTime() {
            return showEndTime;
        }

        public void setShowEndTime(long showEndTime) {
            this.showEndTime = showEndTime;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        /**
         * Icon size as int width and height plus its url; a zero size means the value was never
         * set.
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

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }


    /**
     * Groups catering sale data. The List<?> fields yield only Object elements on read and accept
     * nothing but null through these references, and isAllDayCanSold is an untyped Object rather
     * than a boolean.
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

        public List<?> getIngredientInfoList() {
            return ingredientInfoList;
        }

        public void setIngredientInfoList(List<?> ingredientInfoList) {
            this.ingredientInfoList = ingredientInfoList;
        }
    }
}

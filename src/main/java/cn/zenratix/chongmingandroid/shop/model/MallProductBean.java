/*
 * Models one product entry of the mall home list and is reused as the carrier for the other
 * home-list row kinds: a banner list, a category list, a limited-time list, an ad banner list or a
 * bare optimization string. getItemType picks the row kind by checking those payloads in a fixed
 * order, so when several are set the first one in that order wins. The Parcelable side writes and
 * reads only the scalar product fields, in one fixed sequence, so an instance passed through a
 * Parcel comes back with every list and nested bean null and therefore reports type 5 or 4. Nested
 * beans model catering info, activity labels, image size and coupon prices.
 */
package cn.zenratix.chongmingandroid.shop.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.recyclerView.model.BaseAdapterInfo;
import com.telvelix.recyclerView.model.CMBaseItemEntity;
import com.synolio.utils.XListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseAdapterInfo and implements CMBaseItemEntity so each instance can serve as a row in
 * the home list adapter, and implements Parcelable so a product can be put into an Intent or
 * Bundle.
 */
public class MallProductBean extends BaseAdapterInfo implements CMBaseItemEntity,Parcelable {
    //Parcelable中定义的常量，CREATOR就是这个名字了。
    public static final Creator<MallProductBean> CREATOR = new Creator<MallProductBean>() {
        //实现接口，从Parcel容器中读取MallProductBean对象
        @Override
        public MallProductBean createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which must read the fields in exactly
            // the order writeToParcel wrote them.
            return new MallProductBean(in);
        }
        //创建指定长度的MallProductBean数组
        @Override
        public MallProductBean[] newArray(int size) {
            return new MallProductBean[size];
        }
    };

    /**
     * Reads the 25 parcelled fields in the same sequence writeToParcel emits them; a change in
     * order or type in only one of the two places shifts every later read. Fields not read here,
     * such as bannerList, categoryList, couponPriceVo, cateringInfo or activity, keep their null
     * defaults.
     */
    protected MallProductBean(Parcel in) {
        cmOptimizationStr=in.readString();
        activityPrice=in.readInt();
        // The boolean travels as one byte; any non-zero byte reads back as true, matching the 1 or
        // 0 that writeToParcel writes.
        preSale=in.readByte() != 0;
        soldStatus=in.readInt();
        height=in.readString();
        goodsType=in.readInt();
        sellPoint=in.readString();
        picture=in.readString();
        alias=in.readString();
        origin=in.readString();
        imageUrl=in.readString();
        isVirtual=in.readInt();
        // startSoldTime and id are longs and use readLong, matching writeLong on the other side;
        // reading either as an int would misalign everything after it.
        startSoldTime=in.readLong();
        totalSoldNum=in.readInt();
        subTitle=in.readString();
        buyWay=in.readInt();
        buyUrl=in.readString();
        totalStock=in.readInt();
        title=in.readString();
        id=in.readLong();
        width=in.readString();
        postage=in.readInt();
        price=in.readInt();
        bizMarkCode=in.readString();
        imageId=in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors or other special objects.
        return 0;
    }
    //实现了Parcelable接口自然就要实现它的写入方法
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This write order is the parcel format. It must stay identical to the reads in the Parcel
        // constructor, and a new field has to be added at the same position in both methods.
        dest.writeString(cmOptimizationStr);
        dest.writeInt(activityPrice);
        dest.writeByte((byte) (preSale ? 1 : 0));
        dest.writeInt(soldStatus);
        dest.writeString(height);
        dest.writeInt(goodsType);
        dest.writeString(sellPoint);
        dest.writeString(picture);
        dest.writeString(alias);
        dest.writeString(origin);
        dest.writeString(imageUrl);
        dest.writeInt(isVirtual);
        dest.writeLong(startSoldTime);
        dest.writeInt(totalSoldNum);
        dest.writeString(subTitle);
        dest.writeInt(buyWay);
        dest.writeString(buyUrl);
        dest.writeInt(totalStock);
        dest.writeString(title);
        dest.writeLong(id);
        dest.writeString(width);
        dest.writeInt(postage);
        dest.writeInt(price);
        dest.writeString(bizMarkCode);
        dest.writeInt(imageId);
    }



    /**
     * description : 这里只用于weex优化 其他任何情况都不要用 $_$
     */
    private String cmOptimizationStr;

    /**
     * Row payloads: a non-empty bannerList gives type 1, a non-null categoryList type 2 and a
     * non-empty limitTimeBeanList type 3. None of the three is parcelled.
     */
    private ArrayList<MallHomeActivityBean> bannerList;
    private MallCategoryListBean categoryList;
    /**
     * Stored whole. Only getLimitTimeBeanList trims it to four entries, while getItemType checks
     * the full list for emptiness.
     */
    private List<MallLimitTimeBean> limitTimeBeanList;
    /**
     * 产品
     */
    private MallHomeActivityProductBean.ItemActivityVoBean itemActivityVo;
    /**
     * 活动价格
     */
    private int activityPrice;
    /**
     *         "cateringInfo": {
     *             "canSoldDates": [],
     *             "cateringGoodsDetails": [],
     *             "ingredientInfoList": [],
     *             "isAllDayCanSold": null
     *         },
     */
    private CateringInfoBean cateringInfo;
    /**
     * 是否是预售
     */
    private boolean preSale;
    /**
     * 广告
     */
    private List<MallADBannerBean.DataBean> adBannerBeanList;

    /**
     * Not parcelled, so this is null after a round trip through a Parcel.
     */
    private MallHomeActivityProductBean.ActivityBean activity;
    /**
     * 已售状态
     */
    private int soldStatus;
    /**
     * alias : 其过 即酱领宠 先于客户 网红 专业长
     */
    private String alias;
    /**
     * height : 0
     * 尺寸高度
     */
    private String height;
    /**
     * isVirtual : 0
     * 是否虚拟商品
     */
    private int isVirtual;
    /**
     * mediaType : null
     * 媒体类型
     */
    private Object mediaType;
    /**
     * origin : 本选划将益代变 目重 把格入 即键县更自
     * 产地
     */
    private String origin;
    /**
     * owlAlias : null
     */
    private Object owlAlias;
    /**
     *  * owlType : null
     */
    private Object owlType;
    /**
     * picture : image/2019/12/05/5a4div0ghh282310e2ea285a.png
     * 图片路径
     */
    private String picture;
    /**
     * bizMarkCode : null
     * 业务mark码
     */
    private String bizMarkCode;
    /**
     * buyUrl : //www.baidu.com
     * buyWay : 1
     * postage : 0
     * price : 756
     * 价格
     */

    private String buyUrl;
    private int buyWay;
    private int postage;
    /**
     * buyWay, postage and price are parcelled as ints and returned as set; this class applies no
     * scaling or formatting to them.
     */
    private int price;
    /**
     * width : 0
     * 宽度
     */

    private String width;
    /**
     * 优惠卷
     */
    private CouponPriceVoBean couponPriceVo;
    /**
     *  goodsType : 201
     *  商品类型
     */
    private int goodsType;
    /**
     * startSoldTime : 1564557403000
     * 打开售卖时间
     */
    private long startSoldTime;
    /**
     * sellPoint : 将革议儿造
     * 商品保单3C类商品无服务
     */
    private String sellPoint;
    /**
     * isFree : null
     * 应该是保单
     */
    private Object isFree;
    /**
     * imageUrl : 2019/12/05/5a4div0ghh282310e2ea285a.png
     */
    private String imageUrl;
    /**
     *  imageId：图片id
     */
    private int imageId;
    /**
     * preSaleType : null
     * 预售类型
     */
    private Object preSaleType;
    /**
     * subTitle : 最高93.5折
     */
    private String subTitle;
    /**
     * title : 法英林员
     * 商品名称
     */
    private String title;
    /**
     * totalSoldNum : 0
     * 已售数量
     */
    private int totalSoldNum;
    /**
     * totalStock : 0
     * 总库存
     */
    private int totalStock;
    /**
     * id : 53
     * 商品id
     */

    private long id;

    public ArrayList<MallHomeActivityBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(ArrayList<MallHomeActivityBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Builds a row whose only payload is the optimization string. With no list set, getItemType
     * returns 5, or 4 when the string is null or empty.
     */
    public MallProductBean(String cmOptimizationStr) {
        this.cmOptimizationStr = cmOptimizationStr;
    }

    /**
     * An empty instance; with no payload set, getItemType reports type 4.
     */
    public MallProductBean(){}

    /**
     * The getter and setter map null to the empty string, but the field itself can still be null,
     * because the Parcel constructor and the one-argument constructor assign it directly.
     */
    public String getCmOptimizationStr() {
        return cmOptimizationStr == null ? "" : cmOptimizationStr;
    }

    public void setCmOptimizationStr(String cmOptimizationStr) {
        this.cmOptimizationStr = cmOptimizationStr == null ? "" : cmOptimizationStr;
    }

    public MallCategoryListBean getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(MallCategoryListBean categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * Caps the result at four entries. Example: with 6 stored items this returns a subList view of
     * items 0 to 3, backed by the stored list, so changes made through it reach the original; with
     * 4 or fewer items the stored list itself is returned.
     */
    public List<MallLimitTimeBean> getLimitTimeBeanList() {
        //限时活动最多取前4个
        return XListUtils.getSize(limitTimeBeanList) <= 4 ? limitTimeBeanList : limitTimeBeanList.subList(0, 4);
    }

    /**
     * Takes an ArrayList, although the field and the getter are typed as List.
     */
    public void setLimitTimeBeanList(ArrayList<MallLimitTimeBean> limitTimeBeanList) {
        this.limitTimeBeanList = limitTimeBeanList;
    }

    public MallHomeActivityProductBean.ItemActivityVoBean getItemActivityVo() {
        return itemActivityVo;
    }

    public void setItemActivityVo(MallHomeActivityProductBean.ItemActivityVoBean itemActivityVo) {
        this.itemActivityVo = itemActivityVo;
    }

    public int getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(int activityPrice) {
        this.activityPrice = activityPrice;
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

    public int getSoldStatus() {
        return soldStatus;
    }

    public void setSoldStatus(int soldStatus) {
        this.soldStatus = soldStatus;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getSellPoint() {
        return sellPoint;
    }

    public void setSellPoint(String sellPoint) {
        this.sellPoint = sellPoint;
    }

    public Object getPreSaleType() {
        return preSaleType;
    }

    public void setPreSaleType(Object preSaleType) {
        this.preSaleType = preSaleType;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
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

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    public long getStartSoldTime() {
        return startSoldTime;
    }

    public void setStartSoldTime(long startSoldTime) {
        this.startSoldTime = startSoldTime;
    }

    public int getTotalSoldNum() {
        return totalSoldNum;
    }

    public void setTotalSoldNum(int totalSoldNum) {
        this.totalSoldNum = totalSoldNum;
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

    public Object getOwlAlias() {
        return owlAlias;
    }

    public void setOwlAlias(Object owlAlias) {
        this.owlAlias = owlAlias;
    }

    public int getBuyWay() {
        return buyWay;
    }

    public void setBuyWay(int buyWay) {
        this.buyWay = buyWay;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }

    public int getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(int totalStock) {
        this.totalStock = totalStock;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public int getPostage() {
        return postage;
    }

    public void setPostage(int postage) {
        this.postage = postage;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getBizMarkCode() {
        return bizMarkCode;
    }

    public void setBizMarkCode(String bizMarkCode) {
        this.bizMarkCode = bizMarkCode;
    }

    public Object getMediaType() {
        return mediaType;
    }

    public void setMediaType(Object mediaType) {
        this.mediaType = mediaType;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public CouponPriceVoBean getCouponPriceVo() {
        return couponPriceVo;
    }

    public void setCouponPriceVo(CouponPriceVoBean couponPriceVo) {
        this.couponPriceVo = couponPriceVo;
    }

    /**
     * Checks payloads in a fixed priority: banners (1), category (2), limited-time list (3), ad
     * banners (6), optimization string (5), else a product row (4). Example: an instance with both
     * a category and a non-empty ad banner list returns 2, because the category check comes first;
     * one with only title and price set returns 4.
     */
    @Override
    public int getItemType() {
        if (!ObjectUtils.isEmpty(bannerList)) {
            return 1;
        } else if (!ObjectUtils.isEmpty(categoryList)) {
            return 2;
        } else if (!ObjectUtils.isEmpty(limitTimeBeanList)) {
            return 3;
        } else if (ObjectUtils.isNotEmpty(adBannerBeanList)) {
            return 6;
        }else if (!ObjectUtils.isEmpty(cmOptimizationStr)){
            return 5;
        }else {
            // Reached when no row payload is present, so the instance is shown as an ordinary
            // product.
            return 4;
        }

    }

    /**
     * A non-empty list makes the row type 6, checked after the limited-time list and before the
     * optimization string.
     */
    public List<MallADBannerBean.DataBean> getAdBannerBeanList() {
        return adBannerBeanList;
    }


    /**
     * A non-empty list makes any instance without banners, a category or limited-time entries a
     * type 6 row.
     */
    public void setAdBannerBeanList(List<MallADBannerBean.DataBean> adBannerBeanList) {
        this.adBannerBeanList = adBannerBeanList;
    }



    public MallHomeActivityProductBean.ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(MallHomeActivityProductBean.ActivityBean activity) {
        this.activity = activity;
    }

    /**
     * Mirrors the catering block of the response. The list element types are left open as List<?>
     * and isAllDayCanSold is an untyped Object, so readers must cast.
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
     * A separate class from MallHomeActivityProductBean.ItemActivityVoBean, which is the type the
     * itemActivityVo field uses.
     */
    public static class ItemActivityVoBean {
        /**
         * activityLabel : 商品菜单
         */

        private String activityLabel;
        private long activityId;
        private int itemId;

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
     * Image dimensions as ints plus a URL whose accessors turn null into the empty string.
     */
    public static class ImageBean {
        private int height;
        private int width;
        private String url;

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url == null ? "" : url;
        }
    }
    /**
     * Coupon pricing for one item: a price and couponPrice for the whole item, plus per-SKU
     * entries in skus that carry their own coupon and discount prices. Not parcelled with the
     * product.
     */
    public static class CouponPriceVoBean {
        /**
         * itemId : 1
         * price : 900
         * couponId : 1
         * couponPrice 优惠卷的价格
         * skus : [{"couponId":1,"couponPrice":500,"discountPrice":600,"skuId":1},{"couponId":2,"couponPrice":200,"discountPrice":500,"skuId":2},{"couponId":2,"couponPrice":200,"discountPrice":650,"skuId":3}]
         * couponTitle : 优惠卷1
         * couponLabel :返现
         */

        private int itemId;
        /**
         * Stored as received; this class does no arithmetic between price and couponPrice.
         */
        private int price;
        private int couponPrice;
        private int couponId;
        private String couponTitle;
        private String couponLabel;
        /**
         * This class does not default skus to an empty list, so it is null until set.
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

        public int getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(int couponPrice) {
            this.couponPrice = couponPrice;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public String getCouponLabel() {
            return couponLabel;
        }

        public void setCouponLabel(String couponLabel) {
            this.couponLabel = couponLabel;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        public void setSkus(List<SkusBean> skus) {
            this.skus = skus;
        }

        /**
         * Per-SKU coupon terms keyed by skuId; several SKUs may share one couponId, as the sample
         * above shows with coupon 2 on SKUs 2 and 3.
         */
        public static class SkusBean {
            /**
             * couponId : 1
             * couponPrice : 500
             * discountPrice : 600
             * skuId : 1
             * couponTitle : 优惠卷
             */

            private int couponId;
            private int couponPrice;
            private int discountPrice;
            private int skuId;
            private String couponTitle;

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

            public int getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(int couponPrice) {
                this.couponPrice = couponPrice;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public String getCouponTitle() {
                return couponTitle;
            }

            public void setCouponTitle(String couponTitle) {
                this.couponTitle = couponTitle;
            }
        }
    }
}

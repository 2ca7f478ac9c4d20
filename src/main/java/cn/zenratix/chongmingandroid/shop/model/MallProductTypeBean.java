/*
 * Bundles several kinds of data: second-level categories with their subcategories, hot purchase
 * discount products, plain list products, a config with a jump flag for each of the two product
 * lists, and an activity-list category id. Everything is read-only except the subcategory list of
 * each AppTwoCategoryListBean.
 */
package cn.zenratix.chongmingandroid.shop.model;

import java.util.List;

public class MallProductTypeBean {

    public static class DataBean {

        /**
         * Any of these lists may be null when not set; the getters return the stored list itself,
         * so changes through it alter this bean.
         */
        private List<AppTwoCategoryListBean> appTwoCategoryList;
        private List<AppHotPurchaseDiscountListBean> appHotPurchaseDiscountList;
        private List<AppListListBean> appListList;
        private AppHotPurchaseDiscountConfigBean appHotPurchaseDiscountConfig;
        private AppListConfigBean appListConfig;
        private int mallActivityListCategoryId;

        public List<AppTwoCategoryListBean> getAppTwoCategoryList() {
            return appTwoCategoryList;
        }

        public List<AppHotPurchaseDiscountListBean> getAppHotPurchaseDiscountList() {
            return appHotPurchaseDiscountList;
        }

        public List<AppListListBean> getAppListList() {
            return appListList;
        }

        public AppHotPurchaseDiscountConfigBean getAppHotPurchaseDiscountConfig() {
            return appHotPurchaseDiscountConfig;
        }

        public AppListConfigBean getAppListConfig() {
            return appListConfig;
        }

        public int getMallActivityListCategoryId() {
            return mallActivityListCategoryId;
        }

        public static class AppHotPurchaseDiscountListBean {

            /**
             * activity may be null, so check it before reading its name.
             */
            private ActivityBean activity;
            /**
             * activityPrice and price are ints here, while AppListListBean.price is a String, so
             * the two product lists need separate price handling.
             */
            private int activityPrice;
            private int price;
            private String imageUrl;
            private String title;
            /**
             * id is a long, matching AppListListBean.itemId, while
             * AppTwoCategoryListBean.twoCategoryId is an int.
             */
            private long id;

            public ActivityBean getActivity() {
                return activity;
            }

            public int getActivityPrice() {
                return activityPrice;
            }

            public int getPrice() {
                return price;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getTitle() {
                return title;
            }

            public long getId() {
                return id;
            }

            public static class ActivityBean {

                private String activityName;

                public String getActivityName() {
                    return activityName;
                }
            }
        }

        public static class AppListListBean {

            private String itemPic;
            private String title;
            private String price;
            private long itemId;

            public String getItemPic() {
                return itemPic;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public long getItemId() {
                return itemId;
            }
        }

        public static class AppTwoCategoryListBean {

            /**
             * Reuses MallProductSortBean.DataBean.RecommendSubCategoriesBean, so changes to that
             * class also change what this list holds, including its select flag.
             */
            private List<MallProductSortBean.DataBean.RecommendSubCategoriesBean> recommendSubCategories;
            private String picture;
            private String twoCategoryName;
            private int twoCategoryId;

            public List<MallProductSortBean.DataBean.RecommendSubCategoriesBean> getRecommendSubCategories() {
                return recommendSubCategories;
            }

            /**
             * The only setter in this file, letting code replace the whole subcategory list, for
             * example with a filtered or reordered one.
             */
            public void setRecommendSubCategories(List<MallProductSortBean.DataBean.RecommendSubCategoriesBean> recommendSubCategories) {
                this.recommendSubCategories = recommendSubCategories;
            }

            public String getPicture() {
                return picture;
            }

            public String getTwoCategoryName() {
                return twoCategoryName;
            }

            public int getTwoCategoryId() {
                return twoCategoryId;
            }
        }

        /**
         * AppHotPurchaseDiscountConfigBean and AppListConfigBean hold the same single jumpFlag but
         * are distinct types; when a config object is missing its getter above returns null.
         */
        public static class AppHotPurchaseDiscountConfigBean {

            private boolean jumpFlag;

            public boolean isJumpFlag() {
                return jumpFlag;
            }
        }

        public static class AppListConfigBean {

            private boolean jumpFlag;

            public boolean isJumpFlag() {
                return jumpFlag;
            }
        }
    }
}

package cn.zenratix.chongmingandroid.shop.model;

public class MallProductSortBean {

    public static class DataBean {

        private int yzCategoryId;
        private String categoryName;
        private RecommendSubCategoriesBean recommendSubCategories;

        public int getYzCategoryId() {
            return yzCategoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public RecommendSubCategoriesBean getRecommendSubCategories() {
            return recommendSubCategories;
        }

        public static class RecommendSubCategoriesBean {

            private boolean select;
            private String categoryName;

            public boolean isSelect() {
                return select;
            }

            public String getCategoryName() {
                return categoryName;
            }
        }
    }
}

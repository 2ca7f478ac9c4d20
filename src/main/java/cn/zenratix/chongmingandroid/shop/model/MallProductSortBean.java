/*
 * Holds a category with its name and id and a list of recommended subcategories; each subcategory
 * carries a select flag, the only field code may change.
 */
package cn.zenratix.chongmingandroid.shop.model;

import java.util.List;

public class MallProductSortBean {

    public static class DataBean {

        /**
         * This id is an int while RecommendSubCategoriesBean.yzCategoryId is a long, so assigning
         * the long one to an int needs a cast.
         */
        private int yzCategoryId;
        private String categoryName;
        private List<RecommendSubCategoriesBean> recommendSubCategories;

        public int getYzCategoryId() {
            return yzCategoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public List<RecommendSubCategoriesBean> getRecommendSubCategories() {
            return recommendSubCategories;
        }

        public static class RecommendSubCategoriesBean {

            private boolean select;
            private String categoryName;
            private int id;
            private long yzCategoryId;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public int getId() {
                return id;
            }

            public long getYzCategoryId() {
                return yzCategoryId;
            }
        }
    }
}

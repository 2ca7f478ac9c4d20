/*
 * A mall category screen: a list of top-level categories and a separate list of ads. Each category
 * has a name, an image, a corner mark, a long yzCategoryId and an int id, an optional url, link
 * and link type, an ads flag, and its own subcategories. The subcategories carry the same name,
 * image and id fields. Setters on the name, image, url, ads flag, link and link type let code
 * build or change entries, such as one made by the name-only constructor, and mix them into the
 * same list as parsed categories.
 */
package cn.zenratix.chongmingandroid.shop.model;

import java.util.List;

public class MallCategoryListBean {

    /**
     * Public fields with getters and setters, so callers can read or replace either list directly.
     */
    public List<AdsBean> ads;
    public List<MallCategoryBean> content;

    public List<AdsBean> getAds() {
        return ads;
    }

    public void setAds(List<AdsBean> ads) {
        this.ads = ads;
    }

    public List<MallCategoryBean> getContent() {
        return content;
    }

    public void setContent(List<MallCategoryBean> content) {
        this.content = content;
    }

    public static class MallCategoryBean {

        public List<SubCategoriesBean> subCategories;
        public String categoryName;
        public String categoryImage;
        public String cornerMark;
        /**
         * A long, kept apart from the int id below; the two are different identifiers.
         */
        public long yzCategoryId;
        public int id;
        public String url;
        /**
         * False unless the response or setAds sets it.
         */
        public boolean ads;
        public String link;
        public String linkType;

        /**
         * Needed because declaring the name-only constructor removes Java's implicit no-argument
         * constructor.
         */
        public MallCategoryBean() {
        }

        /**
         * Only the name is set; the list and other strings stay null, the numbers 0 and ads false.
         */
        public MallCategoryBean(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<SubCategoriesBean> getSubCategories() {
            return subCategories;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryImage() {
            return categoryImage;
        }

        public void setCategoryImage(String categoryImage) {
            this.categoryImage = categoryImage;
        }

        public String getCornerMark() {
            return cornerMark;
        }

        public long getYzCategoryId() {
            return yzCategoryId;
        }

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isAds() {
            return ads;
        }

        public void setAds(boolean ads) {
            this.ads = ads;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public static class SubCategoriesBean {

            /**
             * Subcategories repeat the parent's pair of a long yzCategoryId and an int id.
             */
            public long yzCategoryId;
            public String categoryName;
            public String categoryImage;
            public int id;

            public long getYzCategoryId() {
                return yzCategoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getCategoryImage() {
                return categoryImage;
            }

            public int getId() {
                return id;
            }
        }
    }

    public static class AdsBean {

        /**
         * A primitive int, so an ad without a position reads 0.
         */
        public int listPosition;
        public String link;
        public String title;
        public String imgSrc;
        public String linkType;

        public int getListPosition() {
            return listPosition;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public String getImgSrc() {
            return imgSrc;
        }

        public String getLinkType() {
            return linkType;
        }
    }
}

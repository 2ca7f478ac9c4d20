/*
 * Holds the home page's list of sections and a template carrying a background value, all in public
 * fields.
 */
package cn.zenratix.chongmingandroid.shop.model;

import com.telvelix.recyclerView.model.CMBaseItemEntity;

import java.util.List;

public class MallHomeBean {

    public static class DataBean {

        /**
         * Public fields, so code can replace the list or template directly; either may be null
         * when not set.
         */
        public List<HomeListBean> homeList;
        public TemplateBean template;

        public List<HomeListBean> getHomeList() {
            return homeList;
        }

        public TemplateBean getTemplate() {
            return template;
        }

        /**
         * One home section; its type is the view type CMMallItemTypeListInfo binds it with.
         */
        public static class HomeListBean implements CMBaseItemEntity {

            public String value;
            public String ads;
            public int type;

            public String getValue() {
                return value;
            }

            /**
             * Returns the same type field as getType, so the two methods always agree.
             */
            @Override
            public int getItemType() {
                return type;
            }

            public String getAds() {
                return ads;
            }

            public int getType() {
                return type;
            }
        }

        public static class TemplateBean {

            public String bg;

            public String getBg() {
                return bg;
            }
        }
    }
}

package cn.zenratix.chongmingandroid.shop.model;

import java.util.List;

public class MallHomeBean {

    public static class DataBean {

        public List<HomeListBean> homeList;
        public TemplateBean template;

        public List<HomeListBean> getHomeList() {
            return homeList;
        }

        public TemplateBean getTemplate() {
            return template;
        }

        public static class HomeListBean {

            public String value;
            public int itemType;
            public String ads;
            public int type;

            public String getValue() {
                return value;
            }

            public int getItemType() {
                return itemType;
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

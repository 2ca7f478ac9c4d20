package cn.zenratix.chongmingandroid.shop.model;

import java.util.List;

public class MallHomeBean {

    public static class DataBean {

        private List<HomeListBean> homeList;
        private TemplateBean template;

        public List<HomeListBean> getHomeList() {
            return homeList;
        }

        public TemplateBean getTemplate() {
            return template;
        }

        public static class HomeListBean {

            private String value;
            private int itemType;
            private String ads;
            private int type;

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

            private String bg;

            public String getBg() {
                return bg;
            }
        }
    }
}

package cn.zenratix.chongmingandroid.shop.model;

import java.util.List;

public class MallGroupPeopleBean {

    public static class DataBean {

        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            private String fansPicture;
            private String fansNickName;
            private String payTime;
            private boolean isHead;

            public String getFansPicture() {
                return fansPicture;
            }

            public String getFansNickName() {
                return fansNickName;
            }

            public String getPayTime() {
                return payTime;
            }

            public boolean isIsHead() {
                return isHead;
            }
        }
    }
}

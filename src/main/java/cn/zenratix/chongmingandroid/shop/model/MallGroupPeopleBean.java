/*
 * Carries a list of people entries, each with picture, nickname, pay time and an isHead flag;
 * every level implements Serializable so the whole tree can go through Java serialization.
 */
package cn.zenratix.chongmingandroid.shop.model;

import java.io.Serializable;
import java.util.List;

public class MallGroupPeopleBean implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * Serializing DataBean also needs the runtime List held in items to be serializable,
         * because the List interface itself does not extend Serializable.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean implements Serializable {

            private String fansPicture;
            private String fansNickName;
            private long payTime;
            private boolean isHead;

            public String getFansPicture() {
                return fansPicture;
            }

            public String getFansNickName() {
                return fansNickName;
            }

            public long getPayTime() {
                return payTime;
            }

            public boolean isIsHead() {
                return isHead;
            }
        }
    }
}

package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

public class PetsEntity implements Serializable {

    public List<DataBean> data;
    public String code;

    public static class DataBean implements Serializable {

        public String name;
        public String typeId;
        public String id;
        public boolean hot;
        public String pinyin;

        public void setName(String name) {
            this.name = name;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setHot(boolean hot) {
            this.hot = hot;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }
    }
}

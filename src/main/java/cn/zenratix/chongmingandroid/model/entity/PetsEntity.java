/*
 * Models a list of named pet entries for an indexed list view. Each DataBean has a name, typeId,
 * id, a hot flag and pinyin. It implements IndexableEntity, so the indexablerv library reads each
 * entry's index text through getFieldIndexBy and hands back pinyin through setFieldPinyinIndexBy.
 * All types are Serializable.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

public class PetsEntity implements Serializable {

    public List<DataBean> data;
    public String code;

    public static class DataBean implements Serializable, IndexableEntity {

        public String name;
        public int typeId;
        public int id;
        public boolean hot;
        public String pinyin;

        public void setName(String name) {
            this.name = name;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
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

        /**
         * The index field is name itself, so setFieldIndexBy overwrites name and getFieldIndexBy
         * returns it.
         */
        @Override
        public String getFieldIndexBy() {
            return name;
        }

        @Override
        public void setFieldIndexBy(String indexField) {
            this.name = indexField;
        }

        /**
         * Stores the pinyin the library supplies in the same field that getPinyin and setPinyin
         * use, so whichever path writes last replaces the other's value.
         */
        @Override
        public void setFieldPinyinIndexBy(String pinyin) {
            this.pinyin = pinyin;
        }
    }
}

/*
 * City record carrying a name, code, pinyin spelling and hot marker. It implements IndexableEntity
 * so an indexable list can group and sort it.
 */
package cn.zenratix.chongmingandroid.model.entity;

import me.yokeyword.indexablerv.IndexableEntity;

public class CityEntity implements IndexableEntity {

    private String city;
    private String code;
    private String pinyin;
    private String hot;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    /**
     * The index key is the city name itself, so getFieldIndexBy and getCity always return the same
     * value.
     */
    @Override
    public String getFieldIndexBy() {
        return city;
    }

    /**
     * Writing the index field overwrites city, so setting it also replaces the name returned by
     * getCity.
     */
    @Override
    public void setFieldIndexBy(String indexField) {
        this.city = indexField;
    }

    /**
     * Stores the pinyin in the same field that getPinyin and setPinyin use, so all three share one
     * value.
     */
    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}

/*
 * Holds one city for a cascading picker: its id, the id of its parent province and a display name.
 * Each getter returns "" in place of null.
 */
package cn.zenratix.chongmingandroid.shop.model;

import com.blankj.utilcode.util.ObjectUtils;
import com.example.mycascodepickerlibrary.BaseInfo;

public class CityInfo extends BaseInfo {
    private String provinceId;
    private String cityId;
    private String name;

    public CityInfo(String provinceId, String cityId, String name) {
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.name = name;
    }

    public String getProvinceId() {
        return (provinceId == null) ? "" : provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return (cityId == null) ? "" : cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getName() {
        return (name == null) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Checks the raw fields, so it is true only when both name and cityId are non-null and
     * non-empty. provinceId is not checked.
     */
    public boolean isNotEmpty() {
        return ObjectUtils.isNotEmpty(name) && ObjectUtils.isNotEmpty(cityId);
    }
}

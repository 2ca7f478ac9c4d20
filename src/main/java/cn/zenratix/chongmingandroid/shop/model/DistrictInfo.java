/*
 * Holds one district for a cascading picker: its id, the id of its parent city and a display name.
 * Getters turn null into "", so callers can concatenate or compare without null checks.
 */
package cn.zenratix.chongmingandroid.shop.model;

import com.blankj.utilcode.util.ObjectUtils;
import com.example.mycascodepickerlibrary.BaseInfo;

public class DistrictInfo extends BaseInfo {
    private String cityId;
    private String districtId;
    private String name;

    public DistrictInfo(String cityId, String districtId, String name) {
        this.cityId = cityId;
        this.districtId = districtId;
        this.name = name;
    }

    public String getCityId() {
        return (cityId == null) ? "" : cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDistrictId() {
        return (districtId == null) ? "" : districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getName() {
        return (name == null) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * True only when both name and districtId are non-empty. cityId is not checked, so a district
     * with no parent id still counts as filled.
     */
    public boolean isNotEmpty() {
        return ObjectUtils.isNotEmpty(name) && ObjectUtils.isNotEmpty(districtId);
    }
}

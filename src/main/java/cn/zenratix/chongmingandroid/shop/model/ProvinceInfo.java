/*
 * Province entry, extending the library's BaseInfo, holding an id and a name. The getters turn
 * null into an empty string, while isNotEmpty checks the raw fields, so a null or empty value in
 * either makes it false.
 */
package cn.zenratix.chongmingandroid.shop.model;

import com.blankj.utilcode.util.ObjectUtils;
import com.example.mycascodepickerlibrary.BaseInfo;

public class ProvinceInfo extends BaseInfo {
    private String provinceId;
    private String name;

    public ProvinceInfo(String provinceId, String name) {
        this.provinceId = provinceId;
        this.name = name;
    }

    public String getProvinceId() {
        return provinceId == null ? "" : provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNotEmpty() {
        return ObjectUtils.isNotEmpty(name) && ObjectUtils.isNotEmpty(provinceId);
    }
}

/*
 * Feeds a three-level province, city and district cascade picker from one flat region list. Each
 * provide method scans every region of the AreaBean given to setAreaBean. Top-level entries have
 * parent id 0, and the children of a selected item are the regions whose parent id equals its id,
 * so one list serves all three levels. Each result is stored with the matching set…DataList call
 * and then handed to the receiver. setAreaBean must be called before the picker asks for data. The
 * three cascade adapters are created once and given the current selection each time they are
 * fetched.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.text.TextUtils;

import cn.zenratix.chongmingandroid.shop.model.AreaBean;
import cn.zenratix.chongmingandroid.shop.model.CityInfo;
import cn.zenratix.chongmingandroid.shop.model.DistrictInfo;
import cn.zenratix.chongmingandroid.shop.model.ProvinceInfo;

import com.blankj.utilcode.util.ObjectUtils;
import com.example.mycascodepickerlibrary.XBaseCascadeDataProvider;
import com.example.mycascodepickerlibrary.adapter.XCascadeBaseAdapter;
import com.example.mycascodepickerlibrary.adapter.XCascadeSecondAdapter;
import com.example.mycascodepickerlibrary.adapter.XCascadeThirdAdapter;

import java.util.ArrayList;

public class AddressDataProvider extends XBaseCascadeDataProvider<ProvinceInfo,CityInfo,DistrictInfo> {
    /**
     * Source of all picker levels; until it is set, every provide method returns without
     * delivering data.
     */
    private AreaBean areaBean;
    public void setAreaBean(AreaBean areaBean){
        this.areaBean=areaBean;
    }
    private ProvinceAdapter provinceAdapter = new ProvinceAdapter();
    private CityAdapter cityAdapter = new CityAdapter();
    private DistrictAdapter districtAdapter = new DistrictAdapter();

    @Override
    public String getBaseTab() {
        // The tab title shows the selected name, or the "请选择" prompt while that name is empty.
        return TextUtils.isEmpty(b.getName()) ? "请选择" : b.getName();
    }

    @Override
    public String getSecondTab() {
        return TextUtils.isEmpty(s.getName()) ? "请选择" : s.getName();
    }

    @Override
    public String getThirdTab() {
        return TextUtils.isEmpty(t.getName()) ? "请选择" : t.getName();
    }

    @Override
    public void provideBaseData(DataReceiver<ProvinceInfo> receiver) {
        if (ObjectUtils.isEmpty(areaBean)) {
            // Returning here never calls receiver, so the picker's list stays unfilled rather than
            // being shown empty.
            return;
        }
        ArrayList<ProvinceInfo> provinceInfos=new ArrayList<>();
        for (int i = 0; i < areaBean.getData().getRegions().size(); i++) {
            // Example: regions {id 11, parent 0} and {id 1101, parent 11} give one province with
            // id "11". Region 1101 appears only as a city, once province 11 is selected.
            if (areaBean.getData().getRegions().get(i).getParentId()==0){
                areaBean.getData().getRegions().get(i).getName();
                provinceInfos.add(new ProvinceInfo(String.valueOf(areaBean.getData().getRegions().get(i).getId()),
                        areaBean.getData().getRegions().get(i).getName()));
            }
        }
        setBaseDataList(provinceInfos);
        receiver.onReceiver(getBaseDataList());
    }

    @Override
    public void provideSecondData(ProvinceInfo baseSelectInfo, DataReceiver<CityInfo> receiver) {
        if (ObjectUtils.isEmpty(areaBean)) {
            return;
        }
        ArrayList<CityInfo> cityInfos=new ArrayList<>();
        for (int i = 0; i < areaBean.getData().getRegions().size(); i++) {
            // The province id string is parsed back to a number for the comparison. It was built
            // with String.valueOf from a region id, so it parses.
            if (areaBean.getData().getRegions().get(i).getParentId() == Integer
                    .valueOf(baseSelectInfo.getProvinceId()))
            {
                // Each city keeps its province's id alongside its own id and name.
                cityInfos.add(new CityInfo(String.valueOf(baseSelectInfo.getProvinceId()),
                        String.valueOf(areaBean.getData().getRegions().get(i).getId()),
                        areaBean.getData().getRegions().get(i).getName()));
            }
        }
        setSecondDataList(cityInfos);
        receiver.onReceiver(getSecondDataList());
    }

    @Override
    public void provideThirdData(CityInfo s, DataReceiver<DistrictInfo> receiver) {
        if (ObjectUtils.isEmpty(areaBean)) return;
        ArrayList<DistrictInfo> districtInfos=new ArrayList<>();
        for (int i = 0; i < areaBean.getData().getRegions().size(); i++) {
            // Same parent-id match as for cities, one level down, using the chosen city's id.
            if (areaBean.getData().getRegions().get(i).getParentId()==Integer
                    .valueOf(s.getCityId())){
                districtInfos.add(new DistrictInfo(String.valueOf(s.getCityId()),
                        String.valueOf(areaBean.getData().getRegions().get(i).getId()),
                        areaBean.getData().getRegions().get(i).getName()));
            }
        }
        setThirdDataList(districtInfos);
        receiver.onReceiver(getThirdDataList());
    }

    @Override
    public void showPicker(ProvinceInfo s, CityInfo t, DistrictInfo districtInfo) {

    }

    @Override
    public XCascadeBaseAdapter getCascadeBaseAdapter() {
        if (provinceAdapter == null){
            this.provinceAdapter = new ProvinceAdapter();
        }
        // The adapter instance is reused across fetches, so the current selection is pushed into
        // it on every call.
        this.provinceAdapter.setSelectInfo(b);
        return provinceAdapter;
    }

    @Override
    public XCascadeSecondAdapter getCascadeSecondAdapter() {
        if (cityAdapter == null){
            this.cityAdapter = new CityAdapter();
        }
        this.cityAdapter.setSelectInfo(s);
        return cityAdapter;
    }

    @Override
    public XCascadeThirdAdapter getCascadeThirdAdapter() {
        if (districtAdapter == null){
           this.districtAdapter = new DistrictAdapter();
        }
        this.districtAdapter.setSelectInfo(t);
        return districtAdapter;
    }

    public void dispose(){
    }
}

/*
 * Builds GPU image filters for video and describes the available filter groups. initFilters maps a
 * filter type to a newly built GPUImage filter, or to null when no filter applies. It also records
 * the last non-null type it received in a static field. getFilterGroup reads a property-list asset
 * into FilterBean groups and always places a "默认" entry with id -1 at the front.
 */
package cn.zenratix.chongmingandroid.ui.video.utils;

import cn.zenratix.chongmingandroid.BaseApplication;
import cn.zenratix.chongmingandroid.model.entity.FilterBean;

import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * 滤镜工厂
 */
public class CMFilterFactory {

    /**
     * Static, so every caller shares it; it starts as NONE and each non-null initFilters call
     * overwrites it.
     */
    private static CMFilterType filterType = CMFilterType.NONE;

    /**
     * for opengl
     * @param filterType
     * @return
     */
    public static GPUImageFilter initFilters(CMFilterType filterType ) {
        // A null type returns before the field is written, so the previously recorded type stays.
        if (filterType == null) return null;
        CMFilterFactory.filterType = filterType;
        // Each call creates a new filter object, so callers never share one instance.
        switch (filterType) {
            case CLEAR_SKY:
                return new GPUImageSaturationFilter(1.7389705f);
            case EARTH:
                return new GPUImageRGBFilter(1.0110292f,1.0036765f,1.023897f);
            case SUBURB:
                return new GPUImageSaturationFilter(1.4411764f);
            case MORNING:
                return new GPUImageSaturationFilter(1.2463233f);
            case SKY:
                return new GPUImageRGBFilter(1.0000000f,1.0000000f,1.1158088f);
            case SEA:
                return new GPUImageRGBFilter(1.0000000f,1.0000000f,1.1158088f);
            case AFTERNOON:
                // The white balance filter takes a temperature and a tint; the tint here is 0.0.
                return new GPUImageWhiteBalanceFilter(5488.97f,0.0f);
            case SUNLIGHT:
                return new GPUImageRGBFilter(1.0992647f,1.0000000f,1.0000000f);
            case SUN:
                return new GPUImageRGBFilter(1.1378676f,1.0000000f,1.0000000f);
            case MEMORIES:
                return new GPUImageSaturationFilter(0.4779411f);
            case B_AND_W:
                return new GPUImageGrayscaleFilter();
            case DREAM:
                return new GPUImageSaturationFilter(1.3272058f);
            // NONE returns null just as unmatched types do, so callers must treat a null result as
            // "no filter".
            case NONE:
                return null;
            default:
                return null;

        }
    }

    /**
     * 滤镜组
     *
     * @return
     */
    private static List<FilterBean> getFilterGroup() {

        List<FilterBean> data = new ArrayList<>();
        data.clear();
        // This default entry has null entities and is added before the asset is read, so the list
        // always holds at least one item even if loading fails.
        FilterBean filterNo = new FilterBean();
        filterNo.setFilterEntities(null);
        filterNo.setName("默认");
        filterNo.setId(-1);
        data.add(filterNo);
        // Any failure is caught here: a missing asset, a wrong cast, a missing key's null lookup,
        // or an unparsable number. Groups added before the failure stay in the list, and the rest
        // are dropped.
        try {
            // The asset root must be an array of dictionaries, and each needs "id", "name" and a
            // "filters" array.
            NSArray filterArray = (NSArray) PropertyListParser.parse(BaseApplication.getContext().getAssets().open("filter.plist"));
            for (int i = 0; i < filterArray.count(); i++) {
                NSDictionary dictionary = (NSDictionary) filterArray.objectAtIndex(i);
                NSArray nsArray = (NSArray) dictionary.objectForKey("filters");
                List<FilterBean.FilterEntity> list = new ArrayList<>();
                for (int j = 0; j < nsArray.count(); j++) {
                    NSDictionary dic = (NSDictionary) nsArray.objectAtIndex(j);
                    // Each value is converted with toJavaObject().toString() and then parsed, so
                    // numbers may be stored in the asset as plist numbers or as strings.
                    String className = dic.objectForKey("className").toJavaObject().toString();
                    String defaultValue = dic.objectForKey("defaultValue").toJavaObject().toString();
                    String maxValue = dic.objectForKey("maxValue").toJavaObject().toString();
                    String minValue = dic.objectForKey("minValue").toJavaObject().toString();
                    String name = dic.objectForKey("name").toJavaObject().toString();
                    String propertyName = dic.objectForKey("propertyName").toJavaObject().toString();
                    String value = dic.objectForKey("value").toJavaObject().toString();
                    FilterBean.FilterEntity filterEntity = new FilterBean.FilterEntity();
                    filterEntity.setClassName(className);
                    // The default, max and min values are parsed as double, but value is parsed as
                    // float.
                    filterEntity.setDefaultValue(Double.parseDouble(defaultValue));
                    filterEntity.setMaxValue(Double.parseDouble(maxValue));
                    filterEntity.setMinValue(Double.parseDouble(minValue));
                    filterEntity.setName(name);
                    filterEntity.setPropertyName(propertyName);
                    filterEntity.setValue(Float.parseFloat(value));
                    list.add(filterEntity);
                }
                // The id and name are read only after the entities are built, so a bad id drops
                // the whole group.
                int id = Integer.parseInt(dictionary.objectForKey("id").toJavaObject().toString());
                String name = dictionary.objectForKey("name").toJavaObject().toString();
                FilterBean filterBean = new FilterBean();
                filterBean.setFilterEntities(list);
                filterBean.setName(name);
                filterBean.setId(id);
                // Groups follow the default entry in asset order; for example, an asset with two
                // groups yields a list of three.
                data.add(filterBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new list is built on every call, and nothing is cached.
        return data;
    }
}

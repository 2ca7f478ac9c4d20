/*
 * Maps one FilterBean entry to a GPUImage filter by matching its class name against the constants
 * below and passing the entry's value as that filter's strength. For filters with several inputs,
 * the property name picks which input takes the value while the others stay at neutral settings.
 * The built filter is kept in a static field and returned, so each call overwrites what the last
 * call produced.
 */
package cn.zenratix.chongmingandroid.util;

import cn.zenratix.chongmingandroid.model.entity.FilterBean;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

public class GPUImageUtil {
    /**
     * Each constant must equal the entry's class name string exactly, since the switch compares
     * whole strings.
     */
    private static final String BrightnessFilter = "GPUImageBrightnessFilter";//亮度
    private static final String ContrastFilter = "GPUImageContrastFilter";//对比度
    private static final String ExposureFilter = "GPUImageExposureFilter";//曝光程度
    private static final String GammaFilter = "GPUImageGammaFilter";//伽马照明
    private static final String HighlightShadowFilter = "GPUImageHighlightShadowFilter";//在Photoshop中编辑类似阴影，高光
    private static final String RGBFilter = "GPUImageRGBFilter";//RGB值
    private static final String SaturationFilter = "GPUImageSaturationFilter";//饱和
    private static final String SharpenFilter = "GPUImageSharpenFilter";//清晰度
    private static final String UnsharpMaskFilter = "GPUImageUnsharpMaskFilter";//锐化效果
    private static final String HueFilter = "GPUImageHueFilter";//色彩变换
    private static final String WhiteBalanceFilter = "GPUImageWhiteBalanceFilter";//白平衡

    /**
     * Holds the result between calls; when no case below builds a filter, getFilter returns
     * whatever this held before, or null if nothing has been built yet.
     */
    private static GPUImageFilter filter;
    public static GPUImageFilter getFilter(FilterBean.FilterEntity entity) {
        // Switching on a String throws NullPointerException when the class name is null.
        switch (entity.getClassName()){
            case BrightnessFilter:         //亮度
                // The value goes to the filter unchanged, so the entry must already hold a number
                // in the range this filter expects.
                filter=new GPUImageBrightnessFilter(entity.getValue());
                break;
            case ContrastFilter:          // 对比度
                filter= new GPUImageContrastFilter(entity.getValue());
                break;
            case ExposureFilter:        // 曝光程度
                filter= new GPUImageExposureFilter(entity.getValue());
                break;
            case GammaFilter:          //伽马照明
                filter= new GPUImageGammaFilter(entity.getValue());
                break;
            case HighlightShadowFilter:     //高光，阴影
                // Only the named side takes the entry value; the other side keeps its neutral value. A
                // property name other than these two builds nothing.
                if(entity.getPropertyName().equals("highlights")){
                    // The constructor takes shadows first and highlights second; 0.0 shadows and
                    // 1.0 highlights are the settings that leave the image unchanged.
                    filter = new GPUImageHighlightShadowFilter(0.0f,entity.getValue());
                }else if (entity.getPropertyName().equals("shadows")){
                    filter = new GPUImageHighlightShadowFilter(entity.getValue(),1.0f);
                }
                break;
            case HueFilter:          //色彩变换
                filter= new GPUImageHueFilter(entity.getValue());
                break;
            case RGBFilter:          //RGB
                // getPropertyName() must be non-null here, or equals throws.
                if(entity.getPropertyName().equals("red")){
                    // Arguments are red, green and blue multipliers; 1.0 leaves a channel
                    // unchanged, so a "red" entry of 1.2 scales only red by 1.2.
                    filter= new GPUImageRGBFilter(entity.getValue(),1.0f,1.0f);
                }else if (entity.getPropertyName().equals("green")){
                    filter= new GPUImageRGBFilter(1.0f,entity.getValue(),1.0f);
                }else if (entity.getPropertyName().equals("blue")){
                    filter= new GPUImageRGBFilter(1.0f,1.0f,entity.getValue());
                }
                break;
            case SaturationFilter:    //饱和
                filter= new GPUImageSaturationFilter(entity.getValue());
                break;
            case SharpenFilter:       //清晰度
                filter = new GPUImageSharpenFilter(entity.getValue());
                break;
            // GPUImage for Android has no unsharp mask filter, so a pass-through filter stands in
            // rather than the previous one being applied again.
            case UnsharpMaskFilter:  //锐化
                filter = new GPUImageFilter();
                break;
            case WhiteBalanceFilter:  //白平衡
                // Arguments are temperature and tint; tint is held at 0 so only temperature
                // follows the entry.
                filter = new GPUImageWhiteBalanceFilter(entity.getValue(),0.0f);
                break;
        }

        // For an unmatched class name, or an RGB or highlight/shadow entry with another property
        // name, this is the previous call's filter.
        return filter;
    }
}

/*
 * Builds the XPreViewImageInfo objects that the preview library uses to open a viewer from a
 * tapped view. The getPreViewerInfo overloads record the item list, the starting index, the tapped
 * view's screen position and the initial size. The convertImageComplexList overloads turn app
 * beans into the XImageComplex list that the multi-item overload takes.
 */
package cn.zenratix.chongmingandroid.helper;

import android.view.View;

import cn.zenratix.chongmingandroid.model.entity.PictureAndVideoBean;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;

import com.blankj.utilcode.util.ObjectUtils;
import com.example.xpicturelibrary.previewer.XImageComplex;
import com.example.xpicturelibrary.previewer.XPreViewImageInfo;

import java.util.ArrayList;
import java.util.List;

public class PreViewerHelper {
    /**
     * 图/视频组件单个
     * @param view  点击图片所在的view
     * @param url   图片链接
     * @param width 默认宽
     * @param height    默认高
     */
    public static XPreViewImageInfo getPreViewerInfo(View view, String url,int width,int height){
        // The single url is wrapped in a one-element list, and the viewer starts at index 0.
        XPreViewImageInfo xPreViewImageInfo = new XPreViewImageInfo();
        List<XImageComplex> ximages = new ArrayList<>();
        ximages.add(new XImageComplex(url, width, height));
        int[] location = new int[2];
        // location receives the view's x and y on the whole screen. The same width and height
        // serve as both the item size and the initial size.
        view.getLocationOnScreen(location);
        xPreViewImageInfo.setImageComplexList(ximages);
        xPreViewImageInfo.setCurrentPosionId(0);
        xPreViewImageInfo.setLocation(location);
        xPreViewImageInfo.setInitialWidth(width);
        xPreViewImageInfo.setInitialHeight(height);
        return xPreViewImageInfo;
    }

    /**
     * 图/视频组件多个
     * @param view  点击图片所在的view
     * @param width 默认宽
     * @param height    默认高
     * @param ximages  图片链接集合
     */
    public static XPreViewImageInfo getPreViewerInfo(View view, int mCurrentPosition,String url, int width, int height, List<XImageComplex> ximages){
        XPreViewImageInfo xPreViewImageInfo = new XPreViewImageInfo();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        xPreViewImageInfo.setImageComplexList(ximages);
        // mCurrentPosition is stored as the start index into ximages without being checked against
        // the list's size.
        xPreViewImageInfo.setCurrentPosionId(mCurrentPosition);
        xPreViewImageInfo.setLocation(location);
        xPreViewImageInfo.setInitialWidth(width);
        xPreViewImageInfo.setInitialHeight(height);
        return xPreViewImageInfo;
    }

    public static List<XImageComplex> convertImageComplexList(ArrayList<PictureAndVideoBean> mPathList, int width, int height){
        // A null or empty list gives null rather than an empty list, so callers must check the
        // result. Otherwise items keep their order and all share the given width and height.
        if(ObjectUtils.isEmpty(mPathList)) return null;
        List<XImageComplex> ximages = new ArrayList<>();
        for (PictureAndVideoBean pathBean : mPathList) {
            ximages.add(new XImageComplex(pathBean.getUrl(), width, height));
        }
        return ximages;
    }

    public static List<XImageComplex> convertImageComplexList(List<MallCouponInfo.NormalBean.ItemBean.ItemImgsBean> mPathList, int width, int height){
        // Does the same for mall item images: null for a null or empty list, otherwise one entry
        // per bean in order.
        if(ObjectUtils.isEmpty(mPathList)) return null;
        List<XImageComplex> ximages = new ArrayList<>();
        for (MallCouponInfo.NormalBean.ItemBean.ItemImgsBean pathBean : mPathList) {
            ximages.add(new XImageComplex(pathBean.getUrl(), width, height));
        }
        return ximages;
    }
}

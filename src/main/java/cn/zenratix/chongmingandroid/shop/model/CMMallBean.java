/*
 * Groups the parts of the mall home page in one object: banner entries, category entries,
 * new-person data, a time-and-group bean and home image values. Each part has a plain getter and
 * setter that store and return the same reference, so a change made through a returned list is
 * visible in this bean.
 */
package cn.zenratix.chongmingandroid.shop.model;

import java.util.ArrayList;
import java.util.List;

public class CMMallBean {

    /**
     * Typed as ArrayList rather than List, so callers must pass an ArrayList.
     * CMMallItemTypeListInfo casts JSON.parseArray results to ArrayList for this element type and
     * for the home image values.
     */
    private ArrayList<MallHomeActivityBean> bannerList;
    private List<MallCategoryListBean.MallCategoryBean> listBean;
    private CMNewGiftBean.DataBean newPersonData;
    private CMTimeAndGroupBean timeAndGroupBean;
    private ArrayList<CMMallHomeImgBean.ValueBean> homeImgBean;


    public ArrayList<MallHomeActivityBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(ArrayList<MallHomeActivityBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<MallCategoryListBean.MallCategoryBean> getListBean() {
        return listBean;
    }

    public void setListBean(List<MallCategoryListBean.MallCategoryBean> listBean) {
        this.listBean = listBean;
    }

    public CMNewGiftBean.DataBean getNewPersonData() {
        return newPersonData;
    }

    public void setNewPersonData(CMNewGiftBean.DataBean newPersonData) {
        this.newPersonData = newPersonData;
    }

    public CMTimeAndGroupBean getTimeAndGroupBean() {
        return timeAndGroupBean;
    }

    public void setTimeAndGroupBean(CMTimeAndGroupBean timeAndGroupBean) {
        this.timeAndGroupBean = timeAndGroupBean;
    }

    public ArrayList<CMMallHomeImgBean.ValueBean> getHomeImgBean() {
        return homeImgBean;
    }

    public void setHomeImgBean(ArrayList<CMMallHomeImgBean.ValueBean> homeImgBean) {
        this.homeImgBean = homeImgBean;
    }
}

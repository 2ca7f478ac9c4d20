/*
 * Shows one card per logistics package of an order and opens a detail screen when the card is
 * tapped. A card has the status, the carrier and tracking number, the latest progress line and a
 * horizontal strip of product images. Each row reads only the first entry of getDistOrderDTOs and
 * parses that entry's progress info from a JSON string. Every row shares imgList: a bind clears
 * all its show flags, marks the images whose item id occurs in the row's JSON, then hands the list
 * to a fresh inner adapter that copies the flags at that moment. The click handler repeats the
 * parse and the image lookup for the clicked position.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.helper.MallHelper;
import cn.zenratix.chongmingandroid.model.entity.MallExpressImgBean;
import cn.zenratix.chongmingandroid.shop.model.ExpressAddressInfoBean;
import cn.zenratix.chongmingandroid.shop.model.LogisticsMessageBean;
import cn.zenratix.chongmingandroid.shop.model.MallLogisticsContentBean;
import cn.zenratix.chongmingandroid.shop.model.MallLogisticsMessageBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.GsonUtils;
import com.synolio.utils.XJSONUtils;
import com.example.myutilslibrary.XTimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * 订单物流适配器
 *
 */
public class MallExpressAdapter extends BaseRVAdapter<LogisticsMessageBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Shared by every row and by the inner image adapters. Its show flags are rewritten on each
     * bind, so they only reflect the row bound most recently.
     */
    private final List<MallExpressImgBean> imgList;
    /**
     * Not used while binding; it is only forwarded to the detail screen as "addressInfo".
     */
    private final ExpressAddressInfoBean addressInfo;

    public MallExpressAdapter(Context context, List<LogisticsMessageBean> data, List<MallExpressImgBean> imgList, ExpressAddressInfoBean bean) {
        super(context, R.layout.item_mall_express, data);
        this.imgList = imgList;
        this.addressInfo = bean;
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, LogisticsMessageBean item) {

        // Clearing first stops the previously bound row's marks from carrying over into this row.
        reloadData();

        // The status text from the express detail is used when non-empty. Otherwise the numeric
        // status code is turned into a string and mapped by MallHelper.getExpressStatusStr.
        helper.setText(R.id.tvStatus, ObjectUtils.isNotEmpty(item.getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressStatus()) ? item.getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressStatus() :
                MallHelper.getExpressStatusStr(String.valueOf(item.getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressStatusCode())));
        helper.setText(R.id.tvName, item.getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressCompanyName() + "："
                + item.getDistOrderDTOs().get(0).getExpressInfo().getExpressNo());

        // The progress info is stored as a JSON string and is parsed again on every bind. Entry 0
        // of the result is the one shown in the row.
        List<MallLogisticsMessageBean.DataBean> expressInfoBeanList = XJSONUtils.parse2List(item.getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressProgressInfo(), MallLogisticsMessageBean.DataBean.class);
        //无需物流
        if ((ObjectUtils.isEmpty(expressInfoBeanList) || expressInfoBeanList.size() == 0) && ObjectUtils.isEmpty(item.getDistOrderDTOs().get(0).getExpressInfo().getExpressNo())){
            // This branch covers no progress entries and no tracking number.
            helper.setText(R.id.tvContent, "无需物流");
            helper.getView(R.id.tvTime).setVisibility(View.GONE);
        } else {
            //暂无物流消息
            if ((ObjectUtils.isEmpty(expressInfoBeanList) || expressInfoBeanList.size() == 0) && ObjectUtils.isNotEmpty(item.getDistOrderDTOs().get(0).getExpressInfo().getExpressNo())){
                // This branch covers no progress entries while a tracking number exists. The time
                // view is hidden in both empty cases and made visible again below, because rows
                // are recycled.
                helper.setText(R.id.tvContent, "暂无物流消息");
                helper.getView(R.id.tvTime).setVisibility(View.GONE);
            } else {
                helper.setText(R.id.tvContent, expressInfoBeanList.get(0).getContext());
                helper.setText(R.id.tvTime, XTimeUtils.getStrTime(expressInfoBeanList.get(0).getTime()));
                helper.getView(R.id.tvTime).setVisibility(View.VISIBLE);
            }
        }

        // A new horizontal LinearLayoutManager is set on each bind.
        RecyclerView rvContent = helper.getView(R.id.rvContent);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Matching works on text. The row is serialized to JSON with GsonUtils, and an image is
        // marked when its item id appears anywhere in that text, in any field.
        String str = GsonUtils.toJsonStr(item);
        for (int i = 0; i < imgList.size(); i++) {
            if (str.contains(imgList.get(i).getItemId())){
                imgList.get(i).setShow(true);
            }
        }
        // A new inner adapter is made on every bind and holds the same shared list; it keeps the
        // flags as they are now, so a later bind's flags do not reach its views.
        rvContent.setAdapter(new MallExpressImgAdapter(mContext, imgList));

        // Only the viewClick child reports clicks to onItemChildClick.
        helper.addOnClickListener(R.id.viewClick);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.triggerFastClick(view.getId())){
            return; //防止重复点击
        }
        // Parsing again here lets the detail screen receive the full progress list, not only the
        // first entry shown in the row.
        List<MallLogisticsMessageBean.DataBean> infoList = XJSONUtils.parse2List(mData.get(position).getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail()
                .getExpressProgressInfo(), MallLogisticsMessageBean.DataBean.class);
        List<MallLogisticsContentBean> contentList = new ArrayList<>();

        // An empty progress list makes the tap do nothing. This also guarantees contentList has at
        // least one entry for the get(0) calls below.
        if (ObjectUtils.isNotEmpty(infoList) && view.getId() == R.id.viewClick){
            for (int i = 0; i < infoList.size(); i++) {
                // Each progress entry maps context to content, status to desc and time to time,
                // keeping the list order.
                MallLogisticsContentBean logisticsContentBean = new MallLogisticsContentBean();
                logisticsContentBean.setContent(infoList.get(i).getContext());
                logisticsContentBean.setDesc(infoList.get(i).getStatus());
                logisticsContentBean.setTime(infoList.get(i).getTime());

                contentList.add(logisticsContentBean);
            }
            // The image is the first one whose item id appears in this row, as in bindView.
            String imgUrl = findImgUrl(mData.get(position));
            // "statusStr" and "statusCode" are computed the same way as the status in bindView, so
            // both carry the same text. "content" and "time" repeat the first progress entry.
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_EXPRESS_DETAIL)
                    .put("tid", mData.get(position).getTid())
                    .put("imgUrl", imgUrl)
                    .put("statusStr", ObjectUtils.isNotEmpty(mData.get(position).getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressStatus()) ?
                            mData.get(position).getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressStatus() :
                            MallHelper.getExpressStatusStr(String.valueOf(mData.get(position).getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressStatusCode())))
                    .put("expressStr", mData.get(position).getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressCompanyName()) //物流公司名字
                    .put("expressCode", mData.get(position).getDistOrderDTOs().get(0).getExpressInfo().getExpressNo())
                    .put("addressInfo", addressInfo)
                    .put("contentList", contentList)
                    .put("statusCode", ObjectUtils.isNotEmpty(mData.get(position).getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressStatus()) ?
                            mData.get(position).getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressStatus() :
                            MallHelper.getExpressStatusStr(String.valueOf(mData.get(position).getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressStatusCode())))
                    .put("content", contentList.get(0).getContent())
                    .put("time", contentList.get(0).getTime())
                    .start();
        }
    }

    /**
     * Sets the show flag of every shared image to false before a row marks its own images.
     */
    private void reloadData() {
        for (int i = 0; i < imgList.size(); i++) {
            imgList.get(i).setShow(false);
        }
    }

    /**
     * Returns the pic path of the first image in imgList whose item id occurs in the row's JSON,
     * or null when none matches; that null is passed on as "imgUrl".
     */
    private String findImgUrl(LogisticsMessageBean item) {
        String str = GsonUtils.toJsonStr(item);
        for (int i = 0; i < imgList.size(); i++) {
            if (str.contains(imgList.get(i).getItemId())) {
                return imgList.get(i).getPicPath();
            }
        }
        return null;
    }


    /**
     * Image strip nested in each card. Unlike the top-level MallExpressImgAdapter, it hides the
     * images that were not marked for this row.
     */
    static class MallExpressImgAdapter extends BaseRVAdapter<MallExpressImgBean, BaseViewHolder> {

        /**
         * An identity-based set, so membership follows the exact objects flagged at construction
         * rather than bean equality. Later flag changes on the shared list do not alter it.
         */
        private final Set<MallExpressImgBean> shownItems = Collections.newSetFromMap(new IdentityHashMap<MallExpressImgBean, Boolean>());

        public MallExpressImgAdapter(Context context, List<MallExpressImgBean> data) {
            super(context, R.layout.item_mall_express_img, data);
            // Copies the isShow flags at construction. The outer bind ran reloadData and the
            // marking just before this, so the copy belongs to that row.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isShow()) {
                    shownItems.add(data.get(i));
                }
            }
        }

        @Override
        protected void bindView(BaseViewHolder helper, MallExpressImgBean item) {
            Glide.with(mContext).load(item.getPicPath()).into((ImageView) helper.getView(R.id.ivCover));

            // Unmarked images are still loaded by Glide, but their view is set GONE, so the strip
            // shows only this row's products.
            helper.getView(R.id.ivCover).setVisibility(shownItems.contains(item) ? View.VISIBLE : View.GONE);
        }
    }
}

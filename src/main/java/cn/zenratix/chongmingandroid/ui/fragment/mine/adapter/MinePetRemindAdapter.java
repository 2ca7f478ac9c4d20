/*
 * Binds pet care reminders to the rows of a RecyclerView and handles taps on each row's child
 * views. bindView fills a row from one DataBean in two passes: title, time and status first, then
 * up to three thumbnail images. It also registers the child views whose clicks reach
 * onItemChildClick, which the constructor installs as the listener. A tap opens the pet record
 * screen through CMIntentBuilder (a new record from the check circle, or an edit from the text
 * views), opens the image previewer, or cancels or deletes the reminder through the presenter
 * while also changing the shared mData list directly.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.helper.PreViewerHelper;
import cn.zenratix.chongmingandroid.model.entity.MinePetHealthyRemindBean;
import cn.zenratix.chongmingandroid.model.entity.PictureAndVideoBean;
import cn.zenratix.chongmingandroid.presenter.impl.MinePetHealthyPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import com.telvelix.util.ScreenUtils;
import com.example.xpicturelibrary.previewer.XImageComplex;
import com.example.xpicturelibrary.previewer.XPreViewImageActivity;
import com.example.xpicturelibrary.previewer.XPreViewImageInfo;

import java.util.ArrayList;
import java.util.List;

public class MinePetRemindAdapter extends BaseRVAdapter<MinePetHealthyRemindBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Passed as the remindStatus extra on both record-screen launches; nothing else in the adapter
     * reads it.
     */
    private final String type;
    /**
     * Receives cancel and delete requests; the adapter changes its own list right after each call,
     * without waiting for a result.
     */
    private final MinePetHealthyPresenter presenter;
    /**
     * The list that holds these rows, needed to look up the check-circle view of a tapped row by
     * its position.
     */
    private final RecyclerView rvContent;
    private final int petId;
    public MinePetRemindAdapter(Context context, List<MinePetHealthyRemindBean.DataBean> datas, MinePetHealthyPresenter presenter, String type, RecyclerView rvContent, int petId) {
        super(context, R.layout.item_mine_pet_remind,datas);
        this.presenter = presenter;
        this.type = type;
        this.rvContent = rvContent;
        this.petId = petId;
        // Registering itself routes every child view added with addOnClickListener in the bind
        // methods to onItemChildClick.
        setOnItemChildClickListener(this);
    }
    @SuppressLint("ResourceAsColor")
    @Override
    protected void bindView(BaseViewHolder helper, MinePetHealthyRemindBean.DataBean item) {
        // The title pass also registers ivCheck, and the image pass registers only the icons it
        // shows.
        bindTitleView(helper,item);
        bindImgView(helper,item);
        // tvTime, tvTitle, tvDateExpire and tvContent all open the same edit screen; tvCancel and
        // tvDelete go to the presenter.
        helper.addOnClickListener(R.id.tvCancel);
        helper.addOnClickListener(R.id.tvDelete);
        helper.addOnClickListener(R.id.tvTitle);
        helper.addOnClickListener(R.id.tvTime);
        helper.addOnClickListener(R.id.tvDateExpire);
        helper.addOnClickListener(R.id.tvContent);
    }

    @SuppressLint("ResourceAsColor")
    private void bindTitleView(BaseViewHolder helper, MinePetHealthyRemindBean.DataBean item) {
        // The base text is the formatted remind time in grey. A repeating reminder overwrites it
        // below with an interval suffix: MONTH with interval 3 gives the date followed by every 3
        // months. An empty or unknown timeType keeps the plain date.
        helper.setText(R.id.tvTime,DateUtils.longToYearMonthDayAndAMPM(item.getRemindTime()));
        helper.setTextColor(R.id.tvTime,mContext.getResources().getColor(R.color.color_AAAAAA));
        if (ObjectUtils.isNotEmpty(item.getTimeType())){
            switch (item.getTimeType()) {
                case "YEAR":
                    //年
                    helper.setText(R.id.tvTime, DateUtils.longToYearMonthDayAndAMPM(item.getRemindTime())+"，每"+item.getInterval()+"年");
                    break;
                case "MONTH":
                    //月
                    helper.setText(R.id.tvTime, DateUtils.longToYearMonthDayAndAMPM(item.getRemindTime())+"，每"+item.getInterval()+"个月");
                    break;
                case "DAY":
                    //日
                    helper.setText(R.id.tvTime, DateUtils.longToYearMonthDayAndAMPM(item.getRemindTime())+"，每"+item.getInterval()+"天");
                    break;
            }
        }
        // Set on every bind from isCheck, so a recycled row shows this item's state rather than
        // the last one's.
        helper.getView(R.id.ivCheck).setBackgroundResource(item.isCheck()?R.drawable.ic_circle_check:R.drawable.ic_circle_uncheck);

        // A remind time of zero or less skips this block, leaving the expire label and ivNoSound
        // untouched.
        if (item.getRemindTime()>0){
            // When DateUtils.compareTwoTimeSame returns true, the expire label is hidden and the
            // mute icon follows status: shown for CANCEL, hidden for INIT.
            if (DateUtils.compareTwoTimeSame(item.getRemindTime())){
                helper.getView(R.id.tvDateExpire).setVisibility(View.GONE);
                switch (item.getStatus()){
                    case "INIT":
                        //开启状态
                        helper.getView(R.id.ivNoSound).setVisibility(View.GONE);
                        break;
                    case "CANCEL":
                        //关闭状态
                        helper.getView(R.id.ivNoSound).setVisibility(View.VISIBLE);
                        break;
                }
            }else {
                // Otherwise a repeating reminder (interval above zero) keeps the expire label
                // hidden and turns the time red. A one-off reminder shows the expire label and
                // stays grey, and ivNoSound is not changed in that branch.
                if (item.getInterval()>0){
                    helper.getView(R.id.tvDateExpire).setVisibility(View.GONE);
                    helper.setTextColor(R.id.tvTime,mContext.getResources().getColor(R.color.color_FF2442));
                    switch (item.getStatus()){
                        case "INIT":
                            //开启状态
                            helper.getView(R.id.ivNoSound).setVisibility(View.GONE);
                            break;
                        case "CANCEL":
                            //关闭状态
                            helper.getView(R.id.ivNoSound).setVisibility(View.VISIBLE);
                            break;
                    }
                }else {
                    helper.getView(R.id.tvDateExpire).setVisibility(View.VISIBLE);
                    helper.setTextColor(R.id.tvTime,mContext.getResources().getColor(R.color.color_AAAAAA));
                }
            }
        }
        //noteType：笔记类型
        switch (item.getNoteType()) {
            // The note type picks the title and the grey icon. A null noteType makes this String
            // switch throw NullPointerException, and an unknown type leaves both views as they
            // were.
            case "WEIGHT":
                helper.setText(R.id.tvTitle,"记录体重");
                helper.getView(R.id.ivIcon).setBackgroundResource(R.drawable.ic_ti_zhong_gray);
                break;
            case "REPELLENT":
                // For REPELLENT the title comes from repellentType (external, internal or both),
                // and the icon is set after the inner switch whatever that value is. A null
                // repellentType throws here.
                switch (item.getRepellentType()){
                    case "EXTERNAL":
                        helper.setText(R.id.tvTitle,"外驱");
                        break;
                    case "INTERNAL":
                        helper.setText(R.id.tvTitle,"内驱");
                        break;
                    case "INTERNAL_AND_EXTERNAL":
                        helper.setText(R.id.tvTitle,"内驱+外驱");
                        break;
                }
                helper.getView(R.id.ivIcon).setBackgroundResource(R.drawable.ic_qu_chong_gray);

                break;
            case "VACCINE":
                helper.setText(R.id.tvTitle,"记录疫苗");
                helper.getView(R.id.ivIcon).setBackgroundResource(R.drawable.ic_yi_miao_gray);
                break;
            case "BATH":
                helper.setText(R.id.tvTitle,"洗澡");
                helper.getView(R.id.ivIcon).setBackgroundResource(R.drawable.ic_xi_zao_gray);
                break;
            case "OTHER":
                // OTHER has no fixed label, so the reminder's own content becomes the title.
                helper.setText(R.id.tvTitle, item.getContent());
                helper.getView(R.id.ivIcon).setBackgroundResource(R.drawable.ic_qi_ta_gray);
                break;
        }
        // CANCEL hides the cancel button because the reminder is already off, and INIT shows both
        // buttons. Other status values leave both buttons as they were.
        switch (item.getStatus()){
            case "CANCEL":
                helper.getView(R.id.tvCancel).setVisibility(View.GONE);
                helper.getView(R.id.tvDelete).setVisibility(View.VISIBLE);
                break;
            case "INIT":
                helper.getView(R.id.tvCancel).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvDelete).setVisibility(View.VISIBLE);

                break;
        }
        // The remark view collapses when there is no remark, so it takes no space in the row.
        if (ObjectUtils.isNotEmpty(item.getRemark())){
            helper.setText(R.id.tvContent,item.getRemark());
            helper.getView(R.id.tvContent).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tvContent).setVisibility(View.GONE);
        }
        // Registered here, outside the bindView list, but it still routes to onItemChildClick.
        helper.addOnClickListener(R.id.ivCheck);

    }

    private void bindImgView(BaseViewHolder helper, MinePetHealthyRemindBean.DataBean item) {
        // Rows without images collapse the whole llImg container.
        if (ObjectUtils.isNotEmpty(item.getImages())&&item.getImages().size()>0){
            helper.getView(R.id.llImg).setVisibility(View.VISIBLE);
            // Each shown icon loads the image at the same index and is registered for clicks.
            // Unused slots are INVISIBLE rather than GONE, so they keep their layout space: two
            // images load icon1 and icon2, and icon3 stays hidden in place. Sizes above three
            // match no case and leave all three icons as they were.
            switch (item.getImages().size()) {
                case 1:
                    helper.getView(R.id.ivIcon1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivIcon2).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ivIcon3).setVisibility(View.INVISIBLE);
                    Glide.with(mContext).load(item.getImages().get(0).getUrl()).into((ImageView) helper.getView(R.id.ivIcon1));
                    helper.addOnClickListener(R.id.ivIcon1);
                    break;
                case 2:
                    helper.getView(R.id.ivIcon1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivIcon2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivIcon3).setVisibility(View.INVISIBLE);
                    Glide.with(mContext).load(item.getImages().get(0).getUrl()).into((ImageView) helper.getView(R.id.ivIcon1));
                    Glide.with(mContext).load(item.getImages().get(1).getUrl()).into((ImageView) helper.getView(R.id.ivIcon2));
                    helper.addOnClickListener(R.id.ivIcon1);
                    helper.addOnClickListener(R.id.ivIcon2);
                    break;
                case 3:
                    helper.getView(R.id.ivIcon1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivIcon2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivIcon3).setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getImages().get(0).getUrl()).into((ImageView) helper.getView(R.id.ivIcon1));
                    Glide.with(mContext).load(item.getImages().get(1).getUrl()).into((ImageView) helper.getView(R.id.ivIcon2));
                    Glide.with(mContext).load(item.getImages().get(2).getUrl()).into((ImageView) helper.getView(R.id.ivIcon3));
                    helper.addOnClickListener(R.id.ivIcon1);
                    helper.addOnClickListener(R.id.ivIcon2);
                    helper.addOnClickListener(R.id.ivIcon3);
                    break;
            }
        }else {
            helper.getView(R.id.llImg).setVisibility(View.GONE);
        }
    }


    @Override
    public void onItemChildClick( BaseQuickAdapter adapter, View view, int position) {
        // Shows the checked circle at once. After 50 ms it launches the record screen with this
        // reminder's id as petHealthNoteRemindId, then resets the circle to unchecked.
        // mData.get(position) is read when the delayed action runs, not at tap time.
        if (view.getId() == R.id.ivCheck){
            View viewByPosition = adapter.getViewByPosition(rvContent, position, R.id.ivCheck);
            // getViewByPosition finds nothing when the row is not laid out; the early return then
            // also skips everything below.
            if (ObjectUtils.isEmpty(viewByPosition)){
                return;
            }
            viewByPosition.setBackgroundResource(R.drawable.ic_circle_check);
            viewByPosition.postDelayed(() -> {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_RECORD)
                        .put("petHealthNoteRemindId",mData.get(position).getId())
                        .put("petId",petId)
                        .put("mTitle","养护记录")
                        .put("status","record")
                        .put("remindStatus",type)
                        .put("imgList",null)
                        .put("repellentType","")
                        .start();
                viewByPosition.setBackgroundResource(R.drawable.ic_circle_uncheck);
            },50);
        }
        // Every tap, ivCheck included, reaches this check, and the tap is dropped when
        // ClickUtils.triggerFastClick returns true for this view id. ivCheck matches no case
        // below, so for it this check has no further effect.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        ArrayList<PictureAndVideoBean> preImageBeans = new ArrayList<>();
        switch (view.getId()){
            // After the request, the item is marked CANCEL locally and the list redrawn. The
            // rebind hides the cancel button and applies the CANCEL branches above, such as the
            // mute icon.
            case R.id.tvCancel:
                //   -CANCEL禁用中 -INIT启用中
                presenter.patchCancelRemind(String.valueOf(mData.get(position).getId()));
                mData.get(position).setStatus("CANCEL");
                notifyDataSetChanged();
                break;
            case R.id.tvDelete:
                // The item is removed locally right after the request, and the whole list is
                // redrawn so later rows shift up. Their positions in later taps then match mData
                // again.
                presenter.deleteRemind(String.valueOf(mData.get(position).getId()));
                mData.remove(position);
                notifyDataSetChanged();
                break;
            case R.id.tvTime:
            case R.id.tvTitle:
            case R.id.tvDateExpire:
            case R.id.tvContent:
                // Opens the record screen in edit mode, prefilled from the reminder. An empty
                // image list is sent as null and an empty repellentType as an empty string.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_RECORD)
                        .put("isRevise",true)
                        .put("reviseId",mData.get(position).getId())
                        .put("petId",petId)
                        .put("mTitle","养护提醒")
                        .put("status","remind")
                        .put("remindStatus",type)
                        .put("content",mData.get(position).getContent())
                        .put("remark",mData.get(position).getRemark())
                        .put("imgList",ObjectUtils.isNotEmpty(mData.get(position).getImages())?mData.get(position).getImages():null)
                        .put("interval",mData.get(position).getInterval())
                        .put("timeType",mData.get(position).getTimeType())
                        .put("repellentType",ObjectUtils.isNotEmpty(mData.get(position).getRepellentType())?mData.get(position).getRepellentType():"")
                        .put("time",mData.get(position).getRemindTime())
                        .start();
                break;
            // Builds the preview list from all of this row's images, each with an empty Rect as
            // its bounds, and opens at index 0. Screen width is passed for both size arguments.
            // mContext is cast to Activity, so the adapter must be created with an Activity
            // context.
            case R.id.ivIcon1:
                for (int i = 0; i < mData.get(position).getImages().size(); i++) {
                    Rect mBounds = new Rect();
                    PictureAndVideoBean imageViewInfo = new PictureAndVideoBean(mData.get(position).getImages().get(i).getUrl());
                    imageViewInfo.setmBounds(mBounds);
                    preImageBeans.add(imageViewInfo);
                }
                if (preImageBeans.size()>0){
                    List<XImageComplex> preImagesComplex = PreViewerHelper.convertImageComplexList(preImageBeans, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
                    XPreViewImageInfo preViewerInfo = PreViewerHelper.getPreViewerInfo(view, 0, preImageBeans.get(0).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), preImagesComplex);
                    XPreViewImageActivity.open((Activity) mContext, preViewerInfo);
                }
                break;
            case R.id.ivIcon2:
                // Same as ivIcon1 but starts the previewer at index 1. ivIcon2 is only shown for
                // two or more images, so get(1) exists.
                for (int i = 0; i < mData.get(position).getImages().size(); i++) {
                    Rect mBounds = new Rect();
                    PictureAndVideoBean imageViewInfo = new PictureAndVideoBean(mData.get(position).getImages().get(i).getUrl());
                    imageViewInfo.setmBounds(mBounds);
                    preImageBeans.add(imageViewInfo);
                }
                if (preImageBeans.size()>0){
                    List<XImageComplex> preImagesComplex = PreViewerHelper.convertImageComplexList(preImageBeans, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
                    XPreViewImageInfo preViewerInfo = PreViewerHelper.getPreViewerInfo(view, 1, preImageBeans.get(1).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), preImagesComplex);
                    XPreViewImageActivity.open((Activity) mContext, preViewerInfo);
                }
                break;
            case R.id.ivIcon3:
                // Same again at index 2; ivIcon3 is only shown when the row has three images.
                for (int i = 0; i < mData.get(position).getImages().size(); i++) {
                    Rect mBounds = new Rect();
                    PictureAndVideoBean imageViewInfo = new PictureAndVideoBean(mData.get(position).getImages().get(i).getUrl());
                    imageViewInfo.setmBounds(mBounds);
                    preImageBeans.add(imageViewInfo);
                }
                if (preImageBeans.size()>0){
                    List<XImageComplex> preImagesComplex = PreViewerHelper.convertImageComplexList(preImageBeans, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
                    XPreViewImageInfo preViewerInfo = PreViewerHelper.getPreViewerInfo(view, 2, preImageBeans.get(2).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), preImagesComplex);
                    XPreViewImageActivity.open((Activity) mContext, preViewerInfo);
                }
                break;

        }
    }


}

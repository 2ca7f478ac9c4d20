/*
 * Binds pet-care records (weight, deworming, vaccine, bath or other) to list rows, each showing a
 * date, a type title and icon, an optional remark and up to three thumbnails. bindView fills the
 * text part and the image part and registers child click ids, which this adapter itself handles in
 * onItemChildClick. A thumbnail tap opens a full-screen previewer over all of the record's images,
 * starting at the tapped one. Delete asks the presenter to delete the record and drops the row
 * locally. Tapping the title or remark opens the record editor, prefilled with the row's data and
 * the adapter's type and petId.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.helper.PreViewerHelper;
import cn.zenratix.chongmingandroid.model.entity.MinePetHealthyBean;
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

public class MinePetHealthyAdapter extends BaseRVAdapter<MinePetHealthyBean.DataBean.ContentBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Receives the delete request for a row removed with tvDelete.
     */
    private final MinePetHealthyPresenter presenter;
    /**
     * Record type this list was opened for; it is sent to the editor as remindStatus and decides
     * whether the row content is sent as repellentType.
     */
    private final String type;
    /**
     * Pet that these records belong to; passed on to the editor screen.
     */
    private final int petId;
    public MinePetHealthyAdapter(Context context, List<MinePetHealthyBean.DataBean.ContentBean> data, MinePetHealthyPresenter presenter, String type, int petId) {
        super(context, R.layout.item_mine_pet_healthy, data);
        this.presenter = presenter;
        this.type = type;
        this.petId = petId;
        // The adapter listens to its own child clicks, so every id registered in bindView and
        // bindImgView arrives in onItemChildClick.
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder holder, MinePetHealthyBean.DataBean.ContentBean item) {
        bindTitleView(holder, item);
        bindImgView(holder, item);

        // Delete, title and remark clicks are registered on every row, while icon clicks are
        // registered only for icons that show an image.
        holder.addOnClickListener(R.id.tvDelete);
        holder.addOnClickListener(R.id.llTitle);
        holder.addOnClickListener(R.id.tvContent);
    }

    /**
     * 标题 类型
     * @param holder 视图
     * @param item 参数
     */
    private void bindTitleView(BaseViewHolder holder, MinePetHealthyBean.DataBean.ContentBean item) {
        // noteTime is a long timestamp that DateUtils renders as year-month-day.
        holder.setText(R.id.tvTime, DateUtils.longToYearMonthDay(item.getNoteTime()));

        // The type picks the title text and icon; a type outside these five cases sets neither,
        // and a REPELLENT content outside the three known values sets the icon but no title.
        switch (item.getType()) {
            case "WEIGHT":
                // Weight content is shown as it is with a unit appended, e.g. content "4.5" gives
                // "4.5kg".
                holder.setText(R.id.tvTitle, item.getContent() + "kg");
                holder.getView(R.id.ivType).setBackgroundResource(R.drawable.ic_ti_zhong);
                break;
            case "REPELLENT":
                switch (item.getContent()) {
                    case "EXTERNAL":
                        holder.setText(R.id.tvTitle, "体外驱虫");
                        break;
                    case "INTERNAL":
                        holder.setText(R.id.tvTitle, "体内驱虫");
                        break;
                    case "INTERNAL_AND_EXTERNAL":
                        holder.setText(R.id.tvTitle, "体内驱虫+体外驱虫");
                        break;
                }
                holder.getView(R.id.ivType).setBackgroundResource(R.drawable.ic_qu_chong);
                break;
            case "VACCINE":
                holder.setText(R.id.tvTitle, "注射疫苗");
                holder.getView(R.id.ivType).setBackgroundResource(R.drawable.ic_yi_miao);
                break;
            case "BATH":
                holder.setText(R.id.tvTitle, "洗澡");
                holder.getView(R.id.ivType).setBackgroundResource(R.drawable.ic_xi_zao);
                break;
            case "OTHER":
                // Other records show their own content and fall back to the generic label when it
                // is empty.
                holder.setText(R.id.tvTitle, ObjectUtils.isEmpty(item.getContent()) ? "其他" : item.getContent());
                holder.getView(R.id.ivType).setBackgroundResource(R.drawable.ic_qi_ta);
                break;
        }

        // The remark view is set to GONE when there is no remark, so it takes no space in the row.
        if(ObjectUtils.isNotEmpty(item.getRemark())) {
            holder.setText(R.id.tvContent, item.getRemark());
            holder.getView(R.id.tvContent).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tvContent).setVisibility(View.GONE);
        }
    }

    /**
     * 图片 区域
     * @param holder 视图
     * @param item 参数
     */
    private void bindImgView(BaseViewHolder holder, MinePetHealthyBean.DataBean.ContentBean item) {
        // Only image counts from 1 to 3 fill thumbnails; with more images the container is shown,
        // but no case matches.
        if (ObjectUtils.isNotEmpty(item.getImages()) && item.getImages().size() > 0) {
            holder.getView(R.id.llImg).setVisibility(View.VISIBLE);

            switch (item.getImages().size()){
                case 3:
                    holder.getView(R.id.ivIcon1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ivIcon2).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ivIcon3).setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getImages().get(0).getUrl()).into((ImageView) holder.getView(R.id.ivIcon1));
                    Glide.with(mContext).load(item.getImages().get(1).getUrl()).into((ImageView) holder.getView(R.id.ivIcon2));
                    Glide.with(mContext).load(item.getImages().get(2).getUrl()).into((ImageView) holder.getView(R.id.ivIcon3));
                    holder.addOnClickListener(R.id.ivIcon1);
                    holder.addOnClickListener(R.id.ivIcon2);
                    holder.addOnClickListener(R.id.ivIcon3);
                    break;
                case 2:
                    holder.getView(R.id.ivIcon1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ivIcon2).setVisibility(View.VISIBLE);
                    // INVISIBLE keeps the unused slot's space in the layout, unlike GONE.
                    holder.getView(R.id.ivIcon3).setVisibility(View.INVISIBLE);
                    Glide.with(mContext).load(item.getImages().get(0).getUrl()).into((ImageView) holder.getView(R.id.ivIcon1));
                    Glide.with(mContext).load(item.getImages().get(1).getUrl()).into((ImageView) holder.getView(R.id.ivIcon2));
                    holder.addOnClickListener(R.id.ivIcon1);
                    holder.addOnClickListener(R.id.ivIcon2);
                    break;
                case 1:
                    holder.getView(R.id.ivIcon1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ivIcon2).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.ivIcon3).setVisibility(View.INVISIBLE);
                    Glide.with(mContext).load(item.getImages().get(0).getUrl()).into((ImageView) holder.getView(R.id.ivIcon1));
                    holder.addOnClickListener(R.id.ivIcon1);
                    break;
            }
        } else {
            holder.getView(R.id.llImg).setVisibility(View.GONE);
        }
    }

    /**
     * 处理点击事件
     * @param adapter 适配器
     * @param view 哪个view
     * @param position 下标
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores the tap when ClickUtils.triggerFastClick returns true for this view id.
        if (ClickUtils.triggerFastClick(view.getId())) return;
        // Each icon case builds this list from every image of the row, each with a new empty Rect
        // as its bounds, so the previewer can page through all of them.
        ArrayList<PictureAndVideoBean> listImg = new ArrayList<>();
        switch (view.getId()) {
            case R.id.ivIcon1:
                for (int i = 0; i < mData.get(position).getImages().size(); i++) {
                    Rect mBounds = new Rect();
                    PictureAndVideoBean iv = new PictureAndVideoBean(mData.get(position).getImages().get(i).getUrl());
                    iv.setmBounds(mBounds);
                    listImg.add(iv);
                }
                if (listImg.size()>0) {
                    // Screen width is passed for both size arguments here and in the info call
                    // below.
                    List<XImageComplex> complexList = PreViewerHelper.convertImageComplexList(listImg, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
                    // Index 0 and the first URL make the previewer start on the tapped first
                    // thumbnail; the ivIcon2 and ivIcon3 cases differ only in using index 1 and 2.
                    XPreViewImageInfo info = PreViewerHelper.getPreViewerInfo(view, 0, listImg.get(0).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), complexList);
                    XPreViewImageActivity.open((Activity) mContext, info);
                }
                break;
            case R.id.ivIcon2:
                for (int i = 0; i < mData.get(position).getImages().size(); i++) {
                    Rect mBounds = new Rect();
                    PictureAndVideoBean iv = new PictureAndVideoBean(mData.get(position).getImages().get(i).getUrl());
                    iv.setmBounds(mBounds);
                    listImg.add(iv);
                }
                if (listImg.size()>0) {
                    List<XImageComplex> complexList = PreViewerHelper.convertImageComplexList(listImg, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
                    XPreViewImageInfo info = PreViewerHelper.getPreViewerInfo(view, 1, listImg.get(1).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), complexList);
                    XPreViewImageActivity.open((Activity) mContext, info);
                }
                break;
            case R.id.ivIcon3:
                for (int i = 0; i < mData.get(position).getImages().size(); i++) {
                    Rect mBounds = new Rect();
                    PictureAndVideoBean iv = new PictureAndVideoBean(mData.get(position).getImages().get(i).getUrl());
                    iv.setmBounds(mBounds);
                    listImg.add(iv);
                }
                if (listImg.size()>0) {
                    List<XImageComplex> complexList = PreViewerHelper.convertImageComplexList(listImg, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
                    XPreViewImageInfo info = PreViewerHelper.getPreViewerInfo(view, 2, listImg.get(2).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), complexList);
                     XPreViewImageActivity.open((Activity) mContext, info);
                }
                break;
            case R.id.tvDelete:
                // The row is removed and the list redrawn at once, without waiting for the
                // presenter's result.
                presenter.deleteHealthy(String.valueOf(mData.get(position).getId()));
                mData.remove(position);
                notifyDataSetChanged();
                break;
            case R.id.llTitle:
            case R.id.tvContent:
                // Opens the record editor in revise mode for this row; imgList is null when the
                // row has no images, and repellentType carries the row content only when the
                // adapter's type is REPELLENT and is an empty string otherwise.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_RECORD)
                        .put("isRevise", true)
                        .put("reviseId", mData.get(position).getId())
                        .put("petId", petId)
                        .put("mTitle", "养护记录")
                        .put("status", "record")
                        .put("remindStatus", type)
                        .put("content", mData.get(position).getContent())
                        .put("time", mData.get(position).getNoteTime())
                        .put("remark", mData.get(position).getRemark())
                        .put("imgList", ObjectUtils.isNotEmpty(mData.get(position).getImages()) ? mData.get(position).getImages() : null)
                        .put("repellentType", type.equals("REPELLENT") ? mData.get(position).getContent() : "")
                        .start();
                break;
        }
    }
}

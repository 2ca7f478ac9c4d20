/*
 * Shows one pet's photos and videos as a grid of square tiles, marking video and private items
 * with overlay icons. Tapping a tile opens a full-screen previewer over all items starting at that
 * tile. Tapping the empty state opens the image picker for the pet passed to the constructor.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.helper.PreViewerHelper;
import cn.zenratix.chongmingandroid.model.entity.MinePetPhotoBean;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.model.entity.PictureAndVideoBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.ScreenUtils;
import com.example.xpicturelibrary.previewer.XImageComplex;
import com.example.xpicturelibrary.previewer.XPreViewImageActivity;
import com.example.xpicturelibrary.previewer.XPreViewImageInfo;

import java.util.ArrayList;
import java.util.List;

public class MinePetPhotoAdapter extends BaseRVAdapter<MinePetPhotoBean.DataBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The pet whose media is shown; empClick passes it to the picker, and the constructor may fill
     * in its category name.
     */
    private final PetsListBean.DataBean petBean;

    public MinePetPhotoAdapter(Context context, List<MinePetPhotoBean.DataBean> data, PetsListBean.DataBean bean) {
        super(context, R.layout.item_mine_pet_photo, data);
        petBean = bean;
        setOnItemClickListener(this);
        // When the pet has a type but no category name, the type is copied into the category name,
        // so the picker receives a category either way.
        if (ObjectUtils.isNotEmpty(petBean) && ObjectUtils.isNotEmpty(petBean.getType()) && ObjectUtils.isEmpty(petBean.getCategoryName())){
            petBean.setCategoryName(petBean.getType());
        }
    }

    @Override
    protected void bindView(BaseViewHolder helper, MinePetPhotoBean.DataBean item) {
        Glide.with(mContext).load(item.getUrl()).into((ImageView) helper.getView(R.id.ivCover));
        helper.getView(R.id.ivVideo).setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.ivPrivate).setVisibility(item.isSecretive() ? View.VISIBLE : View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.ivCover).getLayoutParams();
        // Three square tiles fill the screen width less 38dp of spacing, and integer division
        // drops any remainder. For example, on a 1080px screen where 38dp is 114px, each side is
        // (1080 - 114) / 3 = 322px.
        layoutParams.width = layoutParams.height = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext,38)) / 3;
        helper.getView(R.id.ivCover).setLayoutParams(layoutParams);
    }

    @Override
    public void empClick() {
        super.empClick();
        Intent intent = new Intent(mContext, ImagePickerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("petBean", petBean);
        bundle.putString("From", "MinePet");
        bundle.putString("fastStatus", "pet");
        bundle.putString("mSelectorChannel", petBean.getChannel());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        // Every item becomes a preview entry built from its URL, so preview indices match adapter
        // positions. Each entry gets an empty Rect for bounds.
        ArrayList<PictureAndVideoBean> pictureAndVideoBeans = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            Rect bounds = new Rect();
            PictureAndVideoBean bean = new PictureAndVideoBean(mData.get(i).getUrl());
            bean.setmBounds(bounds);
            pictureAndVideoBeans.add(bean);
        }
        // With no items there is nothing to preview, so the tap does nothing.
        if (pictureAndVideoBeans.size() > 0) {
            // Screen width is passed as both dimensions for the images and for the previewer info.
            List<XImageComplex> imageComplexList = PreViewerHelper.convertImageComplexList(pictureAndVideoBeans, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
            XPreViewImageInfo preViewerInfo = PreViewerHelper.getPreViewerInfo(view, position, pictureAndVideoBeans.get(position).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), imageComplexList);
            // The previewer is opened through an Activity, so the Context given to this adapter
            // must be an Activity or this cast throws.
            XPreViewImageActivity.open((Activity) mContext, preViewerInfo);
        }
    }
}

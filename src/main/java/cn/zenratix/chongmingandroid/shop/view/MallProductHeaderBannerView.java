/*
 * Builds and fills one ConvenientBanner page for a product header: createView inflates a page
 * holding an image and a video player and keeps both in fields, and UpdateUI later shows whichever
 * fits the entry of the item's image list at the given position. Image entries are loaded with
 * Glide into the image view. UpdateUI works through the fields, so it needs createView to have run
 * on the same holder first.
 */
package cn.zenratix.chongmingandroid.shop.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.ui.widget.video.CMDetailPlayerStd;
import cn.zenratix.chongmingandroid.util.network.VideoUrlUtil;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

public class MallProductHeaderBannerView implements Holder<MallCouponInfo.NormalBean.ItemBean> {
    public ImageView ivBannerImg;
    public CMDetailPlayerStd playerStdBanner;

    @Override
    public View createView(Context context) {
        // Inflated with no parent, so the banner attaches the page and sets its layout params.
        View mHeaderBannerView = View.inflate(context, R.layout.item_banner_product, null);
        ivBannerImg = mHeaderBannerView.findViewById(R.id.ivBannerImg);
        playerStdBanner = mHeaderBannerView.findViewById(R.id.playerStdBanner);
        return mHeaderBannerView;
    }

    @Override
    public void UpdateUI(Context context, int position, MallCouponInfo.NormalBean.ItemBean data) {
        // position indexes the item's own image list, not a list of items, so it has to be below
        // that list's size or get throws.
        if (data.getItemImgs().get(position).isVideo()) {
            ivBannerImg.setVisibility(View.GONE);
            playerStdBanner.setVisibility(View.VISIBLE);
            // For video entries the video info is requested on a worker thread and its play
            // address given to the player on the UI thread.
            String videoId = VideoUrlUtil.getVideoURL(data.getItemImgs().get(position).getUrl());
            new Thread(() -> {
                String videoUrl = MainHelper.getVideoInfo(videoId);
                new Handler(Looper.getMainLooper()).post(() -> playerStdBanner.setUp(videoUrl, "", 0));
            }).start();
        } else {
            ivBannerImg.setVisibility(View.VISIBLE);
            // The player is hidden for image entries, so a page reused after a video shows only
            // the image.
            playerStdBanner.setVisibility(View.GONE);
            Glide.with(context).load(data.getItemImgs().get(position).getUrl()).into(ivBannerImg);
        }
    }

}

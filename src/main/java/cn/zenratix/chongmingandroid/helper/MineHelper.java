/*
 * Fills a ConvenientBanner with the images of mall ad entries and sends taps on a page to the
 * app's link-jump logic. setHomeBannerData wraps each non-null image URL in an ItemImgsBean and
 * hands the list to the banner. The banner builds one LocalImageHolderView per page, calling
 * createView and then UpdateUI to load the image with Glide.
 */
package cn.zenratix.chongmingandroid.helper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.jump.CMJump2XXUtils;
import cn.zenratix.chongmingandroid.jump.CMJumpBean;
import cn.zenratix.chongmingandroid.shop.model.MallADBannerBean;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.ScreenUtils;
import com.synolio.view.CMRoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

public class MineHelper {

  public static void setHomeBannerData(List<MallADBannerBean.DataBean> bannerUrls, ConvenientBanner mBanner){
      // Null or empty input returns before the banner is touched, so it keeps any pages it already
      // had.
      if(ObjectUtils.isEmpty(bannerUrls) || bannerUrls.size() == 0)return;
      List<Object> bannerList = new ArrayList<>();
      ArrayList<String> bannerImgUrl = new ArrayList<>();
      for (int i = 0; i < bannerUrls.size(); i++) {
          if (bannerUrls.get(i).getImgSrc() != null) {
              bannerImgUrl.add(bannerUrls.get(i).getImgSrc());
              MallCouponInfo.NormalBean.ItemBean.ItemImgsBean url = new MallCouponInfo.NormalBean.ItemBean.ItemImgsBean();
              url.setUrl(bannerUrls.get(i).getImgSrc());
              bannerList.add(url);
          }
      }
      // Looping and the dot indicator are enabled only with two or more pages; startTurning(6000)
      // is called in every case.
      boolean canTurn = bannerList.size() > 1;
      //Banner
      mBanner.startTurning(6000)
              .setPages(LocalImageHolderView::new, bannerList)
              .setOnItemClickListener(position -> {
                  // Fast repeated taps are dropped. Otherwise the linkType and link at the tapped
                  // position in bannerUrls fill a CMJumpBean for h5Jump2Activity.
                  if (ClickUtils.triggerFastClick())
                      return;

                  CMJumpBean jumpBean = new CMJumpBean();
                  jumpBean.setLinkType(bannerUrls.get(position).getLinkType());
                  jumpBean.setLink(bannerUrls.get(position).getLink());
                  CMJump2XXUtils.h5Jump2Activity(jumpBean);
              })
              .setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                  @Override
                  public void onPageSelected(int position) {
                      super.onPageSelected(position);
                  }
              })
              .setPageIndicator(new int[]{R.drawable.shape_banner_point_unfocused, R.drawable.shape_banner_point_focused})
              .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
              .setPointViewVisible(canTurn)
              .setCanLoop(canTurn);

  }

  /**
   * createView keeps the ImageView it creates in a field, so UpdateUI, called afterwards for that
   * page, can load the image into it.
   */
  public static class LocalImageHolderView implements Holder<MallCouponInfo.NormalBean.ItemBean.ItemImgsBean> {
      private ImageView imageView;

      @Override
      public View createView(Context context) {
          imageView = new ImageView(context);
          imageView.setScaleType(ImageView.ScaleType.FIT_XY);
          imageView.setBackgroundColor(context.getResources().getColor(R.color.color_00000000));
          return imageView;
      }

      @Override
      public void UpdateUI(Context context, final int position, MallCouponInfo.NormalBean.ItemBean.ItemImgsBean orderUrl) {

          int dp = 0;

          CMRoundedCornersTransform cmRoundedCornersTransform = new CMRoundedCornersTransform(context, ScreenUtils.dip2px(context,dp));
          cmRoundedCornersTransform.setNeedCorner(true,true,false,false);
          // override uses the ImageView's current width and height, and shape_blank shows while
          // loading and when the load fails.
          RequestOptions options = new RequestOptions()
                  .centerCrop()
                  .placeholder(R.drawable.shape_blank)
                  .error(R.drawable.shape_blank)
                  .override(imageView.getWidth(),imageView.getHeight())
                  .transform(cmRoundedCornersTransform);

          Glide.with(context).load(orderUrl.getUrl()).apply(options).into(imageView);
      }
  }
}

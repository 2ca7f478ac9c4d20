/*
 * Shows a new-user gift banner: the three-argument constructor, which the other two reach by
 * chaining, inflates the layout and finds the background image, countdown and close button.
 * setData then starts the countdown from the bean's time and makes the background image open an H5
 * page, picking the cat or dog loading page from a stored channel setting.
 */
package cn.zenratix.chongmingandroid.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.shop.model.CMNewGiftBean;

import com.blankj.utilcode.util.ObjectUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class MallNewGiftView extends FrameLayout {
  private RoundedImageView ivBgNewGift;
  private MallDetailTimeCountDownView countDownView;
  private ImageView ivCloseNewGift;
  private Context mContext;

  public MallNewGiftView(Context context) {
        this(context, null);
    mContext = context;
  }

  public MallNewGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    mContext = context;
  }

  public MallNewGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    initView();
    }

  private void initView() {
    View inflate = View.inflate(getContext(), R.layout.layout_mall_newgift, this);
    ivBgNewGift = inflate.findViewById(R.id.ivBgNewGift);
    countDownView = inflate.findViewById(R.id.mallNewGiftCount);
    ivCloseNewGift = inflate.findViewById(R.id.ivCloseNewGift);
  }

  public void setData(CMNewGiftBean.DataBean bean) {
    // An empty bean leaves the countdown unset and the image without a click handler.
    if(ObjectUtils.isEmpty(bean)) {
      return ;
    }
    long time = bean.getTime();
    if(ObjectUtils.isNotEmpty(time)) {
      // Milliseconds left until the bean's time: a time 90,000 ms after now gives 90000, and a
      // time already passed gives a negative value that is handed on unchanged.
      long countTime = bean.getTime() - System.currentTimeMillis();
      countDownView.setView(countTime);
    }
    ivBgNewGift.setOnClickListener(view -> {
      // Read on each tap rather than at bind time, so a later channel change takes effect; a
      // missing key counts as "CAT", and any other value opens the dog page.
      String switchChannel =(String)SPUtils.get(mContext , "switch_channel","CAT");
      String url;
      if(ObjectUtils.isNotEmpty(switchChannel) && switchChannel.equals("CAT")) {
        url = bean.getNewPersonEnjoyPO().getCatLoadingPage();
      }else {
        url = bean.getNewPersonEnjoyPO().getDogLoadingPage();
      }
      MainHelper.jump2H5(url);
    });
  }

}

/*
 * Drives the product detail screen. It loads recommended products, the cart count, coupon data,
 * the buy list, the selling shop and that shop's suggested products through one
 * MallProductDetailProtocol, and passes each result to the view; most callbacks use null to stand
 * for failure. It also carries out actions. Adding to the cart shows a toast on success and
 * re-requests the cart count. Claiming a coupon reports the claimed id back. Building a buy link
 * opens an in-app web page. destroyPresenter cancels the protocol's network work.
 */
package cn.zenratix.chongmingandroid.shop.presenter;

import android.util.Log;

import cn.zenratix.chongmingandroid.BaseApplication;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.YouZanConfig;
import cn.zenratix.chongmingandroid.model.entity.CMMallShopDetailBean;
import cn.zenratix.chongmingandroid.mvp.protocol.MallProductDetailProtocol;
import cn.zenratix.chongmingandroid.network.HttpConsumer;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.constract.MallProductDetailContract;
import cn.zenratix.chongmingandroid.shop.model.GoodsBuyUrlBean;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBuyListBean;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MallProductDetailPresenter extends MallProductDetailContract.Presenter {

    private final MallProductDetailContract.IView view;
    private final MallProductDetailProtocol protocol;

    public MallProductDetailPresenter(MallProductDetailContract.IView iBaseView) {
        super(iBaseView);
        this.view = iBaseView;
        protocol = new MallProductDetailProtocol();
    }

    /**
     * 获取更多推荐商品列表
     *
     * @param keyWords  关键字
     * @param goodsId 商品id
     * @param pageSize
     * @param pageNum
     */
    public void getMoreProductList(String keyWords, long goodsId, int pageSize, int pageNum) {
        // Both keyWords and goodsId are forwarded; the cart presenter calls this same protocol
        // method with null keywords.
        protocol.getMoreProductList(keyWords, goodsId, pageSize, pageNum, new HttpConsumer<ArrayList<MallProductBean>>() {
            @Override
            public void onSuccess(ArrayList<MallProductBean> result) {
                view.showMoreProductView(result);
            }

            @Override
            public void onFail(String resultCode, String msg) {
                super.onFail(resultCode, msg);
                view.showMoreProductView(null);
            }
        });
    }

    /**
     * 获取购物车数量
     */
    public void getCartCount() {
        // Only success is overridden, so on failure the view is not called and keeps its previous
        // count; HttpConsumer's own default handles the error.
        protocol.getCartCount(new HttpConsumer<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                view.setCartCountView(result);
            }
        });
    }

    public void getCoupon(String couponKey, long itemId) {
        protocol.getCoupon(couponKey, itemId, new HttpConsumer<MallCouponInfo>() {
            @Override
            public void onSuccess(MallCouponInfo result) {
                view.setCouponView(result);
            }

            @Override
            public void onFail(String resultCode, String msg) {
                super.onFail(resultCode, msg);
                view.setCouponView(null);
            }
        });
    }

    /**
     * 加入购物车
     */
    public void addCart(int amount, int skuId, int goodsId) {
        // The protocol takes goodsId first while this method takes amount first, so the arguments
        // are reordered here. On failure only a log line is written and the view is not told.
        protocol.addCart(goodsId, amount, skuId, new HttpResultHandler<Object>() {
            @Override
            public void success(Object result) {
                ToastUtils.showToast(BaseApplication.getContext().getResources().getString(R.string.add_cart_success));
                // The count is re-requested so the view's cart figure comes from the server rather
                // than being adjusted locally by amount.
                getCartCount();
            }

            @Override
            public void fail(String resultCode, String msg) {
                Log.i("addCart", "fail: ");
            }
        });
    }

    /**
     * 领取优惠券
     */
    public void getGoodsCoupon(final int couponId) {
        // The request body is a one-entry map keyed couponId.
        Map<String, Integer> map = new HashMap<>();
        map.put("couponId", couponId);
        protocol.getGoodsCoupon(map, new HttpResultHandler<Object>() {
            @Override
            public void success(Object result) {
                // couponId is captured as a final parameter so the view learns which coupon was
                // claimed.
                view.getGoodsCouponSuccess(couponId);
            }

            @Override
            public void fail(String resultCode, String msg) {
                // Only this one result code shows the server's message; every other failure is
                // silent.
                if("200031".equals(resultCode)){
                    ToastUtils.showToast(msg);
                }
            }
        });

    }

    public void getBuyUrl(Map<String, Object> map) {
        //去除有赞标识
        protocol.closeCopyRight(new HttpResultHandler<Object>() {
            @Override
            public void success(Object result) {
            }

            @Override
            public void fail(String resultCode, String msg) {
            }
        });

        protocol.getYouZanBuyUrl(map, new HttpResultHandler<GoodsBuyUrlBean>() {
            @Override
            public void success(GoodsBuyUrlBean result) {
                if (result != null) {
                    // The popup is closed only once a non-null result arrives; a null result
                    // leaves the screen as it was.
                    if (ObjectUtils.isNotEmpty(view)) {
                        view.hidePopup();
                    }
                    // The shop id from YouZanConfig is appended as a kdt_id parameter with a plain
                    // &, so a url ending in ?alias=x becomes ?alias=x&kdt_id= followed by the shop
                    // id.
                    String buyUrl = result.getUrl() + "&kdt_id=" + YouZanConfig.getInstance().getShopId();
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                            .put("url", buyUrl)
                            .put("url_type", 1)    //区分加载链接类型
                            .start();
                }
            }

            @Override
            public void fail(String resultCode, String msg) {

            }
        });
    }



    /**
     * 获取商品详情里的购买列表信息
     */
    @Override
    public void getMallDetailBuyListData() {
        // No product id is sent with this request; the view gets null on failure.
        protocol.getMallDetailBuyList(new HttpResultHandler<ArrayList<MallProductBuyListBean.DataBean>>() {
            @Override
            public void success(ArrayList<MallProductBuyListBean.DataBean> result) {
                view.showMallDetailBuyListView(result);
            }

            @Override
            public void fail(String resultCode, String msg) {
                view.showMallDetailBuyListView(null);
            }
        });
    }

    /**
     * 获取在售商品的商店信息
     *
     * @param shopId 商店id
     */
    @Override
    public void getMallShopDetail(int shopId) {
        protocol.getMallShopDetail(shopId, new HttpResultHandler<CMMallShopDetailBean.DataBean>() {
            @Override
            public void success(CMMallShopDetailBean.DataBean result) {
                view.showMallShopDetailView(result);
            }

            @Override
            public void fail(String resultCode, String msg) {
                view.showMallShopDetailView(null);
            }
        });
    }

    /**
     * 根据商店id，获取在售商品猜你喜欢列表信息
     *
     * @param shopId   商店Id
     * @param pageSize 每页展示数
     */

    @Override
    public void getMallShopLike(int shopId, int pageSize) {
        // Only a page size is passed; there is no page number argument.
        protocol.getMallShopLikeList(shopId, pageSize, new HttpResultHandler<ArrayList<MallHomeActivityProductBean>>() {
            @Override
            public void success(ArrayList<MallHomeActivityProductBean> result) {
                view.showMallShopLikeView(result);
            }

            @Override
            public void fail(String resultCode, String msg) {
                view.showMallShopLikeView(null);
            }
        });
    }


    @Override
    public void destroyPresenter() {
        // There is no null check here; the final field is always set in the constructor.
        protocol.cancelNet();
    }


}

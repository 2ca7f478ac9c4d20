/*
 * Connects the mall home view to a single MallProtocol. Each public method starts one request, and
 * its callback hands the outcome straight to a matching show method on the view. Failures are
 * reported by passing null, so the view must treat null as the failed case; the banner request
 * also passes an explicit failure flag. The protocol is created once in the constructor and shared
 * by every request. destroyPresenter cancels its network work, so it should be called when the
 * view goes away.
 */
package cn.zenratix.chongmingandroid.shop.presenter;

import cn.zenratix.chongmingandroid.mvp.protocol.MallProtocol;
import cn.zenratix.chongmingandroid.network.HttpConsumer;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.constract.MallContract;
import cn.zenratix.chongmingandroid.shop.model.CMIntegralBean;
import cn.zenratix.chongmingandroid.shop.model.CMMallItemTitleBean;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityBean;

import java.util.ArrayList;
import java.util.List;

public class MallPresenter extends MallContract.Presenter {

    /**
     * Typed view reference used by every callback; it is the same object handed to the base
     * constructor.
     */
    private final MallContract.IView iBaseView;
    private final MallProtocol protocol;

    public MallPresenter(MallContract.IView iBaseView) {
        super(iBaseView);
        this.iBaseView = iBaseView;
        protocol = new MallProtocol();
    }


    @Override
    public void getMallData(String longitude) {
        // The result is passed on untyped as Object, so the view decides how to read it; on
        // failure the error code and message are dropped.
        protocol.getMallData(longitude, new HttpResultHandler<Object>() {
            @Override
            public void success(Object result) {
                iBaseView.showMallView(result);
            }

            @Override
            public void fail(String resultCode, String msg) {
                iBaseView.showMallView(null);
            }
        });
    }




    @Override
    public void getBannerData(int pageType, boolean isRefreshBanner) {
        protocol.getMallActivityList(pageType, new HttpConsumer<ArrayList<MallHomeActivityBean>>() {
            @Override
            public void onSuccess(ArrayList<MallHomeActivityBean> result) {
                // The second argument false marks success. isRefreshBanner is passed back
                // unchanged on both paths so the view knows which load this answer belongs to.
                iBaseView.showBannerView(result, false, isRefreshBanner);
            }

            @Override
            public void onFail(String resultCode, String msg) {
                super.onFail(resultCode, msg);
                iBaseView.showBannerView(null, true, isRefreshBanner);
            }
        });
    }

    @Override
    public void getMallItemTitleData(String longitude) {
        protocol.getMallItemTitleData(longitude, new HttpResultHandler<List<CMMallItemTitleBean.DataBean>>() {
            @Override
            public void success(List<CMMallItemTitleBean.DataBean> result) {
                iBaseView.showItemTitleView(result);
            }

            @Override
            public void fail(String resultCode, String msg) {
                iBaseView.showItemTitleView(null);
            }
        });
    }

    /**
     * 获取用户积分数据
     */
    @Override
    public void getIntegralData() {
        protocol.getIntegralData(new HttpResultHandler<CMIntegralBean.DataBean>() {
            @Override
            public void success(CMIntegralBean.DataBean result) {
                iBaseView.showIntegralView(result);
            }

            @Override
            public void fail(String resultCode, String msg) {
                iBaseView.showIntegralView(null);
            }
        });
    }


    @Override
    public void destroyPresenter() {
        if (protocol != null) {
            protocol.cancelNet();
        }
    }
}

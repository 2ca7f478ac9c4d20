/*
 * Fetches advertisement banner entries for a key and platform through MallADBannerProtocol and
 * hands the list to the view. On failure it hands over null, so the view receives one call per
 * request either way. destroyPresenter cancels pending network work.
 */
package cn.zenratix.chongmingandroid.shop.presenter;

import cn.zenratix.chongmingandroid.mvp.protocol.MallADBannerProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.constract.MallADBannerContract;
import cn.zenratix.chongmingandroid.shop.model.MallADBannerBean;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

public class MallADBannerPresenter extends MallADBannerContract.Presenter {

    private final MallADBannerProtocol protocol;

    private final MallADBannerContract.IView iBaseView;

    public MallADBannerPresenter(MallADBannerContract.IView baseView){
        super(baseView);
        this.iBaseView = baseView;
        this.protocol = new MallADBannerProtocol();
    }

    /**
     * 获取细分广告
     */
    @Override
    public void getMallADBannerData(String key, String platform) {
        protocol.getMallADBannerData(key, platform, new HttpResultHandler<List<MallADBannerBean.DataBean>>() {
            @Override
            public void success(List<MallADBannerBean.DataBean> dataBeans) {
                // The list is forwarded as received, so an empty list and a failure's null reach
                // the view as different values.
                iBaseView.showMallADBannerView(dataBeans);
            }

            @Override
            public void fail(String code, String msg) {
                // The error code and message are discarded at this point.
                iBaseView.showMallADBannerView(null);
            }
        });
    }


    @Override
    public void destroyPresenter() {
        if (ObjectUtils.isNotEmpty(protocol)) {
            protocol.cancelNet();
        }
    }
}

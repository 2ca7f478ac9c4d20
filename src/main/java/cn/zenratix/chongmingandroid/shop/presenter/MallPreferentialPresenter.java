/*
 * Fetches the list of preferential offers either from a ready-made parameter map or from the
 * selected cart items plus goods activity filter info, through MallPreferentialProtocol. Both
 * overloads deliver their result to the same view method, with null on failure. As a result, the
 * view handles a single stream of updates whichever overload was called. destroyPresenter cancels
 * pending network work.
 */
package cn.zenratix.chongmingandroid.shop.presenter;

import cn.zenratix.chongmingandroid.model.entity.MallShopCartSelectBean;
import cn.zenratix.chongmingandroid.mvp.protocol.MallPreferentialProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.constract.MallPreferentialContract;
import cn.zenratix.chongmingandroid.shop.model.MallPreferentialBean;
import cn.zenratix.chongmingandroid.shop.model.MineShoppingCardBean;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Describe: 根据商户获取优惠类型
 */
public class MallPreferentialPresenter extends MallPreferentialContract.Presenter {

    private final MallPreferentialProtocol protocol;

    private final MallPreferentialContract.IView iBaseView;

    public MallPreferentialPresenter(MallPreferentialContract.IView baseView){
        super(baseView);
        this.iBaseView = baseView;
        this.protocol = new MallPreferentialProtocol();
    }

    @Override
    public void getMallPreferentialData(Map<String, Object> map) {
        // The map is passed to the protocol unchanged, so the caller builds every request
        // parameter itself.
        protocol.getMallPreferentialData(map, new HttpResultHandler<List<MallPreferentialBean.DataBean>>() {
            @Override
            public void success(List<MallPreferentialBean.DataBean> dataBeans) {
                iBaseView.showMallPreferentialView(dataBeans);
            }
            @Override
            public void fail(String code, String msg) {
                iBaseView.showMallPreferentialView(null);
            }
        });
    }

    @Override
    public void getMallPreferentialData(ArrayList<MallShopCartSelectBean> selectBeanArrayList, boolean isVisitor, boolean isUnRefundProduct, List<MineShoppingCardBean.DataBean.ActivityInfoBean.GoodsActivityFilterInfoListBean> goods) {
        // Only the selected items and the goods filter list are passed to the protocol; the two
        // boolean arguments are not forwarded.
        protocol.getMallPreferentialData(selectBeanArrayList, goods,new HttpResultHandler<List<MallPreferentialBean.DataBean>>() {
            @Override
            public void success(List<MallPreferentialBean.DataBean> dataBeans) {
                iBaseView.showMallPreferentialView(dataBeans);
            }

            @Override
            public void fail(String code, String msg) {
                // A failure from either overload reaches the view as null, with no code or
                // message.
                iBaseView.showMallPreferentialView(null);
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

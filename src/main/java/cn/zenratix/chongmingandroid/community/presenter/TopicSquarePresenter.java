/*
 * Fetches the two lists behind the topic square: the categories for a channel and one page of
 * items for a category. Each request runs through one TopicSquareProtocol, and its callback calls
 * the matching view method. A failure calls the same method with null, which the view treats as no
 * data. getSquareRight carries isRefresh through unchanged, so the view knows whether to replace
 * or append the page.
 */
package cn.zenratix.chongmingandroid.community.presenter;

import cn.zenratix.chongmingandroid.community.contract.TopicSquareContract;
import cn.zenratix.chongmingandroid.community.model.SquareLeftBean;
import cn.zenratix.chongmingandroid.community.model.SquareRightBean;
import cn.zenratix.chongmingandroid.community.protocol.TopicSquareProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;

public class TopicSquarePresenter extends TopicSquareContract.Presenter {
    private final TopicSquareProtocol protocol;
    private final TopicSquareContract.IView iView;

    public TopicSquarePresenter(TopicSquareContract.IView iView) {
        super(iView);
        this.iView = iView;
        this.protocol = new TopicSquareProtocol();
    }

    @Override
    public void getSquareLeft(String mChannel) {
        protocol.getSquareLeftData(mChannel, new HttpResultHandler<ArrayList<SquareLeftBean.DataBean>>() {
            @Override
            public void success(ArrayList<SquareLeftBean.DataBean> dataBean) {
                iView.showSquareLeftView(dataBean);
            }

            @Override
            public void fail(String code, String errorMessage) {
                iView.showSquareLeftView(null);
            }
        });
    }

    @Override
    public void getSquareRight(boolean isRefresh, String classifyId, int pageNum,String mChannel) {
        // pageNum is sent as given, because the caller keeps the page counter.
        protocol.getSquareRightData(classifyId, pageNum,mChannel, new HttpResultHandler<SquareRightBean.DataBean>() {
            @Override
            public void success(SquareRightBean.DataBean dataBean) {
                iView.showSquareRightView(isRefresh, dataBean);
            }

            @Override
            public void fail(String code, String errorMessage) {
                iView.showSquareRightView(isRefresh, null);
            }
        });
    }

    @Override
    public void destroyPresenter() {
        // Cancels outstanding requests when the presenter is torn down.
        if (ObjectUtils.isNotEmpty(protocol)) protocol.cancelNet();
    }
}

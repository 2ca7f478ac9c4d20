/*
 * Runs the shopping cart screen with two protocols. ShoppingCartProtocol lists, deletes, selects,
 * updates and checks out cart lines, and MallProductDetailProtocol supplies the recommended
 * product list. Cart requests copy ids from the view's GoodsListBean rows into small nested beans,
 * serialise them with Gson and send the JSON string, either alone or under an itemList key in a
 * map. Results return through view callbacks that mostly carry a success flag. Loading the list
 * also posts a NoNetWorkEvent on EventBus, and destroyPresenter cancels both protocols.
 */
package cn.zenratix.chongmingandroid.shop.presenter;

import cn.zenratix.chongmingandroid.BaseApplication;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.YouZanConfig;
import cn.zenratix.chongmingandroid.mvp.protocol.MallProductDetailProtocol;
import cn.zenratix.chongmingandroid.mvp.protocol.ShoppingCartProtocol;
import cn.zenratix.chongmingandroid.network.HttpConsumer;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.constract.MineShoppingCartContract;
import cn.zenratix.chongmingandroid.shop.event.NoNetWorkEvent;
import cn.zenratix.chongmingandroid.shop.model.CardBillBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.model.MineShoppingCardBean;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 购物车
 */
public class MineShoppingCartPresenter extends MineShoppingCartContract.Presenter {

    private final MineShoppingCartContract.IView view;
    private final MallProductDetailProtocol protocol;
    private final ShoppingCartProtocol shoppingCartProtocol;

    public MineShoppingCartPresenter(MineShoppingCartContract.IView iBaseView) {
        super(iBaseView);
        this.view = iBaseView;
        protocol = new MallProductDetailProtocol();
        shoppingCartProtocol=new ShoppingCartProtocol();
    }

    /**
     * 获取更多推荐商品列表
     *  @param goodsId 商品id
     * @param pageSize
     * @param pageNum
     */
    public void getMoreProductList(long goodsId, int pageSize, int pageNum){
        // Keywords are null here; only goodsId and the paging values are supplied.
        protocol.getMoreProductList(null, goodsId, pageSize, pageNum,new HttpConsumer<ArrayList<MallProductBean>>() {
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
     * 获取购物车内的商品列表
     */
    public void getShopCartList(){
        shoppingCartProtocol.getShopCartList(new HttpResultHandler<List<MineShoppingCardBean.DataBean>>() {
            @Override
            public void success(List<MineShoppingCardBean.DataBean> result) {
                // A null result on the success path neither updates the view nor posts an event.
                if(result != null){
                    view.getShopCartSuccess(result);
                    // NoNetWorkEvent(true) is posted only after a non-null list reaches the view.
                    // The failure path posts false and shows the no-network toast whatever the
                    // actual error code was.
                    EventBus.getDefault().post(new NoNetWorkEvent(true));
                }
            }

            @Override
            public void fail(String resultCode, String msg) {
                ToastUtils.showToast(BaseApplication.getContext().getResources().getString(R.string.no_network));
                EventBus.getDefault().post(new NoNetWorkEvent(false));
            }
        });
    }

    /**
     * Overload that deletes ordinary lines, not invalid ones.
     */
    public void delSelectGoods(List<MineShoppingCardBean.DataBean.GoodsListBean> selectList){
        delSelectGoods(selectList,false);
    }


    /**
     * 删除当前选中的商品
     */
    public void delSelectGoods(List<MineShoppingCardBean.DataBean.GoodsListBean> selectList, final boolean invalid){
        // selectList must not be null. An empty selection sends no request and triggers no
        // callback.
        if(selectList.size() == 0){
            return;
        }
        List<SkuBean> itemList = new ArrayList<>();
        // Invalid lines are keyed by goodsId and normal lines by itemId, both placed in the
        // SkuBean goodsId field. The JSON therefore has one shape either way, e.g.
        // [{"skuId":5,"goodsId":42}].
        if(invalid){
            for (int i = 0 ; i < selectList.size() ; i++){
                itemList.add(new SkuBean(selectList.get(i).getSkuId(),selectList.get(i).getGoodsId()));
            }
        }else{
            for (int i = 0 ; i < selectList.size() ; i++){
                itemList.add(new SkuBean(selectList.get(i).getSkuId(),selectList.get(i).getItemId()));
            }
        }
        Map<String, Object> map = new HashMap<>();
        // The item list goes as a JSON string inside the map, not as a nested object.
        map.put("itemList",new Gson().toJson(itemList));

        shoppingCartProtocol.deleteSelectGoods(map, new HttpResultHandler<Object>() {
            @Override
            public void success(Object result) {
                // The same invalid flag picks which view callback confirms the deletion; a failure
                // calls neither.
                if(invalid){
                    view.deleteInvalid();
                }else{
                    view.deleteSelectGoodsSuccess();
                }
            }

            @Override
            public void fail(String resultCode, String msg) {

            }
        });
    }

    /**
     * 生成订单
     */
    public void orderBill(List<MineShoppingCardBean.DataBean.GoodsListBean> selectList){
        // Same rule as deletion: an empty selection returns at once without any request.
        if(selectList.size() == 0){
            return;
        }
        List<CartUpdateBean> itemList = new ArrayList<>();
        for (int i = 0 ; i < selectList.size() ; i++){
            // Each line sends its skuId, goodsId and quantity num. orderType is always 0 from this
            // method.
            itemList.add(new CartUpdateBean(selectList.get(i).getSkuId(),selectList.get(i).getGoodsId(),selectList.get(i).getNum()));
        }

        Map<String, Object> map = new HashMap<>();
        map.put("itemList",new Gson().toJson(itemList));
        map.put("orderType",0);
        shoppingCartProtocol.orderBill(map, new HttpResultHandler<CardBillBean.DataBean>() {
            @Override
            public void success(CardBillBean.DataBean result) {
                // An empty result leaves the user on the cart. Otherwise the returned url gets the
                // shop's kdt_id appended and opens in the web activity, as in the detail screen's
                // buy flow.
                if(ObjectUtils.isEmpty(result)){
                    return;
                }
                String  url = result.getUrl();
                url = url + "&kdt_id=" + YouZanConfig.getInstance().getShopId();
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                        .put("url",url)
                        .put("url_type",1)    //区分加载链接类型
                        .start();
            }

            @Override
            public void fail(String resultCode, String msg) {

            }
        });
    }

    public void updateCartGoods(MineShoppingCardBean.DataBean.GoodsListBean bean){
        if(bean == null){
            return;
        }
        // A fresh bean is filled with only skuId, num and itemId, so the other values held by the
        // row are not copied into the request.
        MineShoppingCardBean.DataBean.GoodsListBean updateBean = new MineShoppingCardBean.DataBean.GoodsListBean();
        updateBean.setSkuId(bean.getSkuId());
        updateBean.setNum(bean.getNum());
        updateBean.setItemId(bean.getItemId());

        shoppingCartProtocol.updateCartGoods(new Gson().toJson(updateBean), new HttpResultHandler<Object>() {
            @Override
            public void success(Object result) {
                // The view is told in both outcomes, with a flag saying whether the server
                // accepted the new quantity.
                view.refreshMoney(true);
            }

            @Override
            public void fail(String resultCode, String msg) {
                view.refreshMoney(false);
            }
        });
    }

    /**
     * Single-row form of updateCartSelect. It wraps the one line in a one-element goodsList so the
     * JSON matches the list form, e.g. {"select":true,"goodsList":[{"goodsId":42,"skuId":5}]}.
     */
    public void updateCartSelect(MineShoppingCardBean.DataBean.GoodsListBean bean,boolean isSelect){
        if(ObjectUtils.isEmpty(bean)){
            return;
        }
        List<CartSelectUpdateBean.GoodsListBean> goodsList = new ArrayList<>();
        CartSelectUpdateBean.GoodsListBean updateBean = new CartSelectUpdateBean.GoodsListBean();
        // The row's itemId goes into the request's goodsId field, as in the list form and in
        // ordinary deletes.
        updateBean.setGoodsId(bean.getItemId());
        updateBean.setSkuId(bean.getSkuId());
        goodsList.add(updateBean);
        CartSelectUpdateBean cartSelectUpdateBean = new CartSelectUpdateBean(isSelect,goodsList);
        String s = new Gson().toJson(cartSelectUpdateBean);
        shoppingCartProtocol.updateSelectStatus(s, new HttpResultHandler<Object>() {
            @Override
            public void success(Object result) {
                view.updateSelectStatus(true);
            }

            @Override
            public void fail(String resultCode, String msg) {
                view.updateSelectStatus(false);

            }
        });
    }

    /**
     * Selects or deselects many rows in one request. A null or empty list sends nothing, and the
     * view gets no callback.
     */
    public void updateCartSelect(List<MineShoppingCardBean.DataBean.GoodsListBean> list,boolean isSelect) {
        if(ObjectUtils.isEmpty(list) || list.size() == 0){
            return;
        }
        List<CartSelectUpdateBean.GoodsListBean> goodsList = new ArrayList<>();
        for (int i = 0 ; i < list.size() ; i++){
            CartSelectUpdateBean.GoodsListBean bean = new CartSelectUpdateBean.GoodsListBean();
            bean.setGoodsId(list.get(i).getItemId());
            bean.setSkuId(list.get(i).getSkuId());
            goodsList.add(bean);
        }
        CartSelectUpdateBean bean = new CartSelectUpdateBean(isSelect,goodsList);

        String s = new Gson().toJson(bean);
        shoppingCartProtocol.updateSelectStatus(s, new HttpResultHandler<Object>() {
            @Override
            public void success(Object result) {
                view.updateSelectStatus(true);
            }

            @Override
            public void fail(String resultCode, String msg) {
                view.updateSelectStatus(false);

            }
        });
    }


    @Override
    public void destroyPresenter() {
        // Both protocols are cancelled, since requests may be in flight on either one.
        if(protocol != null){
            protocol.cancelNet();
        }
        if(shoppingCartProtocol != null){
            shoppingCartProtocol.cancelNet();
        }
    }

    /**
     * Order line sent by orderBill, holding sku, product id and quantity; Gson writes its three
     * fields under these names.
     */
    static class CartUpdateBean implements Serializable {

        private static final long serialVersionUID = -8221264839301045976L;
        private int skuId;
        private long goodsId;
        private int num;

        public CartUpdateBean(int skuId, long goodsId, int num) {
            this.skuId = skuId;
            this.goodsId = goodsId;
            this.num = num;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    /**
     * Line key sent by delSelectGoods; goodsId holds either the row's goodsId or its itemId,
     * depending on the invalid flag.
     */
    static class SkuBean implements Serializable {
        private static final long serialVersionUID = -3648492497200141732L;

        private int skuId;
        private long goodsId;


        public SkuBean(int skuId, long goodsId) {
            this.skuId = skuId;
            this.goodsId = goodsId;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

    }

    /**
     * Body sent to updateSelectStatus: one select flag applied to every entry in goodsList.
     */
    static class CartSelectUpdateBean implements Serializable{

        private static final long serialVersionUID = -1789228676790211400L;

        private boolean select;
        private List<GoodsListBean> goodsList;

        public CartSelectUpdateBean(boolean select, List<GoodsListBean> goodsList) {
            this.select = select;
            this.goodsList = goodsList;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Entry key for a selection change; callers fill goodsId from the row's itemId.
         */
        public static class GoodsListBean {
            private long goodsId;
            private int skuId;

            public long getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(long goodsId) {
                this.goodsId = goodsId;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }
        }
    }

}

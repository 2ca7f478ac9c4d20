/*
 * Shows the shipment tracking screen for one order, using the order id and a serializable list of
 * item images passed in the launching intent. loadData first fetches the order detail to build the
 * receiver's name, phone and address. It then creates the list adapter, and only after that
 * requests the logistics packages. That order matters because arrangeView writes into the adapter.
 * The logistics response fills the package count heading and the adapter. Item images that match
 * no package go into a horizontal list inside a separately inflated bottom view.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityMallExpressBinding;
import cn.zenratix.chongmingandroid.model.entity.MallExpressImgBean;
import cn.zenratix.chongmingandroid.model.entity.MallOrderDetailInfo;
import cn.zenratix.chongmingandroid.mvp.protocol.MallLogisticsMessageProtocol;
import cn.zenratix.chongmingandroid.mvp.protocol.MallOrderDetailProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.adapter.MallExpressAdapter;
import cn.zenratix.chongmingandroid.shop.adapter.MallExpressImgAdapter;
import cn.zenratix.chongmingandroid.shop.model.ExpressAddressInfoBean;
import cn.zenratix.chongmingandroid.shop.model.LogisticsMessageBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class MallExpressActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private ActivityMallExpressBinding mViewBinding;
    private String tid;//订单id
    private MallLogisticsMessageProtocol protocol;
    private View bottomView;
    private ExpressAddressInfoBean addressInfo;
    /**
     * The empty list is replaced in initEnv by the intent extra, which is null if the caller did
     * not supply it.
     */
    private List<MallExpressImgBean> imgList = new ArrayList<>();
    private MallOrderDetailProtocol orderDetailProtocol;
    private MallExpressAdapter adapter;


    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMallExpressBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        tid = getIntent().getStringExtra("tid");
        imgList = (List<MallExpressImgBean>) getIntent().getSerializableExtra("imgList");
        protocol = new MallLogisticsMessageProtocol();
        orderDetailProtocol = new MallOrderDetailProtocol();
    }

    @Override
    protected void setupView() {
        // Inflated with no parent and kept in a field, so arrangeView can later fill its
        // horizontal list.
        bottomView = LayoutInflater.from(mContext).inflate(R.layout.item_mall_express_bottom, null);
    }

    @Override
    protected void loadData() {

        orderDetailProtocol.getOrderDetail(tid, new HttpResultHandler<MallOrderDetailInfo>() {
            @Override
            public void success(MallOrderDetailInfo mallOrderDetailInfo) {
                // When the detail is empty, addressInfo stays null and the adapter receives a null
                // address.
                if (!ObjectUtils.isEmpty(mallOrderDetailInfo)) {
                    addressInfo = new ExpressAddressInfoBean();
                    addressInfo.setName(mallOrderDetailInfo.getFullOrderInfo().getAddressInfo().getReceiverName());
                    addressInfo.setPhone(mallOrderDetailInfo.getFullOrderInfo().getAddressInfo().getReceiverTel());
                    // Province, city, district and street are joined with no separator between
                    // them.
                    addressInfo.setAddressDetail(mallOrderDetailInfo.getFullOrderInfo().getAddressInfo().getDeliveryProvince()
                            + mallOrderDetailInfo.getFullOrderInfo().getAddressInfo().getDeliveryCity()
                            + mallOrderDetailInfo.getFullOrderInfo().getAddressInfo().getDeliveryDistrict()
                            + mallOrderDetailInfo.getFullOrderInfo().getAddressInfo().getDeliveryAddress());
                }
                // Runs inside the callback rather than in setupView, so the adapter is built with
                // whatever address is known; the success and failure paths both reach this point.
                initView();
                // Requested only after initView, because arrangeView calls adapter.setNewData and
                // needs the adapter to exist.
                protocol.getLogistics(tid, new HttpResultHandler<List<LogisticsMessageBean>>() {
                    @Override
                    public void success(List<LogisticsMessageBean> beans) {
                        arrangeView(beans);
                    }

                    @Override
                    public void fail(String code, String message) {
                        Log.i("TAG", "fail: ");
                    }
                });
            }

            @Override
            public void fail(String code, String message) {
                Log.i("TAG", "fail: " + message);
                // A failure reuses the success path with null, so the screen is still set up
                // without an address and logistics are still fetched.
                success(null);
            }
        });
    }

    private void initView() {
        mViewBinding.ivBack.setOnClickListener(this);
        // Starts with no rows; arrangeView supplies the logistics beans later.
        adapter = new MallExpressAdapter(mContext, null, imgList, addressInfo);
        mViewBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.rvContent.setAdapter(adapter);
    }

    private void arrangeView(List<LogisticsMessageBean> beans) {

        // A null or empty response leaves the heading, the adapter and the bottom list untouched.
        if (ObjectUtils.isEmpty(beans) || beans.size() == 0) {
            return;
        }
        // For example, 2 packages produce "2个包裹已发出".
        mViewBinding.tvPackageNumber.setText(beans.size() + "个包裹已发出");
        adapter.setNewData(beans);
        // Works on a copy, so removing matched images leaves imgList unchanged.
        List<MallExpressImgBean> imgBeanList = new ArrayList<>(imgList);
        // Images are filtered only when there are more images than packages; otherwise every image
        // goes to the bottom list. Example: images A, B, C and packages whose first items are A
        // and C leave [B].
        if (imgList.size() > beans.size()) {
            for (int i = 0; i < imgBeanList.size(); i++) {
                for (int j = 0; j < beans.size(); j++) {
                    // Only the first item of the first distribution order of each package is
                    // compared, with its numeric id turned into a String to match the image's id.
                    if (imgBeanList.get(i).getItemId().equals(String.valueOf(beans.get(j).getDistOrderDTOs().get(0).getDistOrderItems().get(0).getItemId()))) {
                        imgBeanList.remove(i);
                        // the element now at i has not been checked yet
                        i--;
                        break;
                    }
                }
            }
        }
        // The bottom list gets an adapter only when at least one image is left unmatched.
        if (ObjectUtils.isNotEmpty(imgBeanList) && imgBeanList.size() > 0) {
            MallExpressImgAdapter bottomAdapter = new MallExpressImgAdapter(mContext, imgBeanList);
            RecyclerView rvBottom = bottomView.findViewById(R.id.rvContent);
            rvBottom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rvBottom.setAdapter(bottomAdapter);

        }

    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps on the same view id are ignored.
        if (ClickUtils.triggerFastClick(v.getId())) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            finish();
        }

    }
}

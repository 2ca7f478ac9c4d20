/*
 * Builds the header of a parcel tracking page: product image, a status title, courier company,
 * waybill number with a copy button, the recipient's name, phone and address, and below them the
 * newest tracking entry with tappable phone numbers. Data comes either as plain values through
 * setHeaderDataDetail or as beans through setHeaderData. setHeaderData loads the image from the
 * order detail, fills the address from the order or from the logistics bean, then hands off to one
 * of the two setData overloads. The packageStr it stores is state shared by both overloads, which
 * use it to prefix the status title.
 */
package cn.zenratix.chongmingandroid.shop.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.helper.MallHelper;
import cn.zenratix.chongmingandroid.model.entity.MallOrderDetailInfo;
import cn.zenratix.chongmingandroid.shop.model.ExpressAddressInfoBean;
import cn.zenratix.chongmingandroid.shop.model.LogisticsMessageBean;
import cn.zenratix.chongmingandroid.shop.model.MallLogisticsMessageBean;
import cn.zenratix.chongmingandroid.shop.model.RefundDetailBean;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ScreenUtils;
import com.synolio.view.CMRoundedCornersTransform;
import com.synolio.view.XSpannableTextView;
import com.example.myutilslibrary.XCopyUtils;
import com.example.myutilslibrary.XPhoneUtils;
import com.example.myutilslibrary.XTimeUtils;

public class MallLogisticsMessageHeaderView extends LinearLayout {

    private ImageView imageView;
    private TextView tvName;
    private TextView tvCompany;
    private TextView tvId;
    private TextView tvAddressName;
    private TextView tvAddressTel;
    private TextView tvAddress;

    public MallLogisticsMessageHeaderView(Context context) {
        this(context, null);
    }

    public MallLogisticsMessageHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MallLogisticsMessageHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_logistics_message_header, this);
        imageView = findViewById(R.id.iv_logistics_message_header);
        tvName = findViewById(R.id.tv_logistics_message_header_name);
        tvCompany = findViewById(R.id.tv_logistics_message_header_company);
        tvId = findViewById(R.id.tv_logistics_message_header_id);
        tvAddressName = findViewById(R.id.tv_logistics_message_header_address_name);
        tvAddressTel = findViewById(R.id.tv_logistics_message_header_address_tel);
        tvAddress = findViewById(R.id.tv_logistics_message_header_address);
        // The newest-entry layout is appended below the header inside this view, so the setters
        // find its status, description and date views through this view's findViewById.
        View.inflate(getContext(), R.layout.item_mall_logistics_message_newest, this);
    }

    /**
     * Fills every field from plain values. The whole body sits in one try block, so a null
     * addressBean stops it at the recipient line after the image, name, company and id are set;
     * the remaining fields stay unchanged and only a stack trace is printed.
     */
    public void setHeaderDataDetail(String imageUrl, String name, String company, String id, ExpressAddressInfoBean addressBean
            , String statusTitle, String desc, long time) {
        try {
            Glide.with(getContext()).load(imageUrl).into(imageView);
            tvName.setText(name);
            tvCompany.setText(company);
            tvId.setText(id);
            tvAddressName.setText(String.format("收件人: %s", addressBean.getName()));
            tvAddressTel.setText(String.format("电话: %s", addressBean.getPhone()));
            tvAddress.setText(String.format("地址: %s", addressBean.getAddressDetail()));
            TextView tvStatus = findViewById(R.id.tv_item_logistics_message_status_newest);
            XSpannableTextView tvDesc = findViewById(R.id.tv_item_logistics_message_desc_newest);
            TextView tvDate = findViewById(R.id.tv_item_logistics_message_date_newest);
            // 物流信息
            tvStatus.setText(statusTitle);
            // Matches an optional area code in parentheses, a 3-4 digit prefix with a hyphen, or
            // one whitespace, followed by 7 to 14 digits; "(010)1234567" matches as a whole. Each
            // match is colored with the given ARGB value, and a tap passes the callback's phone
            // value to XPhoneUtils.startCallPhonePage.
            tvDesc.with(desc).buildMathClick("(\\(\\d{3,4}\\)|\\d{3,4}-|\\s)?\\d{7,14}", Color.parseColor("#FF4C74FF"), (currentCode, phone) -> {
                XPhoneUtils.startCallPhonePage(getContext(), phone);
            }).apply();
            tvDate.setText(XTimeUtils.getStrTime(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * While non-empty, both setData overloads put this before the status text, separated by one
     * space. It is null until setHeaderData runs, so setData calls made before that show no
     * prefix.
     */
    private String packageStr;

    /**
     * detailData must be non-null because it is read before any branch. A null
     * mallLogisticsMessageBean selects the order path: the address comes from the order's address
     * info and the tracking from datasBean and data. Otherwise the address comes from
     * logisticsBean, which must then be non-null, and the tracking from mallLogisticsMessageBean.
     */
    public void setHeaderData(String packageStr, MallOrderDetailInfo detailData,
                              LogisticsMessageBean datasBean, MallLogisticsMessageBean.DataBean data,
                              MallLogisticsMessageBean mallLogisticsMessageBean, RefundDetailBean.DataBean.LogisticsBean logisticsBean) {
        this.packageStr = packageStr;
        setOrderDetailData(detailData);
        if(mallLogisticsMessageBean==null){
            if(detailData.getFullOrderInfo()!=null &&detailData.getFullOrderInfo().getAddressInfo()!=null){
                MallOrderDetailInfo.FullOrderInfoBean.AddressInfoBean addressInfoBean = detailData.getFullOrderInfo().getAddressInfo();
                // The parts are joined with no separator, so "A", "B", "C", "D" become "ABCD", and
                // a null part is appended as the text null.
                String address = addressInfoBean.getDeliveryProvince()+addressInfoBean.getDeliveryCity()+addressInfoBean.getDeliveryDistrict()+addressInfoBean.getDeliveryAddress();
                setAddressView(addressInfoBean.getReceiverName(),addressInfoBean.getReceiverTel(),address);
            }
            setData(datasBean,data);
        }else {
            setAddressView(logisticsBean.getReceiver(), logisticsBean.getMobile(), logisticsBean.getAddress());
            setData(mallLogisticsMessageBean);
        }
    }

    public void setOrderDetailData(MallOrderDetailInfo detailData) {
        int ivWidth = ScreenUtils.dip2px(getContext(), 4);
        CMRoundedCornersTransform transform = new CMRoundedCornersTransform(getContext(), ivWidth);
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .transform(transform);
        // The first order's picture loads only when address info exists, and an empty orders list
        // throws here. A trial-goods image, if present, is then loaded into the same ImageView;
        // Glide replaces the earlier request for that view, so the trial image is the one shown.
        if(detailData.getFullOrderInfo()!=null &&detailData.getFullOrderInfo().getAddressInfo()!=null){
            Glide.with(getContext()).load(detailData.getFullOrderInfo().getOrders().get(0).getPicPath())
                    .apply(requestOptions).into(imageView);
        }
        if(ObjectUtils.isNotEmpty(detailData.getTrialGoodsImg())){
            Glide.with(getContext()).load(detailData.getTrialGoodsImg())
                    .apply(requestOptions).into(imageView);
        }
    }

    private void setAddressView(String receiverName, String receiverTel, String receiverAddress) {
        tvAddressName.setText(String.format("收件人: %s", receiverName));
        tvAddressTel.setText(String.format("电话: %s", receiverTel));
        tvAddress.setText(String.format("地址: %s", receiverAddress));
    }

    /**
     * Status, company and waybill number come from the first distribution order's express info;
     * the description and date come from data. A missing link in that chain is caught and leaves
     * every view unchanged. data itself is not checked and must be non-null.
     */
    public void setData(LogisticsMessageBean datasBean, MallLogisticsMessageBean.DataBean data) {
        LogisticsMessageBean.DistOrderDTOsBean.ExpressInfoBean.ExpressDetailBean expressDetailBean = null;
        try {
            expressDetailBean = datasBean.getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (expressDetailBean == null) {
            return;
        }
        if(ObjectUtils.isEmpty(packageStr)){
            // The status code becomes text by appending an empty string and is then mapped to a
            // display string by MallHelper. With packageStr "P", the title reads "P" and a space
            // before that string.
            tvName.setText(String.format("%s", MallHelper.getExpressStatusStr(expressDetailBean.getExpressStatusCode() + "")));
        }else {
            tvName.setText(String.format("%s %s",packageStr, MallHelper.getExpressStatusStr(expressDetailBean.getExpressStatusCode() + "")));
        }

        tvCompany.setText(expressDetailBean.getExpressCompanyName());
        tvId.setText(String.format("运单号：%s", datasBean.getDistOrderDTOs().get(0).getExpressInfo().getExpressNo()));
        // The copy button reads the waybill number again from datasBean at tap time and confirms
        // with a toast.
        findViewById(R.id.fl_logistics_message_header_order_id_copy).setOnClickListener(v -> {
            XCopyUtils.copyToClipboard(getContext(), datasBean.getDistOrderDTOs().get(0).getExpressInfo().getExpressNo());
            ToastUtils.showToast(getContext(), "复制成功");
        });
        TextView tvStatus = findViewById(R.id.tv_item_logistics_message_status_newest);
        XSpannableTextView tvDesc = findViewById(R.id.tv_item_logistics_message_desc_newest);
        TextView tvDate = findViewById(R.id.tv_item_logistics_message_date_newest);
        // 物流信息
        tvStatus.setText(MallHelper.getExpressStatusStr(expressDetailBean.getExpressStatusCode() + ""));
        tvDesc.with(data.getContext()).buildMathClick("(\\(\\d{3,4}\\)|\\d{3,4}-|\\s)?\\d{7,14}", Color.parseColor("#FF4C74FF"), (currentCode, phone) -> {
            XPhoneUtils.startCallPhonePage(getContext(), phone);
        }).apply();
        tvDate.setText(XTimeUtils.getStrTime(data.getTime()));
    }

    /**
     * Company, waybill number and the copy action are set before the early return, so they update
     * even when no tracking entry exists. When the return is taken, status, title, description and
     * date keep their previous text.
     */
    public void setData(MallLogisticsMessageBean datasBean) {
        tvCompany.setText(datasBean.getCom());
        tvId.setText(String.format("运单号：%s", datasBean.getNu()));
        findViewById(R.id.fl_logistics_message_header_order_id_copy).setOnClickListener(v -> {
            XCopyUtils.copyToClipboard(getContext(), datasBean.getNu());
            ToastUtils.showToast(getContext(), "复制成功");
        });
        TextView tvStatus = findViewById(R.id.tv_item_logistics_message_status_newest);
        XSpannableTextView tvDesc = findViewById(R.id.tv_item_logistics_message_desc_newest);
        TextView tvDate = findViewById(R.id.tv_item_logistics_message_date_newest);
        MallLogisticsMessageBean.DataBean data = null;
        try {
            // A missing or empty data list is caught and leaves data null, so the tracks beans
            // below can still supply the entry.
            data = datasBean.getData().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(data == null && datasBean.getTracksBean()== null && datasBean.getExchangeTracksBean()== null){
            return ;
        }

        // 物流信息
        tvStatus.setText(MallHelper.getExpressStatusStr(datasBean.getState()));
        if(ObjectUtils.isEmpty(packageStr)){
            tvName.setText(String.format("%s", MallHelper.getExpressStatusStr(String.valueOf(datasBean.getState()))));
        }else {
            tvName.setText(String.format("%s %s",packageStr, MallHelper.getExpressStatusStr(String.valueOf(datasBean.getState()))));
        }
        // Each later source overwrites the description and date, so exchange tracks take
        // precedence over tracks, and tracks over the first data entry. For example, when both
        // data and tracks are present, the tracks entry is shown.
        if(ObjectUtils.isNotEmpty(data)){
            tvDesc.with(data.getContext()).buildMathClick("(\\(\\d{3,4}\\)|\\d{3,4}-|\\s)?\\d{7,14}", Color.parseColor("#FF4C74FF"), (currentCode, phone) -> {
                XPhoneUtils.startCallPhonePage(getContext(), phone);
            }).apply();
            tvDate.setText(XTimeUtils.getStrTime(data.getTime()));
        }
        if(ObjectUtils.isNotEmpty(datasBean.getTracksBean())){
            tvDesc.with(datasBean.getTracksBean().getContext()).buildMathClick("(\\(\\d{3,4}\\)|\\d{3,4}-|\\s)?\\d{7,14}", Color.parseColor("#FF4C74FF"), (currentCode, phone) -> {
                XPhoneUtils.startCallPhonePage(getContext(), phone);
            }).apply();
            tvDate.setText(XTimeUtils.getStrTime(datasBean.getTracksBean().getTime()));
        }
        if(ObjectUtils.isNotEmpty(datasBean.getExchangeTracksBean())){
            tvDesc.with(datasBean.getExchangeTracksBean().getContext()).buildMathClick("(\\(\\d{3,4}\\)|\\d{3,4}-|\\s)?\\d{7,14}", Color.parseColor("#FF4C74FF"), (currentCode, phone) -> {
                XPhoneUtils.startCallPhonePage(getContext(), phone);
            }).apply();
            tvDate.setText(XTimeUtils.getStrTime(datasBean.getExchangeTracksBean().getTime()));
        }
    }
}

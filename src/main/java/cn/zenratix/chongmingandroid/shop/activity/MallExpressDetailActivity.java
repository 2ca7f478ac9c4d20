/*
 * Shows the full tracking history of one package, using only data passed in the launching intent;
 * loadData is empty, so no network request is made. initEnv reads the header fields and the
 * serializable history list. setupView then hands the header fields to the header view and the
 * remaining history entries to the list adapter, so initEnv must run before setupView.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityMallExpressDetailBinding;
import cn.zenratix.chongmingandroid.shop.adapter.MallExpressDetailAdapter;
import cn.zenratix.chongmingandroid.shop.model.ExpressAddressInfoBean;
import cn.zenratix.chongmingandroid.shop.model.MallLogisticsContentBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;

import com.telvelix.util.ClickUtils;

import java.util.List;

public class MallExpressDetailActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private ActivityMallExpressDetailBinding mViewBinding;
    private List<MallLogisticsContentBean> contentList;

    private String imgUrl;
    private String statusStr;
    private String statusCode;
    private String expressStr;
    private ExpressAddressInfoBean addressInfo;
    private String expressCode;
    private String content;
    private long time;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMallExpressDetailBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        imgUrl = getIntent().getStringExtra("imgUrl");//图标url
        statusStr = getIntent().getStringExtra("statusStr");//状态名
        expressStr = getIntent().getStringExtra("expressStr");//快递名
        expressCode = getIntent().getStringExtra("expressCode");//快递编号
        statusCode = getIntent().getStringExtra("statusCode");//状态码
        content = getIntent().getStringExtra("content");//内容
        // Defaults to 0 when the caller supplies no time.
        time = getIntent().getLongExtra("time", 0);//时间

        addressInfo = (ExpressAddressInfoBean) getIntent().getSerializableExtra("addressInfo");//地址信息
        // Unchecked cast of the extra; it is null if the extra is absent.
        contentList = (List<MallLogisticsContentBean>) getIntent().getSerializableExtra("contentList");
    }

    @Override
    protected void setupView() {
        mViewBinding.ivBack.setOnClickListener(this);
        // The header receives the status, courier, tracking number, address, latest content and
        // time as separate values, not from contentList.
        mViewBinding.headViewExpressDetail.setHeaderDataDetail(imgUrl, statusStr, expressStr, expressCode,
                addressInfo, statusCode, content, time);

        mViewBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // Drops the first history entry before binding. The list must be non-null and non-empty:
        // remove(0) throws IndexOutOfBoundsException on an empty list.
        contentList.remove(0);
        MallExpressDetailAdapter adapter = new MallExpressDetailAdapter(mContext, contentList);
        mViewBinding.rvContent.setAdapter(adapter);
    }

    @Override
    protected void loadData() {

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

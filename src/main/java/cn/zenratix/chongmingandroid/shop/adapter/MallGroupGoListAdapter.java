/*
 * Lists ongoing group-buy teams, each with its fans picture, nickname and remaining join count,
 * plus a join button. bindView registers the button as a clickable child. onItemChildClick, set in
 * the constructor, builds the team's group page address and opens it in the in-app web screen.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.YouZanConfig;
import cn.zenratix.chongmingandroid.shop.model.MallGroupGoListBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;

import java.util.List;

/**
 * 商城 拼团列表适配器
 */
public class MallGroupGoListAdapter extends BaseRVAdapter<MallGroupGoListBean.DataBean.MarketingBean.ActivitiesBean.OngoingGroupBean, BaseViewHolder>
                                        implements BaseQuickAdapter.OnItemChildClickListener {

    public MallGroupGoListAdapter(Context context, List<MallGroupGoListBean.DataBean.MarketingBean.ActivitiesBean.OngoingGroupBean> data) {
        super(context, R.layout.item_mall_group_list, data);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MallGroupGoListBean.DataBean.MarketingBean.ActivitiesBean.OngoingGroupBean item) {

        Glide.with(mContext).load(item.getFansPicture()).into((ImageView) helper.getView(R.id.ivGroupList1));

        // The remaining join number gets a "人" suffix, so 2 becomes "2人".
        helper.setText(R.id.tvGroupList1, item.getFansNickname())
                .setText(R.id.tvGroupNum1, item.getRemainJoinNum() + "人");
        helper.addOnClickListener(R.id.tvGroupGo1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.triggerFastClick(view.getId())){
            return; //防止重复点击
        }

        // Only the tvGroupGo1 button leads anywhere; any other child id falls through.
        if (view.getId() == R.id.tvGroupGo1){
            // The host part embeds the shop number from YouZanConfig. The query carries the shop
            // id, the row's group alias and a fixed type of 4; together with isGroup true and
            // url_type 1, they tell the web screen what page it shows.
            String url = "https://shop" +
                    YouZanConfig.getInstance().getShopNum() +".youzan.com/wscump/collage/groupon/detail?kdt_id="
                    + YouZanConfig.getInstance().getShopId() + "&alias=" + mData.get(position).getGroupAlias() + "&type=4";

            // 传页面url、拼团标识、页面类型
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                    .put("url", url)
                    .put("isGroup", true)
                    .put("url_type", 1)
                    .start();
        }
    }
}

/*
 * Builds each row of a scrolling marquee of recent purchases for MarqueeFactory. Each row inflates
 * a layout, shows text made of a relative-time prefix, "购买了" and the category name, and loads the
 * purchase image.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.model.MallProductBuyListBean;

import com.telvelix.util.DateUtils;
import com.telvelix.util.GlideUtils;
import com.gongwen.marqueen.MarqueeFactory;

public class MarqueeViewFactory extends MarqueeFactory<ConstraintLayout, MallProductBuyListBean.DataBean> {
    private final LayoutInflater inflater;
    private final Context mContext;

    public MarqueeViewFactory(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ConstraintLayout generateMarqueeItemView(MallProductBuyListBean.DataBean data) {
        // Inflating with a null parent ignores the root layout params set in the XML.
        ConstraintLayout mView = (ConstraintLayout) inflater.inflate(R.layout.item_detail_marquee, null);
        StringBuilder stringBuilder = new StringBuilder();
        // The time prefix comes from the purchase's creation timestamp through
        // DateUtils.longToMinDiffer.
        String timeAgo = DateUtils.longToMinDiffer(data.getDateCreated());
        stringBuilder.append(timeAgo + "购买了" + data.getCategoryName());


        TextView view = mView.findViewById(R.id.tvMarquee);
        view.setText(stringBuilder.toString());
        ImageView iv = mView.findViewById(R.id.ivMarquee);
        // Loads the image through GlideUtils.imageLoadDefaultImg, the helper used for images that
        // fall back to a default.
        GlideUtils.imageLoadDefaultImg(mContext, data.getImgUrl(), iv);
        return mView;
    }
}

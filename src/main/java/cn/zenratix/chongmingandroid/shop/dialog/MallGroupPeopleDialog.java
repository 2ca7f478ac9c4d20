/*
 * Centered dialog showing the members of one group-buy group. newInstance puts a serialized
 * MallGroupPeopleBean.DataBean into the arguments. convertView splits its items: the head entry
 * fills the avatar, name and time views, and every other entry goes to a list adapter. The
 * annotated view fields are assigned by MallGroupPeopleDialog_ViewBinding. onStart sizes the
 * window to three quarters of the screen width.
 */
package cn.zenratix.chongmingandroid.shop.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.adapter.MallGroupPeopleAdapter;
import cn.zenratix.chongmingandroid.shop.model.MallGroupPeopleBean;
import cn.zenratix.chongmingandroid.ui.dialog.DialogViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @packageName: cn.zenratix.chongmingandroid.shop.dialog
 * @className: MallGroupPeopleDialog
 * @description: 团长、团员或待参与信息
 */
public class MallGroupPeopleDialog extends BaseAwesomeDialog {

    /**
     * These are bound as optional, so a layout lacking one of these ids leaves that field null.
     */
    @BindView(R.id.ivHead)
    RoundedImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;

    public static MallGroupPeopleDialog newInstance(MallGroupPeopleBean.DataBean dataBean) {
        MallGroupPeopleDialog dialog = new MallGroupPeopleDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("peopleBean", dataBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_mall_group_people;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // requireNonNull throws if the dialog was created without arguments, for example other
        // than through newInstance.
        MallGroupPeopleBean.DataBean peopleBean = (MallGroupPeopleBean.DataBean) Objects.requireNonNull(getArguments()).getSerializable("peopleBean");
        // peopleBean2 only carries the filtered list of non-head items to the adapter.
        MallGroupPeopleBean.DataBean peopleBean2 = new MallGroupPeopleBean.DataBean();
        List<MallGroupPeopleBean.DataBean.ItemsBean> items = new ArrayList<>();
        // With a null bean or no items, neither the header nor the list is set up, and the layout
        // shows its defaults.
        if (!ObjectUtils.isEmpty(peopleBean) && !ObjectUtils.isEmpty(peopleBean.getItems()) && peopleBean.getItems().size() != 0) {
            for (int i = 0; i < peopleBean.getItems().size(); i++) {
                // Example: items [A head, B, C] put A in the header and list B and C. With two
                // heads, the later one overwrites the header's image and texts.
                if (peopleBean.getItems().get(i).isIsHead()) {
                    initHeadView(peopleBean.getItems().get(i));
                } else {
                    items.add(peopleBean.getItems().get(i));
                }
            }
            peopleBean2.setItems(items);
            rvContent.setLayoutManager(new LinearLayoutManager(mContext));
            MallGroupPeopleAdapter adapter = new MallGroupPeopleAdapter(mContext, peopleBean2.getItems());
            rvContent.setAdapter(adapter);
        }
    }

    private void initHeadView(MallGroupPeopleBean.DataBean.ItemsBean item) {
        // An empty item is skipped, so the header views keep their current content.
        if (ObjectUtils.isEmpty(item)) {
            return;
        }
        Glide.with(mContext).load(item.getFansPicture()).into(ivHead);
        tvName.setText(item.getFansNickName());
        // Shows the payTime string as given, followed by 开团.
        tvTime.setText(String.format("%s开团", item.getPayTime()));
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Example: a 1080-pixel-wide screen gives an 810-pixel window; the product is cast down to
        // int.
        attributes.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.75);
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.dialog_enter_from_bottom_anim);
    }

    @OnClick(R.id.ivClose)
    public void onViewClicked() {
        dismiss();
    }
}

/*
 * Shows the user's pets as rows, each with avatar, name, age, gender icon and a horizontal strip
 * of that pet's album images followed by an add-picture footer. Binding a row builds the inner
 * strip from scratch, wiring a fresh list adapter that flattens every album's images into one
 * list. Tapping a row or any thumbnail copies the pet's fields into a PetsListBean.DataBean and
 * opens the pet home page. The footer button opens the image picker for that pet. The user id is
 * read from shared preferences once, when the adapter is built, and is attached to every home-page
 * launch.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.MinePetsListBean;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.SpaceItemDecoration;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 我的：添加宠物以后展示宠物的适配器
 */

public class MinePetListAdapter extends BaseRVAdapter<MinePetsListBean.DataBean, BaseViewHolder>

        implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Read once in the constructor, so a change of stored user while this adapter lives is not
     * picked up.
     */
    private final int mUserId;

    public MinePetListAdapter(Context context, List<MinePetsListBean.DataBean> data) {
        super(context, R.layout.item_mine_center_pet, data);

        // Falls back to 0 when no "userId" entry is stored; the cast assumes the stored value is
        // an Integer.
        mUserId = (int) SPUtils.get(context, "userId", 0);
        // The adapter handles its own row clicks through onItemClick below.
        setOnItemClickListener(this);
    }


    @Override
    protected void bindView(BaseViewHolder helper, MinePetsListBean.DataBean item) {
        // With no image URL a null load clears the avatar, so a recycled row does not keep the
        // previous pet's picture.
        if (ObjectUtils.isNotEmpty(item.getImgUrl())) {
            Glide.with(mContext).load(item.getImgUrl()).into((ImageView) helper.getView(R.id.ivHead));
        } else {
            Glide.with(mContext).load((String) null).into((ImageView) helper.getView(R.id.ivHead));
        }
        helper.setText(R.id.tvName, item.getName())
                .setText(R.id.tvAge, DateUtils.monthToYear(item.getAge()));
        // An empty gender hides the icon; any non-empty value other than exactly "MALE" shows the
        // female icon.
        if (ObjectUtils.isEmpty(item.getGender())) {
            helper.getView(R.id.ivPetGender).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ivPetGender).setVisibility(View.VISIBLE);
            helper.getView(R.id.ivPetGender).setBackgroundResource(item.getGender().equals("MALE") ? R.drawable.ic_pet_sex_male : R.drawable.ic_pet_sex_female);
        }
        // Runs on every bind, so the inner list's layout manager and adapter are rebuilt each
        // time a row is recycled.
        initRvTickling(helper, item);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps that triggerFastClick reports as too quick a repeat on the same view id are
        // dropped, so one tap cannot open the page twice.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        // The pet home page takes a PetsListBean.DataBean, so the row's MinePetsListBean fields
        // are copied across. The category name goes into type, age is turned into a string, and
        // the entity's type becomes the channel.
        PetsListBean.DataBean beanHomePage = new PetsListBean.DataBean();
        beanHomePage.id = mData.get(position).getId();
        beanHomePage.imgUrl = mData.get(position).getImgUrl();
        beanHomePage.type = mData.get(position).getCategoryName();
        beanHomePage.name = mData.get(position).getName();
        beanHomePage.age = String.valueOf(mData.get(position).getAge());
        beanHomePage.userId = mUserId;
        beanHomePage.gender = mData.get(position).getGender();
        beanHomePage.constellation = mData.get(position).getConstellation();
        beanHomePage.rearTime = mData.get(position).getRearTime();
        beanHomePage.setChannel(mData.get(position).getType());

        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                .put("isAdd", true)
                .put("isShow", true)   //拿到从宠物档案到宠物主页，是否显示编辑按钮
                .put("isShowEdit", true)
                .put("beanHomePage", beanHomePage)
                .put("fromUserId", beanHomePage.userId)
                .start();
    }


    /**
     * Flattens images across all albums in album order. For example, albums holding 2 and 3 images
     * give a five-entry list, the first album's two URLs first.
     */
    private void initRvTickling(BaseViewHolder helper, MinePetsListBean.DataBean item) {
        List<String> imageList = new ArrayList<>();
        for (int i = 0; i < item.getAlbums().size(); i++) {
            for (int j = 0; j < item.getAlbums().get(i).getImages().size(); j++) {
                imageList.add(item.getAlbums().get(i).getImages().get(j).getUrl());
            }
        }
        RecyclerView recyclerView = helper.getView(R.id.rvImg);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // addItemDecoration stacks, so the SpaceItemDecoration is added only once per
        // RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(0, 1));
        }
        // The strip neither scrolls nested with its parent nor resizes as its content changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // The data count is the flattened image count, and every view holder shares the same
        // imageList and pet item, which the lambdas later capture.
        BaseListAdapter baseListAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return imageList.size();
            }

            @Override
            protected cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View viewCircleImage = LayoutInflater.from(MinePetListAdapter.this.mContext).inflate(R.layout.item_add_picutre_pet, null);
                return new PictureViewHolder(viewCircleImage, imageList, item);
            }

        };

        recyclerView.setAdapter(baseListAdapter);

        // The add-picture footer is added after the images, so a pet with no album images still
        // shows the add button.
        View viewFooter = LayoutInflater.from(mContext).inflate(R.layout.footer_add_image_adapter_pet, null);
        baseListAdapter.addFooterView(viewFooter);
        ImageView imageView = viewFooter.findViewById(R.id.iv_add_picture);
        imageView.setOnClickListener(view1 -> {
            if (ClickUtils.triggerFastClick(view1.getId())) {
                return;
            }
            // Hands the picker this pet's id, avatar, category, name, age and channel, plus the
            // "From", "fastStatus" and "mSelectorChannel" extras it reads. The channel is the
            // entity's type, as in the row click.
            Intent intent = new Intent(mContext, ImagePickerActivity.class);
            PetsListBean petsListBean = new PetsListBean();
            List<PetsListBean.DataBean> list = new ArrayList<>();
            PetsListBean.DataBean bean = new PetsListBean.DataBean();
            bean.id = item.getId();
            bean.imgUrl = item.getImgUrl();
            bean.type = item.getCategoryName();
            bean.setCategoryName(item.getCategoryName());
            bean.name = item.getName();
            bean.age = String.valueOf(item.getAge());
            bean.setChannel(item.getType());
            list.add(bean);
            petsListBean.setData(list);
            Bundle bundle = new Bundle();
            bundle.putSerializable("petBean", bean);
            bundle.putString("From", "MinePet");
            bundle.putString("fastStatus", "pet");
            bundle.putString("mSelectorChannel", bean.getChannel());
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
    }


    /**
     * Binds one thumbnail in a pet's strip; position indexes the shared flattened image list.
     */
    class PictureViewHolder extends cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder {
        List<String> imageList;
        private final ImageView ivAddPicture;
        private final MinePetsListBean.DataBean item;


        public PictureViewHolder(View itemView, List<String> list, MinePetsListBean.DataBean item) {
            super(itemView);
            ivAddPicture = itemView.findViewById(R.id.iv_add_picture);
            this.imageList = list;
            this.item = item;
        }

        @Override
        public void onBindViewHolder(final int position) {
            // Position must stay below imageList.size(), which getDataCount supplies to the list
            // adapter.
            Glide.with(MinePetListAdapter.this.mContext).load(imageList.get(position)).into(ivAddPicture);
            // Opens the same pet home page as a row tap, with the same flags. This bean also
            // carries gender and constellation, but no rear time or channel.
            ivAddPicture.setOnClickListener(view1 -> {
                if (ClickUtils.triggerFastClick(view1.getId())) {
                    return;
                }
                PetsListBean.DataBean bean = new PetsListBean.DataBean();
                bean.id = item.getId();
                bean.imgUrl = item.getImgUrl();
                bean.type = item.getCategoryName();
                bean.setCategoryName(item.getCategoryName());
                bean.name = item.getName();
                bean.age = String.valueOf(item.getAge());
                bean.userId = mUserId;
                bean.gender = item.getGender();
                bean.constellation = item.getConstellation();
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                        .put("isAdd", true)
                        .put("isShow", true)   //拿到从宠物档案到宠物主页，是否显示编辑按钮
                        .put("isShowEdit", true)
                        .put("beanHomePage", bean)
                        .put("fromUserId", bean.userId)
                        .start();
            });
        }

        @Override
        public void onItemClick(View v, int position) {
            super.onItemClick(v, position);
        }
    }
}

/*
 * Supplies a BaseListAdapter with one row per contributor in the given list, loading each
 * contributor's image URL into a circular image with Glide. The base class gets the row count from
 * getDataCount and rows from onCreateNormalViewHolder, and each PhotoViewHolder binds itself by
 * position against the shared mList.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.PlatesBean;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AutoPollAdapter extends BaseListAdapter {

    /**
     * Kept by reference as passed to the constructor, so later changes to that list show up here
     * once the adapter is told to refresh.
     */
    private ArrayList<PlatesBean.DataBean.ContentBean.ContributorsBean> mList;
    private Context context;


    public AutoPollAdapter(Context context,  ArrayList<PlatesBean.DataBean.ContentBean.ContributorsBean> mList) {
        this.context = context;
        this.mList = mList;

    }

    @Override
    protected int getDataCount() {
        // A null list counts as empty, so no rows are created and mList is never indexed.
        return mList == null ? 0 : mList.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo_user, parent, false);
        return new PhotoViewHolder(view);
    }



    class PhotoViewHolder extends BaseViewHolder {

        CircleImageView civHead;
        RelativeLayout rlHead;

        public PhotoViewHolder(@NonNull View view) {
            super(view);
            rlHead = view.findViewById(R.id.circle_head);
            civHead = view.findViewById(R.id.iv_circle_head);

        }

        @Override
        public void onBindViewHolder(int position) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.ic_default_avatar);
            // A fresh RequestOptions per bind only adds the default avatar as placeholder, shown
            // until Glide has the contributor's image.
            Glide.with(context).load(mList.get(position).imgUrl).apply(requestOptions).into(civHead);
        }
    }
}

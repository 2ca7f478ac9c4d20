/*
 * A view holder that adds Glide image loading, a clickable toggle and a visibility setter, each
 * returning the holder so calls can be chained. Glide is bound to the context taken from the item
 * view, or to the context passed in with a layout id.
 */
package com.telvelix.recyclerView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.IdRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

public class CMBaseViewHolder extends BaseViewHolder {
    private Context context;

    public CMBaseViewHolder(View view) {
        super(view);
        context = view.getContext();
    }

    public CMBaseViewHolder(Context context, int layoutResId) {
        // No parent is passed to inflate, so the root element's layout_ attributes are not
        // applied.
        super(View.inflate(context, layoutResId, null));
        this.context = context;
    }


    //设置图片
    public CMBaseViewHolder setImageUrl(@IdRes int viewId, String url) {
        ImageView imageView = getView(viewId);
        // When the id is not found in this item, the call does nothing and still returns the
        // holder.
        if (imageView != null) {
            Glide.with(context).load(url).into(imageView);
        }
        return this;
    }

    //按指定的RequestOptions设置图片
    public CMBaseViewHolder setImageUrl(@IdRes int viewId, String url, RequestOptions requestOptions) {
        ImageView imageView = getView(viewId);
        if (imageView != null) {
            // The given options are applied on top of the app-wide Glide defaults for this one
            // request.
            Glide.with(context).load(url).apply(requestOptions).into(imageView);
        }
        return this;
    }

    /**
     * 设置view可点击状态
     */
    public CMBaseViewHolder setClickable(@IdRes int viewId, boolean clickable) {
        View view = getView(viewId);
        if (view != null) {
            view.setClickable(clickable);
        }
        return this;
    }

    @Override
    public CMBaseViewHolder setGone(@IdRes int viewId, boolean visible) {
        // Unlike the other setters, this one has no null check, so a missing view id throws; false
        // hides the view with GONE rather than INVISIBLE.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
    public Context getContext() {
        return context;
    }
}

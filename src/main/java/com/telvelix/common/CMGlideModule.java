/*
 * Sets app-wide Glide request defaults: the memory cache stays enabled, and only the original
 * fetched data is written to the disk cache rather than transformed results.
 */
package com.telvelix.common;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

public class CMGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDefaultRequestOptions(new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA));
        super.applyOptions(context, builder);
    }
}

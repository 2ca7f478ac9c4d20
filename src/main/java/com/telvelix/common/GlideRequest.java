/*
 * RequestBuilder subclass that adds nothing and only passes its arguments on. Its constructor is
 * package-private, so only code in com.telvelix.common can create one.
 */
package com.telvelix.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The request builder GlideRequests hands out (in the place of Glide's generated one).
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}

package com.telvelix.common;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options GlideRequests keeps (in the place of Glide's generated ones).
 */
public final class GlideOptions extends RequestOptions {
}

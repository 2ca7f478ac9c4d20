/*
 * Adapts Glide's request manager so that every builder it returns is typed as the app's
 * GlideRequest and the default-option setters return GlideRequests, which keeps chained calls on
 * the custom builder. The as method creates each GlideRequest, and the casts in the other
 * overrides rely on the superclass building its requests through that overridden as. Options
 * handed to setRequestOptions are kept as GlideOptions.
 */
package com.telvelix.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, Lifecycle lifecycle,
                  RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // Builds the request for the given resource class from the inherited glide instance and
        // context, tied to this manager.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        // Options that are already GlideOptions are stored as they are; any other RequestOptions
        // are copied onto a new GlideOptions through apply, so options stored by this method are
        // always GlideOptions.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    @Override
    public GlideRequests applyDefaultRequestOptions(
            RequestOptions requestOptions) {
        // The superclass returns this manager, so narrowing to GlideRequests lets the caller keep
        // chaining on this type.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    public GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // A raw cast is used because the superclass declares the narrower RequestBuilder type; the
        // object is a GlideRequest because it came from the overridden as.
        return (GlideRequest) super.asBitmap();
    }

    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest) super.asGif();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest) super.asDrawable();
    }


    @Override
    public GlideRequest<Drawable> load(Bitmap bitmap) {
        // Each load overload returns a Drawable request for its model, with the model already set
        // by the superclass.
        return (GlideRequest) super.load(bitmap);
    }


    @Override
    public GlideRequest<Drawable> load(Drawable drawable) {
        return (GlideRequest) super.load(drawable);
    }


    @Override
    public GlideRequest<Drawable> load(String string) {
        return (GlideRequest) super.load(string);
    }


    @Override
    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    @Override
    public GlideRequest<Drawable> load(File file) {
        return (GlideRequest) super.load(file);
    }


    @Override
    public GlideRequest<Drawable> load(Integer integer) {
        return (GlideRequest) super.load(integer);
    }

    @Override
    @Deprecated
    public GlideRequest<Drawable> load(URL url) {
        return (GlideRequest) super.load(url);
    }


    @Override
    public GlideRequest<Drawable> load(byte[] bytes) {
        return (GlideRequest) super.load(bytes);
    }

    @Override
    public GlideRequest<Drawable> load(Object o) {
        return (GlideRequest) super.load(o);
    }


    /**
     * These three methods give File requests that fetch the resource as a file, not as a decoded
     * image.
     */
    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest) super.downloadOnly();
    }


    @Override
    public GlideRequest<File> download(Object model) {
        return (GlideRequest) super.download(model);
    }


    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest) super.asFile();
    }

}

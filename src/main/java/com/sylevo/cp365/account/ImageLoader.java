/*
 * Every public load path goes through request, which starts a Glide request for the URL and adds
 * the placeholder and error image only when they are not -1. The calling overload then adds any
 * transformations and hands the request to the view with into. The shorter loadImage overloads
 * pass -1 for the images they leave out.
 */
package com.sylevo.cp365.account;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Loads pictures by URL into views through Glide. A placeholder or error image of -1 means none.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(Context context, String url, ImageView view) {
        loadImage(context, url, view, -1, -1);
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholder) {
        loadImage(context, url, view, placeholder, -1);
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholder, int error) {
        request(context, url, placeholder, error).into(view);
    }

    /**
     * Applies the transformations in order; none leaves the picture as loaded.
     */
    public static void load(Context context, String url, ImageView view, int placeholder,
                            BitmapTransformation... transformations) {
        DrawableRequestBuilder<String> request = request(context, url, placeholder, -1);
        if (transformations.length > 0) {
            request.transform(transformations);
        }
        // into starts the load and binds its result to the view.
        request.into(view);
    }

    public static String getCacheDirPath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    private static DrawableRequestBuilder<String> request(Context context, String url, int placeholder, int error) {
        // Glide.with(context) ties the request to that Context's lifecycle, so the load follows
        // the screen that started it.
        DrawableRequestBuilder<String> request = Glide.with(context).load(url);
        // The -1 sentinel leaves the builder as it is, with no placeholder and no error image set.
        if (placeholder != -1) {
            request.placeholder(placeholder);
        }
        if (error != -1) {
            request.error(error);
        }
        return request;
    }
}

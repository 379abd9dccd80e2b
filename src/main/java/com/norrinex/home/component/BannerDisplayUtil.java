/*
 * Loads a remote banner image into an ImageView with Glide, center-cropped and cached on disk. The
 * default banner icon is shown while loading, on error, and when the url is null.
 */
package com.norrinex.home.component;

import android.content.Context;
import android.widget.ImageView;

import com.norrinex.home.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class BannerDisplayUtil {
    public static void displayNetImage(Context context, ImageView imageView, String url) {
        // A null view is rejected up front with IllegalArgumentException, while a null url is
        // handled by the fallback image.
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        //通过Glide框架加载图片
        RequestOptions options = new RequestOptions()
                .fallback(R.mipmap.default_banner_icon)
                .error(R.mipmap.default_banner_icon)
                .placeholder(R.mipmap.default_banner_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop();
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}

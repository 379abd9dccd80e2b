/*
 * Data-binding adapters that map custom layout attributes onto image and background setters. The
 * three "src" and "bg" setSrc overloads are told apart by the bound value's type, and
 * "imageBase64" by its String argument. The two URL adapters load through Glide and differ only in
 * their placeholder image.
 */
package com.norrinex.common.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.norrinex.common.R;
import com.norrinex.utils.BitmapUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageViewAdapter {

    @BindingAdapter({"src"})
    public static void setSrc(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    @BindingAdapter({"src"})
    public static void setSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * Takes any View, so "bg" also works on views that are not ImageViews.
     */
    @BindingAdapter({"bg"})
    public static void setSrc(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    @BindingAdapter({"imageBase64"})
    public static void setSrc(ImageView view, String base64) {
        // Decoding is delegated to BitmapUtil; the result is shown as it comes back.
        view.setImageBitmap(BitmapUtil.base64ToBitmap(base64));
    }

    @BindingAdapter({"imageUrl"})
    public static void bindImageUrl(ImageView imageView, String url) {
        // The placeholder shows while loading and also on failure. DiskCacheStrategy.ALL caches
        // both the fetched and the cropped image, and dontAnimate turns off the fade-in.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.default_head_icon)
                .error(R.mipmap.default_head_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .dontAnimate();
        // Glide.with(imageView) ties the request to the view's lifecycle, so a new load into the
        // same view replaces the earlier one.
        Glide.with(imageView)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    @BindingAdapter({"newsImageUrl"})
    public static void bindNewsImageUrl(ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.default_news_icon)
                .error(R.mipmap.default_news_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .dontAnimate();
        Glide.with(imageView)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    @BindingAdapter({"unReadStatus"})
    public static void unreadState(View view, String isRead) {
        // Only the exact string "1" hides the view, and INVISIBLE keeps its space in the layout.
        // Any other value, including null, shows it, since "1".equals(null) is false.
        if ("1".equals(isRead)) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}

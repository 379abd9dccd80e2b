/*
 * Lets Html.fromHtml place images from URLs in a TextView: getDrawable returns an empty
 * UrlDrawable at once, and the loader's completion callback gives it a scaled bitmap and bounds,
 * then sets the text again so the layout picks up the new size.
 */
package com.norrinex.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Html 中 img 的图片加载器
 * Returns an empty placeholder at once; ImageLoader (initialised by the caller) fills it and the
 * TextView's text is set again so the span is laid out with the image's size.
 */
public class UrlImageParser implements Html.ImageGetter {

    private final TextView mTextView;

    public UrlImageParser(TextView textView) {
        this.mTextView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // One placeholder is made for each img tag; it has empty bounds and draws nothing until
        // its load completes.
        final UrlDrawable urlDrawable = new UrlDrawable();
        ImageLoader.getInstance().loadImage(source, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                BitmapDrawable drawable = new BitmapDrawable(mTextView.getResources(), loadedImage);
                int width = loadedImage.getWidth();
                int height = loadedImage.getHeight();
                // 宽于文本区域时等比缩小
                int maxWidth = mTextView.getWidth() - mTextView.getPaddingLeft() - mTextView.getPaddingRight();
                // Before the TextView is measured its width is 0, so maxWidth is not positive and
                // the image keeps its own size.
                if (maxWidth > 0 && width > maxWidth) {
                    // Height is scaled first, using the old width, in integer arithmetic: a
                    // 1200×800 image in a 600 px area gives 800*600/1200 = 400, then width 600.
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                drawable.setBounds(0, 0, width, height);
                // The placeholder's bounds set the space the span takes, and the inner drawable's
                // bounds set where the bitmap is painted, so both get the same size.
                urlDrawable.setBounds(0, 0, width, height);
                urlDrawable.drawable = drawable;
                // 重新设置文本以按图片尺寸重新排版
                mTextView.setText(mTextView.getText());
            }
        });
        return urlDrawable;
    }

    private static class UrlDrawable extends BitmapDrawable {
        private Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}

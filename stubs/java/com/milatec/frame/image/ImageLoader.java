// Replacement of the maker's framework (com.milatec.frame), written from the app's calls:
// loads an image URL or a local file path into an ImageView through Glide 3, plain or cropped to a
// circle, with a placeholder resource shown while loading, on failure and for an empty URL.
package com.milatec.frame.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.File;

public class ImageLoader {

    private ImageLoader() {
    }

    public static void loadUrl2Image(Context context, String url, ImageView iv, int placeholderRes) {
        DrawableRequestBuilder<?> request = request(context, url, iv, placeholderRes);
        if (request != null) {
            request.into(iv);
        }
    }

    public static void loadUrl2CircleImage(Context context, String url, ImageView iv, int placeholderRes) {
        DrawableRequestBuilder<?> request = request(context, url, iv, placeholderRes);
        if (request != null) {
            request.bitmapTransform(new CircleTransform(context)).into(iv);
        }
    }

    private static DrawableRequestBuilder<?> request(Context context, String url, ImageView iv, int placeholderRes) {
        if (iv == null) {
            return null;
        }
        if (url == null || url.trim().isEmpty()) {
            Glide.clear(iv);
            iv.setImageResource(placeholderRes);
            return null;
        }
        if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && ((Activity) context).isDestroyed()) {
            return null; // Glide refuses to start a load for a destroyed activity
        }
        url = url.trim();
        DrawableRequestBuilder<?> builder = url.startsWith("/")
                ? Glide.with(context).load(new File(url))
                : Glide.with(context).load(url);
        return builder.placeholder(placeholderRes).error(placeholderRes);
    }

    /** Crops the centre square of the bitmap and clips it to a circle. */
    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            result.eraseColor(0);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            if (x != 0 || y != 0) {
                android.graphics.Matrix m = new android.graphics.Matrix();
                m.setTranslate(-x, -y);
                shader.setLocalMatrix(m);
            }
            paint.setShader(shader);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            return "com.milatec.frame.image.ImageLoader.CircleTransform";
        }
    }
}

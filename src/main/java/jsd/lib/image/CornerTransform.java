/*
 * Glide bitmap transformation that rounds the corners of the bitmap Glide passes in by a fixed
 * pixel radius, leaving its size as it is.
 */
package jsd.lib.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transform rounding the corners of the image by a radius in pixels, without cropping.
 */
public class CornerTransform extends BitmapTransformation {
    private final int radius;

    public CornerTransform(Context context, float radius) {
        // The float radius is truncated, e.g. 12.7 becomes 12.
        this.radius = (int) radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The cache key is built from the class name and the integer radius, matching equals and
        // hashCode.
        messageDigest.update((getClass().getName() + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // instanceof lets a subclass with an equal radius count as equal.
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() * 31 + radius;
    }
}

/*
 * Glide bitmap transformation that centre-crops to the requested output size and rounds the
 * corners of the cropped result, with a cache key and equality built from the class and the
 * radius.
 */
package jsd.lib.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transform: crops the image to the target size from its centre, then rounds all four
 * corners by the given radius in pixels.
 */
public class CenterCropRoundCornerTransform extends BitmapTransformation {
    protected final int radius;

    public CenterCropRoundCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the radius apply to the final output size, not to the source.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The class name and radius go into the disk cache key, so other radii or subclasses do
        // not share cached bitmaps.
        messageDigest.update((getClass().getName() + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // Exact class comparison: a subclass with the same radius is not equal.
        return o != null && o.getClass() == getClass() && ((CenterCropRoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() * 31 + radius;
    }
}

package jsd.lib.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Like CenterCropRoundCornerTransform, but the result is turned grey (GreyPicTransform), for
 * images of things not (yet) available.
 */
public class CenterCropRoundCornerTransform2 extends CenterCropRoundCornerTransform {
    public CenterCropRoundCornerTransform2(int radius) {
        super(radius);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Greying happens on the already cropped and rounded bitmap. getClass() in the parent
        // keeps its cache key and equality apart.
        return GreyPicTransform.convertGreyImg(super.transform(pool, toTransform, outWidth, outHeight));
    }
}

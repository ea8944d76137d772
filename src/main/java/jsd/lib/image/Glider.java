/*
 * Static helpers that each build one GlideApp request from a given source (URL string, Uri,
 * resource id, File, Bitmap or Drawable) and bind the result into an ImageView. Most of them add
 * centerCrop and a cross-fade, and some add a loading placeholder, an error image, a
 * rounded-corner or circle transform. The File and Integer overloads of load skip disk caching and
 * change the cache key on every call. cleancache empties Glide's memory cache and then its disk
 * cache.
 */
package jsd.lib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.GlideApp;
import com.GlideOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

public final class Glider {
    /**
     * The scheme prefix and separator are joined with the package name and id to form an Android
     * resource Uri.
     */
    public static final String ANDROID_RESOURCE = "android.resource://";
    public static final String FOREWARD_SLASH = "/";

    public static Uri resourceIdToUri(Context context, int resourceId) {
        return Uri.parse(ANDROID_RESOURCE + context.getPackageName() + FOREWARD_SLASH + resourceId);
    }

    /**
     * Loads with no crop, placeholder, error image or fade, so the view's own scale type decides
     * how the image fits.
     */
    public static void loadFromUri(Context context, Uri uri, ImageView view) {
        GlideApp.with(context).load(uri).into(view);
    }

    /**
     * 加载本地资源
     */
    public static void loadFromRes(Context context, int resID,
                                   ImageView view) {
        GlideApp.with(context).load(resID).into(view);
    }

    /**
     * Wraps the path in a File and hands it to Glide unchanged, without centerCrop or a fade.
     */
    public static void loadFromFile(Context context, String filePath,
                                    ImageView view) {
        File file = new File(filePath);
        GlideApp.with(context).load(file).into(view);
    }

    /**
     * The caller's transform is applied on top of the centerCrop, so it sees the cropped bitmap.
     */
    public static void load(Context context, String url, ImageView view, int loadingRes, int errorRes, BitmapTransformation trans) {
        GlideApp.with(context).load(url)
                .centerCrop()
                .placeholder(loadingRes)
                .error(errorRes)
                .transition(new DrawableTransitionOptions().withCrossFade())
                .transform(trans)
                .into(view);
    }

    /**
     * Rounds the corners with CenterCropRoundCornerTransform at the given radius, passed in as
     * options through apply rather than transform.
     */
    public static void loadRound(Context context, String url, ImageView view, int loadingRes, int errorRes, int radiu) {
        BitmapTransformation trans = new CenterCropRoundCornerTransform(radiu);
        GlideOptions rounBitmap = GlideOptions.bitmapTransform(trans);
        GlideApp.with(context).load(url)
                .centerCrop()
                .placeholder(loadingRes)
                .error(errorRes)
                .apply(rounBitmap)
                .into(view);
    }

    /**
     * Same chain as the URL loadRound but with CenterCropRoundCornerTransform2.
     */
    public static void loadRound2(Context context, String url, ImageView view, int loadingRes, int errorRes, int radiu) {
        BitmapTransformation trans = new CenterCropRoundCornerTransform2(radiu);
        GlideOptions rounBitmap = GlideOptions.bitmapTransform(trans);
        GlideApp.with(context).load(url)
                .centerCrop()
                .placeholder(loadingRes)
                .error(errorRes)
                .apply(rounBitmap)
                .into(view);
    }

    /**
     * Resource-id counterpart of the URL loadRound with placeholder and error image.
     */
    public static void loadRound(Context context, Integer res, ImageView view, int loadingRes, int errorRes, int radius) {
        BitmapTransformation trans = new CenterCropRoundCornerTransform(radius);
        GlideOptions rounBitmap = GlideOptions.bitmapTransform(trans);
        GlideApp.with(context).load(res)
                .centerCrop()
                .placeholder(loadingRes)
                .error(errorRes)
                .apply(rounBitmap)
                .into(view);
    }

    /**
     * No placeholder or error image and no fade, so the view keeps whatever it showed until the
     * image arrives.
     */
    public static void loadRound(Context context, String url, ImageView view, int radiu) {
        BitmapTransformation trans = new CenterCropRoundCornerTransform(radiu);
        GlideOptions rounBitmap = GlideOptions.bitmapTransform(trans);
        GlideApp.with(context).load(url)
                .centerCrop()
                .apply(rounBitmap)
                .into(view);
    }

    public static void loadRound(Context context, File file, ImageView view, int radiu) {
        BitmapTransformation trans = new CenterCropRoundCornerTransform(radiu);
        GlideOptions rounBitmap = GlideOptions.bitmapTransform(trans);
        GlideApp.with(context).load(file)
                .centerCrop()
                .apply(rounBitmap)
                .into(view);
    }

    /**
     * CircleCrop gives a round image, for example an avatar, fading in from the loading image.
     */
    public static void loadCircle(Context context, String url, ImageView view, int loadingRes, int errorRes) {
        GlideApp.with(context).load(url)
                .centerCrop()
                .placeholder(loadingRes)
                .error(errorRes)
                .transition(new DrawableTransitionOptions().withCrossFade())
                .transform(new CircleCrop())
                .into(view);
    }

    public static void loadCircle(Context context, String url, ImageView view) {
        GlideApp.with(context).load(url)
                .centerCrop()
                .transition(new DrawableTransitionOptions().withCrossFade())
                .transform(new CircleCrop())
                .into(view);
    }

    /**
     * Passing null as the source will not compile here, because it matches the String, Bitmap,
     * File and Integer overloads alike.
     */
    public static void load(Context context, String url, ImageView view) {
        GlideApp.with(context)
                .load(url)
                .centerCrop()
                .transition(new DrawableTransitionOptions().withCrossFade())
                .into(view);
    }

    /**
     * Loads a bitmap the caller already holds in memory.
     */
    public static void load(Context context, Bitmap bitmap, ImageView view) {
        GlideApp.with(context)
                .load(bitmap)
                .centerCrop()
                .transition(new DrawableTransitionOptions().withCrossFade())
                .into(view);
    }

    /**
     * The new signature means the memory cache never hits either, so an image rewritten at the
     * same path always shows fresh, at the cost of decoding it on every call.
     */
    public static void load(Context context, File res, ImageView view) {
        /*
         * 不缓存到磁盘 本地资源是file类型，此类型不必要进行磁盘缓存
		 * 每次加载时自动生成一个新的 Signature，缓存key每次都不相同，解决了图像缓存问题。
		 */
        GlideApp.with(context).load(res)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(new ObjectKey(System.currentTimeMillis()))
                .centerCrop()
                .transition(new DrawableTransitionOptions().withCrossFade())
                .into(view);
    }

    /**
     * A primitive int resource id passed as the second argument boxes to this overload, so it also
     * skips disk caching and reuse.
     */
    public static void load(Context context, Integer res, ImageView view) {
        /*
         * 不缓存到磁盘
		 * 每次加载时自动生成一个新的 Signature，缓存key每次都不相同。
		 */
        GlideApp.with(context).load(res)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(new ObjectKey(System.currentTimeMillis()))
                .centerCrop()
                .transition(new DrawableTransitionOptions().withCrossFade())
                .into(view);
    }

    /**
     * The placeholder shows while loading, the error image on failure, and the cross-fade runs
     * from the placeholder to the result.
     */
    public static void load(Context context, String url, ImageView view, int loadingRes, int errorRes) {
        GlideApp.with(context).load(url)
                .centerCrop()
                .placeholder(loadingRes)
                .error(errorRes)
                .transition(new DrawableTransitionOptions().withCrossFade())
                .into(view);
    }

    /**
     * Takes a Drawable, even though the parameter is named url.
     */
    public static void load(Context context, Drawable url, ImageView view, int loadingRes, int errorRes) {
        GlideApp.with(context).load(url)
                .centerCrop()
                .placeholder(loadingRes)
                .error(errorRes)
                .transition(new DrawableTransitionOptions().withCrossFade())
                .into(view);
    }

    /**
     * Resource-id form with placeholder and error image; unlike load(Context, Integer, ImageView)
     * it keeps default caching.
     */
    public static void load(Context context, Integer url, ImageView view, int loadingRes, int errorRes) {
        GlideApp.with(context)
                .load(url)
                .centerCrop()
                .placeholder(loadingRes)
                .error(errorRes)
                .transition(new DrawableTransitionOptions().withCrossFade())
                .into(view);
    }


    /**
     * Memory is cleared on the calling thread first; the disk cache is cleared on a new thread so
     * the caller does not wait on file deletion.
     */
    public static void cleancache(final Context context) {
        GlideApp.get(context).clearMemory();
        new Thread() {
            public void run() {
                GlideApp.get(context).clearDiskCache();
            }
        }.start();
    }
}

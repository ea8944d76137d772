// Stand-in replacement for HtmlText (me.wcy.htmltext), written from the app's calls: loads the images of the HTML.
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface HtmlImageLoader {
    interface Callback {
        void onLoadComplete(Bitmap bitmap);
    }

    /** Loads url and hands the picture to callback (on the main thread). */
    void loadImage(String url, Callback callback);

    /** Shown while the image loads; null shows nothing. */
    Drawable getDefaultDrawable();

    /** Kept for the app's loaders, which report no failures. */
    Drawable getErrorDrawable();

    /** Widest an image may be drawn, in pixels; 0 or less: no limit. */
    int getMaxWidth();

    /** true: every image is scaled to getMaxWidth(). */
    boolean fitWidth();
}

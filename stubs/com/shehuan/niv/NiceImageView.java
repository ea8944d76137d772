// Stand-in replacement for NiceImageView (com.shehuan.niv), written from the app's calls: the app uses it as a plain
// ImageView (its corners are rounded by the image loader).
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Draws no rounded corners, circle or border, unlike the library.
 */
public class NiceImageView extends AppCompatImageView {
    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

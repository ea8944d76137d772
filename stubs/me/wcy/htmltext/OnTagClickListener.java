// Stand-in replacement for HtmlText (me.wcy.htmltext), written from the app's calls: told of taps on images and links.
package me.wcy.htmltext;

import android.content.Context;

import java.util.List;

public interface OnTagClickListener {
    /** imageUrlList holds every image of the text (an ArrayList), position the one tapped. */
    void onImageClick(Context context, List<String> imageUrlList, int position);

    void onLinkClick(Context context, String url);
}

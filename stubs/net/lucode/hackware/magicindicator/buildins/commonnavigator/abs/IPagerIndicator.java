// Stand-in replacement for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's calls: the mark (a View) under the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

public interface IPagerIndicator {
    /** Places the mark between title position and the next, offset 0..1 of the way; titles are laid out in the same frame. */
    void onPageScrolled(ViewGroup titles, int position, float offset);
}

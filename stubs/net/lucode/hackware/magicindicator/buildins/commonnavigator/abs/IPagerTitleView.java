// Stand-in replacement for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's calls: a title (a View) that follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /** The title is becoming the selected one; enterPercent 1 = fully selected. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    /** The title is ceasing to be the selected one; leavePercent 1 = not selected at all. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}

/*
 * Pager title that keeps the parent's color transition and adds a typeface switch: bold while the
 * tab is entering, and the default typeface once it leaves.
 */
package com.example.com.fangzhi.view;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView{
    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);

        // Set on every onEnter call whatever the enterPercent, so the text turns bold as soon as
        // entering starts.
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);

        setTypeface(Typeface.DEFAULT);

    }

}

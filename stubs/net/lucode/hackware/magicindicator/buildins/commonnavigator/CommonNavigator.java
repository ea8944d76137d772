// Stand-in replacement for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's calls: a row of titles with an indicator under them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout {
    private static final int MATCH = LayoutParams.MATCH_PARENT, WRAP = LayoutParams.WRAP_CONTENT;
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode, smoothScroll;
    private float scrollPivotX = 0.5f;
    private LinearLayout titles;
    private HorizontalScrollView scroller;
    private IPagerIndicator indicator;
    private int position;
    private float offset;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    /** true: the titles share the width; false: they keep their size and scroll. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    /** Where in the visible row the selected title is scrolled to (0 left .. 1 right). */
    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    /** Makes the titles and the indicator from the adapter. */
    public void build() {
        removeAllViews();
        Context c = getContext();
        titles = new LinearLayout(c);
        FrameLayout layer = new FrameLayout(c);
        layer.addView(titles, new LayoutParams(adjustMode ? MATCH : WRAP, MATCH));
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            titles.addView((View) adapter.getTitleView(c, i), adjustMode
                    ? new LinearLayout.LayoutParams(0, MATCH, 1f) : new LinearLayout.LayoutParams(WRAP, MATCH));
        }
        indicator = adapter == null ? null : adapter.getIndicator(c);
        if (indicator != null) layer.addView((View) indicator, new LayoutParams(MATCH, MATCH));
        if (adjustMode) {
            scroller = null;
            addView(layer, new LayoutParams(MATCH, MATCH));
        } else {
            scroller = new HorizontalScrollView(c);
            scroller.setHorizontalScrollBarEnabled(false);
            scroller.addView(layer, new LayoutParams(WRAP, MATCH));
            addView(scroller, new LayoutParams(MATCH, MATCH));
        }
        position = Math.min(position, Math.max(count - 1, 0));
        onPageScrolled(position, 0);
    }

    public void onPageScrolled(int position, float offset) {
        this.position = position;
        this.offset = offset;
        if (titles == null) return;
        int n = titles.getChildCount();
        for (int i = 0; i < n; i++) {
            float selected = i == position ? 1 - offset : i == position + 1 ? offset : 0;
            IPagerTitleView t = (IPagerTitleView) titles.getChildAt(i);
            // This stub always passes leftToRight as true, unlike MagicIndicator, whose navigator
            // passes the real scroll direction to onEnter and onLeave.
            if (selected >= 0.5f) t.onEnter(i, n, selected, true);
            else t.onLeave(i, n, 1 - selected, true);
        }
        if (indicator != null) indicator.onPageScrolled(titles, position, offset);
    }

    public void onPageSelected(int position) {
        onPageScrolled(position, 0);
        View t = titles == null ? null : titles.getChildAt(position);
        if (scroller != null && t != null) {
            int x = (int) (t.getLeft() + t.getWidth() * scrollPivotX - scroller.getWidth() * scrollPivotX);
            if (smoothScroll) scroller.smoothScrollTo(x, 0);
            else scroller.scrollTo(x, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) onPageScrolled(position, offset); // the indicator needs the titles' places
    }
}

/*
 * Subclasses only build pages: each page the ViewPager asks for comes from getView, is added to
 * the container and is itself returned as the page key, then removed again when the pager drops
 * it.
 */
package jsd.lib.widget.guide;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager adapter whose pages are plain views made by getView(position).
 */
public abstract class MyPagerAdapter extends PagerAdapter {
    protected final ViewPager pager;//the pager this adapter fills

    public MyPagerAdapter(ViewPager pager) {
        this.pager = pager;
    }

    public abstract View getView(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A plain identity check is enough because instantiateItem returns the view itself as the
        // key.
        return view == object;
    }
}

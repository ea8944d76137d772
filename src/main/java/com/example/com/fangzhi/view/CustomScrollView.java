/*
 * On every scroll change, checks whether the first child's bottom is in view or the scroll offset
 * is zero, and calls onScrollToEnd or onScrollToStart on the listener that was set.
 */
package com.example.com.fangzhi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that tells its listener when the content has been scrolled to the top or the bottom.
 */
public class CustomScrollView extends ScrollView {
    private OnScrollChangeListener mListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener == null || getChildCount() == 0) return;
        View child = getChildAt(0);
        // The end test comes first. E.g. view height 800 and child bottom 2000 fire at t=1200;
        // when the content is shorter than the view, both tests hold at t=0 and only onScrollToEnd
        // fires.
        if (t + getHeight() >= child.getBottom()) {
            mListener.onScrollToEnd();
        } else if (t == 0) {
            mListener.onScrollToStart();
        }
    }

    public interface OnScrollChangeListener {
        void onScrollToEnd();

        void onScrollToStart();
    }
}

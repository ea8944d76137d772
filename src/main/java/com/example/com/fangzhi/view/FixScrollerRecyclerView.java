package com.example.com.fangzhi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView laid out inside a scrolling parent: it measures its full content height, so every
 * item shows and the parent does the vertical scrolling.
 */
public class FixScrollerRecyclerView extends RecyclerView {

    public FixScrollerRecyclerView(Context context) {
        super(context);
    }

    public FixScrollerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST with a huge height lets the list measure all its items. MAX_VALUE >> 2 keeps the
        // size inside MeasureSpec's 30 size bits.
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}

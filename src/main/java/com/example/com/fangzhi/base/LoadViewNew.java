/*
 * Adds to the classic pull-to-refresh header a single call that recolours every text inside it.
 */
package com.example.com.fangzhi.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;

/**
 * Pull-to-refresh header of the base screens (loadViewnew), whose texts can be recoloured.
 */
public class LoadViewNew extends PtrClassicDefaultHeader {
    public LoadViewNew(Context context) {
        super(context);
    }

    public void setTextColor(int color) {
        setTextColor(this, color);
    }

    /**
     * Walks the tree depth-first. A TextView takes the colour, a ViewGroup passes it to each
     * child, and any other view is skipped, so texts nested at any depth change.
     */
    private static void setTextColor(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setTextColor(group.getChildAt(i), color);
            }
        }
    }
}

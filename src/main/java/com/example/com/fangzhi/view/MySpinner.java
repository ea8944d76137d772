/*
 * Spinner that also notifies its OnItemSelectedListener when setSelection is called with the
 * position already selected. The base class reports only real changes, so this class tracks the
 * last requested position itself and calls the listener directly when it repeats.
 */
package com.example.com.fangzhi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * Spinner的增强，实现其即时选择同一个选项，也会执行回调的功能
 */
public class MySpinner<T> extends Spinner {
    private static final String TAG = "ybz_spinner";
    /**
     * Starts at 0 to match a spinner's first item, so calling setSelection(0) before any other
     * call counts as a repeat and notifies the listener.
     */
    private int lastPosition = 0;

    public MySpinner(Context context, int mode) {
        super(context, mode);
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MySpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        super.setSelection(position, animate);
        // This compares against the tracked value rather than the spinner's current selection,
        // because super.setSelection has already moved that selection to the new position.
        boolean sameSelected = position == lastPosition;
        if(sameSelected && getOnItemSelectedListener() != null){
            // Passes 0 as the id instead of the adapter's item id, so listeners should not depend
            // on the id for repeat notifications.
            getOnItemSelectedListener().onItemSelected(this,getSelectedView(),position,0);
        }
        this.lastPosition = position;
    }

    @Override
    public void setSelection(int position) {
        // As above: the base Spinner reports a change, and a repeat is reported here.
        super.setSelection(position);
        boolean sameSelected = position == lastPosition;
        if(sameSelected && getOnItemSelectedListener() != null){
            getOnItemSelectedListener().onItemSelected(this,getSelectedView(),position,0);
        }
        // Updated after the check, so the next call is compared with this one.
        this.lastPosition = position;
    }
}

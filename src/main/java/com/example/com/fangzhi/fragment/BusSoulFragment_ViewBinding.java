/*
 * Finds the three views of BusSoulFragment in the inflated layout and assigns them to its fields,
 * then sets them to null on unbind.
 */
package com.example.com.fangzhi.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.view.PtrClassicRefreshLayout;

public class BusSoulFragment_ViewBinding implements Unbinder {
    private BusSoulFragment target;

    public BusSoulFragment_ViewBinding(BusSoulFragment target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the field when the view is absent or has
        // another type.
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle_fangan, "field 'recycleview'", RecyclerView.class);
        target.StickyNavLayout = Utils.findRequiredViewAsType(source, R.id.StickyNavLayout, "field 'StickyNavLayout'", LinearLayout.class);
        target.loadMorePtrFrame = Utils.findRequiredViewAsType(source, R.id.load_more_ptr_frame, "field 'loadMorePtrFrame'", PtrClassicRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BusSoulFragment target = this.target;
        // A second unbind throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding views of the old hierarchy.
        target.recycleview = null;
        target.StickyNavLayout = null;
        target.loadMorePtrFrame = null;
    }
}

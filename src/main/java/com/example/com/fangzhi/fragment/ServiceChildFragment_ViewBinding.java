/*
 * Connects the four BindView fields of ServiceChildFragment to their views and clears them again.
 * The constructor finds each id under source and assigns it with its type, failing when a view is
 * missing or of another type.
 */
package com.example.com.fangzhi.fragment;

import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.view.PtrClassicRefreshLayout;

public class ServiceChildFragment_ViewBinding implements Unbinder {
    private ServiceChildFragment target;

    public ServiceChildFragment_ViewBinding(ServiceChildFragment target, View source) {
        this.target = target;

        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.horizontalSlide = Utils.findRequiredViewAsType(source, R.id.horizontal_slide, "field 'horizontalSlide'", SeekBar.class);
        target.loadMorePtrFrame = Utils.findRequiredViewAsType(source, R.id.load_more_ptr_frame, "field 'loadMorePtrFrame'", PtrClassicRefreshLayout.class);
        target.recycleHot = Utils.findRequiredViewAsType(source, R.id.recycle_hot, "field 'recycleHot'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ServiceChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleview = null;
        target.horizontalSlide = null;
        target.loadMorePtrFrame = null;
        target.recycleHot = null;
    }
}

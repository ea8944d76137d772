package com.example.com.fangzhi.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * BRVAH adapter of the app's lists, one item layout per adapter; load-more is available
 * through getLoadMoreModule().
 */
public abstract class BravhBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {
    /**
     * Implementing LoadMoreModule is needed: without it, BRVAH's getLoadMoreModule() throws
     * instead of returning the module.
     */
    public BravhBaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}

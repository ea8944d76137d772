// Stand-in replacement for MarqueeView (com.xj.marqueeview), written from the app's calls: makes one view per item from a layout.
package com.xj.marqueeview.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class CommonAdapter<T> {
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private final Context context;
    private final int layoutId;
    private final List<T> datas;
    private OnItemClickListener onItemClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas;
    }

    protected abstract void convert(ViewHolder holder, T item, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** The item count; used by MarqueeView. */
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /** Makes and fills the view of item position; a tap on it goes to the click listener. Used by MarqueeView. */
    public View getView(ViewGroup parent, final int position) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convert(new ViewHolder(view), datas.get(position), position);
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(position, v);
        });
        return view;
    }
}

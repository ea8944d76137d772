/*
 * Sizes and colors each category cell on every bind. The selection lives in the beans, so the
 * caller flips isSelect and notifies to move the highlight.
 */
package com.example.com.fangzhi.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.BravhBaseAdapter;
import com.example.com.fangzhi.bean.ServiceHeadBean;

import java.util.ArrayList;

/**
 * Category strip of the service market: one fifth of the screen width per category, the selected
 * one in orange.
 */
public class ServiceHeadAdapter extends BravhBaseAdapter<ServiceHeadBean> {
    private Context mContext;

    public ServiceHeadAdapter(ArrayList<ServiceHeadBean> data, Context mContext) {
        super(R.layout.service_head_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceHeadBean item) {
        // The width goes on the row's layout params before the row is laid out, so five cells fill
        // the screen; for example, a 1080-px-wide screen gives 216 px per cell.
        holder.itemView.getLayoutParams().width = mContext.getResources().getDisplayMetrics().widthPixels / 5;
        TextView industrName = holder.getView(R.id.industrName);
        industrName.setText(item.getIndustrName());
        industrName.setTextColor(ContextCompat.getColor(mContext, item.isSelect() ? R.color.color_FF7200 : R.color.black));
    }
}

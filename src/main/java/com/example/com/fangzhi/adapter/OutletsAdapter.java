/*
 * Lists outlets by institution name in the shared select_first row. Which row counts as selected
 * comes from each bean's isSelect flag, which this adapter reads but never changes, so the caller
 * updates the flags and notifies.
 */
package com.example.com.fangzhi.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.BravhBaseAdapter;
import com.example.com.fangzhi.bean.OutletsBean;

import java.util.ArrayList;

/**
 * Outlets of the outlet picker; the selected row is shown in yellow_end, the others in black.
 */
public class OutletsAdapter extends BravhBaseAdapter<OutletsBean> {

    private Context mContext;

    public OutletsAdapter(Context context, ArrayList<OutletsBean> arrayLists) {
        super(R.layout.select_first, arrayLists);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OutletsBean bean) {
        TextView tv_lx = helper.getView(R.id.tv_title);
        tv_lx.setText(bean.getInstName());
        // Both colors are set on every bind because rows are recycled; without the black branch, a
        // reused row could keep yellow.
        tv_lx.setTextColor(ContextCompat.getColor(mContext, bean.isSelect() ? R.color.yellow_end : R.color.black));
    }
}

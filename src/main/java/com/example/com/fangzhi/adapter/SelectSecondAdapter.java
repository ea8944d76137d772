/*
 * Shows second-level places (DataBeanX) by name in a select_first row. The highlight is taken from
 * each bean's isSelect flag, which the adapter does not change, so a new choice needs updated
 * flags and a notify.
 */
package com.example.com.fangzhi.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.BravhBaseAdapter;
import com.example.com.fangzhi.bean.PlaceAllBean;

import java.util.ArrayList;

/**
 * Second level of the place picker; the selected row is shown in yellow_end, the others in black.
 */
public class SelectSecondAdapter extends BravhBaseAdapter<PlaceAllBean.DataBeanX> {

    private Context mContext;

    public SelectSecondAdapter(Context context, ArrayList<PlaceAllBean.DataBeanX> arrayLists) {
        super(R.layout.select_first, arrayLists);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaceAllBean.DataBeanX bean) {
        TextView tv_lx = helper.getView(R.id.tv_title);
        tv_lx.setText(bean.getName());
        // Both colors are assigned on every bind, because without the black branch a reused row
        // could keep yellow_end.
        tv_lx.setTextColor(ContextCompat.getColor(mContext, bean.isSelect() ? R.color.yellow_end : R.color.black));
    }
}

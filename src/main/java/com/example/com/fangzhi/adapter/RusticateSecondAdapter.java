/*
 * Shows the areas of one rusticate group by their area text in a select_first row. The selection
 * is read from each RusticateListBean's isSelect flag, so the caller flips those flags and
 * notifies to move the highlight.
 */
package com.example.com.fangzhi.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.BravhBaseAdapter;
import com.example.com.fangzhi.bean.RusticateBean;

import java.util.ArrayList;

/**
 * Areas of the chosen rusticate group; the selected row is shown in yellow_end, the others in black.
 */
public class RusticateSecondAdapter extends BravhBaseAdapter<RusticateBean.RusticateListBean> {

    private Context mContext;

    public RusticateSecondAdapter(Context context, ArrayList<RusticateBean.RusticateListBean> arrayLists) {
        super(R.layout.select_first, arrayLists);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RusticateBean.RusticateListBean bean) {
        TextView tv_lx = helper.getView(R.id.tv_title);
        tv_lx.setText(bean.getArea());
        // Black is set explicitly for unselected rows, since recycled rows would otherwise carry
        // over yellow_end from an earlier bind.
        tv_lx.setTextColor(ContextCompat.getColor(mContext, bean.isSelect() ? R.color.yellow_end : R.color.black));
    }
}

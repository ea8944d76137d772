/*
 * Shows each first-level rusticate group by name in a select_first row. The highlight follows the
 * bean's isSelect flag, which is set outside this adapter, so moving the selection means updating
 * the beans and then notifying.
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
 * First-level rows of the rusticate picker; the selected row is shown in yellow_end, the others in black.
 */
public class RusticateAdapter extends BravhBaseAdapter<RusticateBean> {

    private Context mContext;

    public RusticateAdapter(Context context, ArrayList<RusticateBean> arrayLists) {
        super(R.layout.select_first, arrayLists);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RusticateBean bean) {
        TextView tv_lx = helper.getView(R.id.tv_title);
        tv_lx.setText(bean.getName());
        // The color is set on both branches each bind, because a recycled row would otherwise keep
        // the color of the bean it showed before.
        tv_lx.setTextColor(ContextCompat.getColor(mContext, bean.isSelect() ? R.color.yellow_end : R.color.black));
    }
}

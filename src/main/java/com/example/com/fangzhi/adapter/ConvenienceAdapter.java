/*
 * Binds first-level convenience categories into select_first rows. The instance name goes into
 * tv_title, and the text is coloured yellow_end when the bean is selected and black otherwise.
 */
package com.example.com.fangzhi.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.BravhBaseAdapter;
import com.example.com.fangzhi.bean.ConvenienceBean;

import java.util.ArrayList;

public class ConvenienceAdapter extends BravhBaseAdapter<ConvenienceBean> {

    private Context mContext;

    public ConvenienceAdapter(Context context, ArrayList<ConvenienceBean> arrayLists) {
        super(R.layout.select_first, arrayLists);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConvenienceBean bean) {
        TextView tv_lx = helper.getView(R.id.tv_title);
        tv_lx.setText(bean.getInstName());
        // Both branches set a colour, so a recycled row drops the previous row's highlight.
        if (!bean.isSelect()) {
            tv_lx.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        } else {
            tv_lx.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_end));
        }
    }
}

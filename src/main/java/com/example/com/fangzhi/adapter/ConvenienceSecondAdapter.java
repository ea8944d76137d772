/*
 * Binds second-level ConvenienceListBean entries into the same select_first layout used for
 * first-level categories. It shows the convenience name and colours it yellow_end for selected
 * entries and black for the rest.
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

public class ConvenienceSecondAdapter extends BravhBaseAdapter<ConvenienceBean.ConvenienceListBean> {

    private Context mContext;

    public ConvenienceSecondAdapter(Context context,ArrayList<ConvenienceBean.ConvenienceListBean> arrayLists) {
        super(R.layout.select_first, arrayLists);
        mContext = context;
    }



    @Override
    protected void convert(BaseViewHolder helper, ConvenienceBean.ConvenienceListBean bean) {
        TextView tv_lx = helper.getView(R.id.tv_title);
        tv_lx.setText(bean.getConvenienceName());
        // Selection is read only from the bean's flag, so a change appears when the row is next
        // bound, for example after the adapter is notified.
        if (!bean.isSelect()){
            tv_lx.setTextColor(ContextCompat.getColor(mContext, R.color.black));

        }else {
            tv_lx.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_end));

        }
    }
}

/*
 * Binds each SearchBean's village name into the tv_title view of an item_pk_pro row. Unlike the
 * other list adapters shown here, it extends BaseQuickAdapter directly rather than
 * BravhBaseAdapter.
 */
package com.example.com.fangzhi.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.bean.SearchBean;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {

    public HomeAdapter(List<SearchBean> data) {
        super(R.layout.item_pk_pro, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        TextView tvStr = helper.getView(R.id.tv_title);
        tvStr.setText(item.getVillageName());


    }




}

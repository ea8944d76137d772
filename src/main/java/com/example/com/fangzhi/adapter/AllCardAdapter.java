/*
 * Binds each SearchBean's village name into the tv_title view of an item_pk_pro row. It also logs
 * that name at error level every time a row is bound.
 */
package com.example.com.fangzhi.adapter;

import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.BravhBaseAdapter;
import com.example.com.fangzhi.bean.SearchBean;

import java.util.List;

public class AllCardAdapter extends BravhBaseAdapter<SearchBean> {

    public AllCardAdapter(List<SearchBean> datas) {
        super(R.layout.item_pk_pro, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean bean) {

        TextView tvStr = helper.getView(R.id.tv_title);
        tvStr.setText(bean.getVillageName());

        Log.e("str==", bean.getVillageName());
    }
}

/*
 * Binds solution rows from BusSoulBean into a home_fang_ layout: the solution name goes into
 * serviceName and its description into serviceIntroduce. Both views are written on every bind,
 * with a null value written as an empty string.
 */
package com.example.com.fangzhi.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.BravhBaseAdapter;
import com.example.com.fangzhi.bean.BusSoulBean;

import java.util.ArrayList;

/**
 * 用于显示方案名称和简介的列表
 */
public class HomeFangAnAdapter extends BravhBaseAdapter<BusSoulBean> {

    private Context mContext;

    public HomeFangAnAdapter(ArrayList<BusSoulBean> busSoulBeans, Context context) {
        super(R.layout.home_fang_, busSoulBeans);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusSoulBean item) {
        TextView serviceName = helper.getView(R.id.serviceName);
        TextView serviceIntroduce = helper.getView(R.id.serviceIntroduce);

        // A null name or introduction clears the recycled row's text.
        if (item.getSolutionname() != null) {
            serviceName.setText(item.getSolutionname());

        } else serviceName.setText("");
        if (item.getSolutiondes() != null) {
            serviceIntroduce.setText(item.getSolutiondes());

        } else serviceIntroduce.setText("");


    }


}

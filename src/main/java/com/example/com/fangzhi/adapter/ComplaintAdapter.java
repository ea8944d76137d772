/*
 * Binds complaint rows: the creation time and advice content when they are not blank, plus a
 * status label whose text and selected state come from the status code. The list library's
 * load-more module is also attached.
 */
package com.example.com.fangzhi.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.BravhBaseAdapter;
import com.example.com.fangzhi.bean.ComplatinBean;

import java.util.ArrayList;

import jsd.lib.utils.StringUtils;

public class ComplaintAdapter extends BravhBaseAdapter<ComplatinBean> implements LoadMoreModule {


    private Context mContext;

    public ComplaintAdapter(ArrayList<ComplatinBean> datas, Context context) {
        super(R.layout.complaint_item, datas);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ComplatinBean bean) {

        TextView user_state = helper.getView(R.id.user_state);
        TextView CreateTime = helper.getView(R.id.CreateTime);
        TextView title = helper.getView(R.id.title);
        if (!StringUtils.isBlank(bean.getCreateTime())) {
            CreateTime.setText(bean.getCreateTime());
        }
        if (!StringUtils.isBlank(bean.getAdviceContent())) {
            title.setText(bean.getAdviceContent());
        }
        // Status "10" selects the label and shows 待回复. Every other code deselects it and shows
        // 已回复. Setting selection in both branches stops a recycled row from keeping the previous
        // state.
        if (bean.getStatus().equals("10")) {
            user_state.setSelected(true);
            user_state.setText("待回复");
        } else {
            user_state.setSelected(false);
            user_state.setText("已回复");
        }


    }


}

/*
 * Binds industry rows, each with a check box that mirrors the bean's isCheck flag. Clicks on a
 * check box go to the listener set through setOnItemCheckClickListener, together with the row's
 * layout position.
 */
package com.example.com.fangzhi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.BravhBaseAdapter;
import com.example.com.fangzhi.bean.GetEnterpriseBean;

import java.util.ArrayList;

public class GetEnterpriseAdapter extends BravhBaseAdapter<GetEnterpriseBean> {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    public GetEnterpriseAdapter(ArrayList<GetEnterpriseBean> datas, Context context) {
        super(R.layout.getenter_item_, datas);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, GetEnterpriseBean bean) {
        CheckBox checkBox = helper.getView(R.id.check_box);
        // Marking the holder non-recyclable keeps each row's views and click handler tied to its
        // own bean.
        helper.setIsRecyclable(false);

        if (bean.getIndustrName() != null) {
            helper.setText(R.id.industrName, bean.getIndustrName());

        }
        if (bean.isCheck()) {
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);

        }

        // The bean's isCheck is not changed here. The listener gets the position and must update
        // the flag, or a rebind restores the old state.
        checkBox.setOnClickListener(view -> {
            mOnItemClickListener.onItemClicked(view, helper.getLayoutPosition());
        });


    }

    /**
     * Call this before any check box can be clicked, because the click handler invokes the
     * listener directly.
     */
    public void setOnItemCheckClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClicked(View view, int position);
    }
}

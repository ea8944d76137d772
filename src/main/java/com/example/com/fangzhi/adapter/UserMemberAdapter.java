/*
 * Renders UserMemberBean entries into user_member_item rows showing creation time, user number and
 * a review badge. The top divider is shown only on the first row, and the pending state also shows
 * an extra section and a bottom divider.
 */
package com.example.com.fangzhi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.BravhBaseAdapter;
import com.example.com.fangzhi.bean.UserMemberBean;

import java.util.ArrayList;

public class UserMemberAdapter extends BravhBaseAdapter<UserMemberBean> implements LoadMoreModule {
    private Context mContext;

    public UserMemberAdapter(ArrayList<UserMemberBean> data, Context context) {
        super(R.layout.user_member_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserMemberBean item) {
        RelativeLayout ifShow = holder.getView(R.id.if_show);
        View lineTop = holder.getView(R.id.line_top);
        View lineBottom = holder.getView(R.id.line_bootom);
        TextView userState = holder.getView(R.id.user_state);
        TextView txtTime = holder.getView(R.id.txt_time);
        TextView userName = holder.getView(R.id.user_name);

        txtTime.setText(item.getCreateTime());
        userName.setText(item.getUserNo());

        // getLayoutPosition is 0 only for the top row; the else branch hides the line again when a
        // row is reused at another position.
        if (holder.getLayoutPosition() == 0) {
            lineTop.setVisibility(View.VISIBLE);
        } else {
            lineTop.setVisibility(View.GONE);
        }
        // Any status description containing "待审核" counts as pending, and every other text is shown
        // as "审核通过". Both branches set all four views, so a reused row never keeps the previous
        // item's badge or visibility.
        if (item.getStatusDesc().contains("待审核")) {
            userState.setSelected(true);
            userState.setText("待审核");
            ifShow.setVisibility(View.VISIBLE);
            lineBottom.setVisibility(View.VISIBLE);
        } else {
            userState.setSelected(false);
            userState.setText("审核通过");
            ifShow.setVisibility(View.GONE);
            lineBottom.setVisibility(View.GONE);
        }
    }
}

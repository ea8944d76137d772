/*
 * Binds UserSubsidyBean applications into user_subsidy_item rows showing a category title,
 * requested and final subsidy amounts, creation time and a review badge. Three Y flags are checked
 * in a fixed order, and each one writes to the same title and amount views. A status code then
 * sets the badge text and its selected state.
 */
package com.example.com.fangzhi.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.BravhBaseAdapter;
import com.example.com.fangzhi.bean.UserSubsidyBean;

import java.util.ArrayList;

import jsd.lib.utils.StringUtils;

public class UserSubsidyAdapter extends BravhBaseAdapter<UserSubsidyBean> implements LoadMoreModule {
    private Context mContext;

    public UserSubsidyAdapter(ArrayList<UserSubsidyBean> data, Context mContext) {
        super(R.layout.user_subsidy_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserSubsidyBean item) {
        // A non-recyclable holder keeps these views from being rebound to a different position.
        holder.setIsRecyclable(false);

        TextView userState = holder.getView(R.id.user_state);
        TextView CreateTime = holder.getView(R.id.CreateTime);
        TextView title = holder.getView(R.id.title);
        TextView applyMoney = holder.getView(R.id.apply_money);
        TextView lastMoney = holder.getView(R.id.last_money);

        CreateTime.setText(item.getCreateTime());
        // The three flag switches run in sequence and write to the same views, so when several
        // flags are "Y" the last one wins. For example, equipment "Y" together with core business
        // "Y" yields the title "核心业务" with the core-business amounts. Each getter is switched on
        // directly, so it must not be null.
        switch (item.getIsEquipment()) {
            case "Y":
                title.setText("设备上云");
                // A blank amount skips its setText and leaves text from an earlier flag or from
                // the layout; an amount of "12" becomes "申请补贴金额：12万".
                if (!StringUtils.isBlank(item.getEquipmentSubsidy())) {
                    applyMoney.setText("申请补贴金额：" + item.getEquipmentSubsidy() + "万");
                }
                if (!StringUtils.isBlank(item.getActualEquipmentSubsidy())) {
                    lastMoney.setText("最终补贴金额：" + item.getActualEquipmentSubsidy() + "万");
                }
                break;
        }
        switch (item.getIsInfrastructure()) {
            case "Y":
                title.setText("基础设施");
                if (!StringUtils.isBlank(item.getInfrastructureSubsidy())) {
                    applyMoney.setText("申请补贴金额：" + item.getInfrastructureSubsidy() + "万");
                }
                if (!StringUtils.isBlank(item.getActualInfrastructureSubsidy())) {
                    lastMoney.setText("最终补贴金额：" + item.getActualInfrastructureSubsidy() + "万");
                }
                break;
        }
        switch (item.getIsCoreBusiness()) {
            case "Y":
                title.setText("核心业务");
                if (!StringUtils.isBlank(item.getCoreBusinessSubsidy())) {
                    applyMoney.setText("申请补贴金额：" + item.getCoreBusinessSubsidy() + "万");
                }
                if (!StringUtils.isBlank(item.getActualCoreBusinessSubsidy())) {
                    lastMoney.setText("最终补贴金额：" + item.getActualCoreBusinessSubsidy() + "万");
                }
                break;
        }

        // Codes "10" and "20" select the badge and "30" and "40" deselect it; a null or unknown
        // status leaves the badge unchanged.
        if (item.getStatus() != null) {
            switch (item.getStatus()) {
                case "10":
                    userState.setSelected(true);
                    userState.setText("审核中");
                    break;
                case "20":
                    userState.setSelected(true);
                    userState.setText("待审核");
                    break;
                case "30":
                    userState.setSelected(false);
                    userState.setText("审核通过");
                    break;
                case "40":
                    userState.setSelected(false);
                    userState.setText("审核不通过");
                    break;
            }
        }

    }
}

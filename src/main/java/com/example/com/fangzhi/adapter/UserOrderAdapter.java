/*
 * Binds UserOrderBean orders into user_order_item rows: service name, a price text chosen by cost
 * type, creation time, a contract-signing badge, an acceptance label and a rounded service logo.
 * Each status arrives as a string code and is mapped by equals or a String switch to a fixed
 * Chinese label. A code outside the handled set writes nothing, so the affected view keeps what it
 * showed before.
 */
package com.example.com.fangzhi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.BravhBaseAdapter;
import com.example.com.fangzhi.bean.UserOrderBean;

import java.util.ArrayList;

import jsd.lib.image.CornerTransform;
import jsd.lib.image.Glider;
import jsd.lib.utils.DensityUtil;

public class UserOrderAdapter extends BravhBaseAdapter<UserOrderBean> implements LoadMoreModule {
    private Context mContext;

    public UserOrderAdapter(ArrayList<UserOrderBean> data, Context mContext) {
        super(R.layout.user_order_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserOrderBean item) {
        View lineTop = holder.getView(R.id.line_top);
        ImageView memberHead = holder.getView(R.id.member_head);
        TextView orderName = holder.getView(R.id.order_name);
        TextView txtDol = holder.getView(R.id.txt_dol);

        // A local mipmap is loaded into memberHead with radius 5 here; the end of the method loads
        // the service logo URL into the same view with radius 30.
        Glider.loadRound(mContext,
                R.mipmap.service_bg,
                memberHead,
                R.drawable.banner,
                R.drawable.banner,
                5);

        TextView userState = holder.getView(R.id.user_state);
        TextView txtTime = holder.getView(R.id.txt_time);
        TextView btNoPass = holder.getView(R.id.bt_no_pass);
        TextView serviceUnitPrice = holder.getView(R.id.serviceUnitPrice);

        orderName.setText(item.getServiceName());

        // Only layout position 0 shows the top divider; every other row hides it, which also
        // resets reused rows.
        if (holder.getLayoutPosition() == 0) {
            lineTop.setVisibility(View.VISIBLE);
        } else {
            lineTop.setVisibility(View.GONE);
        }

        if (item.getCostType() != null) {
            switch (item.getCostType()) {
                case "10":
                    serviceUnitPrice.setText("免费");
                    // The currency mark is hidden when no numeric price is shown, and shown for
                    // "20".
                    txtDol.setVisibility(View.GONE);
                    break;
                case "20":
                    txtDol.setVisibility(View.VISIBLE);
                    if (item.getServiceUnitPrice() != null) {
                        // The price gets the suffix "元", so a unit price of "120" is shown as
                        // "120元"; a null price leaves the previous text.
                        serviceUnitPrice.setText(item.getServiceUnitPrice() + "元");
                    }
                    break;
                case "30":
                    txtDol.setVisibility(View.GONE);
                    serviceUnitPrice.setText("线下咨询");
                    break;
            }
        }

        txtTime.setText(item.getCreateTime());
        // Code "10" gives an unselected badge reading "合同签署中" and "20" a selected one reading
        // "签署完成"; equals is called on the value, so it must not be null.
        if (item.getContractSigningStatus().equals("10")) {
            userState.setSelected(false);
            userState.setText("合同签署中");
        } else if (item.getContractSigningStatus().equals("20")) {
            userState.setSelected(true);
            userState.setText("签署完成");
        }

        // Codes "10" to "40" map to four acceptance labels on btNoPass; a String switch needs a
        // non-null value.
        switch (item.getAcceptanceStatus()) {
            case "10":
                btNoPass.setText("待平台确认");
                break;
            case "20":
                btNoPass.setText("受理中");
                break;
            case "30":
                btNoPass.setText("受理成功");
                break;
            case "40":
                btNoPass.setText("受理失败");
                break;
        }

        // The logo path is appended to NetHelper.PATH_B.
        Glider.loadRound(mContext,
                com.example.com.fangzhi.api.NetHelper.PATH_B
                        + item.getServiceLogo(),
                memberHead,
                R.drawable.banner,
                R.drawable.banner,
                30);
        CornerTransform transformation = new CornerTransform(getContext(), DensityUtil.dip2px(mContext, 7));
    }
}

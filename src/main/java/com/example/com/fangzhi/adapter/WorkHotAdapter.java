/*
 * Fills work_hot_ rows with HomeHotBean services: the first image in the service's image list,
 * plus its name, its introduction and a price label chosen by cost type. Unlike its sibling
 * adapters, it does not implement LoadMoreModule.
 */
package com.example.com.fangzhi.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.BravhBaseAdapter;
import com.example.com.fangzhi.bean.HomeHotBean;
import com.example.com.fangzhi.view.OvalImageView;

import java.util.ArrayList;

import jsd.lib.image.Glider;

public class WorkHotAdapter extends BravhBaseAdapter<HomeHotBean> {
    private Context mContext;

    public WorkHotAdapter(ArrayList<HomeHotBean> data, Context mContext) {
        super(R.layout.work_hot_, data);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder holder, HomeHotBean item) {
        OvalImageView bannerImage = holder.getView(R.id.banner_image);

        if (item.getServiceImage() != null) {
            // getServiceImage holds paths separated by ";", and only the first is shown:
            // "a.png;b.png" loads NetHelper.PATH_B + "a.png".
            String[] split = item.getServiceImage().split(";");
            Glider.load(mContext,
                    com.example.com.fangzhi.api.NetHelper.PATH_B + split[0],
                    bannerImage,
                    R.mipmap.banner,
                    R.mipmap.banner);
        }

        TextView serviceName = holder.getView(R.id.serviceName);
        TextView serviceIntroduce = holder.getView(R.id.serviceIntroduce);
        TextView serviceUnitPrice = holder.getView(R.id.serviceUnitPrice);


        // A null name or introduction skips its setText, so the view keeps its earlier text.
        if (item.getServiceName() != null) {
            serviceName.setText(item.getServiceName());
        }
        if (item.getServiceIntroduce() != null) {
            serviceIntroduce.setText(item.getServiceIntroduce());
        }

        if (item.getCostType() != null) {
            // Cost type "10" shows "免费" and "30" shows "线下咨询"; "20" shows the unit price string
            // unchanged, without the "元" suffix that UserOrderAdapter adds. A null or other type
            // writes nothing.
            switch (item.getCostType()) {
                case "10":
                    serviceUnitPrice.setText("免费");
                    break;
                case "20":
                    if (item.getServiceUnitPrice() != null) {
                        serviceUnitPrice.setText(item.getServiceUnitPrice());
                    }
                    break;
                case "30":
                    serviceUnitPrice.setText("线下咨询");
                    break;
            }
        }

    }
}

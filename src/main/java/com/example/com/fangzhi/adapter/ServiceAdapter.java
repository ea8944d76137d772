/*
 * Binds each ServiceBean to a service_item card: an image from PATH_B plus the first ";"-separated
 * path, then the name, the introduction and a price label chosen by cost type. Implementing
 * LoadMoreModule lets the library attach its load-more support to this adapter.
 */
package com.example.com.fangzhi.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.api.NetHelper;
import com.example.com.fangzhi.base.BravhBaseAdapter;
import com.example.com.fangzhi.bean.ServiceBean;
import com.example.com.fangzhi.view.OvalImageView;

import java.util.ArrayList;

import jsd.lib.image.Glider;

/**
 * Service grid of the market: first image, name, introduction and price by cost type; pages
 * through LoadMoreModule.
 */
public class ServiceAdapter extends BravhBaseAdapter<ServiceBean> implements LoadMoreModule {
    private Context mContext;

    public ServiceAdapter(ArrayList<ServiceBean> data, Context mContext) {
        super(R.layout.service_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceBean item) {
        OvalImageView bannerImage = holder.getView(R.id.banner_image);
        if (item.getServiceImage() != null) {
            // Only the first path is loaded. For example, "a.jpg;b.jpg" loads PATH_B + "a.jpg",
            // with the banner mipmap as both placeholder and error image.
            Glider.load(mContext, NetHelper.PATH_B + item.getServiceImage().split(";")[0],
                    bannerImage, R.mipmap.banner, R.mipmap.banner);
        }
        holder.setText(R.id.serviceName, item.getServiceName());
        holder.setText(R.id.serviceIntroduce, item.getServiceIntroduce());
        TextView serviceUnitPrice = holder.getView(R.id.serviceUnitPrice);
        // Putting the constant first keeps a null cost type from throwing. "10" shows 免费, "30"
        // shows 线下咨询, and anything else, null included, shows the unit price text.
        if ("10".equals(item.getCostType())) {
            serviceUnitPrice.setText("免费");
        } else if ("30".equals(item.getCostType())) {
            serviceUnitPrice.setText("线下咨询");
        } else {
            serviceUnitPrice.setText(item.getServiceUnitPrice());
        }
    }
}

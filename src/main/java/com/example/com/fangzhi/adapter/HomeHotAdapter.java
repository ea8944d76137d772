package com.example.com.fangzhi.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.api.NetHelper;
import com.example.com.fangzhi.base.BravhBaseAdapter;
import com.example.com.fangzhi.bean.HomeHotBean;

import java.util.ArrayList;

import jsd.lib.image.Glider;

/**
 * Hot services of the home page in a horizontal row: first service image, name and introduction.
 */
public class HomeHotAdapter extends BravhBaseAdapter<HomeHotBean> {
    private Context mContext;

    public HomeHotAdapter(ArrayList<HomeHotBean> data, Context context) {
        super(R.layout.home_hot_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeHotBean item) {
        ImageView image = holder.getView(R.id.hot_image);
        // With no serviceImage nothing is loaded, and the view keeps whatever drawable it had. An
        // empty string or a leading ";" gives an empty first path, so only PATH_B is requested.
        if (item.getServiceImage() != null) {
            // Several paths may be joined by ";"; the first is shown.
            Glider.load(mContext, NetHelper.PATH_B + item.getServiceImage().split(";")[0], image, R.mipmap.banner, R.mipmap.banner);
        }
        holder.setText(R.id.serviceName, item.getServiceName());
        holder.setText(R.id.serviceIntroduce, item.getServiceIntroduce());
    }
}

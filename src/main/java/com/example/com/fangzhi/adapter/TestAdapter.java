/*
 * Binds BusSoulBean items into service_test rows for a load-more list, showing a banner image
 * loaded from a server path together with a solution name and description.
 */
package com.example.com.fangzhi.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.BravhBaseAdapter;
import com.example.com.fangzhi.bean.BusSoulBean;
import com.example.com.fangzhi.view.OvalImageView;

import java.util.ArrayList;

import jsd.lib.image.Glider;

public class TestAdapter extends BravhBaseAdapter<BusSoulBean> implements LoadMoreModule {
    private Context mContext;

    public TestAdapter(ArrayList<BusSoulBean> data, Context mContext) {
        super(R.layout.service_test, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, BusSoulBean item) {
        // Marking the holder non-recyclable keeps RecyclerView from reusing this row's views for
        // another position.
        holder.setIsRecyclable(false);
        OvalImageView bannerImage = holder.getView(R.id.banner_image);
        // The image path is appended to NetHelper.PATH_B; with a null path no request is made and
        // the image view is left as is.
        if (item.getImg() != null) {
            Glider.load(mContext,
                    com.example.com.fangzhi.api.NetHelper.PATH_B
                            + item.getImg(),
                    bannerImage, R.mipmap.gradle_load, R.mipmap.gradle_load);
        }

        TextView serviceName = holder.getView(R.id.serviceName);
        TextView serviceIntroduce = holder.getView(R.id.serviceIntroduce);
        // A null name or description skips its setText, so that TextView keeps its existing text
        // rather than being cleared.
        if (item.getSolutionname() != null) {
            serviceName.setText(item.getSolutionname());
        }
        if (item.getSolutiondes() != null) {
            serviceIntroduce.setText(item.getSolutiondes());
        }
    }
}

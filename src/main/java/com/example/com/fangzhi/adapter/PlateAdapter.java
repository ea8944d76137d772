package com.example.com.fangzhi.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.api.NetHelper;
import com.example.com.fangzhi.base.BravhBaseAdapter;
import com.example.com.fangzhi.bean.PlateBean;

import java.util.ArrayList;

import jsd.lib.image.Glider;
import jsd.lib.utils.StringUtils;

/**
 * Home plate grid: each plate's icon and name; the local 政务 plate carries a bundled drawable in img,
 * the others their logo path from the backend.
 */
public class PlateAdapter extends BravhBaseAdapter<PlateBean> {
    private Context mContext;

    public PlateAdapter(ArrayList<PlateBean> data, Context context) {
        super(R.layout.item_plate, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PlateBean item) {
        ImageView image = holder.getView(R.id.plate_img);
        holder.setText(R.id.plate_name, item.getIndustrName());
        // A bundled drawable in img wins over the backend logo; img is boxed, so null means none.
        if (item.getImg() != null) {
            image.setImageResource(item.getImg());
        } else if (!StringUtils.isBlank(item.getAPPLogoImg())) {
            Glider.load(mContext, NetHelper.PATH_URL + item.getAPPLogoImg(), image, R.mipmap.banner, R.mipmap.banner);
        }
    }
}

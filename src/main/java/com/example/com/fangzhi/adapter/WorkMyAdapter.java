/*
 * Binds WorkMyBean services into work_my_item rows with name, introduction, a rounded overlay
 * taken from a local resource, and the service logo from the server. The open status, and for
 * status "30" also the service code, decides whether the logo goes through Glider.loadRound or
 * Glider.loadRound2. Both calls use the same URL, the same drawables and radius 30.
 */
package com.example.com.fangzhi.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.BravhBaseAdapter;
import com.example.com.fangzhi.bean.WorkMyBean;

import java.util.ArrayList;

import jsd.lib.image.Glider;
import jsd.lib.utils.StringUtils;

public class WorkMyAdapter extends BravhBaseAdapter<WorkMyBean> implements LoadMoreModule {
    private Context mContext;

    public WorkMyAdapter(ArrayList<WorkMyBean> data, Context mContext) {
        super(R.layout.work_my_item, data);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder holder, WorkMyBean item) {
        ImageView zezaoImage = holder.getView(R.id.zezao);
        ImageView imgTest = holder.getView(R.id.img_test);
        TextView title = holder.getView(R.id.title);
        TextView serviceIntroduce = holder.getView(R.id.serviceIntroduce);

        title.setText(item.getServiceName());
        serviceIntroduce.setText(item.getServiceIntroduce());

        // The overlay is always the local R.mipmap.zezhao image, and it is reloaded on every bind
        // whatever the item holds.
        Glider.loadRound(mContext,
                R.mipmap.zezhao,
                zezaoImage,
                R.drawable.banner,
                R.drawable.banner,
                30);


        // When isBlank reports the status as blank, the else branch uses loadRound2, just as codes
        // "10", "20" and "40" do.
        if (!StringUtils.isBlank(item.getServiceOpenStatus())) {
            // A non-blank status outside "10" to "40" matches no case, so imgTest gets no new
            // request and keeps its previous image.
            switch (item.getServiceOpenStatus()) {
                case "10":
                    Glider.loadRound2(mContext,
                            com.example.com.fangzhi.api.NetHelper.PATH_B
                                    + item.getServiceLogo(),
                            imgTest,
                            R.drawable.banner,
                            R.drawable.banner,
                            30);
                    break;
                case "20":
                    Glider.loadRound2(mContext,
                            com.example.com.fangzhi.api.NetHelper.PATH_B
                                    + item.getServiceLogo(),
                            imgTest,
                            R.drawable.banner,
                            R.drawable.banner,
                            30);
                    break;
                case "30":
                    // Only status "30" with service code "20" uses loadRound, and any other code
                    // uses loadRound2; equals is called on serviceCode, so it must not be null
                    // here.
                    if (item.getServiceCode().equals("20")) {
                        Glider.loadRound(mContext,
                                com.example.com.fangzhi.api.NetHelper.PATH_B
                                        + item.getServiceLogo(),
                                imgTest,
                                R.drawable.banner,
                                R.drawable.banner,
                                30);
                    } else {
                        Glider.loadRound2(mContext,
                                com.example.com.fangzhi.api.NetHelper.PATH_B
                                        + item.getServiceLogo(),
                                imgTest,
                                R.drawable.banner,
                                R.drawable.banner,
                                30);
                    }
                    break;
                case "40":
                    Glider.loadRound2(mContext,
                            com.example.com.fangzhi.api.NetHelper.PATH_B
                                    + item.getServiceLogo(),
                            imgTest,
                            R.drawable.banner,
                            R.drawable.banner,
                            30);
                    break;
            }
        } else {
            Glider.loadRound2(mContext,
                    com.example.com.fangzhi.api.NetHelper.PATH_B
                            + item.getServiceLogo(),
                    imgTest,
                    R.drawable.banner,
                    R.drawable.banner,
                    30);
        }


    }


}

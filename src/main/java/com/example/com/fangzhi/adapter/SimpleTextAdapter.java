/*
 * Binds HomeNews items to marquee rows built from item_simple_text. Each bind writes the creation
 * date as plain text, then passes the item's full headline to HtmlText, which renders it as HTML
 * into the title view. An anonymous HtmlImageLoader backed by Glide serves the images found in
 * that HTML. An OnTagClickListener is attached for link and image taps.
 */
package com.example.com.fangzhi.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.bean.HomeNews;
import com.xj.marqueeview.base.CommonAdapter;
import com.xj.marqueeview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.wcy.htmltext.HtmlImageLoader;
import me.wcy.htmltext.HtmlText;
import me.wcy.htmltext.OnTagClickListener;

public class SimpleTextAdapter extends CommonAdapter<HomeNews> {
    /**
     * Kept from the constructor so that each image request can be scoped with Glide.with.
     */
    private Context mContext;

    public SimpleTextAdapter(Context context, ArrayList<HomeNews> datas) {
        super(context, R.layout.item_simple_text, datas);
        mContext = context;
    }

    /**
     * Runs for every row the marquee binds; position is ignored, so each row is treated the same
     * way.
     */
    @Override
    protected void convert(ViewHolder holder, HomeNews item, int position) {
        TextView textView = holder.getView(R.id.txt_title);
        TextView time = holder.getView(R.id.time);
        time.setText(item.getCreatedate());
        // The HTML is parsed and rendered again on every bind, so the title shows only the current
        // item's getFullhead.
        HtmlText.from(item.getFullhead())
                .setImageLoader(new HtmlImageLoader() {
                    @Override
                    public void loadImage(String url, Callback callback) {
                        // Each image URL in the headline starts its own Glide request.
                        Glide.with(mContext).
                                load(url).
                                into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    }
                                });
                    }

                    @Override
                    public Drawable getDefaultDrawable() {
                        return null;
                    }

                    @Override
                    public Drawable getErrorDrawable() {
                        return null;
                    }

                    @Override
                    public int getMaxWidth() {
                        // The image width limit follows the title view, and TextView.getWidth()
                        // returns 0 until that view has been laid out.
                        return textView.getWidth();
                    }

                    @Override
                    public boolean fitWidth() {
                        return false;
                    }
                })
                .setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onLinkClick(Context context, String url) {

                    }

                    @Override
                    public void onImageClick(Context context, List<String> imageUrls, int position) {

                    }
                })
                .into(textView);
    }
}

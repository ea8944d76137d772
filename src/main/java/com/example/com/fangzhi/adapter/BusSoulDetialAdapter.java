/*
 * Binds solution-detail rows: the title and description as plain text, and the solution content as
 * HTML rendered by HtmlText into the row's TextView. Each image in the HTML is fetched through
 * Glide with the stored context and cached on disk. The image is then converted to a Bitmap by
 * drawableToBitmap and passed to HtmlText's callback. The adapter also carries the list library's
 * load-more module.
 */
package com.example.com.fangzhi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.GlideApp;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.BravhBaseAdapter;
import com.example.com.fangzhi.bean.BusSoulDetialBean;

import java.util.ArrayList;
import java.util.List;

import jsd.lib.utils.StringUtils;

import me.wcy.htmltext.HtmlImageLoader;
import me.wcy.htmltext.HtmlText;
import me.wcy.htmltext.OnTagClickListener;

public class BusSoulDetialAdapter extends BravhBaseAdapter<BusSoulDetialBean.SolutiondetListBean> implements LoadMoreModule {
    private  List<String> lastList = new ArrayList<>();
    private Context mContext;

    /**
     * The context is kept for the Glide requests made while rows are bound.
     */
    public  BusSoulDetialAdapter(ArrayList<BusSoulDetialBean.SolutiondetListBean> datas, Context context){
        super(R.layout.bus_soul_detial_item , datas);
        mContext =  context;

    }
    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper, BusSoulDetialBean.SolutiondetListBean bean) {
        TextView titlename = helper.getView(R.id.titlename);
        TextView titledes=  helper.getView(R.id.titledes);
         // This row's own view: getMaxWidth reads it when an image finishes loading, so it gives
         // the width of the row the image belongs to.
         TextView textview =  helper.getView(R.id.textview);

        if (!StringUtils.isBlank(bean.getTitlename())){
            titlename.setText(bean.getTitlename());
        }
        if (!StringUtils.isBlank(bean.getTitledes())){
            titledes.setText(bean.getTitledes());
            titledes.setVisibility(View.VISIBLE);
        }else {
            // A blank description hides the view instead of leaving the previous text; a recycled
            // row shows it again above.
            titledes.setVisibility(View.GONE);
        }
        // LinkMovementMethod lets the clickable spans in the rendered HTML respond to touches.
        textview.setMovementMethod(LinkMovementMethod.getInstance());
        if (!StringUtils.isBlank(bean.getSolutioncontent())){
            // The view is made visible again because a recycled row may have been hidden by the
            // blank-content branch.
            textview.setVisibility(View.VISIBLE);

            // HtmlText calls the loader below once for each image tag found in the content, then
            // renders the result into the text view.
            HtmlText.from(bean.getSolutioncontent()).setImageLoader(new HtmlImageLoader() {
                        @Override
                        public void loadImage(String url, final Callback callback) {
                            // Only a successful load reaches the callback. This target overrides
                            // onResourceReady alone, so the placeholder and error drawables are
                            // never handed to HtmlText.
                            GlideApp.with(mContext)

                                    .load(url)
                                    .placeholder(R.drawable.banner)
                                    .error(R.drawable.banner)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(new SimpleTarget<Drawable>() {
                                              @Override
                                              public void onResourceReady(Drawable resource,
                                                                          Transition<? super Drawable> transition) {


                                                  // The callback takes a Bitmap, so the loaded
                                                  // Drawable is rasterised first.
                                                  callback.onLoadComplete(drawableToBitmap(resource));
                                              }

                                          }
                                    );
                        }

                        @Override
                        public int getMaxWidth() {
                            return textview.getWidth();
                        }

                        @Override
                        public boolean fitWidth() {
                            return false;
                        }

                        @Override
                        public Drawable getDefaultDrawable() {
                            return null;
                        }

                        @Override
                        public Drawable getErrorDrawable() {
                            return null;
                        }
                    }
            ).setOnTagClickListener(new OnTagClickListener() {
                @Override
                        public void onImageClick(Context context, List<String> imageUrlList, int position) {

                        }

                        @Override
                        public void onLinkClick(Context context, String url) {

                        }
                    }
            ).into( textview);
        }else {
            // Blank content hides the view, so a recycled row shows none of the previous row's
            // HTML.
            textview.setVisibility(View.GONE);
        }




    }

    //Drawable转化为Bitmap
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        // The bitmap takes the drawable's intrinsic size. Opaque images use RGB_565 at 2 bytes per
        // pixel and others use ARGB_8888 at 4 bytes to keep alpha. For example, an opaque 400x300
        // image needs 240,000 bytes instead of 480,000.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ?
                        Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565
        );
        Canvas canvas = new Canvas(bitmap);
        // Drawables paint into their bounds, so without setting them to the full size nothing
        // would be drawn on the canvas.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}

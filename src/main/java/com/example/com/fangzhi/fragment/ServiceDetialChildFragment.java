/*
 * Shows a service description, received as HTML in a mainMessage call, in one TextView, with
 * inline images loaded by Glide and image taps opening a photo preview. init does nothing, so the
 * text only appears once a LogicActions.ServiceDescribe message arrives. drawableToBitmap turns
 * each image Glide loads into the Bitmap the HTML image loader returns.
 */
package com.example.com.fangzhi.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.AppBaseFragment;
import com.example.com.fangzhi.handler.LogicActions;

import java.util.ArrayList;
import java.util.List;

import jsd.lib.photopreview.ActivityPhotoPreView;
import jsd.lib.utils.StringUtils;

import me.wcy.htmltext.HtmlImageLoader;
import me.wcy.htmltext.HtmlText;
import me.wcy.htmltext.OnTagClickListener;

public class ServiceDetialChildFragment extends AppBaseFragment {

    @BindView(R.id.text2)
    TextView text2;



    @Override
    protected int getLayout() {
        return R.layout.fr_service_detial_child;
    }


    @Override
    protected void init() {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void mainMessage(Message msg) {

        // The message object must be a String; a blank description leaves the view as it was.
        if (msg.what == LogicActions.ServiceDescribe) {

            String serviceDescribe = (String) msg.obj;
            // LinkMovementMethod lets clickable spans in the rendered text receive taps, which the
            // image click listener depends on.
            text2.setMovementMethod(LinkMovementMethod.getInstance());
            if (StringUtils.isBlank(serviceDescribe) || StringUtils.isBlank(serviceDescribe)) {
            } else {
                // The view work is posted to the UI thread, where TextView changes must be made.
                getActivity().runOnUiThread(() -> {

                    // The raw string is set first, then HtmlText parses it, loads images through
                    // the loader below and renders the result into text2.
                    text2.setText(serviceDescribe);
                    HtmlText
                            .from(serviceDescribe)
                            .setImageLoader(new HtmlImageLoader() {
                                @Override
                                public void loadImage(String url, Callback callback) {

                                    // Each image URL is loaded with Glide; once the drawable is
                                    // ready it is turned into a Bitmap and handed to the HtmlText
                                    // callback.
                                    Glide.with(mContext).load(url).into(new SimpleTarget<Drawable>() {


                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource,
                                                                    @Nullable Transition<? super Drawable> transition) {
                                            callback.onLoadComplete(drawableToBitmap(resource));

                                        }
                                    });
                                }

                                @Override
                                public int getMaxWidth() {
                                    // Images are limited to the TextView's current width in
                                    // pixels.
                                    return text2.getWidth();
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
                            })
                            .setOnTagClickListener(new OnTagClickListener() {
                                @Override
                                public void onImageClick(Context context, List<String> imageUrlList, int position) {
                                    // Opens the photo preview with every image URL in the
                                    // description and the tapped index; the list must be an
                                    // ArrayList for the cast to the extra.
                                    Intent intent = new Intent(context, ActivityPhotoPreView.class);

                                    intent.putExtra("photoUrls", (ArrayList) imageUrlList);
                                    intent.putExtra("index", position);
                                    startActivity(intent);
                                }

                                @Override
                                public void onLinkClick(Context context, String url) {
                                }
                            })
                            .into(text2);
                });

            }

        }

    }

    /**
     * Draws the drawable onto a new Bitmap of its intrinsic size, using ARGB_8888 unless it is
     * opaque, when RGB_565 takes half the memory: 200 by 100 px needs 80,000 bytes translucent and
     * 40,000 opaque. A drawable without a positive intrinsic size makes createBitmap throw.
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // draw paints within the drawable's bounds, so they are set to cover the whole bitmap
        // first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;

    }


    @Override
    public void childMessage(Message msg) {

    }

    /**
     * dp转px
     */
    public int dipToPixel(int dimen) {
        // Takes a dimension resource id; getDimension already scales it to pixels, and the cast
        // drops the fraction.
        return (int) mContext.getResources().getDimension(dimen);
    }


}

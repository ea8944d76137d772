/*
 * A fragment that shows one rich-text block of HTML in a single TextView and lets the user open
 * its images full screen. mainMessage waits for a DemoIntroduce message whose payload is the HTML
 * string. It renders the string through HtmlText, with Glide fetching each embedded image and
 * drawableToBitmap turning the result into the Bitmap the renderer asks for. Tapping an image
 * starts a photo-preview activity at that image's position. init, childMessage and handlerMessage
 * do nothing here.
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

public class ServiceDetialChildRichFragment extends AppBaseFragment {
    @BindView(R.id.text2)
    TextView text2;

    @Override
    protected int getLayout() {
        // Layout that holds text2, the only view this fragment fills.
        return R.layout.fr_service_detial_child;
    }

    @Override
    protected void init() {

    }

    @Override
    public void mainMessage(Message msg) {
        // Other message codes are ignored, and any earlier content stays on screen.
        if (msg.what == LogicActions.DemoIntroduce) {
            // The payload must be a String, or the cast throws ClassCastException.
            String html = (String) msg.obj;
            // LinkMovementMethod lets clickable spans such as image taps get touch events. It is
            // set even when the HTML turns out to be blank.
            text2.setMovementMethod(LinkMovementMethod.getInstance());
            // A blank payload leaves the TextView as it was.
            if (!StringUtils.isBlank(html))
                getActivity().runOnUiThread(() -> {
                    // The raw markup is shown right away. The parsed result passed to into(text2)
                    // then takes its place.
                    text2.setText(html);
                    HtmlText.from(html)
                            .setImageLoader(new HtmlImageLoader() {
                                @Override
                                public void loadImage(String url, Callback callback) {
                                    // Glide loads the image asynchronously. Only when a drawable
                                    // is ready is it converted and handed back through the
                                    // callback.
                                    Glide.with(mContext).load(url).into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                            callback.onLoadComplete(drawableToBitmap(resource));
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
                                    // Caps image width at the TextView's current width, which is 0
                                    // until the view has been laid out.
                                    return text2.getWidth();
                                }

                                @Override
                                public boolean fitWidth() {
                                    return false;
                                }
                            })
                            .setOnTagClickListener(new OnTagClickListener() {
                                @Override
                                public void onImageClick(Context context, List<String> imageUrlList, int position) {
                                    Intent intent = new Intent(mContext, ActivityPhotoPreView.class);
                                    // The list is cast to ArrayList so it is stored as a
                                    // Serializable extra. Any other List implementation would
                                    // throw ClassCastException here.
                                    intent.putExtra("photoUrls", (ArrayList<String>) imageUrlList);
                                    // Position of the tapped image within photoUrls, so the
                                    // preview opens on that image.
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

    /**
     * Rasterises a drawable at its intrinsic size. Non-opaque drawables get ARGB_8888 to keep
     * alpha, and opaque ones get RGB_565. For example, an opaque 100x50 drawable needs 10,000
     * bytes, while a translucent one needs 20,000. A drawable with no intrinsic size reports -1,
     * which makes createBitmap throw IllegalArgumentException.
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // A drawable only draws inside its bounds, so without this the bitmap would stay blank.
        // The call also changes the bounds of the drawable that was passed in.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public int dipToPixel(int dimen) {
        // Takes a dimension resource id, not a raw number, and returns that dimension in pixels,
        // truncated to int.
        return (int) mContext.getResources().getDimension(dimen);
    }

    @Override
    public void childMessage(Message msg) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}

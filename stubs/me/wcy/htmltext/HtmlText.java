// Stand-in replacement for HtmlText (me.wcy.htmltext), written from the app's calls: renders HTML into a TextView through
// android.text.Html, its images through the given loader; taps on images and links go to the listener.
package me.wcy.htmltext;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class HtmlText {
    private final String html;
    private HtmlImageLoader imageLoader;
    private OnTagClickListener onTagClickListener;

    private HtmlText(String html) {
        this.html = html == null ? "" : html;
    }

    public static HtmlText from(String html) {
        return new HtmlText(html);
    }

    public HtmlText setImageLoader(HtmlImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public HtmlText setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
        return this;
    }

    public void into(final TextView textView) {
        final Context context = textView.getContext();
        SpannableStringBuilder text = new SpannableStringBuilder(
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, source -> image(textView, source), null));
        final ArrayList<String> images = new ArrayList<>();
        ImageSpan[] imageSpans = text.getSpans(0, text.length(), ImageSpan.class);
        for (ImageSpan span : imageSpans) images.add(span.getSource());
        for (int i = 0; i < imageSpans.length; i++) {
            final int position = i;
            clickable(text, imageSpans[i], v -> {
                if (onTagClickListener != null) onTagClickListener.onImageClick(context, images, position);
            });
        }
        for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            clickable(text, span, v -> {
                if (onTagClickListener != null) onTagClickListener.onLinkClick(context, span.getURL());
            });
            text.removeSpan(span);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void clickable(SpannableStringBuilder text, Object over, final View.OnClickListener onClick) {
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.onClick(widget);
            }
        }, text.getSpanStart(over), text.getSpanEnd(over), text.getSpanFlags(over));
    }

    /** A drawable that shows the default picture until the loader delivers the real one. */
    private Drawable image(final TextView textView, String source) {
        final LevelListDrawable drawable = new LevelListDrawable();
        Drawable placeholder = imageLoader == null ? null : imageLoader.getDefaultDrawable();
        if (placeholder != null) {
            drawable.addLevel(0, 0, placeholder);
            drawable.setBounds(0, 0, placeholder.getIntrinsicWidth(), placeholder.getIntrinsicHeight());
        }
        if (imageLoader != null) {
            imageLoader.loadImage(source, bitmap -> {
                if (bitmap == null) return;
                Drawable picture = new BitmapDrawable(textView.getResources(), bitmap);
                int width = bitmap.getWidth(), height = bitmap.getHeight(), max = imageLoader.getMaxWidth();
                if (max > 0 && (imageLoader.fitWidth() || width > max)) {
                    height = height * max / Math.max(width, 1);
                    width = max;
                }
                drawable.addLevel(1, 1, picture);
                drawable.setLevel(1);
                drawable.setBounds(0, 0, width, height);
                textView.setText(textView.getText()); // lays the text out again around the new size
            });
        }
        return drawable;
    }
}

// Stand-in replacement for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's calls: a line under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line has the width set by setLineWidth; otherwise it spans the title. */
    public static final int MODE_EXACTLY = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode;
    private float lineHeight, lineWidth, roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator(), endInterpolator = new LinearInterpolator();
    private float left, right;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setColors(int... colors) {
        // This stub uses only the first color, unlike MagicIndicator's LinePagerIndicator, which
        // blends between the given colors as the pages scroll.
        paint.setColor(colors[0]);
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    @Override
    public void onPageScrolled(ViewGroup titles, int position, float offset) {
        View from = titles.getChildAt(position);
        if (from == null) return;
        View to = titles.getChildAt(Math.min(position + 1, titles.getChildCount() - 1));
        float fromLeft = lineLeft(from), toLeft = lineLeft(to);
        float fromRight = fromLeft + lineWidthOf(from), toRight = toLeft + lineWidthOf(to);
        // the two ends move on their own curves, so the line stretches while it travels
        left = fromLeft + (toLeft - fromLeft) * startInterpolator.getInterpolation(offset);
        right = fromRight + (toRight - fromRight) * endInterpolator.getInterpolation(offset);
        invalidate();
    }

    private float lineWidthOf(View title) {
        // Any mode other than MODE_EXACTLY spans the whole title in this stub, whereas in
        // MagicIndicator MODE_WRAP_CONTENT follows the width of the title's content.
        return mode == MODE_EXACTLY ? lineWidth : title.getWidth();
    }

    private float lineLeft(View title) {
        return title.getLeft() + (title.getWidth() - lineWidthOf(title)) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(left, getHeight() - lineHeight, right, getHeight(), roundRadius, roundRadius, paint);
    }
}

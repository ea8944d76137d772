/*
 * Fills the view with one rounded rectangle in a color set from code. The rect is built around the
 * origin, and onDraw translates the canvas to the view's center before drawing it.
 */
package com.example.com.fangzhi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import jsd.lib.utils.DensityUtils;

public class RoundColorBlockView extends View {
    private RectF mRectF;
    private Paint mPaint;
    private int mWidth;
    private int mHeight;
    private int mRadius;
    private int mBgColor;

    public RoundColorBlockView(Context context) {
        this(context, null);

    }

    public RoundColorBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundColorBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        // The radius defaults to 3dp, is set after init, and setRadius replaces it.
        mRadius = DensityUtils.dp2px(context, 3f);
    }

    private void init() {
        mRectF = new RectF();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;

        // Padding is ignored, and the halves use integer division: for an odd width of 101, the
        // rect spans -50 to 50 and the translate is 50, so it covers x 0 to 100.
        mRectF.set(-w / 2, -h / 2, w / 2, h / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(mWidth / 2, mHeight / 2);
        // Until setBgColor is called, mBgColor holds the int default 0.
        mPaint.setColor(mBgColor);
        canvas.drawRoundRect(mRectF, mRadius, mRadius, mPaint);
    }

    public void setRadius(int radius) {
        mRadius = radius;
        invalidate();
    }

    public void setBgColor(int bgColor) {
        mBgColor = bgColor;
        invalidate();
    }
}

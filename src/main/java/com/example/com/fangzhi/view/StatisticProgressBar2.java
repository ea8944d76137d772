/*
 * Draws a single-color pill bar that grows from the left edge to progreValue of the content width.
 * setColors resolves the fill from a resource id. setProgreInfo clamps the value to 0..1 and
 * restarts a 1.5-second 0-to-1 animator whose updates set mAnimatedFraction and redraw.
 */
package com.example.com.fangzhi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;

public class StatisticProgressBar2  extends View {
    private Paint mPaint;
    private RectF mRectF;

    private float progreValue;

    private int mWidth;
    private int mHeight;
    private ValueAnimator mValueAnimator;
    /**
     * Holds one resolved fill color, not an array; it keeps the int default 0 until setColors is
     * called.
     */
    private int mColors;

    private int radius = 0;
    // 每次刷新同步
    private float mAnimatedFraction = 0f;
    private Context mContext;

    public StatisticProgressBar2(Context context) {
        this(context, null);
    }

    public StatisticProgressBar2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatisticProgressBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();

    }
    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mRectF = new RectF();
        mValueAnimator = ValueAnimator.ofFloat(0, 1);
        mValueAnimator.setDuration(1500);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAnimatedFraction = animation.getAnimatedFraction();
                invalidate();
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w - getPaddingLeft() - getPaddingRight();
        mHeight = h - getPaddingBottom() - getPaddingTop();

        // Using half the height as the radius makes both ends fully round.
        radius = mHeight/2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(mColors);
        // For example, value 0.25 on a 400px width at fraction 0.5 gives 50px; at fraction 0 the
        // rect has zero width.
        float width = progreValue * mWidth * mAnimatedFraction;
        mRectF.set(0, 0, width, mHeight);
        canvas.drawRoundRect(mRectF, radius, radius, mPaint);
    }

    /**
     * Takes a color resource id, not a color value; any int passed here is looked up as a
     * resource.
     */
    public void setColors(int resColors){
        mColors = getResources().getColor(resColors);
        invalidate();
    }

    public void setProgreInfo( double value) {
        if (value>1){
            progreValue =1;
        }else  if (value<0){
            progreValue =0;
        }else {
            progreValue =(float) value;
        }
        // Resetting to 0 before start keeps a draw that comes before the first update from showing
        // the previous length.
        mAnimatedFraction = 0f;
        mValueAnimator.start();
    }

}

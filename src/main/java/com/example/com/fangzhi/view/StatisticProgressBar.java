/*
 * Draws a two-layer pill: an outer rounded bar in mColors[0] across the content area, and an inner
 * bar in mColors[1] inset by a 1.5dp border whose length follows the value. setProgreInfo clamps
 * the value to 0..1 and restarts a 1.5-second animator. Each update stores the fraction and
 * invalidates, so the inner bar grows from the left inset to its target.
 */
package com.example.com.fangzhi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.com.fangzhi.R;
import com.nineoldandroids.animation.ValueAnimator;

import jsd.lib.utils.DensityUtils;

public class StatisticProgressBar  extends View {
    private Paint mPaint;
    private RectF mRectF;

    private float progreValue;

    private int mWidth;
    private int mHeight;
    private int mInnerHeight;
    private ValueAnimator mValueAnimator;
    private int[] mColors=new int[2];

    private int radius = 0;
    private int innerRadius = 0;
    // 每次刷新同步
    private float mAnimatedFraction = 0f;
    private Context mContext;
    // 边界
    private int mBoder;

    public StatisticProgressBar(Context context) {
        this(context, null);
    }

    public StatisticProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatisticProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mContext must be assigned before init(), which converts the border from dp with it.
        mContext = context;
        mColors[0]= ContextCompat.getColor(context,R.color.color_statistic_bar_out);
        mColors[1]=ContextCompat.getColor(context,R.color.color_statistic_bar_inner);
        init();

    }
    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mColors[0]);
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
        mBoder = DensityUtils.dp2px(mContext,1.5f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w - getPaddingLeft() - getPaddingRight();
        mHeight = h - getPaddingBottom() - getPaddingTop();
        // The inner height leaves 3dp for the top and bottom borders. Halving it for innerRadius
        // gives the inner bar fully round ends, as radius does for the outer bar.
        mInnerHeight =mHeight-DensityUtils.dp2px(mContext,3);

        radius = mHeight/2;
        innerRadius = mInnerHeight/2;
    }

    /**
     * Replaces only the outer color, with color_fff; onDraw picks it up on the next draw.
     */
    public void setColor(Context mContext){
        mColors[0]= ContextCompat.getColor(mContext, R.color.color_fff);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setColor(mColors[0]);
        mRectF.set(0, 0, mWidth, mHeight);
        canvas.drawRoundRect(mRectF, radius, radius, mPaint);
        mPaint.setColor(mColors[1]);
        // Even at zero progress the inner rect runs from mBoder to mBoder, which is zero width; at
        // full progress it reaches mWidth - mBoder, inset on the right as on the left.
        float width = mBoder + progreValue * (mWidth - 2 * mBoder) * mAnimatedFraction;
        // For example, mWidth 200, a 3px border, value 0.5 and fraction 1 give a right edge of 3 +
        // 0.5 * 194 = 100.
        mRectF.set(mBoder, mBoder, width, mHeight-mBoder);
        canvas.drawRoundRect(mRectF, innerRadius, innerRadius, mPaint);
    }
    public void setProgreInfo( double value) {
        // Out-of-range values are clamped: 1.4 becomes 1 and -0.2 becomes 0.
        if (value>1){
            progreValue =1;
        }else  if (value<0){
            progreValue =0;
        }else {
            progreValue =(float) value;
        }
        mAnimatedFraction = 0f;
        mValueAnimator.start();
    }

}

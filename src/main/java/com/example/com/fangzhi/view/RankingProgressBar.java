/*
 * Draws a rounded gradient ranking bar with an optional background track. setProgreInfo clamps the
 * value, resets mAnimatedFraction and restarts a 1.5-second 0-to-1 animator whose updates trigger
 * redraws. onDraw therefore grows the bar from a stub one height wide toward the full width. Rects
 * start at -radius, so the left corners fall outside the view and only the right end appears
 * rounded.
 */
package com.example.com.fangzhi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.com.fangzhi.R;
import com.nineoldandroids.animation.ValueAnimator;

public class RankingProgressBar extends View{

    private Paint mPaint;
    private RectF mRectF;
    private float progreValue;
    private int mWidth;
    private int mHeight;
    private ValueAnimator mValueAnimator;
    private int mStartColor;
    private int mEndColor;
    private int[] mColors=new int[2];
    private float[] positions={0f, 1f};
    private boolean isDrawBg;
    private boolean isDrawCorner;
    private int mBgColor;
    private int radius = 0;
    // 每次刷新同步
    private float mAnimatedFraction = 0f;
    /**
     * Used only at zero progress: 0 draws a stub mHeight wide, and any other value draws nothing
     * visible.
     */
    private int initState;

    public RankingProgressBar(Context context) {
        this(context, null);
    }

    public RankingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RankingProgressBar);
        mStartColor = ta.getColor(R.styleable.RankingProgressBar_ranking5StartColor, Color.parseColor("#32B4F6"));
        mEndColor = ta.getColor(R.styleable.RankingProgressBar_ranking4EndColor, Color.parseColor("#078DD1"));
        isDrawBg = ta.getBoolean(R.styleable.RankingProgressBar_ranking2DrawBg,false);
        mBgColor = ta.getColor(R.styleable.RankingProgressBar_ranking1BgColor, Color.parseColor("#eeeeee"));
        isDrawCorner = ta.getBoolean(R.styleable.RankingProgressBar_ranking3DrawCorner,true);
        initState = ta.getInt(R.styleable.RankingProgressBar_ranking0InitState, 0);
        ta.recycle();
        mColors[0]=mStartColor;
        mColors[1]=mEndColor;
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
        if (isDrawCorner==true){
            // Without corners the radius stays 0 and every rect is square.
            radius = 8;
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 背景
        if (isDrawBg){
            mPaint.setColor(mBgColor);
            mPaint.setShader(null);
            // The background track spans the whole content width with the same left offset as the
            // bar.
            mRectF.set(-radius,0,mWidth,mHeight);
            canvas.drawRoundRect(mRectF, radius, radius, mPaint);
        }

        // 进度
        if (progreValue == 0f){
            mPaint.setShader(null);
            mPaint.setColor(mColors[0]);
            if (initState == 0){
                mRectF.set(-radius,0,mHeight,mHeight);
            }else{
                // A right edge of 0 leaves the whole rect left of the view, so nothing shows.
                mRectF.set(-radius,0,0,mHeight);
            }
            canvas.drawRoundRect(mRectF, radius, radius, mPaint);
        }else{
            // Width runs from mHeight at fraction 0 to mHeight + progreValue * (mWidth - mHeight).
            // For example, with height 20, width 220 and value 0.5, the animation ends at 20 + 0.5
            // * 200 = 120, and a value of 1 reaches mWidth.
            float width = mHeight + progreValue * (mWidth-mHeight)*mAnimatedFraction;
            LinearGradient progressBar = new LinearGradient(0, 0, width, 0, mColors, positions, Shader.TileMode.CLAMP);
            mPaint.setShader(progressBar);
            mRectF.set(-radius, 0, width, mHeight);

            canvas.drawRoundRect(mRectF, radius, radius, mPaint);
        }
    }

    public void setProgreInfo( double value) {
        // Clamps by magnitude: -0.3 becomes 0.3, and 2 or -2 becomes 1.
        if (Math.abs(value)>1){
            progreValue = 1;
        }else{
            progreValue = (float)Math.abs(value);
        }
        mAnimatedFraction = 0f;
        mValueAnimator.start();
    }

    /**
     * Both stops at the same position give a hard edge between the two colors at that fraction of
     * the bar's length; the change shows on the next draw.
     */
    public void setProColors(Context mContext, int resStartColorId, int resendColorId, float position){
        mColors[0] = ContextCompat.getColor(mContext, resStartColorId);
        mColors[1] = ContextCompat.getColor(mContext, resendColorId);
        positions[0] = position;
        positions[1] = position;
    }
}

/*
 * Draws a horizontal rounded bar with a gradient fill that grows leftward from the right edge to
 * progreValue of the width. A label is placed just left of the fill's leading edge. setProgreInfo
 * stores the value and text and restarts a nineoldandroids ValueAnimator, and each animation frame
 * scales the fill length by the animated fraction and redraws. Colours and duration come from the
 * PkProgressView styled attributes.
 */
package com.example.com.fangzhi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.example.com.fangzhi.R;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * 进度条之PK客 左侧
 */
public class PkLeftProgressView extends View {
    /**
     * Gradient colours, start colour at the right edge and end colour at the fill's left edge.
     */
    private int[] mColors={0,0};
    private int radius=0;
    private RectF   mRectF;
    private Paint   mPaint;
    private Paint textPaint;
    private Rect mBounds;
    private int mWidth,mHeight;
    private ValueAnimator mValueAnimator;
    private float mAnimatedFraction=0;

    private float progreValue=0;//进度值
    private String  progreInfo="";//进度值信息

    private int  mStartColor;
    private int  mEndColor;
    private int  mAnimDuration;
    private int  mTextColor;
    private int  mPaintColor;


    public PkLeftProgressView(Context context) {
        this(context, null);
    }
    public PkLeftProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public PkLeftProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each attribute falls back to a default colour, or to 1500ms for the duration; the
        // TypedArray is recycled once it has been read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PkProgressView);
        mStartColor=a.getColor(R.styleable.PkProgressView_pkStartColor, Color.parseColor("#2d96db"));
        mEndColor=a.getColor(R.styleable.PkProgressView_pkEndColor,Color.parseColor("#ffffff"));
        mTextColor=a.getColor(R.styleable.PkProgressView_pkTextColor,Color.parseColor("#ffffff"));
        mPaintColor=a.getColor(R.styleable.PkProgressView_pkPaintColor,Color.parseColor("#2b95db"));
        mAnimDuration=a.getInteger(R.styleable.PkProgressView_pkDuration,1500);
        a.recycle();
        mColors[0]=mStartColor;
        mColors[1]=mEndColor;
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mPaintColor);
        mPaint.setStyle(Paint.Style.FILL);
        textPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(mTextColor);
        textPaint.setTextSize(MathUtil.sp2px(10));
        mRectF = new RectF();
        mValueAnimator=ValueAnimator.ofFloat(0.0f,1);
        mValueAnimator.setDuration(mAnimDuration);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Stores the fraction that onDraw multiplies into the fill length.
                mAnimatedFraction = animation.getAnimatedFraction();
                invalidate();
            }
        });
        mBounds=new Rect();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width and height exclude padding.
        mWidth = w-getPaddingLeft()-getPaddingRight();
        mHeight = h-getPaddingBottom()-getPaddingTop();
        mRectF.set(0,0,mWidth,mHeight);
        // A corner radius of half the height rounds both ends fully.
        radius=mHeight/2;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Clears the gradient left from the previous frame so the background uses the plain
        // colour.
        mPaint.setShader(null);
        // Reset here because the fill step below overwrites mRectF.
        mRectF.set(0,0,mWidth,mHeight);
        canvas.drawRoundRect(mRectF,radius,radius,mPaint);
        // Zero or negative progress draws only the background and no label.
        if (progreValue>0) {
            // E.g. width 400, progress 0.25, fraction 1 gives a fill from x=300 to 400, with the
            // gradient running over the same span.
            LinearGradient mLinearGradient = new LinearGradient(mWidth, 0, mWidth - progreValue*mWidth*mAnimatedFraction, 0, mColors, null, Shader.TileMode.CLAMP);
            mPaint.setShader(mLinearGradient);
            mRectF.set(mWidth-progreValue*mWidth*mAnimatedFraction,0,mWidth,mHeight);
            canvas.drawRoundRect(mRectF,radius,radius,mPaint);


            // Baseline placed so that text of this height is vertically centred.
            float y = (mHeight + MathUtil.getTextHeight(mBounds,textPaint, progreInfo)) / 2;
            // Right-aligns the label to the fill's left edge with a 3px gap.
            float x = mWidth - progreValue*mWidth*mAnimatedFraction - MathUtil.getTextWidth(mBounds,textPaint, progreInfo);
            canvas.drawText(progreInfo,x-3,y,textPaint);
        }

    }

    /**
     *
     * @param progreValue 进度值,1=100%
     * @param msgInfo 数据显示信息
     */
    public void setProgreInfo(double progreValue, String msgInfo){
        // 1.0 means the full width.
        this.progreValue= (float) progreValue;
        this.progreInfo=msgInfo;
        // Restarting from 0 makes the fill grow again from nothing.
        mAnimatedFraction=0f;
        mValueAnimator.start();
    }
    /**
     * Replays the growth animation with the stored value and text.
     */
    public void notifyUIRefresh(){
        mAnimatedFraction=0f;
        mValueAnimator.start();
    }
}

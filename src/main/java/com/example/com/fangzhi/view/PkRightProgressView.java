/*
 * Draws a horizontal bar: a rounded background in the paint color across the full content width,
 * then, when a nonzero value is set, a gradient bar growing from the left with an optional text
 * label just past its tip. The setters store the value and restart a 0-to-1 ValueAnimator. Its
 * update listener copies the fraction into mAnimatedFraction and invalidates, so onDraw scales the
 * bar's length by that fraction on each frame. The gradient colors and their stop positions are
 * shared by the setters and onDraw, and onDraw reads them only when it draws the next frame.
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

import androidx.core.content.ContextCompat;

import com.example.com.fangzhi.R;
import com.nineoldandroids.animation.ValueAnimator;

public class PkRightProgressView extends View{

    private Paint mPaint;
    private Paint textPaint;
    private RectF mRectF;
    private float progreValue;
    private String progreInfo = "";

    private int mWidth;
    private int mHeight;
    private ValueAnimator mValueAnimator;
    private int mStartColor;
    private int mEndColor;
    private int mTextColor;
    private int mPaintColor;
    private int mAnimDuration;
    /**
     * Gradient start and end colors. They come from the attributes, are replaced by a fixed red
     * pair for negative values, or are set by setProColors.
     */
    private int[] mColors=new int[2];
    /**
     * Stops for the mColors gradient. With both set to 0.9 by setProColors, the color switches
     * sharply from start to end at 90% of the bar's drawn length instead of blending.
     */
    private float[] positions={0f, 1f};

    private int radius = 0;
    // 每次刷新同步
    private float mAnimatedFraction = 0f;
    private boolean isDrawText=true;
    private Rect mBounds;


    public PkRightProgressView(Context context) {
        this(context, null);
    }

    public PkRightProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PkRightProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PkProgressView);
        mStartColor = ta.getColor(R.styleable.PkProgressView_pkStartColor, Color.parseColor("#2d96db"));
        mEndColor = ta.getColor(R.styleable.PkProgressView_pkEndColor, Color.parseColor("#ffffff"));
        mTextColor = ta.getColor(R.styleable.PkProgressView_pkTextColor, Color.parseColor("#ffffff"));
        mPaintColor = ta.getColor(R.styleable.PkProgressView_pkPaintColor, Color.parseColor("#2b95db"));
        mAnimDuration = ta.getInteger(R.styleable.PkProgressView_pkDuration, 1500);
        ta.recycle();
        mColors[0]=mStartColor;
        mColors[1]=mEndColor;
        init();
    }
    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mPaintColor);
        mPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(mTextColor);
        textPaint.setTextSize(MathUtil.sp2px(10));

        mRectF = new RectF();
        mValueAnimator = ValueAnimator.ofFloat(0, 1);
        mValueAnimator.setDuration(mAnimDuration);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAnimatedFraction = animation.getAnimatedFraction();
                invalidate();
            }
        });

        mBounds = new Rect();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w - getPaddingLeft() - getPaddingRight();
        mHeight = h - getPaddingBottom() - getPaddingTop();
        mRectF.set(0, 0, mWidth, mHeight);

        // Fixed corner radius in pixels, used for both the background and the bar.
        radius = 8;

    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paint is shared, and the previous frame left the gradient shader on it; without
        // clearing it, the background would be painted with the gradient instead of mPaintColor.
        mPaint.setShader(null);
        //底色
        mRectF.set(0, 0, mWidth, mHeight);
        canvas.drawRoundRect(mRectF, radius, radius, mPaint);

        // A zero value draws only the background and no label.
        if (progreValue!=0) {
            // 渐变的进度条
            LinearGradient progressBar = new LinearGradient(0, 0, progreValue * mWidth*mAnimatedFraction, 0, mColors, positions, Shader.TileMode.CLAMP);
            mPaint.setShader(progressBar);
            mRectF.set(0, 0, progreValue * mWidth * mAnimatedFraction, mHeight);
            canvas.drawRoundRect(mRectF, radius, radius, mPaint);

            // 进度文字
            if(isDrawText) {
                // The baseline is mHeight plus the label height reported by
                // MathUtil.getTextHeight, halved, which places the text near the vertical middle.
                float textY = (mHeight + MathUtil.getTextHeight(mBounds, textPaint, progreInfo)) / 2;
                // The label starts 3px right of the bar tip, so it moves with the bar; in the
                // example above it is drawn at x = 53.
                canvas.drawText(progreInfo, progreValue * mWidth * mAnimatedFraction + 3, textY, textPaint);
            }
        }
    }

    /**
     * Stores the value as given and keeps the current colors, unlike the one-argument overload,
     * which picks colors by sign and takes the absolute value.
     */
    public void setProgreInfo(double progreValue,String progreInfo) {
        this.progreValue =(float) progreValue;
        this.progreInfo=progreInfo;
        // Resetting the fraction before start means a draw that comes before the first animator
        // update shows an empty bar, not the old full length.
        mAnimatedFraction = 0f;
        mValueAnimator.start();
    }

    /**
     * The sign picks the color pair: negative values get the red pair and others get the attribute
     * colors. The length always uses the absolute value, so -0.3 and 0.3 draw the same length.
     */
    public void setProgreInfo( double progreValue) {

        if (progreValue<0){
            mColors[0]=Color.parseColor("#F77262");
            mColors[1]=Color.parseColor("#F52743");
        }else {
            mColors[0]=mStartColor;
            mColors[1]=mEndColor;
        }
        this.progreValue =(float) Math.abs(progreValue);
        mAnimatedFraction = 0f;
        mValueAnimator.start();
    }

    public void isDrawText(boolean drawText){
        isDrawText=drawText;
    }

    /**
     * Replays the grow animation with the current value, label and colors.
     */
    public void notifyUIRefresh(){
        mAnimatedFraction = 0f;
        mValueAnimator.start();
    }

    /**
     * Resolves both color resources. The stops become 0.9 and 0.9 and stay that way through later
     * setProgreInfo(double) calls, which rewrite only the colors.
     */
    public void setProColors(Context mContext, int resStartColorId, int resendColorId){
        mColors[0] = ContextCompat.getColor(mContext, resStartColorId);
        mColors[1] = ContextCompat.getColor(mContext, resendColorId);
        positions[0] = 0.9f;
        positions[1] = 0.9f;
    }
}

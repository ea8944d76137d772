/*
 * Draws a half-circle gauge whose dial spans canvas angles 180° to 360°, which is the upper half
 * because y grows downward. It also draws ticks, three percentage labels and two markers, one
 * outside the rim and one inside it. onSizeChanged derives every radius and the rim path from the
 * view width. onDraw then moves the origin to the dial centre and calls the draw helpers in turn,
 * and those helpers share mPaint, mPath and mBounds, so paint settings carry from one helper to
 * the next. setMinMaxValue sets the range that values are scaled against, setAngleValue animates
 * both marker positions up from zero, and setValue1/setValue2 supply the numbers printed beside
 * the markers.
 */
package com.example.com.fangzhi.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;

import androidx.core.content.ContextCompat;

import com.example.com.fangzhi.R;

import java.text.DecimalFormat;

/**
 * 饼图，样式1
 */

public class PieHalfChartView extends View {

    /**
     * Paint shared by all draw helpers; style, colour and stroke width left by one call stay in
     * effect for the next, so the major ticks in drawPointInfo use the width set in drawOverCir.
     */
    private Paint mPaint;
    private RectF mRectFArc;
    /**
     * Reused for the triangles and for every text path; each use calls reset first.
     */
    private Path mPath;
    private int     mStrokeWidth;//圆弧的宽度
    private int     mRadius;//圆弧的半径
    private int     textRadius;//文本的半径
    private int     makerRadius;//标注的半径
    private int     makerRadius1;//标注的半径
    private double mMin = 0.0;//表盘的开始值
    private double mMax;//表盘的结束值
    /**
     * With the defaults of 10 sections and 5 portions over a 180° sweep, there are 11 major ticks
     * 18° apart and minor steps of 3.6°.
     */
    private double mSection = 10.0;//把每个mMin~mMax平均分成多少份，每份之间根据mPortion再细分
    private int mPortion = 5;//每相邻mSection之间的等分份数
    private int mStartAngle = 180;//起始角度
    private int mSweepAngle = 180;//绘制角度
    private String[] mTexts;//文本数组
    private RectF mTextRectFArc;//绘制文本的弧形
    private RectF mRectFInnerArc;//内圆弧形
    private int mSweepAngle1;//当前绘制的角度 1
    private int mSweepAngle2;//当前绘制的角度 2
    private int mSweepAngle3;//当前绘制的角度 3
    /**
     * Scales only the marker angle in onDraw; the printed percentage comes from mRealValue1
     * instead.
     */
    private float mRealTimeValue1 = 0;//当前的实时值1，从0增加至mRealValue
    private float mRealTimeValue2 = 0;//当前的实时值2，从0增加至mRealValue
    private float mRealValue1 = 0;//最终的值1
    private float mRealValue2 = 0;//最终的值2
    private int    mLength1;//长刻度的的长度
    private float  mCenterX = 0;//圆心坐标
    private float  mCenterY = 0;//圆心坐标
    /**
     * Filled in onSizeChanged from the two ends of pathBitCir; drawing reads only the positions.
     */
    private float[] posStrat = new float[2], posEnd = new float[2], tanStrat = new float[2], tanEnd = new float[2];
    /**
     * Rim arc that is 10° longer at each end than the 180° dial.
     */
    private Path           pathBitCir;//绘制大圆圈
    private PathMeasure    pathMeasureBitCir;
    /**
     * Bounds for the outer marker's label path (makerRadius); mackerRectF1 holds the inner one.
     */
    private RectF   mackerRectF;
    private RectF   mackerRectF1;
    private Paint   textPaint;
    private Rect    mBounds;
    /**
     * Groups thousands and keeps one decimal, e.g. 1234.56 prints as "1,234.6".
     */
    private DecimalFormat  mDf;
    /**
     * Called on every update frame of the setAngleValue animation, not only when it ends, and
     * receives that animator.
     */
    public interface AnimatorEndListener {

        void AnimatorEnd(ValueAnimator valueAnimator);


    }
    private AnimatorEndListener mAnimatorEndListener;

    public PieHalfChartView(Context context) {
        this(context, null);
    }


    public PieHalfChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PieHalfChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Sizes are converted from dp or sp to pixels once here; radii wait for onSizeChanged.
        mStrokeWidth = MathUtil.dp2px(2);
        mLength1 = MathUtil.dp2px(8);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(MathUtil.sp2px(7));
        textPaint.setColor(Color.parseColor("#000000"));

        mRectFArc = new RectF();
        mRectFInnerArc = new RectF();
        mTextRectFArc = new RectF();
        mPath = new Path();

        // At this point mMin and mMax are both 0, so all three labels read "0.0%" until
        // setMinMaxValue runs.
        setTextsInfo();

        pathBitCir=new Path();
        pathMeasureBitCir=new PathMeasure();
        mackerRectF=new RectF();
        // 28dp square centred on the origin; it is drawn after translating to a marker's centre,
        // which gives a 14dp ring there.
        centRectF=new RectF(-MathUtil.dp2px(14), -MathUtil.dp2px(14), MathUtil.dp2px(14),MathUtil.dp2px(14));
        mackerRectF1=new RectF();
        mBounds=new Rect();
        mDf = new DecimalFormat("###,###,##0.0");

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius is a third of the width, so the dial is about two-thirds as wide as the view,
        // e.g. w=900 with a 6px stroke gives 294.
        mRadius = w / 3 - mStrokeWidth;
        textRadius = mRadius + MathUtil.dp2px(5);
        // The outer marker's label runs 27dp beyond the rim and the inner marker's label runs 32dp
        // inside it.
        makerRadius=mRadius + MathUtil.dp2px(27);
        makerRadius1=mRadius - MathUtil.dp2px(32);
        mRectFArc.set(-mRadius, -mRadius, mRadius, mRadius);
        mRectFInnerArc.set(-(mRadius - mStrokeWidth / 2), -(mRadius - mStrokeWidth / 2), mRadius - mStrokeWidth / 2, mRadius - mStrokeWidth / 2);
        mTextRectFArc.set(-textRadius, -textRadius, textRadius, textRadius);
        pathBitCir.reset();
        // Starts at 170° and sweeps 200°, which overshoots the dial by 10° at both ends.
        pathBitCir.addArc(mRectFArc,mStartAngle-10,mSweepAngle+20);
        pathMeasureBitCir.setPath(pathBitCir, false);
        // The first and last points of the rim; drawOverCir joins each to the centre to close the
        // outline.
        pathMeasureBitCir.getPosTan(0, posStrat, tanStrat);
        pathMeasureBitCir.getPosTan(pathMeasureBitCir.getLength(), posEnd, tanEnd);

        mackerRectF.set(-makerRadius, -makerRadius, makerRadius, makerRadius);
        mackerRectF1.set(-makerRadius1, -makerRadius1, makerRadius1, makerRadius1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mCenterX and mCenterY stay 0, so after this translate the dial centre is horizontally
        // centred and 120 pixels above the bottom edge.
        canvas.translate(getWidth() / 2, getHeight()-120);

        drawOverCir(canvas);
        drawPointInfo(canvas);

        // Linear map from value to angle, e.g. with min 0 and max 100, a value of 50 gives
        // 180+180*0.5=270° (straight up) and 0 gives 180° (the left end); mMax must differ from
        // mMin.
        double angle1 = mStartAngle + mSweepAngle * (mRealTimeValue1 - mMin)  / (mMax - mMin) ;
        drawMarkerView1(canvas,(float)angle1);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        canvas.drawCircle(mCenterX,mCenterY,MathUtil.dp2px(2),mPaint);

        // The second marker last, as it leaves the canvas translated.
        double angle2 = mStartAngle + mSweepAngle * (mRealTimeValue2 - mMin)  / (mMax - mMin) ;
        drawMarkerView2(canvas,(float)angle2);


    }
    private RectF centRectF;
    /**
     * Inner marker: a ring 30dp inside the rim and a triangle whose tip sits 5dp inside the rim,
     * with its label on the arc at makerRadius1.
     */
    private void drawMarkerView2(Canvas canvas,float angle) {

        mPaint.setColor(Color.parseColor("#5B7EBE"));
        // save/restore confine the translate to the ring, because the triangle coordinates below
        // are relative to the dial centre.
        canvas.save();
        mPath.reset();
        float[] coordinatePoint = MathUtil.getCoordinatePoint(mRadius-MathUtil.dp2px(5), angle,0, 0);//三角形顶点坐标
        float[] coordinatePoint1 = MathUtil.getCoordinatePoint(mRadius-MathUtil.dp2px(30), angle,0, 0);//圆环中心坐标
        canvas.translate(coordinatePoint1[0],coordinatePoint1[1]);
        mPaint.setStrokeWidth(MathUtil.dp2px(4));
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(centRectF,0,360,false,mPaint);
        canvas.restore();

        mPaint.setStyle(Paint.Style.FILL);
        // v is the angular offset placed on each side of angle for the two base corners, which sit
        // at distance angleLength from the centre.
        double v = MathUtil.getTanAngle(new float[]{mRadius - MathUtil.dp2px(30), MathUtil.dp2px(7)+MathUtil.dp2px(10)});//三角形底边第一个点的tan值
        int angleLength = (int) Math.sqrt(Math.pow(mRadius - MathUtil.dp2px(30), 2.0)+Math.pow(MathUtil.dp2px(7), 2.0));//底边端点到圆心的距离
        float[] coordinatePoint2 = MathUtil.getCoordinatePoint(angleLength, (float)(angle-v), 0, 0);//底边第一个点坐标
        float[] coordinatePoint3 = MathUtil.getCoordinatePoint(angleLength, (float)(angle+v), 0, 0);//底边第二个点的坐标
        mPath.reset();
        // Straight edge to the first base corner, then a quadratic curve with its control point at
        // the tip, so the base bows toward the tip before close returns to it.
        mPath.moveTo(coordinatePoint[0],coordinatePoint[1]);
        mPath.lineTo(coordinatePoint2[0],coordinatePoint2[1]);
        mPath.quadTo(coordinatePoint[0],coordinatePoint[1],coordinatePoint3[0],coordinatePoint3[1]);
        mPath.close();
        canvas.drawPath(mPath,mPaint);

        mPaint.setTextSize(MathUtil.sp2px(9));
        mPaint.setStrokeWidth(MathUtil.sp2px(1));
        mPaint.setStyle(Paint.Style.STROKE);
        mPath.reset();

        // Converts half the text width into degrees at roughly this radius (width*90/(πr) ≈ half
        // the arc angle), so the label path starts early enough to centre the text on the marker;
        // e.g. 40px at r=300 gives about 3.8°, ignoring the 20dp term.
        float sweepAngle1 = (float) ( (MathUtil.getTextWidth(mBounds,textPaint,getRealValue2()+"%") * 180 / 2)  / (mRadius * Math.PI + MathUtil.dp2px(20)));
        mPath.reset();
        // Picks the sweep of the label path; at the dial's end (360°) it uses the dial sweep, and
        // otherwise it uses angle itself, which is long enough to hold the text.
        if (angle==360){
            mPath.addArc(mackerRectF1,angle-sweepAngle1, mSweepAngle);
        }else {
            mPath.addArc(mackerRectF1,angle-sweepAngle1, angle);
        }

        // The label is drawn with textPaint, so it keeps its 7sp black style.
        canvas.drawTextOnPath(getRealValue2()+"%",mPath,0,0,textPaint);
        canvas.translate(getWidth() / 2, getHeight()/2);
    }
    /**
     * Outer marker, which mirrors drawMarkerView2 outside the rim: the ring sits 30dp out, the tip
     * points inward 5dp past the rim, and the label path is nudged 3° later.
     */
    private void drawMarkerView1(Canvas canvas,float angle) {

        mPaint.setColor(Color.parseColor("#FE67FE"));
        canvas.save();
        mPath.reset();
        float[] coordinatePoint = MathUtil.getCoordinatePoint(mRadius+MathUtil.dp2px(5), angle,0, 0);//三角形顶点坐标
        float[] coordinatePoint1 = MathUtil.getCoordinatePoint(mRadius+MathUtil.dp2px(30), angle,0, 0);//圆环中心坐标
        canvas.translate(coordinatePoint1[0],coordinatePoint1[1]);
        mPaint.setStrokeWidth(MathUtil.dp2px(4));
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(centRectF,0,360,false,mPaint);
        canvas.restore();

        mPaint.setStyle(Paint.Style.FILL);
        double v = MathUtil.getTanAngle(new float[]{MathUtil.dp2px(30)+mRadius, MathUtil.dp2px(7)+MathUtil.dp2px(10)});//三角形底边第一个点的tan值
        int angleLength = (int) Math.sqrt(Math.pow(MathUtil.dp2px(30)+mRadius, 2.0)+Math.pow(MathUtil.dp2px(7), 2.0));//底边端点到圆心的距离
        float[] coordinatePoint2 = MathUtil.getCoordinatePoint(angleLength, (float)(angle-v), 0, 0);//底边第一个点坐标
        float[] coordinatePoint3 = MathUtil.getCoordinatePoint(angleLength, (float)(angle+v), 0, 0);//底边第二个点的坐标
        mPath.reset();
        mPath.moveTo(coordinatePoint[0],coordinatePoint[1]);
        mPath.lineTo(coordinatePoint2[0],coordinatePoint2[1]);
        mPath.quadTo(coordinatePoint[0],coordinatePoint[1],coordinatePoint3[0],coordinatePoint3[1]);
        mPath.close();
        canvas.drawPath(mPath,mPaint);
        mPath.reset();
        float sweepAngle1 = (float) ((MathUtil.getTextWidth(mBounds,textPaint,getRealValue1()+"%") * 180 / 2)  / (mRadius * Math.PI + MathUtil.dp2px(25)));
        mPath.reset();
        if (angle==360){
            mPath.addArc(mackerRectF,angle-sweepAngle1+3, mSweepAngle);
        }else {
            mPath.addArc(mackerRectF,angle-sweepAngle1+3, angle);
        }

        canvas.drawTextOnPath(getRealValue1()+"%",mPath,0,0,textPaint);
    }

    /**
     * The rim arc plus two lines from its ends to the centre form a closed fan outline.
     */
    private void drawOverCir(Canvas canvas){
        //绘制表盘
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        canvas.drawPath(pathBitCir, mPaint);
        canvas.drawLine(posStrat[0], posStrat[1], mCenterX,mCenterY, mPaint);
        canvas.drawLine(posEnd[0],posEnd[1],mCenterX,mCenterY,mPaint);


    }

    /**
     * Ticks start as a line at (-r,0), which is the 180° end, and each rotation about the centre
     * moves the next one along the dial.
     */
    private void drawPointInfo(Canvas canvas){
        //绘制按1/mSection细分的刻度
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        canvas.save();
        float startColCount = -this.mRadius;
        float endColCount=-this.mRadius + mLength1;
        canvas.drawLine(startColCount,0, endColCount,0,mPaint);
        // 180/10 = 18° per step; the ten-pass loop draws the remaining ten major ticks, ending at
        // 360°.
        float colCount1 = (float)(mSweepAngle * 1.0 / (mSection ));
        for(int i = 0; i < mSection; i++){
            canvas.rotate(colCount1,mCenterX,mCenterY);
            canvas.drawLine(startColCount,0, endColCount,0,mPaint);
        }
        canvas.restore();

        //绘制按1/(mSection*mPortion)细分的小刻度
        canvas.save();
        // Minor ticks are half as long and 1px wide.
        mPaint.setStrokeWidth(1);
        float endColCount1=(float) -this.mRadius + mLength1 / 2;
        canvas.drawLine(startColCount,0, endColCount1,0,mPaint);
        float colCount2 = (float)(mSweepAngle * 1.0 / (mSection * mPortion));
        // The loop starts at 1 because the 180° minor tick was drawn above, and it skips every i
        // divisible by mPortion because a major tick already sits there.
        for(int i = 1; i < (mSection * mPortion); i++){

            canvas.rotate(colCount2,mCenterX,mCenterY);
            if (i%mPortion!=0){
                canvas.drawLine(startColCount,0, endColCount1,0,mPaint);
            }
        }
        canvas.restore();
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_000));
        mPaint.setTextSize(MathUtil.sp2px(10));
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mTexts.length; i++) {
            // Half the label width converted to degrees at a radius reduced by the text height, so
            // each label begins that many degrees before its tick.
            float sweepAngle = (float) ( (MathUtil.getTextWidth(mBounds,textPaint,mTexts[i]) * 180 / 2) / ( (mRadius - MathUtil.getTextHeight(mBounds,textPaint,mTexts[i])) * Math.PI));
            mPath.reset();
            // Label i sits at 180+i*18°; empty entries produce no glyphs.
            mPath.addArc(mTextRectFArc, (float) (mStartAngle + (i * (mSweepAngle / mSection)) - sweepAngle), mSweepAngle);
            canvas.drawTextOnPath(mTexts[i], mPath, 0, 0, textPaint);

        }
    }

    /**
     * Text shown beside the outer marker, formatted with mDf.
     */
    public String getRealValue1() {
        return mDf.format( mRealValue1);
    }

    public String getRealValue2() {
        return mDf.format( mRealValue2);
    }

    /**
     * Stores the number only; it appears on the next draw, and it does not move the marker.
     */
    public void setValue1(float value) {
        mRealValue1 = value;
    }
    public void setValue2(float value) {
        mRealValue2 = value;
    }
    /**
     * 表盘刻度最小值和最大值，在刻度为整数时使用最准确
     * 例如，mMin=0、mMax=10，则表盘分mSection等分，第一个刻度0，最后一个刻度为整数
     * 如果mMax=10.5，则一定有某两个刻度是非整数，因为平分不了了
     *
     * @param min 最小值
     * @param max 最大值
     */
    public void setMinMaxValue(double min, double max) {
        // Sets the range the marker angles are scaled against and rebuilds the labels.
        mMin = min;
        mMax = max;
        setTextsInfo();
        postInvalidate();
    }

    private void setTextsInfo() {
        // mSection+1 entries, one per major tick (11 by default).
        mTexts = new String[(int) (mSection + 1)];//就是setMinMaxValue()方法中说的平分刻度数
        for (int i = 0; i < mTexts.length; i++) {
            double sectionValue = (mMax - mMin) / mSection;//每一分的值
            // Only the first, middle and last ticks get text, e.g. min 0 and max 100 give "0.0%",
            // "50.0%" and "100.0%" at indices 0, 5 and 10.
            if (i == 0 || i == mTexts.length - 1||i == mTexts.length/2) {
                mTexts[i] = String.valueOf(mMin + i * sectionValue) + "%";
            } else {
                mTexts[i] = "";
            }
        }
    }


    /**
     * Animates from 0 to 1 over 1s with a bounce; value1 and value2 set the marker positions,
     * while the three angles are only stored.
     */
    public void setAngleValue(float value1, float value2, final int angle1, final int angle2,final int angle3) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new BounceInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                mSweepAngle1=(int) (angle1*animation.getAnimatedFraction());
                mSweepAngle2=(int) (angle2*animation.getAnimatedFraction());
                // angle3 is padded by 20 before scaling.
                mSweepAngle3=(int) ((angle3+20)*animation.getAnimatedFraction());
                mRealTimeValue1 =value1* animation.getAnimatedFraction();
                mRealTimeValue2 =value2* animation.getAnimatedFraction();
                // Runs each frame after the fields update, so the listener sees the current
                // values.
                if (mAnimatorEndListener!=null){
                    mAnimatorEndListener.AnimatorEnd(animation);
                }
                postInvalidate();
            }
        });
        valueAnimator.start();
    }

    public void setAnimatorEndListener(AnimatorEndListener listener){
        this.mAnimatorEndListener=listener;
    }
}

/*
 * A vertical container that stacks a header and a footer inflated from the yr_headId and yr_footId
 * attributes, then keeps the footer hidden below its own bottom edge by shifting the whole view
 * down with translationY. The shift amount is the gap between the footer's and header's bottoms,
 * which exists only after the first layout, so setup is deferred to onLayout. slideUp, slideDown
 * and toggle animate translationY between that offset and 0, and the isShow flag records the last
 * direction requested. An optional listener is told when each slide ends, along with the current
 * header and footer views.
 */
package jsd.lib.widget.input;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import jsd.lib.baseandroid.R;
import jsd.lib.utils.LogUtils;
import jsd.lib.utils.ScreenUtils;

public class HideFootView extends LinearLayout {
    // 显示和隐藏动画的时间，单位毫秒
    private long mDuration = 200;

    private View mHeader;
    private View mFooter;

    //头尾资源都必须设置才能生效
    private int mHeaderId;
    private int mFooterId;
    private Context mContext;

    public HideFootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        this.setOrientation(VERTICAL);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.yr);
        //获取头尾占位的view的layout ID
        mHeaderId = ta.getResourceId(R.styleable.yr_headId, R.drawable.ic_launcher);
        // The launcher drawable is the fallback value, so getting it back means the attribute was
        // not set; the array is recycled here because this early return skips the recycle below.
        if (mHeaderId == R.drawable.ic_launcher) {
            LogUtils.e("*****yr_headId没有设置，请设置**********");
            ta.recycle();
            return;
        }
        mFooterId = ta.getResourceId(R.styleable.yr_footId, R.drawable.ic_launcher);
        ta.recycle();
        // If either id is missing, nothing is inflated and mHeader stays null, which is what the
        // onLayout guard checks before running setup.
        if (mFooterId == R.drawable.ic_launcher) {
            LogUtils.e("*****yr_footId没有设置，请设置**********");
            return;
        }

        // Inflating with a null parent drops the layout's root layout params, so addView gives
        // each view LinearLayout defaults, and initHeaderAndFooter later edits those params.
        mHeader = LayoutInflater.from(context).inflate(mHeaderId, null);
        mFooter = LayoutInflater.from(context).inflate(mFooterId, null);

        addView(mHeader);
        addView(mFooter);
    }

    public void replaceFooter(View newFooter){
        // The new footer is added last, so it sits below the header again; the hiding offset set
        // in onCreate is not recomputed here, but slideDown reads the current height each time it
        // runs.
        removeView(mFooter);
        mFooter = newFooter;
        addView(mFooter);
    }

    /**
     * Once-only guard so that later layout passes do not reset the offset after a slide.
     */
    private boolean isCreated;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Bottoms are only known after the first layout, so offset setup runs once, here, not in
        // the constructor. Without a header and footer there is nothing to set up.
        if (!isCreated && mHeader != null) {
            onCreate();
            isCreated = true;
        }
    }

    /**
     * 在onCreate中执行初始化操作
     */
    private void onCreate() {
        initHeaderAndFooter();
        initFooterHeightLocation();
    }

    //获取2个view底部高度差即实际隐藏的视图高度
    private int getFootViewHeight() {
        // Since the footer is laid out directly below the header, this is the footer's extra
        // height. For example, a header bottom of 120 and a footer bottom of 300 give an offset of
        // 180 px.
        return mFooter.getBottom() - mHeader.getBottom();
    }

    //获取footview视图
    public View getFootView() {
        return mFooter;
    }

    //获取headview视图
    public View getHeadView() {
        return mHeader;
    }

    /**
     * 初始化Header和footer（设置宽度为屏幕宽度）
     */
    private void initHeaderAndFooter() {
        ViewGroup.LayoutParams headParams = mHeader.getLayoutParams();
        // Both views are forced to the full screen width rather than the parent's width.
        headParams.width = ScreenUtils.getScreenWidth(mContext);
        mHeader.setLayoutParams(headParams);
        ViewGroup.LayoutParams footParams = mFooter.getLayoutParams();
        footParams.width = ScreenUtils.getScreenWidth(mContext);
        mFooter.setLayoutParams(footParams);
    }

    /**
     * 初始时将整个view向下偏移footer的高度，即隐藏footer
     */
    private void initFooterHeightLocation() {
        ObjectAnimator oa = ObjectAnimator.ofFloat(this, "translationY", new float[]{0,getFootViewHeight()});
        oa.setTarget(this);
        // A zero duration jumps straight to the end value, hiding the footer without any visible
        // motion.
        oa.setDuration(0);
        oa.start();
    }

    boolean isShow;
    public void toggle() {
        // The decision uses the flag set when a slide starts, so tapping during an animation
        // reverses it.
        if(!isShow()){
            slideUp();
        }else{
            slideDown();
        }
    }

    public boolean isShow(){
        return isShow;
    }

    //向下滑动
    public void slideDown() {
        // Unlike slideUp, this always starts from 0, so a down slide begins from the fully shown
        // position.
        ObjectAnimator oa = ObjectAnimator.ofFloat(this, "translationY", new float[]{0,getFootViewHeight()});
        // Each animator gets its own listener, so a slide still running when the next starts
        // reports its own direction when it ends.
        MyListener listener = new MyListener();
        oa.removeListener(listener);
        listener.setDirection(listener.DOWN);
        oa.addListener(listener);
        oa.setTarget(this);
        oa.setDuration(mDuration);
        oa.start();

        isShow = false;
    }

    //向上滑动
    public void slideUp() {
        //从当前位置开始滚动
        ObjectAnimator oa = ObjectAnimator.ofFloat(this,
                "translationY", new float[]{0});
        MyListener listener = new MyListener();
        oa.removeListener(listener);
        listener.setDirection(listener.UP);
        oa.addListener(listener);
        oa.setTarget(this);
        oa.setDuration(mDuration);
        oa.start();

        // Set when the slide starts, not when onAnimationEnd runs.
        isShow = true;
    }

    /**
     * 设置隐藏和显示动画的时间，单位毫秒，默认时间为200毫秒
     *
     * @param duration
     */
    public void setDuration(long duration) {
        this.mDuration = duration;
    }

    class MyListener implements Animator.AnimatorListener {

        /**
         * These are per-instance constants, and onAnimationEnd compares direction against them.
         */
        public final int UP = 0;
        public final int DOWN = 1;
        int direction;

        public void setDirection(int direction) {
            this.direction = direction;
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Animator also calls onAnimationEnd after a cancel, so the callback fires for
            // interrupted slides too.
            if(onHideFootViewSlideListener!=null){
                if(direction==UP){
                    onHideFootViewSlideListener.onFinishUp(mHeader,mFooter);
                }else if(direction==DOWN){
                    onHideFootViewSlideListener.onFinishDown(mHeader,mFooter);
                }
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

    }

    private OnHideFootViewSlideListener onHideFootViewSlideListener;

    public void setOnHideFootViewSlideListener(OnHideFootViewSlideListener onHideFootViewSlideListener) {
        this.onHideFootViewSlideListener = onHideFootViewSlideListener;
    }

    public interface OnHideFootViewSlideListener {
        public void onFinishUp(View head,View foot);

        public void onFinishDown(View head,View foot);
    }

    /**
     * 监听的控件可以是activity或者是footview中的某个控件
     *
     * @param activity
     * @param viewId
     */
    public void setToggleViewId(final Activity activity, int viewId) {
        // The click target is looked up in the activity's view tree, so an id that is not present
        // there throws a NullPointerException at this point.
        activity.findViewById(viewId).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void setToggleViewId(final View view, int viewId) {
        // Searches only within the given view, for example a button inside the footer.
        view.findViewById(viewId).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

}

package com.example.com.fangzhi.uitil;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * Remarks：View的展开和缩放
 */

public class OpenViewAnimHelper {

    /**
     * 打开view
     * @param view
     * @param startHeight view的默认高度
     * @param finalHeight view的最终高度
     */
    public static void animOpen(final View view, int startHeight,int finalHeight) {
        ValueAnimator animator = createDropAnim(view,  startHeight, finalHeight);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

            }
        });
        animator.start();
    }

    /**
     * 关闭view
     * @param view view
     * @param startHeight view的默认高度
     * @param finalHeight view的最终高度
     */
    public static void animClose(final View view,  int startHeight,int finalHeight) {
        ValueAnimator animator = createDropAnim(view,  startHeight, finalHeight);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animator.start();
    }

    /**
     * 创造属性动画
     * @param view
     * @param start
     * @param end
     * @return
     */
    private static ValueAnimator createDropAnim(final View view, int start, int end) {
       ValueAnimator animator= ValueAnimator.ofInt(start, end);
        animator.setInterpolator(new DecelerateInterpolator() );//减速
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //根据时间因子的变化系数进行设置高度
                int intValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = intValue;
                view.setLayoutParams(layoutParams);
            }
        });
        return  animator;
    }


}

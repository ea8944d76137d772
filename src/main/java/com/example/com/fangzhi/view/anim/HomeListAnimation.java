/*
 * Builds a two-part entry animation for a list item view: a horizontal slide and a fade-in.
 */
package com.example.com.fangzhi.view.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.chad.library.adapter.base.animation.BaseAnimation;

public class HomeListAnimation implements BaseAnimation {
    @Override
    public Animator[] animators(View view) {
        Animator[] animators = new Animator[2];
        // The slide starts offset by the view's measured height, so a view 120 px tall goes from
        // translationX 120 down to 0.
        animators[0] = ObjectAnimator.ofFloat(view, "translationX",  view.getMeasuredHeight(), 0.f);
        animators[1] = ObjectAnimator.ofFloat(view, "alpha", 0.f, 1.f);
        return animators;
    }
}

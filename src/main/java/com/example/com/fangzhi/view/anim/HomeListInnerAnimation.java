/*
 * Builds a two-part entry animation that grows an item view from nothing to full size on both
 * axes.
 */
package com.example.com.fangzhi.view.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.chad.library.adapter.base.animation.BaseAnimation;

public class HomeListInnerAnimation implements BaseAnimation {
    @Override
    public Animator[] animators(View view) {
        Animator[] animators = new Animator[2];
        // The Y and X scales both run from 0 to 1, so the item expands in place around its pivot.
        animators[0] = ObjectAnimator.ofFloat(view, "scaleY", 0.f, 1f);
        animators[1] = ObjectAnimator.ofFloat(view, "scaleX", 0.f, 1f);
        return animators;
    }
}

/*
 * CoordinatorLayout behavior that keeps a RecyclerView directly below any TextView sibling and
 * follows that view as it is translated.
 */
package com.example.com.fangzhi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBehavior extends CoordinatorLayout.Behavior<RecyclerView> {
    public RecyclerViewBehavior() {
    }

    public RecyclerViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, RecyclerView child, View dependency) {
        return dependency instanceof TextView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, RecyclerView child, View dependency) {
        // For example, height 100 and translationY -40 give y 60; translationY -150 gives -50,
        // which is clamped to 0 so the list never rises above the parent's top.
        float y = dependency.getHeight() + dependency.getTranslationY();
        child.setY(y < 0 ? 0 : y);
        return true;
    }
}

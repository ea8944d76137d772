/*
 * FrameLayout that passes the original window insets to every child in turn, so each child can
 * apply them even after a sibling has consumed them. Views added later request insets again so
 * they get them too.
 */
package jsd.lib.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

/**
 * 处理FitsSystemWindows属性为true的父布局
 */
public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(Context context) {
        super(context);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        // super runs first and applies the insets to this layout and its children the normal way.
        WindowInsets wi = super.dispatchApplyWindowInsets(insets);
        // Checks the incoming insets, not super's result; if they are already consumed, the loop
        // is skipped.
        if (insets.isConsumed()) {
            return wi;
        }
        // 将原始insets依次分发给每个子View
        int N = getChildCount();
        for (int i = 0; i < N; i++) {
            View child = getChildAt(i);
            // Each child gets the same original insets; the value returned is the one from the
            // last child.
            wi = child.dispatchApplyWindowInsets(insets);
        }
        return wi;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Asks for a fresh insets pass so a child added after layout still gets the insets.
        ViewCompat.requestApplyInsets(child);
    }
}

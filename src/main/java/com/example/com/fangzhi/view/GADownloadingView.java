/*
 * Draws a rounded grey track with a coloured fill up to the progress percentage, and a label to
 * its right; updateProgress and onFail change the state and redraw. While the animator started by
 * performAnimation runs, each frame moves a translucent white band across the filled part.
 * releaseAnimation, onFail and detaching from the window stop it.
 */
package com.example.com.fangzhi.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Download progress of the update dialog: a bar filled to the percentage with the figure beside it,
 * a moving sheen while the download runs, and a red "下载失败" on failure.
 */
public class GADownloadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float sheen;
    private int progress;
    private boolean failed;

    public GADownloadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public void updateProgress(int progress) {
        // Clamps into 0..100, so e.g. 130 draws as 100%, and a new value clears an earlier
        // failure.
        this.progress = Math.max(0, Math.min(100, progress));
        failed = false;
        invalidate();
    }

    public void onFail() {
        failed = true;
        releaseAnimation();
        invalidate();
    }

    public void performAnimation() {
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            sheen = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void releaseAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        releaseAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track is a quarter of the view's height and centred: e.g. height 40 gives a 10px
        // track from y 15 to 25.
        float w = getWidth(), h = getHeight(), bar = h / 4, top = (h - bar) / 2;
        // Leaves room on the right for the failure label's width plus one track height as a gap;
        // the percentage label uses the same space.
        float barW = w - paint.measureText("下载失败") - bar;
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(0, top, barW, top + bar, bar / 2, bar / 2, paint);
        paint.setColor(failed ? Color.RED : Color.rgb(0x2B, 0x7C, 0xE9));
        float filled = barW * progress / 100f;
        canvas.drawRoundRect(0, top, filled, top + bar, bar / 2, bar / 2, paint);
        if (animator != null && filled > 0) {
            paint.setColor(Color.argb(90, 255, 255, 255));
            // x sweeps from 0 to the filled length each cycle; the band spans one track height on
            // either side, cut to the filled part.
            float x = filled * sheen;
            canvas.drawRect(Math.max(0, x - bar), top, Math.min(filled, x + bar), top + bar, paint);
        }
        paint.setColor(failed ? Color.RED : Color.DKGRAY);
        canvas.drawText(failed ? "下载失败" : progress + "%", barW + bar, h / 2 + paint.getTextSize() / 3, paint);
    }
}

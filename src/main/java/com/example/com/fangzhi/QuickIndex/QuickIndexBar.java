/*
 * Draws LETTERS top to bottom in equal cells and maps the y position of a touch to a cell. The
 * listener is called when the finger enters a new cell, and touched remembers the current cell
 * between MotionEvents. An UP or CANCEL resets touched, so touching the same letter again reports
 * it again.
 */
package com.example.com.fangzhi.QuickIndex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A-Z index bar: the letters stand in one column; touching or sliding over a letter reports it
 * once to the listener.
 */
public class QuickIndexBar extends View {
    private static final String[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".split("");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The cell under the finger in the current gesture, or -1 when no gesture is running.
     */
    private int touched = -1;
    private OnTouchLetterListener listener;

    public interface OnTouchLetterListener {
        void onTouchLetter(String letter);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchLetterListener(OnTouchLetterListener listener) {
        this.listener = listener;
    }

    private float cellHeight() {
        return (float) getHeight() / LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline sits at the cell's bottom minus the paint's descent, so letters with
            // descenders stay inside their cell; x is the middle because of Align.CENTER.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cellHeight() * (i + 1) - paint.descent(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touched = -1;
            return true;
        }
        // The finger can drag above or below the view, so the index is clamped. For example, with
        // 20-px cells, y=45 gives 2, and y=-30 gives -1 after the cast, which becomes 0.
        int index = Math.max(0, Math.min(LETTERS.length - 1, (int) (event.getY() / cellHeight())));
        if (index != touched && listener != null) {
            listener.onTouchLetter(LETTERS[index]);
        }
        touched = index;
        return true;
    }
}

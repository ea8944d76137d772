/*
 * A host calls setUp once to load the two drawables with their pixel sizes, the page count and the
 * gap, and the pager's scroll callback then feeds invalidate(position, positionOffset). onMeasure
 * sizes the view so that count slots fit side by side, step() pixels apart. onDraw paints a plain
 * dot in every slot, asks the SimpleDrawIndicator for the current dot's left edge at the stored
 * scroll state and paints the current dot there.
 */
package jsd.lib.widget.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Page indicator: a row of "other" dots, one per page, with the "current" dot drawn over the
 * dot of the shown page, moved by a SimpleDrawIndicator as the pager scrolls.
 */
public class AbsIndicator extends View {
    private Drawable other, current;
    /**
     * All sizes are in pixels; count is the number of pages and spacing is the gap between slots.
     */
    private int otherW, otherH, currentW, currentH, count, spacing;
    private SimpleDrawIndicator drawer;
    private int position;
    private float positionOffset;

    public AbsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(int otherRes, int otherW, int otherH, int currentRes, int currentW, int currentH,
                      int count, int spacing, SimpleDrawIndicator drawer) {
        this.other = ContextCompat.getDrawable(getContext(), otherRes);
        this.current = ContextCompat.getDrawable(getContext(), currentRes);
        this.otherW = otherW;
        this.otherH = otherH;
        this.currentW = currentW;
        this.currentH = currentH;
        this.count = count;
        this.spacing = spacing;
        this.drawer = drawer;
        // requestLayout is needed because count and the sizes change the measured width;
        // invalidate alone would keep the old size.
        requestLayout();
        invalidate();
    }

    public void invalidate(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    /**
     * Slot pitch is the wider dot plus the gap, so either dot fits in every slot; widths 10 and 20
     * with spacing 8 give 28.
     */
    private int step() {
        return Math.max(otherW, currentW) + spacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The last slot has no trailing gap: 3 dots with step 28 and spacing 8 give 3*28-8 = 76
        // pixels, and zero dots give 0 rather than -8.
        int width = count == 0 ? 0 : count * step() - spacing;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(Math.max(otherH, currentH), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // drawer is only set by setUp, so this also skips drawing while both drawables are still
        // unset.
        if (drawer == null) {
            return;
        }
        int height = getHeight();
        for (int i = 0; i < count; i++) {
            int left = i * step();
            // Each dot is centred vertically and left-aligned in its slot, so a narrower dot is
            // not centred horizontally.
            other.setBounds(left, (height - otherH) / 2, left + otherW, (height + otherH) / 2);
            other.draw(canvas);
        }
        // At position 1 with offset 0.5 and step 28, the current dot starts at 42, halfway between
        // slot 1 at 28 and slot 2 at 56.
        int left = (int) drawer.getCurrentLeft(position, positionOffset, step());
        current.setBounds(left, (height - currentH) / 2, left + currentW, (height + currentH) / 2);
        current.draw(canvas);
    }
}

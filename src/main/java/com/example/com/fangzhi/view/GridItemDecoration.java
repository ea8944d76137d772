/*
 * Draws solid border lines around RecyclerView items, and a subclass decides for each layout
 * position which of the four sides (left, top, right, bottom) gets a line. getItemOffsets and
 * onDraw ask the subclass for the same position, so the space reserved and the lines painted
 * follow the same boolean array. getItemOffsets reserves half the line width on the left and right
 * and the full width on the top and bottom. onDraw paints rectangles just outside each child's
 * margins with one shared paint. The width is converted from dp once, in the constructor.
 */
package com.example.com.fangzhi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义item之间边界的绘制
 */
public abstract class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Shared by every rectangle drawn; it holds the border color with FILL style, so each line is
     * a solid block.
     */
    private Paint mPaint;
    

    /**
     * Line thickness in pixels, fixed at construction; it sets both the drawn thickness and the
     * reserved offsets.
     */
    private int lineWidth;

    public GridItemDecoration(Context context, float border_width, int border_color) {

        // The cast truncates, so 1.5dp at density 3 gives 4.5 and becomes 4px; a small width on a
        // low-density screen can become 0, and then nothing is drawn or reserved.
        lineWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, border_width, context.getResources().getDisplayMetrics());
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(border_color);
        mPaint.setStyle(Paint.Style.FILL);

    }

    /**
     * An int literal width selects this overload, which just widens to float; both overloads
     * produce the same result.
     */
    public GridItemDecoration(Context context, int border_width, int border_color) {
        this(context, (float) border_width, border_color);
    }

    /**
     * 根据子类给出的每个item四个方向是否有边线，在对应方向绘制矩形
     *
     * @param canvas
     * @param parent
     * @param state
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        // Only the currently attached children are visited, so lines are drawn just for items laid
        // out on screen.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            
            // Uses the layout position, the same one getItemOffsets uses, so a child is drawn with
            // the sides it was given space for.
            final int childPosition = params.getViewLayoutPosition();
            // Indexes 0 to 3 are read below, so the subclass must return at least four entries in
            // left, top, right, bottom order.
            boolean[] sides = getItemSidesIsHaveOffsets(childPosition);

            //分别判断四个方向是否要画线
            if (sides[0]) {
                drawChildLeftVertical(child, canvas, parent);
            }
            if (sides[1]) {
                drawChildTopHorizontal(child, canvas, parent);
            }

            if (sides[2]) {
                drawChildRightVertical(child, canvas, parent);
            }


            if (sides[3]) {
                drawChildBottomHorizontal(child, canvas, parent);
            }

        }
    }

    private void drawChildBottomHorizontal(View child, Canvas canvas, RecyclerView parent) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        // Horizontal lines reach lineWidth past both side margins so they cover the corners where
        // vertical lines meet; with left 100, no margin and width 4, the line starts at x 96.
        final int startX = child.getLeft() - params.leftMargin - lineWidth;
        final int endX = child.getRight() + params.rightMargin + lineWidth;


        // The bottom line starts at the outer edge of the bottom margin and grows down by
        // lineWidth.
        final int startY = child.getBottom() + params.bottomMargin;
        final int endY = startY + lineWidth;
        canvas.drawRect(startX, startY, endX, endY, mPaint);

    }

    private void drawChildTopHorizontal(View child, Canvas canvas, RecyclerView parent) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        final int startX = child.getLeft() - params.leftMargin - lineWidth;
        final int endX = child.getRight() + params.rightMargin + lineWidth;

        // The top line ends at the outer edge of the top margin and rises by lineWidth.
        final int endY = child.getTop() - params.topMargin;
        final int startY = endY - lineWidth;

        canvas.drawRect(startX, startY, endX, endY, mPaint);

    }

    private void drawChildLeftVertical(View child, Canvas canvas, RecyclerView parent) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        // Vertical lines also reach lineWidth above and below the margins, matching the horizontal
        // lines at the corners.
        final int startY = child.getTop() - params.topMargin - lineWidth;
        final int endY = child.getBottom() + params.bottomMargin + lineWidth;

        // The left line's right edge sits on the outer edge of the left margin.
        final int endX = child.getLeft() - params.leftMargin;

        final int startX = endX - lineWidth;

        canvas.drawRect(startX, startY, endX, endY, mPaint);
    }

    private void drawChildRightVertical(View child, Canvas canvas, RecyclerView parent) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        final int startY = child.getTop() - params.topMargin - lineWidth;
        final int endY = child.getBottom() + params.bottomMargin + lineWidth;

        // The right line's left edge sits on the outer edge of the right margin.
        final int startX = child.getRight() + params.rightMargin;

        final int endX = startX + lineWidth;

        canvas.drawRect(startX, startY, endX, endY, mPaint);
    }

    /**
     * 每个item可能处于复杂的layout中，所以这里边界不做具体判断，由子类判断。
     * 左右方向各预留一半线宽，上下方向预留整条线宽。
     *
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        final int childPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();    //item position

         boolean[] sides = getItemSidesIsHaveOffsets(childPosition);

        // Integer halving rounds down for the sides: a width of 3 reserves 1px left and right and
        // 3px top and bottom, and a width of 1 reserves nothing on the sides.
        outRect.set(sides[0] ? lineWidth / 2 : 0, sides[1] ? lineWidth : 0, sides[2] ? lineWidth / 2 : 0
                , sides[3] ? lineWidth : 0);

    }

    /**
     * 具体item边线的判断由子类自己实现
     *
     * @param position
     * @return 依次为左、上、右、下是否有边线
     */
    public abstract boolean[] getItemSidesIsHaveOffsets(int position);


}

// Stand-in replacement for MZBannerView (com.zhouwei.mzbanner), written from the app's calls: a ViewPager of pages that turns by itself, with dots.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.lang.reflect.Field;
import java.util.List;

public class MZBannerView extends FrameLayout {
    public enum IndicatorAlign {LEFT, CENTER, RIGHT}

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private static final int INTERVAL = 3000;
    private final ViewPager pager;
    private final LinearLayout dots;
    private BannerPageClickListener clickListener;
    private boolean canLoop, running, turning;
    private int duration = 800;
    private final Runnable turn = this::turn;

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        try { // the pager's own scroller, so that the automatic turns take `duration` ms
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(pager, new Scroller(context, new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ms) {
                    super.startScroll(startX, startY, dx, dy, turning ? duration : ms);
                }
            });
        } catch (ReflectiveOperationException e) {
            // the turns keep the pager's own speed
        }
        dots = new LinearLayout(context);
        int pad = dp(8);
        dots.setPadding(pad, pad, pad, pad);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dots.getChildCount(); i++) dots.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
            }
        });
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Shows one page per item, each made by a new holder from creator. */
    public <T> void setPages(final List<T> data, final MZHolderCreator<? extends MZViewHolder<T>> creator) {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                MZViewHolder<T> holder = creator.createViewHolder();
                View page = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, data.get(position));
                page.setOnClickListener(v -> {
                    if (clickListener != null) clickListener.onPageClick(v, position);
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        dots.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.WHITE);
            dot.setBackground(shape);
            dot.setAlpha(i == 0 ? 1f : 0.4f);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            dots.addView(dot, lp);
        }
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        clickListener = listener;
    }

    public void setIndicatorAlign(IndicatorAlign align) {
        int h = align == IndicatorAlign.LEFT ? Gravity.START : align == IndicatorAlign.RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) dots.getLayoutParams()).gravity = Gravity.BOTTOM | h;
        dots.requestLayout();
    }

    public void setIndicatorVisible(boolean visible) {
        dots.setVisibility(visible ? VISIBLE : GONE);
    }

    /** After the last page the banner goes back to the first one. */
    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /** How long, in ms, the move from one page to the next takes. */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Starts turning the pages, one every few seconds. */
    public void start() {
        running = true;
        removeCallbacks(turn);
        postDelayed(turn, INTERVAL);
    }

    public void pause() {
        running = false;
        removeCallbacks(turn);
    }

    private void turn() {
        PagerAdapter a = pager.getAdapter();
        int n = a == null ? 0 : a.getCount(), next = pager.getCurrentItem() + 1;
        if (n > 1 && (next < n || canLoop)) {
            turning = true;
            // Past the last page this stub smooth-scrolls back to page 0, passing every page in
            // between; MZBannerView loops by giving its pager a very large page count, so its
            // turns keep moving forward.
            pager.setCurrentItem(next < n ? next : 0, true);
            turning = false;
        }
        if (running) postDelayed(turn, INTERVAL);
    }
}

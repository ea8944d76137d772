/*
 * First-run guide screen: a ViewPager shows one full-size image per id from getDrawableIds(), and
 * a dot indicator sized to the same count follows the swipe. On the last page the try-now button
 * appears and skip is hidden; on every other page it is the reverse. Subclasses supply the images,
 * the indicator drawables and what the two buttons do.
 */
package jsd.lib.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import jsd.lib.baseandroid.R;
import jsd.lib.utils.DensityUtils;
import jsd.lib.widget.guide.AbsIndicator;
import jsd.lib.widget.guide.MyPagerAdapter;
import jsd.lib.widget.guide.SimpleDrawIndicator;

/**
 * 首次启动应用时引导界面
 */
public abstract class BaseAtyGuide extends FragmentActivity implements ViewPager.OnPageChangeListener {
    private ViewPager guidePager;//viewpager
    private AbsIndicator indicator;//indicator
    protected TextView tvLijitiyan;//立即体验
    protected TextView tvJump;//跳过

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_aty_guide);
        guidePager = (ViewPager) findViewById(R.id.guidePager);
        tvLijitiyan = (TextView) findViewById(R.id.tvLijitiyan);
        tvJump = (TextView) findViewById(R.id.tvJump);
        // The layout must be base_aty_guide with these four ids; each result is cast directly.
        indicator = (AbsIndicator) findViewById(R.id.indicator);
        getDrawableIds();
        getIndicatorCurrentId();
        getIndicatorOtherId();
        //初始化
        initIndicator();
        initPager();
        tvLijitiyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lijitiyan();
            }
        });
        tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump();
            }
        });
    }

    private void initPager() {
        // getDrawableIds() is called on every getView and getCount, so it must return the same
        // array each time; position indexes it directly, so count and lookup stay in step.
        guidePager.setAdapter(new MyPagerAdapter(guidePager) {
            @Override
            public View getView(int position) {
                ImageView imageView = new ImageView(BaseAtyGuide.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // 按顺序设置引导界面的资源
                imageView.setImageResource(getDrawableIds()[position]);
                return imageView;
            }

            @Override
            public int getCount() {
                return getDrawableIds().length;
            }
        });
        guidePager.addOnPageChangeListener(this);
    }

    /**
     * Every size is 10dp converted to pixels, and the dot count equals the number of guide images,
     * so indicator and pager match.
     */
    private void initIndicator() {
        // 设置indicator的ID(current,other)
        indicator.setUp(getIndicatorOtherId(), DensityUtils.dp2px(this, 10),
                DensityUtils.dp2px(this, 10), getIndicatorCurrentId(),
                DensityUtils.dp2px(this, 10), DensityUtils.dp2px(this, 10),
                getDrawableIds().length, DensityUtils.dp2px(this, 10), new SimpleDrawIndicator());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Forwarding the page and the fraction scrolled lets the indicator move with the finger
        // rather than jump on selection.
        indicator.invalidate(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // With three images only index 2 is last: it shows tvLijitiyan and hides tvJump; indices 0
        // and 1 do the opposite.
        if (position == guidePager.getAdapter().getCount() - 1) {
            tvLijitiyan.setVisibility(View.VISIBLE);
            tvJump.setVisibility(View.GONE);
        } else {
            tvLijitiyan.setVisibility(View.GONE);
            tvJump.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Required by the listener interface; scroll state is not used.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 获取引导界面的资源ID集合
     *
     * @return
     */
    protected abstract int[] getDrawableIds();

    /**
     * indicator current的id
     *
     * @return
     */
    protected abstract int getIndicatorCurrentId();

    /**
     * indicator other的id
     *
     * @return
     */
    protected abstract int getIndicatorOtherId();

    /**
     * 立即体验
     */
    protected abstract void lijitiyan();

    /**
     * 跳过
     */
    protected abstract void jump();
}

/*
 * A tabbed market screen with a search box, a ViewPager of category pages, a MagicIndicator title
 * bar, and an error panel with retry. init wires the search key, sends the app bar's collapse
 * state as an "onRefreshBegin" event, and loads the tab list through getAllTab. On success,
 * initView rebuilds the pager and indicator from the list, adding one fixed tab with id "0".
 * mainMessage reacts to two messages: RefreshEnd reloads the list, and SetCurrentTabSuccess jumps
 * to the tab with a given id. mList and index are shared between these paths, so a rebuild lands
 * on the last selected page position.
 */
package com.example.com.fangzhi.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.adapter.AddViewpagerAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.app.MainActivity;
import com.example.com.fangzhi.base.AppBaseFragment;
import com.example.com.fangzhi.bean.PlateBean;
import com.example.com.fangzhi.handler.InternalMessage;
import com.example.com.fangzhi.handler.LogicActions;
import com.example.com.fangzhi.view.ScaleTransitionPagerTitleView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ServiceMarketFragment extends AppBaseFragment implements View.OnKeyListener {
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.AppBar_Layout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.resourPage)
    ViewPager mViewpager;
    @BindView(R.id.Coordinator_Layout)
    CoordinatorLayout CoordinatorLayout;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.liner_bg)
    LinearLayout linerBg;
    @BindView(R.id.part_to_three)
    TextView partToThree;
    private LinearLayout Land;
    /**
     * Tabs currently shown, including the appended fixed tab. initView replaces this list as a
     * whole.
     */
    private List<PlateBean> mList = new ArrayList<>();
    private float X1, Y1, X2, Y2, ComparedX, ComparedY;
    @BindView(R.id.no_error)
    LinearLayout noError;
    /**
     * Id of the tab most recently asked for by SetCurrentTabSuccess.
     */
    private String id;
    /**
     * Position of the last selected page. onPageSelected updates it, and initView restores it
     * after each rebuild.
     */
    private int index = 0;

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    protected int getLayout() {
        return R.layout.fr_service;
    }

    @Override
    public void mainMessage(Message msg) {
        if (msg.what == LogicActions.SetCurrentTabSuccess) {
            // The payload is a tab id compared with equals. For example, with ids ["3","7","0"]
            // and payload "7", page 1 is chosen. If nothing matches, nothing changes.
            id = (String) msg.obj;
            if (mViewpager != null)
                if (mList != null && mList.size() != 0)
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getId().equals(id)) {
                            // Copied into a final local so the inner Runnable can read it.
                            int finalI = i;
                            // Switch to the matching tab after a short delay, on the UI thread
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Delays the switch by 50 ms off the UI thread;
                                        // getActivity() is null if the fragment has detached in
                                        // the meantime, and then no tab is switched.
                                        Thread.sleep(50);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    Activity activity = getActivity();
                                    if (activity != null) activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Changing the page fires onPageSelected, which also
                                            // updates index.
                                            mViewpager.setCurrentItem(finalI);
                                        }
                                    });
                                }
                            }).start();
                            // Only the first tab with a matching id is used.
                            break;
                        }
                    }
        }
        if (msg.what == LogicActions.RefreshEnd) {
            // Reloads the tab list on RefreshEnd. Unlike getAllTab, it does not call viewCread or
            // initAppbar again.
            ApiFactory.getApi(mContext).getPlateData(new ApiRequestCallBack<List<PlateBean>>() {
                @Override
                public void onError(Exception e) {
                    super.onError(e);
                    // Either failure path swaps the pager area for the error panel.
                    noError.setVisibility(View.VISIBLE);
                    CoordinatorLayout.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Result<List<PlateBean>> result) {
                    if (result.isSuccess()) {
                        noError.setVisibility(View.GONE);
                        CoordinatorLayout.setVisibility(View.VISIBLE);
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        initView(result.getData());
                    } else {
                        noError.setVisibility(View.VISIBLE);
                        CoordinatorLayout.setVisibility(View.GONE);
                    }
                }
            }, mContext);
        }
    }
    /**
     * Trimmed text of the last search submitted with Enter.
     */
    private String search="";

    @Override
    public void childMessage(Message msg) {

    }

    @Override
    protected void init() {
        // Enter in the search box is handled by onKey.
        edSearch.setOnKeyListener(this);
        getAllTab();
        // verticalOffset is 0 only when the app bar is fully expanded, which sends false. Any
        // collapse, for example an offset of -40, sends true.
        AppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    InternalMessage.getInstance().eventMessage(LogicActions.getActionsSuccess("onRefreshBegin"), false, 0);
                } else {
                    InternalMessage.getInstance().eventMessage(LogicActions.getActionsSuccess("onRefreshBegin"), true, 0);
                }
            }
        });
        // Tapping the error panel retries the first load.
        noError.setOnClickListener(v -> {
            getAllTab();
        });
    }

    /**
     * First load of the tabs. On success it rebuilds the pager, then calls viewCread on the host
     * activity, which must be a MainActivity for the cast to hold, and then sets up app bar
     * dragging.
     */
    private void getAllTab() {
        ApiFactory.getApi(mContext).getPlateData(new ApiRequestCallBack<List<PlateBean>>() {
            @Override
            public void onError(Exception e) {
                super.onError(e);
                noError.setVisibility(View.VISIBLE);
                CoordinatorLayout.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Result<List<PlateBean>> result) {
                if (result.isSuccess()) {
                    noError.setVisibility(View.GONE);
                    CoordinatorLayout.setVisibility(View.VISIBLE);
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    initView(result.getData());
                    ((MainActivity) getActivity()).viewCread();
                    initAppbar();
                } else {
                    noError.setVisibility(View.VISIBLE);
                    CoordinatorLayout.setVisibility(View.GONE);
                }
            }
        }, mContext);
    }

    /**
     * Appends the fixed tab to the list it is given, changing the caller's list, and then builds a
     * new adapter and navigator over it.
     */
    private void initView(List<PlateBean> data) {
        PlateBean bean = new PlateBean();
        bean.setIndustrName("解决方案");
        bean.setId("0");
        data.add(bean);
        mList = data;
        // Clears the old page views before the new adapter is attached.
        mViewpager.removeAllViews();
        AddViewpagerAdapter adapter = new AddViewpagerAdapter(mContext, getFragmentManager(), mList);
        mViewpager.setAdapter(adapter);
        // Keeps as many off-screen pages on each side as there are tabs, so a visited page stays
        // alive. With 6 tabs the limit is 6.
        mViewpager.setOffscreenPageLimit(mList.size());
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator mCommonNavigator = new CommonNavigator(getActivity());
        mCommonNavigator.setSmoothScroll(true);
        mCommonNavigator.setScrollPivotX(0.5f);
        // Five tabs or fewer spread across the bar's width. More than five make the bar scroll.
        // For example, 4 loaded tabs plus the fixed one is 5, so adjust mode is on.
        if (mList.size() <= 5) {
            mCommonNavigator.setAdjustMode(true);
        } else {
            mCommonNavigator.setAdjustMode(false);
        }

        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the mList field at call time, so it always reflects the latest list.
                return mList == null ? 0 : mList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.black));
                simplePagerTitleView.setText(mList.get(index).getIndustrName());
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Besides switching the page, the click pushes the selection straight into
                        // the indicator.
                        mViewpager.setCurrentItem(index);
                        mMagicIndicator.onPageSelected(index);
                        mMagicIndicator.onPageScrolled(index, 0, 0);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.color_FF7200));
                // MODE_EXACTLY draws the line at the fixed 32 dp width set below, whatever the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 32));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(mCommonNavigator);
        // The listener of an earlier load is removed, so each event reaches the indicator once.
        mViewpager.clearOnPageChangeListeners();
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                mMagicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);
            }
        });
        // Restores the previous position. ViewPager clamps it to the last page if the new list is
        // shorter.
        mViewpager.setCurrentItem(index);
    }

    public void Action(float X1, float X2, float Y1, float Y2) {
        ComparedX = X2 - X1;
        ComparedY = Y2 - Y1;
        if (Math.abs(ComparedX) >= Math.abs(ComparedY)) {
            if (ComparedX > 0) {

            } else {
                if (ComparedX == 0) {
                } else {
                }
            }
        }

    }

    public void initAppbar() {
        // The app bar must sit in a CoordinatorLayout whose layout params carry an
        // AppBarLayout.Behavior.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) AppBarLayout.getLayoutParams();
        AppBarLayout.Behavior Behavior = (com.google.android.material.appbar.AppBarLayout.Behavior) layoutParams.getBehavior();
        Behavior.setDragCallback(new com.google.android.material.appbar.AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                // Always returning true lets the user drag the app bar directly.
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Both key down and key up are delivered, so acting only on ACTION_UP submits once per
        // Enter press. For example, "  shoes " is sent as "shoes".
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            search = edSearch.getText().toString().trim();
            InternalMessage.getInstance().eventMessage(LogicActions.getActionsSuccess("onSearch"), search, 0);
            // Returning true consumes the key. Other keys return false so the EditText still
            // handles them.
            return true;
        }
        return false;
    }
}

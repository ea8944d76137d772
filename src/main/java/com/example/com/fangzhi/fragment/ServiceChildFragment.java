/*
 * Shows one service module's horizontal category strip above a grid of services, both fetched from
 * the API, with the services loaded page by page. init measures the screen, sets up
 * pull-to-refresh and both lists, then reads moduleType from the arguments and requests the
 * categories and the first page. Category taps, pull-to-refresh, search messages and load-more all
 * set pageNum and call searchData, which either replaces or extends mServiceHomeData, the list the
 * grid adapter shows. A SeekBar under the category strip follows the strip's horizontal scroll.
 * mainMessage also switches pull-to-refresh on or off through isResh.
 */
package com.example.com.fangzhi.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.adapter.ServiceAdapter;
import com.example.com.fangzhi.adapter.ServiceHeadAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.app.ServiceDetialActivity;
import com.example.com.fangzhi.base.AppBaseFragment;
import com.example.com.fangzhi.bean.ServiceBean;
import com.example.com.fangzhi.bean.ServiceHeadBean;
import com.example.com.fangzhi.handler.LogicActions;
import com.example.com.fangzhi.view.GridSpacingItemDecoration;
import com.example.com.fangzhi.view.MyLayoutManager;
import com.example.com.fangzhi.view.PtrClassicRefreshLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.ApiRequestCallBackNew;
import jsd.lib.http.Result;
import jsd.lib.http.ResultE;
import jsd.lib.utils.UiUtil;

/**
 * Serves as the grid's load-more listener and as the pull-to-refresh handler, and both callbacks
 * end in searchData.
 */
public class ServiceChildFragment extends AppBaseFragment implements OnLoadMoreListener, PtrHandler {


    /**
     * Screen size in density-independent units, for example 1080 px at density 3.0 gives 360.
     */
    public int dpWidth;
    public int dpHeight;
    /**
     * Screen size in pixels; width also sets the slider range, counted as width / 5 per category.
     */
    public int width;
    public int height;
    /**
     * Display density, used to turn the slider thumb's dp size into pixels.
     */
    private float density;
    boolean isSelectTouch = false;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.horizontal_slide)
    SeekBar horizontalSlide;
    @BindView(R.id.load_more_ptr_frame)
    PtrClassicRefreshLayout loadMorePtrFrame;
    ServiceAdapter mAdapter;
    @BindView(R.id.recycle_hot)
    RecyclerView recycleHot;
    private ServiceHeadAdapter serviceHeadAdapter;
    /**
     * Both adapters were built on these two lists, so responses clear and refill them in place;
     * mServiceData and mHeadData only hold the latest response.
     */
    private ArrayList<ServiceBean> mServiceHomeData = new ArrayList<>();
    private List<ServiceBean> mServiceData = new ArrayList<>();
    private ArrayList<ServiceHeadBean> mServiceHeadData = new ArrayList<>();
    private List<ServiceHeadBean> mHeadData = new ArrayList<>();
    private boolean isScroll = false;
    private boolean isItemPositionScroll = false;
    /**
     * Index of the selected category, or 0 when none is selected; it is also set to 0 when
     * categories reload.
     */
    private int LastPosition = 0;

    //模块Code 字符串
    private String moduleType = "";
    /**
     * Id of the selected category sent as the filter; an empty string is sent when no category is
     * chosen.
     */
    private String serviceType = "";
    private String keyWord = "";
    private String priceOrder = "asc";//价格排序
    private String browseCountOrder = "asc";//浏览量排序

    /**
     * Zero-based page index, sent as a string; every new query resets it to 0, onLoadMore raises
     * it, and a failed load-more lowers it again.
     */
    private int pageNum = 0;
    private int pageSize = 20;

    /**
     * Set from a LogicActions.onRefreshBegin message; checkCanDoRefresh returns its opposite.
     */
    private boolean isResh = true;//为true时禁止下拉刷新


    Float startX;
    Float startY;
    Float moveX;
    Float moveY;

    /**
     * The module code goes into the arguments bundle, where init reads it back.
     */
    public static ServiceChildFragment newInstance(String moduleType) {
        Log.e("moduleType==", moduleType);
        ServiceChildFragment fragment = new ServiceChildFragment();
        Bundle args = new Bundle();
        args.putString("moduleType", moduleType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fr_service_child;
    }

    @Override
    protected void init() {

        try {
            // If any step throws, width, height and density keep their earlier values, 0 on first
            // run, and the slider range later uses them.
            WindowManager wm = this.getActivity().getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            width = dm.widthPixels;
            height = dm.heightPixels;
            density = dm.density;

            // Dividing by density and truncating gives dp, for example 1080 / 2.75 = 392.7, stored
            // as 392.
            dpWidth = (int) (width / density);
            dpHeight = (int) (height / density);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //初始化下拉刷新
        ptrFrameLayout();

        // Must run before the requests below: searchData uses mAdapter's load-more module, and the
        // category response notifies serviceHeadAdapter.
        initRecycler();
        moduleType = getArguments().getString("moduleType");//当前切换Fragment的moduleType
        // Without a moduleType no request is made and both lists stay empty.
        if (moduleType != null) {
            getHeadData();
            searchData(false);
        } else {
            Log.e("ServiceFragment==", "获取数据失败");
        }
    }

    /**
     * Requests the categories for moduleType; onComplete and onError only end a running
     * pull-to-refresh, while onResponse refills the strip and sets up the slider.
     */
    private void getHeadData() {
        ApiFactory.getApi(mContext).getServiceChidTypeData(new ApiRequestCallBack<List<ServiceHeadBean>>() {


            @Override
            public void onComplete(String jsonString, Exception e) {
                super.onComplete(jsonString, e);

                if (loadMorePtrFrame != null && loadMorePtrFrame.isRefreshing()) {
                    loadMorePtrFrame.refreshComplete();
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                if (loadMorePtrFrame != null && loadMorePtrFrame.isRefreshing()) {
                    loadMorePtrFrame.refreshComplete();
                }
            }

            @Override
            public void onResponse(Result<List<ServiceHeadBean>> result) {


                if (result.isSuccess()) {
                    // Every selection is cleared and LastPosition returns to 0, so the strip
                    // starts with no category chosen.
                    mHeadData = result.getData();
                    mServiceHeadData.clear();
                    mServiceHeadData.addAll(mHeadData);
                    LastPosition = 0;
                    for (ServiceHeadBean headBean : mServiceHeadData
                    ) {
                        headBean.setSelect(false);
                    }
                    serviceHeadAdapter.notifyDataSetChanged();

                    // The bar shows only for five or more categories; with 1 to 4 it is hidden,
                    // and with none its visibility is left as it was.
                    if (mServiceHeadData.size() != 0) {
                        horizontalSlide.setVisibility(View.VISIBLE);
                        if (mServiceHeadData.size() < 5) {
                            horizontalSlide.setVisibility(View.GONE);

                        }
                        // The listener from an earlier response is replaced, so one listener
                        // updates the bar.
                        recycleview.clearOnScrollListeners();
                        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {

                            @Override
                            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                            }

                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);

                                if (isScroll) {
                                } else {
                                    // Without padding and thumb offset the thumb can run the full
                                    // track, so progress maps straight onto the strip's scroll
                                    // offset.
                                    horizontalSlide.setPadding(0, 0, 0, 0);
                                    horizontalSlide.setThumbOffset(0);
                                    GradientDrawable drawable = (GradientDrawable) horizontalSlide.getThumb();
                                    // Integer division runs first: 8 categories give 80 / 8 = 10
                                    // dp, so at density 3 the thumb is 30 by 9 px.
                                    drawable.setSize((int) ((80 / mServiceHeadData.size()) * (density)), (int) ((3) * density));

                                    // Track range is the estimated content width minus the visible
                                    // width: 1080 px and 10 categories give 2160 - 1080 = 1080, so
                                    // the thumb reaches its end as the strip scrolls fully right.
                                    int width = recyclerView.computeHorizontalScrollExtent();
                                    int totalWidth = (ServiceChildFragment.this.width / 5) * (mServiceHeadData.size());
                                    int position = recyclerView.computeHorizontalScrollOffset();

                                    horizontalSlide.setMax(totalWidth - width);

                                    // A zero dx puts the thumb back at the start; any real scroll,
                                    // in either direction, sets it to the current offset.
                                    if (dx == 0) {
                                        horizontalSlide.setProgress(0);
                                    } else if (dx > 0) {
                                        horizontalSlide.setProgress(position);
                                    } else if (dx < 0) {
                                        horizontalSlide.setProgress(position);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }, mContext, moduleType);
    }

    /**
     * Asks for page pageNum with the current filters; loadMore true appends the page and false
     * replaces the list. Load-more is turned on first, since an earlier empty page may have ended
     * it. onComplete stops the load-more and refresh indicators whatever the outcome.
     */
    private void searchData(final boolean loadMore) {

        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Arguments in order: moduleType, the literal "1", serviceType, browseCountOrder, an empty
        // string, keyWord, page number and page size as strings, then priceOrder.
        ApiFactory.getApi(mContext).getSearchServiceData(new ApiRequestCallBackNew<List<ServiceBean>>() {


            @Override
            public void onComplete(String jsonString, Exception e) {
                super.onComplete(jsonString, e);
                mAdapter.getLoadMoreModule().loadMoreComplete();
                if (loadMorePtrFrame != null && loadMorePtrFrame.isRefreshing()) {
                    loadMorePtrFrame.refreshComplete();
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                UiUtil.showToast(mContext, "错误");
                // A failed later page is asked for again on the next load-more.
                if (loadMore) pageNum--;
                // The first call already ends the refresh, so the guarded call that follows only
                // runs if the layout still reports refreshing.
                if (loadMorePtrFrame != null) loadMorePtrFrame.refreshComplete();
                if (loadMorePtrFrame != null && loadMorePtrFrame.isRefreshing()) {
                    loadMorePtrFrame.refreshComplete();
                }
            }

            @Override
            public void onResponseE(ResultE<List<ServiceBean>> result) {

                if (result.getCode() == 200) {
                    // An empty page marks the end of loading more; on a fresh query it also leaves
                    // the grid empty after the clear.
                    mServiceData = result.getData();
                    if(mServiceData.size() == 0){
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }

                    if (loadMore) {
                        mServiceHomeData.addAll(mServiceData);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mServiceHomeData.clear();
                        mServiceHomeData.addAll(mServiceData);
                        mAdapter.notifyDataSetChanged();
                    }


                    if (loadMorePtrFrame != null && loadMorePtrFrame.isRefreshing()) {
                        loadMorePtrFrame.refreshComplete();
                    }
                } else {
                    // Any code other than 200 keeps the current list and shows the server's
                    // message.
                    UiUtil.showToast(mContext, result.getMsg());
                }
            }
        }, mContext, moduleType, "1", serviceType, browseCountOrder, "", keyWord, pageNum + "", pageSize + "", priceOrder);

    }


    /**
     * Takes a dimension resource id, not a number of dp; getDimension already returns pixels and
     * the cast drops the fraction.
     */
    public int dipToPixel(int dimen) {
        return (int) mContext.getResources().getDimension(dimen);
    }

    /**
     * Builds the horizontal category strip and the service grid, wires their taps, and sets how
     * the grid loads more pages.
     */
    private void initRecycler() {
        LinearLayoutManager headLayoutManager = new LinearLayoutManager(mContext);
        headLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        serviceHeadAdapter = new ServiceHeadAdapter(mServiceHeadData, mContext);
        recycleview.setLayoutManager(headLayoutManager);
        recycleview.setAdapter(serviceHeadAdapter);


        serviceHeadAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Tapping the selected category clears the filter; tapping another one clears the old
            // selection at LastPosition and selects the new one. Either way the search restarts at
            // page 0.
            if (mServiceHeadData.get(position).isSelect() == true) {
                mServiceHeadData.get(position).setSelect(false);
                LastPosition = 0;
                serviceType = "";
                serviceHeadAdapter.notifyDataSetChanged();
            } else {

                mServiceHeadData.get(LastPosition).setSelect(false);
                mServiceHeadData.get(position).setSelect(true);
                LastPosition = position;
                serviceType = mServiceHeadData.get(position).getId();
                serviceHeadAdapter.notifyDataSetChanged();
            }

            pageNum = 0;
            searchData(false);
        });

        recycleHot.setNestedScrollingEnabled(true);
        GridLayoutManager gridLayoutManager = MyLayoutManager.getInstance().LayoutManager(getActivity(), 2);
        recycleHot.setLayoutManager(gridLayoutManager);

        // Spacing between grid items comes from the dp_12 dimension resource.
        recycleHot.addItemDecoration(new GridSpacingItemDecoration(2, dipToPixel(R.dimen.dp_12), true));
        mAdapter = new ServiceAdapter(mServiceHomeData, mContext);
        recycleHot.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The tapped service's fields are passed to ServiceDetialActivity as extras under
            // these keys.
            ServiceBean bean = mServiceHomeData.get(position);
            Intent intent = new Intent();
            intent.setClass(mContext, ServiceDetialActivity.class);
            intent.putExtra("ServiceName", bean.getServiceName());
            intent.putExtra("ServiceIntroduce", bean.getServiceIntroduce());
            intent.putExtra("ServiceUnitPrice", bean.getServiceUnitPrice());
            intent.putExtra("DemoIntroduce", bean.getDemoIntroduce());
            intent.putExtra("ServiceDescribe", bean.getServiceDescribe());
            intent.putExtra("ServiceImage", bean.getServiceImage());
            intent.putExtra("ServiceCode", bean.getServiceCode());
            intent.putExtra("ServiceType", bean.getServiceType());
            intent.putExtra("SubscribeMethod", bean.getSubscribeMethod());
            intent.putExtra("serviceId", bean.getId());
            intent.putExtra("CostType", bean.getCostType());
            startActivity(intent);
        });


        // Load-more only runs when triggered, not automatically, and stays off while the items do
        // not fill the screen.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);

        // When scrolling stops with the last item fully visible after an upward finger drag,
        // load-more is turned back on. The cast holds because GridLayoutManager extends
        // LinearLayoutManager.
        recycleHot.setOnScrollListener(new RecyclerView.OnScrollListener() {

            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    /** 判断是否滚动到底部，并且是向下滚动 **/
                    if (manager.findLastCompletelyVisibleItemPosition() == (manager.getItemCount() - 1) && isSlidingToLast) {
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                /** dy>0 表示向下滑动 **/
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });


    }

    @Override
    public void onLoadMore() {

        pageNum++;
        searchData(true);
    }


    private void ptrFrameLayout() {
        // loadViewnew is the refresh header; it is shown for at least 700 ms, and this fragment
        // decides when a pull may start and what it loads.
        loadViewnew.setTextColor(Color.BLACK);

        loadMorePtrFrame.setLoadingMinTime(700);
        loadMorePtrFrame.addPtrUIHandler(loadViewnew);

        loadMorePtrFrame.setPtrHandler(this);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        if (isResh == true) {
            return false;
        } else {

            return true;
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        serviceType = "";
        pageNum = 0;
        getHeadData();
        searchData(false);
    }


    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void mainMessage(Message message) {

        // The message object must be a Boolean for this cast.
        if (message.what == LogicActions.onRefreshBegin) {

            isResh = (boolean) message.obj;
        }

        // A search message carries the keyword as a String and restarts at page 0, keeping the
        // selected category.
        if (message.what == LogicActions.onSearch) {
            keyWord = (String) message.obj;
            pageNum = 0;
            searchData(false);
        }


    }

    @Override
    public void childMessage(Message msg) {

    }
}

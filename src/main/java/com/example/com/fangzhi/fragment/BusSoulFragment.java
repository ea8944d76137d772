/*
 * Shows a paged two-column grid of BusSoulBean items fetched through ApiFactory, with
 * pull-to-refresh and a load-more footer. init sets up the grid and the refresh header, then loads
 * page 1. Refresh and search reset pageNum to 1 and replace the list, while load-more increments
 * pageNum and appends. Every path goes through initData, whose callback stops the footer and
 * refresh animations and copies rows into mHomeData, the list the adapter renders. mainMessage
 * sets the search text and whether pull-to-refresh is allowed.
 */
package com.example.com.fangzhi.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.adapter.TestAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.app.BusSoulDetialActivity;
import com.example.com.fangzhi.base.AppBaseFragment;
import com.example.com.fangzhi.bean.BusSoulBean;
import com.example.com.fangzhi.handler.LogicActions;
import com.example.com.fangzhi.view.GridSpacingItemDecoration;
import com.example.com.fangzhi.view.MyLayoutManager;
import com.example.com.fangzhi.view.PtrClassicRefreshLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import jsd.lib.http.ApiRequestCallBackNew;
import jsd.lib.http.ResultE;
import jsd.lib.utils.UiUtil;

public class BusSoulFragment extends AppBaseFragment implements PtrHandler, OnLoadMoreListener {
    @BindView(R.id.recycle_fangan)
    RecyclerView recycleview;
    @BindView(R.id.StickyNavLayout)
    LinearLayout StickyNavLayout;
    @BindView(R.id.load_more_ptr_frame)
    PtrClassicRefreshLayout loadMorePtrFrame;
    private TestAdapter mAdapter;
    /**
     * A 1-based page index sent with each request; after two load-mores it is 3, and a failed
     * load-more rolls it back to 2.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Sent in two request arguments; it stays empty until an onSearch message sets it.
     */
    private String search = "";
    /**
     * Starts true, so checkCanDoRefresh blocks pull-to-refresh until an onRefreshBegin message
     * sets it false.
     */
    private boolean isResh = true;


    /**
     * The adapter is given this instance, so refreshes clear and refill it in place rather than
     * assigning a new list.
     */
    private ArrayList<BusSoulBean> mHomeData = new ArrayList<BusSoulBean>();
    private List<BusSoulBean> mFanData = new ArrayList<>();

    public BusSoulFragment() {
        // Required empty public constructor
    }


    /**
     * Puts moduleType into the fragment arguments under the key "moduleType" and logs it.
     */
    public static BusSoulFragment newInstance(String moduleType) {
        Log.e("moduleType==", moduleType);
        BusSoulFragment fragment = new BusSoulFragment();
        Bundle args = new Bundle();
        args.putString("moduleType", moduleType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fr_jiejue;
    }

    @Override
    protected void init() {
        // Must run first, because the load callbacks use mAdapter, which initRecycler creates.
        initRecycler();
        ptrFrameLayout();
        initData(false);
    }

    /**
     * isLoadMore picks append or replace on success and, on error, whether pageNum is rolled back;
     * the request uses the current pageNum, pageSize and search.
     */
    private void initData(boolean isLoadMore) {
        ApiFactory.getApi(mContext).getBusData(new ApiRequestCallBackNew<List<BusSoulBean>>() {
            @Override
            public void onComplete(String jsonString, Exception e) {
                super.onComplete(jsonString, e);
                // Once the request finishes, the load-more footer is reset and any running
                // pull-to-refresh animation is ended.
                mAdapter.getLoadMoreModule().loadMoreComplete();
                if (loadMorePtrFrame != null && loadMorePtrFrame.isRefreshing())
                    loadMorePtrFrame.refreshComplete();

            }

            @Override
            public void onError(Exception exception) {
                super.onError(exception);
                // A failed later page is asked for again on the next load-more.
                if (isLoadMore) pageNum--;
                if (loadMorePtrFrame != null) loadMorePtrFrame.refreshComplete();
                if (loadMorePtrFrame != null && loadMorePtrFrame.isRefreshing())
                    loadMorePtrFrame.refreshComplete();
            }

            @Override
            public void onResponseE(ResultE<List<BusSoulBean>> result) {
                // Only code 200 changes the list; any other code leaves the current items in
                // place.
                if (result.getCode() == 200) {
                    if (isLoadMore) {
                        // Appends the page after the existing items, e.g. 20 shown items plus a
                        // 20-row page gives 40.
                        mFanData = result.getRows();
                        mHomeData.addAll(mFanData);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mFanData = result.getRows();
                        // First page or refresh: old items are dropped so that new search results
                        // do not mix with earlier ones.
                        mHomeData.clear();
                        mHomeData.addAll(mFanData);
                        mAdapter.notifyDataSetChanged();

                    }
                }
            }

        }, mContext, pageNum, pageSize, search, search);
    }

    private void initRecycler() {

        // The scroll listener's cast to LinearLayoutManager works because GridLayoutManager
        // extends it.
        GridLayoutManager layoutManager = MyLayoutManager.getInstance().LayoutManager(getActivity(), 2);
        recycleview.setLayoutManager(layoutManager);
        recycleview.addItemDecoration(new GridSpacingItemDecoration(2, dipToPixel(R.dimen.dp_12), true));
        mAdapter = new TestAdapter(mHomeData, mContext);
        recycleview.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Auto load-more is off, so onLoadMore runs only when the footer triggers it.
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        recycleview.setOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            // True when the last scroll moved down (dy > 0), so reaching the bottom while dragging
            // back up does not re-enable load-more.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();
                    // 判断是否滚动到底部
                    if (lastVisibleItem == totalItemCount - 1) {
                        if (isSlidingToLast) {
                            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                    }
                }

            }

            @Override
            public void onScrolled( androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }

            }
        });

        // Opens the detail screen with the item's Id only when its Issolutioncontent flag is "Y";
        // otherwise a toast says there is no content to view.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, BusSoulDetialActivity.class);
            BusSoulBean busSoulBean = mHomeData.get(position);
            if ("Y".equals(busSoulBean.getIssolutioncontent())){
                intent.putExtra("Id", busSoulBean.getId());
                startActivity(intent);
            }else {
                UiUtil.showToast(mContext,"暂无内容，不可查看");
            }


        });
    }

    /**
     * Takes a dimension resource id and returns that dimension in pixels, truncated to int.
     */
    public int dipToPixel(int id) {
        return (int) (mContext.getResources().getDimension(id));
    }

    private void ptrFrameLayout() {
        loadViewnew.setTextColor(Color.BLACK);
        // Keeps the refresh header showing for at least 700 ms, even when the request returns
        // sooner.
        loadMorePtrFrame.setLoadingMinTime(700);
        // The header view loadViewnew receives the pull and refresh UI callbacks, while this
        // fragment decides whether a refresh may start and what it loads.
        loadMorePtrFrame.addPtrUIHandler(loadViewnew);
        loadMorePtrFrame.setPtrHandler(this);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return !isResh;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh always restarts from page 1 and replaces the list.
        pageNum = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so that initData asks for the next page.
        pageNum++;
        initData(true);
    }

    @Override
    public void childMessage(Message msg) {
    }

    @Override
    public void mainMessage(Message msg) {
        // msg.obj holds the new search text, and the list reloads from page 1.
        if (msg.what == LogicActions.onSearch) {
            search = (String) msg.obj;
            pageNum = 1;
            initData(false);
        }
        if (msg.what == LogicActions.onRefreshBegin) {
            // msg.obj must be a Boolean here; true blocks pull-to-refresh through
            // checkCanDoRefresh.
            isResh = (boolean) msg.obj;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

}

/*
 * Shows entries fetched with getComplationData in a paged RecyclerView, with pull-to-refresh and
 * load-more. init reads the user and enterprise ids, sets up the title bar, the refresh frame and
 * the adapter, then loads page 1. onRefreshBegin and onResume load page 1 again, and onLoadMore
 * fetches the next page. Every request goes through initData, which shares PageIndex with these
 * callers: page-1 loads replace mHomeHotData, the list handed to the adapter, and later pages
 * append to it. Tapping an item opens ReadyAnswerActivity with its type and texts; the publish
 * button opens ReleaseActivity.
 */
package com.example.com.fangzhi.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.adapter.ComplaintAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.appcontext.AppContext;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.ComplatinBean;
import com.example.com.fangzhi.bean.UserInfo;
import com.example.com.fangzhi.view.PtrClassicRefreshLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;

public class ComplaintActivity extends AppBaseActivity implements View.OnClickListener,
        PtrHandler,
        OnLoadMoreListener {



    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txt_sub)
    TextView txtSub;
    @BindView(R.id.part_main)
    RelativeLayout partMain;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.load_more_ptr_frame)
    PtrClassicRefreshLayout loadMorePtrFrame;
    /**
     * Holds every row shown so far. It is given to the adapter at construction and changed only
     * through clear and addAll, followed by notifyDataSetChanged.
     */
    private ArrayList<ComplatinBean> mHomeHotData = new ArrayList<>();
    /**
     * Most recent page received; replaced by each successful response.
     */
    private List<ComplatinBean> mHotData = new ArrayList<>();
    private ComplaintAdapter mAdapter;
    /**
     * 1-based page number sent with each request. Refresh and resume reset it to 1, and load-more
     * raises it.
     */
    private int PageIndex = 1;
    /**
     * Page size sent with each request; a response with fewer rows than this ends load-more.
     */
    private int PageRows = 20;
    private String SortField = "Id";
    private String SortType = "asc";
    private String UserID = "";//	用户Id
    private String EnterpriseID = "";//	企业Id
    private Boolean canScrollUp = true;


    @Override
    public void init() {
        try {
            UserInfo userInfo = AppContext.getUser(mContext);
            // Falls back to "" when the user info or its id is null. An exception thrown while
            // reading is caught below and leaves both ids as they were.
            if (userInfo.getUserInfo() != null && userInfo.getUserInfo().getId() != null) {
                UserID = userInfo.getUserInfo().getId();
            } else {
                UserID = "";
            }
            // The enterprise id comes from the enterprise record first, then from the user info's
            // EnterpriseID, and otherwise is empty.
            if (userInfo.getEnterprise() != null && userInfo.getEnterprise().getId() != null) {
                EnterpriseID = userInfo.getEnterprise().getId();
            } else {
                if (userInfo.getUserInfo() != null && userInfo.getUserInfo().getEnterpriseID() != null) {
                    EnterpriseID = userInfo.getUserInfo().getEnterpriseID();
                } else {
                    EnterpriseID = "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        title.setText("投诉咨询");
        txtSub.setVisibility(View.VISIBLE);
        txtSub.setText("发布");
        back.setOnClickListener(this);
        txtSub.setOnClickListener(this);
        ptrFrameLayout();
        initRecycler();
        initData(false);
    }


    private void initData(final boolean isFresh) {
        ApiFactory.getApi(mContext).getComplationData(new ApiRequestCallBack<List<ComplatinBean>>() {
            @Override
            public void onComplete(String s, Exception e) {
                super.onComplete(s, e);
                // Ends both the load-more footer and the pull-to-refresh header once the request
                // completes.
                mAdapter.getLoadMoreModule().loadMoreComplete();
                loadMorePtrFrame.refreshComplete();
                // A failed later page is asked for again on the next load-more.
                if (e != null && isFresh) PageIndex = PageIndex - 1;
            }

            @Override
            public void onResponse(Result<List<ComplatinBean>> result) {
                if (result.isSuccess()) {
                    mHotData = result.getData();
                    // false means page 1: the list is replaced. true means a later page: results
                    // are appended, e.g. 20 rows plus 20 gives 40. A page shorter than PageRows is
                    // the last one, so load-more ends there.
                    if (!isFresh) {
                        mHomeHotData.clear();
                        mHomeHotData.addAll(mHotData);
                        mAdapter.notifyDataSetChanged();
                        if (result.getData().size() < PageRows) mAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mHomeHotData.addAll(mHotData);
                        mAdapter.notifyDataSetChanged();
                        if (result.getData().size() < PageRows) mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
        }, mContext, PageIndex, PageRows, SortField, SortType, UserID, EnterpriseID);
    }

    private void initRecycler() {
        recycleview.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mAdapter = new ComplaintAdapter(mHomeHotData, mContext);
        recycleview.setLayoutManager(manager);
        recycleview.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.part_main);
        // Only taps on an item's part_main view pass the id check. Status "10" sends isAnswer
        // true, and any other status sends false.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(mContext, ReadyAnswerActivity.class);
            if (view.getId() == R.id.part_main) {
                if (mHomeHotData.get(position).getStatus().equals("10")) {
                    intent.putExtra("isAnswer", true);
                } else {
                    intent.putExtra("isAnswer", false);
                }
                intent.putExtra("ItemType", mHomeHotData.get(position).getItemType());
                intent.putExtra("AdviceContent", mHomeHotData.get(position).getAdviceContent());
                intent.putExtra("AnswerContent", mHomeHotData.get(position).getAnswerContent());
                startActivity(intent);
            }

        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this false, load-more does not trigger while the rows do not fill the screen;
        // checkDisableLoadMoreIfNotFullPage applies that check to the current list.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        //向下滑到最后一项时重新启用加载更多
        recycleview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Direction of the latest scroll step: true after any downward movement (dy > 0),
            // false after upward or zero movement.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //当不滑动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的item position
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();
                    // Load-more is re-enabled only when scrolling has stopped with the final item
                    // fully visible after a downward scroll. With 40 items, that means position 39
                    // is completely visible.
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });

    }

    private void ptrFrameLayout() {
        // Styles the inherited loadViewnew header and registers it for the frame's refresh UI
        // callbacks. The frame keeps loading visible for at least 700 ms and asks this activity,
        // as PtrHandler, whether and when to refresh.
        loadViewnew.setTextColor(Color.BLACK);
        loadMorePtrFrame.setLoadingMinTime(700);
        loadMorePtrFrame.addPtrUIHandler(loadViewnew);
        loadMorePtrFrame.setPtrHandler(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_user_member;
    }

    @Override
    public void handlerMessage(Message message) {

    }

    @Override
    public void mainMessage(Message message) {

    }

    @Override
    public void childMessage(Message message) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_sub:
                // 发布
                startActivity(new Intent(mContext,ReleaseActivity.class));

                break;
            case R.id.back:

                finish();


                break;
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-to-refresh may start only when the content cannot scroll further up, that is, when
        // it is at its top.
        return !canChildScrollUp(content);
    }

    public static boolean canChildScrollUp(View view) {
        // Below API 14, an AbsListView counts as scrolled if its first visible position is past 0
        // or its first child's top is above the top padding; other views use scrollY. From API 14,
        // canScrollVertically(-1) answers directly.
        return Build.VERSION.SDK_INT < 14 ? (!(view instanceof AbsListView) ? view.getScrollY() > 0 : ((AbsListView) view).getChildCount() > 0 && (((AbsListView) view).getFirstVisiblePosition() > 0 || ((AbsListView) view).getChildAt(0).getTop() < ((AbsListView) view).getPaddingTop())) : view.canScrollVertically(-1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // 需要主动恢复这个flag，保证正常的状态,load more
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Page 1 with isFresh false makes initData replace the list rather than append to it.
        PageIndex = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request, and lowered back if the request fails.
        PageIndex = PageIndex + 1;
        initData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume resets to page 1 and replaces the list, which drops any pages added by
        // earlier load-more calls.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        PageIndex = 1;
        initData(false);

    }
}

/*
 * Lists orders for the current enterprise id in pages, reusing the member screen's layout. init
 * wires the list and UserOrderAdapter to mData and then calls initData. initData requests page
 * PageIndex of PageRows rows; each successful answer appends to mData and tells the load-more
 * module whether another page may follow. onLoadMore advances PageIndex and repeats the request.
 * Tapping a row opens the order detail with that row's bean.
 */
package com.example.com.fangzhi.app;

import android.content.Intent;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.adapter.UserOrderAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.appcontext.AppContext;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.UserOrderBean;

import java.util.ArrayList;
import java.util.List;

import jsd.lib.http.ApiRequestCallBackNew;
import jsd.lib.http.ResultE;

/**
 * 我的订单
 */
public class UserOrderActivity extends AppBaseActivity implements OnLoadMoreListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private ArrayList<UserOrderBean> mData = new ArrayList<>();
    private UserOrderAdapter mAdapter;
    /**
     * Page number sent to getOrderList. It starts at 1 and grows by one per load-more, and nothing
     * here resets it.
     */
    private int PageIndex = 1;
    /**
     * Page size. A page shorter than this ends the list.
     */
    private int PageRows = 20;
    private String EnterpriseID = "";

    @Override
    public int getLayout() {
        // Reuses the member screen's layout, which holds the back, title and recycleview ids this
        // activity binds.
        return R.layout.activity_user_member;
    }

    @Override
    public void init() {
        EnterpriseID = AppContext.getEnterpriseID(mContext);
        title.setText("我的订单");
        back.setOnClickListener(v -> finish());
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new UserOrderAdapter(mData, mContext);
        recycleview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, OrderDetialActivity.class);
            // Passes the tapped row's bean as the "data" extra, so UserOrderBean must be storable
            // in an Intent.
            intent.putExtra("data", mData.get(position));
            startActivity(intent);
        });
        // Scrolling to the end of the list calls onLoadMore on this activity.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        initData();
    }

    private void initData() {
        ApiFactory.getApi(mContext).getOrderList(new ApiRequestCallBackNew<List<UserOrderBean>>() {
            @Override
            public void onResponseE(ResultE<List<UserOrderBean>> result) {
                // A failed answer or null rows leave both the list and the load-more state
                // unchanged.
                if (result.getCode() == 200 && result.getRows() != null) {
                    mData.addAll(result.getRows());
                    mAdapter.notifyDataSetChanged();
                    // Example: with PageRows 20, a full page of 20 rows keeps load-more open,
                    // while a page of 12 calls loadMoreEnd and stops further loads.
                    if (result.getRows().size() < PageRows) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        }, mContext, "" + PageIndex, "" + PageRows, "", EnterpriseID);
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, so the first load-more asks for page 2.
        PageIndex = PageIndex + 1;
        initData();
    }

    @Override
    public void mainMessage(Message msg) {

    }

    @Override
    public void childMessage(Message msg) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}

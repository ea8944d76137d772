/*
 * Shows one solution. init wires the back button and a list bound to mData, then requests the
 * detail for the "Id" extra. The response sets the title and appends the sections to mData before
 * notifying the adapter.
 */
package com.example.com.fangzhi.app;

import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.adapter.BusSoulDetialAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.BusSoulDetialBean;

import java.util.ArrayList;

import jsd.lib.http.ApiRequestCallBackNew;
import jsd.lib.http.ResultE;
import jsd.lib.utils.UiUtil;

/**
 * 解决方案详情: loads the solution given by the "Id" extra and lists its sections.
 */
public class BusSoulDetialActivity extends AppBaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private BusSoulDetialAdapter mAdapter;
    /**
     * Shared by reference with mAdapter, so sections are added here and then announced with
     * notifyDataSetChanged.
     */
    private ArrayList<BusSoulDetialBean.SolutiondetListBean> mData = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_bus_soul_detial;
    }

    @Override
    public void init() {
        back.setOnClickListener(v -> finish());
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BusSoulDetialAdapter(mData, mContext);
        recycleview.setAdapter(mAdapter);
        ApiFactory.getApi(mContext).getBusDetialData(new ApiRequestCallBackNew<BusSoulDetialBean>() {
            @Override
            public void onResponseE(ResultE<BusSoulDetialBean> result) {
                BusSoulDetialBean bean = result.getData();
                // A null payload toasts the message returned with the result and leaves the title
                // and list empty.
                if (bean == null) {
                    UiUtil.showToast(mContext, result.getMsg());
                    return;
                }
                title.setText(bean.getSolutionname());
                // A solution without sections still gets its title. The list is only appended to,
                // since the request runs once per init.
                if (bean.getSolutiondetList() != null) {
                    mData.addAll(bean.getSolutiondetList());
                }
                mAdapter.notifyDataSetChanged();
            }
        }, mContext, getIntent().getStringExtra("Id"));
    }

    /**
     * Message hooks of the base activity; this screen handles none of them.
     */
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

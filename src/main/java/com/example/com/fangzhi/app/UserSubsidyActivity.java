/*
 * Lists subsidy applications for the current enterprise id with a single request, reusing the
 * member screen's layout. init binds the list to mData through UserSubsidyAdapter and then asks
 * getSubsidyList for page 1 of up to 100 rows, with "Id" and "asc" as sort arguments. A successful
 * answer with data appends every row and refreshes the list. Nothing requests further pages, so at
 * most the first 100 rows can appear.
 */
package com.example.com.fangzhi.app;

import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.adapter.UserSubsidyAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.appcontext.AppContext;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.UserSubsidyBean;

import java.util.ArrayList;
import java.util.List;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;

/**
 * 补贴申请
 */
public class UserSubsidyActivity extends AppBaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private ArrayList<UserSubsidyBean> mData = new ArrayList<>();
    private UserSubsidyAdapter mAdapter;
    private String EnterpriseID = "";

    @Override
    public int getLayout() {
        // Shares the member screen's layout, whose back, title and recycleview ids match the bound
        // fields.
        return R.layout.activity_user_member;
    }

    @Override
    public void init() {
        EnterpriseID = AppContext.getEnterpriseID(mContext);
        title.setText("补贴申请");
        back.setOnClickListener(v -> finish());
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new UserSubsidyAdapter(mData, mContext);
        recycleview.setAdapter(mAdapter);
        ApiFactory.getApi(mContext).getSubsidyList(new ApiRequestCallBack<List<UserSubsidyBean>>() {
            @Override
            public void onResponse(Result<List<UserSubsidyBean>> result) {
                // A failed answer or null data leaves the list empty, and nothing tells the user.
                if (result.isSuccess() && result.getData() != null) {
                    mData.addAll(result.getData());
                    mAdapter.notifyDataSetChanged();
                }
            }
        }, mContext, 1, 100, "Id", "asc", EnterpriseID);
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

/*
 * Lists the members of the current user's enterprise and lets each one be approved or refused.
 * init reads the enterprise id, sets up the adapter over mData and loads the list. A tap on an
 * item's agree or cancel view sends one review request, and the list reloads when the reply
 * arrives. mData is the same list the adapter shows, so it is changed in place and the adapter is
 * notified.
 */
package com.example.com.fangzhi.app;

import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.adapter.UserMemberAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.appcontext.AppContext;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.ResignCodeBean;
import com.example.com.fangzhi.bean.UserMemberBean;

import java.util.ArrayList;
import java.util.List;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;
import jsd.lib.utils.UiUtil;

/**
 * 企业成员: 待审核 members are approved (tv_agree) or refused (tv_cancel), then the list reloads.
 */
public class UserMemberActivity extends AppBaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    /**
     * Owned by this activity and shared with the adapter; it is cleared and refilled, never
     * replaced.
     */
    private ArrayList<UserMemberBean> mData = new ArrayList<>();
    private UserMemberAdapter mAdapter;
    private String EnterpriseID = "";

    @Override
    public int getLayout() {
        return R.layout.activity_user_member;
    }

    @Override
    public void init() {
        EnterpriseID = AppContext.getEnterpriseID(mContext);
        title.setText("企业成员");
        back.setOnClickListener(v -> finish());
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new UserMemberAdapter(mData, mContext);
        recycleview.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.tv_agree, R.id.tv_cancel);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserMemberBean bean = mData.get(position);
            // The boolean is true for tv_agree and false for tv_cancel, the only two child views
            // registered, so one request type serves both decisions. The reply's message is shown
            // and the list reloaded whatever the outcome.
            ApiFactory.getApi(mContext).ExameUser(new ApiRequestCallBack<ResignCodeBean>() {
                @Override
                public void onResponse(Result<ResignCodeBean> result) {
                    UiUtil.showToast(mContext, result.getMsg());
                    initData();
                }
            }, mContext, bean.getUserNo(), bean.getUserID(), view.getId() == R.id.tv_agree, "");
        });
        initData();
    }

    private void initData() {
        // Asks for page 1 with up to 100 members sorted by Id ascending, so members beyond the
        // first 100 are not fetched. A failed reply or null data keeps the current list.
        ApiFactory.getApi(mContext).getUserMember(new ApiRequestCallBack<List<UserMemberBean>>() {
            @Override
            public void onResponse(Result<List<UserMemberBean>> result) {
                if (result.isSuccess() && result.getData() != null) {
                    mData.clear();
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

/*
 * Shows a list of outlets fetched from the server and lets the user pick one to hand back to the
 * caller. init wires the back and confirm clicks. initRecycler then binds an OutletsAdapter to
 * mHomeData before initData starts the request, so the response only has to refill that same list
 * and notify. Tapping a row clears every select flag, marks the tapped row, shows its address text
 * and stores its inst number and name. The confirm button returns those two values, plus a fixed
 * type of "0", as RESULT_OK extras.
 */
package com.example.com.fangzhi.app;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.adapter.OutletsAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.OutletsBean;

import java.util.ArrayList;
import java.util.List;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;
import jsd.lib.image.Glider;

public class OutletsActivity extends AppBaseActivity implements View.OnClickListener {


    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txt_sure)
    TextView txtSure;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    /**
     * The last answer; the adapter is given mHomeData, so only that list drives what is shown.
     */
    private List<OutletsBean> mData = new ArrayList<>();
    /**
     * Holds mHomeData itself, so any change to that list appears once notifyDataSetChanged is
     * called.
     */
    private OutletsAdapter firstAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<OutletsBean> mHomeData = new ArrayList<>();
    /**
     * Set only by a row tap and read by the confirm click; before any tap both are still null.
     */
    private String id;
    private String name;
    @BindView(R.id.txt_place)
    TextView txtPlace;
    @BindView(R.id.photo_image)
    ImageView photoImage;

    @Override
    public int getLayout() {
        return R.layout.activity_outlets;
    }

    @Override
    public void mainMessage(Message msg) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void childMessage(Message msg) {

    }

    @Override
    public void init() {
        back.setOnClickListener(this);
        txtSure.setOnClickListener(this);


        // The recycler must be built first, because the request callback calls
        // firstAdapter.notifyDataSetChanged and would find no adapter otherwise.
        initRecycler();
        initData();
    }

    private void initRecycler() {
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        firstAdapter = new OutletsAdapter(mContext, mHomeData);
        recycleview.setLayoutManager(linearLayoutManager);
        recycleview.setAdapter(firstAdapter);
        firstAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clearing every row first keeps at most one row selected.
                for (OutletsBean bean : mHomeData) {
                    bean.setSelect(false);
                }

                mHomeData.get(position).setSelect(true);
                Glider.load(mContext, "", photoImage);
                OutletsBean outletsBean = mHomeData.get(position);
                // All three of locale, latitude and longitude must be present. For example, a row
                // with a locale but a null latitude takes the else branch and shows only the inst
                // name.
                if (outletsBean.getLocale() != null&&outletsBean.getLatitude() !=null&&outletsBean.getLongitude() !=null) {
                    // Shows the locale, then longitude before latitude.
                    txtPlace.setText("地址:" + outletsBean.getLocale()+"。"+outletsBean.getLongitude()+","+outletsBean.getLatitude());
                } else {
                    txtPlace.setText("地址:" + outletsBean.getInstName() + "定位未收集定位");
                }
                // The whole list is refreshed because the previously selected row changed too.
                firstAdapter.notifyDataSetChanged();
                id = outletsBean.getInstNo();
                name = outletsBean.getInstName();
            }
        });

    }


    private void initData() {
        ApiFactory.getApi(mContext).getOutletsData(new ApiRequestCallBack<List<OutletsBean>>() {
            @Override
            public void onResponse(Result<List<OutletsBean>> result) {
                // Only code 200 replaces the rows; any other code leaves the list as it was, which
                // on first load is empty.
                if (result.getErrorCode() == 200) {
                    mData = result.getData();
                    // Clear then addAll keeps the same list instance that the adapter was built
                    // on.
                    mHomeData.clear();
                    mHomeData.addAll(mData);
                    firstAdapter.notifyDataSetChanged();
                }
            }
        }, mContext);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.txt_sure:
                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.putExtra("type", "0");
                intent.putExtra("name", name);
                setResult(RESULT_OK, intent);
                finish();
                break;


        }
    }
}

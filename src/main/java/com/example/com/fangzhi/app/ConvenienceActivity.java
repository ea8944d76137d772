/*
 * Lets the user pick one item from a two-level list and returns it to the calling screen. The
 * group list is loaded from the API into the first RecyclerView. Tapping a group marks it selected
 * and fills the second RecyclerView with that group's sub-items. Tapping a sub-item marks it,
 * shows its address line and stores its id and name. The confirm button sends those back with
 * RESULT_OK.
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
import com.example.com.fangzhi.adapter.ConvenienceAdapter;
import com.example.com.fangzhi.adapter.ConvenienceSecondAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.ConvenienceBean;

import java.util.ArrayList;
import java.util.List;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;
import jsd.lib.image.Glider;

public class ConvenienceActivity extends AppBaseActivity implements View.OnClickListener{


    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txt_sure)
    TextView txtSure;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.txt_place)
    TextView txtPlace;
    @BindView(R.id.photo_image)
    ImageView photoImage;
    @BindView(R.id.recycleview2)
    RecyclerView recycleview2;


    private String id;
    private String name;

    /**
     * mData only keeps the last response. mHomeData is the list instance handed to firstAdapter,
     * so it must be refilled in place and never reassigned, or the adapter would keep showing the
     * old list.
     */
    private List<ConvenienceBean> mData = new ArrayList<>();
    private ArrayList<ConvenienceBean> mHomeData = new ArrayList<>();
    private ConvenienceAdapter firstAdapter;

    /**
     * Same split as above for the second level: mSecondHomeData is the instance mAdapter renders.
     */
    private List<ConvenienceBean.ConvenienceListBean> mSecondData = new ArrayList<>();
    private ArrayList<ConvenienceBean.ConvenienceListBean> mSecondHomeData = new ArrayList<>();
    private ConvenienceSecondAdapter mAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_convenience;
    }

    @Override
    public void init() {
        back.setOnClickListener(this);
        txtSure.setOnClickListener(this);
        initRecycler();
        initRecycler2();
        initData();
    }

    private void initData() {
        ApiFactory.getApi(mContext).getConvenienceBeanData(new ApiRequestCallBack<List<ConvenienceBean>>() {
            @Override
            public void onResponse(Result<List<ConvenienceBean>> result) {
                // Only code 200 replaces the list. Any other code leaves the list as it was, which
                // is empty on the first load.
                if (result.getErrorCode() == 200) {
                    mData = result.getData();
                    // Clear-then-addAll keeps the adapter's list reference valid.
                    mHomeData.clear();
                    mHomeData.addAll(mData);
                    firstAdapter.notifyDataSetChanged();
                }
            }
        }, mContext);
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        firstAdapter = new ConvenienceAdapter(mContext, mHomeData);
        recycleview.setLayoutManager(layoutManager);
        recycleview.setAdapter(firstAdapter);
        // Single selection: every group's flag is cleared before the tapped one is set. The second
        // list is then replaced with that group's sub-items. id and name are not touched here, so
        // they still hold the last sub-item picked.
        firstAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (ConvenienceBean bean : mHomeData){
                bean.setSelect(false);
            }
            mHomeData.get(position).setSelect(true);
            firstAdapter.notifyDataSetChanged();

            mSecondData = mHomeData.get(position).getConvenienceList();
            mSecondHomeData.clear();
            mSecondHomeData.addAll(mSecondData);
            mAdapter.notifyDataSetChanged();
        });
    }


    private void initRecycler2() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapter = new ConvenienceSecondAdapter(mContext, mSecondHomeData);
        recycleview2.setLayoutManager(layoutManager);
        recycleview2.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same single-selection rule for sub-items. The flag change only shows after the
                // notifyDataSetChanged further down.
                for (ConvenienceBean.ConvenienceListBean bean : mSecondHomeData){
                    bean.setSelect(false);
                }
                mSecondHomeData.get(position).setSelect(true);

                Glider.load(mContext
                        , ""
                        , photoImage);
                ConvenienceBean.ConvenienceListBean bean = mSecondHomeData.get(position);
                // Coordinates are shown only when locale, latitude and longitude are all non-null,
                // with longitude before latitude. For example, locale "A", longitude "120.1" and
                // latitude "30.2" gives "地址:A。120.1,30.2". Otherwise the line falls back to the
                // item's name.
                if (bean.getLocale() != null && bean.getLatitude() != null && bean.getLongitude() != null){
                    txtPlace.setText("地址:" + bean.getLocale() + "。" + bean.getLongitude() + "," + bean.getLatitude());
                }else{
                    txtPlace.setText("地址:" + bean.getConvenienceName() + "定位未收集定位");
                }

                mAdapter.notifyDataSetChanged();

                // These become the result extras. They stay null until a sub-item has been tapped.
                id = bean.getId();
                name = bean.getConvenienceName();
            }
        });

    }

    /**
     * Message hooks from AppBaseActivity; this screen handles no messages.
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

    @Override
    public void onClick(View v) {
        // Back finishes without setting a result. Confirm returns id, name and the fixed type "2"
        // with RESULT_OK, even if nothing was picked.
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.txt_sure:
                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.putExtra("type", "2");
                intent.putExtra("name", name);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}

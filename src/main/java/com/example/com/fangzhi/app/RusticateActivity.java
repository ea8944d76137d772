/*
 * Lets the user pick a place from a two-level list and returns it to the calling screen. init
 * binds the click listeners, builds both lists and then requests the top-level entries. Tapping a
 * top-level row marks it selected and fills the second list from that entry's child list. Tapping
 * a child row marks it selected, shows its address, remembers its area number and name, and asks
 * the server for that area's files so the first image can be shown. Confirming sends the
 * remembered id and name back as a RESULT_OK result.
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
import com.example.com.fangzhi.adapter.RusticateAdapter;
import com.example.com.fangzhi.adapter.RusticateSecondAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.FileListBean;
import com.example.com.fangzhi.bean.RusticateBean;

import java.util.ArrayList;
import java.util.List;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;
import jsd.lib.image.Glider;

public class RusticateActivity extends AppBaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.txt_sure)
    TextView txtSure;
    @BindView(R.id.recycleview2)
    RecyclerView recycleview2;
    @BindView(R.id.txt_place)
    TextView txtPlace;
    @BindView(R.id.photo_image)
    ImageView photoImage;
    /**
     * id and name stay null until a second-level row is tapped, so confirming before that returns
     * null extras.
     */
    private String id,name;
    private List<RusticateBean> mData = new ArrayList<>();
    /**
     * The adapters keep references to mHomeData and mSecondHomeData, so these lists are final and
     * are refreshed with clear and addAll; mData and mSecondData only hold the latest source
     * lists.
     */
    private final ArrayList<RusticateBean> mHomeData = new ArrayList<>();

    private RusticateAdapter firstAdapter;

    private List<RusticateBean.RusticateListBean> mSecondData = new ArrayList<>();
    private final ArrayList<RusticateBean.RusticateListBean> mSecondHomeData = new ArrayList<>();
    private RusticateSecondAdapter mAdapter;
    @Override
    public int getLayout() {
        return R.layout.activity_convenience;
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void mainMessage(Message msg) {

    }

    @Override
    public void childMessage(Message msg) {

    }

    @Override
    public void init() {
        // The layout is shared with ConvenienceActivity, whose title it holds.
        title.setText("乡村");
        back.setOnClickListener(this);
        txtSure.setOnClickListener(this);
        // Both adapters are created before initData runs, so the response callback finds
        // firstAdapter set and the first list's click handler finds mAdapter set.
        initRecycler();
        initRecycler2();
        initData();
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        firstAdapter = new RusticateAdapter(mContext, mHomeData);
        recycleview.setLayoutManager(manager);
        recycleview.setAdapter(firstAdapter);
        // Selection is single: every flag is cleared before the tapped row is set, and then the
        // whole list is redrawn.
        firstAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (RusticateBean bean : mHomeData) {
                bean.setSelect(false);
            }
            mHomeData.get(position).setSelect(true);
            firstAdapter.notifyDataSetChanged();
            // The second list is replaced wholesale by the tapped entry's child list, and addAll
            // needs that list to be non-null.
            mSecondData = mHomeData.get(position).getRusticateList();
            mSecondHomeData.clear();
            mSecondHomeData.addAll(mSecondData);
            mAdapter.notifyDataSetChanged();
        });
    }

    private void initRecycler2() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        mAdapter = new RusticateSecondAdapter(mContext, mSecondHomeData);
        recycleview2.setLayoutManager(manager);
        recycleview2.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (RusticateBean.RusticateListBean bean : mSecondHomeData) {
                    bean.setSelect(false);
                }
                mSecondHomeData.get(position).setSelect(true);
                Glider.load(mContext, "", photoImage);
                RusticateBean.RusticateListBean bean = mSecondHomeData.get(position);
                // If any of locale, latitude or longitude is missing, the text falls back to the
                // area name plus a note. Otherwise, for example, locale "A", longitude 120.1 and
                // latitude 30.2 gives "地址:A。120.1,30.2", with longitude first.
                if (bean.getLocale() == null || bean.getLatitude() == null || bean.getLongitude() == null) {
                    txtPlace.setText("地址:" + bean.getArea() + "定位未收集定位");
                } else {
                    txtPlace.setText("地址:" + bean.getLocale() + "。" + bean.getLongitude() + "," + bean.getLatitude());
                }
                mAdapter.notifyDataSetChanged();
                // These two fields are what the confirm button later returns.
                id = bean.getAreaNo();
                name = bean.getArea();
                // The area number and the fixed "1" are the request arguments, and the loading
                // dialog opens in onStart and closes in onComplete.
                ApiFactory.getApi(mContext).getFileListData(new ApiRequestCallBack<List<FileListBean>>() {
                    @Override
                    public void onStart(String url) {
                        super.onStart(url);
                        showDialog();
                    }

                    @Override
                    public void onComplete(String url, Exception e) {
                        super.onComplete(url, e);
                        dismissDialog();
                    }

                    @Override
                    public void onResponse(Result<List<FileListBean>> result) {

                        // The image changes only on a 200 code with at least one file, and only
                        // the first file's URL is used; other responses change nothing here.
                        if (result.getErrorCode() == 200) {
                            if (result.getData().size() != 0) {
                                if (result.getData().size() >= 1) {
                                    Glider.load(mContext, result.getData().get(0).getFileUrl(), photoImage);
                                }
                            }
                        }
                    }
                }, mContext, bean.getAreaNo(), "1");
            }
        });
    }

    private void initData() {
        ApiFactory.getApi(mContext).getRusticateData(new ApiRequestCallBack<List<RusticateBean>>() {
            @Override
            public void onStart(String url) {
                super.onStart(url);
                showDialog();
            }

            @Override
            public void onComplete(String url, Exception e) {
                super.onComplete(url, e);
                dismissDialog();
            }

            @Override
            public void onResponse(Result<List<RusticateBean>> result) {
                // On a 200 code the top-level list is replaced and redrawn, while the second list
                // keeps its rows until a top-level row is tapped.
                if (result.getErrorCode() == 200) {
                    mData = result.getData();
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
            // The caller reads "id", "type" (always "1" here) and "name" from the result intent.
            case R.id.txt_sure:
                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.putExtra("type", "1");
                intent.putExtra("name", name);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

}

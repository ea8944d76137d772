/*
 * Shows a vertical list of search results: init wires both header buttons to close the screen,
 * builds the RecyclerView with AllCardAdapter over mHomeData, then requests data from the API.
 * When the response arrives with error code 200, the callback copies its rows into mHomeData and
 * tells the adapter to redraw.
 */
package com.example.com.fangzhi.app;

import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.adapter.AllCardAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.SearchBean;

import java.util.ArrayList;
import java.util.List;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;

public class RecycleviewActivity extends AppBaseActivity {


  @BindView(R.id.recycler)
  RecyclerView recycler;

  private AllCardAdapter mAdapter;

  /**
   * The same list object given to AllCardAdapter; initData refills it with clear and addAll
   * instead of reassigning it.
   */
  private final ArrayList<SearchBean> mHomeData = new ArrayList<>();


  @Override
  public int getLayout() {
    return R.layout.activity_recycleview;
  }

  private List<SearchBean> mData = new ArrayList<>();


  @Override
  public void init() {
    // No row can be chosen here, so 确定 closes the list as back does.
    findViewById(R.id.back).setOnClickListener(v -> finish());
    findViewById(R.id.txt_sure).setOnClickListener(v -> finish());
    // initRecycler must run first: the response callback in initData calls
    // mAdapter.notifyDataSetChanged, and mAdapter is only set there.
    initRecycler();
    initData();
  }

  private void initRecycler() {
    LinearLayoutManager manager = new LinearLayoutManager(mContext);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    mAdapter = new AllCardAdapter(mHomeData);
    recycler.setLayoutManager(manager);
    recycler.setAdapter(mAdapter);
  }

  private void initData() {
    ApiFactory.getApi(mContext).postSearchData(new ApiRequestCallBack<List<SearchBean>>() {
      @Override
      public void onResponse(Result<List<SearchBean>> result) {
        // Any code other than 200 leaves the previous rows on screen.
        if (result.getErrorCode() == 200) {
          mData = result.getData();
          mHomeData.clear();
          mHomeData.addAll(mData);
          mAdapter.notifyDataSetChanged();
        }
      }
    }, mContext, "1", "");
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


}

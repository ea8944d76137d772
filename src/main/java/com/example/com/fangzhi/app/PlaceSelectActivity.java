/*
 * Lets the user drill through a three-level place hierarchy shown in three lists, then returns the
 * chosen names. The three initRecycler methods bind each adapter to its HomeData list, and only
 * after that does initData fetch the top level, whose callback just refills firstHomeData. Picking
 * a first-level item loads its children into the second list and empties the third. Picking a
 * second-level item loads its children into the third list. Each pick writes a name into txtFirst,
 * txtSecond or txtThird, and confirm returns those three texts as extras.
 */
package com.example.com.fangzhi.app;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.adapter.SelectFirstAdapter;
import com.example.com.fangzhi.adapter.SelectSecondAdapter;
import com.example.com.fangzhi.adapter.SelectThirdAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.PlaceAllBean;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;
import jsd.lib.utils.UiUtil;

public class PlaceSelectActivity extends AppBaseActivity {


    @BindView(R.id.recycleview_first)
    RecyclerView recycleviewFirst;
    @BindView(R.id.recycleview_second)
    RecyclerView recycleviewSecond;
    @BindView(R.id.recycleview_third)
    RecyclerView recycleviewThird;
    /**
     * The last answer; the adapters are built on the HomeData lists, which are the ones displayed.
     */
    private List<PlaceAllBean> firstData = new ArrayList<>();
    /**
     * secondData and thirdData point at the child list of the last tapped parent. Their elements
     * are copied into the HomeData lists, so the adapters keep the same list instances.
     */
    private List<PlaceAllBean.DataBeanX> secondData = new ArrayList<>();
    private List<PlaceAllBean.DataBeanX.DataBean> thirdData = new ArrayList<>();
    private SelectFirstAdapter firstAdapter;
    private SelectSecondAdapter secondAdapter;
    private SelectThirdAdapter thirdAdapter;
    /**
     * One vertical layout manager per list.
     */
    private LinearLayoutManager firstLinermanger, secondLinermanger, thirdLinermanger;
    private ArrayList<PlaceAllBean> firstHomeData = new ArrayList<>();
    private ArrayList<PlaceAllBean.DataBeanX> secondHomeData = new ArrayList<>();
    private ArrayList<PlaceAllBean.DataBeanX.DataBean> thirdHomeData = new ArrayList<>();
    @BindView(R.id.txt_first)
    TextView txtFirst;
    @BindView(R.id.txt_second)
    TextView txtSecond;
    @BindView(R.id.txt_third)
    TextView txtThird;
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txt_sure)
    TextView txtSure;


    @Override
    public int getLayout() {
        return R.layout.activity_place_select;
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
        // Sets dark status-bar text through ImmersionBar.
        ImmersionBar.with(this).statusBarDarkFont(true).init();


        // All three adapters must exist before initData and before any click can run, because each
        // click handler notifies the adapters of the lower levels.
        initRecycler1();
        initRecycler2();
        initRecycler3();
        initData();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Only the first level is required. For example, if first is chosen but second and
                // third are blank, the extras are first=name, second="" and third="".
                if (!TextUtils.isEmpty(txtFirst.getText().toString().trim())) {
                    // trim is used only for the emptiness test; the text itself is sent untrimmed.
                    String first = txtFirst.getText().toString();
                    String second = "";
                    String thrird = "";
                    if (!TextUtils.isEmpty(txtSecond.getText().toString().trim())) {
                       second = txtSecond.getText().toString();
                    }
                    if (!TextUtils.isEmpty(txtThird.getText().toString().trim())) {
                        thrird = txtThird.getText().toString();
                    }
                    intent.putExtra("first", first);
                    intent.putExtra("second", second);
                    intent.putExtra("third", thrird);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Nothing is returned here and the screen stays open.
                    UiUtil.showToast(mContext, "请选择网点");
                }
            }
        });
    }

    private void initRecycler1() {
        firstLinermanger = new LinearLayoutManager(mContext);
        firstLinermanger.setOrientation(RecyclerView.VERTICAL);
        firstAdapter = new SelectFirstAdapter(mContext, firstHomeData);
        recycleviewFirst.setLayoutManager(firstLinermanger);
        recycleviewFirst.setAdapter(firstAdapter);
        firstAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Uses getName; the third level uses getShortName instead.
            txtFirst.setText(firstHomeData.get(position).getName());
            for (PlaceAllBean bean : firstHomeData) {
                bean.setSelect(false);
            }

            firstHomeData.get(position).setSelect(true);
            firstAdapter.notifyDataSetChanged();
            // A new first-level choice invalidates both lower levels, so both lists are emptied
            // before the new children are loaded.
            secondHomeData.clear();
            thirdHomeData.clear();

            // The tapped item's children become the second list. Because the third list was
            // cleared, the refresh below shows it empty.
            secondData = firstHomeData.get(position).getData();
            secondHomeData.addAll(secondData);
            secondAdapter.notifyDataSetChanged();
            thirdAdapter.notifyDataSetChanged();
            // Blanks the lower labels so that confirm cannot return names from the previous
            // branch.
            txtSecond.setText("");
            txtThird.setText("");
        });

    }

    private void initRecycler2() {
        secondLinermanger = new LinearLayoutManager(mContext);
        secondLinermanger.setOrientation(RecyclerView.VERTICAL);
        secondAdapter = new SelectSecondAdapter(mContext, secondHomeData);
        recycleviewSecond.setLayoutManager(secondLinermanger);
        recycleviewSecond.setAdapter(secondAdapter);
        secondAdapter.setOnItemClickListener((adapter, view, position) -> {
            txtSecond.setText(secondHomeData.get(position).getName());
            for (PlaceAllBean.DataBeanX bean : secondHomeData) {
                bean.setSelect(false);
            }

            secondHomeData.get(position).setSelect(true);
            secondAdapter.notifyDataSetChanged();
            // Replaces the third list with the tapped second-level item's children. The
            // first-level choice and label are left alone.
            thirdData = secondHomeData.get(position).getData();
            thirdHomeData.clear();
            thirdHomeData.addAll(thirdData);
            thirdAdapter.notifyDataSetChanged();
            // Only the third label is reset; the second label was just set above.
            txtThird.setText("");
        });

    }

    private void initRecycler3() {
        thirdLinermanger = new LinearLayoutManager(mContext);
        thirdLinermanger.setOrientation(RecyclerView.VERTICAL);
        thirdAdapter = new SelectThirdAdapter(mContext, thirdHomeData);
        recycleviewThird.setLayoutManager(thirdLinermanger);
        recycleviewThird.setAdapter(thirdAdapter);
        thirdAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The third level shows its short name as the chosen value.
            txtThird.setText(thirdHomeData.get(position).getShortName());
            for (PlaceAllBean.DataBeanX.DataBean bean : thirdHomeData) {
                bean.setSelect(false);
            }

            thirdHomeData.get(position).setSelect(true);
            // A third-level pick changes no other list.
            thirdAdapter.notifyDataSetChanged();

        });

    }

    private void initData() {
        ApiFactory.getApi(mContext).getSearchData(new ApiRequestCallBack<List<PlaceAllBean>>() {
            @Override
            public void onResponse(Result<List<PlaceAllBean>> result) {
                // On any code other than 200 the first list keeps its contents, so nothing can be
                // picked until a successful load.
                if (result.getErrorCode() == 200) {
                    firstData = result.getData();
                    firstHomeData.clear();
                    // Filling the same list the adapter holds is what makes notifyDataSetChanged
                    // show the new rows.
                    firstHomeData.addAll(firstData);
                    firstAdapter.notifyDataSetChanged();
                }
            }
        }, mContext);
    }


}

/*
 * Runs the screen shown after sign-up, where the account is attached to an enterprise. init starts
 * two requests: getTsListData fills the autocomplete with TszListBean entries, and getUserInfo
 * saves the profile through SpUtils and records UserId. Typing or picking a name sets EnterpriseID
 * only when the text equals a loaded enterprise name. txt_sure needs both IDs before it posts
 * ChooseEnterise; on success it calls CacheActivity.finishActivity() and opens MainActivity.
 * Touches outside a focused EditText hide the keyboard.
 */
package com.example.com.fangzhi.app;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.adapter.myAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.ResignCodeBean;
import com.example.com.fangzhi.bean.TszListBean;
import com.example.com.fangzhi.bean.UserInfo;
import com.example.com.fangzhi.config.SpKey;

import java.util.ArrayList;
import java.util.List;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;
import jsd.lib.manager.CacheActivity;
import jsd.lib.utils.SpUtils;
import jsd.lib.utils.StringUtils;
import jsd.lib.utils.UiUtil;

public class ResignSuccessActivity extends AppBaseActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher {

    @BindView(R.id.txt_break)
    TextView txtBreak;
    @BindView(R.id.actv)
    AutoCompleteTextView autoCompleteTextView;
    @BindView(R.id.txt_sure)
    TextView txtSure;
    @BindView(R.id.txt_enter)
    TextView txtEnter;
    private String[] COUNTRIES = {};
    private List<String> TsMList = new ArrayList<>();

    /**
     * Starts empty and is replaced by the server list, so any name lookup before that reply finds
     * nothing and leaves EnterpriseID empty.
     */
    private List<TszListBean> mList = new ArrayList<>();
    private myAdapter<TszListBean> adapter;

    /**
     * Both IDs start as empty strings, and txt_sure treats blank as not yet known. EnterpriseID is
     * rewritten by afterTextChanged and by the dropdown listener.
     */
    private   String EnterpriseID="";
    private   String UserId="";
    @Override
    public int getLayout() {
        return R.layout.activity_resign_success;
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

    @Override
    public void init() {
        CacheActivity.addActivity(this);
        initData();
        txtBreak.setOnClickListener(this);
        txtEnter.setOnClickListener(this);
        txtSure.setOnClickListener(this);
        // The activity itself is the TextWatcher, so every edit runs afterTextChanged.
        autoCompleteTextView.addTextChangedListener(this);
        //获取个人信息
        ApiFactory.getApi(mContext).getUserInfo(new ApiRequestCallBack<UserInfo>() {
            @Override
            public void onResponse(Result<UserInfo> result) {
                // Only a successful reply sets UserId; on failure it stays empty and txt_sure
                // stops with a toast.
                if (result.isSuccess()){
                    UserInfo data=result.getData();
                    SpUtils.saveObj2SP(ResignSuccessActivity.this,data, SpKey.USER_KEY);
                    UserId=data.getUserInfo().getId();
                }
            }
        },mContext,"");
    }

    private void initData() {
        ApiFactory.getApi(mContext).getTsListData(new ApiRequestCallBack<List<TszListBean>>() {
            @Override
            public void onResponse(Result<List<TszListBean>> result) {
                if (result.isSuccess()) {
                    // A null or empty list leaves the autocomplete without an adapter, so nothing
                    // can be picked from it.
                    if (result.getData() != null && result.getData().size() != 0) {
                        mList = result.getData();
                        adapter = new myAdapter<TszListBean>(ResignSuccessActivity.this, android.R.layout.simple_list_item_1, mList);
                        autoCompleteTextView.setAdapter(adapter);
                        // Picking from the dropdown replaces the text, which has already run
                        // afterTextChanged. This listener then sets EnterpriseID to the first
                        // entry with that exact name, because the break stops at the first match.
                        autoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
                            for (int i=0;i<mList.size();i++){
                                String name=mList.get(i).getEnterpriseName();
                                String  ID=mList.get(i).getId();
                                if (name.equals(autoCompleteTextView.getText().toString())){
                                    EnterpriseID=ID;
                                    break;
                                }
                            }
                        });
                    }
                }
            }
        }, mContext, 1, "Status", "20");

    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        switch (v.getId()) {
            case R.id.txt_break:
                finish();
                break;
            case R.id.txt_sure:
                // UserId is checked before EnterpriseID, so a failed profile load is reported even
                // when an enterprise has been chosen.
                if (StringUtils.isBlank(UserId)){
                    UiUtil.showToast(mContext,"用户信息获取失败");
                    return;
                }
                if (StringUtils.isBlank(EnterpriseID)){
                    UiUtil.showToast(mContext,"请选择企业");
                    return;
                }
                ApiFactory.getApi(mContext).ChooseEnterise(new ApiRequestCallBack<ResignCodeBean>() {
                    @Override
                    public void onResponse(Result<ResignCodeBean> result) {
                    if (result.isSuccess()){
                        // finishActivity() runs before MainActivity starts, and the Intent built
                        // at the top of onClick is reused here. A failed reply shows nothing and
                        // keeps the screen open.
                        CacheActivity.finishActivity();
                        intent.setClass(mContext,MainActivity.class);
                        startActivity(intent);
                    }
                    }
                },mContext,UserId,EnterpriseID);


                break;
            case R.id.txt_enter:
                intent.setClass(mContext, EnterpriseCertActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AutoCompleteTextView view = (AutoCompleteTextView) v;
        if (hasFocus) {
            view.showDropDown();
        }
    }

    //点击任意位置关闭键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected here, and it still goes through super.dispatchTouchEvent
        // so the views receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isShouldHideInput returns true only for a non-null EditText, so v can be used
            // directly here to hide the keyboard and clear focus.
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    v.clearFocus();
                }
            } else {
                View view = getCurrentFocus();
                // A tap while the autocomplete keeps focus reopens its list if that list has
                // closed.
                if (view == autoCompleteTextView && !autoCompleteTextView.isPopupShowing()) {
                    autoCompleteTextView.showDropDown();
                }
            }

            return super.dispatchTouchEvent(ev);


        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the raw touch point with the view's box in window coordinates. The bounds are
        // strict, so a touch on an edge counts as outside: for left 40 and width 200, x = 240
        // hides the keyboard while x = 239 does not. A null or non-EditText focus returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String info=s.toString();
        // Matching is exact and case-sensitive against the whole text, so a partly typed name
        // leaves EnterpriseID empty.
        if (!StringUtils.isBlank(info)) {
            // There is no break, so with duplicate names the last match wins. Text matching no
            // name leaves no enterprise chosen.
            EnterpriseID="";
            for (int i=0;i<mList.size();i++){
                String name=mList.get(i).getEnterpriseName();
                String  ID=mList.get(i).getId();
                if (name.equals(s.toString())){
                    EnterpriseID=ID;
                }
            }
        }else {
            EnterpriseID="";
        }
    }
}

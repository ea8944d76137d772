/*
 * Backs a profile screen where the user views their name, phone and email, picks an enterprise by
 * name, and, once certified, marks industry types, a scale and an information level before saving.
 * init reads the cached user into UserID, Email, EnterpriseID and IndustrEnList, wires the
 * listeners and builds the grid, then initRen sends five requests whose callbacks each fill one
 * part of the screen. The user-info response sets isRenZheng, and that flag decides where the
 * certification taps go and which save path runs. The three list responses preselect entries by
 * matching industrName against whatever IndustrEnList holds when each one is handled. Save either
 * binds the typed enterprise first and then saves, or builds a JSON array from the checked grid
 * items and the two spinner choices.
 */
package com.example.com.fangzhi.app;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.adapter.GetEnterpriseAdapter;
import com.example.com.fangzhi.adapter.myAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.appcontext.AppContext;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.EnterpriseInfoBean;
import com.example.com.fangzhi.bean.EnterpriseScaleBean;
import com.example.com.fangzhi.bean.GetEnterpriseBean;
import com.example.com.fangzhi.bean.MangerSaveBean;
import com.example.com.fangzhi.bean.ResignCodeBean;
import com.example.com.fangzhi.bean.TszListBean;
import com.example.com.fangzhi.bean.UserInfo;
import com.example.com.fangzhi.config.SpKey;
import com.example.com.fangzhi.view.GridSpacingItemDecoration;
import com.example.com.fangzhi.view.MyLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import jsd.lib.base.BaseApplication;
import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;
import jsd.lib.manager.CacheActivity;
import jsd.lib.utils.SpUtils;
import jsd.lib.utils.StringUtils;
import jsd.lib.utils.UiUtil;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**个人信息管理*/

public class MessageMangerActivity extends AppBaseActivity implements View.OnFocusChangeListener, View.OnClickListener,
        TextWatcher {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.user_emil)
    EditText userEmil;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.warn_one)
    ImageView warnOne;
    @BindView(R.id.txt_renz)
    TextView txtRenz;
    @BindView(R.id.warn_two)
    ImageView warnTwo;
    @BindView(R.id.part_renzheng)
    LinearLayout partRenzheng;
    @BindView(R.id.actv)
    AutoCompleteTextView autoCompleteTextView;
    @BindView(R.id.txt_in)
    TextView txtIn;
    @BindView(R.id.part_main)
    RelativeLayout partMain;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.guimo_spinner)
    NiceSpinner guimoSpinner;
    @BindView(R.id.part_vivs)
    LinearLayout partVivs;
    @BindView(R.id.xinxi_spinner)
    NiceSpinner xinxiSpinner;
    @BindView(R.id.txt_save)
    TextView txtSave;
    /**
     * The user's saved industry entries. They are matched by industrName to precheck grid items
     * and preset both spinners. Set from the cache in init and replaced by the user-info response
     * only when that list is non-empty.
     */
    private List<UserInfo.IndustrEnListBean> IndustrEnList;
    /**
     * Suggestion adapter over mList. It is created only when the enterprise-list response is
     * non-empty.
     */
    private myAdapter<TszListBean> adapter;
    /**
     * Month names attached to xinxiSpinner in init. A successful information-level response
     * replaces both this data and its toast listener.
     */
    List<String> spinnerData = new LinkedList<>(Arrays.asList("一月", "二月", "三月",
            "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"));
    private String[] COUNTRIES = new String[]{
            "大大大", "车司机的女生", "啊是擦", "充什么大款v", "从VS的v", "产生的v那就", "小大小", "小小小",};
    /**
     * Set only by the user-info response. Until that arrives it stays false, so a save tapped
     * earlier takes the binding path.
     */
    private boolean isRenZheng = false;//是否认证
    private List<String> TsMList = new ArrayList<>();
    /**
     * Enterprises for the autocomplete. afterTextChanged and the item-click listener both search
     * it by name to resolve EnterpriseID.
     */
    private List<TszListBean> mList = new ArrayList<>();
    /**
     * Taken from the cached user, then changed by typing in or choosing from the autocomplete. It
     * is sent with each save and written into every params entry.
     */
    private String EnterpriseID = "";
    private GetEnterpriseAdapter mAdapter;
    /**
     * Backing list held by mAdapter. It is refilled in place rather than reassigned, so the
     * adapter keeps seeing it. Its check flags, toggled by taps, are read at save time.
     */
    private ArrayList<GetEnterpriseBean> mHomeData = new ArrayList<>();
    private List<GetEnterpriseBean> mData = new ArrayList<>();
    /**
     * Both lists hold the "请选择" placeholder at index 0 once loaded. Save searches them by
     * industrName for the chosen scale and level.
     */
    private List<EnterpriseScaleBean> mSecondData = new ArrayList<>();
    private List<EnterpriseInfoBean> mThirdData = new ArrayList<>();
    private String UserID = "";
    private String Email = "";
    /**
     * Names picked in the two spinners. Blank or "请选择" means nothing was chosen, and save then
     * adds no entry for that spinner.
     */
    private String guiStr = "";
    private String levStr = "";
    /**
     * Industry entries sent with savePersonData. Only the certified save path rebuilds it; between
     * saves it keeps its last contents.
     */
    JSONArray params = new JSONArray();

    @Override
    public void init() {
        // If the cached user or one of its parts is null, the resulting exception is caught here.
        // Fields not yet assigned keep their "" defaults, and view setup below still runs.
        try {
            UserInfo mUser = AppContext.getUser(mContext);
            if (mUser.getIndustrEnList() != null) {
                IndustrEnList = mUser.getIndustrEnList();
            }
            if (mUser.getUserInfo() != null && mUser.getUserInfo().getId() != null) {
                UserID = mUser.getUserInfo().getId();
            } else {
                UserID = "";
            }
            if (mUser.getUserInfo() != null && mUser.getUserInfo().getEmail() != null) {
                Email = mUser.getUserInfo().getEmail();
            } else {
                Email = "";
            }

            if (mUser.getEnterprise() != null && mUser.getEnterprise().getId() != null) {
                EnterpriseID = mUser.getEnterprise().getId();
            } else {
                EnterpriseID = "";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Temporary content. Picking a month only shows a toast until the information-level
        // response attaches the real list.
        xinxiSpinner.attachDataSource(spinnerData);
        xinxiSpinner.setBackgroundResource(R.drawable.spinner_bg);
        xinxiSpinner.setTextSize(13);
        xinxiSpinner.setText("请选择");
        xinxiSpinner.setOnSpinnerItemSelectedListener((parent, view, position, id) ->
                Toast.makeText(this, "Selected: " + parent.getItemAtPosition(position).toString(),
                        Toast.LENGTH_SHORT).show());
        // The activity's own TextWatcher keeps EnterpriseID in step with the enterprise field.
        autoCompleteTextView.addTextChangedListener(this);
        partRenzheng.setOnClickListener(this);
        txtIn.setOnClickListener(this);
        back.setOnClickListener(this);
        txtRenz.setOnClickListener(this);
        txtIn.setOnClickListener(this);
        txtSave.setOnClickListener(this);
        // initRecycleview must create mAdapter before any enterprise-type response calls
        // notifyDataSetChanged on it.
        initRecycleview();
        initRen();
        // The name is display-only; the user-info response fills it.
        userName.setEnabled(false);
    }

    /**
     * Sets up a four-column grid of industry types, spaced by the dp_12 dimension. Its edge flag
     * is set to true.
     */
    private void initRecycleview() {
        recycleview.setNestedScrollingEnabled(true);
        recycleview.setLayoutManager(MyLayoutManager.getInstance().LayoutManager(this, 4));
        recycleview.addItemDecoration(new GridSpacingItemDecoration(4, dipToPixel(R.dimen.dp_12), true));
        mAdapter = new GetEnterpriseAdapter(mHomeData, mContext);
        recycleview.setAdapter(mAdapter);
        // A tap flips the bean's check flag. Save later turns each checked bean into one params
        // entry.
        mAdapter.setOnItemCheckClickListener((view, pos) -> {
            if (mHomeData.get(pos).isCheck()) {
                mHomeData.get(pos).setCheck(false);
            } else {
                mHomeData.get(pos).setCheck(true);
            }
        });
    }

    /**
     * The certification label, its row and the entry text all open the certification flow.
     * Certified users go to EnterpriseOkActivity with the enterprise id and isPerson=true; others
     * go to EnterpriseCertActivity. Back closes the screen; save runs the flow below.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.txt_renz:
            case R.id.part_renzheng:
            case R.id.txt_in:
                if (isRenZheng) {
                    intent.setClass(mContext, EnterpriseOkActivity.class);
                    intent.putExtra("id", EnterpriseID);
                    intent.putExtra("isPerson", true);
                } else {
                    intent.setClass(mContext, EnterpriseCertActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.txt_save:
                // If not certified, the chosen enterprise is bound first, and params keeps
                // whatever it held before, empty unless an earlier certified save filled it.
                // savePersonData runs on both branches; when not certified, only once the binding
                // has succeeded.
                ApiRequestCallBack<MangerSaveBean> saveCallBack = new ApiRequestCallBack<MangerSaveBean>() {
                    @Override
                    public void onResponse(Result<MangerSaveBean> result) {
                        if (result.isSuccess()) {
                            UiUtil.showToast(mContext, "保存成功");
                        }else{
                            UiUtil.showToast(mContext, "保存失败");
                        }
                    }
                };
                // Uncertified path: a blank UserID or a blank EnterpriseID stops the save with a
                // toast. EnterpriseID is blank when the field was cleared or the typed text
                // matched no listed name.
                if (!isRenZheng) {
                    if (StringUtils.isBlank(UserID)){
                        UiUtil.showToast(mContext, "用户信息获取失败");
                        return;
                    }
                    if (StringUtils.isBlank(EnterpriseID)) {
                        UiUtil.showToast(mContext, "请选择企业");
                        return;
                    }
                    // Binds the user to EnterpriseID. On failure the server's message is shown and
                    // nothing is saved.
                    ApiFactory.getApi(mContext).ChooseEnterise(new ApiRequestCallBack<ResignCodeBean>() {
                        @Override
                        public void onResponse(Result<ResignCodeBean> result) {
                            if (result.isSuccess()) {
                                Log.e("test===", "4551");
                                ApiFactory.getApi(mContext).savePersonData(saveCallBack, mContext, UserID, EnterpriseID, userEmil.getText().toString().trim(), params);
                            } else {
                                UiUtil.showToast(mContext, result.getMsg());
                            }
                        }
                    }, mContext, UserID, EnterpriseID);
                    // Leaving the switch here skips the savePersonData call after the if/else, so
                    // this path saves once, from the binding callback.
                    break;

                } else {
                    try {
                        // Starting from an empty array keeps repeated certified saves from piling
                        // up the entries of earlier taps.
                        params = new JSONArray("[]");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Each checked type adds one object. For example, two checked types plus a
                    // chosen scale and a chosen level give four objects in params.
                    for (GetEnterpriseBean bean : mHomeData) {
                        if (bean.isCheck()) {
                            JSONObject object = new JSONObject();
                            try {
                                object.put("IndustrID", bean.getId());
                                object.put("industrCode", bean.getIndustrCode());
                                object.put("industrName", bean.getIndustrName());
                                object.put("Layer", bean.getLayer());
                                object.put("EnterpriseID", EnterpriseID);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            params.put(object);
                        }
                    }

                    // Only the first scale bean whose name equals guiStr is added. The placeholder
                    // never matches because "请选择" is excluded first.
                    if (!StringUtils.isBlank(guiStr) && !guiStr.equals("请选择")) {
                        for (EnterpriseScaleBean bean : mSecondData) {
                            if (bean.getIndustrName().equals(guiStr)) {
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("IndustrID", bean.getId());
                                    object.put("industrCode", bean.getIndustrCode());
                                    object.put("industrName", bean.getIndustrName());
                                    object.put("Layer", bean.getLayer());
                                    object.put("EnterpriseID", EnterpriseID);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                params.put(object);
                                break;
                            }
                        }
                    }

                    if (!StringUtils.isBlank(levStr) && !levStr.equals("请选择")) {
                        for (EnterpriseInfoBean bean : mThirdData) {
                            if (bean.getIndustrName().equals(levStr)) {
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("IndustrID", bean.getId());
                                    object.put("industrCode", bean.getIndustrCode());
                                    object.put("industrName", bean.getIndustrName());
                                    object.put("Layer", bean.getLayer());
                                    object.put("EnterpriseID", EnterpriseID);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                params.put(object);
                                break;
                            }
                        }
                    }
                }
                // The email is read from the field at tap time and trimmed.
                ApiFactory.getApi(mContext).savePersonData(saveCallBack, mContext, UserID, EnterpriseID, userEmil.getText().toString().trim(), params);
                break;
        }
    }

    /**
     * Takes a dimension resource id, not a dip value. getDimension already returns pixels for the
     * screen density, and the cast truncates, so 12.75 becomes 12.
     */
    public int dipToPixel(int id) {
        return (int) mContext.getResources().getDimension(id);
    }

    /**
     * Sends the five requests; each callback updates its own part of the screen independently of
     * the others. Only the user-info callback reacts to a 401; the others ignore failures.
     */
    private void initRen() {
        //获取企业列表数据
        ApiFactory.getApi(mContext).getTsListData(new ApiRequestCallBack<List<TszListBean>>() {
            @Override
            public void onResponse(Result<List<TszListBean>> result) {
                if (result.isSuccess()) {
                    // A null or empty result leaves the previous mList in place and attaches no
                    // adapter.
                    if (result.getData() != null && result.getData().size() != 0) {
                        mList = result.getData();
                        adapter = new myAdapter<TszListBean>(MessageMangerActivity.this, android.R.layout.simple_list_item_1, mList);
                        autoCompleteTextView.setAdapter(adapter);
                        // Picking a suggestion sets EnterpriseID to the first entry whose name
                        // equals the field text. With duplicate names this is the first match,
                        // whereas afterTextChanged keeps the last.
                        autoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
                            for (int i = 0; i < mList.size(); i++) {
                                String str = mList.get(i).getEnterpriseName();
                                String enterpriseId = mList.get(i).getId();
                                if (str.equals(autoCompleteTextView.getText().toString())) {
                                    EnterpriseID = enterpriseId;
                                    break;
                                }
                            }
                        });
                    }
                }
            }
        }, mContext, 1, "Status", "20");

        //  获取认证信息
        ApiFactory.getApi(mContext).getUserInfo(new ApiRequestCallBack<UserInfo>() {
            @Override
            public void onError(Exception ex) {
                super.onError(ex);
            }

            @Override
            public void onResponse(Result<UserInfo> result) {
                if (result.isSuccess()) {
                    UserInfo bean = result.getData();
                    // Stores the fresh user under SpKey.USER_KEY, replacing what init read.
                    SpUtils.saveObj2SP(MessageMangerActivity.this, bean, SpKey.USER_KEY);
                    // getUserInfo() is dereferenced here and below without a null check.
                    String status = bean.getUserInfo().getAuthenticationStatus();
                    UserInfo.EnterpriseBean enterpriseBean = bean.getEnterprise();
                    UserInfo.UserInfoBean userInfoBean = bean.getUserInfo();

                    // A newly empty list from the server does not clear the old IndustrEnList.
                    // List responses handled before this one have already preselected using the
                    // cached value.
                    if (bean.getIndustrEnList() != null && bean.getIndustrEnList().size() != 0) {
                        IndustrEnList = bean.getIndustrEnList();
                    }
                    // The real name is preferred. If it is blank, the account name is used; if
                    // both are blank, the field stays as it was.
                    if (!StringUtils.isBlank(userInfoBean.getRealName())) {
                        userName.setText(userInfoBean.getRealName());
                    } else if (!StringUtils.isBlank(userInfoBean.getUserName())) {
                        userName.setText(userInfoBean.getUserName());
                    }

                    if (!StringUtils.isBlank(userInfoBean.getTel())) {
                        etUserPhone.setText(userInfoBean.getTel());
                    }

                    if (!StringUtils.isBlank(userInfoBean.getEmail())) {
                        userEmil.setText(userInfoBean.getEmail());
                        Email = userInfoBean.getEmail();
                    } else {
                        Email = "";
                    }

                    // A non-null personal status drives the state. "10" and "30" unlock the field
                    // and mark the user uncertified. Any other value than "10", "20" or "30"
                    // leaves the screen unchanged.
                    if (status != null) {
                        switch (status) {
                            case "10":
                                partVivs.setVisibility(View.GONE);
                                warnOne.setVisibility(View.VISIBLE);
                                warnTwo.setVisibility(View.VISIBLE);
                                txtRenz.setText("未认证");
                                txtRenz.setSelected(false);
                                isRenZheng = false;
                                txtIn.setText("点击进入验证");
                                autoCompleteTextView.setEnabled(true);
                                break;
                            case "20":
                                // The field is disabled before setText, so the TextWatcher does
                                // not clear EnterpriseID. It only sets it when the name matches a
                                // loaded entry.
                                autoCompleteTextView.setEnabled(false);
                                if (enterpriseBean != null) {
                                    autoCompleteTextView.setText(enterpriseBean.getEnterpriseName());
                                }
                                // Certified only when the enterprise's userId equals this user's
                                // id. Otherwise the field stays locked and isRenZheng keeps its
                                // previous value.
                                if (enterpriseBean != null && enterpriseBean.getUserId().equals(userInfoBean.getId())) {
                                    isRenZheng = true;
                                    txtRenz.setSelected(isRenZheng);
                                    txtIn.setText("查看企业认证信息");
                                    txtRenz.setText("已认证");
                                    partVivs.setVisibility(View.VISIBLE);
                                    warnOne.setVisibility(View.GONE);
                                    warnTwo.setVisibility(View.GONE);
                                }
                                break;
                            case "30":
                                partVivs.setVisibility(View.GONE);
                                warnOne.setVisibility(View.VISIBLE);
                                warnTwo.setVisibility(View.VISIBLE);
                                txtRenz.setText("个人认证审核失败");
                                txtRenz.setSelected(false);
                                isRenZheng = false;
                                txtIn.setText("点击进入验证");
                                autoCompleteTextView.setEnabled(true);
                                break;
                        }
                    } else {
                        // Without a personal status, the enterprise's status decides, using the
                        // same "10"/"20"/"30" states. If there is no enterprise or status, the
                        // screen shows "申请中" as uncertified.
                        if (enterpriseBean != null && enterpriseBean.getStatus() != null) {
                            String stat = enterpriseBean.getStatus();
                            switch (stat) {
                                case "10":
                                    partVivs.setVisibility(View.GONE);
                                    warnOne.setVisibility(View.VISIBLE);
                                    warnTwo.setVisibility(View.VISIBLE);
                                    txtRenz.setText("未认证");
                                    txtRenz.setSelected(false);
                                    isRenZheng = false;
                                    txtIn.setText("点击进入验证");
                                    autoCompleteTextView.setEnabled(true);
                                    break;
                                case "20":
                                    isRenZheng = true;
                                    autoCompleteTextView.setEnabled(false);
                                    txtRenz.setSelected(isRenZheng);
                                    txtIn.setText("查看企业认证信息");
                                    txtRenz.setText("已认证");
                                    partVivs.setVisibility(View.VISIBLE);
                                    warnOne.setVisibility(View.GONE);
                                    warnTwo.setVisibility(View.GONE);
                                    // setText runs after the field is disabled, with the same
                                    // TextWatcher effect as in the personal "20" case.
                                    autoCompleteTextView.setText(enterpriseBean.getEnterpriseName());
                                    break;
                                case "30":
                                    partVivs.setVisibility(View.GONE);
                                    warnOne.setVisibility(View.VISIBLE);
                                    warnTwo.setVisibility(View.VISIBLE);
                                    txtRenz.setText("审核失败");
                                    txtRenz.setSelected(false);
                                    isRenZheng = false;
                                    txtIn.setText("点击进入验证");
                                    autoCompleteTextView.setEnabled(true);
                                    break;
                            }
                        } else {
                            partVivs.setVisibility(View.GONE);
                            warnOne.setVisibility(View.VISIBLE);
                            warnTwo.setVisibility(View.VISIBLE);
                            txtRenz.setText("申请中");
                            txtRenz.setSelected(false);
                            isRenZheng = false;
                            txtIn.setText("点击进入验证");
                            autoCompleteTextView.setEnabled(true);
                        }
                    }
                } else if (result.getErrorCode() == 401) {
                    Toast.makeText(mContext, "登录超时", Toast.LENGTH_SHORT).show();
                    ((BaseApplication) (getApplication())).getActivityManager().removeAllActivity();
                    Intent intent = new Intent();
                    intent.setClass(mContext, LoginActivity.class);
                    AppContext.putToken("");
                    SpUtils.saveObj2SP(mContext, null, SpKey.USER_KEY);
                    startActivity(intent);
                    CacheActivity.finishActivity();
                }
            }
        }, mContext, "");

        //获取企业类型
        ApiFactory.getApi(mContext).getEnterpriseType(new ApiRequestCallBack<List<GetEnterpriseBean>>() {
            @Override
            public void onResponse(Result<List<GetEnterpriseBean>> result) {
                if (result.isSuccess()) {
                    // The response replaces mHomeData's contents, so earlier taps are lost. Any
                    // item whose name equals a saved entry's name starts checked, so several items
                    // can be prechecked.
                    mData = result.getData();
                    mHomeData.clear();
                    mHomeData.addAll(mData);
                    if (IndustrEnList != null && IndustrEnList.size() != 0) {
                        for (UserInfo.IndustrEnListBean bean : IndustrEnList) {
                            for (GetEnterpriseBean getbean : mHomeData) {
                                if (bean.getIndustrName().equals(getbean.getIndustrName())) {
                                    getbean.setCheck(true);
                                }
                            }
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                }

            }
        }, mContext);
        //获取企业规模
        ApiFactory.getApi(mContext).getEnterpriseScale(new ApiRequestCallBack<List<EnterpriseScaleBean>>() {

            @Override
            public void onResponse(Result<List<EnterpriseScaleBean>> result) {
                if (result.isSuccess()) {
                    // Reverse, append, reverse puts the placeholder first. For example, [A,B]
                    // becomes [B,A], then [B,A,P], then [P,A,B]. The server's list is changed in
                    // place.
                    mSecondData = result.getData();
                    // 把“请选择”放到列表首位
                    Collections.reverse(mSecondData);
                    EnterpriseScaleBean bean = new EnterpriseScaleBean();
                    bean.setIndustrName("请选择");
                    mSecondData.add(bean);
                    Collections.reverse(mSecondData);
                    guimoSpinner.attachDataSource(mSecondData);
                    guimoSpinner.setBackgroundResource(R.drawable.spinner_bg);
                    guimoSpinner.setTextSize(13);
                    // For each saved entry, the first matching index is selected; i counts the
                    // placeholder, so it lines up with the spinner rows. If several saved entries
                    // match, the last one processed wins. If none match, guiStr stays "" and no
                    // text is set.
                    if (IndustrEnList != null && IndustrEnList.size() != 0) {
                        for (UserInfo.IndustrEnListBean bean1 : IndustrEnList) {
                            for (int i = 0; i < mSecondData.size(); i++) {
                                EnterpriseScaleBean bean2 = mSecondData.get(i);
                                if (bean1.getIndustrName().equals(bean2.getIndustrName())) {
                                    guimoSpinner.setText(bean2.getIndustrName());
                                    guiStr = bean2.getIndustrName();
                                    guimoSpinner.setSelectedIndex(i);
                                    break;
                                }
                            }
                        }
                    } else {
                        guimoSpinner.setText("请选择");
                    }
                    // guiStr takes the picked item's toString(), which save compares against each
                    // bean's industrName.
                    guimoSpinner.setOnSpinnerItemSelectedListener((parent, view, position, id) -> guiStr = parent.getItemAtPosition(position).toString());
                }
            }
        }, mContext);
        //信息化水平
        ApiFactory.getApi(mContext).getEnterpriseInfo(new ApiRequestCallBack<List<EnterpriseInfoBean>>() {
            @Override
            public void onResponse(Result<List<EnterpriseInfoBean>> result) {
                if (result.isSuccess()) {
                    mThirdData = result.getData();
                    // 把“请选择”放到列表首位
                    Collections.reverse(mThirdData);
                    EnterpriseInfoBean bean = new EnterpriseInfoBean();
                    bean.setIndustrName("请选择");
                    mThirdData.add(bean);
                    Collections.reverse(mThirdData);
                    xinxiSpinner.attachDataSource(mThirdData);
                    xinxiSpinner.setBackgroundResource(R.drawable.spinner_bg);
                    xinxiSpinner.setTextSize(13);
                    // The same name match as for scale, but only the text and levStr are set; the
                    // selected index is not moved.
                    if (IndustrEnList != null && IndustrEnList.size() != 0) {
                        for (UserInfo.IndustrEnListBean bean1 : IndustrEnList) {
                            for (EnterpriseInfoBean bean2 : mThirdData) {
                                if (bean1.getIndustrName().equals(bean2.getIndustrName())) {
                                    xinxiSpinner.setText(bean2.getIndustrName());
                                    levStr = bean2.getIndustrName();
                                    break;
                                }
                            }
                        }
                    } else {
                        xinxiSpinner.setText("请选择");
                    }
                    // Replaces the month toast listener attached in init.
                    xinxiSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
                        @Override
                        public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                            levStr = parent.getItemAtPosition(position).toString();
                        }
                    });

                }
            }
        }, mContext);
    }

    /**
     * Empty: this screen does nothing with these messages.
     */
    @Override
    public void childMessage(Message msg) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_message_manger;
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void mainMessage(Message msg) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The cast means it must be attached only to AutoCompleteTextView views. Gaining focus
        // opens the suggestion list.
        AutoCompleteTextView view = (AutoCompleteTextView) v;
        if (hasFocus) {
            view.showDropDown();
        }
    }


    /**
     * On ACTION_DOWN, a touch outside the focused EditText hides the keyboard and clears focus. A
     * touch that keeps focus on the enterprise field reopens its suggestions if they are closed.
     * Other actions go to the window first, then to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                // Focus is cleared only when the input service is available.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    v.clearFocus();
                }
            } else {
                if (getCurrentFocus() == autoCompleteTextView) {
                    Log.e("str==", "csdvsf");
                    if (!autoCompleteTextView.isPopupShowing()) {
                        autoCompleteTextView.showDropDown();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch point with the focused view's bounds in window coordinates. The bounds
     * are strict, so the edges count as outside: with left 100 and width 200, x=250 keeps the
     * keyboard and x=300 hides it. A null or non-EditText view never hides it.
     */
    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;

            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * Required by TextWatcher; only afterTextChanged acts on the text.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Typing keeps EnterpriseID in step with the text. Clearing the field resets it to "", which
     * makes save show "请选择企业". The loop runs to the end, so with duplicate names the last match
     * wins. Typed text with no match leaves no enterprise chosen; the locked field of a certified
     * enterprise keeps its id.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!StringUtils.isBlank(s.toString())) {
            if (autoCompleteTextView.isEnabled()) EnterpriseID = "";
            for (int i = 0; i < mList.size(); i++) {
                String str = mList.get(i).getEnterpriseName();
                String id = mList.get(i).getId();
                if (str.equals(s.toString())) {
                    EnterpriseID = id;
                }
            }
        } else {
            EnterpriseID = "";
        }
    }


}

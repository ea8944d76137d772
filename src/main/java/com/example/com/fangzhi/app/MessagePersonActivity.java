/*
 * Shows and edits the signed-in user's profile and the enterprise they belong to. init seeds
 * UserID, Email and EnterpriseID from the cached user, wires the listeners and calls initRen.
 * initRen refetches the user, saves it, fills the form and, when an enterprise ID is present,
 * loads the enterprise list into mList to show the matching name. Typing an exact enterprise name
 * maps it back to EnterpriseID through mList, and save posts UserID, EnterpriseID and the trimmed
 * email. Touch dispatch hides the soft keyboard when a tap lands outside the focused EditText.
 */
package com.example.com.fangzhi.app;

import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.adapter.myAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.appcontext.AppContext;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.MangerSaveBean;
import com.example.com.fangzhi.bean.TszListBean;
import com.example.com.fangzhi.bean.UserInfo;
import com.example.com.fangzhi.config.SpKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;
import jsd.lib.utils.SpUtils;
import jsd.lib.utils.StringUtils;
import jsd.lib.utils.UiUtil;

import org.json.JSONArray;

public class MessagePersonActivity extends AppBaseActivity implements View.OnClickListener, TextWatcher {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.part_main)
    RelativeLayout partMain;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.txt_save)
    TextView txtSave;
    @BindView(R.id.part_renzheng)
    LinearLayout partRenzheng;
    @BindView(R.id.txt_renz)
    TextView txtRenz;
    @BindView(R.id.txt_in)
    TextView txtIn;
    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.user_emil)
    EditText userEmil;
    @BindView(R.id.actv)
    AutoCompleteTextView autoCompleteTextView;
    private myAdapter<TszListBean> adapter;
    List<String> spinnerData = new LinkedList<String>(
            Arrays.asList("一月", "二月", "三月", "四月",
                    "五月", "六月", "七月", "八月",
                    "九月", "十月", "十一月", "十二月"));
    private List<String> TsMList = new ArrayList<>();
    /**
     * Enterprise list from the last successful non-empty fetch; afterTextChanged searches it, so
     * until that fetch returns, typed text that is not blank leaves EnterpriseID unchanged.
     */
    private List<TszListBean> mList = new ArrayList<>();
    /**
     * Written by init, initRen and afterTextChanged and read by the enterprise buttons and by
     * save, so its value at click time decides what is opened or sent.
     */
    private String EnterpriseID = "";
    private String UserID = "";
    private String Email = "";
    JSONArray params = new JSONArray();

    @Override
    public int getLayout() {
        return R.layout.activity_message_person;
    }

    @Override
    public void init() {
        // Any exception while reading the cached user is only printed; the remaining lookups in
        // this block are skipped, those fields keep their initial empty strings, and listener
        // wiring below still runs.
        try {
            UserInfo user = AppContext.getUser(mContext);
            // Each ID falls back to an empty string when its holder or value is null, so none of
            // the three fields is set to null here.
            if (user.getUserInfo() != null && user.getUserInfo().getId() != null) {
                UserID = user.getUserInfo().getId();
            } else {
                UserID = "";
            }
            if (user.getUserInfo() != null && user.getUserInfo().getEmail() != null) {
                Email = user.getUserInfo().getEmail();
            } else {
                Email = "";
            }
            if (user.getEnterprise() != null && user.getEnterprise().getId() != null) {
                EnterpriseID = user.getEnterprise().getId();
            } else {
                EnterpriseID = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        partRenzheng.setOnClickListener(this);
        back.setOnClickListener(this);
        txtRenz.setOnClickListener(this);
        txtIn.setOnClickListener(this);
        txtSave.setOnClickListener(this);
        // Because the watcher is registered, the name initRen later writes with setText also runs
        // afterTextChanged, which sets EnterpriseID to the last mList entry with that name, the
        // matched one unless names repeat.
        autoCompleteTextView.addTextChangedListener(this);
        // Disabled fields cannot be typed into, so only code sets the enterprise and name text on
        // this screen.
        autoCompleteTextView.setEnabled(false);
        initRen();
        userName.setEnabled(false);
    }

    //查询认证状态
    private void initRen() {
        // On success the returned user is saved to shared preferences under SpKey.USER_KEY before
        // the form is filled from it.
        ApiFactory.getApi(mContext).getUserInfo(new ApiRequestCallBack<UserInfo>() {
            @Override
            public void onError(Exception e) {
                super.onError(e);
            }

            @Override
            public void onResponse(Result<UserInfo> result) {
                if (result.isSuccess()) {
                    UserInfo data = result.getData();
                    SpUtils.saveObj2SP(MessagePersonActivity.this, data, SpKey.USER_KEY);

                    data.getUserInfo().getAuthenticationStatus();
                    UserInfo.UserInfoBean userBean = data.getUserInfo();
                    // Name prefers the real name and falls back to the user name; a blank value
                    // leaves the field's existing text, and the same holds for phone and email.
                    if (!StringUtils.isBlank(userBean.getRealName())) {
                        userName.setText(userBean.getRealName());
                    } else if (!StringUtils.isBlank(userBean.getUserName())) {
                        userName.setText(userBean.getUserName());
                    }
                    if (!StringUtils.isBlank(userBean.getTel())) {
                        etUserPhone.setText(userBean.getTel());
                    }
                    if (!StringUtils.isBlank(userBean.getEmail())) {
                        userEmil.setText(userBean.getEmail());
                    }
                    // A non-blank enterprise ID from the server replaces the one read in init; a
                    // blank one keeps the cached ID and skips the list fetch.
                    if (!StringUtils.isBlank(userBean.getEnterpriseID())) {
                        EnterpriseID = userBean.getEnterpriseID();
                        // The list request runs only after the user request succeeds, with
                        // arguments 1, "Status" and "20", and its entries are matched by ID
                        // against EnterpriseID.
                        ApiFactory.getApi(mContext).getTsListData(new ApiRequestCallBack<List<TszListBean>>() {
                            @Override
                            public void onResponse(Result<List<TszListBean>> result) {
                                if (result.isSuccess()) {
                                    // mList is replaced only by a non-empty list, so a failed or
                                    // empty response keeps the earlier list for afterTextChanged.
                                    if (result.getData() != null && result.getData().size() != 0) {
                                        mList = result.getData();
                                        for (int i = 0; i < mList.size(); i++) {
                                            // Stops at the first entry whose ID matches and writes
                                            // its name into both txtRenz and the auto-complete
                                            // field; with no match both keep their text.
                                            if (mList.get(i).getId().equals(EnterpriseID)) {
                                                txtRenz.setText(mList.get(i).getEnterpriseName());
                                                autoCompleteTextView.setText(mList.get(i).getEnterpriseName());
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }, mContext, 1, "Status", "20");
                    }
                }
            }
        }, mContext, "");
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Both enterprise views open EnterpriseOkActivity with the current EnterpriseID and
            // isPerson set to false.
            case R.id.txt_renz:
            case R.id.txt_in:
                intent.setClass(mContext, EnterpriseOkActivity.class);
                intent.putExtra("id", EnterpriseID);
                intent.putExtra("isPerson", false);
                startActivity(intent);
                break;
            case R.id.txt_save:
                // Sends the state at click time; the email comes from the form, trimmed, not from
                // the Email field, and the toast reports only result.isSuccess().
                ApiFactory.getApi(mContext).savePersonData(new ApiRequestCallBack<MangerSaveBean>() {
                    @Override
                    public void onResponse(Result<MangerSaveBean> result) {
                        if (result.isSuccess()) {
                            UiUtil.showToast(mContext, R.string.save_success);
                        } else {
                            UiUtil.showToast(mContext, R.string.save_erro);
                        }
                    }
                }, mContext, UserID, EnterpriseID, userEmil.getText().toString().trim(), params);
                break;
        }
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
            // Only an exact, case-sensitive match of the whole text changes EnterpriseID; with
            // duplicate names the last entry wins, text matching none keeps the previous ID, and
            // blank text clears it.
            if (!StringUtils.isBlank(s.toString())) {
                for (int i = 0; i < mList.size(); i++) {
                    String enterpriseName = mList.get(i).getEnterpriseName();
                    String id = mList.get(i).getId();
                    if (enterpriseName.equals(s.toString())) {
                        EnterpriseID = id;
                    }
                }
            }else {
                EnterpriseID="";
            }
    }

    //隐藏键盘 解决软键盘遮挡问题
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN drives keyboard handling, and the event still goes to super afterwards
        // so the tapped view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            View v = getCurrentFocus();
            //判断是否要隐藏键盘，是则执行隐藏键盘
            if (isShouldHideInput(v, ev)) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    v.clearFocus();
                }
            } else {
                // Reached when the tap is inside the focused EditText or focus is elsewhere; a tap
                // inside the auto-complete field opens its drop-down if it is not already showing.
                if (getCurrentFocus() == autoCompleteTextView && !autoCompleteTextView.isPopupShowing()) {
                    autoCompleteTextView.showDropDown();
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        // Other actions take the same steps as the default Activity dispatch: the window's views
        // first, then onTouchEvent if none consumed the event.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    //判断是否需要隐藏
    @Override
    public boolean isShouldHideInput(View v, MotionEvent ev) {
        // Only an EditText focus can trigger hiding; a null focus or any other view returns false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            //得到输入框在界面中上下左右的位置
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            //判断点击点是否在EditText的内部
            return !(ev.getX() > left) || !(ev.getX() < right)
                    || !(ev.getY() > top) || !(ev.getY() < bottom);
        }
        return false;
    }
}

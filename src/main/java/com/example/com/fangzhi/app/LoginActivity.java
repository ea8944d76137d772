/*
 * Runs sign-in as a chain of three requests. init wires the clicks and fetches a captcha image. A
 * submit checks the three inputs and sends the login request; its token is stored before the user
 * profile is fetched. Only a successful profile fetch saves the user, clears the cached screens
 * and opens MainActivity. A failed login shows the server message and loads a new captcha.
 */
package com.example.com.fangzhi.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.appcontext.AppContext;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.ImageCodeBean;
import com.example.com.fangzhi.bean.LoginBean;
import com.example.com.fangzhi.bean.UserInfo;
import com.example.com.fangzhi.config.SpKey;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;
import jsd.lib.manager.CacheActivity;
import jsd.lib.utils.SpUtils;
import jsd.lib.utils.StringUtils;
import jsd.lib.utils.UiUtil;

/**
 * 登录: account, password and the image code; on success the token and the user are kept, the cached
 * screens close and the main screen starts afresh with the session.
 */
public class LoginActivity extends AppBaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.et_user_num)
    EditText etUserNum;
    /**
     * Despite its text-like name, this is an ImageView that shows the captcha, and tapping it
     * loads a new one.
     */
    @BindView(R.id.tv_get_num)
    ImageView tvGetNum;
    @BindView(R.id.txt_ding)
    TextView txtDing;
    @BindView(R.id.txt_resign)
    TextView txtResign;
    @BindView(R.id.txt_forget)
    TextView txtForget;

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        back.setOnClickListener(this);
        tvGetNum.setOnClickListener(this);
        txtDing.setOnClickListener(this);
        txtResign.setOnClickListener(this);
        txtForget.setOnClickListener(this);
        getImageCode();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_get_num:
                getImageCode();
                break;
            case R.id.txt_resign:
                startActivity(new Intent(mContext, ResignActivity.class));
                break;
            case R.id.txt_forget:
                startActivity(new Intent(mContext, ForgetPassActivity.class));
                break;
            case R.id.txt_ding:
                login();
                break;
        }
    }

    /**
     * Fields are checked in the order account, password, code. Only the first blank one gets a
     * toast, and no request is sent until all three are filled.
     */
    private void login() {
        String phone = etUserPhone.getText().toString();
        String pass = etPass.getText().toString();
        String code = etUserNum.getText().toString();
        if (StringUtils.isBlank(phone)) {
            UiUtil.showToast(mContext, "请输入账号");
            return;
        }
        if (StringUtils.isBlank(pass)) {
            UiUtil.showToast(mContext, "请输入密码");
            return;
        }
        if (StringUtils.isBlank(code)) {
            UiUtil.showToast(mContext, "请输入验证码");
            return;
        }
        ApiFactory.getApi(mContext).LoginData(new ApiRequestCallBack<LoginBean>() {
            @Override
            public void onResponse(Result<LoginBean> result) {
                if (result.isSuccess()) {
                    // The token comes as the plain Data string, which NetHelper.post keeps as is.
                    AppContext.putToken(String.valueOf(result.getData()));
                    // Success leads on to the profile request; the login screen stays open until
                    // that request succeeds too.
                    getUserInfo();
                } else {
                    UiUtil.showToast(mContext, result.getMsg());
                    // A failed attempt also refreshes the captcha, so the user types a new code
                    // for the next try.
                    getImageCode();
                }
            }
        }, mContext, phone, pass, code);
    }

    /**
     * Only a successful reply changes anything: the user is saved under SpKey.USER_KEY,
     * CacheActivity.finishActivity closes the cached screens, and MainActivity starts. On failure
     * nothing is shown and the screen stays, with the token already stored.
     */
    private void getUserInfo() {
        ApiFactory.getApi(mContext).getUserInfo(new ApiRequestCallBack<UserInfo>() {
            @Override
            public void onResponse(Result<UserInfo> result) {
                if (result.isSuccess()) {
                    SpUtils.saveObj2SP(mContext, result.getData(), SpKey.USER_KEY);
                    UiUtil.showToast(mContext, "登录成功");
                    CacheActivity.finishActivity();
                    startActivity(new Intent(mContext, MainActivity.class));
                }
            }
        }, mContext, "");
    }

    /**
     * The captcha arrives as a string with a header, then a comma, then Base64 image data. The
     * part after the comma is decoded to bytes and then to a Bitmap shown in tvGetNum. A failed or
     * blank reply leaves the previous image in place.
     */
    private void getImageCode() {
        ApiFactory.getApi(mContext).getImageCode(new ApiRequestCallBack<ImageCodeBean>() {
            @Override
            public void onResponse(Result<ImageCodeBean> result) {
                if (result.isSuccess() && !StringUtils.isBlank(result.getData().getImg())) {
                    byte[] decode = Base64.decode(result.getData().getImg().split(",")[1], Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    tvGetNum.setImageBitmap(bitmap);
                }
            }
        }, mContext);
    }

    /**
     * These message hooks are required by AppBaseActivity; login works through request callbacks
     * instead.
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
}

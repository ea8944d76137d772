/*
 * Resets a password using a phone number. Tapping the code button checks the phone format and
 * requests a verification code; the value from the response is kept in code, and a 60-second
 * countdown locks the button. Submitting checks the entries locally, including a match with the
 * stored code, then sends the phone, new password and code to UpdatePwd and closes the screen on
 * success. Two eye buttons switch their password fields between masked and plain text based on
 * each button's selected state.
 */
package com.example.com.fangzhi.app;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.ResignCodeBean;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;
import jsd.lib.utils.StringUtils;
import jsd.lib.utils.UiUtil;

public class ForgetPassActivity extends AppBaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.et_yz)
    EditText etYz;
    @BindView(R.id.tv_get_num)
    TextView tvGetNum;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.pass_one_img)
    ImageView passOneImg;
    @BindView(R.id.et_pass_again)
    EditText etPassAgain;
    @BindView(R.id.pass_two_img)
    ImageView passTwoImg;
    @BindView(R.id.txt_ding)
    TextView txtDing;

    /**
     * Empty until a code response arrives, so before that any typed code fails the comparison on
     * submit. Each new response overwrites it.
     */
    private String code="";
    /**
     * Recreated on each successful code request and cancelled in onDestroy.
     */
    private CountDownTimer timer;
    @Override
    public int getLayout() {
        return R.layout.activity_forget_pass;
    }

    @Override
    public void init() {
        back.setOnClickListener(this);
        tvGetNum.setOnClickListener(this);
        passOneImg.setOnClickListener(this);
        passTwoImg.setOnClickListener(this);
        txtDing.setOnClickListener(this);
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
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.pass_one_img:
                String str = passOneImg.isSelected() + "";
                Log.e("str==", str + "");
                // Selected means plain text. The flip happens before the check, so the branch
                // reads the new state: a masked field becomes visible after one tap.
                passOneImg.setSelected(!passOneImg.isSelected());
                if (passOneImg.isSelected()) {
                    etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor to the end after the switch. The trimmed length never exceeds
                // the text length, so the index stays in range.
                etPass.setSelection(etPass.getText().toString().trim().length());
                break;
            case R.id.pass_two_img:
                passTwoImg.setSelected(!passTwoImg.isSelected());
                if (passTwoImg.isSelected()) {
                    etPassAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etPassAgain.setSelection(etPassAgain.getText().toString().trim().length());
                break;
            case R.id.tv_get_num:
                // The format is checked first, and the code request goes out only for a number
                // that passes.
                if (!StringUtils.isMobile(etUserPhone.getText().toString())) {
                    UiUtil.showToast(mContext, "手机号格式错误");
                    return;
                }
                if (TextUtils.isEmpty(etUserPhone.getText())){
                    UiUtil.showToast(mContext, "请输入手机号");
                }
                else {
                    getValidCode(etUserPhone.getText().toString().trim());
                }
                break;
            case R.id.txt_ding:
                // Checks run in order, and the first failure shows its toast and returns, so one
                // tap yields at most one message.
                if (TextUtils.isEmpty(etYz.getText().toString().trim())) {
                    UiUtil.showToast(mContext, "请输入验证码");
                    return;
                }
                if (!etYz.getText().toString().trim().equals(code)){
                    UiUtil.showToast(mContext,"验证码错误");
                    return;
                }
                if (TextUtils.isEmpty(etPass.getText().toString().trim())){
                    UiUtil.showToast(mContext,"请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(etPassAgain.getText().toString().trim())){
                    UiUtil.showToast(mContext,"请再次输入密码");
                    return;
                }
                // The length bounds are inclusive on the trimmed text: 7 characters are rejected,
                // 8 and 16 are accepted, and 17 is rejected.
                if (etPass.getText().toString().trim().length()<8||etPass.getText().toString().trim().length()>16){
                    UiUtil.showToast(mContext,"请输入至少8~16位登录密码");
                    return;
                }
                if (!etPass.getText().toString().trim().equals(etPassAgain.getText().toString().trim())){
                    UiUtil.showToast(mContext,"两次输入的密码不一致");
                    return;
                }
                ApiRequestCallBack<ResignCodeBean> codeCallBack = new ApiRequestCallBack<ResignCodeBean>() {
                    @Override
                    public void onResponse(Result<ResignCodeBean> result) {
                        // On success the screen closes. Otherwise the server's message is shown
                        // and the form stays open for another try.
                        if (result.isSuccess()){
                            UiUtil.showToast(ForgetPassActivity.this.mContext,"修改成功");
                            finish();
                        }else {
                            UiUtil.showToast(ForgetPassActivity.this.mContext,result.getMsg());
                        }
                    }
                };
                // The server checks the code against the one it sent to this phone.
                ApiFactory.getApi(mContext).UpdatePwd(codeCallBack,mContext,etUserPhone.getText().toString().trim(),etPass.getText().toString().trim(),etYz.getText().toString().trim());
              break;
        }
    }
    /**
     * Requests a code for the text in the phone field. On success the response data, turned into a
     * string, becomes code; on failure the server message is shown.
     */
    private void getValidCode(String phone){
        ApiRequestCallBack<ResignCodeBean> codeCallBack = new ApiRequestCallBack<ResignCodeBean>() {
            @Override
            public void onComplete(String json, Exception e) {
                super.onComplete(json, e);
            }

            @Override
            public void onResponse(Result<ResignCodeBean> result) {


                if (result.isSuccess() && result.getData()!=null){
                    code=""+String.valueOf(result.getData());
                    // Ticks every 1000 ms for 60000 ms, and integer division shows whole seconds,
                    // so 45300 ms left reads 45. Disabling the button on each tick blocks repeat
                    // requests until onFinish re-enables it.
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvGetNum.setEnabled(false);
                            tvGetNum.setText("已发送(" + millisUntilFinished / 1000 + ")");
                        }

                        @Override
                        public void onFinish() {
                            tvGetNum.setEnabled(true);
                            tvGetNum.setText("获取验证码");
                        }
                    };
                    timer.start();
                }else {
                    UiUtil.showToast(ForgetPassActivity.this.mContext,result.getMsg());
                }
            }
        };
        ApiFactory.getApi(mContext)
                .getForgetResignCode(codeCallBack,mContext,etUserPhone.getText().toString());

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from updating the button after the activity is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}

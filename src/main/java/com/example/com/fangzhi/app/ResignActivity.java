/*
 * Runs the sign-up screen, which takes a phone number, an SMS code, a password typed twice and an
 * agreement checkbox. init sends every clickable view to the single onClick and turns the
 * agreement sentence into two tappable links that open PrivateWebActivity. Tapping tv_get_num
 * checks the phone and calls getValidCode; a successful reply starts a 60-second countdown kept in
 * timer, which onDestroy cancels. Tapping txt_ding runs its checks in a fixed order, then posts
 * ResignApi. On success it stores the returned token and moves on to ResignSuccessActivity.
 */
package com.example.com.fangzhi.app;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.appcontext.AppContext;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.ResignBean;
import com.example.com.fangzhi.bean.ResignCodeBean;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;
import jsd.lib.manager.CacheActivity;
import jsd.lib.utils.StatusBarUtil;
import jsd.lib.utils.StringUtils;
import jsd.lib.utils.UiUtil;

public class ResignActivity extends AppBaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.text_no)
    TextView textNo;
    @BindView(R.id.text_no2)
    TextView textNo2;
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.et_yz)
    EditText etYz;
    @BindView(R.id.tv_get_num)
    TextView tvGetNum;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.et_pass_again)
    EditText etPassAgain;
    @BindView(R.id.txt_ding)
    TextView txtDing;
    @BindView(R.id.pass_one_img)
    ImageView passOneImg;
    @BindView(R.id.pass_two_img)
    ImageView passTwoImg;
    @BindView(R.id.txt_read)
    TextView textView;
    @BindView(R.id.ok_select)
    View okSelect;
    @BindView(R.id.part_ok)
    LinearLayout partOk;
    @BindView(R.id.rel_ok)
    RelativeLayout relOk;
    /**
     * Holds the most recent countdown so onDestroy can cancel it; it stays null until the first
     * code request succeeds.
     */
    private CountDownTimer timer;

    @Override
    public int getLayout() {
        return R.layout.activity_resign;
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
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, back);
        CacheActivity.addActivity(this);
        back.setOnClickListener(this);
        tvGetNum.setOnClickListener(this);
        passOneImg.setOnClickListener(this);
        passTwoImg.setOnClickListener(this);
        txtDing.setOnClickListener(this);
        okSelect.setOnClickListener(this);
        partOk.setOnClickListener(this);
        relOk.setOnClickListener(this);
        textView.setText("我已阅读并同意《纺织云用户协议》及《纺织云服务法律声明及隐私政策》");
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        ssb.append("我已阅读并同意《纺织云用户协议》及《纺织云服务法律声明及隐私政策》");
        // The first link covers indices 7 to 15, because the end index 16 is exclusive. That is
        // the first bracketed title with both brackets, and the joining character at 16 stays
        // plain. The offsets fit this exact sentence, so any change to the text means recounting
        // them.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Passes the page address as docPath and the heading as title, with protocolType=0
                // picking the first document.
                Intent intent = new Intent(mContext, PrivateWebActivity.class);
                intent.putExtra("docPath", "http://" + com.example.com.fangzhi.api.NetHelper.HOST + ":60202/#/agreementAddress?protocolType=0");
                intent.putExtra("title", "纺织云用户协议");
                startActivity(new Intent(intent));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_1B4CA8));    //设置文字颜色
                ds.setUnderlineText(false);      //不显示下划线
            }
        }, 7, 16, 0);

        // The second link covers indices 17 to 32, the second bracketed title through its closing
        // bracket, so the end 33 equals the sentence length. It opens the same screen with
        // protocolType=1.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, PrivateWebActivity.class);
                intent.putExtra("docPath", "http://" + com.example.com.fangzhi.api.NetHelper.HOST + ":60202/#/agreementAddress?protocolType=1");
                intent.putExtra("title", "纺织云服务法律声明及隐私政策");
                startActivity(new Intent(intent));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_1B4CA8));    //设置文字颜色
                ds.setUnderlineText(false);      //不显示下划线
            }
        }, 17, 33, 0);

        // Without LinkMovementMethod the ClickableSpans would still be drawn but would not receive
        // taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onClick(View v) {
        // Created up front but only used by the success callback in the txt_ding branch, which
        // captures it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_get_num:
                // Empty is checked first, then StringUtils.isMobile; either failure shows a toast
                // and returns without any request.
                if (TextUtils.isEmpty(etUserPhone.getText())){
                    UiUtil.showToast(mContext,"请输入手机号");
                    return;
                }
                if (!StringUtils.isMobile(etUserPhone.getText().toString())){
                    UiUtil.showToast(mContext,"手机号格式错误");
                    return;
                }
                getValidCode(etUserPhone.getText().toString().trim());
                break;
            case R.id.ok_select://选中协议
            case R.id.rel_ok://选中协议
                // ok_select and rel_ok both flip the same selected flag on okSelect, and txt_ding
                // reads that flag as agreement.
                okSelect.setSelected(!okSelect.isSelected());
                break;
            case R.id.pass_one_img://密码密文切换
                Log.e("str==",""+passOneImg.isSelected());
                // The image's selected state doubles as the visibility flag: selected means the
                // password is shown as plain text.
                passOneImg.setSelected(!passOneImg.isSelected());
                if (passOneImg.isSelected()){
                    //显示密码
                    etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    //隐藏密码
                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Switching the transformation method can move the cursor, so it is put back at
                // the end. The trimmed length is never longer than the text, so the index is
                // always in range, but with trailing spaces the cursor lands before them.
                etPass.setSelection(etPass.getText().toString().trim().length());
                break;
            case R.id.pass_two_img://密码密文切换
                // Same toggle as pass_one_img, applied to the confirmation field.
                passTwoImg.setSelected(!passTwoImg.isSelected());
                if (passTwoImg.isSelected()){
                    //显示密码
                    etPassAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    //隐藏密码
                    etPassAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etPassAgain.setSelection(etPassAgain.getText().toString().trim().length());
                break;
            case R.id.txt_ding:
                // The first failing check returns with its toast, in this order: phone, code,
                // password, confirmation, password length, match, agreement. Every check trims the
                // text except this phone check, so a phone field of only spaces passes it.
                if (TextUtils.isEmpty(etUserPhone.getText())){
                    UiUtil.showToast(mContext,"请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(etYz.getText().toString().trim())){
                    UiUtil.showToast(mContext,"请输入验证码");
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
                // The length is measured after trimming and must be 8 to 16 inclusive: an
                // 8-character password passes, while 7 or 17 characters fail. Only the password is
                // measured; the confirmation then has to equal it exactly.
                if (etPass.getText().toString().trim().length() < 8|| etPass.getText().toString().trim().length() > 16){
                    UiUtil.showToast(mContext,"请输入至少8~16位登录密码");
                    return;
                }
                if (!etPass.getText().toString().trim().equals(etPassAgain.getText().toString().trim())){
                    UiUtil.showToast(mContext,"两次输入的密码不一致");
                    return;
                }
                // An unchecked box also shakes partOk with the transla_checkbox animation, on top
                // of the toast.
                if (!okSelect.isSelected()){
                    UiUtil.showToast(mContext,"请勾选用户协议和隐私条款");
                    Animation shakeAnimation = AnimationUtils.loadAnimation(this,R.anim.transla_checkbox);
                    partOk.startAnimation(shakeAnimation);
                    return;
                }
                // The phone number is sent untrimmed here but the password is trimmed, matching
                // the checks above. The server checks the SMS code against the one it sent.
                ApiFactory.getApi(mContext).ResignApi(new ApiRequestCallBack<ResignBean>() {
                    @Override
                    public void onResponse(Result<ResignBean> result) {
                        if (result.isSuccess()){
                            // The token is stored through AppContext before the next screen
                            // starts, and this screen then finishes, so Back does not return to
                            // the filled form.
                            AppContext.putToken(result.getData().getToken());
                            UiUtil.showToast(mContext,"注册成功");
                            intent.setClass(mContext,ResignSuccessActivity.class);
                            startActivity(intent);
                            finish();
                        }else {
                            // On failure the server message is shown and the entered values stay
                            // in place.
                            UiUtil.showToast(mContext,result.getMsg());
                        }
                    }
                },mContext,etUserPhone.getText().toString(),etPass.getText().toString().trim(),"1280672094597681152",etYz.getText().toString().trim());
                break;
        }
    }


    /**
     * 获取验证码
     */
    private void getValidCode(String phone) {
        // A countdown starts only when the call succeeds and returns data. Otherwise the server
        // message is shown and the button stays enabled.
        ApiFactory.getApi(mContext).getResignCode(new ApiRequestCallBack<ResignCodeBean>() {
            @Override
            public void onComplete(String status, Exception reject) {
                super.onComplete(status, reject);
            }

            @Override
            public void onResponse(Result<ResignCodeBean> result) {
                if (result.isSuccess() && result.getData() != null) {
                    //60 秒倒计时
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
                    }.start();
                } else {
                    UiUtil.showToast(mContext, result.getMsg());
                }
            }
        }, mContext, etUserPhone.getText().toString());
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from writing to tv_get_num after the screen is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}

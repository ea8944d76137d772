/*
 * Screen for changing the login password. init wires the two eye icons, the back button and the
 * submit text to onClick. onClick either toggles masking on one of the new-password fields or
 * checks the three inputs and sends them through ApiFactory. The checks stop at the first failure
 * with a toast, so the request goes out only when all three fields are filled, the trimmed new
 * password has 8 to 16 characters and both new entries match. A successful response closes the
 * screen; any other result shows the server's message.
 */
package com.example.com.fangzhi.app;

import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.appcontext.AppContext;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.ResignCodeBean;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;
import jsd.lib.manager.CacheActivity;
import jsd.lib.utils.UiUtil;

/**
 * 修改登录密码
 */
public class ChangePwdActivity extends AppBaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txt_sub)
    TextView txtSub;
    @BindView(R.id.part_main)
    RelativeLayout partMain;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.pass_one_img)
    ImageView passOneImg;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.pass_two_img)
    ImageView passTwoImg;
    @BindView(R.id.txt_change)
    TextView txtChange;
    private String phone = "";

    @Override
    public void init() {
        CacheActivity.addActivity(this);
        // Any exception while reading the stored user is printed and leaves phone as the empty
        // string.
        try {
            phone = AppContext.getUser(mContext).getUserInfo().getTel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        passOneImg.setOnClickListener(this);
        passTwoImg.setOnClickListener(this);
        back.setOnClickListener(this);
        txtChange.setOnClickListener(this);

    }


    @Override
    public int getLayout() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void handlerMessage(Message message) {

    }

    /**
     * Registers the same four listeners that init registers; setting a click listener again
     * replaces the earlier one rather than adding a second.
     */
    @Override
    public void mainMessage(Message message) {
        back.setOnClickListener(this);
        passOneImg.setOnClickListener(this);
        passTwoImg.setOnClickListener(this);
        txtChange.setOnClickListener(this);

    }

    @Override
    public void childMessage(Message message) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.pass_one_img:
                // Each tap flips the icon's selected state. Selected shows the new password as
                // plain text, and unselected masks it again.
                passOneImg.setSelected(!passOneImg.isSelected());
                if (passOneImg.isSelected()) {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Places the cursor at the length of the trimmed text. For "abc  " (5 characters)
                // it lands at 3, before the trailing spaces.
                etPwd.setSelection(etPwd.getText().toString().trim().length());
                break;
            case R.id.pass_two_img:
                // Same toggle for the confirmation field, with its own independent selected state.
                passTwoImg.setSelected(!passTwoImg.isSelected());
                if (passTwoImg.isSelected()) {
                    etPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etPwdAgain.setSelection(etPwdAgain.getText().toString().trim().length());
                break;


            case R.id.txt_change://提交修改
                // The old password is tested without trimming, so a value of only spaces passes
                // here. The two new fields below must be non-empty after trimming.
                if (TextUtils.isEmpty(etOldPwd.getText())) {
                    UiUtil.showToast(mContext, "请输入旧密码");
                    return;
                }
                if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
                    UiUtil.showToast(mContext, "请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(etPwdAgain.getText().toString().trim())) {
                    UiUtil.showToast(mContext, "确认新密码");
                    return;
                }

                // Accepts trimmed lengths 8 through 16 inclusive: 7 characters is rejected, 8 and
                // 16 pass, and 17 is rejected.
                if (etPwd.getText().toString().trim().length() >= 8 && etPwd.getText().toString().trim().length() <= 16) {

                } else {
                    UiUtil.showToast(mContext, "请输入至少8~16位登录密码");
                    return;
                }

                // Both sides are trimmed before comparing, so "abcdefgh " and "abcdefgh" count as
                // equal.
                if (!etPwd.getText().toString().trim().equals(etPwdAgain.getText().toString().trim())) {
                    UiUtil.showToast(mContext, "两次输入的密码不一致");
                    return;
                }

                // The request sends the old password untrimmed and the confirmation field trimmed,
                // as the checks above read it.
                ApiFactory.getApi(mContext).changePwd(new ApiRequestCallBack<ResignCodeBean>() {
                    @Override
                    public void onResponse(Result<ResignCodeBean> result) {
                        // On success the screen closes; otherwise the server message is shown and
                        // the typed fields are kept for another try.
                        if (result.isSuccess()) {
                            UiUtil.showToast(mContext, "修改成功");
                            finish();
                        } else {
                            UiUtil.showToast(mContext, result.getMsg());
                        }
                    }
                }, mContext, etOldPwd.getText().toString(), etPwdAgain.getText().toString().trim());


                break;

        }
    }
}

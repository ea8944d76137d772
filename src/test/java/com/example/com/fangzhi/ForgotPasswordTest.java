/*
 * Resets a forgotten password with an SMS code and proves the code is tied to its phone. The test
 * requests a code for 13800000004 and first enters a wrong one, which is refused at once. It then
 * copies the real code from Backend.smsCodes, but submits it with another phone. The test waits
 * for the toast asking for a code first and checks that u2's password is unchanged. Switching back
 * to the right phone completes the reset. A sign-in with the new password then maps the token to
 * u4, and the old password is written back afterwards.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.example.com.fangzhi.app.ForgetPassActivity;
import com.example.com.fangzhi.appcontext.AppContext;

import backend.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A forgotten password reset with the SMS code, then a sign-in with the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    @Test
    public void resetThenSignIn() {
        ForgetPassActivity forget = Robolectric.buildActivity(ForgetPassActivity.class).setup().get();
        ((EditText) forget.findViewById(R.id.et_user_phone)).setText("13800000004");
        // The button text changes to start with the sent prefix once the request has returned.
        forget.findViewById(R.id.tv_get_num).performClick();
        TextView getNum = forget.findViewById(R.id.tv_get_num);
        TestUtil.waitUntil(() -> getNum.getText().toString().startsWith("已发送"));
        ((EditText) forget.findViewById(R.id.et_yz)).setText("0");
        // The wrong code is refused during the click, so the toast is asserted without waiting.
        forget.findViewById(R.id.txt_ding).performClick();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // Codes are stored under "pwd:" followed by the phone, which separates password-reset
        // codes per phone.
        synchronized (Backend.class) {
            ((EditText) forget.findViewById(R.id.et_yz)).setText(Backend.smsCodes.get("pwd:13800000004"));
        }
        ((EditText) forget.findViewById(R.id.et_pass)).setText("Reset1234");
        ((EditText) forget.findViewById(R.id.et_pass_again)).setText("Reset1234");
        // the code sent to one phone resets no other account
        ((EditText) forget.findViewById(R.id.et_user_phone)).setText("13800000002");
        forget.findViewById(R.id.txt_ding).performClick();
        // The refusal is waited for, and then the other account's row is checked to confirm that
        // its password was not touched.
        TestUtil.waitUntil(() -> "请先获取验证码".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (Backend.class) {
            assertEquals("Member1234", Backend.row("users", "Id", "u2").get("PlaintexPwd").getAsString());
        }
        ((EditText) forget.findViewById(R.id.et_user_phone)).setText("13800000004");
        forget.findViewById(R.id.txt_ding).performClick();
        TestUtil.waitUntil(forget::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        TestUtil.waitUntil(LoginTest.signIn("13800000004", "Reset1234")::isFinishing);
        synchronized (Backend.class) {
            assertEquals("u4", Backend.tokens.get(AppContext.getToken()));
            // Restores u4's password so that the shared data ends as it began.
            Backend.row("users", "Id", "u4").addProperty("PlaintexPwd", "User12345");
        }
    }
}

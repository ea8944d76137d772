/*
 * Runs registration and the enterprise binding that follows it. The agreement link, an SMS code
 * read from the backend's code map, matching passwords and the ticked agreement box are gone
 * through in sequence, and a finished register screen means the account exists. The success screen
 * then takes a chosen enterprise and returns to the main screen. A second test checks the order in
 * which the register screen's input checks report their toasts.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.com.fangzhi.app.MainActivity;
import com.example.com.fangzhi.app.ResignActivity;
import com.example.com.fangzhi.app.ResignSuccessActivity;
import com.example.com.fangzhi.appcontext.AppContext;

import backend.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Registration with an SMS code, then binding to a certified enterprise.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    @Test
    public void registerThenBind() {
        ResignActivity resign = Robolectric.buildActivity(ResignActivity.class).setup().get();
        TextView read = resign.findViewById(R.id.txt_read);
        ((Spanned) read.getText()).getSpans(0, read.length(), ClickableSpan.class)[0].onClick(read);
        assertEquals("http://127.0.0.1:60202/#/agreementAddress?protocolType=0", shadowOf(resign).getNextStartedActivity().getStringExtra("docPath"));

        String phone = "13900000011";
        ((EditText) resign.findViewById(R.id.et_user_phone)).setText(phone);
        // Requesting a code makes the backend store it under regist:<phone>, and the button text
        // switching to its sent prefix marks that answer.
        resign.findViewById(R.id.tv_get_num).performClick();
        TextView getNum = resign.findViewById(R.id.tv_get_num);
        TestUtil.waitUntil(() -> getNum.getText().toString().startsWith("已发送"));
        synchronized (Backend.class) {
            ((EditText) resign.findViewById(R.id.et_yz)).setText(Backend.smsCodes.get("regist:" + phone));
        }
        ((EditText) resign.findViewById(R.id.et_pass)).setText("Passw0rd1");
        ((EditText) resign.findViewById(R.id.et_pass_again)).setText("Passw0rd1");
        // Without the agreement box ticked, submitting is refused with a toast.
        resign.findViewById(R.id.txt_ding).performClick();
        assertEquals("请勾选用户协议和隐私条款", ShadowToast.getTextOfLatestToast());
        resign.findViewById(R.id.ok_select).performClick();
        resign.findViewById(R.id.txt_ding).performClick();
        // A finishing register screen marks a completed registration.
        TestUtil.waitUntil(resign::isFinishing);
        synchronized (Backend.class) {
            // The token now held by AppContext must map to the new user's id in the backend's
            // token table.
            assertEquals(Backend.row("users", "Tel", phone).get("Id").getAsString(), Backend.tokens.get(AppContext.getToken()));
        }

        Intent next = shadowOf(resign).getNextStartedActivity();
        ResignSuccessActivity success = Robolectric.buildActivity(ResignSuccessActivity.class, next).setup().get();
        AutoCompleteTextView enterprise = success.findViewById(R.id.actv);
        // A choice can be submitted only once the suggestions are loaded and the new user is
        // stored.
        TestUtil.waitUntil(() -> enterprise.getAdapter() != null && AppContext.getUser(success) != null);
        enterprise.setText("泉州恒达纺织有限公司");
        // Editing the picked full name into a prefix clears the choice, so confirming is refused.
        enterprise.setText("泉州恒达");
        success.findViewById(R.id.txt_sure).performClick();
        assertEquals("请选择企业", ShadowToast.getTextOfLatestToast());
        enterprise.setText("泉州恒达纺织有限公司");
        success.findViewById(R.id.txt_sure).performClick();
        // Peeking first leaves the Intent in place for the assertion below.
        TestUtil.waitUntil(() -> shadowOf(success).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        // The binding must store enterprise e2 on the new user's row.
        assertEquals("e2", Backend.row("users", "Tel", phone).get("EnterpriseID").getAsString());
        assertTrue(success.isFinishing());
    }

    @Test
    public void passwordRulesAreCheckedBeforeTheAgreement() {
        ResignActivity resign = Robolectric.buildActivity(ResignActivity.class).setup().get();
        ((EditText) resign.findViewById(R.id.et_user_phone)).setText("13900000012");
        resign.findViewById(R.id.txt_ding).performClick();
        // With the phone filled and the code empty, the code is the first check that fails.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) resign.findViewById(R.id.et_yz)).setText("123456");
        // Each case holds a password, its confirmation and the expected toast: 7 and 17 characters
        // are rejected, a mismatch is reported, and valid 8- and 16-character pairs stop only at
        // the agreement check.
        String[][] cases = {{"Abcdef1", "Abcdef1", "请输入至少8~16位登录密码"}, {"Abcdefgh123456789", "Abcdefgh123456789", "请输入至少8~16位登录密码"},
                {"Abcdefg1", "Abcdefg2", "两次输入的密码不一致"}, {"Abcdefg1", "Abcdefg1", "请勾选用户协议和隐私条款"},
                {"Abcdefgh12345678", "Abcdefgh12345678", "请勾选用户协议和隐私条款"}};
        for (String[] c : cases) {
            ((EditText) resign.findViewById(R.id.et_pass)).setText(c[0]);
            ((EditText) resign.findViewById(R.id.et_pass_again)).setText(c[1]);
            resign.findViewById(R.id.txt_ding).performClick();
            // The password is the assertion message, so a failure names its case.
            assertEquals(c[0], c[2], ShadowToast.getTextOfLatestToast());
        }
    }
}

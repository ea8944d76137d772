/*
 * Changes an account's password through the settings screen and proves the change took effect. The
 * test signs in, opens the change-password screen from settings and submits a wrong old password,
 * waiting for the refusal toast. It then submits the right old password and waits for the screen
 * to finish. Next it signs in again with the new password and checks that the Backend maps the new
 * token to u5. Last, it writes the old password back into the users row, so the shared static data
 * ends as it began.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.example.com.fangzhi.app.ChangePwdActivity;
import com.example.com.fangzhi.app.SetingActivity;
import com.example.com.fangzhi.appcontext.AppContext;

import backend.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings, change password: a wrong old password is refused, the right one changes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    @Test
    public void changeThenSignInWithTheNewOne() {
        TestUtil.waitUntil(LoginTest.signIn("13800000005", "Member1234")::isFinishing);
        // Clicking the settings entry only records the started intent, so the next line builds
        // ChangePwdActivity from that intent by hand.
        SetingActivity settings = Robolectric.buildActivity(SetingActivity.class).setup().get();
        settings.findViewById(R.id.part_forget_and_change).performClick();
        ChangePwdActivity change = Robolectric.buildActivity(ChangePwdActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ((EditText) change.findViewById(R.id.et_old_pwd)).setText("Wrong1234");
        ((EditText) change.findViewById(R.id.et_pwd)).setText("Changed123");
        ((EditText) change.findViewById(R.id.et_pwd_again)).setText("Changed123");
        // Both new-password fields match, so the only thing wrong with this first submit is the
        // old password.
        change.findViewById(R.id.txt_change).performClick();
        TestUtil.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) change.findViewById(R.id.et_old_pwd)).setText("Member1234");
        change.findViewById(R.id.txt_change).performClick();
        TestUtil.waitUntil(change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // Emptying the saved token means the token checked below can only come from the second
        // sign-in.
        AppContext.putToken("");
        TestUtil.waitUntil(LoginTest.signIn("13800000005", "Changed123")::isFinishing);
        // The Backend's static tables are read and written under the class lock, as in every other
        // test here.
        synchronized (Backend.class) {
            assertEquals("u5", Backend.tokens.get(AppContext.getToken()));
            // Puts back the password this test started with, so later sign-ins with it still
            // succeed.
            Backend.row("users", "Id", "u5").addProperty("PlaintexPwd", "Member1234");
        }
    }
}

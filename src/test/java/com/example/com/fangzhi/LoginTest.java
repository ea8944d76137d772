/*
 * Tests sign-in through LoginActivity, and provides the signIn helper used by the other tests.
 * signIn clears the Backend's image codes, builds the screen, and waits until that screen's code
 * request has added one. It then fills in account, password and code and taps sign-in, returning
 * without waiting for the result. One test checks that a good sign-in stores a token mapped to u1
 * and the user's real name. The other checks that a wrong password leaves no token, and that an
 * empty password is refused at once.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.example.com.fangzhi.app.LoginActivity;
import com.example.com.fangzhi.appcontext.AppContext;

import backend.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in through LoginActivity against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    /** Opens the sign-in screen, waits for its image code and signs in with it. */
    static LoginActivity signIn(String account, String password) {
        // Clearing first means the only code present after the wait is the one this screen asked
        // for.
        synchronized (Backend.class) {
            Backend.imageCodes.clear();
        }
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestUtil.waitUntil(() -> {
            synchronized (Backend.class) {
                return !Backend.imageCodes.isEmpty();
            }
        });
        String code;
        synchronized (Backend.class) {
            // With a single code issued since the clear, taking any element takes that code.
            code = Backend.imageCodes.iterator().next();
        }
        ((EditText) activity.findViewById(R.id.et_user_phone)).setText(account);
        ((EditText) activity.findViewById(R.id.et_pass)).setText(password);
        ((EditText) activity.findViewById(R.id.et_user_num)).setText(code);
        activity.findViewById(R.id.txt_ding).performClick();
        // Callers decide what to wait on: isFinishing for success, a toast for refusal.
        return activity;
    }

    @Test
    public void goodSignInKeepsTokenAndUser() {
        LoginActivity activity = signIn("13800000001", "Admin1234");
        TestUtil.waitUntil(activity::isFinishing);
        synchronized (Backend.class) {
            assertEquals("u1", Backend.tokens.get(AppContext.getToken()));
        }
        assertEquals("张伟", AppContext.getUser(activity).getUserInfo().getRealName());
    }

    @Test
    public void wrongPasswordShowsTheMessageAndEmptyFieldIsRefused() {
        LoginActivity activity = signIn("13800000001", "Wrong1234");
        TestUtil.waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // A refused sign-in leaves the saved token empty.
        assertEquals("", AppContext.getToken());

        ((EditText) activity.findViewById(R.id.et_pass)).setText("");
        // An empty password is refused during the click, so the toast is asserted with no wait.
        activity.findViewById(R.id.txt_ding).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }
}

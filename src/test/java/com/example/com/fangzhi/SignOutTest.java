/*
 * Signs in, signs out from the settings screen, and checks that the session is cleared, that the
 * login screen is started and that the order entry on the fourth tab then opens the sign-in
 * dialog. It then signs in again and checks that the old main screen is finished and a fresh one
 * shows the signed-in name. All steps run in one test, so each step depends on the state the one
 * before it leaves in AppContext and in the backend.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.example.com.fangzhi.app.LoginActivity;
import com.example.com.fangzhi.app.MainActivity;
import com.example.com.fangzhi.app.SetingActivity;
import com.example.com.fangzhi.appcontext.AppContext;
import com.example.com.fangzhi.view.dialog.NoLoginDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-out from the settings: the session is gone and the signed-in entries ask to sign in again; signing in
 * starts the main screen afresh.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    /**
     * Runs once for the class and before any activity is built: TestUtil.startBackend sets the
     * host property that points the app at 127.0.0.1.
     */
    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    @Test
    public void signOutEndsTheSession() {
        // Sign-out only means something with a session in place, so the test waits for the login
        // screen returned by signIn to finish.
        TestUtil.waitUntil(LoginTest.signIn("13800000001", "Admin1234")::isFinishing);
        SetingActivity settings = Robolectric.buildActivity(SetingActivity.class).setup().get();
        settings.findViewById(R.id.txt_exit).performClick();
        // The exit click raises a confirmation dialog, and only its positive button signs out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Sign-out finishes the settings screen through the main looper, so the checks below wait
        // for it.
        TestUtil.waitUntil(settings::isFinishing);
        // The session counts as cleared only if the token is empty and no user is stored.
        assertEquals("", AppContext.getToken());
        assertNull(AppContext.getUser(settings));
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 3 is the last of the four tabs. Its views appear later, so the test waits for
        // part_order.
        main.setCurrentTab(3);
        TestUtil.waitUntil(() -> main.findViewById(R.id.part_order) != null);
        main.findViewById(R.id.part_order).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no session, the order entry shows a NoLoginDialog instead of starting a screen.
        assertTrue(dialog instanceof NoLoginDialog && dialog.isShowing());

        // Signing in again starts a new main screen, built with the session.
        LoginActivity login = LoginTest.signIn("13800000001", "Admin1234");
        TestUtil.waitUntil(login::isFinishing);
        // Completing sign-in is expected to finish the earlier main screen, which leaves the one
        // built from the login intent as the only main screen.
        assertTrue(main.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The new screen is built from the intent the login screen started, as the app would
        // launch it.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        again.setCurrentTab(3);
        TestUtil.waitUntil(() -> again.findViewById(R.id.txt_name) != null);
        // The name on tab 3 has to come from the new session.
        assertEquals("张伟", ((TextView) again.findViewById(R.id.txt_name)).getText().toString());
    }
}

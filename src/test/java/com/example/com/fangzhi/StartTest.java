/*
 * Drives the splash screen and its agreement dialog. Agreeing opens the main screen with its four
 * titled tabs, and a later launch skips the dialog. Cancelling finishes the app with no next
 * screen, and the dialog comes back on the next launch. A further test signs in, counts the unread
 * messages for two receiver ids in the backend store, and checks that the workbench tab badge
 * shows that count once the service is bound. The splash and main helpers are the shared steps,
 * and main also asserts that the splash hands over and finishes.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.com.fangzhi.app.MainActivity;
import com.example.com.fangzhi.handler.LogicActions;
import com.example.com.fangzhi.app.WelcomeActivity;
import com.example.com.fangzhi.service.MyService;

import backend.Backend;

import java.time.Duration;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: splash, the agreement dialog on a fresh install, the main screen with its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    /** Starts the splash and lets its 3 s fade run out. */
    private WelcomeActivity splash() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Idling 3500 ms covers the 3 s fade with a margin, so a delayed hand-over has run before
        // the caller looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        return activity;
    }

    private MainActivity main(WelcomeActivity splash) {
        // getNextStartedActivity consumes the recorded intent, so each splash is handed over only
        // once.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void agreeOpensMainAndLaterLaunchesSkipTheDialog() {
        WelcomeActivity first = splash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Agreeing here is what lets the second splash at the end of this test go straight to the
        // main screen.
        dialog.findViewById(R.id.tv_agree).performClick();
        MainActivity main = main(first);
        String[] titles = {"首页", "服务市场", "工作台", "我的"};
        assertEquals(4, main.mTabHost.getTabWidget().getTabCount());
        for (int i = 0; i < titles.length; i++) {
            // The title view id comes from the base library's resources, not from the app's R.
            TextView title = main.mTabHost.getTabWidget().getChildTabViewAt(i).findViewById(jsd.lib.baseandroid.R.id.tvMainTab);
            assertEquals(titles[i], title.getText().toString());
        }
        main.setCurrentTab(3);
        // Switching tabs posts work to the looper, so the looper is idled before the current tag
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("我的", main.mTabHost.getCurrentTabTag());

        // No dialog waits this time: the splash goes straight on to the main screen.
        main(splash());
    }

    @Test
    public void unreadBadgeShowsTheCountOfTheStandIn() {
        TestUtil.waitUntil(LoginTest.signIn("13800000001", "Admin1234")::isFinishing);
        long unread;
        // The expected count is read under the class lock, so a request cannot change the messages
        // while they are counted.
        synchronized (Backend.class) {
            // Only messages for receivers u1 and e1 with ischeck 0 count as unread.
            unread = Backend.table("messages").stream()
                    .filter(m -> Arrays.asList("u1", "e1").contains(m.get("receiveobjectID").getAsString()))
                    .filter(m -> m.get("ischeck").getAsInt() == 0).count();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric records bindService without creating the service, so it is started here.
        ServiceController<MyService> service = Robolectric.buildService(MyService.class, new Intent()).create().bind();
        try {
            // Tab 2 is the one that carries the unread badge.
            TextView badge = main.mTabHost.getTabWidget().getChildTabViewAt(2).findViewById(jsd.lib.baseandroid.R.id.tvUnread);
            TestUtil.waitUntil(badge::isShown);
            assertEquals(String.valueOf(unread), badge.getText().toString());
            // The action looked up by the name senUnReadCount must equal the senUnReadCount
            // constant.
            assertEquals(LogicActions.senUnReadCount, LogicActions.getActionsSuccess("senUnReadCount"));
        } finally {
            // Destroying the service in finally keeps it from outliving a failed assertion.
            service.destroy();
        }
    }

    @Test
    public void cancelClosesTheAppAndTheDialogReturns() {
        WelcomeActivity first = splash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel has to finish the splash without starting another screen.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());

        WelcomeActivity second = splash();
        // A new dialog with its agree button shown means cancelling left the next launch asking
        // again.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).isShown());
        assertNull(shadowOf(second).getNextStartedActivity());
    }
}

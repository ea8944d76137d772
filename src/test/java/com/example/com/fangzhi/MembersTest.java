/*
 * Has the enterprise owner approve one pending member and refuse another from the member list.
 * Each row is found by the member's account text, and its state label is read. After the approval,
 * the test waits for the approved label and checks "20" in the Backend. After the refusal, it
 * waits for the row to disappear and checks "30". Each status is then set back to "10", so the
 * shared data ends as it began.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.fangzhi.app.UserMemberActivity;

import backend.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The enterprise owner approves a pending member; the list shows the new state.
 */
@RunWith(RobolectricTestRunner.class)
public class MembersTest {

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    /** The state shown on the row of the member's account. */
    private static String state(RecyclerView list, String account) {
        View name = MarketTest.withText(list, account);
        // The result is "" while the account's row is not bound, so the waits poll instead of
        // throwing.
        return name == null ? "" : ((TextView) list.findContainingItemView(name).findViewById(R.id.user_state)).getText().toString();
    }

    @Test
    public void pendingMembersApprovedOrRefused() {
        TestUtil.waitUntil(LoginTest.signIn("13800000001", "Admin1234")::isFinishing);
        UserMemberActivity members = Robolectric.buildActivity(UserMemberActivity.class).setup().get();
        RecyclerView list = members.findViewById(R.id.recycleview);
        TestUtil.waitUntil(() -> state(list, "13800000003").equals("待审核"));
        // The agree button is looked up inside the row that holds the account, not in the whole
        // list.
        list.findContainingItemView(MarketTest.withText(list, "13800000003")).findViewById(R.id.tv_agree).performClick();
        TestUtil.waitUntil(() -> state(list, "13800000003").equals("审核通过"));
        synchronized (Backend.class) {
            assertEquals("20", Backend.row("users", "Id", "u3").get("AuthenticationStatus").getAsString());
            // Sets the status back to "10", which this test treats as the pending value, for later
            // runs against the same data.
            Backend.row("users", "Id", "u3").addProperty("AuthenticationStatus", "10");
        }
        // A refused applicant leaves the list.
        list.findContainingItemView(MarketTest.withText(list, "13800000002")).findViewById(R.id.tv_cancel).performClick();
        // The wait ends only when no view in the list shows that account.
        TestUtil.waitUntil(() -> MarketTest.withText(list, "13800000002") == null);
        synchronized (Backend.class) {
            assertEquals("30", Backend.row("users", "Id", "u2").get("AuthenticationStatus").getAsString());
            Backend.row("users", "Id", "u2").addProperty("AuthenticationStatus", "10");
        }
    }
}

/*
 * Signs in, opens the enterprise's subsidy list, and checks the amount and state shown on one
 * application's row.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.fangzhi.app.UserSubsidyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The enterprise's subsidy applications, with their amounts and states.
 */
@RunWith(RobolectricTestRunner.class)
public class SubsidyTest {

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    @Test
    public void listShown() {
        TestUtil.waitUntil(LoginTest.signIn("13800000001", "Admin1234")::isFinishing);
        UserSubsidyActivity subsidies = Robolectric.buildActivity(UserSubsidyActivity.class).setup().get();
        RecyclerView list = subsidies.findViewById(R.id.recycleview);
        // The list fills asynchronously, so the test waits until both texts are found, taking null
        // to mean "not yet shown".
        TestUtil.waitUntil(() -> MarketTest.withText(list, "设备上云") != null && MarketTest.withText(list, "基础设施") != null);
        // findContainingItemView climbs from the matched text to its row, so the row's other
        // fields can be read.
        View row = list.findContainingItemView(MarketTest.withText(list, "设备上云"));
        assertEquals("申请补贴金额：12万", ((TextView) row.findViewById(R.id.apply_money)).getText().toString());
        assertEquals("审核通过", ((TextView) row.findViewById(R.id.user_state)).getText().toString());
    }
}

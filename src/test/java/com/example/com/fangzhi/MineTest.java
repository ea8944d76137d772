/*
 * Signs in as the admin, shows the main screen's fourth tab and checks the user's name. It then
 * taps each of six entries in turn and checks the recorded intent against the expected screen.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.example.com.fangzhi.app.ComplaintActivity;
import com.example.com.fangzhi.app.MainActivity;
import com.example.com.fangzhi.app.MessagePersonActivity;
import com.example.com.fangzhi.app.SetingActivity;
import com.example.com.fangzhi.app.UserMemberActivity;
import com.example.com.fangzhi.app.UserOrderActivity;
import com.example.com.fangzhi.app.UserSubsidyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mine page (the main screen's fourth tab) names the signed-in user and opens each of its entries.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    @Test
    public void signedInOpensEachEntry() {
        TestUtil.waitUntil(LoginTest.signIn("13800000001", "Admin1234")::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 3 is the fourth tab. Its views exist only after the switch, hence the wait on
        // txt_name.
        main.setCurrentTab(3);
        TestUtil.waitUntil(() -> main.findViewById(R.id.txt_name) != null);
        assertEquals("张伟", ((TextView) main.findViewById(R.id.txt_name)).getText().toString());
        // The two arrays run in parallel: entries[i] must open screens[i], so their order has to
        // match.
        int[] entries = {R.id.part_person, R.id.part_order, R.id.part_member, R.id.part_subsidy, R.id.part_complaint, R.id.part_set};
        Class<?>[] screens = {MessagePersonActivity.class, UserOrderActivity.class, UserMemberActivity.class,
                UserSubsidyActivity.class, ComplaintActivity.class, SetingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // Each tap records one intent, and getNextStartedActivity removes it, so each pass
            // sees only its own tap.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

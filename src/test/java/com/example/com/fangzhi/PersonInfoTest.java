/*
 * Signs in a member and opens the personal info screen from the main screen's mine tab. It checks
 * the loaded details and that no log line leaked the token. It then saves an e-mail and reopens
 * the screen to see it come back from the backend. Backend.reset runs before each test, so each
 * one starts from the same backend data.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.example.com.fangzhi.app.MainActivity;
import com.example.com.fangzhi.app.MessagePersonActivity;
import com.example.com.fangzhi.appcontext.AppContext;

import backend.Backend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Personal info (MessagePersonActivity) from the mine page: the user's details and enterprise, and
 * the e-mail saved.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoTest {

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    @Before
    public void seed() {
        Backend.reset();
    }

    static MessagePersonActivity openPersonInfo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The part_person entry exists only once this tab's content is built, hence the wait.
        main.setCurrentTab(3);
        TestUtil.waitUntil(() -> main.findViewById(R.id.part_person) != null);
        main.findViewById(R.id.part_person).performClick();
        return Robolectric.buildActivity(MessagePersonActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void savedEmailComesBack() {
        TestUtil.waitUntil(LoginTest.signIn("13800000002", "Member1234")::isFinishing);
        // Clears the log so the check below sees only the lines written while the screen loads.
        ShadowLog.clear();
        MessagePersonActivity person = openPersonInfo();
        TextView enterprise = person.findViewById(R.id.actv);
        TestUtil.waitUntil(() -> "福建华纺科技有限公司".equals(enterprise.getText().toString()));
        // No log line written during the load may contain the current token.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> String.valueOf(l.msg).contains(AppContext.getToken())));
        assertEquals("李娜", ((EditText) person.findViewById(R.id.user_name)).getText().toString());
        assertEquals("13800000002", ((EditText) person.findViewById(R.id.et_user_phone)).getText().toString());
        ((EditText) person.findViewById(R.id.user_emil)).setText("lina@huafang.example");
        person.findViewById(R.id.txt_save).performClick();
        TestUtil.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The backend table is read under the Backend class lock, as every direct backend access
        // in these tests is.
        synchronized (Backend.class) {
            assertEquals("lina@huafang.example", Backend.row("users", "Id", "u2").get("Email").getAsString());
        }

        // A fresh screen reloads from the backend, so the e-mail shown must come from the saved
        // row.
        EditText email = openPersonInfo().findViewById(R.id.user_emil);
        TestUtil.waitUntil(() -> "lina@huafang.example".equals(email.getText().toString()));
    }
}

/*
 * Covers the profile screen reached from the workbench. pick waits for a spinner item, then clicks
 * it in the dialog the spinner opens. openProfile waits for a workbench entry to be shown and
 * builds the profile from the Intent its click records. Backend.reset runs before each test
 * because each test changes user or enterprise rows. After saving, the tests read rows under the
 * Backend lock and reopen the screen to check what is loaded back.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.fangzhi.adapter.GetEnterpriseAdapter;
import com.example.com.fangzhi.app.MainActivity;
import com.example.com.fangzhi.app.MessageMangerActivity;
import com.example.com.fangzhi.bean.GetEnterpriseBean;

import backend.Backend;

import java.util.List;
import java.util.stream.Collectors;

import org.angmarch.views.NiceSpinner;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Profile management (MessageMangerActivity): binding an enterprise, industry types, scale and
 * information level.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    @Before
    public void seed() {
        Backend.reset();
    }

    /** Waits until the spinner holds an item shown as label, opens it and picks that item. */
    static void pick(NiceSpinner spinner, String label) {
        // getItemAtPosition throws IndexOutOfBoundsException past the last item, which ends the
        // scan with false, so the wait keeps polling until the label is loaded.
        TestUtil.waitUntil(() -> {
            try {
                for (int i = 0; ; i++) if (label.equals(String.valueOf(spinner.getItemAtPosition(i)))) return true;
            } catch (IndexOutOfBoundsException e) {
                return false;
            }
        });
        spinner.performClick();
        // The test treats what the click opens as an AlertDialog with a list of the spinner's
        // items.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Every row whose text equals the label is clicked.
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) shadowOf(dialog).clickOnItem(i);
        }
    }

    /** Opens the profile from the workbench's enterprise entry, once the workbench has refreshed the user. */
    static MessageMangerActivity openProfile(int entry) {
        MainActivity main = WorkbenchTest.openWorkbench();
        // The entry is shown only once the workbench has the user's state, so the click waits for
        // isShown.
        TestUtil.waitUntil(() -> main.findViewById(entry).isShown());
        main.findViewById(entry).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(MessageMangerActivity.class, intent).setup().get();
    }

    @Test
    public void bindAnEnterprise() {
        TestUtil.waitUntil(LoginTest.signIn("13800000004", "User12345")::isFinishing);
        // Before binding, this account opens the profile from part_to_two; once bound and
        // accepted, it uses part_to_one below.
        MessageMangerActivity profile = openProfile(R.id.part_to_two);
        AutoCompleteTextView box = profile.findViewById(R.id.actv);
        TestUtil.waitUntil(() -> box.getAdapter() != null);
        // Focus is requested so the typed text can show the filtered dropdown.
        box.requestFocus();
        box.setText("恒达");
        // The typed fragment must narrow the suggestions to exactly one match.
        TestUtil.waitUntil(() -> box.getAdapter().getCount() == 1);
        box.showDropDown();
        // The main looper is idled so the dropdown, and then the selection, are applied before
        // completion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        box.setListSelection(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // performCompletion copies the selected suggestion into the box, replacing the fragment
        // with the full name.
        box.performCompletion();
        assertEquals("泉州恒达纺织有限公司", box.getText().toString());
        // Saving must store enterprise e2 on the user row.
        profile.findViewById(R.id.txt_save).performClick();
        TestUtil.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (Backend.class) {
            assertEquals("e2", Backend.row("users", "Id", "u4").get("EnterpriseID").getAsString());
            // the enterprise accepts the new member
            Backend.row("users", "Id", "u4").addProperty("AuthenticationStatus", "20");
        }

        MessageMangerActivity again = openProfile(R.id.part_to_one);
        AutoCompleteTextView bound = again.findViewById(R.id.actv);
        TestUtil.waitUntil(() -> "泉州恒达纺织有限公司".equals(bound.getText().toString()));
        // A bound and accepted user gets the enterprise field disabled.
        assertFalse(bound.isEnabled());
    }

    @Test
    public void saveBindsOnlyTheTypedEnterpriseAndOnlyOnceBound() {
        TestUtil.waitUntil(LoginTest.signIn("13800000004", "User12345")::isFinishing);
        MessageMangerActivity profile = openProfile(R.id.part_to_two);
        AutoCompleteTextView box = profile.findViewById(R.id.actv);
        TestUtil.waitUntil(() -> box.getAdapter() != null);
        box.setText("泉州恒达纺织有限公司");
        // Editing the chosen full name into a prefix counts as no choice, so save is refused with
        // a toast and sends nothing.
        box.setText("泉州恒达");
        profile.findViewById(R.id.txt_save).performClick();
        assertEquals("请选择企业", ShadowToast.getTextOfLatestToast());

        box.setText("泉州恒达纺织有限公司");
        ((EditText) profile.findViewById(R.id.user_emil)).setText("u4@example.com");
        synchronized (Backend.class) {
            // the platform withdraws the enterprise's certification meanwhile
            Backend.row("enterprises", "Id", "e2").addProperty("Status", "10");
        }
        // The name is now a valid choice, but the enterprise is no longer certified.
        profile.findViewById(R.id.txt_save).performClick();
        TestUtil.waitUntil(() -> "该企业未通过认证".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (Backend.class) {
            // The refused save stores none of the profile, so the typed e-mail is not on the user
            // row.
            assertFalse(Backend.row("users", "Id", "u4").has("Email"));
        }
    }

    @Test
    public void certifiedUserSavesIndustryTypesScaleAndLevel() {
        TestUtil.waitUntil(LoginTest.signIn("13800000001", "Admin1234")::isFinishing);
        MessageMangerActivity profile = openProfile(R.id.part_to_one);
        RecyclerView grid = profile.findViewById(R.id.recycleview);
        GetEnterpriseAdapter types = (GetEnterpriseAdapter) grid.getAdapter();
        // Waits for three separate loads: the certified section visible, four industry types, and
        // the first type already checked.
        TestUtil.waitUntil(() -> profile.findViewById(R.id.part_vivs).getVisibility() == View.VISIBLE
                && types.getData().size() == 4 && types.getData().get(0).isCheck());
        assertEquals("已认证", ((TextView) profile.findViewById(R.id.txt_renz)).getText().toString());
        TestUtil.waitUntil(() -> grid.findViewHolderForAdapterPosition(1) != null);
        assertEquals("化纤制造", types.getData().get(1).getIndustrName());
        // Checks the second type through the check box in its visible row.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check_box).performClick();
        pick(profile.findViewById(R.id.xinxi_spinner), "高级");
        profile.findViewById(R.id.txt_save).performClick();
        TestUtil.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (Backend.class) {
            // Reads e1's industrEn rows in stored order; the expected list holds the checked
            // types, then scale, then level.
            List<String> saved = Backend.table("industrEn").stream().filter(r -> r.get("EnterpriseID").getAsString().equals("e1"))
                    .map(r -> r.get("industrName").getAsString()).collect(Collectors.toList());
            assertEquals(List.of("棉纺织", "化纤制造", "中型企业", "高级"), saved);
        }

        MessageMangerActivity again = openProfile(R.id.part_to_one);
        List<GetEnterpriseBean> shown = ((GetEnterpriseAdapter) ((RecyclerView) again.findViewById(R.id.recycleview)).getAdapter()).getData();
        NiceSpinner level = again.findViewById(R.id.xinxi_spinner);
        // Reopening rebuilds the state from the backend: second type checked, third not, level and
        // scale restored.
        TestUtil.waitUntil(() -> shown.size() == 4 && shown.get(1).isCheck() && "高级".equals(level.getText().toString()));
        assertTrue(shown.get(0).isCheck());
        assertFalse(shown.get(2).isCheck());
        assertEquals("中型企业", ((NiceSpinner) again.findViewById(R.id.guimo_spinner)).getText().toString());
    }
}

/*
 * Files a complaint as the admin account and follows it until it is answered. The release screen
 * fetches an image code from the Backend. The first submit uses a wrong code; after the refusal
 * the test waits for a fresh code, both in the Backend and on screen, and submits that. Each pause
 * and resume of the complaint list reloads it, first to show the pending state and then, after the
 * Backend answers the record directly, the answered state. Tapping the row opens the answer
 * screen, whose fields are checked. Backend.imageCodes only accumulates, so newImageCode finds
 * fresh codes by subtracting the seen set.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.example.com.fangzhi.adapter.ComplaintAdapter;
import com.example.com.fangzhi.app.ComplaintActivity;
import com.example.com.fangzhi.app.ReadyAnswerActivity;
import com.example.com.fangzhi.app.ReleaseActivity;
import com.google.gson.JsonObject;

import backend.Backend;

import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A complaint submitted with the image code, listed as pending, answered by the platform and shown with the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    /**
     * The same text is submitted, then used to find both the list row and the stored record.
     */
    private static final String CONTENT = "希望支持手机查看能耗报表";

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    /** The image code issued since the codes in seen were noted, once the screen has asked for it. */
    private static String newImageCode(Set<String> seen) {
        // The found codes live outside the lambda, so they survive across polls. Each poll copies
        // the Backend codes under the lock, then drops those already seen.
        Set<String> codes = new HashSet<>();
        TestUtil.waitUntil(() -> {
            synchronized (Backend.class) {
                codes.addAll(Backend.imageCodes);
            }
            codes.removeAll(seen);
            return !codes.isEmpty();
        });
        // If several new codes appeared at once, this takes whichever the HashSet yields first.
        String code = codes.iterator().next();
        // Marking the code seen makes the next call wait for a code issued after this one.
        seen.add(code);
        return code;
    }

    /** The state shown on the row of CONTENT, "" while it is not listed. */
    private static String state(RecyclerView list) {
        // The title lookup gives null while the row is not bound, so state returns "" and the
        // equals checks keep waiting instead of throwing.
        View title = MarketTest.withText(list, CONTENT);
        return title == null ? "" : ((TextView) list.findContainingItemView(title).findViewById(R.id.user_state)).getText().toString();
    }

    @Test
    public void submitListAnswer() {
        TestUtil.waitUntil(LoginTest.signIn("13800000001", "Admin1234")::isFinishing);
        ActivityController<ComplaintActivity> controller = Robolectric.buildActivity(ComplaintActivity.class).setup();
        ComplaintActivity complaints = controller.get();
        complaints.findViewById(R.id.txt_sub).performClick();

        // The seen set is filled before the release screen is built, so the code that screen
        // requests counts as new.
        Set<String> seen = new HashSet<>();
        synchronized (Backend.class) {
            seen.addAll(Backend.imageCodes);
        }
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class, shadowOf(complaints).getNextStartedActivity()).setup().get();
        String code = newImageCode(seen);
        ImageView shown = release.findViewById(R.id.tv_get_num);
        TestUtil.waitUntil(() -> shown.getDrawable() != null);
        Drawable first = shown.getDrawable();
        // These two fields come filled in from the signed-in user's enterprise and contact name.
        assertEquals("福建华纺科技有限公司", ((EditText) release.findViewById(R.id.enter_name)).getText().toString());
        assertEquals("张伟", ((EditText) release.findViewById(R.id.user_name)).getText().toString());
        ((EditText) release.findViewById(R.id.ed_back_text)).setText(CONTENT);
        ((EditText) release.findViewById(R.id.et_user_num)).setText(code + "9");
        release.findViewById(R.id.txt_save).performClick();
        // The toast is asserted with no wait, so this refusal is raised during the click itself.
        assertEquals("验证码输入错误", ShadowToast.getTextOfLatestToast());
        String second = newImageCode(seen);
        TestUtil.waitUntil(() -> shown.getDrawable() != first); // the screen has the new code too
        ((EditText) release.findViewById(R.id.et_user_num)).setText(second);
        release.findViewById(R.id.txt_save).performClick();
        TestUtil.waitUntil(release::isFinishing);

        // Pausing and resuming the controller is what the following wait relies on to refresh the
        // list.
        controller.pause().resume();
        RecyclerView list = complaints.findViewById(R.id.recycleview);
        TestUtil.waitUntil(() -> state(list).equals("待回复"));
        // With only this test's complaints listed, the single page is also the last, so load-more
        // reports End.
        assertEquals(LoadMoreStatus.End, ((ComplaintAdapter) list.getAdapter()).getLoadMoreModule().getLoadMoreStatus());

        synchronized (Backend.class) {
            // If the complaint was not stored, findFirst().get() throws and the test fails here.
            JsonObject saved = Backend.table("complaints").stream().filter(c -> CONTENT.equals(c.get("AdviceContent").getAsString())).findFirst().get();
            assertEquals("张伟", saved.get("Contacts").getAsString());
            // The answer is written straight into the Backend, in place of a reply from the
            // platform side.
            Backend.answerComplaint(saved.get("Id").getAsString(), "下一版本支持");
        }
        controller.pause().resume();
        TestUtil.waitUntil(() -> state(list).equals("已回复"));
        // Tapping the row records an intent, which the next line uses to build the answer screen.
        list.findContainingItemView(MarketTest.withText(list, CONTENT)).performClick();
        ReadyAnswerActivity answer = Robolectric.buildActivity(ReadyAnswerActivity.class, shadowOf(complaints).getNextStartedActivity()).setup().get();
        assertEquals(CONTENT, ((TextView) answer.findViewById(R.id.AdviceContent)).getText().toString());
        assertEquals("下一版本支持", ((TextView) answer.findViewById(R.id.AnswerContent)).getText().toString());
        assertTrue(answer.findViewById(R.id.part_is_answer).isShown());
    }
}

/*
 * Exercises the demo screen in three ways. The Unity button starts a screen for a result. That
 * screen finishes on its own with RESULT_OK, and handing the result back makes the demo show a
 * toast. The code input shows a toast only once four digits are set. Two buttons open pages whose
 * TextView holds rendered rich text with a link.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.example.com.fangzhi.app.UnityActivity;
import com.example.com.fangzhi.htmlRitch.RichAndUnityActivity;
import com.example.com.fangzhi.view.PhoneCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The rich text and Unity demo: the round trip through the Unity screen, the code input and the rich-text pages. */
@RunWith(RobolectricTestRunner.class)
public class UnityDemoTest {

    @Test
    public void unityRoundTrip() {
        RichAndUnityActivity demo = Robolectric.buildActivity(RichAndUnityActivity.class).setup().get();
        demo.findViewById(R.id.btn_unity).performClick();
        // The intent is kept with its request code so that the result can be routed back to the
        // demo below.
        ShadowActivity.IntentForResult sent = shadowOf(demo).getNextStartedActivityForResult();

        UnityActivity unity = Robolectric.buildActivity(UnityActivity.class, sent.intent).setup().get();
        assertNotNull(MarketTest.withText(unity.getWindow().getDecorView(), "Unity"));
        // The Unity screen finishes by itself, and the wait runs the looper until it does.
        TestUtil.waitUntil(unity::isFinishing);
        assertTrue(ShadowToast.showedToast("ScenesDone"));
        assertEquals(Activity.RESULT_OK, shadowOf(unity).getResultCode());

        // Robolectric does not pass results between activities, so the Unity screen's result is
        // delivered to the demo by hand.
        shadowOf(demo).receiveResult(sent.intent, shadowOf(unity).getResultCode(), shadowOf(unity).getResultIntent());
        assertEquals("7846", ShadowToast.getTextOfLatestToast());
    }

    /** The rich text on the page the demo's button opens. */
    private static CharSequence page(RichAndUnityActivity demo, String button) throws ClassNotFoundException {
        MarketTest.withText(demo.getWindow().getDecorView(), button).performClick();
        Intent intent = shadowOf(demo).getNextStartedActivity();
        // The screen class is taken from the recorded intent, so the same helper works for either
        // button.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return ((TextView) Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.tv_html)).getText();
    }

    @Test
    public void codeInputAndRichText() throws Exception {
        RichAndUnityActivity demo = Robolectric.buildActivity(RichAndUnityActivity.class).setup().get();
        PhoneCode code = demo.findViewById(R.id.phone_code);
        code.setText("123");
        // Three digits are too few for the input to show its toast.
        assertFalse(ShadowToast.showedToast("123"));
        code.setText("1234");
        assertEquals("1234", ShadowToast.getTextOfLatestToast());

        assertTrue(page(demo, "简单调用").toString().contains("把 HTML 显示在 TextView 中"));
        Spanned actual = (Spanned) page(demo, "实际使用");
        // The absence of angle brackets shows the HTML was rendered rather than shown as source.
        assertFalse(actual.toString().contains("<"));
        // The first clickable span is clicked with a null view, and the toast has to name the link
        // target.
        actual.getSpans(0, actual.length(), ClickableSpan.class)[0].onClick(null);
        assertEquals("detail.html", ShadowToast.getTextOfLatestToast());
    }
}

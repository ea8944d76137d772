/*
 * Checks the three routes to the agreement texts. The certification form's link must open
 * XieYiActivity, which shows the user agreement title and closes on back. The two links in
 * registration's notice and the one in the splash dialog each start PrivateWebActivity. link()
 * taps the span, builds the started page, checks its title and web address, fetches that address
 * to check the served heading, and checks that back finishes the page.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.example.com.fangzhi.app.EnterpriseCertActivity;
import com.example.com.fangzhi.app.PrivateWebActivity;
import com.example.com.fangzhi.app.ResignActivity;
import com.example.com.fangzhi.app.WelcomeActivity;
import com.example.com.fangzhi.app.XieYiActivity;
import com.tencent.smtt.sdk.WebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The agreement pages: XieYiActivity from the certification form, and the agreement links of registration and of the splash
 * dialog, which open PrivateWebActivity on the stand-in's pages.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    /**
     * Started once for the class; sign-in and the agreement pages both need it.
     */
    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    /** Taps link {@code index} of the text and checks the page it opens: title, address and what the address serves. */
    private static void link(Activity from, TextView text, int index, String title, String type, String heading) throws Exception {
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[index].onClick(text);
        // The span starts the page from the activity that owns the text, so the started intent is
        // read from that activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(PrivateWebActivity.class.getName(), intent.getComponent().getClassName());
        PrivateWebActivity page = Robolectric.buildActivity(PrivateWebActivity.class, intent).setup().get();
        // protocolType picks the text: the calls below pass 0 for the user agreement and 1 for the
        // privacy policy.
        String url = "http://127.0.0.1:60202/#/agreementAddress?protocolType=" + type;
        assertEquals(title, ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals(url, ((WebView) page.findViewById(R.id.txt_rich)).getUrl());
        // Fetching the same address directly checks that the backend serves a page containing the
        // expected heading.
        try (InputStream in = new URL(url).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains(heading));
        }
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void agreementPagesOpenAndShow() throws Exception {
        // The certification form needs a signed-in user; the test waits until the screen returned
        // by signIn finishes.
        TestUtil.waitUntil(LoginTest.signIn("13800000004", "User12345")::isFinishing);
        EnterpriseCertActivity cert = Robolectric.buildActivity(EnterpriseCertActivity.class).setup().get();
        cert.findViewById(R.id.txt_read).performClick();
        Intent intent = shadowOf(cert).getNextStartedActivity();
        assertEquals(XieYiActivity.class.getName(), intent.getComponent().getClassName());
        XieYiActivity xieYi = Robolectric.buildActivity(XieYiActivity.class, intent).setup().get();
        assertTrue(MarketTest.withText(xieYi.getWindow().getDecorView(), "纺织云用户协议").isShown());
        xieYi.findViewById(R.id.back).performClick();
        assertTrue(xieYi.isFinishing());

        ResignActivity resign = Robolectric.buildActivity(ResignActivity.class).setup().get();
        TextView read = resign.findViewById(R.id.txt_read);
        link(resign, read, 0, "纺织云用户协议", "0", "用户协议");
        link(resign, read, 1, "纺织云服务法律声明及隐私政策", "1", "隐私政策");

        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The splash dialog appears only after a delay, so the clock is advanced before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        // The dialog's first link must lead to the privacy policy, type 1.
        link(splash, ShadowDialog.getLatestDialog().findViewById(R.id.tv_1), 0, "纺织云服务法律声明及隐私政策", "1", "隐私政策");
    }
}

/*
 * Covers the workbench tab signed out and signed in, with the backend store reset before each
 * test. Signed out, the tab shows the sign-in panel: its dialog leads to the login screen, and the
 * empty service list leads to the market tab. Signed in, the user's two services are listed. The
 * one with open status 30 opens a web screen whose page is fetched with that screen's cookies. The
 * other shows an address that a long press copies. openWorkbench is the common starting step.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.fangzhi.adapter.WorkMyAdapter;
import com.example.com.fangzhi.app.KanWebViewActivity;
import com.example.com.fangzhi.app.LoginActivity;
import com.example.com.fangzhi.app.MainActivity;
import com.example.com.fangzhi.app.ShowHtmlUrlActivity;
import com.example.com.fangzhi.bean.WorkMyBean;
import com.tencent.smtt.sdk.WebView;

import backend.Backend;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The workbench tab signed out and signed in, and an opened online service.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    @Before
    public void seed() {
        // Backend.reset drops sessions and everything saved, so work done by an earlier test
        // cannot change these lists.
        Backend.reset();
    }

    /** The main screen on the workbench tab. */
    static MainActivity openWorkbench() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 2 is the workbench, and its list is inflated later, hence the wait for
        // recycleview_my.
        main.setCurrentTab(2);
        TestUtil.waitUntil(() -> main.findViewById(R.id.recycleview_my) != null);
        return main;
    }

    @Test
    public void signedOutOffersSignInAndTheMarket() {
        MainActivity main = openWorkbench();
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.part_ok).getVisibility());
        main.findViewById(R.id.part_to_three).performClick();
        // The dialog's to_rendin button is the path that must lead to the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.to_rendin).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // No services without an enterprise: the empty view leads to the service market.
        RecyclerView my = main.findViewById(R.id.recycleview_my);
        TestUtil.waitUntil(() -> MarketTest.withText(my, "暂无服务，去服务市场看看 ›") != null);
        MarketTest.withText(my, "暂无服务，去服务市场看看 ›").performClick();
        // Clicking the empty view must switch the main screen to tab 1, the market.
        assertEquals(1, main.mTabHost.getCurrentTab());
    }

    @Test
    public void certifiedUserOpensHisOnlineServiceSignedIn() throws Exception {
        TestUtil.waitUntil(LoginTest.signIn("13800000001", "Admin1234")::isFinishing);
        MainActivity main = openWorkbench();
        TestUtil.waitUntil(() -> main.findViewById(R.id.part_ok).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.no_login).getVisibility());
        RecyclerView my = main.findViewById(R.id.recycleview_my);
        WorkMyAdapter services = (WorkMyAdapter) my.getAdapter();
        // The signed-in user is expected to have exactly two services.
        TestUtil.waitUntil(() -> services.getData().size() == 2);
        // The online service is found by name, because its position in the list is not fixed. If
        // it were missing, the index would stay -1 and the get below would throw.
        int online = -1;
        for (WorkMyBean bean : services.getData()) {
            if (bean.getServiceName().equals("纺机设备联网平台")) online = services.getData().indexOf(bean);
        }
        // Open status 30 is the value acceptOrder sets when a service is opened, and it is the
        // status this service must have to open the web screen.
        assertEquals("30", services.getData().get(online).getServiceOpenStatus());
        // The index is copied into an effectively final local so the lambda can use it.
        int position = online;
        TestUtil.waitUntil(() -> my.findViewHolderForAdapterPosition(position) != null);
        my.findViewHolderForAdapterPosition(position).itemView.performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(KanWebViewActivity.class.getName(), intent.getComponent().getClassName());
        KanWebViewActivity page = Robolectric.buildActivity(KanWebViewActivity.class, intent).setup().get();
        // SERVICE is the port that serves the page of an opened service.
        String url = "http://127.0.0.1:" + Backend.SERVICE;
        assertEquals(url, ((WebView) page.findViewById(R.id.web_view)).getUrl());
        // The page as the stand-in serves it with the cookies the screen set for it.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The request sends the cookies the screen stored for this URL, and the checks below
        // expect the page to show the account and enterprise.
        connection.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url));
        try (InputStream in = connection.getInputStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("账号：张伟"));
            assertTrue(html, html.contains("福建华纺科技有限公司"));
        }

        // Another service code shows the platform's address, which a long press copies.
        int other = 1 - online;
        TestUtil.waitUntil(() -> my.findViewHolderForAdapterPosition(other) != null);
        my.findViewHolderForAdapterPosition(other).itemView.performClick();
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowHtmlUrlActivity.class.getName(), intent.getComponent().getClassName());
        ShowHtmlUrlActivity show = Robolectric.buildActivity(ShowHtmlUrlActivity.class, intent).setup().get();
        TextView address = show.findViewById(R.id.txt_rul);
        address.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) show.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the address the screen shows.
        assertEquals(address.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

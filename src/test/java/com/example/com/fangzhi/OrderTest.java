/*
 * Exercises the service detail screen's order button under three account states, plus a few other
 * screen behaviours. The private signIn puts a backend-issued token into AppContext and stores the
 * fetched profile in prefs. openService walks from the market's first plate to the detail screen
 * through the Intent the tap records, and shownDialog asserts which dialog the order tap raised.
 * Tests that skip signIn start with no user stored. The certified test checks the order row the
 * backend recorded.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.com.fangzhi.adapter.DetialAddViewpagerAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.app.EnterpriseCertActivity;
import com.example.com.fangzhi.app.LoginActivity;
import com.example.com.fangzhi.app.MainActivity;
import com.example.com.fangzhi.app.ServiceDetialActivity;
import com.example.com.fangzhi.appcontext.AppContext;
import com.example.com.fangzhi.bean.UserInfo;
import com.example.com.fangzhi.config.SpKey;
import com.example.com.fangzhi.view.dialog.NoLoginDialog;
import com.example.com.fangzhi.view.dialog.ServiceNoDingDialog;
import com.google.gson.JsonObject;

import backend.Backend;
import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.photopreview.ActivityPhotoPreView;
import jsd.lib.http.Result;
import jsd.lib.utils.SpUtils;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Ordering from the service detail: signed out, signed in without certification, certified.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    /** Signs in as the app does: a token the stand-in issued, then the profile it answers, kept in prefs. */
    private static void signIn(String account) {
        Context ctx = RuntimeEnvironment.getApplication();
        // The token comes straight from the backend instead of the login screen, so the profile
        // request below is authorised.
        AppContext.putToken(Backend.signIn(account));
        ApiFactory.getApi(ctx).getUserInfo(new ApiRequestCallBack<UserInfo>() {
            @Override
            public void onResponse(Result<UserInfo> result) {
                // The wait below polls AppContext.getUser until this stored profile becomes
                // visible.
                SpUtils.saveObj2SP(ctx, result.getData(), SpKey.USER_KEY);
            }
        }, ctx, "");
        // Returns only once the profile is stored, so screens opened afterwards see a signed-in
        // user.
        TestUtil.waitUntil(() -> AppContext.getUser(ctx) != null);
    }

    /** Opens the first service of the market's first plate. */
    private static ServiceDetialActivity openService() {
        MainActivity main = MarketTest.openMarket();
        RecyclerView grid = MarketTest.page(main, 0).findViewById(R.id.recycle_hot);
        // The grid fills after the backend answers, so the first holder must exist before its item
        // view can be clicked.
        TestUtil.waitUntil(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click only records the Intent, so the real detail activity is built from it with its
        // extras, such as serviceId.
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ServiceDetialActivity.class, next).setup().get();
    }

    private static Dialog shownDialog(Class<?> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is of the expected class and still showing, so a
        // dismissed dialog from earlier does not count.
        assertTrue(type.isInstance(dialog) && dialog.isShowing());
        return dialog;
    }

    @Test
    public void quantityTooLongForAnIntIsCappedAndTheTabsStayTheDetailsOwn() {
        ServiceDetialActivity detail = openService();
        ViewPager tabs = detail.findViewById(R.id.resourPage);
        int count = tabs.getAdapter().getCount();
        // Constructing a second adapter with three titles must leave the pager's own adapter in
        // place, so its count stays as read before.
        new DetialAddViewpagerAdapter(detail, detail.getSupportFragmentManager(), List.of("产品描述", "案例介绍", "产品描述"));
        assertEquals(count, tabs.getAdapter().getCount());
        EditText amount = detail.findViewById(R.id.etAmount);
        // Eleven digits do not fit an int, and the field is expected to show 10000 instead.
        amount.setText("12345678901");
        assertEquals("10000", amount.getText().toString());
    }

    @Test
    public void aCaseImageOpensThePhotoPreview() {
        // The case introduction is HTML with a single img element pointing at a local server.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ServiceDetialActivity.class)
                .putExtra("DemoIntroduce", "<p><img src=\"http://127.0.0.1:60200/img/case.png\"></p>");
        ServiceDetialActivity detail = Robolectric.buildActivity(ServiceDetialActivity.class, open).setup().get();
        // The focus callback is invoked by hand, because no real window gains focus under
        // Robolectric.
        detail.onWindowFocusChanged(true);
        // Pager fragments are tagged android:switcher:<pager id>:<position>, so this finds the
        // fragment at position 1, the second tab.
        TextView text = detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.resourPage + ":1").getView().findViewById(R.id.text2);
        // Waits until the image has become exactly one ClickableSpan, and clicking that span must
        // start the photo preview.
        TestUtil.waitUntil(() -> text.getText() instanceof Spanned && ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class).length == 1);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        assertEquals(ActivityPhotoPreView.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutIsAskedToSignIn() {
        ServiceDetialActivity detail = openService();
        // With no user stored, the order tap shows NoLoginDialog, and its button must lead to the
        // login screen.
        detail.findViewById(R.id.txt_ding).performClick();
        shownDialog(NoLoginDialog.class).findViewById(R.id.to_rendin).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void uncertifiedIsOfferedCertification() {
        // This account is not certified, so the order tap offers certification instead.
        signIn("13800000002");
        ServiceDetialActivity detail = openService();
        detail.findViewById(R.id.txt_ding).performClick();
        shownDialog(ServiceNoDingDialog.class).findViewById(R.id.to_rendin).performClick();
        assertEquals(EnterpriseCertActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void certifiedOrderReachesTheStandIn() {
        signIn("13800000001");
        ServiceDetialActivity detail = openService();
        // Records the table size so the new order can be read at index before, which is the row
        // this test appends.
        int before = Backend.table("orders").size();
        // One tap on increase makes the quantity 2, as asserted below.
        detail.findViewById(R.id.btnIncrease).performClick();
        View ding = detail.findViewById(R.id.txt_ding);
        // Until the certification state arrives a tap offers certification; that dialog is closed and the tap repeated.
        TestUtil.waitUntil(() -> {
            ding.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof ServiceNoDingDialog && dialog.isShowing()) {
                dialog.dismiss();
                return false;
            }
            return true;
        });
        // The success toast marks the backend's answer, and only then is the new row read.
        TestUtil.waitUntil(() -> "订购成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = Backend.table("orders").get(before);
        // The stored row must carry the detail's serviceId and the signed-in user's user id and
        // enterprise id.
        assertEquals(detail.getIntent().getStringExtra("serviceId"), order.get("serviceId").getAsString());
        assertEquals("2", order.get("subscribeQuantity").getAsString());
        assertEquals("u1", order.get("subscribeUser").getAsString());
        assertEquals("e1", order.get("enterpriseId").getAsString());
    }
}

/*
 * Drives the orders flow end to end under Robolectric. It signs in, places a subscription through
 * the app's own API client against the test backend, and opens the order list. It finds the new
 * row by its service name, checks its status badge, taps it and builds the detail screen from the
 * Intent the tap recorded. A second detail screen is built from a seeded order taken from the list
 * adapter's data, to check the signed-contract badge. Each step that needs a backend answer is
 * guarded by TestUtil.waitUntil.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.fangzhi.adapter.UserOrderAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.app.OrderDetialActivity;
import com.example.com.fangzhi.app.UserOrderActivity;
import com.example.com.fangzhi.bean.ResignCodeBean;
import com.example.com.fangzhi.bean.UserOrderBean;

import java.util.List;

import jsd.lib.http.ApiRequestCallBackNew;
import jsd.lib.http.ResultE;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An order placed for the enterprise is listed in my orders and opened in detail; a signed contract shows in the
 * detail's badge.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    @Test
    public void placedOrderListedAndOpened() {
        // Waits until the login activity returned by LoginTest.signIn finishes, which marks the
        // sign-in as done before any authenticated call.
        TestUtil.waitUntil(LoginTest.signIn("13800000001", "Admin1234")::isFinishing);
        Context ctx = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous callback set a flag that the lambda below can
        // read, since captured locals must be effectively final.
        boolean[] placed = {false};
        // The arguments are positional, and the detail assertions below on name, total and method
        // depend on the order stored from them.
        ApiFactory.getApi(ctx).senDingYue(new ApiRequestCallBackNew<ResignCodeBean>() {
            @Override
            public void onResponseE(ResultE<ResignCodeBean> result) {
                placed[0] = result.isSuccess();
            }
        }, ctx, "119", "10000", 2, "2004|3005", "福建华纺科技有限公司", "年", "u1", "e1", "10", false, false);
        // A failed call leaves the flag false, so this wait does not pass.
        TestUtil.waitUntil(() -> placed[0]);

        UserOrderActivity orders = Robolectric.buildActivity(UserOrderActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.recycleview);
        // The list fills only after the backend answers, so the lookup is repeated until a view
        // with the service name exists.
        TestUtil.waitUntil(() -> MarketTest.withText(list, "成品库WMS") != null);
        // findContainingItemView climbs from the matching text view to the row that holds it, so
        // the row's badge and click handler can be reached.
        View row = list.findContainingItemView(MarketTest.withText(list, "成品库WMS"));
        assertEquals("待平台确认", ((TextView) row.findViewById(R.id.bt_no_pass)).getText().toString());
        row.performClick();

        // The tap only records an Intent on the shadow, so the detail screen is built from it and
        // gets the same extras the app passes.
        OrderDetialActivity detail = Robolectric.buildActivity(OrderDetialActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        assertEquals("成品库WMS", ((TextView) detail.findViewById(R.id.serviceName)).getText().toString());
        assertEquals("20000元", ((TextView) detail.findViewById(R.id.subscribeTotalPrice)).getText().toString());
        assertEquals("按年", ((TextView) detail.findViewById(R.id.subscribeMethod)).getText().toString());

        // The seed's first order is accepted with its contract signed: the detail's badge says so.
        List<UserOrderBean> rows = ((UserOrderAdapter) list.getAdapter()).getData();
        // The seeded order is chosen by id rather than position, so list order does not matter;
        // get() throws if it is absent.
        UserOrderBean signed = rows.stream().filter(o -> "o1".equals(o.getId())).findFirst().get();
        // Opens the detail with the order bean as the data extra, without going through a row tap.
        Intent open = new Intent(orders, OrderDetialActivity.class).putExtra("data", signed);
        detail = Robolectric.buildActivity(OrderDetialActivity.class, open).setup().get();
        assertEquals("签署完成", ((TextView) detail.findViewById(R.id.user_state)).getText().toString());
    }
}

/*
 * Builds the main screen signed out and checks the home tab against the Backend data. The first
 * test waits until the banner, plate grid, hot services, solutions and news are all loaded. It
 * compares their counts and order, then taps the last banner page, a news item, a hot service and
 * a plate. Each tap is checked by the dialog it shows or the intent it records. The second test
 * expands the plate grid, taps the government plate and follows one ZhengWu tile to its web page.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.com.fangzhi.adapter.HomeHotAdapter;
import com.example.com.fangzhi.adapter.PlateAdapter;
import com.example.com.fangzhi.app.GongGaoDetialActivity;
import com.example.com.fangzhi.app.MainActivity;
import com.example.com.fangzhi.app.ServiceDetialActivity;
import com.example.com.fangzhi.app.WebViewActivity;
import com.example.com.fangzhi.app.ZhengWuActivity;
import com.example.com.fangzhi.bean.HomeHotBean;
import com.example.com.fangzhi.bean.PlateBean;
import com.example.com.fangzhi.view.dialog.NoLoginDialog;
import com.google.gson.JsonObject;
import com.xj.marqueeview.MarqueeView;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import backend.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home tab against the stand-in: banner, plate grid, hot services and news; their taps.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    @Test
    public void homeShowsTheStandInsContentAndItsTapsOpenWhatTheyName() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pager is taken as the first child of the banner view, and its adapter counts the
        // pages.
        ViewPager banner = (ViewPager) ((MZBannerView) main.findViewById(R.id.banner_normal)).getChildAt(0);
        PlateAdapter plates = (PlateAdapter) ((RecyclerView) main.findViewById(R.id.recycle_plate)).getAdapter();
        RecyclerView hotList = main.findViewById(R.id.recycle_hot);
        HomeHotAdapter hot = (HomeHotAdapter) hotList.getAdapter();
        RecyclerView solutions = main.findViewById(R.id.recycle_fangan);
        MarqueeView news = main.findViewById(R.id.mv_multi_text);
        // The five sections load separately, so the test waits until every one has content before
        // asserting.
        TestUtil.waitUntil(() -> banner.getAdapter() != null && plates.getData().size() > 0 && hot.getData().size() > 0
                && solutions.getAdapter().getItemCount() > 0 && news.getChildCount() > 0);

        // Banner: the three enabled app banners and the local last page.
        assertEquals(4, banner.getAdapter().getCount());
        // Plates: the stand-in's plates, then the local government plate.
        assertEquals(Arrays.asList("智能制造", "工业互联网", "金融服务", "人才培训", "政务板块"),
                plates.getData().stream().map(PlateBean::getIndustrName).collect(Collectors.toList()));
        // Hot services: the four most subscribed.
        List<String> mostSubscribed;
        // The expected list is computed from the services table: sorted by subscribe count,
        // highest first, then cut to four. Ties keep table order, because stream sorting is
        // stable.
        synchronized (Backend.class) {
            mostSubscribed = Backend.table("services").stream()
                    .sorted(Comparator.comparingInt((JsonObject s) -> s.get("serviceSubscribeCount").getAsInt()).reversed())
                    .limit(4).map(s -> s.get("serviceName").getAsString()).collect(Collectors.toList());
        }
        assertEquals(mostSubscribed, hot.getData().stream().map(HomeHotBean::getServiceName).collect(Collectors.toList()));
        // The solutions list also shows exactly four items.
        assertEquals(4, solutions.getAdapter().getItemCount());
        // News: the newest first.
        TextView firstNews = news.getChildAt(0).findViewById(R.id.txt_title);
        assertEquals("纺织产业服务平台上线运营", firstNews.getText().toString());

        // The last banner page asks a signed-out user to sign in.
        banner.setCurrentItem(3, false);
        // After the jump, page() stays null until the pager has laid the new page out at its
        // scroll offset.
        TestUtil.waitUntil(() -> page(banner) != null);
        page(banner).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoLoginDialog);
        // Dismissing the dialog leaves the screen ready for the news tap below.
        ShadowDialog.getLatestDialog().dismiss();

        // A news item opens its notice.
        news.getCurrentView().performClick();
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // starts caused by its own tap.
        Intent notice = shadowOf(main).getNextStartedActivity();
        assertEquals(GongGaoDetialActivity.class.getName(), notice.getComponent().getClassName());
        GongGaoDetialActivity detail = Robolectric.buildActivity(GongGaoDetialActivity.class, notice).setup().get();
        // The detail screen shows the title passed in the intent's "title" extra.
        assertEquals(notice.getStringExtra("title"), ((TextView) detail.findViewById(R.id.notice_title)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.notice_content)).getText().length() > 0);

        // A hot service opens its detail.
        hotList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent service = shadowOf(main).getNextStartedActivity();
        assertEquals(ServiceDetialActivity.class.getName(), service.getComponent().getClassName());
        // The hot-service tap passes the first item's id as the "serviceId" extra.
        assertEquals(hot.getData().get(0).getId(), service.getStringExtra("serviceId"));

        // A plate opens the market tab on that plate.
        ((RecyclerView) main.findViewById(R.id.recycle_plate)).findViewHolderForAdapterPosition(2).itemView.performClick();
        // Plate position 2 must open market page 2. The pager only exists once the market tab is
        // built, hence the null checks.
        TestUtil.waitUntil(() -> main.findViewById(R.id.resourPage) != null
                && ((ViewPager) main.findViewById(R.id.resourPage)).getAdapter() != null
                && ((ViewPager) main.findViewById(R.id.resourPage)).getCurrentItem() == 2);
        // Tab 1 of the tab host is the market tab.
        assertEquals(1, main.mTabHost.getCurrentTab());
    }

    @Test
    public void governmentPlateOpensZhengWuWhoseTilesOpenTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.recycle_plate);
        // Five items means the four Backend plates plus the local government plate.
        TestUtil.waitUntil(() -> grid.getAdapter().getItemCount() == 5);
        main.findViewById(R.id.part_open).performClick();
        TestUtil.waitUntil(() -> grid.findViewHolderForAdapterPosition(4) != null);
        // Position 4 is the government plate, last in the order asserted in the first test.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent zhengWu = shadowOf(main).getNextStartedActivity();
        assertEquals(ZhengWuActivity.class.getName(), zhengWu.getComponent().getClassName());
        ZhengWuActivity tiles = Robolectric.buildActivity(ZhengWuActivity.class, zhengWu).setup().get();
        tiles.findViewById(R.id.gongxu).performClick();
        Intent page = shadowOf(tiles).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The gongxu tile passes its page address in the "mWebUrl" extra.
        assertEquals("http://gx.fujiansme.com/", page.getStringExtra("mWebUrl"));
    }

    /** The banner page now in view. */
    private static View page(ViewPager pager) {
        // A child counts as the page in view when it has been laid out (width above 0) and its
        // left edge equals the pager's scroll offset. If no child matches yet, the result is null.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getWidth() > 0 && child.getLeft() == pager.getScrollX()) return child;
        }
        return null;
    }
}

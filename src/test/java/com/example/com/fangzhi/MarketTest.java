/*
 * Walks the service market on the main screen and shares view helpers with other tests. openMarket
 * switches to tab 1 and waits until the plate pager has pages. page finds a plate's fragment by
 * its pager tag, withText searches a view tree for exact text, and tapLoadMore taps the list
 * footer. The test checks the plate tabs, waits for the first page of services and loads one more
 * page. It then filters by a category and runs two searches, one with a match and one without.
 * Finally it switches plates, both by tab and by plate id.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.com.fangzhi.adapter.AddViewpagerAdapter;
import com.example.com.fangzhi.adapter.ServiceAdapter;
import com.example.com.fangzhi.app.MainActivity;
import com.example.com.fangzhi.bean.PlateBean;
import com.example.com.fangzhi.bean.ServiceBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The service market from the main screen: plate tabs, category strip, paging, search, and a plate
 * chosen elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketTest {

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    /** The main screen on the market tab, once its plate tabs are built. */
    static MainActivity openMarket() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 1 is the market. The pager is only found once the tab's content exists, hence
        // the null checks in the wait.
        main.setCurrentTab(1);
        TestUtil.waitUntil(() -> {
            ViewPager pager = main.findViewById(R.id.resourPage);
            return pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() > 0;
        });
        return main;
    }

    /** The view of the market page at position. */
    static View page(MainActivity main, int position) {
        // "android:switcher:<pager id>:<position>" is the tag that FragmentPagerAdapter gives its
        // pages. If the page's fragment has not been created, this call throws.
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.resourPage + ":" + position).getView();
    }

    /** The first view under root showing exactly text, or null. */
    static View withText(View root, String text) {
        // The search is depth-first, parent before children, and returns the first exact match.
        // contentEquals compares against the CharSequence without converting it.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Scrolls the list to its last row (BRVAH's load-more footer) and taps it. */
    static void tapLoadMore(RecyclerView list) {
        // The adapter's last position is taken to be the footer, so this relies on load-more being
        // enabled on the list.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        TestUtil.waitUntil(() -> list.findViewHolderForAdapterPosition(last) != null);
        list.findViewHolderForAdapterPosition(last).itemView.performClick();
    }

    static void search(MainActivity main, String text) {
        EditText box = main.findViewById(R.id.ed_search);
        box.setText(text);
        // Only an ACTION_UP of Enter is sent, which is what triggers the search here.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void browseFilterSearchAndPage() {
        MainActivity main = openMarket();
        ViewPager pager = main.findViewById(R.id.resourPage);
        View tabs = main.findViewById(R.id.magic_indicator);
        assertEquals(5, pager.getAdapter().getCount());
        // Building a second adapter with one plate must not change the pager's count, so the
        // pager's adapter keeps its own plate list.
        new AddViewpagerAdapter(main, main.getSupportFragmentManager(), new ArrayList<>(List.of(new PlateBean())));
        assertEquals(5, pager.getAdapter().getCount());
        assertNotNull(withText(tabs, "智能制造"));
        assertNotNull(withText(tabs, "解决方案"));

        RecyclerView strip = page(main, 0).findViewById(R.id.recycleview);
        RecyclerView grid = page(main, 0).findViewById(R.id.recycle_hot);
        ServiceAdapter services = (ServiceAdapter) grid.getAdapter();
        // Five category chips and a first page of 20 services must both be present before paging.
        TestUtil.waitUntil(() -> strip.getAdapter().getItemCount() == 5 && services.getData().size() == 20);
        tapLoadMore(grid);
        // The second page adds two, for 22 in all.
        TestUtil.waitUntil(() -> services.getData().size() == 22);

        withText(strip, "设备上云").performClick();
        // The category leaves six services, and every one has a type beginning "2001|".
        TestUtil.waitUntil(() -> services.getData().size() == 6);
        for (ServiceBean s : services.getData()) assertTrue(s.getServiceType().startsWith("2001|"));

        search(main, "数字孪生");
        TestUtil.waitUntil(() -> services.getData().size() == 1);
        assertEquals("工厂数字孪生", services.getData().get(0).getServiceName());
        search(main, "无此服务");
        // A search with no match empties the list rather than leaving the previous result.
        TestUtil.waitUntil(() -> services.getData().isEmpty());

        withText(tabs, "工业互联网").performClick();
        TestUtil.waitUntil(() -> pager.getCurrentItem() == 1);
        // Choosing the plate by id "1003" lands on pager page 2.
        main.setCurrentTab(1, "1003");
        TestUtil.waitUntil(() -> pager.getCurrentItem() == 2);
    }
}

/*
 * Opens the market's solutions page, then changes two solution rows in the backend store and
 * reaches each one by searching. One solution has no content, so its click must only show a toast.
 * The other opens a detail screen whose sections are checked, including how a recycled row
 * redraws. The store edits are made inside synchronized (Backend.class), the same lock the backend
 * holds while it answers a request.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.com.fangzhi.adapter.BusSoulDetialAdapter;
import com.example.com.fangzhi.adapter.TestAdapter;
import com.example.com.fangzhi.app.BusSoulDetialActivity;
import com.example.com.fangzhi.app.MainActivity;
import com.google.gson.JsonObject;

import backend.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The solutions page of the market: list, search, a solution without content, and a solution's
 * detail sections.
 */
@RunWith(RobolectricTestRunner.class)
public class SolutionsTest {

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    /**
     * A view holder exists only for rows the RecyclerView has bound, so the helper waits for one
     * before returning its item view.
     */
    private static View row(RecyclerView list, int position) {
        TestUtil.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listSearchAndOpenDetail() {
        MainActivity main = MarketTest.openMarket();
        ViewPager pager = main.findViewById(R.id.resourPage);
        MarketTest.withText(main.findViewById(R.id.magic_indicator), "解决方案").performClick();
        // The solutions page sits at pager index 4, and the page lookup below uses the same index.
        TestUtil.waitUntil(() -> pager.getCurrentItem() == 4);
        RecyclerView list = MarketTest.page(main, 4).findViewById(R.id.recycle_fangan);
        TestAdapter solutions = (TestAdapter) list.getAdapter();
        // Five rows is the full unfiltered list, and the searches below narrow it.
        TestUtil.waitUntil(() -> solutions.getData().size() == 5);

        // Holding the class lock keeps a request from being answered while these rows are half
        // changed.
        synchronized (Backend.class) {
            // Removing issolutioncontent from row 303 turns it into the solution without content.
            Backend.row("solutions", "id", "303").remove("issolutioncontent");
            // The first detail section of 301 gets an empty description and loses its content, so
            // its row has to hide both views.
            JsonObject first = Backend.row("solutions", "id", "301").getAsJsonArray("solutiondetList").get(0).getAsJsonObject();
            first.addProperty("titledes", "");
            first.remove("solutioncontent");
        }
        MarketTest.search(main, "印染");
        // The search must narrow the list to one row, whose click is expected only to show a
        // toast.
        TestUtil.waitUntil(() -> solutions.getData().size() == 1);
        row(list, 0).performClick();
        assertEquals("暂无内容，不可查看", ShadowToast.getTextOfLatestToast());
        // A solution without content must not start any screen.
        assertNull(shadowOf(main).getNextStartedActivity());

        MarketTest.search(main, "纺纱");
        // The id check makes sure the list now holds the new search result and not the single row
        // left from the previous search.
        TestUtil.waitUntil(() -> solutions.getData().size() == 1 && "301".equals(solutions.getData().get(0).getId()));
        row(list, 0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BusSoulDetialActivity.class.getName(), next.getComponent().getClassName());
        BusSoulDetialActivity detail = Robolectric.buildActivity(BusSoulDetialActivity.class, next).setup().get();
        RecyclerView sections = detail.findViewById(R.id.recycleview);
        // Solution 301 is expected to have exactly two detail sections.
        TestUtil.waitUntil(() -> sections.getAdapter().getItemCount() == 2);
        assertEquals("纺纱厂数字化改造方案", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertNotNull(MarketTest.withText(row(sections, 0), "行业痛点"));
        assertNotNull(MarketTest.withText(row(sections, 1), "方案价值"));
        // the first section has neither description nor content; its row, recycled for the second, shows both
        BaseViewHolder recycled = (BaseViewHolder) sections.findViewHolderForAdapterPosition(0);
        // The first section's empty description is hidden.
        assertEquals(View.GONE, recycled.getView(R.id.titledes).getVisibility());
        ((BusSoulDetialAdapter) sections.getAdapter()).onBindViewHolder(recycled, 1);
        assertEquals(View.VISIBLE, recycled.getView(R.id.titledes).getVisibility());
        assertEquals(View.VISIBLE, recycled.getView(R.id.textview).getVisibility());
    }
}

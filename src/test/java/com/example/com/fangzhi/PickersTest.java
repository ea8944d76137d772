/*
 * Checks the picker screens and the A-Z index. open builds a screen from a plain Intent, and
 * tapRow waits for a row text and clicks the row that holds it. pick taps rows in sequence,
 * confirms, and joins the requested result extras with spaces for a single string comparison. The
 * index test fills the contact screen's private list by reflection, then sends a touch to the
 * index bar at the W cell.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.fangzhi.QuickIndex.Friend;
import com.example.com.fangzhi.app.ConvenienceActivity;
import com.example.com.fangzhi.app.OutletsActivity;
import com.example.com.fangzhi.app.PlaceSelectActivity;
import com.example.com.fangzhi.app.RecycleviewActivity;
import com.example.com.fangzhi.app.RusticateActivity;
import com.example.com.fangzhi.person.RelatedLeaderActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The pickers started for a result load their lists from the stand-in and return the chosen row; the A-Z index jumps
 * to its letter.
 */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // Each screen gets an explicit Intent with no extras.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Taps the list row showing text, once the stand-in's answer has put it on screen. */
    private static void tapRow(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        // Rows appear only after the backend answers, so the text is polled for first.
        TestUtil.waitUntil(() -> MarketTest.withText(root, text) != null);
        View row = MarketTest.withText(root, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
    }

    /** Opens the picker, taps the rows in turn, confirms, and gives the returned extras of keys joined by spaces. */
    private static String pick(Class<? extends Activity> picker, String[] rows, String... keys) {
        Activity screen = open(picker);
        // Rows are tapped in sequence, and tapRow's wait lets a cascading picker load its next
        // level before the next text is searched.
        for (String row : rows) tapRow(screen, row);
        screen.findViewById(R.id.txt_sure).performClick();
        // Confirming must finish the picker with RESULT_OK, and its result Intent carries the
        // choice.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        StringBuilder out = new StringBuilder();
        // Joins the extras with single spaces, so keys id, type, name give "R001 1 <name>"; a
        // missing extra appears as null.
        for (String key : keys) out.append(out.length() == 0 ? "" : " ").append(result.getStringExtra(key));
        return out.toString();
    }

    @Test
    public void pickersLoadAndReturnTheChoice() {
        String[] idTypeName = {"id", "type", "name"};
        // Each line checks one picker: the row texts to tap, then the chosen row's id, type and
        // name.
        assertEquals("R001 1 东街社区", pick(RusticateActivity.class, new String[]{"城关镇", "东街社区"}, idTypeName));
        assertEquals("V002 2 社区卫生站", pick(ConvenienceActivity.class, new String[]{"便民医疗", "社区卫生站"}, idTypeName));
        assertEquals("I001 0 鼓楼服务网点", pick(OutletsActivity.class, new String[]{"鼓楼服务网点"}, idTypeName));
        // The place picker returns its three levels under first, second and third.
        assertEquals("乡村 金峰镇 金峰村", pick(PlaceSelectActivity.class, new String[]{"乡村", "金峰镇", "金峰村"}, "first", "second", "third"));

        RecycleviewActivity villages = open(RecycleviewActivity.class);
        View root = villages.getWindow().getDecorView();
        TestUtil.waitUntil(() -> MarketTest.withText(root, "西街社区") != null);
        // Only the loaded row count is checked, once a known row is on screen.
        assertEquals(3, ((RecyclerView) villages.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void indexJumpsToItsLetter() throws Exception {
        RelatedLeaderActivity leaders = open(RelatedLeaderActivity.class);
        // The screen has no source for its contacts (its initData is empty), so the test fills its list.
        Field field = RelatedLeaderActivity.class.getDeclaredField("friends");
        field.setAccessible(true);
        List<Friend> friends = (List<Friend>) field.get(leaders);
        for (String surname : new String[]{"陈", "李", "王", "张"}) {
            // Forty rows, ten per surname; the assertion below expects the W group at position 20,
            // after two groups of ten.
            for (int i = 0; i < 10; i++) friends.add(new Friend(surname + "明" + i));
        }
        ListView list = leaders.findViewById(R.id.listview);
        ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
        TestUtil.waitUntil(() -> list.getChildCount() > 0);

        View bar = leaders.findViewById(R.id.quickIndexBar);
        // The bar is split into 26 equal letter cells and W is index 22, so y is height / 26 ×
        // 22.5; a 520 px bar gives 450.
        float y = bar.getHeight() / 26f * ('W' - 'A' + 0.5f);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at the horizontal centre of the bar is the whole gesture.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        // The list scrolls to the touched letter's first row, position 20.
        TestUtil.waitUntil(() -> list.getFirstVisiblePosition() == 20);
        assertEquals("王明0", ((TextView) list.getChildAt(0)).getText().toString());
        // The letter overlay shows the touched letter.
        assertEquals("W", ((TextView) leaders.findViewById(R.id.tv_letter)).getText().toString());
    }
}

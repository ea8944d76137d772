/*
 * Checks the certified-enterprise screen in two ways. In the first, the admin signs in, the test
 * opens the profile, waits for the certified label and follows it to EnterpriseOkActivity, then
 * compares every field of record e1. In the second, the ID-card picture property is removed from
 * e1 and the screen is opened directly with a token from Backend.signIn. The second check passes
 * once the company name shows. Backend.reset runs before each test, so the removed property does
 * not reach the other test in either order.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.com.fangzhi.app.EnterpriseOkActivity;
import com.example.com.fangzhi.app.MessageMangerActivity;
import com.example.com.fangzhi.appcontext.AppContext;

import backend.Backend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The certified enterprise (EnterpriseOkActivity) from its administrator's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseViewTest {

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    @Before
    public void seed() {
        // Restores the seed data so that the row edit in the second test cannot leak into the
        // first.
        Backend.reset();
    }

    /**
     * Each field here is read as a TextView, including the ones whose ids are named spinners.
     */
    static String text(EnterpriseOkActivity view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsEveryFieldOfTheRecord() {
        TestUtil.waitUntil(LoginTest.signIn("13800000001", "Admin1234")::isFinishing);
        MessageMangerActivity profile = ProfileTest.openProfile(R.id.part_to_one);
        // The profile is followed only after it shows the certified state, which is the state this
        // test expects to lead to EnterpriseOkActivity.
        TestUtil.waitUntil(() -> "已认证".equals(((TextView) profile.findViewById(R.id.txt_renz)).getText().toString()));
        EnterpriseOkActivity view = CertificationTest.openFromProfile(profile, EnterpriseOkActivity.class);
        // One wait covers the name and the five region and category fields together. The asserts
        // below read the remaining fields with no wait, taking them to be filled by then.
        TestUtil.waitUntil(() -> "福建华纺科技有限公司".equals(text(view, R.id.txt_compy_name))
                && "鼓东街道".equals(text(view, R.id.street_spinner)) && "棉纺织及印染精加工".equals(text(view, R.id.xiaolei_spinner))
                && "福建省".equals(text(view, R.id.province_spinner)) && "福州市".equals(text(view, R.id.city_spinner))
                && "鼓楼区".equals(text(view, R.id.county_spinner)));
        assertEquals("91350100MA2XHF0001", text(view, R.id.txt_tongyi_daima));
        assertEquals("张伟", text(view, R.id.txt_name_faren));
        assertEquals("350102198001010001", text(view, R.id.txt_id_card_number));
        assertEquals("纺织业", text(view, R.id.dalei_spinner));
        assertEquals("福州市鼓楼区鼓东路1号", text(view, R.id.txt_area));
        assertEquals("office@e1.example", text(view, R.id.txt_youxiang));
        assertEquals("contact@e1.example", text(view, R.id.txt_person_yx));
        assertEquals("0591-88000001", text(view, R.id.txt_person_phone));
        assertEquals(View.VISIBLE, view.findViewById(R.id.part_is_person).getVisibility());
    }

    @Test
    public void recordWithoutIdCardPicturesStillShows() {
        synchronized (Backend.class) {
            Backend.row("enterprises", "Id", "e1").remove("LegalPersonIcCardPicture");
        }
        // Sets the token directly, skipping the sign-in screen.
        AppContext.putToken(Backend.signIn("13800000001"));
        // The "id" extra names e1, the record whose picture property was just removed.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EnterpriseOkActivity.class).putExtra("id", "e1");
        EnterpriseOkActivity view = Robolectric.buildActivity(EnterpriseOkActivity.class, open).setup().get();
        TestUtil.waitUntil(() -> "福建华纺科技有限公司".equals(text(view, R.id.txt_compy_name)));
    }
}

/*
 * Walks a user without an enterprise through certification, then checks the approved result. It
 * signs in, opens the form from the profile, picks the same photo for three cards and waits for
 * three uploads, fills the cascading spinners, ticks the third grid entry and types the text
 * fields. A save without the legal person's name must be refused with a toast, and the next save
 * must show the success panel. The stored enterprise row is checked field by field, the enterprise
 * is approved, and the profile and enterprise view must then show it as certified.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.fangzhi.app.EnterpriseCertActivity;
import com.example.com.fangzhi.app.EnterpriseOkActivity;
import com.example.com.fangzhi.app.MessageMangerActivity;
import com.google.gson.JsonObject;

import backend.Backend;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.angmarch.views.NiceSpinner;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Enterprise certification (EnterpriseCertActivity) from the profile of a user without an enterprise.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    /**
     * Bytes written to photo.png and returned as the gallery pick for each card.
     */
    private static final byte[] PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=", 0);

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    /**
     * With data reset before each test, Backend.files starts empty, so the wait for exactly three
     * files below counts only this test's uploads.
     */
    @Before
    public void seed() {
        Backend.reset();
    }

    /** Opens the enterprise page that the profile's certification entry leads to. */
    static <T extends Activity> T openFromProfile(MessageMangerActivity profile, Class<T> screen) {
        // Which screen this entry starts depends on the user's certification state, so the caller
        // names the screen it expects.
        profile.findViewById(R.id.txt_in).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Picks the photo of a card from the gallery. */
    static void choosePhoto(EnterpriseCertActivity cert, int card, File photo) {
        cert.findViewById(card).performClick();
        // Item 1 of the chooser dialog must start an ACTION_PICK request, which the assert below
        // checks.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult request = shadowOf(cert).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        // Answers that request as if the user had picked this file, given as a file Uri.
        shadowOf(cert).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void certifyAnEnterprise() throws Exception {
        TestUtil.waitUntil(LoginTest.signIn("13800000004", "User12345")::isFinishing);
        EnterpriseCertActivity cert = openFromProfile(ProfileTest.openProfile(R.id.part_to_two), EnterpriseCertActivity.class);
        File photo = new File(cert.getCacheDir(), "photo.png");
        Files.write(photo.toPath(), PNG);
        // One upload per card, hence the wait for exactly three stored files.
        for (int card : new int[]{R.id.card_yingye, R.id.card_front, R.id.card_back}) choosePhoto(cert, card, photo);
        TestUtil.waitUntil(() -> {
            synchronized (Backend.class) {
                return Backend.files.size() == 3;
            }
        });

        NiceSpinner city = cert.findViewById(R.id.city_spinner);
        // The city list stays empty until a province is picked.
        assertThrows(IndexOutOfBoundsException.class, () -> city.getItemAtPosition(0));
        ProfileTest.pick(cert.findViewById(R.id.province_spinner), "福建省");
        ProfileTest.pick(city, "福州市");
        ProfileTest.pick(cert.findViewById(R.id.county_spinner), "鼓楼区");
        ProfileTest.pick(cert.findViewById(R.id.street_spinner), "鼓东街道");
        ProfileTest.pick(cert.findViewById(R.id.dalei_spinner), "纺织业");
        ProfileTest.pick(cert.findViewById(R.id.xiaolei_spinner), "棉纺织及印染精加工");
        ProfileTest.pick(cert.findViewById(R.id.guimo_spinner), "小型企业");
        ProfileTest.pick(cert.findViewById(R.id.xinxi_spinner), "初级");
        RecyclerView grid = cert.findViewById(R.id.recycleview);
        // The grid's items appear only after loading, so the test waits for the third holder
        // before clicking its check box.
        TestUtil.waitUntil(() -> grid.findViewHolderForAdapterPosition(2) != null);
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.check_box).performClick();
        type(cert, R.id.txt_compy_name, "福州新纺织造有限公司");
        type(cert, R.id.txt_tongyi_daima, "91350102MA2XNEW001");
        type(cert, R.id.txt_id_card_number, "350102199001010011");
        type(cert, R.id.txt_area, "福州市鼓楼区五四路9号");
        type(cert, R.id.txt_youxiang, "office@new.example");
        type(cert, R.id.txt_person_yx, "contact@new.example");
        type(cert, R.id.txt_person_phone, "0591-88000009");
        cert.findViewById(R.id.ok_select).performClick();

        // With the legal person's name still empty, the save must be refused with this toast.
        cert.findViewById(R.id.txt_save).performClick();
        assertEquals("请输入法人姓名", ShadowToast.getTextOfLatestToast());
        type(cert, R.id.txt_name_faren, "周新");
        cert.findViewById(R.id.txt_save).performClick();
        // The second save completes asynchronously, so the success panel is awaited rather than
        // checked at once.
        TestUtil.waitUntil(() -> cert.findViewById(R.id.part_ok).getVisibility() == View.VISIBLE);

        String id;
        synchronized (Backend.class) {
            JsonObject e = Backend.row("enterprises", "UniformSocialCreditCode", "91350102MA2XNEW001");
            id = e.get("Id").getAsString();
            String licence = e.get("ImgPath").getAsString();
            String[] card = e.get("LegalPersonIcCardPicture").getAsString().split(";");
            // The licence path is stored with a trailing ';' and the two ID card paths are joined
            // by ';'; together they must be exactly the three uploaded keys.
            assertTrue(licence.endsWith(";"));
            assertEquals(Backend.files.keySet(), java.util.Set.of(licence.replace(";", ""), card[0], card[1]));
            assertEquals("福州新纺织造有限公司", e.get("EnterpriseName").getAsString());
            assertEquals("周新", e.get("LegalPersonName").getAsString());
            // Scale, Industry and GovernmentArea hold codes for the picked spinner entries, not
            // their texts.
            assertEquals("17", e.get("Scale").getAsString());
            assertEquals("171", e.get("Industry").getAsString());
            assertEquals("350102001", e.get("GovernmentArea").getAsString());
            assertEquals("0591-88000009", e.get("contactTel").getAsString());
            List<String> types = Backend.table("industrEn").stream().filter(r -> r.get("EnterpriseID").getAsString().equals(id))
                    .map(r -> r.get("industrName").getAsString()).collect(Collectors.toList());
            // The enterprise's type rows hold the grid choice, then the scale and level picks, in
            // that order.
            assertEquals(List.of("印染整理", "小型企业", "初级"), types);
        }

        // Once the platform approves it, the profile shows the enterprise as certified.
        Backend.approveEnterprise(id);
        MessageMangerActivity profile = ProfileTest.openProfile(R.id.part_to_one);
        // The certified label appears only after the profile loads, hence the wait.
        TestUtil.waitUntil(() -> "已认证".equals(((TextView) profile.findViewById(R.id.txt_renz)).getText().toString()));
        EnterpriseOkActivity view = openFromProfile(profile, EnterpriseOkActivity.class);
        // Waiting for the street text means the loaded data is on screen before the company name
        // is checked.
        TestUtil.waitUntil(() -> "鼓东街道".equals(((TextView) view.findViewById(R.id.street_spinner)).getText().toString()));
        assertEquals("福州新纺织造有限公司", ((TextView) view.findViewById(R.id.txt_compy_name)).getText().toString());
    }
}

package com.example.com.fangzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.fangzhi.app.MainActivity;
import com.example.com.fangzhi.view.dialog.NomDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import backend.Backend;
import jsd.lib.utils.FileUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The update check of the home tab: a newer version on the stand-in is offered, downloaded and handed
 * to the installer; the same version shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @BeforeClass
    public static void backend() {
        TestUtil.startBackend();
    }

    @After
    public void sameVersionAgain() {
        Backend.setVersion(6, "1.0.0");
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        // Version 7 is above the 6 that the @After treats as the app's own, so the home tab offers
        // the update.
        Backend.setVersion(7, "1.0.1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NomDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("版本更新！", ((TextView) offer.findViewById(R.id.dialog_title_name)).getText().toString());

        // Confirming asks for storage; the user grants it.
        offer.findViewById(R.id.dialog_btn_sure).performClick();
        // Robolectric only records the request; the permission is granted on the shadow
        // application and the result handler is called as the system would.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        shadowOf(main.getApplication()).grantPermissions(asked.requestedPermissions);
        // One granted result for each requested permission, in the same order.
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);

        // The download runs with its progress dialog, then the file goes to the installer.
        TestUtil.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Saved under the running version's name, as CheckNewVersion names it.
        assertEquals("wms(1.0.0).apk", install.getData().getLastPathSegment());
        File apk = new File(FileUtils.getDownLoadPath(main), "wms(1.0.0).apk");
        // The file holds the 1.0.1 download even though its name carries 1.0.0.
        assertEquals("APK /system/appversion/download/app-1.0.1.apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // The progress dialog is closed once the file is handed on.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sameVersionShowsNoDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Plates on the list show that the home tab's requests are being answered.
        TestUtil.waitUntil(() -> ((RecyclerView) main.findViewById(R.id.recycle_plate)).getAdapter().getItemCount() > 0);
        // The version answer was asked for with the plates; give it time to arrive too.
        long end = System.currentTimeMillis() + 1500;
        // A dialog that never appears cannot be waited for, so this waits a fixed 1.5 s while the
        // looper keeps running.
        TestUtil.waitUntil(() -> System.currentTimeMillis() > end);
        // Null means this test created no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }
}

/*
 * Drives the app from its launcher entry the way opening it would, under Robolectric with native
 * graphics so the final screen can be rendered. It sets the host property, starts the backend,
 * builds the launcher activity, lets the splash delay pass and accepts the agreement dialog if one
 * shows. It then follows each started activity in turn to the last screen, lets pending work
 * finish, prints that screen's visible texts and saves it as a PNG.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.TestUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (not a test surefire runs by default; run with -Dtest=Launch): starts the
 * backend stand-in, starts the manifest's launcher activity, runs the splash (agreeing to the
 * dialog on a fresh install), then prints the texts on screen and writes target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        // Set before anything starts, so code that reads this property during start-up sees the
        // loopback address.
        System.setProperty("fangzhi.host", "127.0.0.1");
        TestUtil.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Moves the main looper's clock forward 3.5 seconds, so work the splash posts with a delay
        // up to that point runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog may be absent, so it is only clicked when it is actually showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.findViewById(R.id.tv_agree).performClick();
        }
        // Each newly built activity may start another; the loop ends when the last one starts
        // nothing, leaving activity on the final screen.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = start(next);
        }
        // Real sleeps give background threads about three seconds to post their results, and each
        // idle runs what they posted.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(root);
        // The bitmap takes the decor view's laid-out size, which must be non-zero for createBitmap
        // to succeed.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static Activity start(Intent intent) throws Exception {
        // The intent must name an explicit component; that class is loaded and taken through the
        // full lifecycle by setup().
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first walk that skips hidden subtrees, because isShown is false under any invisible
     * parent, and prints every non-empty TextView, buttons and edit fields included.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

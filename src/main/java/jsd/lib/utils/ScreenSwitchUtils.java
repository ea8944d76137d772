package jsd.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import java.lang.ref.WeakReference;

/**
 * Follows the device orientation sensor while started: a bound screen that does not lock itself
 * to portrait is turned to landscape or portrait as the device turns.
 */
public class ScreenSwitchUtils {
    private static ScreenSwitchUtils instance;
    private final OrientationEventListener listener;
    /**
     * The screen is held weakly so it can still be collected after it is destroyed. The reference
     * starts empty.
     */
    private WeakReference<Activity> activity = new WeakReference<>(null);

    private ScreenSwitchUtils(Context context) {
        listener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                Activity a = activity.get();
                // Nothing happens with no bound screen, with an unknown orientation (device lying
                // flat), or with a screen locked to portrait.
                if (a == null || degrees == ORIENTATION_UNKNOWN
                        || a.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    return;
                }
                // Only the open bands around 90° and 270° mean landscape. Example: 100 is
                // landscape; 45 and 180 are portrait.
                boolean landscape = (degrees > 45 && degrees < 135) || (degrees > 225 && degrees < 315);
                a.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        };
    }

    public static synchronized ScreenSwitchUtils init(Context context) {
        if (instance == null) {
            // The application context keeps the long-lived listener from holding a screen.
            instance = new ScreenSwitchUtils(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Binds the screen the sensor acts on.
     */
    public void getActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void start() {
        // The sensor is read until stop() is called.
        listener.enable();
    }

    public void stop() {
        listener.disable();
    }

    /**
     * 1 when the system auto-rotate setting is on, 0 when off.
     */
    public static int getRotationStatus(Context context) {
        // The result is 0 when the setting is missing.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
    }
}

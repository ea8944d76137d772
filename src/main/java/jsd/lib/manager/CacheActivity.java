package jsd.lib.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens registered to be closed together, e.g. on sign-out.
 */
public class CacheActivity {
    private static final List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // Duplicates are skipped, so each screen is finished once.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * Finishes every registered screen and forgets them.
     */
    public static void finishActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        // The list holds its screens until it is cleared here.
        activityList.clear();
    }
}

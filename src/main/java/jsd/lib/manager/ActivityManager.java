package jsd.lib.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the live screens: BaseActivity pushes itself in onCreate and pops itself in onDestroy.
 */
public class ActivityManager {
    private static ActivityManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    /**
     * The instance is created lazily. synchronized keeps two threads from making two instances.
     */
    public static synchronized ActivityManager getScreenManager() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void popActivity(Activity activity) {
        // Removal can happen from anywhere in the stack, since screens may close out of order.
        activityStack.remove(activity);
    }

    /**
     * Finishes every screen on the stack and empties it.
     */
    public void removeAllActivity() {
        while (!activityStack.isEmpty()) {
            // Screens finish from the top down. pop empties the stack first, so the later
            // popActivity calls find nothing to remove.
            activityStack.pop().finish();
        }
    }
}

// Stand-in replacement for AndPermission (com.yanzhenjie.permission), written from the app's calls: asks for permissions
// through androidx (ContextCompat, and the activity's result registry, which calls ActivityCompat.requestPermissions).
package com.yanzhenjie.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AndPermission {
    /**
     * The request code handed to the listener is fixed at 100 here, since this stub has no
     * requestCode method; AndPermission reports whatever code was set through its requestCode
     * call.
     */
    private static final int REQUEST_CODE = 100;
    private static final AtomicInteger KEYS = new AtomicInteger();

    public static Request with(Context context) {
        return new Request(context);
    }

    public static Request with(Fragment fragment) {
        return new Request(fragment.requireActivity());
    }

    public static class Request {
        private final Context context;
        private final List<String> permissions = new ArrayList<>();
        private PermissionListener listener;

        Request(Context context) {
            this.context = context;
        }

        public Request permission(String[]... groups) {
            for (String[] group : groups) permissions.addAll(Arrays.asList(group));
            return this;
        }

        public Request callback(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        /** Reports at once when all are held; otherwise asks the user (an activity is needed) and reports the answer. */
        public void start() {
            List<String> missing = denied();
            if (missing.isEmpty()) {
                listener.onSucceed(REQUEST_CODE, permissions);
            } else if (!(context instanceof ComponentActivity)) {
                listener.onFailed(REQUEST_CODE, missing);
            } else {
                final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
                ActivityResultLauncher<String[]> l = ((ComponentActivity) context).getActivityResultRegistry().register(
                        "AndPermission#" + KEYS.incrementAndGet(), new ActivityResultContracts.RequestMultiplePermissions(),
                        result -> {
                            launcher[0].unregister();
                            List<String> stillDenied = denied();
                            if (stillDenied.isEmpty()) listener.onSucceed(REQUEST_CODE, permissions);
                            else listener.onFailed(REQUEST_CODE, stillDenied);
                        });
                launcher[0] = l;
                l.launch(missing.toArray(new String[0]));
            }
        }

        private List<String> denied() {
            List<String> denied = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) denied.add(p);
            }
            return denied;
        }
    }
}

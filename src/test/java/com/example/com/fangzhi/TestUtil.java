package com.example.com.fangzhi;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.Backend;

/** Shared by the tests: the backend stand-in, and waiting for what the app does on its own threads. */
public final class TestUtil {
    private TestUtil() {
    }

    /** Starts the backend stand-in once for the test run (the host setting points the app at it). */
    public static void startBackend() {
        // Must be set before the app reads the host, so that its requests go to the local servers.
        System.setProperty("fangzhi.host", "127.0.0.1");
        Backend.start();
    }

    /** Runs the main looper until the condition holds; fails after about ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        // Wall-clock deadline; each pass idles the main looper so work posted from other threads
        // runs.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked once more after the deadline before failing.
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keep the interrupt flag set before failing.
                Thread.currentThread().interrupt();
                fail("interrupted");
            }
        }
    }
}

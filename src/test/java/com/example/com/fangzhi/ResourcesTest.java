/*
 * Inflates one layout from the app and one from the com.chad.library resources, and checks that
 * each holds a known view id, which proves that compiled resources reach Robolectric. A plain
 * Application is configured, so the app's own application class does not run.
 */
package com.example.com.fangzhi;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resources aapt compiles reach Robolectric: a layout of the app and one of an AAR inflate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void appAndLibraryLayoutsInflate() {
        Application app = RuntimeEnvironment.getApplication();
        // The app theme is set first so that theme attributes in the layouts resolve.
        app.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(app);
        View welcome = inflater.inflate(R.layout.ac_welcome, null);
        assertNotNull(welcome.findViewById(R.id.iv_Welecome));
        // The second layout and id come from the library's own R class.
        View loadMore = inflater.inflate(com.chad.library.R.layout.brvah_quick_view_load_more, null);
        assertNotNull(loadMore.findViewById(com.chad.library.R.id.load_more_loading_view));
    }
}

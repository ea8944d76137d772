package com.example.com.fangzhi;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow puts the tab views into the TabHost instead of its TabWidget and
 * never switches tabs itself; this shadow (named in robolectric.properties) replaces it and leaves
 * every TabHost method to the framework, so the main screen's tab bar works and draws as on a device.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /** Likewise for the tab specs. */
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}

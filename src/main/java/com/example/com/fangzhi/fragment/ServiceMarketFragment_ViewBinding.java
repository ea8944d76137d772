/*
 * Looks up the eight views this fragment uses by id, casts each to its expected type, and assigns
 * it to the matching field. unbind sets all of them back to null and may be called only once.
 */
package com.example.com.fangzhi.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ServiceMarketFragment_ViewBinding implements Unbinder {
    private ServiceMarketFragment target;

    public ServiceMarketFragment_ViewBinding(ServiceMarketFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view has a different type. The quoted
        // field name appears in the error message.
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBar_Layout, "field 'AppBarLayout'", AppBarLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.resourPage, "field 'mViewpager'", ViewPager.class);
        target.CoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.Coordinator_Layout, "field 'CoordinatorLayout'", CoordinatorLayout.class);
        target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
        target.linerBg = Utils.findRequiredViewAsType(source, R.id.liner_bg, "field 'linerBg'", LinearLayout.class);
        target.partToThree = Utils.findRequiredViewAsType(source, R.id.part_to_three, "field 'partToThree'", TextView.class);
        target.noError = Utils.findRequiredViewAsType(source, R.id.no_error, "field 'noError'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ServiceMarketFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so this binding no longer holds
        // the fragment.
        this.target = null;

        target.mMagicIndicator = null;
        target.AppBarLayout = null;
        target.mViewpager = null;
        target.CoordinatorLayout = null;
        target.edSearch = null;
        target.linerBg = null;
        target.partToThree = null;
        target.noError = null;
    }
}

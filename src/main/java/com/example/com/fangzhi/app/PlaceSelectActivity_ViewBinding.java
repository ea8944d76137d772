/*
 * ButterKnife binding for PlaceSelectActivity. It looks up the three lists, the three label texts
 * and the toolbar views by id under one root view and stores each in its field. unbind later nulls
 * all of them.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class PlaceSelectActivity_ViewBinding implements Unbinder {
    private PlaceSelectActivity target;

    public PlaceSelectActivity_ViewBinding(PlaceSelectActivity target) {
        // Defaults the root to the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PlaceSelectActivity_ViewBinding(PlaceSelectActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or has another type; the quoted field name only
        // labels that error.
        target.recycleviewFirst = Utils.findRequiredViewAsType(source, R.id.recycleview_first, "field 'recycleviewFirst'", RecyclerView.class);
        target.recycleviewSecond = Utils.findRequiredViewAsType(source, R.id.recycleview_second, "field 'recycleviewSecond'", RecyclerView.class);
        target.recycleviewThird = Utils.findRequiredViewAsType(source, R.id.recycleview_third, "field 'recycleviewThird'", RecyclerView.class);
        // These three labels are what the activity later reads and returns as first, second and
        // third.
        target.txtFirst = Utils.findRequiredViewAsType(source, R.id.txt_first, "field 'txtFirst'", TextView.class);
        target.txtSecond = Utils.findRequiredViewAsType(source, R.id.txt_second, "field 'txtSecond'", TextView.class);
        target.txtThird = Utils.findRequiredViewAsType(source, R.id.txt_third, "field 'txtThird'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", FrameLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    }

    @Override
    public void unbind() {
        PlaceSelectActivity target = this.target;
        // Guards against unbinding twice; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means no later call can reach the activity's fields again.
        this.target = null;

        // Every bound field is nulled so the activity no longer holds its views after unbinding.
        target.recycleviewFirst = null;
        target.recycleviewSecond = null;
        target.recycleviewThird = null;
        target.txtFirst = null;
        target.txtSecond = null;
        target.txtThird = null;
        target.back = null;
        target.title = null;
        target.txtSure = null;
    }
}

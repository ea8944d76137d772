/*
 * Connects SetingActivity's seven view fields to the views with matching ids in its window, and
 * clears them on unbind. Each lookup throws IllegalStateException naming the field when an id is
 * absent or the view has another class; line is taken as a plain View without a type check. unbind
 * may run only once, since it clears target and throws on a second call.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class SetingActivity_ViewBinding implements Unbinder {
    private SetingActivity target;

    @UiThread
    public SetingActivity_ViewBinding(SetingActivity target) {
        // The decor view is the root that is searched, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetingActivity_ViewBinding(SetingActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.txtSub = Utils.findRequiredViewAsType(source, R.id.txt_sub, "field 'txtSub'", TextView.class);
        target.partMain = Utils.findRequiredViewAsType(source, R.id.part_main, "field 'partMain'", RelativeLayout.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.partForgetAndChange = Utils.findRequiredViewAsType(source, R.id.part_forget_and_change, "field 'partForgetAndChange'", RelativeLayout.class);
        target.txtExit = Utils.findRequiredViewAsType(source, R.id.txt_exit, "field 'txtExit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's hold on its views.
        target.back = null;
        target.title = null;
        target.txtSub = null;
        target.partMain = null;
        target.line = null;
        target.partForgetAndChange = null;
        target.txtExit = null;
    }
}

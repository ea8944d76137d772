/*
 * Connects ShowHtmlUrlActivity's back, txtRul and txtFirst fields to the views with matching ids,
 * and clears them on unbind. Each lookup throws IllegalStateException naming the field if the id
 * is missing or the view has another class.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class ShowHtmlUrlActivity_ViewBinding implements Unbinder {
    private ShowHtmlUrlActivity target;

    @UiThread
    public ShowHtmlUrlActivity_ViewBinding(ShowHtmlUrlActivity target) {
        // The window decor view is used as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowHtmlUrlActivity_ViewBinding(ShowHtmlUrlActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.txtRul = Utils.findRequiredViewAsType(source, R.id.txt_rul, "field 'txtRul'", TextView.class);
        target.txtFirst = Utils.findRequiredViewAsType(source, R.id.txt_first, "field 'txtFirst'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowHtmlUrlActivity target = this.target;
        // A null target means the bindings are already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.txtRul = null;
        target.txtFirst = null;
    }
}

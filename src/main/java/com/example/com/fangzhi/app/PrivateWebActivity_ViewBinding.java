/*
 * ButterKnife binding for PrivateWebActivity. It assigns the back button, the title text and the
 * WebView found by id, and nulls them on unbind.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;
import com.tencent.smtt.sdk.WebView;

public class PrivateWebActivity_ViewBinding implements Unbinder {
    private PrivateWebActivity target;

    public PrivateWebActivity_ViewBinding(PrivateWebActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public PrivateWebActivity_ViewBinding(PrivateWebActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", FrameLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The WebView is looked up under the id txt_rich and must be the com.tencent.smtt WebView
        // type, or the lookup throws.
        target.webView = Utils.findRequiredViewAsType(source, R.id.txt_rich, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        PrivateWebActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.webView = null;
    }
}

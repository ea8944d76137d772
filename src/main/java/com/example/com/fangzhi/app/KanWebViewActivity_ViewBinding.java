/*
 * Binds back, title and the X5 WebView of KanWebViewActivity by id, and clears them on unbind. The
 * web view is looked up as the X5 WebView class, so the layout must declare that type or binding
 * throws.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;
import com.tencent.smtt.sdk.WebView;

public class KanWebViewActivity_ViewBinding implements Unbinder {
  private KanWebViewActivity target;

  public KanWebViewActivity_ViewBinding(KanWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KanWebViewActivity_ViewBinding(KanWebViewActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    KanWebViewActivity target = this.target;
    // Guards against a second unbind after the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.webView = null;
  }
}

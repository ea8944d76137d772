/*
 * Binds ActualDemoActivity's tvHtml field to the TextView with id tv_html, and clears the field
 * again on unbind.
 */
package com.example.com.fangzhi.htmlRitch;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class ActualDemoActivity_ViewBinding implements Unbinder {
  private ActualDemoActivity target;

  public ActualDemoActivity_ViewBinding(ActualDemoActivity target) {
    // Looks the view up in the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ActualDemoActivity_ViewBinding(ActualDemoActivity target, View source) {
    this.target = target;

    target.tvHtml = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'tvHtml'", TextView.class);
  }

  @Override
  public void unbind() {
    ActualDemoActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHtml = null;
  }
}

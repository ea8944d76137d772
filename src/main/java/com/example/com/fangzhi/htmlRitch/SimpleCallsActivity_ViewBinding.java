/*
 * Binds SimpleCallsActivity's tvHtml field to the TextView with id tv_html and drops the reference
 * again on unbind.
 */
package com.example.com.fangzhi.htmlRitch;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class SimpleCallsActivity_ViewBinding implements Unbinder {
  private SimpleCallsActivity target;

  public SimpleCallsActivity_ViewBinding(SimpleCallsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SimpleCallsActivity_ViewBinding(SimpleCallsActivity target, View source) {
    this.target = target;

    // Fails with an error naming field 'tvHtml' when tv_html is missing from the view tree or is
    // not a TextView.
    target.tvHtml = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'tvHtml'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleCallsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHtml = null;
  }
}

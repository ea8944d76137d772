/*
 * Binds ResignSuccessActivity's four @BindView fields to views in its layout and clears them on
 * unbind. The one-argument constructor searches the window's decor view. Each lookup is required
 * and typed, so a missing id or a wrong view class fails at bind time with the field name in the
 * message. A second unbind throws IllegalStateException, because the target reference is nulled
 * first.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class ResignSuccessActivity_ViewBinding implements Unbinder {
  private ResignSuccessActivity target;

  public ResignSuccessActivity_ViewBinding(ResignSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResignSuccessActivity_ViewBinding(ResignSuccessActivity target, View source) {
    this.target = target;

    target.txtBreak = Utils.findRequiredViewAsType(source, R.id.txt_break, "field 'txtBreak'", TextView.class);
    target.autoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.actv, "field 'autoCompleteTextView'", AutoCompleteTextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.txtEnter = Utils.findRequiredViewAsType(source, R.id.txt_enter, "field 'txtEnter'", TextView.class);
  }

  @Override
  public void unbind() {
    ResignSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBreak = null;
    target.autoCompleteTextView = null;
    target.txtSure = null;
    target.txtEnter = null;
  }
}

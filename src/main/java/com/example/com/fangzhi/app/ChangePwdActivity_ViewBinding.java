/*
 * Binds ChangePwdActivity's view fields to views found by id and clears them again on unbind. The
 * one-argument constructor looks the views up under the activity window's decor view, while the
 * two-argument one accepts any root view. Each lookup goes through ButterKnife's Utils, which
 * fails at bind time when a required id is missing or has the wrong type, so every id used here
 * must exist in the layout.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txtSub = Utils.findRequiredViewAsType(source, R.id.txt_sub, "field 'txtSub'", TextView.class);
    target.partMain = Utils.findRequiredViewAsType(source, R.id.part_main, "field 'partMain'", RelativeLayout.class);
    // line is bound as a plain View, so only its presence is checked, not its type.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.passOneImg = Utils.findRequiredViewAsType(source, R.id.pass_one_img, "field 'passOneImg'", ImageView.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    target.passTwoImg = Utils.findRequiredViewAsType(source, R.id.pass_two_img, "field 'passTwoImg'", ImageView.class);
    target.txtChange = Utils.findRequiredViewAsType(source, R.id.txt_change, "field 'txtChange'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.txtSub = null;
    target.partMain = null;
    target.line = null;
    target.etOldPwd = null;
    target.etPwd = null;
    target.passOneImg = null;
    target.etPwdAgain = null;
    target.passTwoImg = null;
    target.txtChange = null;
  }
}

/*
 * Binds the eight login views of LoginActivity by id and nulls them on unbind. The captcha field
 * tvGetNum is bound as an ImageView, matching the type LoginActivity declares. If the layout held
 * a view of another type under that id, binding would stop with an exception naming the field.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks views up from the window's decor view, so it needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.etUserNum = Utils.findRequiredViewAsType(source, R.id.et_user_num, "field 'etUserNum'", EditText.class);
    target.tvGetNum = Utils.findRequiredViewAsType(source, R.id.tv_get_num, "field 'tvGetNum'", ImageView.class);
    target.txtDing = Utils.findRequiredViewAsType(source, R.id.txt_ding, "field 'txtDing'", TextView.class);
    target.txtResign = Utils.findRequiredViewAsType(source, R.id.txt_resign, "field 'txtResign'", TextView.class);
    target.txtForget = Utils.findRequiredViewAsType(source, R.id.txt_forget, "field 'txtForget'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etUserPhone = null;
    target.etPass = null;
    target.etUserNum = null;
    target.tvGetNum = null;
    target.txtDing = null;
    target.txtResign = null;
    target.txtForget = null;
  }
}

/*
 * Connects ForgetPassActivity's fields to the views of its layout by id, and releases them later.
 * The one-argument constructor searches the activity window's decor view, so it is meant to run
 * after the content view is set. Each lookup is required: a missing id, or a view of another type,
 * stops binding with an exception that names the field. unbind clears every field it set and the
 * stored target, and a second call throws.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class ForgetPassActivity_ViewBinding implements Unbinder {
  private ForgetPassActivity target;

  /**
   * Passes the decor view on as the search root; it covers the whole window, including the layout
   * set by setContentView.
   */
  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPassActivity_ViewBinding(ForgetPassActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    target.etYz = Utils.findRequiredViewAsType(source, R.id.et_yz, "field 'etYz'", EditText.class);
    target.tvGetNum = Utils.findRequiredViewAsType(source, R.id.tv_get_num, "field 'tvGetNum'", TextView.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.passOneImg = Utils.findRequiredViewAsType(source, R.id.pass_one_img, "field 'passOneImg'", ImageView.class);
    target.etPassAgain = Utils.findRequiredViewAsType(source, R.id.et_pass_again, "field 'etPassAgain'", EditText.class);
    target.passTwoImg = Utils.findRequiredViewAsType(source, R.id.pass_two_img, "field 'passTwoImg'", ImageView.class);
    target.txtDing = Utils.findRequiredViewAsType(source, R.id.txt_ding, "field 'txtDing'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetPassActivity target = this.target;
    // A null target marks bindings that are already released, so this guard lets unbind run only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.imageView = null;
    target.etUserPhone = null;
    target.etYz = null;
    target.tvGetNum = null;
    target.etPass = null;
    target.passOneImg = null;
    target.etPassAgain = null;
    target.passTwoImg = null;
    target.txtDing = null;
  }
}

/*
 * Connects ResignActivity's @BindView fields to views in its layout, and releases them again. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any root it is given. Every lookup is required, so a missing id or a view of the wrong class
 * fails at bind time with the field name in the message. unbind drops the activity reference and
 * then nulls every field, after which those fields must not be used.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class ResignActivity_ViewBinding implements Unbinder {
  private ResignActivity target;

  public ResignActivity_ViewBinding(ResignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResignActivity_ViewBinding(ResignActivity target, View source) {
    this.target = target;

    // For each lookup, the id, the field name used in error messages and the expected class must
    // all match the field declared in ResignActivity.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.textNo = Utils.findRequiredViewAsType(source, R.id.text_no, "field 'textNo'", TextView.class);
    target.textNo2 = Utils.findRequiredViewAsType(source, R.id.text_no2, "field 'textNo2'", TextView.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    target.etYz = Utils.findRequiredViewAsType(source, R.id.et_yz, "field 'etYz'", EditText.class);
    target.tvGetNum = Utils.findRequiredViewAsType(source, R.id.tv_get_num, "field 'tvGetNum'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.etPassAgain = Utils.findRequiredViewAsType(source, R.id.et_pass_again, "field 'etPassAgain'", EditText.class);
    target.txtDing = Utils.findRequiredViewAsType(source, R.id.txt_ding, "field 'txtDing'", TextView.class);
    target.passOneImg = Utils.findRequiredViewAsType(source, R.id.pass_one_img, "field 'passOneImg'", ImageView.class);
    target.passTwoImg = Utils.findRequiredViewAsType(source, R.id.pass_two_img, "field 'passTwoImg'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.txt_read, "field 'textView'", TextView.class);
    // okSelect is declared as a plain View, so the untyped lookup is enough and any view class is
    // accepted.
    target.okSelect = Utils.findRequiredView(source, R.id.ok_select, "field 'okSelect'");
    target.partOk = Utils.findRequiredViewAsType(source, R.id.part_ok, "field 'partOk'", LinearLayout.class);
    target.relOk = Utils.findRequiredViewAsType(source, R.id.rel_ok, "field 'relOk'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ResignActivity target = this.target;
    // A second unbind fails here instead of silently clearing nothing; the check works because
    // target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.textNo = null;
    target.textNo2 = null;
    target.etUserPhone = null;
    target.etYz = null;
    target.tvGetNum = null;
    target.imageView = null;
    target.etPass = null;
    target.etPassAgain = null;
    target.txtDing = null;
    target.passOneImg = null;
    target.passTwoImg = null;
    target.textView = null;
    target.okSelect = null;
    target.partOk = null;
    target.relOk = null;
  }
}

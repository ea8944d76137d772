/*
 * Attaches the thirteen view fields of ReleaseActivity to their views by id and detaches them on
 * unbind. The one-argument constructor searches the activity's decor view; the two-argument one
 * searches any given root, and every lookup in it must find its view before the activity can use
 * the fields.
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

import org.angmarch.views.NiceSpinner;

public class ReleaseActivity_ViewBinding implements Unbinder {
  private ReleaseActivity target;

  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseActivity_ViewBinding(ReleaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // stated class; the quoted field name goes into that message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txtSub = Utils.findRequiredViewAsType(source, R.id.txt_sub, "field 'txtSub'", TextView.class);
    target.partMain = Utils.findRequiredViewAsType(source, R.id.part_main, "field 'partMain'", RelativeLayout.class);
    // line is a plain View, so findRequiredView needs no type cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.fangweiSpinner = Utils.findRequiredViewAsType(source, R.id.fangwei_spinner, "field 'fangweiSpinner'", NiceSpinner.class);
    target.txtSave = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'txtSave'", TextView.class);
    target.enterName = Utils.findRequiredViewAsType(source, R.id.enter_name, "field 'enterName'", EditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    target.edBackText = Utils.findRequiredViewAsType(source, R.id.ed_back_text, "field 'edBackText'", EditText.class);
    target.etUserNum = Utils.findRequiredViewAsType(source, R.id.et_user_num, "field 'etUserNum'", EditText.class);
    target.tvGetNum = Utils.findRequiredViewAsType(source, R.id.tv_get_num, "field 'tvGetNum'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReleaseActivity target = this.target;
    // Calling unbind twice throws, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the binding is
    // released.
    target.back = null;
    target.title = null;
    target.txtSub = null;
    target.partMain = null;
    target.line = null;
    target.fangweiSpinner = null;
    target.txtSave = null;
    target.enterName = null;
    target.userName = null;
    target.etUserPhone = null;
    target.edBackText = null;
    target.etUserNum = null;
    target.tvGetNum = null;
  }
}

/*
 * Binds the eleven views of MessagePersonActivity's layout to its fields by resource ID and clears
 * them on unbind. Each lookup goes through Butter Knife's required-view helpers, which fail when
 * the ID is absent or the view has another type, so the layout must contain all eleven.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class MessagePersonActivity_ViewBinding implements Unbinder {
  private MessagePersonActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs.
   */
  public MessagePersonActivity_ViewBinding(MessagePersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessagePersonActivity_ViewBinding(MessagePersonActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.partMain = Utils.findRequiredViewAsType(source, R.id.part_main, "field 'partMain'", RelativeLayout.class);
    // line needs no cast, so it is fetched as a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.txtSave = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'txtSave'", TextView.class);
    target.partRenzheng = Utils.findRequiredViewAsType(source, R.id.part_renzheng, "field 'partRenzheng'", LinearLayout.class);
    target.txtRenz = Utils.findRequiredViewAsType(source, R.id.txt_renz, "field 'txtRenz'", TextView.class);
    target.txtIn = Utils.findRequiredViewAsType(source, R.id.txt_in, "field 'txtIn'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    target.userEmil = Utils.findRequiredViewAsType(source, R.id.user_emil, "field 'userEmil'", EditText.class);
    target.autoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.actv, "field 'autoCompleteTextView'", AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    MessagePersonActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding its views after unbinding.
    target.back = null;
    target.partMain = null;
    target.line = null;
    target.txtSave = null;
    target.partRenzheng = null;
    target.txtRenz = null;
    target.txtIn = null;
    target.userName = null;
    target.etUserPhone = null;
    target.userEmil = null;
    target.autoCompleteTextView = null;
  }
}

/*
 * Connects seventeen fields of MessageMangerActivity to views by id, and releases them on unbind.
 * Every lookup is required, so the constructor throws, naming the field, if the layout lacks any
 * of these ids or holds a view of another type there. unbind nulls the same seventeen fields and
 * the target; a second call throws.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

import org.angmarch.views.NiceSpinner;

public class MessageMangerActivity_ViewBinding implements Unbinder {
  private MessageMangerActivity target;

  public MessageMangerActivity_ViewBinding(MessageMangerActivity target) {
    // Searches from the window's decor view, which holds the views only once the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageMangerActivity_ViewBinding(MessageMangerActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    target.userEmil = Utils.findRequiredViewAsType(source, R.id.user_emil, "field 'userEmil'", EditText.class);
    // line is looked up as a plain View with no cast, so any view type under that id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.warnOne = Utils.findRequiredViewAsType(source, R.id.warn_one, "field 'warnOne'", ImageView.class);
    target.txtRenz = Utils.findRequiredViewAsType(source, R.id.txt_renz, "field 'txtRenz'", TextView.class);
    target.warnTwo = Utils.findRequiredViewAsType(source, R.id.warn_two, "field 'warnTwo'", ImageView.class);
    target.partRenzheng = Utils.findRequiredViewAsType(source, R.id.part_renzheng, "field 'partRenzheng'", LinearLayout.class);
    // The field name differs from its id: autoCompleteTextView is bound to R.id.actv.
    target.autoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.actv, "field 'autoCompleteTextView'", AutoCompleteTextView.class);
    target.txtIn = Utils.findRequiredViewAsType(source, R.id.txt_in, "field 'txtIn'", TextView.class);
    target.partMain = Utils.findRequiredViewAsType(source, R.id.part_main, "field 'partMain'", RelativeLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // Both spinners are the NiceSpinner widget from org.angmarch.views, and the layout must
    // declare them as that class.
    target.guimoSpinner = Utils.findRequiredViewAsType(source, R.id.guimo_spinner, "field 'guimoSpinner'", NiceSpinner.class);
    target.partVivs = Utils.findRequiredViewAsType(source, R.id.part_vivs, "field 'partVivs'", LinearLayout.class);
    target.xinxiSpinner = Utils.findRequiredViewAsType(source, R.id.xinxi_spinner, "field 'xinxiSpinner'", NiceSpinner.class);
    target.txtSave = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'txtSave'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageMangerActivity target = this.target;
    // The cleared target doubles as the flag that bindings are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.userName = null;
    target.etUserPhone = null;
    target.userEmil = null;
    target.line = null;
    target.warnOne = null;
    target.txtRenz = null;
    target.warnTwo = null;
    target.partRenzheng = null;
    target.autoCompleteTextView = null;
    target.txtIn = null;
    target.partMain = null;
    target.recycleview = null;
    target.guimoSpinner = null;
    target.partVivs = null;
    target.xinxiSpinner = null;
    target.txtSave = null;
  }
}

/*
 * Fills MineFragment's seven TextView fields by id from the given root, failing at once if any id
 * is missing or is not a TextView, and clears all seven on unbind. Only a constructor with an
 * explicit root exists; AppBaseFragment binds with its inflated rootView.
 */
package com.example.com.fangzhi.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.partPerson = Utils.findRequiredViewAsType(source, R.id.part_person, "field 'partPerson'", TextView.class);
    target.partOrder = Utils.findRequiredViewAsType(source, R.id.part_order, "field 'partOrder'", TextView.class);
    target.partMember = Utils.findRequiredViewAsType(source, R.id.part_member, "field 'partMember'", TextView.class);
    target.partSubsidy = Utils.findRequiredViewAsType(source, R.id.part_subsidy, "field 'partSubsidy'", TextView.class);
    target.partComplaint = Utils.findRequiredViewAsType(source, R.id.part_complaint, "field 'partComplaint'", TextView.class);
    target.partSet = Utils.findRequiredViewAsType(source, R.id.part_set, "field 'partSet'", TextView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Unbind works once; a second call throws. AppBaseFragment's onDestroy calls it only when an
    // unbinder was created, which happens on the first onCreateView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.partPerson = null;
    target.partOrder = null;
    target.partMember = null;
    target.partSubsidy = null;
    target.partComplaint = null;
    target.partSet = null;
  }
}

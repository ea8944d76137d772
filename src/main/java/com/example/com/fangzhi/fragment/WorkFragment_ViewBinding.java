/*
 * Connects each annotated view field of a WorkFragment to the view with the same id inside the
 * source view, and later releases those references. The constructor uses
 * Utils.findRequiredViewAsType for each field, and unbind clears the same fields to null. Each
 * binding can be unbound once.
 */
package com.example.com.fangzhi.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.view.FixScrollerRecyclerView;
import com.example.com.fangzhi.view.PtrClassicRefreshLayout;

public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  /**
   * Lookups fail with an exception naming the field if a view is missing or has the wrong type.
   * That means the layout must contain all eleven ids.
   */
  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    target.recycleviewMy = Utils.findRequiredViewAsType(source, R.id.recycleview_my, "field 'recycleviewMy'", FixScrollerRecyclerView.class);
    target.loadMorePtrFrame = Utils.findRequiredViewAsType(source, R.id.load_more_ptr_frame, "field 'loadMorePtrFrame'", PtrClassicRefreshLayout.class);
    target.StickyNavLayout = Utils.findRequiredViewAsType(source, R.id.StickyNavLayout, "field 'StickyNavLayout'", LinearLayout.class);
    target.partTitle = Utils.findRequiredViewAsType(source, R.id.part_title, "field 'partTitle'", TextView.class);
    target.partOk = Utils.findRequiredViewAsType(source, R.id.part_ok, "field 'partOk'", LinearLayout.class);
    target.noRl = Utils.findRequiredViewAsType(source, R.id.no_rl, "field 'noRl'", LinearLayout.class);
    target.recycleHot = Utils.findRequiredViewAsType(source, R.id.recycleHot, "field 'recycleHot'", FixScrollerRecyclerView.class);
    target.noLogin = Utils.findRequiredViewAsType(source, R.id.no_login, "field 'noLogin'", LinearLayout.class);
    target.partToOne = Utils.findRequiredViewAsType(source, R.id.part_to_one, "field 'partToOne'", TextView.class);
    target.partToTwo = Utils.findRequiredViewAsType(source, R.id.part_to_two, "field 'partToTwo'", TextView.class);
    target.partToThree = Utils.findRequiredViewAsType(source, R.id.part_to_three, "field 'partToThree'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkFragment target = this.target;
    // A second call to unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binding no longer holds on to the
    // fragment.
    this.target = null;

    target.recycleviewMy = null;
    target.loadMorePtrFrame = null;
    target.StickyNavLayout = null;
    target.partTitle = null;
    target.partOk = null;
    target.noRl = null;
    target.recycleHot = null;
    target.noLogin = null;
    target.partToOne = null;
    target.partToTwo = null;
    target.partToThree = null;
  }
}

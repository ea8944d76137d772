/*
 * Binds the thirteen views of OrderDetialActivity's layout to its fields by resource ID and nulls
 * them on unbind. Every lookup uses Butter Knife's required-view helpers, which fail when an ID is
 * missing or a view is of another type, so the layout must declare all thirteen.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class OrderDetialActivity_ViewBinding implements Unbinder {
  private OrderDetialActivity target;

  /**
   * Resolves views from the window's decor view, so the activity's content must already be set
   * when this is constructed.
   */
  public OrderDetialActivity_ViewBinding(OrderDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetialActivity_ViewBinding(OrderDetialActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.partMain = Utils.findRequiredViewAsType(source, R.id.part_main, "field 'partMain'", RelativeLayout.class);
    // line needs no cast, so it is fetched as a plain View without a type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.serviceName, "field 'serviceName'", TextView.class);
    target.serviceType = Utils.findRequiredViewAsType(source, R.id.serviceType, "field 'serviceType'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.subscribeMethod = Utils.findRequiredViewAsType(source, R.id.subscribeMethod, "field 'subscribeMethod'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.serviceUnitPrice = Utils.findRequiredViewAsType(source, R.id.serviceUnitPrice, "field 'serviceUnitPrice'", TextView.class);
    target.userState = Utils.findRequiredViewAsType(source, R.id.user_state, "field 'userState'", TextView.class);
    target.txtLastState = Utils.findRequiredViewAsType(source, R.id.txt_last_state, "field 'txtLastState'", TextView.class);
    target.subscribeTotalPrice = Utils.findRequiredViewAsType(source, R.id.subscribeTotalPrice, "field 'subscribeTotalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetialActivity target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field releases the view hierarchy from the activity after unbinding.
    target.back = null;
    target.title = null;
    target.partMain = null;
    target.line = null;
    target.serviceName = null;
    target.serviceType = null;
    target.createTime = null;
    target.subscribeMethod = null;
    target.time = null;
    target.serviceUnitPrice = null;
    target.userState = null;
    target.txtLastState = null;
    target.subscribeTotalPrice = null;
  }
}

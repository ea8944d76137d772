/*
 * Binds UserOrderActivity's back image, title text and recycler list by id from a view tree, and
 * nulls those fields on unbind.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class UserOrderActivity_ViewBinding implements Unbinder {
  private UserOrderActivity target;

  public UserOrderActivity_ViewBinding(UserOrderActivity target) {
    // Without a given root, the decor view of the activity's window is searched. This requires the
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public UserOrderActivity_ViewBinding(UserOrderActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserOrderActivity target = this.target;
    // A repeated unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.recycleview = null;
  }
}

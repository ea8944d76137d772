/*
 * Copies UserMemberActivity's back image, title text and recycler list from a view tree into the
 * activity's fields, and clears them again on unbind. Either constructor fills all three fields at
 * once.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class UserMemberActivity_ViewBinding implements Unbinder {
  private UserMemberActivity target;

  /**
   * With no explicit root, views are looked up in the window's decor view, so the activity's
   * content view must already be set when this runs.
   */
  public UserMemberActivity_ViewBinding(UserMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserMemberActivity_ViewBinding(UserMemberActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserMemberActivity target = this.target;
    // Unbinding is allowed only once: after the first call target is null and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.recycleview = null;
  }
}

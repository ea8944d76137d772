/*
 * Binds RecycleviewActivity.recycler to the view with id recycler, by default searched from the
 * activity's decor view, and clears it again on unbind.
 */
package com.example.com.fangzhi.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class RecycleviewActivity_ViewBinding implements Unbinder {
  private RecycleviewActivity target;

  public RecycleviewActivity_ViewBinding(RecycleviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecycleviewActivity_ViewBinding(RecycleviewActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecycleviewActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}

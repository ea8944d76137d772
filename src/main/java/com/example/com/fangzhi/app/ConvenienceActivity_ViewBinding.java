/*
 * Binds ConvenienceActivity's seven view fields by looking up their IDs under a root view, and
 * nulls them again on unbind. Lookups fail fast: a missing ID or a view of the wrong class throws
 * rather than leaving a field null.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class ConvenienceActivity_ViewBinding implements Unbinder {
  private ConvenienceActivity target;

  /**
   * Uses the window's decor view as root, so the activity's layout must already be set when this
   * runs.
   */
  public ConvenienceActivity_ViewBinding(ConvenienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConvenienceActivity_ViewBinding(ConvenienceActivity target, View source) {
    this.target = target;

    // The description string only goes into the exception message when the view is not found or
    // has the wrong type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.txtPlace = Utils.findRequiredViewAsType(source, R.id.txt_place, "field 'txtPlace'", TextView.class);
    target.photoImage = Utils.findRequiredViewAsType(source, R.id.photo_image, "field 'photoImage'", ImageView.class);
    target.recycleview2 = Utils.findRequiredViewAsType(source, R.id.recycleview2, "field 'recycleview2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConvenienceActivity target = this.target;
    // unbind works once. target is cleared first, so a second call throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.txtSure = null;
    target.recycleview = null;
    target.txtPlace = null;
    target.photoImage = null;
    target.recycleview2 = null;
  }
}

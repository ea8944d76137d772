/*
 * Fills the four view fields of GongGaoDetialActivity from the layout by id, and nulls them again
 * on unbind. A missing id, or a view of another type, stops binding with an exception that names
 * the field.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

/**
 * Binds the back view, headline, date and body of GongGaoDetialActivity.
 */
public class GongGaoDetialActivity_ViewBinding implements Unbinder {
  private GongGaoDetialActivity target;

  public GongGaoDetialActivity_ViewBinding(GongGaoDetialActivity target) {
    // Uses the window's decor view as the root, so it expects the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public GongGaoDetialActivity_ViewBinding(GongGaoDetialActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
    target.noticeTime = Utils.findRequiredViewAsType(source, R.id.notice_time, "field 'noticeTime'", TextView.class);
    target.noticeContent = Utils.findRequiredViewAsType(source, R.id.notice_content, "field 'noticeContent'", TextView.class);
  }

  @Override
  public void unbind() {
    GongGaoDetialActivity target = this.target;
    // Unbind works once: after the target is cleared, a repeat call throws instead of nulling the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.noticeTitle = null;
    target.noticeTime = null;
    target.noticeContent = null;
  }
}

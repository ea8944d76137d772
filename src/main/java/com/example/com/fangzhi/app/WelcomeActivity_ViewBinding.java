/*
 * ButterKnife binding that looks up the welcome ImageView by id and stores it in
 * WelcomeActivity.mIvWelecome, then clears that field on unbind; a second unbind throws
 * IllegalStateException.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Uses the activity's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // Fails at bind time if iv_Welecome is absent or is not an ImageView.
    target.mIvWelecome = Utils.findRequiredViewAsType(source, R.id.iv_Welecome, "field 'mIvWelecome'", ImageView.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvWelecome = null;
  }
}

/*
 * Binds the activity's annotated view fields by looking each one up by id and type under a root
 * view, and clears them again on unbind, which may run only once.
 */
package com.example.com.fangzhi.htmlRitch;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.view.PhoneCode;
import com.example.com.fangzhi.view.PtrClassicRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public class RichAndUnityActivity_ViewBinding implements Unbinder {
  private RichAndUnityActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public RichAndUnityActivity_ViewBinding(RichAndUnityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RichAndUnityActivity_ViewBinding(RichAndUnityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing or the view has
    // another type; the description string names the field in that message.
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", PhoneCode.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBar_Layout, "field 'AppBarLayout'", AppBarLayout.class);
    target.CoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.Coordinator_Layout, "field 'CoordinatorLayout'", CoordinatorLayout.class);
    target.loadMorePtrFrame = Utils.findRequiredViewAsType(source, R.id.load_more_ptr_frame, "field 'loadMorePtrFrame'", PtrClassicRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RichAndUnityActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneCode = null;
    target.AppBarLayout = null;
    target.CoordinatorLayout = null;
    target.loadMorePtrFrame = null;
  }
}

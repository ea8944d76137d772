/*
 * Connects twenty-three view fields of ServiceDetialActivity to the views in its layout with the
 * matching ids, and clears them again on unbind. The one-argument constructor looks them up under
 * the activity's window decor view, while the two-argument form accepts any root view. Every field
 * is required, so a layout without one of these ids fails at binding time rather than later.
 * unbind releases the target first, then nulls each field, and rejects a second call.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.view.CustomViewPager;
import com.example.com.fangzhi.view.PtrClassicRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhouwei.mzbanner.MZBannerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ServiceDetialActivity_ViewBinding implements Unbinder {
  private ServiceDetialActivity target;

  @UiThread
  public ServiceDetialActivity_ViewBinding(ServiceDetialActivity target) {
    // The decor view covers the whole window, so the ids are found only once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDetialActivity_ViewBinding(ServiceDetialActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and casts it, and the quoted text goes into the
    // IllegalStateException message if the id is absent or the class does not match.
    target.mBannerNormal = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'mBannerNormal'", MZBannerView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBar_Layout, "field 'AppBarLayout'", AppBarLayout.class);
    // The views behind these ids must actually be CustomViewPager and PtrClassicRefreshLayout
    // instances, or the type check fails at bind time.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.resourPage, "field 'mViewpager'", CustomViewPager.class);
    target.CoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.Coordinator_Layout, "field 'CoordinatorLayout'", CoordinatorLayout.class);
    target.loadMorePtrFrame = Utils.findRequiredViewAsType(source, R.id.load_more_ptr_frame, "field 'loadMorePtrFrame'", PtrClassicRefreshLayout.class);
    target.btnDecrease = Utils.findRequiredViewAsType(source, R.id.btnDecrease, "field 'btnDecrease'", Button.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.btnIncrease = Utils.findRequiredViewAsType(source, R.id.btnIncrease, "field 'btnIncrease'", Button.class);
    target.partMain = Utils.findRequiredViewAsType(source, R.id.part_main, "field 'partMain'", RelativeLayout.class);
    target.txtDing = Utils.findRequiredViewAsType(source, R.id.txt_ding, "field 'txtDing'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.serviceName, "field 'serviceName'", TextView.class);
    target.serviceIntroduce = Utils.findRequiredViewAsType(source, R.id.serviceIntroduce, "field 'serviceIntroduce'", TextView.class);
    target.serviceUnitPrice = Utils.findRequiredViewAsType(source, R.id.serviceUnitPrice, "field 'serviceUnitPrice'", TextView.class);
    target.serviceTypeName = Utils.findRequiredViewAsType(source, R.id.serviceType_name, "field 'serviceTypeName'", TextView.class);
    target.partBott = Utils.findRequiredViewAsType(source, R.id.part_bott, "field 'partBott'", LinearLayout.class);
    target.dingType = Utils.findRequiredViewAsType(source, R.id.ding_type, "field 'dingType'", TextView.class);
    // viewLeft is a plain View, so it is looked up without a type check.
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.patNo = Utils.findRequiredViewAsType(source, R.id.pat_no, "field 'patNo'", LinearLayout.class);
    target.txtDol = Utils.findRequiredViewAsType(source, R.id.txt_dol, "field 'txtDol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetialActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not touch these fields, since each one reads as null.
    target.mBannerNormal = null;
    target.mMagicIndicator = null;
    target.AppBarLayout = null;
    target.mViewpager = null;
    target.CoordinatorLayout = null;
    target.loadMorePtrFrame = null;
    target.btnDecrease = null;
    target.etAmount = null;
    target.btnIncrease = null;
    target.partMain = null;
    target.txtDing = null;
    target.back = null;
    target.toolbar = null;
    target.collapsing = null;
    target.serviceName = null;
    target.serviceIntroduce = null;
    target.serviceUnitPrice = null;
    target.serviceTypeName = null;
    target.partBott = null;
    target.dingType = null;
    target.viewLeft = null;
    target.patNo = null;
    target.txtDol = null;
  }
}

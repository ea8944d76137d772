/*
 * Binds HomeFragment's annotated view fields to the views in a given root layout by resource id,
 * and clears them again when unbinding. The constructor looks up each id with
 * findRequiredViewAsType, which fails when a view is missing or has a different type, and the
 * message names the field. unbind nulls every bound field and drops the target, so a second call
 * throws. Every id and type here must match the fragment's @BindView declarations.
 */
package com.example.com.fangzhi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.view.FixScrollerRecyclerView;
import com.example.com.fangzhi.view.PtrClassicRefreshLayout;
import com.xj.marqueeview.MarqueeView;
import com.zhouwei.mzbanner.MZBannerView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    // The target is kept only so that unbind can clear its fields later.
    this.target = target;

    // Each lookup searches under source, so the fragment's layout must already be inflated and
    // contain all seventeen ids.
    target.mBannerNormal = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'mBannerNormal'", MZBannerView.class);
    target.ptrClassicRefreshLayout = Utils.findRequiredViewAsType(source, R.id.load_more_ptr_frame, "field 'ptrClassicRefreshLayout'", PtrClassicRefreshLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.mv_multi_text, "field 'marqueeView'", MarqueeView.class);
    target.recycleHot = Utils.findRequiredViewAsType(source, R.id.recycle_hot, "field 'recycleHot'", FixScrollerRecyclerView.class);
    target.remenTxt = Utils.findRequiredViewAsType(source, R.id.remen_txt, "field 'remenTxt'", TextView.class);
    target.fananTxt = Utils.findRequiredViewAsType(source, R.id.fanan_txt, "field 'fananTxt'", TextView.class);
    target.recycleFangan = Utils.findRequiredViewAsType(source, R.id.recycle_fangan, "field 'recycleFangan'", RecyclerView.class);
    target.partKeji = Utils.findRequiredViewAsType(source, R.id.part_keji, "field 'partKeji'", LinearLayout.class);
    target.partJingron = Utils.findRequiredViewAsType(source, R.id.part_jingron, "field 'partJingron'", LinearLayout.class);
    target.partFuwu = Utils.findRequiredViewAsType(source, R.id.part_fuwu, "field 'partFuwu'", LinearLayout.class);
    target.zhengwu = Utils.findRequiredViewAsType(source, R.id.zhengwu, "field 'zhengwu'", LinearLayout.class);
    target.hotMore = Utils.findRequiredViewAsType(source, R.id.hot_more, "field 'hotMore'", LinearLayout.class);
    target.fanganMore = Utils.findRequiredViewAsType(source, R.id.fangan_more, "field 'fanganMore'", LinearLayout.class);
    target.fragmentview = Utils.findRequiredViewAsType(source, R.id.fragmentview, "field 'fragmentview'", LinearLayout.class);
    target.recyclePlate = Utils.findRequiredViewAsType(source, R.id.recycle_plate, "field 'recyclePlate'", RecyclerView.class);
    target.ivOpenImage = Utils.findRequiredViewAsType(source, R.id.iv_openImage, "field 'ivOpenImage'", ImageView.class);
    target.partOpen = Utils.findRequiredViewAsType(source, R.id.part_open, "field 'partOpen'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulled fields release the view references. Code in the fragment that touches these views
    // after unbinding will hit null.
    target.mBannerNormal = null;
    target.ptrClassicRefreshLayout = null;
    target.marqueeView = null;
    target.recycleHot = null;
    target.remenTxt = null;
    target.fananTxt = null;
    target.recycleFangan = null;
    target.partKeji = null;
    target.partJingron = null;
    target.partFuwu = null;
    target.zhengwu = null;
    target.hotMore = null;
    target.fanganMore = null;
    target.fragmentview = null;
    target.recyclePlate = null;
    target.ivOpenImage = null;
    target.partOpen = null;
  }
}

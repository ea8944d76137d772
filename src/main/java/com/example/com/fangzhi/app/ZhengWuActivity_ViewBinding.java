/*
 * ButterKnife binding that fills the twelve ImageView fields of ZhengWuActivity from a view tree
 * and clears them again. The one-argument constructor uses the activity's decor view as the root;
 * the two-argument one accepts any root that holds the same ids. unbind sets every field and its
 * own activity reference to null, so a second call throws.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class ZhengWuActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which checks it first.
   */
  private ZhengWuActivity target;

  public ZhengWuActivity_ViewBinding(ZhengWuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhengWuActivity_ViewBinding(ZhengWuActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is missing from the root or the view is not an
    // ImageView. A layout edit that drops an id therefore fails when the screen opens, not later
    // in init.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.gongxu = Utils.findRequiredViewAsType(source, R.id.gongxu, "field 'gongxu'", ImageView.class);
    target.gonggong = Utils.findRequiredViewAsType(source, R.id.gonggong, "field 'gonggong'", ImageView.class);
    target.duijiefuwu = Utils.findRequiredViewAsType(source, R.id.duijiefuwu, "field 'duijiefuwu'", ImageView.class);
    target.wangshangfuwu = Utils.findRequiredViewAsType(source, R.id.wangshangfuwu, "field 'wangshangfuwu'", ImageView.class);
    target.zhuxiaofuwu = Utils.findRequiredViewAsType(source, R.id.zhuxiaofuwu, "field 'zhuxiaofuwu'", ImageView.class);
    target.yiqingfuwu = Utils.findRequiredViewAsType(source, R.id.yiqingfuwu, "field 'yiqingfuwu'", ImageView.class);
    target.jianguang = Utils.findRequiredViewAsType(source, R.id.jianguang, "field 'jianguang'", ImageView.class);
    target.zhitongche = Utils.findRequiredViewAsType(source, R.id.zhitongche, "field 'zhitongche'", ImageView.class);
    target.yiyeyizheng = Utils.findRequiredViewAsType(source, R.id.yiyeyizheng, "field 'yiyeyizheng'", ImageView.class);
    target.jiangcheng = Utils.findRequiredViewAsType(source, R.id.jiangcheng, "field 'jiangcheng'", ImageView.class);
    target.zongheshouli = Utils.findRequiredViewAsType(source, R.id.zongheshouli, "field 'zongheshouli'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZhengWuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind throws instead of clearing the fields a second time.
    this.target = null;

    // Every field bound in the constructor is set to null here, so a new binding needs a matching
    // line in both places.
    target.back = null;
    target.gongxu = null;
    target.gonggong = null;
    target.duijiefuwu = null;
    target.wangshangfuwu = null;
    target.zhuxiaofuwu = null;
    target.yiqingfuwu = null;
    target.jianguang = null;
    target.zhitongche = null;
    target.yiyeyizheng = null;
    target.jiangcheng = null;
    target.zongheshouli = null;
  }
}

/*
 * Binds EnterpriseCertActivity's view fields by looking up each resource ID under a root view, and
 * nulls every one on unbind. The fields cover image views, text inputs, several NiceSpinner
 * dropdowns, a RecyclerView and some layout containers. Each lookup throws if the ID is absent or
 * the view is not of the expected class, so the layout and these fields must stay in step. unbind
 * must clear exactly the fields set in the constructor. A field added to one but not the other
 * would either stay bound after unbind or never be bound.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

import org.angmarch.views.NiceSpinner;

public class EnterpriseCertActivity_ViewBinding implements Unbinder {
  private EnterpriseCertActivity target;

  public EnterpriseCertActivity_ViewBinding(EnterpriseCertActivity target) {
    // Uses the window's decor view as root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseCertActivity_ViewBinding(EnterpriseCertActivity target, View source) {
    // target is kept only so unbind can reach the same activity. Null afterwards marks the binding
    // as released.
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.partMain = Utils.findRequiredViewAsType(source, R.id.part_main, "field 'partMain'", RelativeLayout.class);
    // line is bound as a plain View with no cast, so any view class in the layout is accepted for
    // this ID.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.cardYingye = Utils.findRequiredViewAsType(source, R.id.card_yingye, "field 'cardYingye'", ImageView.class);
    target.txtCompyName = Utils.findRequiredViewAsType(source, R.id.txt_compy_name, "field 'txtCompyName'", EditText.class);
    target.txtTongyiDaima = Utils.findRequiredViewAsType(source, R.id.txt_tongyi_daima, "field 'txtTongyiDaima'", EditText.class);
    target.cardFront = Utils.findRequiredViewAsType(source, R.id.card_front, "field 'cardFront'", ImageView.class);
    target.cardBack = Utils.findRequiredViewAsType(source, R.id.card_back, "field 'cardBack'", ImageView.class);
    target.txtNameFaren = Utils.findRequiredViewAsType(source, R.id.txt_name_faren, "field 'txtNameFaren'", EditText.class);
    target.txtIdCardNumber = Utils.findRequiredViewAsType(source, R.id.txt_id_card_number, "field 'txtIdCardNumber'", EditText.class);
    // Spinner fields are typed as NiceSpinner. The layout must declare those IDs with that widget
    // class, or the typed lookup throws.
    target.daleiSpinner = Utils.findRequiredViewAsType(source, R.id.dalei_spinner, "field 'daleiSpinner'", NiceSpinner.class);
    target.xiaoleiSpinner = Utils.findRequiredViewAsType(source, R.id.xiaolei_spinner, "field 'xiaoleiSpinner'", NiceSpinner.class);
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'txtArea'", EditText.class);
    target.txtYouxiang = Utils.findRequiredViewAsType(source, R.id.txt_youxiang, "field 'txtYouxiang'", EditText.class);
    target.txtPersonYx = Utils.findRequiredViewAsType(source, R.id.txt_person_yx, "field 'txtPersonYx'", EditText.class);
    target.txtPersonPhone = Utils.findRequiredViewAsType(source, R.id.txt_person_phone, "field 'txtPersonPhone'", EditText.class);
    target.guimoSpinner = Utils.findRequiredViewAsType(source, R.id.guimo_spinner, "field 'guimoSpinner'", NiceSpinner.class);
    target.xinxiSpinner = Utils.findRequiredViewAsType(source, R.id.xinxi_spinner, "field 'xinxiSpinner'", NiceSpinner.class);
    // okSelect is also bound untyped, like line.
    target.okSelect = Utils.findRequiredView(source, R.id.ok_select, "field 'okSelect'");
    target.txtRead = Utils.findRequiredViewAsType(source, R.id.txt_read, "field 'txtRead'", TextView.class);
    target.txtSave = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'txtSave'", TextView.class);
    target.partOk = Utils.findRequiredViewAsType(source, R.id.part_ok, "field 'partOk'", LinearLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // The four spinners for province, city, county and street are bound the same way as the other
    // spinners. This binding sets no order or link between them.
    target.provinceSpinner = Utils.findRequiredViewAsType(source, R.id.province_spinner, "field 'provinceSpinner'", NiceSpinner.class);
    target.citySpinner = Utils.findRequiredViewAsType(source, R.id.city_spinner, "field 'citySpinner'", NiceSpinner.class);
    target.countySpinner = Utils.findRequiredViewAsType(source, R.id.county_spinner, "field 'countySpinner'", NiceSpinner.class);
    target.streetSpinner = Utils.findRequiredViewAsType(source, R.id.street_spinner, "field 'streetSpinner'", NiceSpinner.class);
  }

  @Override
  public void unbind() {
    EnterpriseCertActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views from its old layout. Any code
    // touching them after unbind sees null.
    target.back = null;
    target.partMain = null;
    target.line = null;
    target.cardYingye = null;
    target.txtCompyName = null;
    target.txtTongyiDaima = null;
    target.cardFront = null;
    target.cardBack = null;
    target.txtNameFaren = null;
    target.txtIdCardNumber = null;
    target.daleiSpinner = null;
    target.xiaoleiSpinner = null;
    target.txtArea = null;
    target.txtYouxiang = null;
    target.txtPersonYx = null;
    target.txtPersonPhone = null;
    target.guimoSpinner = null;
    target.xinxiSpinner = null;
    target.okSelect = null;
    target.txtRead = null;
    target.txtSave = null;
    target.partOk = null;
    target.recycleview = null;
    target.provinceSpinner = null;
    target.citySpinner = null;
    target.countySpinner = null;
    target.streetSpinner = null;
  }
}

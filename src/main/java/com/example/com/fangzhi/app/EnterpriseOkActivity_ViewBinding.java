/*
 * Connects each view field of EnterpriseOkActivity to the view with the matching id, and later
 * releases those references. The constructor searches a root view and assigns every field once.
 * unbind clears the fields and the stored target, and may be called only once. Butter Knife's
 * Utils lookups throw when a required view is absent or has another type, so binding fails
 * immediately instead of leaving a null field.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

import org.angmarch.views.NiceSpinner;


@SuppressWarnings("UnusedAssignment")
public class EnterpriseOkActivity_ViewBinding implements Unbinder {
    /**
     * Set while bound; after unbind it is null, which marks the bindings as cleared.
     */
    private EnterpriseOkActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's content views must already be in
     * the window when this runs.
     */
    public EnterpriseOkActivity_ViewBinding(EnterpriseOkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The root may be any view that contains these ids, such as an inflated layout.
     */
    public EnterpriseOkActivity_ViewBinding(EnterpriseOkActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.partMain = Utils.findRequiredViewAsType(source, R.id.part_main, "field 'partMain'", RelativeLayout.class);
        // line is a plain View field, so the untyped lookup is used and no cast check applies.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.cardYingye = Utils.findRequiredViewAsType(source, R.id.card_yingye, "field 'cardYingye'", ImageView.class);
        target.txtCompyName = Utils.findRequiredViewAsType(source, R.id.txt_compy_name, "field 'txtCompyName'", TextView.class);
        target.txtTongyiDaima = Utils.findRequiredViewAsType(source, R.id.txt_tongyi_daima, "field 'txtTongyiDaima'", EditText.class);
        target.cardFront = Utils.findRequiredViewAsType(source, R.id.card_front, "field 'cardFront'", ImageView.class);
        target.cardBack = Utils.findRequiredViewAsType(source, R.id.card_back, "field 'cardBack'", ImageView.class);
        target.txtNameFaren = Utils.findRequiredViewAsType(source, R.id.txt_name_faren, "field 'txtNameFaren'", TextView.class);
        target.txtIdCardNumber = Utils.findRequiredViewAsType(source, R.id.txt_id_card_number, "field 'txtIdCardNumber'", TextView.class);
        target.daleiSpinner = Utils.findRequiredViewAsType(source, R.id.dalei_spinner, "field 'daleiSpinner'", NiceSpinner.class);
        target.xiaoleiSpinner = Utils.findRequiredViewAsType(source, R.id.xiaolei_spinner, "field 'xiaoleiSpinner'", NiceSpinner.class);
        // Field txtPlace is bound to id txt_place3; the field name and the id differ.
        target.txtPlace = Utils.findRequiredViewAsType(source, R.id.txt_place3, "field 'txtPlace'", TextView.class);
        target.txtArea = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'txtArea'", TextView.class);
        target.txtYouxiang = Utils.findRequiredViewAsType(source, R.id.txt_youxiang, "field 'txtYouxiang'", TextView.class);
        target.txtPersonYx = Utils.findRequiredViewAsType(source, R.id.txt_person_yx, "field 'txtPersonYx'", TextView.class);
        target.txtPersonPhone = Utils.findRequiredViewAsType(source, R.id.txt_person_phone, "field 'txtPersonPhone'", TextView.class);
        target.txtSave = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'txtSave'", TextView.class);
        target.partIsPerson = Utils.findRequiredViewAsType(source, R.id.part_is_person, "field 'partIsPerson'", LinearLayout.class);
        target.provinceSpinner = Utils.findRequiredViewAsType(source, R.id.province_spinner, "field 'provinceSpinner'", NiceSpinner.class);
        target.citySpinner = Utils.findRequiredViewAsType(source, R.id.city_spinner, "field 'citySpinner'", NiceSpinner.class);
        target.countySpinner = Utils.findRequiredViewAsType(source, R.id.county_spinner, "field 'countySpinner'", NiceSpinner.class);
        target.streetSpinner = Utils.findRequiredViewAsType(source, R.id.street_spinner, "field 'streetSpinner'", NiceSpinner.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the stored target be nulled first. A second call then finds null
        // and throws IllegalStateException instead of clearing twice.
        EnterpriseOkActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field drops the activity's references to its views once unbound.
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
        target.txtPlace = null;
        target.txtArea = null;
        target.txtYouxiang = null;
        target.txtPersonYx = null;
        target.txtPersonPhone = null;
        target.txtSave = null;
        target.partIsPerson = null;
        target.provinceSpinner = null;
        target.citySpinner = null;
        target.countySpinner = null;
        target.streetSpinner = null;
    }
}

/*
 * Connects RusticateActivity's seven view fields to the views with matching ids, and disconnects
 * them again on unbind. The one-argument constructor searches the activity's window decor view.
 * unbind clears the fields and may run only once.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class RusticateActivity_ViewBinding implements Unbinder {
    private RusticateActivity target;

    @UiThread
    public RusticateActivity_ViewBinding(RusticateActivity target) {
        // Searching from the decor view means the ids are found only after the activity's content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RusticateActivity_ViewBinding(RusticateActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing from the
        // layout or the view is not of the given class.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", FrameLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.txtPlace = Utils.findRequiredViewAsType(source, R.id.txt_place, "field 'txtPlace'", TextView.class);
        target.photoImage = Utils.findRequiredViewAsType(source, R.id.photo_image, "field 'photoImage'", ImageView.class);
        target.recycleview2 = Utils.findRequiredViewAsType(source, R.id.recycleview2, "field 'recycleview2'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RusticateActivity target = this.target;
        // A second unbind call fails here instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting these fields to null drops the activity's references to its views.
        target.back = null;
        target.title = null;
        target.txtSure = null;
        target.recycleview = null;
        target.txtPlace = null;
        target.photoImage = null;
        target.recycleview2 = null;
    }
}

/*
 * Connects the text2 field of ServiceDetialChildFragment to its TextView and clears it again. The
 * constructor fails if the view is missing or not a TextView.
 */
package com.example.com.fangzhi.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class ServiceDetialChildFragment_ViewBinding implements Unbinder {
    private ServiceDetialChildFragment target;

    public ServiceDetialChildFragment_ViewBinding(ServiceDetialChildFragment target, View source) {
        this.target = target;

        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    }

    @Override
    public void unbind() {
        ServiceDetialChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text2 = null;
    }
}

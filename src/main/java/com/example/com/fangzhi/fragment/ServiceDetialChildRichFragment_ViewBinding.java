/*
 * Finds text2 in the inflated view and assigns it to the fragment, then nulls that field again on
 * unbind.
 */
package com.example.com.fangzhi.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class ServiceDetialChildRichFragment_ViewBinding implements Unbinder {
    private ServiceDetialChildRichFragment target;

    public ServiceDetialChildRichFragment_ViewBinding(ServiceDetialChildRichFragment target, View source) {
        this.target = target;

        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    }

    @Override
    public void unbind() {
        ServiceDetialChildRichFragment target = this.target;
        // A second unbind call fails, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text2 = null;
    }
}

// Stand-in replacement for NiceSpinner (org.angmarch.views), written from the app's calls: shows the selected item's text;
// a tap opens the list of items, and the pick is shown and reported.
package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends TextView {
    private List<?> items = new ArrayList<>();
    private OnSpinnerItemSelectedListener listener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setOnClickListener(v -> {
            if (isEnabled() && !items.isEmpty()) showList();
        });
    }

    /** The items are shown by their toString(); the first one is selected. */
    public <T> void attachDataSource(List<T> list) {
        items = list;
        setSelectedIndex(0);
    }

    public Object getItemAtPosition(int position) {
        return items.get(position);
    }

    public void setSelectedIndex(int position) {
        setText(position < items.size() ? String.valueOf(items.get(position)) : "");
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    private void showList() {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        // Unlike NiceSpinner, whose dropdown leaves out the item already selected, this stub lists
        // every item.
        new AlertDialog.Builder(getContext()).setItems(labels, (dialog, which) -> {
            setSelectedIndex(which);
            if (listener != null) listener.onItemSelected(this, this, which, which);
        }).show();
    }
}

// Stand-in replacement for Android-PickerView 2.x OptionsPickerView (com.bigkoo.pickerview), written from the app's calls:
// one or two linked wheel columns (framework NumberPicker) in a dialog; reports the chosen indexes.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3);
    }

    private final Context context;
    private ArrayList<String> options1;
    private ArrayList<ArrayList<String>> options2;
    private boolean linkage, cancelable = true, cyclic;
    private String label1 = "", label2 = "";
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public void setPicker(ArrayList<String> options1) {
        setPicker(options1, null, false);
    }

    /** linkage: the second column shows the list that belongs to the item chosen in the first. */
    public void setPicker(ArrayList<String> options1, ArrayList<ArrayList<String>> options2, boolean linkage) {
        this.options1 = options1;
        this.options2 = options2;
        this.linkage = linkage;
    }

    public void setLabels(String label1) {
        setLabels(label1, "");
    }

    /** Suffixes shown after the items of each column. */
    public void setLabels(String label1, String label2) {
        this.label1 = label1 == null ? "" : label1;
        this.label2 = label2 == null ? "" : label2;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** Whether the wheels wrap round. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    /** Opens the picker; OK reports the chosen indexes to the listener. */
    public void show() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        final NumberPicker first = column(row, options1, label1);
        final NumberPicker second = options2 == null || options2.isEmpty() ? null : column(row, options2.get(0), label2);
        if (second != null) {
            first.setOnValueChangedListener((p, old, now) -> fill(second, options2.get(linkage ? now : 0), label2));
        }
        // The framework dialog with OK and Cancel stands in for the library's own panel, which the
        // library lays over the activity's content with buttons of its own.
        new AlertDialog.Builder(context).setView(row).setCancelable(cancelable)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (listener != null) listener.onOptionsSelect(first.getValue(), second == null ? 0 : second.getValue(), 0);
                })
                .show();
    }

    private NumberPicker column(LinearLayout row, List<String> items, String label) {
        NumberPicker p = new NumberPicker(context);
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        fill(p, items, label);
        row.addView(p);
        return p;
    }

    private void fill(NumberPicker p, List<String> items, String label) {
        String[] shown = new String[items.size()];
        for (int i = 0; i < shown.length; i++) shown[i] = items.get(i) + label;
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(Math.max(shown.length - 1, 0));
        if (shown.length > 0) p.setDisplayedValues(shown);
        p.setWrapSelectorWheel(cyclic);
    }
}

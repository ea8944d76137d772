/*
 * Keeps the full list in all and lets the ArrayAdapter's own list hold only the current matches.
 * Each filter pass rebuilds the matches from all, so deleting typed characters brings items back.
 */
package com.example.com.fangzhi.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions of an AutoCompleteTextView: every item whose text (toString) contains what was typed,
 * anywhere in it, not only at the start.
 */
public class myAdapter<T> extends ArrayAdapter<T> {
    private final List<T> all;

    public myAdapter(Context context, int resource, List<T> objects) {
        // Two copies are made: the displayed one is cleared on every filter result, while all
        // stays whole.
        super(context, resource, new ArrayList<>(objects));
        all = new ArrayList<>(objects);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<T> found = new ArrayList<>();
                for (T item : all) {
                    // A null constraint keeps every item. The match is case-sensitive, so for an
                    // item "Beijing", typing "jing" matches and "JING" does not.
                    if (constraint == null || String.valueOf(item).contains(constraint)) {
                        found.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Turns off notifying on each call, so clear and addAll lead to a single
                // notifyDataSetChanged, which turns notifying back on.
                setNotifyOnChange(false);
                clear();
                addAll((List<T>) results.values);
                notifyDataSetChanged();
            }
        };
    }
}

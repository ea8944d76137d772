/*
 * Shows each Friend of the list it is given as a plain TextView row holding the friend's name. The
 * list is held by reference, so a caller that changes it must call notifyDataSetChanged for the
 * rows to follow.
 */
package com.example.com.fangzhi.QuickIndex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Contacts of the A-Z list, one name a row.
 */
public class MyAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Friend> friends;

    public MyAdapter(Context context, ArrayList<Friend> friends) {
        this.context = context;
        this.friends = friends;
    }

    @Override
    public int getCount() {
        return friends.size();
    }

    @Override
    public Friend getItem(int position) {
        return friends.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView can only be a TextView made here, so the cast holds when rows are
        // recycled; the padding is in raw pixels, not dp.
        TextView tv = convertView == null ? new TextView(context) : (TextView) convertView;
        tv.setPadding(30, 30, 30, 30);
        tv.setText(friends.get(position).name);
        return tv;
    }
}

/*
 * Stores and reads one string through SpUtils under the fixed key and table named in SpKey.
 */
package com.example.com.fangzhi.view.gesturelock;

import android.content.Context;

import com.example.com.fangzhi.config.SpKey;

import jsd.lib.utils.SpUtils;

public class GesturePreference {
    private Context context;

    public GesturePreference( Context context, int mode ) {
        this.context = context;
    }

    public void WriteStringPreference( String strValue ) {
        SpUtils.putString(context, SpKey.IS_SET_GESTURES_PWD, SpKey.NAME_TABLE, strValue);
    }

    /**
     * Reads with the same key and table as the write, so it returns what WriteStringPreference
     * stored.
     */
    public String ReadStringPreference() {
        return SpUtils.getString(context, SpKey.IS_SET_GESTURES_PWD, SpKey.NAME_TABLE);
    }
}

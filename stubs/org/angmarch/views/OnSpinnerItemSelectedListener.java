// Stand-in replacement for NiceSpinner (org.angmarch.views), written from the app's calls: told of the item the user picked.
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}

/*
 * Swaps the drawer menu between its main and register groups each time the header toggle changes,
 * keeping exactly one of the two visible. It reads MainActivity's registerMode to pick the
 * direction and then flips it, so the flag and the visible group stay in step.
 */
package com.dorveno.ui;

import android.widget.CompoundButton;

import com.dorveno.R;

final class MenuToggleListener implements CompoundButton.OnCheckedChangeListener {

    final MainActivity activity;

    MenuToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!activity.registerMode) {
            activity.navigationView.getMenu().setGroupVisible(R.id.mainMenu, false);
            activity.navigationView.getMenu().setGroupVisible(R.id.registerMenu, true);
        } else {
            activity.navigationView.getMenu().setGroupVisible(R.id.mainMenu, true);
            activity.navigationView.getMenu().setGroupVisible(R.id.registerMenu, false);
        }
        activity.registerMode = !activity.registerMode;
    }
}

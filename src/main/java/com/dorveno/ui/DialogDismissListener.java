/*
 * Runs when the error dialog closes: clearing errorDialog lets showErrorDialog build a new one,
 * and the increment counts the same dialog a second time.
 */
package com.dorveno.ui;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    final VpnFragment fragment;

    DialogDismissListener(VpnFragment vpnFragment) {
        fragment = vpnFragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.errorDialog = null;
        fragment.errorCount++;
    }
}

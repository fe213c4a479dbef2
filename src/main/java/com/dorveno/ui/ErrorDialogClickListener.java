package com.dorveno.ui;

import android.content.DialogInterface;

/**
 * stopVpn is true only for dialogs raised from updateState; the required_connect dialog from
 * onResume just closes.
 */
final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    private final boolean stopVpn;
    final VpnFragment fragment;

    ErrorDialogClickListener(VpnFragment vpnFragment, boolean addStopVpn) {
        fragment = vpnFragment;
        stopVpn = addStopVpn;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Dismissing fires DialogDismissListener, which clears errorDialog and increments
        // errorCount.
        dialog.dismiss();
        if (fragment.vpnService != null) {
            if (stopVpn)
                fragment.vpnService.disconnect();
        }
    }
}

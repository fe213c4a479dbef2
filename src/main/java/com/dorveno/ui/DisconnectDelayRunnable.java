/*
 * Finishes a disconnect tap that ConnectClickListener deferred, doing the same three steps as the
 * immediate path: disconnect through vpnService, re-enable the spinner and log a Disconnect event.
 */
package com.dorveno.ui;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Runs on the posting thread 8000 ms after the click.
 */
final class DisconnectDelayRunnable implements Runnable {
    final ConnectClickListener clickListener;

    DisconnectDelayRunnable(ConnectClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void run() {
        clickListener.fragment.vpnService.disconnect();
        clickListener.fragment.profileSpinner.setEnabled(true);
        clickListener.fragment.tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Action")
                .setAction("Disconnect")
                .build());
    }
}

package com.dorveno.ui;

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
        clickListener.fragment.tracker.a(new com.google.android.gms.analytics.l()
                .a("Action")
                .b("Disconnect")
                .a());
    }
}

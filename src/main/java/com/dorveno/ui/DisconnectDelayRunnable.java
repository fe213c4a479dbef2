package com.dorveno.ui;

/**
 * Runs on the posting thread 3000 ms after the click, and the sleep adds 5000 ms, so the service
 * call comes at least 8000 ms after the click.
 */
final class DisconnectDelayRunnable implements Runnable {
    final ConnectClickListener clickListener;

    DisconnectDelayRunnable(ConnectClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        clickListener.fragment.vpnService.a();
        clickListener.fragment.profileSpinner.setEnabled(true);
        clickListener.fragment.tracker.a(new com.google.android.gms.analytics.l()
                .a("Action")
                .b("Disconnect")
                .a());
    }
}

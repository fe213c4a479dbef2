/*
 * Reports the connected status, path suffix /1, for this device to the notification URL, on a
 * thread that updateState starts for each CONNECTED update.
 */
package com.dorveno.ui;

import com.dorveno.R;
import com.dorveno.util.AppConstants;
import com.dorveno.util.DeviceIdentity;

final class ConnectStatusReporter implements Runnable {
    final VpnFragment fragment;

    ConnectStatusReporter(VpnFragment vpnFragment) {
        fragment = vpnFragment;
    }

    @Override
    public void run() {
        // Report the connected status, retrying up to three times while the request fails.
        String notificationUrl = fragment.getResources().getString(R.string.url_notification) + "devicestatus/" + DeviceIdentity.getDeviceId(fragment.getContext(), AppConstants.DEVICE_ID_KEY) + "/1";
        int attempts = 0;
        // get() blocks until StatusCheckTask finishes, which is why this runs off the UI thread; a
        // true result stops retrying, false counts one attempt, and any exception ends the loop at
        // once.
        while (attempts < 3) {
            try {
                if (new StatusCheckTask(this.fragment).execute(notificationUrl).get()) {
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
            attempts++;
        }
    }
}

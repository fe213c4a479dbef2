// Stand-in for Play services' availability check. Play services count as present here, so the
// check answers SUCCESS; the other codes can only come from a caller's own subclass.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /** The availability of Play services as a ConnectionResult code. */
    public int isGooglePlayServicesAvailable(android.content.Context context) {
        return ConnectionResult.SUCCESS;
    }

    /** Whether the user can resolve the code: services missing (1), out of date (2) or disabled (3). */
    public boolean isUserResolvableError(int code) {
        return code == 1 || code == 2 || code == 3;
    }

    /** The dialog that asks the user to resolve the code. */
    public Dialog getErrorDialog(Activity activity, int code, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services are not available (code " + code + ").")
                .setOnCancelListener(cancelListener)
                .create();
    }
}

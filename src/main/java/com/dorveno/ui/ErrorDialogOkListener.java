package com.dorveno.ui;

import android.content.DialogInterface;

/**
 * OK button of the splash screen's connection error dialog. The splash cannot go on without the
 * backend, so it finishes.
 */
final class ErrorDialogOkListener implements DialogInterface.OnClickListener {
    final SplashScreenActivity activity;

    ErrorDialogOkListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}

// Stand-in for the support library's AlertDialog: its Builder, on the framework's.
package android.support.v7.app;

import android.content.Context;

public class AlertDialog {
    private AlertDialog() {
    }

    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            this.P = new AlertController.AlertParams(context);
        }

        /** Creates the dialog. */
        public final android.app.AlertDialog create() {
            return new android.app.AlertDialog.Builder(P.mContext)
                    .setMessage(P.mMessage)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .create();
        }
    }
}

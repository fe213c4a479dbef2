// Stand-in for the support library's alert controller: its alert dialog parameters.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertController {
    private AlertController() {
    }

    public static final class AlertParams {
        public final Context mContext;
        /** The message. */
        public CharSequence mMessage;
        /** The positive button's text. */
        public CharSequence mPositiveButtonText;
        /** The positive button's listener. */
        public DialogInterface.OnClickListener mPositiveButtonListener;

        AlertParams(Context context) {
            this.mContext = context;
        }
    }
}

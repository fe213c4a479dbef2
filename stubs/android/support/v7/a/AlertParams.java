// Stand-in for the support library's alert dialog parameters.
package android.support.v7.a;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertParams {
    public final Context a;
    /** The message. */
    public CharSequence h;
    /** The positive button's text. */
    public CharSequence i;
    /** The positive button's listener. */
    public DialogInterface.OnClickListener j;

    AlertParams(Context context) {
        this.a = context;
    }
}

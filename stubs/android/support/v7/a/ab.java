// Stand-in for the support library's AlertDialog.Builder, on the framework's.
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;

public class ab {
    public final AlertParams a;

    public ab(Context context) {
        this.a = new AlertParams(context);
    }

    /** Creates the dialog. */
    public final AlertDialog a() {
        return new AlertDialog.Builder(a.a)
                .setMessage(a.h)
                .setPositiveButton(a.i, a.j)
                .create();
    }
}

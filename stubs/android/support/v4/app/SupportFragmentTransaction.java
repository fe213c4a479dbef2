// Stand-in for the support library's fragment transaction, on the framework's: it puts a fragment
// into the activity's content frame (the view with id "content_frame"), replacing the one there.
package android.support.v4.app;

import android.app.Activity;
import android.app.FragmentTransaction;

public final class SupportFragmentTransaction {
    private final Activity activity;
    private final FragmentTransaction transaction;

    SupportFragmentTransaction(Activity activity) {
        this.activity = activity;
        this.transaction = activity.getFragmentManager().beginTransaction();
    }

    /** Puts the fragment into the content frame. */
    public final SupportFragmentTransaction a(t fragment) {
        int frame = activity.getResources().getIdentifier("content_frame", "id", activity.getPackageName());
        transaction.replace(frame, fragment);
        return this;
    }

    /** Commits the transaction. */
    public final int a() {
        return transaction.commit();
    }
}

// Stand-in for the support library's fragment transaction, on the framework's: it puts a fragment
// into the activity's content frame (the view with id "content_frame"), replacing the one there.
package android.support.v4.app;

import android.app.Activity;

public final class FragmentTransaction {
    private final Activity activity;
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(Activity activity) {
        this.activity = activity;
        this.transaction = activity.getFragmentManager().beginTransaction();
    }

    /**
     * Puts the fragment into the content frame: replace(R.id.content_frame, fragment), with the
     * container left out, as the app calls it.
     */
    public final FragmentTransaction replace(Fragment fragment) {
        int frame = activity.getResources().getIdentifier("content_frame", "id", activity.getPackageName());
        transaction.replace(frame, fragment);
        return this;
    }

    /** Commits the transaction. */
    public final int commit() {
        return transaction.commit();
    }
}

// Stand-in for the support library's LocalBroadcastManager: broadcasts within the app, delivered
// on the main thread.
package android.support.v4.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public final class l {
    private static l instance;

    /** Receiver → ArrayList of its filters; also the lock. */
    public final HashMap a = new HashMap();
    /** Action → ArrayList of {@link o} records. */
    public final HashMap b = new HashMap();
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private l(Context context) {
        this.context = context;
    }

    /** The one instance. */
    public static synchronized l a(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new l(context.getApplicationContext());
        }
        return instance;
    }

    /** Registers the receiver for the filter's actions. */
    public final void a(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (a) {
            ArrayList filters = (ArrayList) a.get(receiver);
            if (filters == null) {
                filters = new ArrayList();
                a.put(receiver, filters);
            }
            filters.add(filter);
            for (int i = 0; i < filter.countActions(); i++) {
                ArrayList records = (ArrayList) b.get(filter.getAction(i));
                if (records == null) {
                    records = new ArrayList();
                    b.put(filter.getAction(i), records);
                }
                records.add(new o(filter, receiver));
            }
        }
    }

    /** Sends the intent to the receivers registered for its action, on the main thread. */
    public final void sendBroadcast(final Intent intent) {
        final ArrayList<o> receivers = new ArrayList<>();
        synchronized (a) {
            ArrayList records = (ArrayList) b.get(intent.getAction());
            if (records != null) {
                receivers.addAll(records);
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (o record : receivers) {
                    record.b.onReceive(context, intent);
                }
            }
        });
    }
}

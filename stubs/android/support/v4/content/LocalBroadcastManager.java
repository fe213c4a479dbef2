// Stand-in for the support library's LocalBroadcastManager: broadcasts within the app, delivered
// on the main thread.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public final class LocalBroadcastManager {
    private static LocalBroadcastManager instance;

    /** Receiver → ArrayList of its filters; also the lock. */
    public final HashMap mReceivers = new HashMap();
    /** Action → ArrayList of {@link ReceiverRecord} records. */
    public final HashMap mActions = new HashMap();
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private LocalBroadcastManager(Context context) {
        this.context = context;
    }

    /** The one instance. */
    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Registers the receiver for the filter's actions. */
    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (mReceivers) {
            ArrayList filters = (ArrayList) mReceivers.get(receiver);
            if (filters == null) {
                filters = new ArrayList();
                mReceivers.put(receiver, filters);
            }
            filters.add(filter);
            for (int i = 0; i < filter.countActions(); i++) {
                ArrayList records = (ArrayList) mActions.get(filter.getAction(i));
                if (records == null) {
                    records = new ArrayList();
                    mActions.put(filter.getAction(i), records);
                }
                records.add(new ReceiverRecord(filter, receiver));
            }
        }
    }

    /** Sends the intent to the receivers registered for its action, on the main thread. */
    public final void sendBroadcast(final Intent intent) {
        final ArrayList<ReceiverRecord> receivers = new ArrayList<>();
        synchronized (mReceivers) {
            ArrayList records = (ArrayList) mActions.get(intent.getAction());
            if (records != null) {
                receivers.addAll(records);
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (ReceiverRecord record : receivers) {
                    record.receiver.onReceive(context, intent);
                }
            }
        });
    }

    /** A receiver and its filter. */
    public static final class ReceiverRecord {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;

        ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }
    }
}

// Stand-in for the support library's local broadcast record: a receiver and its filter.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;

    ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}

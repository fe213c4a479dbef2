// Stand-in for the support library's local broadcast record: a receiver and its filter.
package android.support.v4.b;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class o {
    public final IntentFilter a;
    public final BroadcastReceiver b;

    o(IntentFilter filter, BroadcastReceiver receiver) {
        this.a = filter;
        this.b = receiver;
    }
}

// Stand-in for the VPN library's state service: the state of the one VPN connection, which the
// app binds to and listens on. The tunnel itself is a device and is not rebuilt (see CharonVpnService).
package org.strongswan.android.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VpnStateService extends Service {
    /** The listeners. */
    public final List<p> a_3 = new CopyOnWriteArrayList<>();
    /** The state, one of {@link o}. */
    public int d = o.a;
    /** The error, one of {@link m}. */
    public int e = m.a;
    /** The assessment state. */
    public org.strongswan.android.logic.imc.a f = org.strongswan.android.logic.imc.a.UNKNOWN;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final n binder = new n(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public final void a(p listener) {
        a_3.add(listener);
    }

    /** Disconnects: through disconnecting to disabled, stopping the VPN service. */
    public final void a() {
        setState(o.d);
        stopService(new Intent(this, CharonVpnService.class));
        setState(o.a);
    }

    /** Sets the state on the main thread and tells each listener. */
    void setState(final int state) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                d = state;
                for (p listener : a_3) {
                    listener.b();
                }
            }
        });
    }
}

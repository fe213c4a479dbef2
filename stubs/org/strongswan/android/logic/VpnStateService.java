// Stand-in for the VPN library's state service: the state of the one VPN connection, which the
// app binds to and listens on. The tunnel itself is a device and is not rebuilt (see CharonVpnService).
package org.strongswan.android.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VpnStateService extends Service {
    /** The listeners. */
    public final List<VpnStateListener> listeners = new CopyOnWriteArrayList<>();
    /** The state, one of {@link State}. */
    public int state = State.DISABLED;
    /** The error, one of {@link ErrorState}. */
    public int errorState = ErrorState.NO_ERROR;
    /** The assessment state. */
    public org.strongswan.android.logic.imc.ImcState imcState = org.strongswan.android.logic.imc.ImcState.UNKNOWN;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocalBinder binder = new LocalBinder(this);

    /** The connection states. */
    public static final class State {
        public static final int DISABLED = 0;
        public static final int CONNECTING = 1;
        public static final int CONNECTED = 2;
        public static final int DISCONNECTING = 3;
    }

    /** The connection errors. */
    public static final class ErrorState {
        public static final int NO_ERROR = 0;
        public static final int AUTH_FAILED = 1;
        public static final int PEER_AUTH_FAILED = 2;
        public static final int LOOKUP_FAILED = 3;
        public static final int UNREACHABLE = 4;
        public static final int GENERIC_ERROR = 5;
    }

    /** Told of each state change. */
    public interface VpnStateListener {
        /** The state of the VPN changed. */
        void stateChanged();
    }

    /** The binder that hands the service to whoever binds to it. */
    public static class LocalBinder extends Binder {
        public final VpnStateService service;

        LocalBinder(VpnStateService service) {
            this.service = service;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public final void registerListener(VpnStateListener listener) {
        listeners.add(listener);
    }

    /** Disconnects: through disconnecting to disabled, stopping the VPN service. */
    public final void disconnect() {
        setState(State.DISCONNECTING);
        stopService(new Intent(this, CharonVpnService.class));
        setState(State.DISABLED);
    }

    /** Sets the state on the main thread and tells each listener. */
    void setState(final int state) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                VpnStateService.this.state = state;
                for (VpnStateListener listener : listeners) {
                    listener.stateChanged();
                }
            }
        });
    }
}
